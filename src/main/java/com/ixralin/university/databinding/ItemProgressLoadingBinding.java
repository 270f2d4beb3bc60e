package com.ixralin.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.university.R;

/**
 * A view binding class for the item_progress_loading.xml layout file.
 */
public final class ItemProgressLoadingBinding implements ViewBinding {

  /**
   * The root view of the item_progress_loading.xml layout file.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ProgressBar instance in the R.id.progressbar view.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * progressbar is the only required child. The root must be a LinearLayoutCompat.
   */
  private ItemProgressLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * Usually it's given by a Fragment, an Activity or other component that is capable of loading an
   * XML file from the assets folder. But can be created from a {@link Context}.
   *
   * @return An instance of the ItemProgressLoadingBinding class for the
   * item_progress_loading.xml layout file.
   */
  @NonNull
  public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * Usually it's given by a Fragment, an Activity or other component that is capable of loading an
   * XML file from the assets folder. But can be created from a {@link Context}.
   *
   * @param parent The optional parent view that can be used to generate LayoutParams of the
   * inflated root view beforehand.
   *
   * @param attachToParent A value of false is used in most cases. Considering its value as true,
   * the inflate method will insert the root of the inflated XML file into the given parent view
   * as soon as the file is loaded, which will require
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} to return the parent view instead.
   *
   * @return An instance of the ItemProgressLoadingBinding class for the
   * item_progress_loading.xml layout file.
   */
  @NonNull
  public static ItemProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is supplied.
    // Attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_progress_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * @param rootView The view in the item_progress_loading.xml layout file.
   *
   * @return An instance of the ItemProgressLoadingBinding class for the
   * item_progress_loading.xml layout file.
   */
  @NonNull
  public static ItemProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A missing progressbar leaves the block with id still set to R.id.progressbar, which the
    // message then names.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // A root of any other type than LinearLayoutCompat throws a ClassCastException here.
      return new ItemProgressLoadingBinding((LinearLayoutCompat) rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

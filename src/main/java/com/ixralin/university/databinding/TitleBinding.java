package com.ixralin.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralin.university.R;

/**
 * A view binding class for the title.xml layout file.
 */
public final class TitleBinding implements ViewBinding {

  /**
   * The root view of the title.xml layout file.
   */
  @NonNull
  private final TextView rootView;

  /**
   * The layout is a single TextView, so the root is the only view held.
   */
  private TitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * Usually it's given by a Fragment, an Activity or other component that is capable of loading an
   * XML file from the assets folder. But can be created from a {@link Context}.
   *
   * @return An instance of the TitleBinding class for the title.xml layout file.
   */
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instance of the TitleBinding class for the title.xml layout file.
   */
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach=false so the TextView itself comes back, not the parent.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * @param rootView The view in the title.xml layout file.
   *
   * @return An instance of the TitleBinding class for the title.xml layout file.
   */
  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // No child lookup runs here to fail on a bad root. Without this check, a null root would pass
    // the cast and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException.
    return new TitleBinding((TextView) rootView);
  }
}

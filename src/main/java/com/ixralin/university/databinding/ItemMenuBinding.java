package com.ixralin.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.university.R;

/**
 * A view binding class for the item_menu.xml layout file.
 */
public final class ItemMenuBinding implements ViewBinding {

  /**
   * The root view of the item_menu.xml layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout instance in the R.id.rootContainer view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The AppCompatImageView instance in the R.id.ivImage view.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The LinearLayout instance in the R.id.rowValue view.
   */
  @NonNull
  public final LinearLayout rowValue;

  /**
   * The AppCompatTextView instance in the R.id.tvTitle view.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The same ConstraintLayout arrives as both rootView and rootContainer.
   */
  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout rowValue,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivImage = ivImage;
    this.rowValue = rowValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * Usually it's given by a Fragment, an Activity or other component that is capable of loading an
   * XML file from the assets folder. But can be created from a {@link Context}.
   *
   * @return An instance of the ItemMenuBinding class for the item_menu.xml layout
   * file.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instance of the ItemMenuBinding class for the item_menu.xml layout
   * file.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose: addView below does the attaching, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * @param rootView The view in the item_menu.xml layout file.
   *
   * @return An instance of the ItemMenuBinding class for the item_menu.xml layout
   * file.
   */
  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception after the block names the view that was
    // missing.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root instead of searched for. The cast fails if item_menu's root is not a
      // ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rowValue;
      LinearLayout rowValue = ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMenuBinding((ConstraintLayout) rootView, ivImage, rootContainer, rowValue,
          tvTitle);
    }
    // Reached only through a break, with id naming the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * A view binding class for the item_full_height_news_event_vertical.xml layout file.
 */
public final class ItemFullHeightNewsEventVerticalBinding implements ViewBinding {

  /**
   * The root view of the item_full_height_news_event_vertical.xml layout file.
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
   * rootView and rootContainer are the same ConstraintLayout, as bind passes the root for both.
   * The parameter order differs from the field order.
   */
  private ItemFullHeightNewsEventVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout rowValue, @NonNull AppCompatTextView tvTitle) {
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
   * @return An instance of the ItemFullHeightNewsEventVerticalBinding class for the
   * item_full_height_news_event_vertical.xml layout file.
   */
  @NonNull
  public static ItemFullHeightNewsEventVerticalBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instance of the ItemFullHeightNewsEventVerticalBinding class for the
   * item_full_height_news_event_vertical.xml layout file.
   */
  @NonNull
  public static ItemFullHeightNewsEventVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach=false so the inflated root is returned, not the parent. The
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_full_height_news_event_vertical, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent=true throws a NullPointerException here.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * @param rootView The view in the item_full_height_news_event_vertical.xml layout file.
   *
   * @return An instance of the ItemFullHeightNewsEventVerticalBinding class for the
   * item_full_height_news_event_vertical.xml layout file.
   */
  @NonNull
  public static ItemFullHeightNewsEventVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id. Only the first missing
    // view in this order (ivImage, rowValue, tvTitle) is reported.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rootContainer is the root itself, so it is not looked up. A root that is not a
      // ConstraintLayout fails this cast with a ClassCastException.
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

      return new ItemFullHeightNewsEventVerticalBinding((ConstraintLayout) rootView, ivImage,
          rootContainer, rowValue, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching a different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

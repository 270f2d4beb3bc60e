/*
 * Gives typed, non-null access to the navigation drawer layout's top row and menu list, built on
 * the data binding runtime. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout resource. They differ only in parent, attach flag and binding component. The bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component. The subclass in this document fills both view fields
 * through the protected constructor.
 */
package com.ixralin.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.university.R;

public abstract class FragmentNavigationDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * The local field count is passed unchanged to ViewDataBinding; the subclass passes 0 because
   * this layout observes no fields.
   */
  protected FragmentNavigationDrawerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstRow, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static FragmentNavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls and the bind call name the same layout id, so switching layouts
    // means changing all three.
    return ViewDataBinding.<FragmentNavigationDrawerLayoutBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no LayoutParams from a container
    // and is returned unattached.
    return ViewDataBinding.<FragmentNavigationDrawerLayoutBinding>inflateInternal(inflater, R.layout.fragment_navigation_drawer_layout, null, false, component);
  }

  public static FragmentNavigationDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationDrawerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since the lookup is keyed by that layout
    // id.
    return (FragmentNavigationDrawerLayoutBinding)bind(component, view, R.layout.fragment_navigation_drawer_layout);
  }
}

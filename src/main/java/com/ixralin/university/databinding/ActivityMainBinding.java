/*
 * Abstract binding that exposes the layout's toolbar, drawer, button and list as final fields, set
 * once by a subclass constructor, and inflates the layout through ViewDataBinding.
 */
package com.ixralin.university.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.university.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final Button fb;

  @NonNull
  public final RecyclerView rv;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar baseToolbar, DrawerLayout drawer, Button fb, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.drawer = drawer;
    this.fb = fb;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is not yet in any
    // hierarchy; the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}

/*
 * Abstract binding base with no view fields or inflate helpers; its constructor only forwards its
 * three arguments to ViewDataBinding.
 */
package com.ixralin.university.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

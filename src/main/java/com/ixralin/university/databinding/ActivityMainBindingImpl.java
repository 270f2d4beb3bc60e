/*
 * Binding that finds the layout's views once, by id: mapBindings walks the root into a four-slot
 * array, with slot 0 for the root and slots 1 to 3 from the id table, and the private constructor
 * casts each slot into a base-class field. With no variables or observed fields, its dirty flag
 * only records that a rebind is pending.
 */
package com.ixralin.university.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.university.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the drawer itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 1);
        sViewsWithIds.put(R.id.fb, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets 0x1, and executeBindings
     * resets it to 0, the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids in sViewsWithIds. Mapping another
        // id needs both raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing to observe, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (DrawerLayout) bindings[0]
            , (Button) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}

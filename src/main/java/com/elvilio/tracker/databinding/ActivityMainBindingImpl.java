/*
 * Concrete binding for activity_main: it finds the layout's views by id, passes them to the base
 * class and tracks pending work in a dirty mask. No variables are accepted, so the only flag is
 * the full-rebind bit 0x1L, which the constructor sets through invalidateAll to schedule the first
 * pass.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elvilio.tracker.R;
import com.elvilio.tracker.components.ErrorBar;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the activity_main layout. Flag 0x1L means rebind every view.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 holds the root, which the
        // constructor casts to DrawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerToolbar, 1);
        sViewsWithIds.put(R.id.errorBar, 2);
        sViewsWithIds.put(R.id.navView, 3);
        sViewsWithIds.put(R.id.tvAppVersion, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 slots, the root plus the
        // four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (ErrorBar) bindings[2]
            , (NavigationView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not or-ing, replaces the all-ones start value of the mask with the
                // single full-rebind bit.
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
        // No variable id is recognised, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps a flag set during a pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds a layout with no expressions, so rebinding just clears the dirty flag. Construction maps
 * the root, tags it and marks everything dirty. requestRebind then runs executeBindings, leaving
 * hasPendingBindings false until invalidateAll is called again.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public FragmentUserBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot is mapped and holds the root. The FrameLayout cast below makes any other root
        // type fail at construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Changes the starting -1 to the lone dirty bit 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

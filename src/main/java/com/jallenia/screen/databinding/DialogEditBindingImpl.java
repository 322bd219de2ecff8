/*
 * Binds the edit dialog layout, rooted in a ScrollView, to the five views declared by its abstract
 * base. Construction maps the inflated tree into a 6-slot array and casts each slot to the base's
 * view type. It then clears the root's tag, records the binding on the root and marks it dirty;
 * after that only the lock-guarded dirty flag changes.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.sqcontrol.assistant.R;

public class DialogEditBindingImpl extends DialogEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these puts: title 1, edit text 2, clear icon 3, confirm 4 and
        // cancel 5, with slot 0 for the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.ivClean, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    public DialogEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 counts the five ids above plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(TextView) bindings[5]
            ,(ShapeTextView) bindings[4]
            ,(EditText) bindings[2]
            ,(ImageView) bindings[3]
            ,(TextView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Returns true for any id without storing the value, since the layout has no variables
            // to set.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

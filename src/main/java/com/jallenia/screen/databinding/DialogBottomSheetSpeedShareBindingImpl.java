/*
 * Binds the share bottom-sheet layout: a LinearLayout root with two LinearLayout share buttons and
 * a close TextView. The public constructor builds a 4-slot view array. The private one type-checks
 * the three mapped buttons, tags the root and sets the dirty flag. The remaining methods track
 * that flag under the object's lock without binding any data.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sqcontrol.assistant.R;

public class DialogBottomSheetSpeedShareBindingImpl extends DialogBottomSheetSpeedShareBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index cast in the private constructor, so renumbering a
        // slot here requires renumbering it there.
        sViewsWithIds.put(R.id.but_share_wx, 1);
        sViewsWithIds.put(R.id.but_share_circle, 2);
        sViewsWithIds.put(R.id.but_close_share, 3);
    }

    public DialogBottomSheetSpeedShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogBottomSheetSpeedShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the casts check the type of each view mapped by id
        TextView closeButton = (TextView) bindings[3];
        LinearLayout shareCircleButton = (LinearLayout) bindings[2];
        LinearLayout shareWxButton = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Any variable id is accepted and reported as set, but nothing is stored because the
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag changes here; the views keep whatever the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

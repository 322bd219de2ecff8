/*
 * Binds the use-help screen layout: a ConstraintLayout root with a title bar, back and help icons
 * and a title text. The public constructor maps the inflated tree into an array and passes it to
 * the private one, which type-checks the views, tags the root and marks the binding dirty. The
 * layout has no variables, so its only state is a dirty flag guarded by the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sqcontrol.assistant.R;

public class ActivityUseHelpBindingImpl extends ActivityUseHelpBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the mapped array, and slot 0 is kept for the root, so the four ids
        // fill slots 1 to 4 of the 5-slot array built below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivHelp, 4);
    }

    public ActivityUseHelpBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityUseHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the casts check the type of each view mapped by id
        FrameLayout titleBar = (FrameLayout) bindings[1];
        ImageView backButton = (ImageView) bindings[2];
        ImageView helpButton = (ImageView) bindings[4];
        TextView titleText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replaces that value with the single
        // bit 0x1 and schedules a rebind.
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

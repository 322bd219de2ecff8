/*
 * Builds the feedback screen binding from an inflated view tree. A static table maps seven ids to
 * slots, mapBindings fills the array, and the private constructor casts the slots into the
 * parent's fields. It then tags the root and marks the binding dirty. The layout has no variables
 * or expressions, so rebinding only sets and clears a dirty flag under the object's lock.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * Slot 0 is kept for the root, and these ids fill slots 1 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_top, 1);
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        // This id comes from com.jallenia.ad.R, not the app's R.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.et_contact, 6);
        sViewsWithIds.put(R.id.bt_commit, 7);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the table numbers, not parameter order: btCommit is slot 7, etContact is
        // slot 6 and etContent is slot 5. If a view at one of these ids has another type, the cast
        // throws ClassCastException.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        android.view.View vStatusBar = (android.view.View) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's tag was cleared on the line above, so
        // the binding can be fetched from the view.
        setRootTag(root);
        // Replaces the -1 flag with 1 and queues the first rebind.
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
        // Takes the same lock as the writers of mDirtyFlags, so a value set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

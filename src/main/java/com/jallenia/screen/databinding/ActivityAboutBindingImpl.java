/*
 * Builds the about screen binding from an inflated view tree. A static table maps each view id to
 * a slot, mapBindings fills an array by that table, and the private constructor casts the slots
 * into the parent's fields before it tags the root and marks the binding dirty. The layout has no
 * variables or expressions, so the rebind cycle only moves a dirty flag under the object's own
 * lock. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so these ten ids fill slots 1 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // These ids come from com.jallenia.ad.R, not the app's R, and must match the ids the layout
        // actually uses.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.about_img, 4);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_name, 5);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 6);
        sViewsWithIds.put(R.id.about_black_ic, 7);
        sViewsWithIds.put(R.id.tv_copy_qq, 8);
        sViewsWithIds.put(R.id.about_black_ic2, 9);
        sViewsWithIds.put(R.id.tv_record_number, 10);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for 11 slots, one for the root plus one for each of the ten table entries. A slot
        // number above 10 would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are chosen by the numbers in the table, not by field order. ivBack is slot 2
        // because iv_back maps to 2, and tvRecordNumber is slot 10. If a view at one of these ids
        // has another type, the cast throws ClassCastException while the binding is built.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        android.widget.ImageView aboutBlackIc = (android.widget.ImageView) bindings[7];
        android.widget.ImageView aboutBlackIc2 = (android.widget.ImageView) bindings[9];
        android.widget.ImageView aboutImg = (android.widget.ImageView) bindings[4];
        androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's own tag was cleared just above,
        // so the binding can later be found from that view.
        setRootTag(root);
        // The field initializer left mDirtyFlags at -1, with all bits set. This call narrows it to
        // 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings and does not run it here. The flag set above stays
        // non-zero until that pass clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change notice is
        // declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag because there are no expressions to evaluate. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the TV fragment's layout of a power key, ten images and seven texts. The constructor
 * collects nineteen views by the id map below, hands eighteen typed views to FragmentTvBinding,
 * tags the ScrollView root and marks itself dirty. The binding has no variables or observed
 * fields, so the dirty flag is the only state. invalidateAll sets that flag and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class FragmentTvBindingImpl extends FragmentTvBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ScrollView root; rl_on_off is slot 1, the ten images 2 to 11 and the seven
        // texts 12 to 18. The ids carry the field names.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the private constructor casts. Adding or moving an
        // id means changing both places together.
        sViewsWithIds.put(R.id.rl_on_off, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
        sViewsWithIds.put(R.id.thirdImage, 4);
        sViewsWithIds.put(R.id.fourthImage, 5);
        sViewsWithIds.put(R.id.fifthImage, 6);
        sViewsWithIds.put(R.id.sixthImage, 7);
        sViewsWithIds.put(R.id.seventhImage, 8);
        sViewsWithIds.put(R.id.eighthImage, 9);
        sViewsWithIds.put(R.id.ninthImage, 10);
        sViewsWithIds.put(R.id.tenthImage, 11);
        sViewsWithIds.put(R.id.firstText, 12);
        sViewsWithIds.put(R.id.secondText, 13);
        sViewsWithIds.put(R.id.thirdText, 14);
        sViewsWithIds.put(R.id.fourthText, 15);
        sViewsWithIds.put(R.id.fifthText, 16);
        sViewsWithIds.put(R.id.sixthText, 17);
        sViewsWithIds.put(R.id.seventhText, 18);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public FragmentTvBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 slots: the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * This overload receives the array that mapBindings filled; each entry is already the view for
     * its slot.
     */
    private FragmentTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order differs from the slot order. The ten images in slots 2 to 11 come
        // first, rlOnOff in slot 1 is the eleventh argument, and the texts in slots 12 to 18
        // follow. Each cast must match both its slot and its parameter position, or inflation
        // throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
        setRootTag(root);
        // This runs last, once the fields and root tag are in place, so the first scheduled pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // This queues executeBindings for a later frame instead of running it in place.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1L, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // It stores nothing and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the entire pass, because no expression updates any of the eighteen
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

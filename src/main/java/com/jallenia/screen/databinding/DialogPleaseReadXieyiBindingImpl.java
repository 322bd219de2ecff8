/*
 * Binds a dialog layout rooted in a FrameLayout with title and content texts, two plain views and
 * disagree and agree texts. Construction maps the tree into a 7-slot array and casts each mapped
 * view to check its type. It then clears the root's tag, records the binding on the root and marks
 * it dirty. After that, the only state is the dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class DialogPleaseReadXieyiBindingImpl extends DialogPleaseReadXieyiBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title and tv_content come from the com.jallenia.ad R class, and the other four ids from
        // com.sqcontrol.assistant. An id not found in the layout leaves its slot null.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(com.sqcontrol.assistant.R.id.view5, 3);
        sViewsWithIds.put(com.sqcontrol.assistant.R.id.view7, 4);
        sViewsWithIds.put(com.sqcontrol.assistant.R.id.tv_disagree, 5);
        sViewsWithIds.put(com.sqcontrol.assistant.R.id.tv_agree, 6);
    }

    public DialogPleaseReadXieyiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 7 slots are the root at 0 plus the six ids above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogPleaseReadXieyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the casts check the type of each view mapped by id
        TextView agreeText = (TextView) bindings[6];
        AppCompatTextView contentText = (AppCompatTextView) bindings[2];
        TextView disagreeText = (TextView) bindings[5];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        // The two plain views are cast only to View, so any view class passes this check.
        View view5 = (View) bindings[3];
        View view7 = (View) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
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
            // A non-zero flag means a rebind is pending; after the constructor the flag holds 0x1
            // until executeBindings zeroes it.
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
        // Returns false for every change, since no observable field is ever registered.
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

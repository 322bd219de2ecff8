/*
 * Resolves the four named views of this layout, plus its LinearLayout root, into a 5-slot array
 * with mapBindings, then casts them and forwards them to FragmentChooseBrandBinding. dirtyFlags
 * moves through -1 at creation, 1 after invalidateAll and 0 after executeBindings.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.screen.view.weight.LetterIndexBar;
import com.sqcontrol.assistant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentChooseBrandBindingImpl extends FragmentChooseBrandBinding {
    /**
     * Slot numbers fix which array index each id lands in, and the private constructor's casts
     * depend on them, so renumbering here means changing those indices too.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tflChooseBrand, 1);
        viewIdMap.put(R.id.recycler, 2);
        viewIdMap.put(R.id.side_bar, 3);
        viewIdMap.put(R.id.side_hint, 4);
    }

    public FragmentChooseBrandBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 covers the root at slot 0 and the four ids at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null,
                viewIdMap));
    }

    // The mapped views are indexed by the numbers registered in viewIdMap; index 0 is the root.
    private FragmentChooseBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: recycler is slot 2, side_bar is 3 and side_hint
        // is 4, while tflChooseBrand in slot 1 is passed last.
        super(bindingComponent, root, (RecyclerView) bindings[2], (LetterIndexBar) bindings[3],
                (TextView) bindings[4], (TagFlowLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

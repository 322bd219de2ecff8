/*
 * Binds a layout rooted in a ConstraintLayout with seven id entries. The public constructor has
 * mapBindings fill an 8-slot array. The private constructor casts four slots into
 * FragmentMatchLampBinding, then clears the root's tag, tags the root with this binding and
 * schedules a rebind. The only binding state is mDirtyFlags, guarded by synchronized blocks in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sqcontrol.assistant.R;

public class FragmentMatchLampBindingImpl extends FragmentMatchLampBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The count passed below is 8 because the slots run from 1 to 7, plus the root at 0. A new
    // entry at slot 8 needs the count raised to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.rl_on_off, 2);
    sViewsWithIds.put(R.id.iv_match_ad, 3);
    sViewsWithIds.put(R.id.circleView1, 4);
    sViewsWithIds.put(R.id.rvKeypadNumber, 5);
    sViewsWithIds.put(R.id.tv_number_zero, 6);
    sViewsWithIds.put(R.id.tv_more_operate, 7);
  }

  public FragmentMatchLampBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMatchLampBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // keypadList comes from slot 5, R.id.rvKeypadNumber, cast to RecyclerView. Slots 1, 6 and 7
    // are found but not stored.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

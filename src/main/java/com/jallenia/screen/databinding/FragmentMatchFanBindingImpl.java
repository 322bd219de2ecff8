/*
 * Binds a layout rooted in a ConstraintLayout. A ten-entry id table drives mapBindings to fill an
 * 11-slot array, and five of those slots become the fields of FragmentMatchFanBinding.
 * invalidateAll sets a rebind flag, and executeBindings consumes it by only resetting mDirtyFlags,
 * since no expressions are bound.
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

public class FragmentMatchFanBindingImpl extends FragmentMatchFanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The constructor uses only slots 2 through 6. Slot 1 and slots 7 to 10 are located in the
    // tree and then dropped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.rl_on_off, 2);
    sViewsWithIds.put(R.id.iv_fan_ad, 3);
    sViewsWithIds.put(R.id.circleView1, 4);
    sViewsWithIds.put(R.id.tv_fan_speed, 5);
    sViewsWithIds.put(R.id.circleView2, 6);
    sViewsWithIds.put(R.id.iv_fan, 7);
    sViewsWithIds.put(R.id.tv_clock, 8);
    sViewsWithIds.put(R.id.tv_speed, 9);
    sViewsWithIds.put(R.id.tv_more_operate, 10);
  }

  public FragmentMatchFanBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentMatchFanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.iv_fan_ad is put at slot 3, and bindings[3] is the third ImageView
    // argument, so that view lands in thirdImage.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root container's tag was cleared on the line above. setRootTag then ties this binding to
    // root, so it can be looked up from the view later.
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

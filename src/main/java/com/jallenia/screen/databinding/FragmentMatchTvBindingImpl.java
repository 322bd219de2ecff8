/*
 * Binds a layout rooted in a ConstraintLayout whose id table has twenty entries. mapBindings uses
 * the table to fill a 21-slot array, and the private constructor picks seven of those slots for
 * FragmentMatchTvBinding. The only binding state is mDirtyFlags. Construction calls invalidateAll,
 * which sets it to 1 and requests a rebind, and executeBindings later resets it to 0.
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

public class FragmentMatchTvBindingImpl extends FragmentMatchTvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 20 are mapped here, hence the count of 21 in the public constructor. Slot 0 is
    // the root container, whose tag the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.rl_on_off, 2);
    sViewsWithIds.put(R.id.iv_tv_ad, 3);
    sViewsWithIds.put(R.id.circleView1, 4);
    sViewsWithIds.put(R.id.tvOrAv, 5);
    sViewsWithIds.put(R.id.circleView2, 6);
    sViewsWithIds.put(R.id.rl_operate, 7);
    sViewsWithIds.put(R.id.iv_left_operate, 8);
    sViewsWithIds.put(R.id.iv_right_operate, 9);
    sViewsWithIds.put(R.id.iv_top_operate, 10);
    sViewsWithIds.put(R.id.iv_down_operate, 11);
    sViewsWithIds.put(R.id.tv_ok_operate, 12);
    sViewsWithIds.put(R.id.ll_program, 13);
    sViewsWithIds.put(R.id.iv_goback, 14);
    sViewsWithIds.put(R.id.circleView3, 15);
    sViewsWithIds.put(R.id.tv_menu, 16);
    sViewsWithIds.put(R.id.iv_voice_up, 17);
    sViewsWithIds.put(R.id.iv_no_voice, 18);
    sViewsWithIds.put(R.id.iv_voice_down, 19);
    // This id comes from com.jallenia.ad.R rather than the app's R. Because ids are looked up in the
    // inflated view tree, the view must carry that id in this layout, or the slot stays null.
    sViewsWithIds.put(com.jallenia.ad.R.id.tv_edit, 20);
  }

  public FragmentMatchTvBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentMatchTvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters. circleView3 at slot 15 becomes thirdImage,
    // iv_goback at slot 14 becomes fourthImage, and iv_tv_ad at slot 3 ends up in fifthImage. Slot
    // 20 and most of the other slots are located but not stored.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // After this call, hasPendingBindings returns true until executeBindings resets the flag to 0.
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

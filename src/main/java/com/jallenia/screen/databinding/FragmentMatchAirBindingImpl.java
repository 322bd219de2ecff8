/*
 * Binds a layout whose root is a ScrollView. mapBindings walks the inflated tree using the
 * fourteen id-to-slot entries below and returns a 15-slot array, and the private constructor hands
 * eight of those slots to FragmentMatchAirBinding. After that, mDirtyFlags is the only state:
 * invalidateAll marks it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sqcontrol.assistant.R;

public class FragmentMatchAirBindingImpl extends FragmentMatchAirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run from 1 to 14, so the count passed to mapBindings is 15. Slot 0 is the
    // ScrollView root, whose tag the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.rl_on_off, 2);
    sViewsWithIds.put(R.id.iv_air_ad, 3);
    sViewsWithIds.put(R.id.circleView1, 4);
    sViewsWithIds.put(R.id.tv_wind_speed, 5);
    sViewsWithIds.put(R.id.circleView2, 6);
    sViewsWithIds.put(R.id.rl_temp_view, 7);
    sViewsWithIds.put(R.id.spb_ring_1, 8);
    sViewsWithIds.put(R.id.tv_tem_txt, 9);
    sViewsWithIds.put(R.id.tv_tem_modle, 10);
    sViewsWithIds.put(R.id.rl_program, 11);
    sViewsWithIds.put(R.id.tv_add_air, 12);
    sViewsWithIds.put(R.id.circleView3, 13);
    sViewsWithIds.put(R.id.ll_spec, 14);
  }

  public FragmentMatchAirBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMatchAirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, so the slots are not ascending. circleView1
    // (slot 4) becomes firstImage, and spb_ring_1 (slot 8) becomes circleView, cast to
    // HalfCircleView. Slots 1, 7, 9, 10, 11 and 14 are located but not kept.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.jallenia.screen.view.weight.HalfCircleView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
    );
    ((ScrollView) bindings[0]).setTag(null);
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

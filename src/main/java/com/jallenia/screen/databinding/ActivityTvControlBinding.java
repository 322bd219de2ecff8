/*
 * Holds the power key layout and its icon in final fields that the constructor sets once. The
 * superclass is told there are no observable fields, so the binding only exposes these views.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the power key and its pulsing icon.
 */
public abstract class ActivityTvControlBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlOnOff;

  @NonNull
  public final ImageView ivOnOff;

  public ActivityTvControlBinding(Object _bindingComponent, View _root,
      RelativeLayout rlOnOff, ImageView ivOnOff) {
    super(_bindingComponent, _root, 0);
    this.rlOnOff = rlOnOff;
    this.ivOnOff = ivOnOff;
  }
}

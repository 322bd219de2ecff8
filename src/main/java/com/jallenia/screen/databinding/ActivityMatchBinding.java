/*
 * Declares the match screen binding, which holds a back icon, a title and a ViewPager2 as typed
 * final fields that a subclass sets once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMatch;

  /**
   * Passes a zero observed-field count up to ViewDataBinding and keeps the three views in the
   * order given.
   */
  public ActivityMatchBinding(Object _bindingComponent, View _root,
      ImageView ivBack, TextView tvTitle, ViewPager2 vpMatch) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpMatch = vpMatch;
  }
}

/*
 * Declares the typed view fields for the add-remote-control screen binding: a back icon, a help
 * icon, a title and a ViewPager2. A subclass supplies each view once, through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityAddRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpAddRemoteControl;

  /**
   * Passes 0 observed fields up to ViewDataBinding and stores the four views as given. Callers
   * must keep this parameter order.
   */
  public ActivityAddRemoteControlBinding(Object _bindingComponent, View _root,
      ImageView ivBack, ImageView ivHelp, TextView tvTitle,
      ViewPager2 vpAddRemoteControl) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvTitle = tvTitle;
    this.vpAddRemoteControl = vpAddRemoteControl;
  }
}

/*
 * Declares the choose-scene screen binding: an add icon, a back icon and a RecyclerView, each held
 * as a typed final field that a subclass sets once through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvScene;

  /**
   * Passes a zero observed-field count up and stores the views in the order the parameters give
   * them.
   */
  public ActivityChooseSceneBinding(Object _bindingComponent, View _root,
      ImageView ivAdd, ImageView ivBack, RecyclerView rvScene) {
    super(_bindingComponent, _root, 0);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvScene = rvScene;
  }
}

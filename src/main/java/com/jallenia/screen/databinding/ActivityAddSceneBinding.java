/*
 * Declares the add-scene screen binding, which holds a back icon and a RecyclerView as typed final
 * fields.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvScene;

  /**
   * The 0 means no observable fields are tracked. Both views are stored as given.
   */
  public ActivityAddSceneBinding(Object _bindingComponent, View _root,
      ImageView ivBack, RecyclerView rvScene) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvScene = rvScene;
  }
}

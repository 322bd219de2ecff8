/*
 * Keeps the splash layout's two views in final fields that the constructor sets once. The binding
 * observes no fields, so its superclass gets 0.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the splash-ad container and the progress bar.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views are stored as passed, and the NonNull marks leave it to the caller to supply real
   * views.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout splashAdContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.splashAdContainer = splashAdContainer;
    this.progressBar = progressBar;
  }
}

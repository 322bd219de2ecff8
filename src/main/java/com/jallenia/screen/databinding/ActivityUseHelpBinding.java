package com.jallenia.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No view fields; the Impl only checks the title bar views' types.
 */
public abstract class ActivityUseHelpBinding extends ViewDataBinding {
  public ActivityUseHelpBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

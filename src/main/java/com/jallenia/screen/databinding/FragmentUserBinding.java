/*
 * Binding base with no view fields or variables; its superclass is given 0 observable fields.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserBinding extends ViewDataBinding {
  public FragmentUserBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

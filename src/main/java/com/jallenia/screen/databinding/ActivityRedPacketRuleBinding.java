/*
 * Binding base for a layout without view fields or variables; its superclass is given 0 observed
 * fields.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRedPacketRuleBinding extends ViewDataBinding {
  public ActivityRedPacketRuleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

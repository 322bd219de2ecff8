/*
 * Abstract data-binding base for a layout, holding no view fields and registering zero local
 * observable fields.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBinding extends ViewDataBinding {

    public ActivityWxBinding(
            Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

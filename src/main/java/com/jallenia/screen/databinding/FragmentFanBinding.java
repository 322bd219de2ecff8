/*
 * Holds final references to a RelativeLayout and four TextViews, set once in the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFanBinding extends ViewDataBinding {

    @NonNull
    public final TextView clockText;

    @NonNull
    public final TextView moreOperateText;

    @NonNull
    public final RelativeLayout onOffLayout;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView styleText;

    /**
     * Arguments run onOffLayout, clockText, styleText, moreOperateText, speedText, which is not
     * the field declaration order, so a caller must follow this signature. The 0 passed to super
     * means no observable fields are tracked.
     */
    public FragmentFanBinding(Object obj, View view, RelativeLayout onOffLayout, TextView clockText, TextView styleText, TextView moreOperateText, TextView speedText) {
        super(obj, view, 0);
        this.onOffLayout = onOffLayout;
        this.clockText = clockText;
        this.styleText = styleText;
        this.moreOperateText = moreOperateText;
        this.speedText = speedText;
    }
}

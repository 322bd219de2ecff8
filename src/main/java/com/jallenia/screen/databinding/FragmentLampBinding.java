/*
 * Holds final references to a RelativeLayout, a keypad RecyclerView and two TextViews, assigned
 * once in the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLampBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView keypadRecycler;

    @NonNull
    public final TextView moreOperateText;

    @NonNull
    public final RelativeLayout onOffLayout;

    @NonNull
    public final TextView zeroText;

    /**
     * Arguments arrive as onOffLayout, keypadRecycler, moreOperateText, zeroText; each one is
     * stored in the same-named field, and super receives 0 observable fields.
     */
    public FragmentLampBinding(Object obj, View view, RelativeLayout onOffLayout, RecyclerView keypadRecycler, TextView moreOperateText, TextView zeroText) {
        super(obj, view, 0);
        this.onOffLayout = onOffLayout;
        this.keypadRecycler = keypadRecycler;
        this.moreOperateText = moreOperateText;
        this.zeroText = zeroText;
    }
}

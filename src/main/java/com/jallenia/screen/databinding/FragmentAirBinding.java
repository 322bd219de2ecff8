/*
 * Holds typed references to the views of one screen: a RelativeLayout, a HalfCircleView and
 * fourteen TextViews. All of them are final and set once in the constructor.
 * FragmentAirBindingImpl resolves each view from the inflated tree and passes it up, so fragments
 * read these public fields instead of looking views up by id. No binding variables or observable
 * fields are declared, so the class carries view references only.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.screen.view.weight.HalfCircleView;

public abstract class FragmentAirBinding extends ViewDataBinding {

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView airText;

    @NonNull
    public final TextView clockText;

    @NonNull
    public final HalfCircleView halfCircleView;

    @NonNull
    public final TextView horText;

    @NonNull
    public final TextView modeText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final RelativeLayout onOffLayout;

    @NonNull
    public final TextView reduceText;

    @NonNull
    public final TextView snowText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView sunText;

    @NonNull
    public final TextView temModeText;

    @NonNull
    public final TextView temText;

    @NonNull
    public final TextView temTopText;

    @NonNull
    public final TextView verText;

    /**
     * Parameters arrive in a different order from the field declarations, so a caller must match
     * this signature position by position. Swapping two TextView arguments still compiles and
     * quietly stores the wrong view in a field. The 0 passed to super is the count of observable
     * local fields, which is none here.
     */
    public FragmentAirBinding(Object obj, View view, RelativeLayout onOffLayout, HalfCircleView halfCircleView, TextView addText, TextView horText, TextView modeText, TextView moreText, TextView reduceText, TextView snowText, TextView speedText, TextView sunText, TextView airText, TextView verText, TextView temModeText, TextView temTopText, TextView temText, TextView clockText) {
        super(obj, view, 0);
        this.onOffLayout = onOffLayout;
        this.halfCircleView = halfCircleView;
        this.addText = addText;
        this.horText = horText;
        this.modeText = modeText;
        this.moreText = moreText;
        this.reduceText = reduceText;
        this.snowText = snowText;
        this.speedText = speedText;
        this.sunText = sunText;
        this.airText = airText;
        this.verText = verText;
        this.temModeText = temModeText;
        this.temTopText = temTopText;
        this.temText = temText;
        this.clockText = clockText;
    }
}

/*
 * Text view that always reports itself focused; TextView treats focus as one condition for running
 * marquee scrolling.
 */
package com.jallenia.screen.view.weight;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    @Override
    public final boolean isFocused() {
        return true;
    }

    public void setMarqueeNum(int marqueeNum) {
    }

    protected MyTextView() {
        super(null);
    }
}

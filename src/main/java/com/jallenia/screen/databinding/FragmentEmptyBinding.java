/*
 * Holds final references to a FrameLayout, a ShapeTextView and a TextView, assigned once by the
 * constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentEmptyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ShapeTextView addRemoteButton;

    @NonNull
    public final TextView usingTutorialsText;

    /**
     * The views are stored in argument order: frameLayout as adContainer, shapeTextView as
     * addRemoteButton and textView as usingTutorialsText.
     */
    public FragmentEmptyBinding(Object obj, View view, FrameLayout frameLayout, ShapeTextView shapeTextView, TextView textView) {
        super(obj, view, 0);
        this.adContainer = frameLayout;
        this.addRemoteButton = shapeTextView;
        this.usingTutorialsText = textView;
    }
}

/*
 * Holds final references to a RecyclerView, a LetterIndexBar, a hint TextView and a TagFlowLayout,
 * set once in the constructor and read by the code that inflates the layout.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.screen.view.weight.LetterIndexBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentChooseBrandBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LetterIndexBar sideBar;

    @NonNull
    public final TextView sideHint;

    @NonNull
    public final TagFlowLayout tagLayout;

    /**
     * Generic parameter names map by position: letterIndexBar becomes sideBar, textView becomes
     * sideHint and tagFlowLayout becomes tagLayout.
     */
    public FragmentChooseBrandBinding(Object obj, View view, RecyclerView recyclerView, LetterIndexBar letterIndexBar, TextView textView, TagFlowLayout tagFlowLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.sideBar = letterIndexBar;
        this.sideHint = textView;
        this.tagLayout = tagFlowLayout;
    }
}

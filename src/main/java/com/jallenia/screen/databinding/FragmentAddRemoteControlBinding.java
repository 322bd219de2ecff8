/*
 * Abstract data-binding base for the add-remote-control fragment, exposing an ad container and a
 * list as final fields set once by the constructor. It offers no inflate helpers, so instances
 * come from its implementation.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddRemoteControlBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView remoteList;

    public FragmentAddRemoteControlBinding(
            Object bindingComponent, View root, FrameLayout adContainer,
            RecyclerView remoteList) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.remoteList = remoteList;
    }
}

/*
 * Holds final references to two ImageViews, an on/off RelativeLayout and a RecyclerView named
 * keypadList, each set once by the constructor as passed.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMatchLampBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout onOffLayout;

  @NonNull
  public final RecyclerView keypadList;

  public FragmentMatchLampBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, RelativeLayout onOffLayout, RecyclerView keypadList) {
    // Passing 0 local fields means no observables are registered, so a subclass has nothing to
    // report from onFieldChange.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.onOffLayout = onOffLayout;
    this.keypadList = keypadList;
  }
}

/*
 * Holds final references to five views: three ImageViews, an on/off RelativeLayout and a TextView
 * for speed. The constructor assigns each one once, exactly as passed.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentMatchFanBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout onOffLayout;

  @NonNull
  public final TextView speedText;

  public FragmentMatchFanBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, RelativeLayout onOffLayout,
      TextView speedText) {
    // Zero local fields means no observables are tracked for changes.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.onOffLayout = onOffLayout;
    this.speedText = speedText;
  }
}

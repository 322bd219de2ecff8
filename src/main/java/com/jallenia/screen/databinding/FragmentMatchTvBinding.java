/*
 * Holds final references to five ImageViews, an on/off RelativeLayout and a TextView, each
 * assigned once in the constructor with the value passed.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentMatchTvBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final RelativeLayout onOffLayout;

  @NonNull
  public final TextView tvOrAvText;

  public FragmentMatchTvBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
      RelativeLayout onOffLayout, TextView tvOrAvText) {
    // The trailing 0 is the number of observable local fields, so the base class sets up no change
    // listeners and field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.onOffLayout = onOffLayout;
    this.tvOrAvText = tvOrAvText;
  }
}

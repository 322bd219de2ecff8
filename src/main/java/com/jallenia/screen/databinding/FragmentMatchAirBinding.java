/*
 * Holds final references to eight views: four ImageViews, an on/off RelativeLayout, a
 * HalfCircleView and two TextViews. The constructor assigns each one once, exactly as passed by a
 * subclass.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallenia.screen.view.weight.HalfCircleView;

public abstract class FragmentMatchAirBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RelativeLayout onOffLayout;

  @NonNull
  public final HalfCircleView circleView;

  @NonNull
  public final TextView addAirText;

  @NonNull
  public final TextView windSpeedText;

  public FragmentMatchAirBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      RelativeLayout onOffLayout, HalfCircleView circleView, TextView addAirText,
      TextView windSpeedText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, which matches an
    // onFieldChange that returns false.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.onOffLayout = onOffLayout;
    this.circleView = circleView;
    this.addAirText = addAirText;
    this.windSpeedText = windSpeedText;
  }
}

/*
 * Gives the about screen's layout binding six typed view fields, so callers reach those views
 * through final fields instead of looking them up by id. A subclass supplies the views once,
 * through the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View mainTop;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopyQq;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordNumber;

  /**
   * The 0 passed up is the count of observed fields, so this binding tracks no observable data.
   * Each view is stored exactly as given, and the caller must pass them in this parameter order.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, View mainTop, TextView tvAppVersion, TextView tvCopyQq,
      TextView tvName, TextView tvRecordNumber) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.mainTop = mainTop;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyQq = tvCopyQq;
    this.tvName = tvName;
    this.tvRecordNumber = tvRecordNumber;
  }
}

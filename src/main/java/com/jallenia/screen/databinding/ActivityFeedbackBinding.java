/*
 * Declares the feedback screen binding. It holds a commit button, two edit texts for contact and
 * content, a back icon and a top view as typed final fields, which a subclass sets once through
 * the constructor.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btCommit;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View mainTop;

  /**
   * Passes 0 observed fields to ViewDataBinding and stores the five views exactly as given.
   * Callers must match this parameter order.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root,
      ShapeTextView btCommit, AppCompatEditText etContact, AppCompatEditText etContent,
      AppCompatImageView ivBack, View mainTop) {
    super(_bindingComponent, _root, 0);
    this.btCommit = btCommit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.mainTop = mainTop;
  }
}

/*
 * Binds the activity_onboard layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up seven child views in a fixed order and returns a binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout, since bind casts it to one, and getRoot returns it.
 */
package com.gallatix.proxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gallatix.proxyvpn.R;

public final class ActivityOnboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivFirstCircle;

  public final ImageView ivSecondCircle;

  public final ImageView ivThirdCircle;

  public final LinearLayout markerContainer;

  public final ImageButton nextButton;

  public final FrameLayout onboardingSlider;

  /**
   * Declared as ViewPager2, and bind casts the generic lookup result to this type. A vp2_pager
   * view of another class would therefore fail with a ClassCastException.
   */
  public final ViewPager2 vp2Pager;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private ActivityOnboardBinding(ConstraintLayout rootView,
      ImageView ivFirstCircle, ImageView ivSecondCircle,
      ImageView ivThirdCircle, LinearLayout markerContainer,
      ImageButton nextButton, FrameLayout onboardingSlider,
      ViewPager2 vp2Pager) {
    this.rootView = rootView;
    this.ivFirstCircle = ivFirstCircle;
    this.ivSecondCircle = ivSecondCircle;
    this.ivThirdCircle = ivThirdCircle;
    this.markerContainer = markerContainer;
    this.nextButton = nextButton;
    this.onboardingSlider = onboardingSlider;
    this.vp2Pager = vp2Pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root receives no LayoutParams from a container. Use the
   * three-argument form when a parent is known.
   */
  public static ActivityOnboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only shapes layout params, and
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardBinding bind(View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in declaration order, and each one sets id before searching. When several
      // views are missing, only the first in this sequence is reported.
      id = R.id.iv_first_circle;
      ImageView ivFirstCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCircle == null) {
        break missingId;
      }

      id = R.id.iv_second_circle;
      ImageView ivSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCircle == null) {
        break missingId;
      }

      id = R.id.iv_third_circle;
      ImageView ivThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdCircle == null) {
        break missingId;
      }

      id = R.id.markerContainer;
      LinearLayout markerContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboardingSlider;
      FrameLayout onboardingSlider = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSlider == null) {
        break missingId;
      }

      id = R.id.vp2_pager;
      ViewPager2 vp2Pager = ViewBindings.findChildViewById(rootView, id);
      if (vp2Pager == null) {
        break missingId;
      }

      // Only reached after every lookup has found a view. The cast here also requires the root to
      // be a ConstraintLayout.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, ivFirstCircle, ivSecondCircle,
          ivThirdCircle, markerContainer, nextButton, onboardingSlider, vp2Pager);
    }
    // Converts the failing numeric id to its resource name for the message. An id the resources do
    // not know would make this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

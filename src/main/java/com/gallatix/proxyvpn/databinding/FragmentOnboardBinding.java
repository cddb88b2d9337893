/*
 * Binds the fragment_onboard layout, which holds a background image, a content text and a title
 * text. inflate creates the tree and calls bind. bind fetches the three views in order and either
 * returns a binding with all of them set or throws a NullPointerException naming the first missing
 * id. bind also casts the root to ConstraintLayout.
 */
package com.gallatix.proxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallatix.proxyvpn.R;

public final class FragmentOnboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentOnboardBinding(ConstraintLayout rootView, ImageView bg,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only provides layout params, and the method
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardBinding bind(View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups go bg, then tv_content, then tv_title. If both text views are missing, only
      // tv_content is named.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOnboardBinding((ConstraintLayout) rootView, bg, tvContent, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. An id unknown to the resources
    // raises Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

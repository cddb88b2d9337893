/*
 * Binds the activity_server_list layout: a back button, progress bar, RecyclerView, refresh image
 * and text view under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the five views in order and throws a NullPointerException naming the first absent id,
 * so a returned binding has no null fields.
 */
package com.gallatix.proxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallatix.proxyvpn.R;

public final class ActivityServerListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ImageView refresh;

  public final TextView serverText;

  /**
   * Private, so callers must go through bind, which supplies only non-null views.
   */
  private ActivityServerListBinding(ConstraintLayout rootView,
      ImageView backButton, ProgressBar progressBar,
      RecyclerView recyclerView, ImageView refresh,
      TextView serverText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.serverText = serverText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container LayoutParams until it is added
   * somewhere.
   */
  public static ActivityServerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent, and
    // any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServerListBinding bind(View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each id is assigned before its lookup. For example, a missing progress_bar leaves id equal
      // to R.id.progress_bar at the break, and the message names it.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      return new ActivityServerListBinding((ConstraintLayout) rootView, backButton, progressBar,
          recyclerView, refresh, serverText);
    }
    // getResourceName produces the readable id name for the exception text. It throws
    // Resources.NotFoundException itself if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without their own findViewById lookups. inflate builds the layout and passes its root to bind.
 * bind looks up nineteen child views by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. As a result, a constructed binding never has a null view
 * field. getRoot returns the root, which bind requires to be a ConstraintLayout.
 */
package com.gallatix.proxyvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallatix.proxyvpn.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout as given to bind. bind casts it to ConstraintLayout, so a layout whose top
   * view is another class fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrowDown;

  public final ImageView arrowImg;

  public final ImageView arrowUp;

  public final ImageButton connectButton;

  public final TextView connectionTimeText;

  public final ImageButton disconnectButton;

  public final TextView downSpeed;

  public final ImageView flag;

  public final TextView ip;

  public final TextView ipNumber;

  public final ImageView line;

  public final ImageView logo;

  public final ImageView pingImg;

  public final TextView serverList;

  /**
   * findChildViewById is generic, and its result is cast to the variable's declared type. If the
   * layout declared server_selection_cardView on a view that is not a CardView, bind would throw a
   * ClassCastException at that lookup rather than the missing-view error.
   */
  public final CardView serverSelectionCardView;

  /**
   * A nested ConstraintLayout looked up by id like the other children. It is distinct from
   * rootView, which is the outer layout.
   */
  public final ConstraintLayout speedLayout;

  public final TextView statusText;

  public final TextView upSpeed;

  public final ImageView worldBackground;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMainBinding(ConstraintLayout rootView, ImageView arrowDown,
      ImageView arrowImg, ImageView arrowUp, ImageButton connectButton,
      TextView connectionTimeText, ImageButton disconnectButton,
      TextView downSpeed, ImageView flag, TextView ip,
      TextView ipNumber, ImageView line, ImageView logo,
      ImageView pingImg, TextView serverList,
      CardView serverSelectionCardView, ConstraintLayout speedLayout,
      TextView statusText, TextView upSpeed, ImageView worldBackground) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowImg = arrowImg;
    this.arrowUp = arrowUp;
    this.connectButton = connectButton;
    this.connectionTimeText = connectionTimeText;
    this.disconnectButton = disconnectButton;
    this.downSpeed = downSpeed;
    this.flag = flag;
    this.ip = ip;
    this.ipNumber = ipNumber;
    this.line = line;
    this.logo = logo;
    this.pingImg = pingImg;
    this.serverList = serverList;
    this.serverSelectionCardView = serverSelectionCardView;
    this.speedLayout = speedLayout;
    this.statusText = statusText;
    this.upSpeed = upSpeed;
    this.worldBackground = worldBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container until something
   * adds it to one.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When a parent is given, it only supplies layout
    // params. The returned view is then the layout root rather than the parent, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own with a view tree that is already inflated, as long as its root is a
   * ConstraintLayout holding all nineteen ids.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the value held at any break matches the view that
      // failed. For example, if arrow_down is found but arrowImg is absent, the second check
      // breaks with id equal to R.id.arrowImg.
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.connect_button;
      ImageButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connection_time_text;
      TextView connectionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeText == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      ImageButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.down_speed;
      TextView downSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downSpeed == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_number;
      TextView ipNumber = ViewBindings.findChildViewById(rootView, id);
      if (ipNumber == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pingImg;
      ImageView pingImg = ViewBindings.findChildViewById(rootView, id);
      if (pingImg == null) {
        break missingId;
      }

      id = R.id.server_list;
      TextView serverList = ViewBindings.findChildViewById(rootView, id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.server_selection_cardView;
      CardView serverSelectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (serverSelectionCardView == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.up_speed;
      TextView upSpeed = ViewBindings.findChildViewById(rootView, id);
      if (upSpeed == null) {
        break missingId;
      }

      id = R.id.world_background;
      ImageView worldBackground = ViewBindings.findChildViewById(rootView, id);
      if (worldBackground == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast is what enforces the
      // ConstraintLayout root.
      return new ActivityMainBinding((ConstraintLayout) rootView, arrowDown, arrowImg, arrowUp,
          connectButton, connectionTimeText, disconnectButton, downSpeed, flag, ip, ipNumber, line,
          logo, pingImg, serverList, serverSelectionCardView, speedLayout, statusText, upSpeed,
          worldBackground);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view. If the id were unknown to these resources, this call would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one server_list_recyclerview_item row: a flag image, a line image, a ping image and a
 * server name text under a ConstraintLayout root. inflate builds the row and passes it to bind.
 * bind finds the four views in a fixed order and returns a binding only if all exist, otherwise
 * throwing a NullPointerException naming the first missing id.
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

public final class ServerListRecyclerviewItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The ids flag, line and pingImg are also used in activity_main. Lookups here search only
   * beneath this row's root, so they resolve to this row's views.
   */
  public final ImageView flag;

  public final ImageView line;

  public final ImageView pingImg;

  public final TextView serverName;

  /**
   * Private, so rows are only bound through bind, with all four views present.
   */
  private ServerListRecyclerviewItemBinding(ConstraintLayout rootView,
      ImageView flag, ImageView line, ImageView pingImg,
      TextView serverName) {
    this.rootView = rootView;
    this.flag = flag;
    this.line = line;
    this.pingImg = pingImg;
    this.serverName = serverName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's root gets no LayoutParams from a container.
   */
  public static ServerListRecyclerviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServerListRecyclerviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row itself. When these rows are
    // used in a RecyclerView, callers should pass attachToParent false as well, since RecyclerView
    // adds item views itself.
    View root = inflater.inflate(R.layout.server_list_recyclerview_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServerListRecyclerviewItemBinding bind(View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pingImg;
      ImageView pingImg = ViewBindings.findChildViewById(rootView, id);
      if (pingImg == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the row's root to be a
      // ConstraintLayout.
      return new ServerListRecyclerviewItemBinding((ConstraintLayout) rootView, flag, line, pingImg,
          serverName);
    }
    // getResourceName gives the readable name of the first id that failed, or throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the update_level_item layout. Its LinearLayout root holds an ImageView, three TextViews
 * and a RelativeLayout, and each is exposed as a public final field. inflate creates the tree from
 * the layout resource, adds it to a parent only when asked, and then delegates to bind. bind can
 * also wrap a root inflated elsewhere, as long as that root is a LinearLayout with all five IDs
 * below it.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class UpdateLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gouxuan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView teamCount;

  private UpdateLevelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gouxuan,
      @NonNull TextView name, @NonNull TextView price, @NonNull RelativeLayout relative,
      @NonNull TextView teamCount) {
    this.rootView = rootView;
    this.gouxuan = gouxuan;
    this.name = name;
    this.price = price;
    this.relative = relative;
    this.teamCount = teamCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.update_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLevelItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // The checks run top to bottom and stop at the first failure. If price and team_count are
      // both absent, the price check fails first, the message names price, and team_count is never
      // looked up.
      id = R.id.gouxuan;
      ImageView gouxuan = ViewBindings.findChildViewById(rootView, id);
      if (gouxuan == null) {
        break missingId;
      }

      // R.id.name is an app-wide ID that other layouts also use. The search starts from rootView,
      // so a matching view in another tree is never picked up.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.team_count;
      TextView teamCount = ViewBindings.findChildViewById(rootView, id);
      if (teamCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new UpdateLevelItemBinding((LinearLayout) rootView, gouxuan, name, price, relative,
          teamCount);
    }
    // getResourceName turns the int ID back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

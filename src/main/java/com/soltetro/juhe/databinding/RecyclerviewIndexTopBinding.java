/*
 * Wraps the recyclerview_index_top layout: a RelativeLayout root holding five ImageViews, two
 * Banner widgets and two RecyclerViews, each exposed as a non-null final field. The inflate
 * overloads create the tree and delegate to bind. bind resolves the nine ids in order and either
 * constructs the binding or throws, naming the first missing id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.youth.banner.Banner;

public final class RecyclerviewIndexTopBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout since bind casts the root to that type; getRoot returns it with the
   * same narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adverV1;

  @NonNull
  public final ImageView adverV2;

  @NonNull
  public final ImageView adverV3;

  @NonNull
  public final ImageView adverV4;

  @NonNull
  public final ImageView adverV5;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final RecyclerView grid2;

  private RecyclerviewIndexTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adverV1, @NonNull ImageView adverV2, @NonNull ImageView adverV3,
      @NonNull ImageView adverV4, @NonNull ImageView adverV5, @NonNull Banner banner,
      @NonNull Banner banner2, @NonNull RecyclerView grid, @NonNull RecyclerView grid2) {
    this.rootView = rootView;
    this.adverV1 = adverV1;
    this.adverV2 = adverV2;
    this.adverV3 = adverV3;
    this.adverV4 = adverV4;
    this.adverV5 = adverV5;
    this.banner = banner;
    this.banner2 = banner2;
    this.grid = grid;
    this.grid2 = grid2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot stays false so the call yields the root
    // itself, and the optional attach happens by hand next.
    View root = inflater.inflate(R.layout.recyclerview_index_top, parent, false);
    // Attaching requires a non-null parent; when the flag is false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewIndexTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks to the throw after this block with id still holding the failed id.
    // Lookups run adver_v1 through adver_v5, then the banners, then the grids, so if adver_v2 and
    // banner are both absent, adver_v2 is reported.
    missingId: {
      id = R.id.adver_v1;
      ImageView adverV1 = ViewBindings.findChildViewById(rootView, id);
      if (adverV1 == null) {
        break missingId;
      }

      id = R.id.adver_v2;
      ImageView adverV2 = ViewBindings.findChildViewById(rootView, id);
      if (adverV2 == null) {
        break missingId;
      }

      id = R.id.adver_v3;
      ImageView adverV3 = ViewBindings.findChildViewById(rootView, id);
      if (adverV3 == null) {
        break missingId;
      }

      id = R.id.adver_v4;
      ImageView adverV4 = ViewBindings.findChildViewById(rootView, id);
      if (adverV4 == null) {
        break missingId;
      }

      id = R.id.adver_v5;
      ImageView adverV5 = ViewBindings.findChildViewById(rootView, id);
      if (adverV5 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid2;
      RecyclerView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      // bind must be given a RelativeLayout, because this cast throws ClassCastException for any
      // other root type.
      return new RecyclerviewIndexTopBinding((RelativeLayout) rootView, adverV1, adverV2, adverV3,
          adverV4, adverV5, banner, banner2, grid, grid2);
    }
    // getResourceName yields package:id/entry, so the message for a missing second grid ends in
    // :id/grid2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

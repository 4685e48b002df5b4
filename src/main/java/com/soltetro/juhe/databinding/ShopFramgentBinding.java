/*
 * Holds the shop_framgent layout's LinearLayout root and three children, found by id in bind. The
 * inflate overloads inflate the layout and call bind, which throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ShopFramgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cacheContainer;

  @NonNull
  public final LinearLayout lineRecycler;

  @NonNull
  public final LinearLayout searchView;

  private ShopFramgentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cacheContainer, @NonNull LinearLayout lineRecycler,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.cacheContainer = cacheContainer;
    this.lineRecycler = lineRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFramgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFramgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.shop_framgent, parent, false);
    // A non-null parent is required when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFramgentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a null lookup control breaks to the error path, with id left on that lookup's id. Order
    // cacheContainer, line_recycler, search_view decides which id is named when more than one is
    // absent.
    missingId: {
      id = R.id.cacheContainer;
      FrameLayout cacheContainer = ViewBindings.findChildViewById(rootView, id);
      if (cacheContainer == null) {
        break missingId;
      }

      id = R.id.line_recycler;
      LinearLayout lineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lineRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShopFramgentBinding((LinearLayout) rootView, cacheContainer, lineRecycler,
          searchView);
    }
    // The message carries the package:id/entry name, e.g. ending in :id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root LinearLayout holds a RecyclerViewPager and a BottomSpecialNavView.
 * inflate creates the tree and calls bind, which resolves the two children by id and exposes the
 * root twice, as getRoot() and as the root field.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.Library.View.BottomSpecialNavView;
import com.soltetro.juhe.Library.View.RecyclerViewPager;
import com.soltetro.juhe.R;

public final class NestedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewPager pager;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BottomSpecialNavView special;

  private NestedTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerViewPager pager,
      @NonNull LinearLayout root, @NonNull BottomSpecialNavView special) {
    this.rootView = rootView;
    this.pager = pager;
    this.root = root;
    this.special = special;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, never parent; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nested_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      RecyclerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // root is the bound view itself rather than a looked-up child, so this cast throws
      // ClassCastException before special is checked if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.special;
      // If pager is found but special is missing, id holds R.id.special at the break and the
      // message names it.
      BottomSpecialNavView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      return new NestedTabBinding((LinearLayout) rootView, pager, root, special);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

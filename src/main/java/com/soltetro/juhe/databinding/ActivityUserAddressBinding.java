/*
 * Holds the activity_user_address view tree: a LinearLayout root, a RecyclerView, two
 * LinearLayouts and a TextView, all in final fields. Both inflate overloads lead to bind. bind
 * resolves the four children by id in a fixed order, then either builds the holder through the
 * private constructor or throws naming the first missing id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout topAdd;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final TextView topTitle;

  private ActivityUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LinearLayout topAdd, @NonNull LinearLayout topBack,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.topAdd = topAdd;
    this.topBack = topBack;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of parent. Attaching is then
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw below. If recycler exists but top_add does not, id is
    // R.id.top_add, and top_back and top_title are never checked.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_add;
      LinearLayout topAdd = ViewBindings.findChildViewById(rootView, id);
      if (topAdd == null) {
        break missingId;
      }

      id = R.id.top_back;
      LinearLayout topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityUserAddressBinding((LinearLayout) rootView, recycler, topAdd, topBack,
          topTitle);
    }
    // Converts the id left after the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

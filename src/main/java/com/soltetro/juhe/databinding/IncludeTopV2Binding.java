/*
 * Binds an inflated layout with a RelativeLayout root, keeping direct references to its
 * LinearLayout and TextView children. inflate builds the tree from the layout resource and
 * delegates to bind, which finds each child by id in a fixed order and either returns the binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class IncludeTopV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final TextView topTitle;

  private IncludeTopV2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout topBack,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout root, not parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.include_top_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If top_back is found but top_title is not, id still holds R.id.top_title at the break, so
    // that name appears in the message.
    missingId: {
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

      return new IncludeTopV2Binding((RelativeLayout) rootView, topBack, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

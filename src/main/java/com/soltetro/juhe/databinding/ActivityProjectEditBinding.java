/*
 * Binds activity_project_edit: its root LinearLayout, an inner LinearLayout with id root_view,
 * three EditTexts and a Button. bind finds the five children in order and throws naming the first
 * missing one. Two fields carry root-like names. rootView_ holds the layout root that getRoot
 * returns, while the public rootView is the inner child, so code using binding.rootView does not
 * get the view to attach.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityProjectEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText selerName;

  @NonNull
  public final EditText sellerAddress;

  @NonNull
  public final Button sellerBtn;

  @NonNull
  public final EditText sellerLxr;

  private ActivityProjectEditBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull EditText selerName, @NonNull EditText sellerAddress,
      @NonNull Button sellerBtn, @NonNull EditText sellerLxr) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.selerName = selerName;
    this.sellerAddress = sellerAddress;
    this.sellerBtn = sellerBtn;
    this.sellerLxr = sellerLxr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.root_view;
      // Named rootView1 because the parameter already uses rootView; this is the descendant, while
      // the parameter is the root that becomes rootView_.
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.seler_name;
      EditText selerName = ViewBindings.findChildViewById(rootView, id);
      if (selerName == null) {
        break missingId;
      }

      id = R.id.seller_address;
      EditText sellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (sellerAddress == null) {
        break missingId;
      }

      id = R.id.seller_btn;
      Button sellerBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerBtn == null) {
        break missingId;
      }

      id = R.id.seller_lxr;
      EditText sellerLxr = ViewBindings.findChildViewById(rootView, id);
      if (sellerLxr == null) {
        break missingId;
      }

      // Argument order matters here: the cast parameter becomes rootView_ and the found child
      // becomes the public rootView.
      return new ActivityProjectEditBinding((LinearLayout) rootView, rootView1, selerName,
          sellerAddress, sellerBtn, sellerLxr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

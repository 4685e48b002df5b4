/*
 * Binds the ui_dialog_loading layout to typed fields. inflate builds the view tree from that
 * resource and hands its root to bind. bind finds a LinearLayout and a TextView below the root and
 * wraps them, together with the RelativeLayout root, in a new instance. Callers reach the views
 * through the public final fields and use getRoot() wherever the whole tree must be shown.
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

public final class UiDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout uiviewDialogLinear;

  @NonNull
  public final TextView uiviewDialogText;

  private UiDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout uiviewDialogLinear, @NonNull TextView uiviewDialogText) {
    this.rootView = rootView;
    this.uiviewDialogLinear = uiviewDialogLinear;
    this.uiviewDialogText = uiviewDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // adding to parent happens next, and only when the flag is set.
    View root = inflater.inflate(R.layout.ui_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.uiview_dialog_linear;
      LinearLayout uiviewDialogLinear = ViewBindings.findChildViewById(rootView, id);
      if (uiviewDialogLinear == null) {
        break missingId;
      }

      id = R.id.uiview_dialog_text;
      TextView uiviewDialogText = ViewBindings.findChildViewById(rootView, id);
      if (uiviewDialogText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout, so
      // bind needs the root of this exact layout.
      return new UiDialogLoadingBinding((RelativeLayout) rootView, uiviewDialogLinear,
          uiviewDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child makes bind throw instead of returning null, so callers
    // never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

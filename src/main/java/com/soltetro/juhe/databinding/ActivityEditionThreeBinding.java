/*
 * Ties the activity_edition_three layout to typed fields for an ImageView with id img, a
 * CircleProgressView with id progressView_circle_small and a titlebar TitleBar. inflate creates
 * the views and passes the root to bind, which finds each child by id in that order. bind builds
 * the binding only when all three exist; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public final class ActivityEditionThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Filled from the view with id progressView_circle_small. bind assigns it as a
   * CircleProgressView, so a different view type under that id fails with ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressViewCircleSmall;

  @NonNull
  public final TitleBar titlebar;

  private ActivityEditionThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull CircleProgressView progressViewCircleSmall, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.img = img;
    this.progressViewCircleSmall = progressViewCircleSmall;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called through the one-argument inflate, parent is null and attachToParent is false.
    // The root is then returned unattached and without layout params from any parent.
    View root = inflater.inflate(R.layout.activity_edition_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditionThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressView_circle_small;
      CircleProgressView progressViewCircleSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressViewCircleSmall == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityEditionThreeBinding((LinearLayout) rootView, img, progressViewCircleSmall,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

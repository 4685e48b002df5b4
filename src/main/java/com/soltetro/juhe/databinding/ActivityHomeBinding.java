/*
 * Binds the activity_home layout to typed references. Inflating passes the tree root to bind,
 * which treats that root itself as one of the bound views and looks up two more children. A
 * missing child raises an exception naming its id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.Library.View.TabBarView;
import com.soltetro.juhe.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTbMain;

  @NonNull
  public final TabBarView indexButton;

  @NonNull
  public final FrameLayout main;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTbMain, @NonNull TabBarView indexButton,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.activityTbMain = activityTbMain;
    this.indexButton = indexButton;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than in the inflater, so attachToParent true with a null
      // parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The root itself serves as activityTbMain through a cast, not a lookup. So activityTbMain and
    // getRoot return the same object, and a non-RelativeLayout root fails here with
    // ClassCastException.
    RelativeLayout activityTbMain = (RelativeLayout) rootView;

    int id;
    // Only index_button and main are searched. A break leaves id set to whichever of the two was
    // missing first.
    missingId: {
      id = R.id.index_button;
      TabBarView indexButton = ViewBindings.findChildViewById(rootView, id);
      if (indexButton == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as activityTbMain.
      return new ActivityHomeBinding((RelativeLayout) rootView, activityTbMain, indexButton, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

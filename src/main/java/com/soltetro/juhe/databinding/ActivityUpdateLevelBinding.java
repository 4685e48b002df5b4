/*
 * Holds the activity_update_level view tree: a LinearLayout root plus a Button, a RecyclerView and
 * a TitleBar, each in a final field. Both inflate overloads lead to bind. bind finds each child by
 * id, then either builds the holder through the private constructor or throws naming the first
 * missing id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityUpdateLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titlebar;

  private ActivityUpdateLevelBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView recycler, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.recycler = recycler;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent. A non-null parent still shapes its layout
    // params, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLevelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks to the throw below, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // titlebar is looked up last, so it is named in the error only when btn and recycler were
      // both found.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything but a LinearLayout.
      return new ActivityUpdateLevelBinding((LinearLayout) rootView, btn, recycler, titlebar);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

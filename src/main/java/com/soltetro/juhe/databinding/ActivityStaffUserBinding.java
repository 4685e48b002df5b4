/*
 * Holds the activity_staff_user view tree: a LinearLayout root, one RecyclerView and two Buttons.
 * Both inflate overloads lead to bind. bind finds the three children by id in order, then either
 * builds the holder through the private constructor or throws naming the first id not found.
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

public final class ActivityStaffUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button updateLevel;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned a
   * view.
   */
  private ActivityStaffUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Button submit, @NonNull Button updateLevel) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.submit = submit;
    this.updateLevel = updateLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root; attaching to parent,
    // which must then be non-null, is done by hand.
    View root = inflater.inflate(R.layout.activity_staff_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffUserBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups in this block run in order: recycler, submit, update_level. If recycler is found
    // and submit is not, the message names submit and update_level is never looked up.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.update_level;
      Button updateLevel = ViewBindings.findChildViewById(rootView, id);
      if (updateLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityStaffUserBinding((LinearLayout) rootView, recycler, submit, updateLevel);
    }
    // Reached only by a break; the id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

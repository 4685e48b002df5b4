/*
 * Binds the update_dialog layout. inflate creates the tree and passes its root to bind. bind looks
 * up four required children in a fixed order: line, update_cel, update_ok, update_text. It returns
 * them with the LinearLayout root as public final fields. The first child not found stops the
 * lookups and raises an exception that names it, so no instance is ever built with a null field.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout updateCel;

  @NonNull
  public final LinearLayout updateOk;

  @NonNull
  public final TextView updateText;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout updateCel, @NonNull LinearLayout updateOk,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.line = line;
    this.updateCel = updateCel;
    this.updateOk = updateOk;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the earlier one is
      // reported. With line and update_text both missing, the message names line and update_text
      // is never searched for.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.update_cel;
      LinearLayout updateCel = ViewBindings.findChildViewById(rootView, id);
      if (updateCel == null) {
        break missingId;
      }

      id = R.id.update_ok;
      LinearLayout updateOk = ViewBindings.findChildViewById(rootView, id);
      if (updateOk == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a LinearLayout.
      return new UpdateDialogBinding((LinearLayout) rootView, line, updateCel, updateOk,
          updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package, type and entry. With only update_ok absent, the message ends
    // in "com.soltetro.juhe:id/update_ok".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

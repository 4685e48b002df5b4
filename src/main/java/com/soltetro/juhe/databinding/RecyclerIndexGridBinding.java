/*
 * Binds the recycler_index_grid layout, a LinearLayout root with a btnZgnp container, an image and
 * its text. The inflate overloads create the tree and defer to bind. bind finds all three children
 * by id and builds the instance, throwing NullPointerException when one is missing.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class RecyclerIndexGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root; callers that need the whole row use getRoot
   * instead.
   */
  @NonNull
  public final LinearLayout btnZgnp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView imgText;

  private RecyclerIndexGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnZgnp, @NonNull ImageView img, @NonNull TextView imgText) {
    this.rootView = rootView;
    this.btnZgnp = btnZgnp;
    this.img = img;
    this.imgText = imgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerIndexGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerIndexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the new root because attachToRoot is false. With true it would be the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.recycler_index_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerIndexGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_zgnp;
      LinearLayout btnZgnp = ViewBindings.findChildViewById(rootView, id);
      if (btnZgnp == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_text;
      TextView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      // Reached only when btnZgnp, img and imgText were all found; the root must also be a
      // LinearLayout for the cast.
      return new RecyclerIndexGridBinding((LinearLayout) rootView, btnZgnp, img, imgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

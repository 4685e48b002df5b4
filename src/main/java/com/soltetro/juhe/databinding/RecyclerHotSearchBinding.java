/*
 * Binds the recycler_hot_search layout: a LinearLayout root with an image, a lineHistory container
 * and a text view. Inflating goes through bind, which requires all three children. If one is
 * missing it throws NullPointerException naming the first absent child, checked in the order
 * hotImg, lineHistory, text.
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

public final class RecyclerHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found only in this row type, beside the same line_history and text ids used by the
   * history-search row.
   */
  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final LinearLayout lineHistory;

  @NonNull
  public final TextView text;

  private RecyclerHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView hotImg,
      @NonNull LinearLayout lineHistory, @NonNull TextView text) {
    this.rootView = rootView;
    this.hotImg = hotImg;
    this.lineHistory = lineHistory;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached so inflate returns it directly; the parent still decides its
    // layout params.
    View root = inflater.inflate(R.layout.recycler_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHotSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both hot_img and text are absent, the error names hot_img, since the first failed lookup
    // leaves the block.
    missingId: {
      id = R.id.hot_img;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.line_history;
      LinearLayout lineHistory = ViewBindings.findChildViewById(rootView, id);
      if (lineHistory == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new RecyclerHotSearchBinding((LinearLayout) rootView, hotImg, lineHistory, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

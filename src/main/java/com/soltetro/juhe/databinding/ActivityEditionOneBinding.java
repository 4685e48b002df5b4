/*
 * Wraps the activity_edition_one layout in an object with one final field per view it needs: a
 * btn_login SuperButton, a RelativeLayout with id line, an object_name TextView and a titlebar
 * TitleBar. inflate turns the layout into views and calls bind on the root. bind finds each view
 * by id; either all are found and the object is built, or a NullPointerException names the first
 * one missing.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityEditionOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  /**
   * If the view with id line is not a RelativeLayout, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView objectName;

  @NonNull
  public final TitleBar titlebar;

  private ActivityEditionOneBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull RelativeLayout line, @NonNull TextView objectName,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.line = line;
    this.objectName = objectName;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edition_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditionOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in the order btn_login, line, object_name, titlebar. If line and titlebar
    // were both absent, the block breaks at line and only line is reported.
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.object_name;
      TextView objectName = ViewBindings.findChildViewById(rootView, id);
      if (objectName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root first, then the four views in field
      // order.
      return new ActivityEditionOneBinding((LinearLayout) rootView, btnLogin, line, objectName,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_edition_err layout, whose root holds a btn_login SuperButton
 * and a titlebar TitleBar. inflate creates the views from that layout, and bind looks both up
 * below the root. It returns one object whose fields are set once in the constructor.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityEditionErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TitleBar titlebar;

  private ActivityEditionErrBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditionErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditionErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. When attachToParent is true the root is added
    // with addView after inflation, and the single-argument inflate passes null and false so
    // nothing is attached.
    View root = inflater.inflate(R.layout.activity_edition_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditionErrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityEditionErrBinding((LinearLayout) rootView, btnLogin, titlebar);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a
    // package:type/entry name, such as one ending in id/btn_login, which is used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

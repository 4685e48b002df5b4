/*
 * Binds activity_registered_three, exposing its root LinearLayout plus a SuperButton, a
 * MaterialEditText, a Material TextInputLayout, a PasswordEditText and a TitleBar. Instances come
 * only from bind, directly or through either inflate overload. bind checks the five ids in the
 * order btn_login, ck_password, input_layout_password, input_password, titlebar. It throws a
 * NullPointerException naming the first one absent, so a returned binding has no null fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityRegisteredThreeBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  /**
   * ckPassword is a MaterialEditText while inputPassword is a PasswordEditText; bind enforces
   * these types through the casts in its lookups.
   */
  @NonNull
  public final MaterialEditText ckPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final PasswordEditText inputPassword;

  @NonNull
  public final TitleBar titlebar;

  private ActivityRegisteredThreeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull MaterialEditText ckPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull PasswordEditText inputPassword,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ckPassword = ckPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_registered_three, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup searches only within rootView, so btn_login and titlebar resolve to this
      // layout's views even though other layouts use the same ids.
      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ck_password;
      MaterialEditText ckPassword = ViewBindings.findChildViewById(rootView, id);
      if (ckPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      PasswordEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // titlebar is checked last; when it is the only missing view, the four earlier lookups
      // succeed and the message ends in id/titlebar.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new ActivityRegisteredThreeBinding((LinearLayout) rootView, btnLogin, ckPassword,
          inputLayoutPassword, inputPassword, titlebar);
    }
    // id still holds the value assigned just before the failing lookup, which is what makes this
    // name match the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_forgot_password_three layout to six final fields: the LinearLayout root, a
 * btn_login SuperButton, a ck_password MaterialEditText, an input_layout_password TextInputLayout,
 * an input_password PasswordEditText and a titlebar TitleBar. Callers create it with inflate,
 * which builds the views from the layout, or with bind on an existing root. Both paths end in
 * bind, which either finds every view or throws before any binding is built.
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

public final class ActivityForgotPasswordThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  /**
   * ckPassword and inputPassword are separate fields with different types, MaterialEditText and
   * PasswordEditText, matched by the ids ck_password and input_password.
   */
  @NonNull
  public final MaterialEditText ckPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final PasswordEditText inputPassword;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The constructor is private, so instances come only from bind, which checks every view before
   * calling it.
   */
  private ActivityForgotPasswordThreeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityForgotPasswordThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order btn_login, ck_password, input_layout_password,
    // input_password, titlebar. A layout missing both input_password and titlebar yields an error
    // for input_password alone.
    missingId: {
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

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityForgotPasswordThreeBinding((LinearLayout) rootView, btnLogin, ckPassword,
          inputLayoutPassword, inputPassword, titlebar);
    }
    // Building the message needs rootView's Resources. The resulting NullPointerException carries
    // the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

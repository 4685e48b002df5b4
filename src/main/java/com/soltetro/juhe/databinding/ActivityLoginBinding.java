/*
 * Binds the activity_login layout, with a LinearLayout root, to typed fields for its eleven
 * required child views. Both inflate overloads create the tree and then call bind. bind resolves
 * each child by id, in order, and builds the object only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id, and nothing is returned.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the tree root for getRoot. It is private so callers reach children through the typed
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final PasswordEditText inputPassword;

  @NonNull
  public final XUIAlphaTextView regLayou;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Only bind calls this constructor, after a null check on every argument, so none of the final
   * fields can be null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull ClearEditText etPhoneNumber,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutPhone,
      @NonNull PasswordEditText inputPassword, @NonNull XUIAlphaTextView regLayou,
      @NonNull TitleBar titlebar, @NonNull XUIAlphaTextView tvForgetPassword,
      @NonNull XUIAlphaTextView tvPrivacyProtocol, @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputPassword = inputPassword;
    this.regLayou = regLayou;
    this.titlebar = titlebar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the same object the public fields are descendants of.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent just supplies
    // layout params. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed bind can leave an attached root behind.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of this block always leaves id naming the
    // lookup that found nothing.
    missingId: {
      // btn_login is searched first. If it and input_password were both absent, the message would
      // name btn_login only.
      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ClearEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // Two TextInputLayout views are bound separately, inputLayoutPassword and inputLayoutPhone,
      // each under its own id.
      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.input_password;
      PasswordEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // The id reg_layou is used as it stands, and its field keeps the same spelling as regLayou.
      id = R.id.reg_layou;
      XUIAlphaTextView regLayou = ViewBindings.findChildViewById(rootView, id);
      if (regLayou == null) {
        break missingId;
      }

      // A titlebar id appears in several layouts. Each binding resolves it only within its own
      // root, so the lookups do not clash.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException. Several arguments
      // share the XUIAlphaTextView type, so their order must match the constructor exactly.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cbProtocol, etPhoneNumber,
          inputLayoutPassword, inputLayoutPhone, inputPassword, regLayou, titlebar,
          tvForgetPassword, tvPrivacyProtocol, tvUserProtocol);
    }
    // The resource name is looked up only when a lookup has failed, giving the message a readable
    // id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_registered_one, exposing its root LinearLayout and seven required child views of
 * mixed widget types. These include the XUI TitleBar, SuperButton, ClearEditText and two
 * XUIAlphaTextViews, a Material TextInputLayout and a platform CheckBox. Both inflate overloads
 * end in bind, which looks the children up in a fixed order. It returns a fully populated binding
 * or throws naming the first id it could not find.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityRegisteredOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called on, not a child found by id.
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
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private ActivityRegisteredOneBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull ClearEditText etPhoneNumber, @NonNull TextInputLayout inputLayoutPhone,
      @NonNull TitleBar titlebar, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.inputLayoutPhone = inputLayoutPhone;
    this.titlebar = titlebar;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater, so the root reaching bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_registered_one, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btn_login is checked first, so a layout missing both cb_protocol and tv_user_protocol
      // reports cb_protocol, since the block is left at the first failure.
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
      // The found view is cast to ClearEditText on assignment, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      ClearEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      // Both protocol views share one type but have distinct ids; if tv_privacy_protocol is
      // missing, tv_user_protocol is never checked.
      XUIAlphaTextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven children are found.
      return new ActivityRegisteredOneBinding((LinearLayout) rootView, btnLogin, cbProtocol,
          etPhoneNumber, inputLayoutPhone, titlebar, tvPrivacyProtocol, tvUserProtocol);
    }
    // Turns the int id saved before the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

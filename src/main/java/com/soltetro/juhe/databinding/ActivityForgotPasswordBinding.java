/*
 * Gives typed access to the activity_forgot_password layout: a btn_login SuperButton, an
 * et_phone_number ClearEditText, an input_layout_phone TextInputLayout from the Material library
 * and a titlebar TitleBar. inflate builds the view tree, and bind finds these four views by id
 * below the root. bind keeps them, with the root, in final fields, so the references stay fixed
 * for the binding's lifetime.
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
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  /**
   * ClearEditText comes from com.xuexiang.xui. Any view found under et_phone_number must be of
   * this type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etPhoneNumber;

  /**
   * Both etPhoneNumber and inputLayoutPhone are looked up from the root, so the edit text is found
   * whether or not it sits inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TitleBar titlebar;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull ClearEditText etPhoneNumber,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.inputLayoutPhone = inputLayoutPhone;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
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

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnLogin, etPhoneNumber,
          inputLayoutPhone, titlebar);
    }
    // The reported name is taken from the app's resources for the id left by the failing lookup.
    // For example, it is input_layout_phone when the first two views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

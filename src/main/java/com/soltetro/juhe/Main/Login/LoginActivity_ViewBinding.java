/*
 * Binds LoginActivity's five view fields and gives five views debouncing click listeners that all
 * forward to the one onClick, which dispatches by view id. The five views are the login button,
 * the registration layout, the forgot-password text and the two agreement texts. unbind clears the
 * fields, removes each listener, and throws if it is called a second time.
 */
package com.soltetro.juhe.Main.Login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener. Apart
   * from btn_login, these views are held here and not as activity fields.
   */
  private View btnLoginView;

  private View regLayouView;

  private View tvForgetPasswordView;

  private View tvUserProtocolView;

  private View tvPrivacyProtocolView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the lookup root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", PasswordEditText.class);
    View view;
    // btn_login is both a field and a click source, so it is found once, cast to SuperButton, and
    // also kept in btnLoginView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", SuperButton.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run, which limits duplicate login requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox and title bar are fields only, with no click binding; the checkbox's change
    // listener is set in initView.
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // reg_layou has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.reg_layou, "method 'onClick'");
    regLayouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This follows the same click-only pattern as reg_layou, repeated below for both agreement
    // texts.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onClick'");
    tvPrivacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is nulled right after, a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.inputPassword = null;
    target.btnLogin = null;
    target.cbProtocol = null;
    target.titlebar = null;

    // Detaching each listener removes the views' references to the activity through the anonymous
    // listeners.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    regLayouView.setOnClickListener(null);
    regLayouView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPrivacyProtocolView.setOnClickListener(null);
    tvPrivacyProtocolView = null;
  }
}

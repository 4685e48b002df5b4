/*
 * Assigns ForgotPasswordThreeActivity's five view fields from its layout by id, failing on a view
 * that is missing or of the wrong type. No click listeners are attached here, because the activity
 * sets its own on the button. So unbind only clears the fields; it nulls target first, so a second
 * call throws.
 */
package com.soltetro.juhe.Main.Login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ForgotPasswordThreeActivity_ViewBinding implements Unbinder {
  private ForgotPasswordThreeActivity target;

  public ForgotPasswordThreeActivity_ViewBinding(ForgotPasswordThreeActivity target) {
    // Looks the views up under the window's decor view, which needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordThreeActivity_ViewBinding(ForgotPasswordThreeActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout change that drops or retypes one of
    // these ids fails here rather than later.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", PasswordEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    target.ckPassword = Utils.findRequiredViewAsType(source, R.id.ck_password, "field 'ckPassword'", MaterialEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", SuperButton.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordThreeActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.inputPassword = null;
    target.inputLayoutPassword = null;
    target.ckPassword = null;
    target.btnLogin = null;
  }
}

/*
 * Assigns the five view fields of RegisteredThreeActivity from views found by id under a root
 * view, and nulls them again in unbind. No click listeners are attached here, because the activity
 * sets its own listeners on the title bar and the button.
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

public class RegisteredThreeActivity_ViewBinding implements Unbinder {
  private RegisteredThreeActivity target;

  public RegisteredThreeActivity_ViewBinding(RegisteredThreeActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredThreeActivity_ViewBinding(RegisteredThreeActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class makes binding fail, and the
    // quoted field name appears in the error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", PasswordEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    target.ckPassword = Utils.findRequiredViewAsType(source, R.id.ck_password, "field 'ckPassword'", MaterialEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", SuperButton.class);
  }

  @Override
  public void unbind() {
    RegisteredThreeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.inputPassword = null;
    target.inputLayoutPassword = null;
    target.ckPassword = null;
    target.btnLogin = null;
  }
}

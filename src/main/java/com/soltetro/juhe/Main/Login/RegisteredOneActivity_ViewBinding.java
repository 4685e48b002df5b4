/*
 * Wires RegisteredOneActivity's view fields and click handling to views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each required view by id, stores
 * typed references in the activity's fields, and routes clicks on four views (the checkbox, the
 * button and two protocol text views) to the activity's single onClick method. The four View
 * fields keep those click sources so unbind can detach their listeners. Unbind works once; a
 * second call finds target null and throws.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class RegisteredOneActivity_ViewBinding implements Unbinder {
  private RegisteredOneActivity target;

  /**
   * Click sources are held here because unbind must clear their listeners, and two of them (the
   * protocol text views) have no field on the activity.
   */
  private View cbProtocolView;

  private View btnLoginView;

  private View userProtocolView;

  private View privacyProtocolView;

  public RegisteredOneActivity_ViewBinding(RegisteredOneActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredOneActivity_ViewBinding(final RegisteredOneActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    // Looked up once as a plain View because it is both a bound field and a click source; the
    // typed cast follows separately.
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onClick'");
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    cbProtocolView = view;
    // Each debouncing listener captures the final target, so any click reaches the same onClick,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", SuperButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click source with no activity field, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onClick'");
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredOneActivity target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etPhoneNumber = null;
    target.cbProtocol = null;
    target.btnLogin = null;

    // Listeners are removed before the references are dropped so the anonymous listeners, which
    // hold the activity, no longer keep it reachable from the views.
    cbProtocolView.setOnClickListener(null);
    cbProtocolView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
  }
}

/*
 * Wires EditionSuccessActivity's title bar, label and name field to their views and routes clicks
 * on btn_login to its onClick. Because the click listener holds the activity, unbind removes it
 * from the kept button view as well as nulling the fields.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class EditionSuccessActivity_ViewBinding implements Unbinder {
  private EditionSuccessActivity target;

  /**
   * Kept only so that unbind can detach the listener; the button itself is not a field of the
   * activity.
   */
  private View btnLoginView;

  public EditionSuccessActivity_ViewBinding(EditionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditionSuccessActivity_ViewBinding(final EditionSuccessActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.peiwshebei = Utils.findRequiredViewAsType(source, R.id.peiwshebei, "field 'peiwshebei'", TextView.class);
    target.eidtText = Utils.findRequiredViewAsType(source, R.id.eidt_text, "field 'eidtText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not send two
    // addDevice requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditionSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.peiwshebei = null;
    target.eidtText = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

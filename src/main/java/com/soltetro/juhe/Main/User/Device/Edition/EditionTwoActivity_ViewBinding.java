/*
 * Connects EditionTwoActivity's annotated fields to views looked up by id. It routes taps on the
 * login button to the activity's onClick through a listener that drops rapid repeat taps. unbind
 * undoes this by nulling the fields and removing the listener, and it may run only once.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class EditionTwoActivity_ViewBinding implements Unbinder {
  private EditionTwoActivity target;

  private View btnLoginView;

  @UiThread
  public EditionTwoActivity_ViewBinding(EditionTwoActivity target) {
    // When only the activity is given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditionTwoActivity_ViewBinding(final EditionTwoActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.peiwshebei = Utils.findRequiredViewAsType(source, R.id.peiwshebei, "field 'peiwshebei'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.eidtText = Utils.findRequiredViewAsType(source, R.id.eidt_text, "field 'eidtText'", EditText.class);
    View view;
    // The button view is kept so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditionTwoActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.peiwshebei = null;
    target.textView = null;
    target.eidtText = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

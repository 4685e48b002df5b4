/*
 * Links UiAlertDialog's fields to the views in its layout and sends clicks on both buttons to
 * AlertClick. The constructor runs the view lookups. unbind later clears the fields and the button
 * listeners, and it can run only once per binding.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class UiAlertDialog_ViewBinding implements Unbinder {
  private UiAlertDialog target;

  private View alertNoView;
  private View alertOkView;

  public UiAlertDialog_ViewBinding(UiAlertDialog target) {
    // Lookups start from the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UiAlertDialog_ViewBinding(final UiAlertDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    target.alertContent = Utils.findRequiredViewAsType(source, R.id.alert_content, "field 'alertContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alert_no, "field 'alertNo' and method 'AlertClick'");
    target.alertNo = Utils.castView(view, R.id.alert_no, "field 'alertNo'", Button.class);
    // Kept so that unbind can remove the click listener later.
    alertNoView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap produces one AlertClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.AlertClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_ok, "field 'alertOk' and method 'AlertClick'");
    target.alertOk = Utils.castView(view, R.id.alert_ok, "field 'alertOk'", Button.class);
    alertOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.AlertClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UiAlertDialog target = this.target;
    // A second unbind fails here, because target was cleared to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.alertContent = null;
    target.alertNo = null;
    target.alertOk = null;

    // Removing the listeners drops their references to the dialog.
    alertNoView.setOnClickListener(null);
    alertNoView = null;
    alertOkView.setOnClickListener(null);
    alertOkView = null;
  }
}

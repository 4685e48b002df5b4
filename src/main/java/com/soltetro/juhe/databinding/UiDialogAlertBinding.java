/*
 * Provides the ui_dialog_alert layout's RelativeLayout root and four children (two TextViews, two
 * Buttons) as final fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind either returns a binding holding all four views or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class UiDialogAlertBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertContent;

  @NonNull
  public final Button alertNo;

  @NonNull
  public final Button alertOk;

  @NonNull
  public final TextView alertTitle;

  private UiDialogAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertContent, @NonNull Button alertNo, @NonNull Button alertOk,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertNo = alertNo;
    this.alertOk = alertOk;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; false makes it return the inflated
    // root, which bind then walks.
    View root = inflater.inflate(R.layout.ui_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null result breaks to the throw below with id still set. Since alert_no is looked up
    // before alert_ok, a layout lacking both buttons reports alert_no.
    missingId: {
      id = R.id.alert_content;
      TextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alert_no;
      Button alertNo = ViewBindings.findChildViewById(rootView, id);
      if (alertNo == null) {
        break missingId;
      }

      id = R.id.alert_ok;
      Button alertOk = ViewBindings.findChildViewById(rootView, id);
      if (alertOk == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new UiDialogAlertBinding((RelativeLayout) rootView, alertContent, alertNo, alertOk,
          alertTitle);
    }
    // The package:id/entry name makes the message end in, for example, :id/alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

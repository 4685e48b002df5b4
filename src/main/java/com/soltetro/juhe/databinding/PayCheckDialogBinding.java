/*
 * Holds the two Button children of an inflated layout with a RelativeLayout root. The inflate
 * overloads build the tree and call bind, which checks alert_no before alert_ok and throws on the
 * first missing one, so a single missing id is reported per call.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class PayCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertNo;

  @NonNull
  public final Button alertOk;

  private PayCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button alertNo,
      @NonNull Button alertOk) {
    this.rootView = rootView;
    this.alertNo = alertNo;
    this.alertOk = alertOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; passing
    // true for attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pay_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCheckDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When both buttons are absent, the break happens at alert_no and alert_ok is never looked up.
    missingId: {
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

      // The root is cast only here, after both buttons were found.
      return new PayCheckDialogBinding((RelativeLayout) rootView, alertNo, alertOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

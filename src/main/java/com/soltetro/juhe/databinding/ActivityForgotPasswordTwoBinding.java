/*
 * Binds the activity_forgot_password_two layout to typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which finds four child views by id and wraps them
 * with the root in one object whose fields never change. A missing child stops binding with an
 * exception that names the absent id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class ActivityForgotPasswordTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView yzmCk;

  @NonNull
  public final VerifyCodeEditText yzmCode;

  @NonNull
  public final TextView yzmNumber;

  private ActivityForgotPasswordTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titlebar, @NonNull TextView yzmCk, @NonNull VerifyCodeEditText yzmCode,
      @NonNull TextView yzmNumber) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.yzmCk = yzmCk;
    this.yzmCode = yzmCode;
    this.yzmNumber = yzmNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachment happens separately below, so
    // passing attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. Later lookups are skipped.
    missingId: {
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.yzm_ck;
      TextView yzmCk = ViewBindings.findChildViewById(rootView, id);
      if (yzmCk == null) {
        break missingId;
      }

      id = R.id.yzm_code;
      VerifyCodeEditText yzmCode = ViewBindings.findChildViewById(rootView, id);
      if (yzmCode == null) {
        break missingId;
      }

      id = R.id.yzm_number;
      TextView yzmNumber = ViewBindings.findChildViewById(rootView, id);
      if (yzmNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityForgotPasswordTwoBinding((LinearLayout) rootView, titlebar, yzmCk, yzmCode,
          yzmNumber);
    }
    // Turns the numeric id into its resource name for the message, so a missing yzm_code view
    // yields a name ending in id/yzm_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

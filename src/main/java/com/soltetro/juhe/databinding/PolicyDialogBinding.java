/*
 * Gives typed access to three TextViews and a Button inside an inflated layout with a
 * RelativeLayout root. The inflate overloads build the tree and hand it to bind, which resolves
 * alert_title, content, policy_not and policy_ok in that order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class PolicyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView policyNot;

  @NonNull
  public final Button policyOk;

  private PolicyDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTitle,
      @NonNull TextView content, @NonNull TextView policyNot, @NonNull Button policyOk) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.content = content;
    this.policyNot = policyNot;
    this.policyOk = policyOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root instead of parent, so bind
    // receives the view it casts.
    View root = inflater.inflate(R.layout.policy_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with alert_title and content present but policy_not absent, id is
    // R.id.policy_not at the break, and policy_ok is never looked up.
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.policy_not;
      // The TextView cast happens on assignment, so a view of another class with this id raises
      // ClassCastException.
      TextView policyNot = ViewBindings.findChildViewById(rootView, id);
      if (policyNot == null) {
        break missingId;
      }

      id = R.id.policy_ok;
      Button policyOk = ViewBindings.findChildViewById(rootView, id);
      if (policyOk == null) {
        break missingId;
      }

      return new PolicyDialogBinding((RelativeLayout) rootView, alertTitle, content, policyNot,
          policyOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

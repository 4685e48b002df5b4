/*
 * Holds the inflated activity_registered_two view tree: a LinearLayout root plus the child views
 * the screen reads, all in final fields. Both inflate overloads lead to bind. bind looks up each
 * child by id in a fixed order, then either builds the holder through the private constructor or
 * throws naming the first id it could not find. Since fields are set only in that constructor, one
 * instance always points into a single view tree.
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

public final class ActivityRegisteredTwoBinding implements ViewBinding {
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

  private ActivityRegisteredTwoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull TextView yzmCk, @NonNull VerifyCodeEditText yzmCode,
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
  public static ActivityRegisteredTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, while
    // a non-null parent still shapes the root's layout params. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_registered_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredTwoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block straight to the throw, skipping the return. Only
    // the first missing id is reported, even when several are absent.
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

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityRegisteredTwoBinding((LinearLayout) rootView, titlebar, yzmCk, yzmCode,
          yzmNumber);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires AccountNicknameActivity to its layout. The constructor looks up the title and input views,
 * stores them in the activity's fields, and attaches click listeners to the back and submit views
 * that forward to the activity's onClick. unbind reverses this by clearing the fields and the
 * listeners.
 */
package com.soltetro.juhe.Main.User.Account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class AccountNicknameActivity_ViewBinding implements Unbinder {
  private AccountNicknameActivity target;

  private View view7f090432;

  private View view7f0903e4;

  public AccountNicknameActivity_ViewBinding(AccountNicknameActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountNicknameActivity_ViewBinding(final AccountNicknameActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.val = Utils.findRequiredViewAsType(source, R.id.val, "field 'val'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "method 'onClick'");
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountNicknameActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.val = null;

    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
  }
}

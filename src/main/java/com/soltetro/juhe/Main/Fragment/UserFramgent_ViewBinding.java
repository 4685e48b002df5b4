/*
 * Looks up the fragment's views by id in the inflated layout, assigns them to its bound fields,
 * and sends clicks on the settings button and the user info block to UserFramgent.onClick. Every
 * lookup is required, so a layout missing any of these ids fails when the binding is created.
 * unbind clears the fields and listeners and may run only once.
 */
package com.soltetro.juhe.Main.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.soltetro.juhe.R;

public class UserFramgent_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private UserFramgent target;

  private View viewSeting;

  private View viewUserinfoLienear;

  public UserFramgent_ViewBinding(final UserFramgent target, View source) {
    this.target = target;

    target.userGonge = Utils.findRequiredViewAsType(source, R.id.user_gonge, "field 'userGonge'", RecyclerView.class);
    target.drawerRecycler = Utils.findRequiredViewAsType(source, R.id.drawer_recycler, "field 'drawerRecycler'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.useravatar = Utils.findRequiredViewAsType(source, R.id.useravatar, "field 'useravatar'", ImageView.class);
    target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", LinearLayout.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    viewSeting = Utils.findRequiredView(source, R.id.seting, "method 'onClick'");
    // The debouncing listener ignores rapid repeat taps, so a double tap opens one screen rather
    // than two.
    viewSeting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    viewUserinfoLienear = Utils.findRequiredView(source, R.id.userinfo_lienear, "method 'onClick'");
    viewUserinfoLienear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserFramgent target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGonge = null;
    target.drawerRecycler = null;
    target.header = null;
    target.useravatar = null;
    target.userinfo = null;
    target.login = null;
    target.nickname = null;

    // Listeners are removed so the views no longer reach the fragment through their click
    // callbacks.
    viewSeting.setOnClickListener(null);
    viewSeting = null;
    viewUserinfoLienear.setOnClickListener(null);
    viewUserinfoLienear = null;
  }
}

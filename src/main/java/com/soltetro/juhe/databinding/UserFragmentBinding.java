/*
 * Binds the user_fragment layout. Its FrameLayout root holds nine required children: two
 * RecyclerViews, a RecyclerViewHeader from the recyclerviewheader library, four LinearLayouts, a
 * TextView and an ImageView. inflate builds the tree from the layout resource, optionally adds it
 * to a parent, and then calls bind. bind resolves each child by ID in a fixed sequence and builds
 * the instance only when all nine are found. Callers then work through the public final fields,
 * for example by giving each RecyclerView its adapter.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.soltetro.juhe.R;

public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a plain RecyclerView; bind sets no adapter or layout manager, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView drawerRecycler;

  /**
   * Typed as the library's RecyclerViewHeader, so the view under R.id.header must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewHeader header;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout seting;

  @NonNull
  public final RecyclerView userGonge;

  @NonNull
  public final ImageView useravatar;

  @NonNull
  public final LinearLayout userinfo;

  @NonNull
  public final LinearLayout userinfoLienear;

  private UserFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView drawerRecycler, @NonNull RecyclerViewHeader header,
      @NonNull LinearLayout login, @NonNull TextView nickname, @NonNull LinearLayout seting,
      @NonNull RecyclerView userGonge, @NonNull ImageView useravatar,
      @NonNull LinearLayout userinfo, @NonNull LinearLayout userinfoLienear) {
    this.rootView = rootView;
    this.drawerRecycler = drawerRecycler;
    this.header = header;
    this.login = login;
    this.nickname = nickname;
    this.seting = seting;
    this.userGonge = userGonge;
    this.useravatar = useravatar;
    this.userinfo = userinfo;
    this.userinfoLienear = userinfoLienear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind casts to
    // FrameLayout. Passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // Nine lookups run in this order, and id always holds the last ID tried when the block is
      // left. If useravatar and userinfo are both absent, the useravatar check fails first, so the
      // message names useravatar.
      id = R.id.drawer_recycler;
      RecyclerView drawerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      RecyclerViewHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.seting;
      LinearLayout seting = ViewBindings.findChildViewById(rootView, id);
      if (seting == null) {
        break missingId;
      }

      // Like drawer_recycler, this RecyclerView is only located here and gets no adapter.
      id = R.id.user_gonge;
      RecyclerView userGonge = ViewBindings.findChildViewById(rootView, id);
      if (userGonge == null) {
        break missingId;
      }

      id = R.id.useravatar;
      ImageView useravatar = ViewBindings.findChildViewById(rootView, id);
      if (useravatar == null) {
        break missingId;
      }

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      id = R.id.userinfo_lienear;
      LinearLayout userinfoLienear = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLienear == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new UserFragmentBinding((FrameLayout) rootView, drawerRecycler, header, login, nickname,
          seting, userGonge, useravatar, userinfo, userinfoLienear);
    }
    // Only reached after a break, so id names exactly the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

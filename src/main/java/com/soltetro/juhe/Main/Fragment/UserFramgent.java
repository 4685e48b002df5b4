/*
 * Builds the user screen: a header showing login state, avatar and nickname, a four-column grid of
 * order-status tabs with counts, and a vertical menu list under the header. onCreateView inflates
 * and binds the views and subscribes to EventBus. onActivityCreated wires both adapters and fills
 * both lists. Each onShow rechecks the user through UserUtils.checkUser, then redraws the header
 * and menu and fetches order counts from the server. Login state is read from the shared
 * C.userModel; while it is null, tapping a menu row, an order tab or the header opens
 * LoginActivity instead of the target screen.
 */
package com.soltetro.juhe.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.soltetro.juhe.Adapter.DrawerAdapter;
import com.soltetro.juhe.Adapter.UserOrderTabAdapter;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.Field.DrawerLinear;
import com.soltetro.juhe.Field.UserOrderTab;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Main.About.AboutActivity;
import com.soltetro.juhe.Main.Goods.User.CartActivity;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.Main.User.Address.UserAddressActivity;
import com.soltetro.juhe.Main.User.Device.DeviceListActivity;
import com.soltetro.juhe.Main.User.Order.OrderListActivity;
import com.soltetro.juhe.Main.User.Staff.StaffUserActivity;
import com.soltetro.juhe.Main.User.UserSetingActivity;
import com.soltetro.juhe.Model.UserTotalModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFramgent extends BaseFramgent {

    public static UserFramgent newInstance() {
        return new UserFramgent();
    }

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so the
     * fragment stops pointing at the destroyed views.
     */
    private Unbinder unbind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.user_fragment, container, false);
        unbind = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so each view lifetime has one
        // registration; EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Runs after binding because it uses the bound RecyclerViews, and both adapters must exist
     * before actionDrawer and actionUserGrid hand them their lists.
     */
    private void initView(){
        drawerAdapter = new DrawerAdapter(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawerRecycler.setLayoutManager(layoutManager);
        drawerRecycler.setAdapter(drawerAdapter);

        drawerAdapter.setDrawerOnItemLister(new DrawerAdapter.DrawerOnItemLister() {
            @Override
            public void OnItem(DrawerLinear item) {
                // Rows are matched below by their display label, so a label changed in
                // actionDrawer but not here leaves that row doing nothing; any tap while logged
                // out goes to login first.
                if(C.userModel == null){
                    loginAc();
                    return;
                }
                if(item.getName().equals("我的地址")){
                    mActivity.startActivity(new Intent(mActivity,UserAddressActivity.class));
                }
                if(item.getName().equals("购物车")){
                    mActivity.startActivity(new Intent(mActivity, CartActivity.class));
                }
                if(item.getName().equals("关于我们")){
                    startActivity(new Intent(mActivity, AboutActivity.class));
                }
                if(item.getName().equals("人员管理")){
                    startActivity(new Intent(mActivity,StaffUserActivity.class));
                }
                if(item.getName().equals("设备管理")){
                    startActivity(new Intent(mActivity,DeviceListActivity.class));
                }
            }
        });
        header.attachTo(drawerRecycler,true);


        userOrderTabAdapter = new UserOrderTabAdapter(mActivity);
        // Four spans, so the four tabs built in actionUserGrid fill exactly one row.
        GridLayoutManager userOrderManager = new GridLayoutManager(mActivity,4);
        userOrderManager.setOrientation(LinearLayoutManager.VERTICAL);
        userGonge.setLayoutManager(userOrderManager);
        userGonge.setAdapter(userOrderTabAdapter);

        userOrderTabAdapter.addUserGridItemClickListener(item -> {
            if(C.userModel == null){
                openLogin();
                return;
            }
            Intent intent = new Intent(mActivity,OrderListActivity.class);
            // The tab code, for example "payed", is passed as the "type" extra for the order list
            // screen.
            intent.putExtra("type",item.getCode());
            startActivity(intent);
        });
        actionDrawer();
        actionUserGrid();
    }

    @BindView(R.id.drawer_recycler)
    RecyclerView drawerRecycler;
    DrawerAdapter drawerAdapter;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.user_gonge)
    RecyclerView userGonge;
    UserOrderTabAdapter userOrderTabAdapter;


    /**
     * Shared by actionUserGrid, which rebuilds it, and getTotal, which writes counts into its tabs
     * in place and then notifies the adapter that was given this list.
     */
    private List<UserOrderTab> userGrids = new ArrayList<>();
    private void getTotal(){
        Reqeust.build(UserRoute.class).userTotal().enqueue(new Callback<UserTotalModel>() {
            @Override
            public void onResponse(Call<UserTotalModel> call, Response<UserTotalModel> response) {
                if(response.body() == null){
                    return;
                }
                // Counts are applied only for code 200; a null body or any other code leaves the
                // previous counts showing. Each tab takes the data.order field named like its
                // code, and a tab whose code is none of these four is left unchanged.
                if(response.body().code == 200){
                    for (UserOrderTab tab:userGrids ) {
                        if(tab.getCode().equals("pre_pay")){
                            tab.setCount(response.body().data.order.pre_pay);
                        }
                        if(tab.getCode().equals("payed")){
                            tab.setCount(response.body().data.order.payed);
                        }
                        if(tab.getCode().equals("delivered")){
                            tab.setCount(response.body().data.order.delivered);
                        }
                        if(tab.getCode().equals("confirmed")){
                            tab.setCount(response.body().data.order.confirmed);
                        }
                    }
                    userOrderTabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<UserTotalModel> call, Throwable t) {
                // Failures are only logged, and the counts stay as they were.
                Log.i("xxx","sdadasd");
                Log.i("xxx",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Called on every onShow; only on success are the header and menu redrawn and the counts
     * fetched, while a failure leaves the screen as last drawn.
     */
    private void updateUser(){
        UserUtils.checkUser(mActivity, new UserUtils.UserUtilsLister() {
            @Override
            public void succes() {
                actionUser();
                getTotal();
            }

            @Override
            public void fail(int status, String msg) {
            }
        });
    }



    /**
     * Both the header block and the settings button open UserSetingActivity when logged in, and
     * login otherwise.
     */
    @OnClick({R.id.seting, R.id.userinfo_lienear})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.userinfo_lienear:
                if(C.userModel == null){
                    loginAc();
                    return;
                }
                startActivity(new Intent(mActivity,UserSetingActivity.class));
                break;
            case R.id.seting:
                if(C.userModel == null){
                    loginAc();
                    return;
                }
                startActivity(new Intent(mActivity, UserSetingActivity.class));
                break;
        }
    }


    @Subscribe
    public void onEvent(LoginEvent event) {
        actionUser();
    }

    /**
     * Clears first, so initView can run again when the view is recreated without showing every
     * tab twice.
     */
    private void actionUserGrid(){
        userGrids.clear();
        UserOrderTab prePayTab = new UserOrderTab();
        prePayTab.setCode("pre_pay");
        prePayTab.setIconPath(R.mipmap.order_pending_payment);
        prePayTab.setName("待付款");
        userGrids.add(prePayTab);

        UserOrderTab payedTab = new UserOrderTab();
        payedTab.setCode("payed");
        payedTab.setIconPath(R.mipmap.order_shipped);
        payedTab.setName("待发货");
        userGrids.add(payedTab);

        UserOrderTab deliveredTab = new UserOrderTab();
        deliveredTab.setCode("delivered");
        deliveredTab.setName("待收货");
        deliveredTab.setIconPath(R.mipmap.order_harvested);
        userGrids.add(deliveredTab);

        UserOrderTab confirmedTab = new UserOrderTab();
        confirmedTab.setCode("confirmed");
        confirmedTab.setName("已完成");
        confirmedTab.setIconPath(R.mipmap.order_icon);
        userGrids.add(confirmedTab);
        userOrderTabAdapter.setListData(userGrids);
        userOrderTabAdapter.notifyDataSetChanged();
    }



    private List<DrawerLinear> drawerLinearList = new ArrayList<>();
    /**
     * Rebuilds the menu from scratch: address first, then the staff and device rows only when the
     * user's first project has is_admin equal to 1, and about last. For example, a logged-in admin
     * sees four rows and anyone else sees two.
     */
    private void actionDrawer() {
        drawerLinearList.clear();
        DrawerLinear addressItem = new DrawerLinear();
        addressItem.setName("我的地址");
        addressItem.setIconPath(R.drawable.ic_address);
        addressItem.setNext(true);
        drawerLinearList.add(addressItem);

        if(C.userModel !=null){
            // Only the first project is checked, and an empty project list shows no admin rows.
            if(C.userModel.project.size() > 0){
                if(C.userModel.project.get(0).is_admin == 1){
                    DrawerLinear staffItem = new DrawerLinear();
                    staffItem.setName("人员管理");
                    staffItem.setIconPath(R.drawable.ic_user_seting);
                    staffItem.setNext(true);
                    drawerLinearList.add(staffItem);

                    DrawerLinear deviceItem = new DrawerLinear();
                    deviceItem.setName("设备管理");
                    deviceItem.setIconPath(R.drawable.ic_user_seting);
                    deviceItem.setNext(true);
                    drawerLinearList.add(deviceItem);
                }
            }
        }

        DrawerLinear aboutItem = new DrawerLinear();
        aboutItem.setName("关于我们");
        aboutItem.setIconPath(R.drawable.ic_about);
        aboutItem.setNext(true);
        drawerLinearList.add(aboutItem);

        drawerAdapter.setListData(drawerLinearList);
        drawerAdapter.notifyDataSetChanged();
    }

    @BindView(R.id.useravatar)
    ImageView useravatar;
    @BindView(R.id.userinfo)
    LinearLayout userinfo;
    @BindView(R.id.login)
    LinearLayout login;
    @BindView(R.id.nickname)
    TextView nickname;

    /**
     * Switches between the login prompt and the user block; only the logged-in branch rebuilds the
     * menu, so the admin rows follow the current user.
     */
    private void actionUser() {
        if(C.userModel == null){
            userinfo.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
        }else {
            userinfo.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            nickname.setText(C.userModel.nickname);
            // Center-crops the avatar and rounds its corners with a 60dp radius converted to
            // pixels by Comm.dip2px.
            Glide.with(mActivity).load(C.userModel.avatar).transform(new CenterCrop(), new RoundedCorners(Comm.dip2px(mActivity,60.0F))).into(useravatar);
            actionDrawer();
        }
    }

    @Override
    public void onShow() {
        updateUser();
    }


    /**
     * Opens LoginActivity, the same as loginAc.
     */
    private void openLogin(){
        startActivity(new Intent(mActivity,LoginActivity.class));
    }

    private void loginAc() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //销毁时反注册
        EventBus.getDefault().unregister(this);

        unbind.unbind();
    }
}

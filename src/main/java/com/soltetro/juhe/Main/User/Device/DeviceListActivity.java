/*
 * Lists the current user's devices in a vertical list, and offers a title-bar action that opens
 * DeviceAddActivity. The list is fetched in onResume rather than onCreate. Because of that, it is
 * loaded again each time the screen comes back into view, for example after returning from the add
 * screen. The adapter is created once in initView and only has its data swapped by each fetch.
 */
package com.soltetro.juhe.Main.User.Device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Adapter.DeviceListItemAdapter;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.UserDeviceModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private DeviceListItemAdapter listItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titlebar.setLeftClickListener(view -> finish());
        // The text action shown on the right of the title bar is the only way into the add-device
        // screen from this list.
        titlebar.addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(mContext, DeviceAddActivity.class));
            }
        });

        // One adapter lives for the whole activity, and each successful fetch replaces its data in
        // place.
        listItemAdapter = new DeviceListItemAdapter(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(listItemAdapter);
    }

    /**
     * onResume also runs right after onCreate, so this covers the first load as well as every
     * reload. Each resume shows the loading tip again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        Comm.LoadingTip(mContext, "加载中..");

        // The response is a UserDeviceModel whose data field is passed straight to the adapter. An
        // empty list from the server empties the screen.
        Reqeust.build(UserRoute.class).getDevice().enqueue(new Callback<UserDeviceModel>() {

            @Override
            public void onResponse(Call<UserDeviceModel> call, Response<UserDeviceModel> response) {

                Comm.CloseLoad();

                // Only code 200 replaces the adapter data. Otherwise the server message (or, for a
                // null body, the network message) is shown and the previous list stays.
                if (response.body() == null) {
                    XToastUtils.error("登录失败，请检查网络是否通畅！");
                    return;
                }
                if (response.body().code == 200) {
                    listItemAdapter.setData(response.body().data);
                } else {
                    XToastUtils.warning(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<UserDeviceModel> call, Throwable t) {
                Comm.CloseLoad();
                XToastUtils.error("登录失败，请检查网络是否通畅！");
            }
        });
    }
}

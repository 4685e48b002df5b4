/*
 * Shows the user's saved addresses in a vertical list and lets the user pick one or open the add
 * screen. The list is reloaded from UserRoute.userAddress on every onResume, so an address saved
 * on the add screen appears on return. Picking an item posts a UserAddressEvent with that entry
 * through the default EventBus and closes this screen. The "type" extra from the launching intent
 * is handed to the adapter unchanged.
 */
package com.soltetro.juhe.Main.User.Address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Adapter.UserAddressAdapter;
import com.soltetro.juhe.Event.UserAddressEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.AddressListModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddressActivity extends BaseActivity {

    @BindView(R.id.top_title) TextView topTitle;
    @BindView(R.id.recycler) RecyclerView recycler;

    UserAddressAdapter userAddressAdapter;
    /**
     * Copied from the "type" intent extra, and null when the launcher didn't set it.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){

        type = getIntent().getStringExtra("type");

        userAddressAdapter = new UserAddressAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(userAddressAdapter);
        userAddressAdapter.setType(type);

        // Whoever listens for UserAddressEvent gets the chosen entry. finish() runs right after
        // posting, so this screen closes whether or not anyone is listening.
        userAddressAdapter.setUserAddressAdapterListener(new UserAddressAdapter.UserAddressAdapterListener() {
            @Override
            public void item(AddressListModel.Data itemModel) {
                EventBus.getDefault().post(new UserAddressEvent(itemModel));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, such as after the add screen finishes.
        getData();
    }

    private void getData(){
        Reqeust.build(UserRoute.class).userAddress().enqueue(new Callback<AddressListModel>() {
            @Override
            public void onResponse(Call<AddressListModel> call, Response<AddressListModel> response) {
                // Unlike the other branches, this one uses a toast. No loading tip is shown for
                // this request, so none needs closing.
                if(response.body() == null){
                    XToastUtils.toast("读取失败，请重新获取");
                    return;
                }

                if(response.body().code == 200){
                    // A reply with code 200 replaces the adapter's data, and any other code shows
                    // the server's msg.
                    userAddressAdapter.setListData(response.body().data);
                    return;
                }
                Comm.Tip(mContext, response.body().msg);
            }

            @Override
            public void onFailure(Call<AddressListModel> call, Throwable t) {
                Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
            }
        });
    }

    @OnClick({
            R.id.top_back,
            R.id.top_add
    })
    public void onClick(View v){
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.top_add:
                startActivity(new Intent(mContext, UserAddressAddActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

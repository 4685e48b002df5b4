/*
 * Shows the staff list and how many more staff may be added, and opens the add and level-upgrade
 * screens. getData loads the list from UserRoute.getStaff into StaffItemAdapter. isAddCheck reads
 * the remaining quota from getSfaffCount into count and into the submit button's label. The two
 * calls always run as a pair, from initView, from onResume and whenever the adapter's
 * StaffItemLister fires, so the list and the quota are refreshed together. On submit, count
 * decides whether the add screen may open.
 */
package com.soltetro.juhe.Main.User.Staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Adapter.StaffItemAdapter;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.User.update.UpdateLevelActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.StaffModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffUserActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.submit)
    Button submit;

    private StaffItemAdapter staffItemAdapter;
    /**
     * Number of staff slots left, taken from getSfaffCount. It stays 0 until a 200 answer arrives,
     * so adding is refused before the first quota check succeeds.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_user);
        ButterKnife.bind(this);

        initView();

    }

    /*
     * 初始化数据
     *
     * */
    private void initView() {

        topTitle.setText("人员管理");

        // Both requests are asynchronous. Their callbacks arrive later on the main thread, so
        // staffItemAdapter, created below, exists before getData's callback uses it.
        getData();

        isAddCheck();

        staffItemAdapter = new StaffItemAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(staffItemAdapter);

        // When the adapter calls itemLister, the list and the quota are reloaded together so the
        // screen shows matching values.
        staffItemAdapter.setStaffItemLister(new StaffItemAdapter.StaffItemLister() {
            @Override
            public void itemLister() {
                getData();

                isAddCheck();
            }
        });

    }

    /*
     * 获取员工列表
     *
     * */
    private void getData() {

        // The tip opened here is closed by this request's own callbacks. isAddCheck shows no
        // loading tip of its own.
        Comm.LoadingTip(mContext, "获取数据中..");

        Reqeust.build(UserRoute.class).getStaff().enqueue(new Callback<StaffModel>() {
            @Override
            public void onResponse(Call<StaffModel> call, Response<StaffModel> response) {
                Comm.CloseLoad();

                if (response.body() == null) {
                    Comm.Tip(mContext, "数据操作错误");
                    return;
                }

                if (response.body().code == 200) {
                    staffItemAdapter.setDataList(response.body().data);
                    staffItemAdapter.notifyDataSetChanged();
                } else {
                    XToastUtils.warning(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<StaffModel> call, Throwable t) {
                Comm.CloseLoad();
                XToastUtils.error("登录失败，请检查网络是否通畅！");
            }
        });

    }

    /*
     * 是否允许添加
     *
     * */
    private void isAddCheck() {

        Reqeust.build(UserRoute.class).getSfaffCount().enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {

                // The quota check changes nothing on failure: a null body, a non-200 code or a
                // network failure leaves count and the button label as they were.
                if (response.body() == null) {
                    return;
                }

                if (response.body().code == 200) {

                    // The server sends the remaining number as the msg text. For example, msg "3"
                    // sets count to 3, and the button label then shows 3 remaining.
                    count = Integer.parseInt(response.body().msg);

                    submit.setText("添加人员（剩余"+String.valueOf(count)+"个）");

                }
            }

            @Override
            public void onFailure(Call<CallModel> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.submit, R.id.top_back, R.id.update_level})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:

                // A count of zero or below, including before any quota answer has arrived, stops
                // the add screen from opening and shows a tip.
                if (count <= 0){
                    Comm.Tip(mContext,"名额已用完了");
                    return;
                }

                startActivity(new Intent(mContext, StaffAddActivity.class));

                break;

            case R.id.top_back:

                finish();

                break;

            case R.id.update_level:

                startActivity(new Intent(mContext, UpdateLevelActivity.class));

                break;
        }
    }

    /*
     * 刷新数据
     *
     * */
    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here covers returning from StaffAddActivity, StaffEditActivity or
        // UpdateLevelActivity. On first launch this runs right after initView, so each request is
        // sent twice.
        getData();

        isAddCheck();
    }
}

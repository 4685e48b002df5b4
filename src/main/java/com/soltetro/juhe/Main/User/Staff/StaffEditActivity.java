/*
 * Lets the user pick which devices a new staff member will receive, where the staff member is
 * identified by the phone number passed in the "phone" extra. initView reads the extra, shows it,
 * and fills StaffListAdapter with the list from UserRoute.getDevice; if that request fails, the
 * screen closes. On submit, onClick joins the ids of the rows whose isSelect is set into a
 * comma-separated string and sends it with the phone to UserRoute.subStaff. A 200 code or a
 * network failure finishes the activity.
 */
package com.soltetro.juhe.Main.User.Staff;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Adapter.StaffListAdapter;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.UserDeviceModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置人员数据
 *
 * */
public class StaffEditActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Set once in initView from the "phone" extra and used again on submit. It is null if the
     * activity was started without that extra.
     */
    private String phoneStr;
    /**
     * Holds the rows and their isSelect flags. Submit reads the selection back through
     * getDataList.
     */
    private StaffListAdapter staffListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_edit);
        ButterKnife.bind(this);

        initView();

    }

    /*
     * 初始化数据
     *
     * */
    private void initView() {

        phoneStr = getIntent().getStringExtra("phone");

        topTitle.setText("设置人员数据");

        phone.setText(phoneStr);

        // The adapter starts empty and is filled only when getDevice answers with code 200.
        staffListAdapter = new StaffListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(staffListAdapter);

        Comm.LoadingTip(mContext, "获取数据中..");

        Reqeust.build(UserRoute.class).getDevice().enqueue(new Callback<UserDeviceModel>() {
            @Override
            public void onResponse(Call<UserDeviceModel> call, Response<UserDeviceModel> response) {

                Comm.CloseLoad();

                if (response.body() == null) {
                    Comm.Tip(mContext, "数据操作错误");
                    return;
                }

                if (response.body().code == 200) {
                    staffListAdapter.setDataList(response.body().data);
                    staffListAdapter.notifyDataSetChanged();
                } else {
                    XToastUtils.warning(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<UserDeviceModel> call, Throwable t) {
                // Without the device list there is nothing to choose, so the screen closes after
                // showing the message.
                Comm.CloseLoad();
                Comm.Tip(mContext, "数据操作，请检查网络是否通畅！");
                finish();
            }
        });

    }

    @OnClick({R.id.submit, R.id.top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:

                finish();

                break;
            case R.id.submit:

                // Built up from the selected rows; it stays empty when none are selected.
                String deviceIds = "";

                for (UserDeviceModel.Data data : staffListAdapter.getDataList()) {

                    if (data.isSelect) {

                        // The first selected id is written on its own, and each later one gets a
                        // leading comma. For example, selected ids 3, 7 and 12 produce "3,7,12".
                        if (deviceIds.equals("")) {
                            deviceIds = String.valueOf(data.id);
                        } else {
                            deviceIds = deviceIds + "," + String.valueOf(data.id);
                        }
                    }
                }

                // An empty string means no row was selected, so no request is sent.
                if (deviceIds.equals("")) {
                    Comm.Tip(mContext, "请选择接受的设备");
                    return;
                }

                Comm.LoadingTip(mContext, "操作中..");

                Reqeust.build(UserRoute.class).subStaff(phoneStr,deviceIds).enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {

                        Comm.CloseLoad();

                        if (response.body() == null) {
                            Comm.Tip(mContext, "数据操作错误");
                            return;
                        }

                        // Because StaffAddActivity already finished itself, closing here returns
                        // the user to the screen that opened it. StaffUserActivity then reloads
                        // its list and quota in onResume.
                        if (response.body().code == 200){

                            Comm.Tip(mContext,"操作成功");
                            finish();
                        }else {
                            XToastUtils.warning(response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {

                        // A network failure also closes the screen, and the current selection is
                        // lost.
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "数据操作，请检查网络是否通畅！");
                        finish();

                    }
                });

                break;
        }
    }
}

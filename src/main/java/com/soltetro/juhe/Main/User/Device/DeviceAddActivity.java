/*
 * Screen that fetches the list of device types from the server once, when the activity is created,
 * and lays them out as a two-column grid of tappable cards. Tapping a card reads the card's
 * DeviceType from the view tag. Only a type whose code is "edition" leads anywhere, to
 * EditionOneActivity. A loading tip is shown before the request and closed in both the response
 * and failure callbacks.
 */
package com.soltetro.juhe.Main.User.Device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Adapter.DeviceTypeItemAdapter;
import com.soltetro.juhe.Field.DeviceType;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Decoration.DividerSpacesItemDecoration;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.User.Device.Edition.EditionOneActivity;
import com.soltetro.juhe.Model.TbCallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.OtherRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAddActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created empty in initView and given the server list later in onResponse. Until that response
     * arrives with code 200, the grid shows whatever the adapter holds by default.
     */
    private DeviceTypeItemAdapter deviceItemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titlebar.setLeftClickListener(view -> finish());

        // Two spans give two cards per row in a vertically scrolling grid. For example, five types
        // fill three rows, with the last row holding one card.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        deviceItemsAdapter = new DeviceTypeItemAdapter(mContext);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(deviceItemsAdapter);
        // The spacing is given as 10 dp and converted to pixels with Comm.dip2px, so the gap looks
        // the same size on screens of different density.
        recycler.addItemDecoration(new DividerSpacesItemDecoration(Comm.dip2px(mContext, 10)));
        deviceItemsAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's click listener gets the tapped view. The cast assumes the adapter
                // stored a DeviceType as that view's tag.
                DeviceType deviceType = (DeviceType) view.getTag();

                // Any type code other than "edition" is ignored, so tapping those cards does
                // nothing.
                if (deviceType.code.equals("edition")) {
                    Intent intent = new Intent(mContext, EditionOneActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The request runs only here, called from onCreate, so the grid is not refreshed when the
        // user comes back to this screen.
        Comm.LoadingTip(mContext, "加载中..");
        Reqeust.build(OtherRoute.class).deiveType().enqueue(new Callback<TbCallModel<List<DeviceType>>>() {

            @Override
            public void onResponse(Call<TbCallModel<List<DeviceType>>> call, Response<TbCallModel<List<DeviceType>>> response) {
                Comm.CloseLoad();
                // A null body (an HTTP error) shows the network message. Code 200 fills the grid.
                // Any other code shows the server's message. Both leave the grid as it was.
                if (response.body() == null) {
                    XToastUtils.error("登录失败，请检查网络是否通畅！");
                    return;
                }
                if (response.body().code == 200) {
                    deviceItemsAdapter.setDeviceTypeList(response.body().data);
                    // After the new list is handed over, a full refresh is requested so every cell
                    // is bound again.
                    deviceItemsAdapter.notifyDataSetChanged();
                } else {
                    XToastUtils.warning(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<TbCallModel<List<DeviceType>>> call, Throwable t) {
                Comm.CloseLoad();
                XToastUtils.error("登录失败，请检查网络是否通畅！");
            }
        });
    }
}

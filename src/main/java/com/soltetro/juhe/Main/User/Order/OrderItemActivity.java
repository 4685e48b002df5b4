/*
 * Order detail page: it fetches one order by the id passed in the intent and keeps it in dataItem.
 * initData then fills the address, time, money and product views and chooses which action buttons
 * to show from the order's status. The buttons pay for, cancel, confirm receipt of or delete the
 * order. Pay, cancel and confirm change dataItem.status locally and call initData again rather
 * than refetching, while a successful delete closes the page. The statuses handled are -1 closed,
 * 0 unpaid, 1 paid awaiting shipment, 2 awaiting receipt and 3 complete.
 */
package com.soltetro.juhe.Main.User.Order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Adapter.OrderItemProAdapter;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Decoration.DividerSpacesItemDecoration;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.View.dialog.PayItemDialog;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.OrderInfoModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
*
*    订单详情页
*/

public class OrderItemActivity extends BaseActivity {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * Set only when the order request returns code 200; initData and the button handlers read it.
     */
    private OrderInfoModel.Data dataItem;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.del_btn)
    TextView delBtn;
    @BindView(R.id.ck_btn)
    TextView ckBtn;
    @BindView(R.id.not_btn)
    TextView notBtn;
    @BindView(R.id.qr_btn)
    TextView qrBtn;
    @BindView(R.id.look_btn)
    TextView lookBtn;


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.order_id)
    TextView orderIdView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_pzheng)
    TextView payPzheng;
    /**
     * Read from the "id" extra; it is 0 when the extra is missing, and that value is still sent to
     * the server.
     */
    private int orderId = 0;
    private UiAlertDialog uiAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_item);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("订单详情");
        orderId = getIntent().getIntExtra("id", 0);
        // The request runs asynchronously, so the views stay unfilled until onResponse handles a
        // code 200 reply.
        Reqeust.build(UserRoute.class).orderInfo(orderId).enqueue(new Callback<OrderInfoModel>() {
            @Override
            public void onResponse(Call<OrderInfoModel> call, Response<OrderInfoModel> response) {
                Comm.CloseLoad();
                // A response with no body, as Retrofit gives for non-success HTTP codes, shows a
                // busy tip and closes the page.
                if(response.body() == null) {
                    Comm.Tip(mContext, "系统繁忙，请重新操作");
                    finish();
                    return;
                }
                if(response.body().code == 200) {
                    dataItem = response.body().data;
                    initData();
                } else {
                    // A non-200 code keeps the page open but leaves dataItem unset and the views
                    // unfilled.
                    Comm.Tip(mContext, response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<OrderInfoModel> call, Throwable t) {
                Comm.CloseLoad();
                // Failures in loading close the page after the tip, while failures in the action
                // requests below keep it open.
                Comm.Tip(mContext, "系统繁忙，请重新操作");
                finish();
            }
        });
    }

    private void initData() {

        name.setText(dataItem.name);
        tel.setText(dataItem.tel);
        address.setText(dataItem.address);
        orderIdView.setText(dataItem.order_id);
        time.setText(dataItem.time);
        payTime.setText(dataItem.pay_time);
        sendTime.setText(dataItem.fa_time);
        orderMoney.setText(dataItem.allmoney);
        // balance is turned into text and parsed back to a double, so the formatter gets a number
        // whatever balance's declared type is; for example 5 becomes "5", then 5.0, before
        // Comm.getNoMoreThanTwoDigits formats it.
        balance.setText(Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(dataItem.balance))));
        payMoney.setText(dataItem.pay_money);
        payPzheng.setText(dataItem.pay_on);

        // The status checks are separate ifs on one value, so at most one runs per call; a status
        // outside -1 to 3 matches none of them and leaves the earlier text and button visibility.
        if (dataItem.status == -1) {
            status.setText("订单已关闭");
            orderStatus.setText("订单已关闭");
            orderNo.setVisibility(View.GONE);
            delBtn.setVisibility(View.VISIBLE);
            ckBtn.setVisibility(View.GONE);
            lookBtn.setVisibility(View.GONE);
            qrBtn.setVisibility(View.GONE);
            notBtn.setVisibility(View.GONE);
        }
        if (dataItem.status == 0) {
            status.setText("未付款");
            orderStatus.setText("未付款");
            orderNo.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.GONE);
            notBtn.setVisibility(View.VISIBLE);
            ckBtn.setVisibility(View.VISIBLE);
            lookBtn.setVisibility(View.GONE);
            qrBtn.setVisibility(View.GONE);
        }
        // A paid order is waiting for shipment, so every action button is hidden.
        if (dataItem.status == 1) {
            status.setText("已付款/待商家发货");
            orderStatus.setText("已付款/待商家发货");
            orderNo.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            notBtn.setVisibility(View.GONE);
            ckBtn.setVisibility(View.GONE);
            lookBtn.setVisibility(View.GONE);
            qrBtn.setVisibility(View.GONE);
        }
        // Statuses 2 and 3 set only the receipt button and the order-number row, so the other
        // buttons keep the visibility set by the layout or by an earlier initData call. Only this
        // branch fills the express number.
        if (dataItem.status == 2) {
            status.setText("待收货");
            orderStatus.setText("待收货");
            qrBtn.setVisibility(View.VISIBLE);
            orderNo.setVisibility(View.GONE);
            expressNumber.setText(dataItem.express_num);
        }
        // Reached after a confirmed receipt turns status 2 into 3, which hides the receipt button
        // that status 2 showed.
        if (dataItem.status == 3) {
            status.setText("交易成功");
            orderStatus.setText("交易成功");
            qrBtn.setVisibility(View.GONE);
            orderNo.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter over dataItem.info that replaces the previous one.
        OrderItemProAdapter orderItemProAdapter = new OrderItemProAdapter(mContext);
        orderItemProAdapter.setData(dataItem.info);
        //设置item间距
        // Added once only, as initData runs again after a cancel, a confirm or a payment.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new DividerSpacesItemDecoration(Comm.dip2px(mContext, 10)));
        }
        recycler.setAdapter(orderItemProAdapter);
    }

    @OnClick({R.id.top_back, R.id.del_btn, R.id.not_btn, R.id.qr_btn, R.id.ck_btn, R.id.look_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.ck_btn:
                PayItemDialog payItemDialog = new PayItemDialog(mContext);
                // Payment uses the display number order_id and pay_money, while cancel, delete and
                // confirm send the record id.
                payItemDialog.setPayData(dataItem.order_id, "shop", dataItem.pay_money);
                // When the dialog reports success, the order is treated as paid and redrawn from
                // local data without a new fetch; status 1 hides every action button.
                payItemDialog.setPayItemDialogLinster(() -> {
                    dataItem.status = 1;
                    initData();
                });
                payItemDialog.run();
                break;
            case R.id.not_btn:
                AlertUtils.confirm(mContext, "系统提示", "确定要取消订单吗", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        AlertUtils.close(uiAlertDialog.key);
                        // The dialog is closed before the choice is checked. ALERT_NO ends
                        // here without a request.
                        if (which == UiAlertDialog.ALERT_NO) {
                            return;
                        }
                        // The loading tip shown here is closed first in both callbacks.
                        Comm.LoadingTip(mContext, "操作中");
                        Reqeust.build(UserRoute.class).orderCancel(dataItem.id).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                if(response.body() == null){
                                    Comm.Tip(mContext, "数据错误");
                                    return;
                                }
                                if(response.body().code == 200) {
                                    // A closed order shows the delete button, so after a
                                    // successful cancel the page can be deleted at once.
                                    dataItem.status = -1;
                                    Comm.Tip(mContext, "取消成功");
                                    initData();
                                } else {
                                    Comm.Tip(mContext,response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                // A failure only shows a tip; the page stays open with the old
                                // status.
                                Comm.Tip(mContext, "系统繁忙，请重新操作");
                            }
                        });

                    }
                });

                break;
            case R.id.del_btn:
                AlertUtils.confirm(mContext, "系统提示", "确定要删除吗？", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        AlertUtils.close(uiAlertDialog.key);
                        if (which == UiAlertDialog.ALERT_NO) {
                            return;
                        }
                        Comm.LoadingTip(mContext,"操作中");
                        Reqeust.build(UserRoute.class).orderDel(dataItem.id).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                if(response.body() == null){
                                    Comm.Tip(mContext, "数据错误");
                                    return;
                                }
                                if(response.body().code == 200) {
                                    Comm.Tip(mContext, "删除成功");
                                    // After a deletion there is no order left to show, so the page
                                    // closes instead of redrawing.
                                    finish();
                                } else {
                                    Comm.Tip(mContext,response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                Comm.Tip(mContext, "系统繁忙，请重新操作");
                            }
                        });

                    }
                });

                break;
            case R.id.qr_btn:
                AlertUtils.confirm(mContext, "系统提示", "确定要确认收货吗", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        AlertUtils.close(uiAlertDialog.key);
                        if (which == UiAlertDialog.ALERT_NO) {
                            return;
                        }
                        Comm.LoadingTip(mContext, "操作中");
                        Reqeust.build(UserRoute.class).orderConfim(dataItem.id).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                if(response.body() == null){
                                    Comm.Tip(mContext, "数据错误");
                                    return;
                                }
                                if(response.body().code == 200) {
                                    // Status 3 hides the receipt button in initData, so it cannot
                                    // be tapped again.
                                    dataItem.status = 3;
                                    Comm.Tip(mContext, "收货成功");
                                    initData();
                                } else {
                                    Comm.Tip(mContext,response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                Comm.Tip(mContext, "系统繁忙，请重新操作");
                            }
                        });

                    }
                });

                break;
        }
    }
}

/*
 * Shows a user's orders in a RecyclerView, one row per order, with that order's products in a
 * nested OrderProAdapter list. Each bind sets the texts and picks the visible action buttons from
 * the order status. Cancel, confirm-receipt and delete each ask for confirmation, send a request
 * and then change the row object in place before redrawing the whole list. Pay goes through a
 * single PayItemDialog shared by all rows: payIndex records which row opened it, and the dialog's
 * payOk callback marks that row as paid.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Library.View.dialog.PayItemDialog;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Main.User.Order.OrderItemActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.OrderListModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Orders being shown. addData appends to it, clear empties it, a successful delete removes one
     * entry, and the action callbacks edit its elements in place.
     */
    private List<OrderListModel.Data.List> list = new ArrayList<>();
    /**
     * Written when a row's pay button is clicked and read later by payOk, so it must still index
     * the same order when payment completes.
     */
    private int payIndex; //选择的下标
    /**
     * Built once in the constructor and reused for every pay click; setPayData refills it before
     * each run.
     */
    private PayItemDialog payItemDialog;
    private UiAlertDialog uiAlertDialog;

    public OrderListAdapter(Context context) {
        mContext = context;

        payItemDialog = new PayItemDialog(mContext);
        // The listener is registered once, so it reads payIndex at callback time rather than at
        // any particular bind.
        payItemDialog.setPayItemDialogLinster(new PayItemDialog.PayItemDialogLinster() {
            @Override
            public void payOk() {
                // If the list has shrunk since payment began, the update is skipped instead of
                // raising IndexOutOfBoundsException. For example, with 2 orders loaded and
                // payIndex 4, nothing changes.
                if(list.size() > payIndex){
                    // On rebind, status 1 shows "paid / awaiting shipment" and hides every action
                    // button and the pay amount.
                    list.get(payIndex).status = 1;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListModel.Data.List infoData = list.get(position);
        // Each bind builds a fresh layout manager and nested adapter for this order's info list,
        // so a recycled holder never shows the previous order's products.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation( LinearLayoutManager.VERTICAL);
        holder.recycler.setLayoutManager(manager);
        OrderProAdapter adapter = new OrderProAdapter(mContext);
        adapter.setData(infoData.info);
        holder.recycler.setAdapter(adapter);



        holder.orderId.setText("订单编号:"  + infoData.order_id);
        /**
         * 订单状态 -1关闭，0未付款，1已付款，2已发货待收货，3完成
         */
        holder.delBtn.setVisibility(View.GONE);
        // Together with the delBtn line above, the buttons are reset to hidden and orderPay to
        // visible before the status checks, because a recycled holder keeps whatever state the
        // previous order left. lookBtn is not reset here; it is set to hidden only in the -1, 0
        // and 1 branches and is never made visible.
        holder.notBtn.setVisibility(View.GONE);
        holder.ckBtn.setVisibility(View.GONE);
        holder.qrBtn.setVisibility(View.GONE);
        holder.orderPay.setVisibility(View.VISIBLE);
        //-1关闭
        if(infoData.status == -1){
            // A closed order offers only delete.
            holder.status.setText("订单已关闭");
            holder.delBtn.setVisibility(View.VISIBLE);

            holder.ckBtn.setVisibility(View.GONE);
            holder.lookBtn.setVisibility(View.GONE);
            holder.qrBtn.setVisibility(View.GONE);
            holder.notBtn.setVisibility(View.GONE);
        }

        if(infoData.status == 0){
            // An unpaid order offers cancel (notBtn) and pay (ckBtn).
            holder.status.setText("未付款"); //未付款
            holder.delBtn.setVisibility(View.GONE);
            holder.notBtn.setVisibility(View.VISIBLE);
            holder.ckBtn.setVisibility(View.VISIBLE);

            holder.lookBtn.setVisibility(View.GONE);
            holder.qrBtn.setVisibility(View.GONE);
        }

        //已付款
        if(infoData.status == 1){
            // Paid hides every action button and the payment amount, which every other status shows.
            holder.status.setText("已付款/待商家发货");

            holder.delBtn.setVisibility(View.GONE);
            holder.orderPay.setVisibility(View.GONE);
            holder.notBtn.setVisibility(View.GONE);
            holder.ckBtn.setVisibility(View.GONE);

            holder.lookBtn.setVisibility(View.GONE);
            holder.qrBtn.setVisibility(View.GONE);
        }

        //待收货
        if(infoData.status == 2){
            // Status 2 offers only confirm-receipt; status 3 shows no action button (all are
            // hidden above first).
            holder.status.setText("待收货");
            holder.qrBtn.setVisibility(View.VISIBLE);
        }

        //-完成
        if(infoData.status == 3){
            holder.status.setText("交易成功");
        }

        //显示余额
        if(infoData.balance > 0){
            // The balance line shows only for a positive balance. The else branch also hides it on
            // a recycled holder that showed one before.
            holder.orderBananer.setVisibility(View.VISIBLE);
            // The value is turned into a string and parsed back to double before formatting, so
            // for example a balance of 12.5 reaches getNoMoreThanTwoDigits as 12.5.
            holder.orderBananer.setText("余额金额:" + Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(infoData.balance))));
        }else{
            holder.orderBananer.setVisibility(View.GONE);
        }

        // The pay amount text is set even for status 1, where orderPay is hidden.
        holder.orderMoney.setText("订单金额:" + Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(infoData.allmoney))));
        holder.orderPay.setText("支付金额:" + Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(infoData.pay_money))));

        //取消订单
        holder.notBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is closed before the pressed button is checked; ALERT_NO aborts, and
                // any other value sends the request.
                AlertUtils.confirm(mContext, "系统提示", "确定要取消订单吗", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        // The loading tip is shown only after the confirm dialog is closed through
                        // its key.
                        AlertUtils.close(uiAlertDialog.key);
                        if(which == UiAlertDialog.ALERT_NO){
                            return;
                        }else{
                            // Both onResponse and onFailure close this loading tip first, so it
                            // never stays on screen after the request ends.
                            Comm.LoadingTip(mContext, "操作中");
                            // The closure holds the infoData object, not its position. The result
                            // therefore lands on the right order even if rows move before the
                            // reply arrives.
                            Reqeust.build(UserRoute.class).orderCancel(infoData.id).enqueue(new Callback<CallModel>() {
                                @Override
                                public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                    Comm.CloseLoad();
                                    // With Retrofit, a null body covers unsuccessful HTTP
                                    // responses as well as empty ones. Only code 200 inside the
                                    // body counts as success.
                                    if (response.body() == null) {
                                        XToastUtils.toast("数据错误");
                                        return;
                                    }
                                    //成功
                                    if (response.body().code == 200) {
                                        // The order is marked closed locally without reloading it;
                                        // on redraw the row shows only the delete button.
                                        infoData.status = -1;
                                        XToastUtils.toast("取消成功");
                                        notifyDataSetChanged();
                                    } else {
                                        // Any other code shows the server's own message, and the
                                        // row is left unchanged.
                                        Comm.Tip(mContext, response.body().msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<CallModel> call, Throwable t) {
                                    Comm.CloseLoad();
                                    // A network or parse failure leaves the order untouched, so
                                    // the user can press the button again.
                                    Comm.Tip(mContext, "系统繁忙，请重新操作");
                                }
                            });
                        }
                    }
                });
            }
        });

        //立即确认收货
        holder.qrBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AlertUtils.confirm(mContext, "系统提示", "确定要确认收货吗？", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        AlertUtils.close(uiAlertDialog.key);
                        if(which == UiAlertDialog.ALERT_NO){
                            return;
                        }else{
                            Comm.LoadingTip(mContext, "操作中");
                            // Same confirm → loading → request flow as cancel, but it calls
                            // orderConfim and moves the order to status 3 on success.
                            Reqeust.build(UserRoute.class).orderConfim(infoData.id).enqueue(new Callback<CallModel>() {
                                @Override
                                public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                    Comm.CloseLoad();
                                    if (response.body() == null) {
                                        // Unlike cancel, this null-body path uses Comm.Tip rather
                                        // than a toast.
                                        Comm.Tip(mContext, "数据错误");
                                        return;
                                    }
                                    //成功
                                    if (response.body().code == 200) {
                                        // Status 3 shows the success text on rebind and hides
                                        // every action button.
                                        infoData.status = 3;
                                        Comm.Tip(mContext, "收货成功");
                                        notifyDataSetChanged();
                                    } else {
                                        Comm.Tip(mContext, response.body().msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<CallModel> call, Throwable t) {
                                    Comm.CloseLoad();
                                    Comm.Tip(mContext, "系统繁忙，请重新操作");
                                }
                            });
                        }
                    }
                });
            }
        });

        //删除订单
        holder.delBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AlertUtils.confirm(mContext, "系统提示", "确认要删除订单吗？", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        AlertUtils.close(uiAlertDialog.key);
                        if(which == UiAlertDialog.ALERT_NO){
                            return;
                        }else{
                            Comm.LoadingTip(mContext, "操作中");
                            // Same confirm → loading → request flow, calling orderDel; on success
                            // the order is removed from the list.
                            Reqeust.build(UserRoute.class).orderDel(infoData.id).enqueue(new Callback<CallModel>() {
                                @Override
                                public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                    Comm.CloseLoad();
                                    if (response.body() == null) {
                                        Comm.Tip(mContext, "数据错误");
                                        return;
                                    }
                                    //成功
                                    if (response.body().code == 200) {
                                        // The order is removed by object identity, which stays
                                        // correct even if its position has changed since bind.
                                        list.remove(infoData);
                                        Comm.Tip(mContext, "删除成功");
                                        // The whole list is redrawn, so the remaining rows rebind
                                        // with their new positions.
                                        notifyDataSetChanged();
                                    } else {
                                        Comm.Tip(mContext, response.body().msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<CallModel> call, Throwable t) {
                                    Comm.CloseLoad();
                                    Comm.Tip(mContext, "系统繁忙，请重新操作");
                                }
                            });
                        }
                    }
                });
            }
        });

        //去支付
        holder.ckBtn.setOnClickListener(v -> {
            // position is the value captured when this row was bound. It is stored so payOk can
            // find the row later.
            payIndex = position;
            // The pay amount is handed to the dialog as a string, along with the order number and
            // the literal "shop".
            payItemDialog.setPayData(infoData.order_id, "shop", String.valueOf(infoData.pay_money));
            payItemDialog.run();
        });

        // A tap on a nested product opens the same detail screen as a tap on the row, keyed by the
        // order id. The product position passed in is ignored.
        adapter.addOrderProAdapterListener(new OrderProAdapter.OrderProAdapterListener() {
            @Override
            public void onItem(int position) {
                Intent intent = new Intent(mContext, OrderItemActivity.class);
                intent.putExtra("id", infoData.id);
                mContext.startActivity(intent);
            }
        });

        //子项点击
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The detail activity receives the order's id, not the displayed order_id.
                Intent intent = new Intent(mContext, OrderItemActivity.class);
                intent.putExtra("id", infoData.id);
                mContext.startActivity(intent);
            }
        });
    }



    /**
     * Appends a page of orders and redraws everything; existing entries are kept.
     */
    public void addData(List<OrderListModel.Data.List> mList){
        list.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView; the following addData call is what
     * refreshes the view.
     */
    public void clear(){
        list.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the ids in the
     * annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.order_money)
        TextView orderMoney;
        @BindView(R.id.order_bananer)
        TextView orderBananer;
        @BindView(R.id.order_pay)
        TextView orderPay;
        @BindView(R.id.del_btn)
        TextView delBtn;
        @BindView(R.id.not_btn)
        TextView notBtn;
        @BindView(R.id.ck_btn)
        TextView ckBtn;
        @BindView(R.id.qr_btn)
        TextView qrBtn;
        @BindView(R.id.look_btn)
        TextView lookBtn;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows an order confirmation screen. It loads the order summary for the passed-in "data" string,
 * then lets the user pick an address, a payment type and whether to spend balance. It then submits
 * the order and, when the server does not settle it at once, runs the payment. initView sends the
 * first request and stores the reply in dataItem; initData draws address, items, postage and the
 * balance row from dataItem, and initTotal recomputes the totals from dataItem and isBalance. An
 * address chosen elsewhere arrives through onEvent, which replaces dataItem.address and redraws.
 * Submission goes through addOrder, then either straight to PayOkActivity or through SubmitZf,
 * payPayment and PayUtils.
 */
package com.soltetro.juhe.Main.Goods.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Adapter.BalanceProAdapter;
import com.soltetro.juhe.Event.UserAddressEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Decoration.DividerSpacesItemDecoration;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.PayUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.Pay.PayOkActivity;
import com.soltetro.juhe.Main.User.Address.UserAddressActivity;
import com.soltetro.juhe.Main.User.Address.UserAddressAddActivity;
import com.soltetro.juhe.Model.AddOrderModel;
import com.soltetro.juhe.Model.BalanceItemModel;
import com.soltetro.juhe.Model.PayMentModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.GoodsRoute;
import com.soltetro.juhe.Route.UserRoute;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.address_v1)
    LinearLayout addressV1;
    @BindView(R.id.address_v2)
    RelativeLayout addressV2;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.ding_price)
    TextView dingPrice;
    @BindView(R.id.potion_price)
    TextView potionPrice;
    @BindView(R.id.is_balance_liner)
    LinearLayout isBalanceLiner;
    @BindView(R.id.is_balance_text)
    TextView isBalanceText;
    @BindView(R.id.balance_check)
    ImageView isBalanceCheck;
    @BindView(R.id.balance_liner)
    LinearLayout balanceLiner;
    @BindView(R.id.balance_price)
    TextView balancePrice;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.alipay_linear)
    LinearLayout alipayLinear;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.weixin_linear)
    LinearLayout weixinLinear;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.bank_linear)
    LinearLayout bankLinear;

    /**
     * isBalance starts false and flips only when the balance row is tapped; isCart is read once
     * from the intent and is only forwarded to addOrder.
     */
    private boolean isBalance, isCart;//是否使用余额，是否购物车进入的

    /**
     * Server reply for the order summary; null until getBalance succeeds, after which onEvent
     * replaces only its address.
     */
    private BalanceItemModel.Data dataItem;

    /**
     * data is the intent's "data" extra, sent unchanged to getBalance and addOrder; addressId is
     * null until the reply carries an address or onEvent supplies one; payType stays null until
     * setSelect is called with one of its three keys.
     */
    private String data, addressId, payType;

    private BalanceProAdapter adapter;

    /**
     * Holds the PayUtils instance that SubmitZf creates for the current payment.
     */
    private PayUtils payUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);

        // Address pick screens reach this screen only through onEvent, so registration must happen
        // before either of them can be opened. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        initView();

    }

    /**
     * Sets up the item list and payment rows, reads the intent extras, then asks the server for
     * the order summary; the rest of the screen stays hidden until that reply succeeds.
     */
    private void initView() {
        topTitle.setText("确认订单");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new BalanceProAdapter(mContext);
        recycler.addItemDecoration(new DividerSpacesItemDecoration(Comm.dip2px(mContext, 10)));
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);

        //布局不能超越滚动视图  设置嵌套滚动视图为false
        recycler.setNestedScrollingEnabled(false);

        // All three payment rows are shown, but none is marked selected until the user taps one.
        weixinLinear.setVisibility(View.VISIBLE);
        alipayLinear.setVisibility(View.VISIBLE);
        bankLinear.setVisibility(View.VISIBLE);

        // Hidden so the user cannot act on an empty order before dataItem is set.
        rootView.setVisibility(View.GONE);

        data = getIntent().getStringExtra("data");
        isCart = getIntent().getBooleanExtra("isCart", false);

        Comm.LoadingTip(mContext, "加载中...");
        // addressId is still unset at this point, so the first request goes out without a chosen
        // address and any address comes back in dataItem.address.
        Reqeust.build(GoodsRoute.class).getBalance(data, addressId).enqueue(new Callback<BalanceItemModel>() {
            @Override
            public void onResponse(Call<BalanceItemModel> call, Response<BalanceItemModel> response) {
                Comm.CloseLoad();
                if (response.body() == null) {
                    Comm.Tip(mContext, "数据错误，请重新操作");
                    return;
                }

                if (response.body().code == 200) {
                    rootView.setVisibility(View.VISIBLE);
                    //获取到数据..
                    //初始化列表
                    dataItem = response.body().data;

                    // Taking the id from the reply lets addOrder send an address even if the user
                    // never opens the address screens.
                    if (dataItem.address != null) {
                        addressId = String.valueOf(dataItem.address.id);
                    }

                    initData();


                } else {
                    // A non-200 code closes the screen after showing the server message, as does a
                    // network failure below, since there is no order to confirm.
                    Comm.Tip(mContext, response.body().msg);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BalanceItemModel> call, Throwable t) {

                Log.i("error", String.valueOf(t.getMessage()));

                Comm.CloseLoad();
                Comm.Tip(mContext, "系统繁忙，请重新操作");
                finish();
            }
        });

    }


    /**
     * Records the event's id for addOrder and rebuilds dataItem.address from it, joining province,
     * city, area and street with no separator, e.g. "A", "B", "C" and "12 Road" give "ABC12 Road".
     * initData then redraws the whole screen, total included. This relies on dataItem already
     * being set by the first reply.
     */
    @Subscribe
    public void onEvent(UserAddressEvent event) {
        addressId = String.valueOf(event.getData().id);

        BalanceItemModel.Data.Address address = new BalanceItemModel.Data.Address();
        address.address = event.getData().province + event.getData().city + event.getData().area + event.getData().address;
        address.id = event.getData().id;
        address.name = event.getData().name;
        address.tel = event.getData().tel;

        dataItem.address = address;
        initData();
    }

    /**
     * Redraws every part of the screen that comes from dataItem and ends with initTotal, so it can
     * be called again whenever dataItem changes.
     */
    private void initData() {


        // With no address, the add-address row addressV1 shows instead of the address card
        // addressV2; each opens a different screen in onClick.
        if (dataItem.address == null) {
            addressV1.setVisibility(View.VISIBLE);
            addressV2.setVisibility(View.GONE);
        } else {
            addressV1.setVisibility(View.GONE);
            addressV2.setVisibility(View.VISIBLE);

            address.setText(dataItem.address.address);
            name.setText(dataItem.address.name);
            tel.setText(dataItem.address.tel);

        }

        adapter.setData(dataItem.info);

        potionPrice.setText(String.valueOf(dataItem.postage));

        // The balance row is shown only for a positive balance, and since isBalance can only be
        // toggled by tapping that row it stays false otherwise.
        if (dataItem.balance > 0) {
            isBalanceLiner.setVisibility(View.VISIBLE);
            isBalanceText.setText("使用余额抵扣（" + String.valueOf(dataItem.balance) + "元）：");
        } else {
            isBalanceLiner.setVisibility(View.GONE);
        }

        initTotal();
    }

    /**
     * Recomputes the payable amount: sums commission times count over dataItem.info, subtracts the
     * balance used when isBalance is set, then adds postage. The balance used is capped at the
     * goods sum, so postage is never covered by it. E.g. items 12.5 x 2 and 5 x 1 give 30; a
     * balance of 50 is capped to 30, leaving 0, plus postage 8 gives 8; with isBalance off the
     * total is 38.
     */
    private void initTotal() {
        float all = 0, balance = 0;

        for (BalanceItemModel.Data.Info item : dataItem.info) {
            all += item.commission * item.count;
        }

        if (isBalance) {
            balanceLiner.setVisibility(View.VISIBLE);
            if (dataItem.balance > all) {
                balance = all;
            } else {
                balance = dataItem.balance;
            }

            // Going through the float's String form makes the double carry the float's short
            // decimal text, so 0.1f becomes 0.1 rather than widening to 0.10000000149011612.
            balancePrice.setText(Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(balance))));

        } else {
            balanceLiner.setVisibility(View.GONE);
        }

        all = all - balance;

        //加上运费
        all += dataItem.postage;

        // Both labels show the same final amount, after the balance deduction and including
        // postage.
        dingPrice.setText(Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(all))));

        totalPrice.setText(Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(all))));

    }

    /**
     * Single handler for every view bound with a listener in BalanceActivity_ViewBinding; each id
     * maps to exactly one case.
     */
    @OnClick({R.id.address_v1, R.id.address_v2, R.id.bank_linear, R.id.alipay_linear, R.id.is_balance_liner, R.id.weixin_linear, R.id.submit, R.id.top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_linear:
                setSelect("bank");
                break;
            case R.id.alipay_linear:
                // The key "ailpay" is used as it stands; setSelect, addOrder and PayUtils all
                // receive this same string.
                setSelect("ailpay");
                break;
            case R.id.weixin_linear:
                setSelect("weixin");
                break;
            case R.id.address_v1:
                Intent intent1=new Intent(mContext, UserAddressAddActivity.class);
                // Both address screens are opened with type "select"; this screen's address
                // changes only through onEvent, not through an activity result.
                intent1.putExtra("type","select");
                startActivity(intent1);

                break;
            case R.id.address_v2:
                Intent intent=new Intent(mContext,UserAddressActivity.class);
                intent.putExtra("type","select");
                startActivity(intent);

                break;
            case R.id.is_balance_liner:
                // Toggles deduction, swaps the checkbox image and recomputes the totals locally;
                // nothing is sent until submit.
                isBalance = !isBalance;

                if (isBalance) {
                    isBalanceCheck.setImageResource(R.drawable.ic_checkbox);
                } else {
                    isBalanceCheck.setImageResource(R.drawable.ic_checkbox_normal);
                }


                initTotal();

                break;
            case R.id.top_back:
                finish();
                break;

            case R.id.submit:

                // A payment type is required even when the balance would cover the whole order.
                if (TextUtils.isEmpty(payType)) {
                    Comm.Tip(mContext,"请选择支付类型");
                    return;
                }

                // The loading tip covers the screen until the order request answers, so it is sent once.
                Comm.LoadingTip(mContext,"提交订单中...");

                // Sends the same data string, the current addressId, 1 or 0 for balance use, the
                // payment key and whether the order came from the cart.
                Reqeust.build(GoodsRoute.class).addOrder(data, addressId, isBalance ? 1 : 0, payType, isCart).enqueue(new Callback<AddOrderModel>() {
                    @Override
                    public void onResponse(Call<AddOrderModel> call, Response<AddOrderModel> response) {
                        Comm.CloseLoad();


                        if (response.body()==null){
                            Comm.Tip(mContext,"数据错误，请重新操作");
                            return;
                        }

                        if (response.body().code==200){

                            // For buy_ok 1 the screen goes straight to PayOkActivity with the
                            // server's figures; any other value hands the order data to SubmitZf
                            // for payment.
                            if (response.body().data.buy_ok==1){

                                //直接进入支付成功，下单成功...
                                Intent intent1=new Intent(mContext,PayOkActivity.class);
                                intent1.putExtra("order_id",response.body().data.order_id);
                                intent1.putExtra("buy_type",response.body().data.buy_type);
                                intent1.putExtra("balance",response.body().data.balance);
                                intent1.putExtra("pay_money",response.body().data.all_price);

                                startActivity(intent1);
                                finish();
                            }else {
                                SubmitZf(response.body().data);
                            }

                        }else {
                            // On a non-200 code, or a failure below, the screen stays open so the
                            // user can change choices and submit again.
                            Comm.Tip(mContext,response.body().msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<AddOrderModel> call, Throwable t) {
                        Log.i("eoorr",String.valueOf(t.getMessage()));
                        Comm.CloseLoad();
                        Comm.Tip(mContext,"系统繁忙，请重新操作");

                    }
                });
                break;
        }
    }

    //去支付
    private void SubmitZf(AddOrderModel.Data data){
        // The parameter data hides the String field of the same name, so throughout this method,
        // the payOk listener included, data is the order returned by addOrder.
        if (TextUtils.isEmpty(payType)){
            Comm.Tip(mContext,"请选择支付平台");
            return;
        }
        Comm.LoadingTip(mContext,"提交凭证信息..");
        // Requests payment data for the order id, payment key and buy_type; only a 200 reply leads
        // on to PayUtils.
        Reqeust.build(UserRoute.class).payPayment(data.order_id,payType,data.buy_type).enqueue(new Callback<PayMentModel>() {
            @Override
            public void onResponse(Call<PayMentModel> call, Response<PayMentModel> response) {
                Comm.CloseLoad();
                if (response.body()==null){
                    Comm.Tip(mContext,"数据错误");
                    return;
                }


                if (response.body().code==200){
                    // A new PayUtils is built per reply with the chosen payment key, given the
                    // payment data and order id, then run; payOk below is the only way this path
                    // reaches PayOkActivity.
                    payUtils=new PayUtils(mContext,payType);

                    payUtils.setData(response.body().data, data.order_id);

                    payUtils.setPayUtilsLinster(new PayUtils.PayUtilsLinster() {


                        @Override
                        public void payOk() {
                            // These extras match those of the buy_ok path but come from the
                            // addOrder reply, not from the payment reply.
                            Intent intent1=new Intent(mContext,PayOkActivity.class);
                            intent1.putExtra("order_id",data.order_id);
                            intent1.putExtra("buy_type",data.buy_type);
                            intent1.putExtra("balance",data.balance);
                            intent1.putExtra("pay_money",data.all_price);

                            startActivity(intent1);
                            finish();
                        }
                    });
                    payUtils.run();




                }else {
                    Comm.Tip(mContext,response.body().msg);
                }


            }

            @Override
            public void onFailure(Call<PayMentModel> call, Throwable t) {
                Comm.CloseLoad();
                Comm.Tip(mContext,"操作失败，请检查网络是否通畅！");
            }
        });
    }

    /**
     * Records one of the keys "ailpay", "bank" or "weixin" and marks only its image as selected;
     * any other string changes nothing, leaving payType as it was.
     */
    public void setSelect(String str) {

        if (str.equals("ailpay")) {
            payType = "ailpay";

            imgAlipay.setImageResource(R.drawable.ic_checked_select);
            imgBank.setImageResource(R.drawable.ic_checked_normal);
            imgWeixin.setImageResource(R.drawable.ic_checked_normal);

        }

        if (str.equals("bank")) {
            payType = "bank";

            imgAlipay.setImageResource(R.drawable.ic_checked_normal);
            imgBank.setImageResource(R.drawable.ic_checked_select);
            imgWeixin.setImageResource(R.drawable.ic_checked_normal);
        }

        if (str.equals("weixin")) {
            payType = "weixin";
            imgAlipay.setImageResource(R.drawable.ic_checked_normal);
            imgBank.setImageResource(R.drawable.ic_checked_normal);
            imgWeixin.setImageResource(R.drawable.ic_checked_select);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate, so the finished screen no longer receives
        // address events.
        EventBus.getDefault().unregister(this);
    }

}

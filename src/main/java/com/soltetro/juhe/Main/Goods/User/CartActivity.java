/*
 * Shows the user's shopping cart as a vertical list, keeps a running total of the checked items
 * and hands those items on to checkout. onCreate binds the views and calls initView. initView sets
 * up the RecyclerView and CartAdapter, links the adapter's change callback to updateAll, then
 * calls getData to fill the list from the server. The adapter's list is the shared state: the
 * select-all toggle writes isCheck on every entry, updateAll reads it to price the selection, and
 * submit reads it to build the order. getData has to run after the adapter exists, because its
 * callback adds to that adapter.
 */
package com.soltetro.juhe.Main.Goods.User;

import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSON;
import com.soltetro.juhe.Adapter.CartAdapter;
import com.soltetro.juhe.Field.ProSubItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Decoration.DividerSpacesItemDecoration;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CartListModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.CartRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.cart_recycler)
    RecyclerView cartRecycler;
    @BindView(R.id.check_img)
    ImageView checkImg;
    @BindView(R.id.check_linear)
    LinearLayout checkLinear;
    @BindView(R.id.money_total)
    TextView moneyTotal;
    /**
     * Select-all state. It is flipped by each tap on check_linear and copied onto every item, but
     * it is never recomputed from the items' own flags.
     */
    private boolean isCheck = false;
    @BindView(R.id.line_not)
    LinearLayout lineNot;
    @BindView(R.id.relative_line)
    RelativeLayout relativeLine;
    private CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // Binding has to come before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("购物车");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cartRecycler.setLayoutManager(linearLayoutManager);
        cartAdapter = new CartAdapter(mContext);
        cartRecycler.setAdapter(cartAdapter);
        cartRecycler.addItemDecoration(new DividerSpacesItemDecoration(Comm.dip2px(mContext, 10)));
        // Each time the adapter calls onCart, the footer total is recomputed from the current
        // list.
        cartAdapter.setCartAdapterLister(new CartAdapter.CartAdapterLister() {
            @Override
            public void onCart() {
                //更新总价
                updateAll();
            }
        });
        getData();
    }

    //获取购物车中的数据
    private void getData() {
        // Both callbacks close this loading tip, so it is dismissed whatever the outcome.
        Comm.LoadingTip(mContext, "加载中...");
        Reqeust.build(CartRoute.class).getList()
                .enqueue(new Callback<CartListModel>() {
                    @Override
                    public void onResponse(Call<CartListModel> call, Response<CartListModel> response) {
                        Comm.CloseLoad();
                        // A null body, as Retrofit gives for a non-2xx reply, gets the generic
                        // busy tip and leaves the list as it was.
                        if (response.body() == null) {
                            Comm.Tip(mContext, "系统繁忙，请重新操作");
                            return;
                        }
                        if (response.body().code == 200) {
                            // An empty cart shows the empty-state layout and hides the list area.
                            // A non-empty cart clears the adapter first, so a repeat load replaces
                            // the items instead of appending to them.
                            if (response.body().data.size() <= 0) {
                                lineNot.setVisibility(View.VISIBLE);
                                relativeLine.setVisibility(View.GONE);
                            } else {
                                lineNot.setVisibility(View.GONE);
                                cartAdapter.clear();
                                relativeLine.setVisibility(View.VISIBLE);
                                cartAdapter.addData(response.body().data);
                            }
                        } else {
                            // Any code other than 200 shows the server's own message and leaves
                            // the views as they were.
                            XToastUtils.toast(response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CartListModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "系统繁忙，请重新操作");
                    }
                });
    }

    //更新购物车数据，当里面的数据发生变化就更新整体数据
    public void updateAll() {
        // Sums price × cartCount over checked entries only. For example, checked items at 12.5×2
        // and 3×1 give 28.0, shown as "￥28.0" because String.valueOf on a float keeps the decimal.
        // With nothing checked the footer reads "￥0.0".
        float total = 0;
        for (CartListModel.Data data : cartAdapter.list) {
            if (data.isCheck) {
                total += (data.price * data.cartCount);
            }
        }
        moneyTotal.setText("￥" + String.valueOf(total));
    }

    @OnClick({R.id.submit, R.id.check_linear, R.id.top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            // A tap flips the flag, copies it to every item, redraws the list and the icon, then
            // reprices. For example, starting from false, one tap checks every item and the total
            // becomes the whole cart's value.
            case R.id.check_linear:
                //设置是否选中
                isCheck = !isCheck;
                //这里是要同步修改为所有商品
                for (CartListModel.Data data : cartAdapter.list) {
                    data.isCheck = isCheck;
                }
                cartAdapter.notifyDataSetChanged();
                checkImg.setImageResource(isCheck ? R.drawable.ic_checked_select : R.drawable.ic_checked_normal);
                //遍历每个数据更新总价
                updateAll();
                break;
            case R.id.submit:

                //购物车要传值的
                List<ProSubItem> list = new ArrayList<>();
                // Only checked entries become ProSubItem entries, in list order, each carrying the
                // product id, count and sku ids.
                for (CartListModel.Data data : cartAdapter.list) {
                    if (data.isCheck) {
                        // 购物车的产品Id
                        // 购物车的产品数量
                        // 购物车的产品属性ID
                        list.add(new ProSubItem(data.proId, data.cartCount, data.sku_ids));
                    }
                }
                // With nothing checked, this return leaves onClick before any navigation happens.
                if (list.size() <= 0) {
                    Comm.Tip(mContext, "请选择购物车的产品");
                    return;
                }
                // BalanceActivity receives the checked items as a fastjson array string under
                // "data", plus isCart=true.
                Intent intent = new Intent(mContext, BalanceActivity.class);
                intent.putExtra("data", JSON.toJSONString(list));
                intent.putExtra("isCart", true);
                startActivity(intent);
                break;
        }
    }
}

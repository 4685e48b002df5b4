/*
 * Product detail screen. onCreate reads the product id from the "Id" extra and loads the product,
 * and every onResume refreshes the cart badge. The loaded data object feeds the banner, texts,
 * favourite toggle and purchase dialog, and clicks that need it do nothing until it arrives. The
 * purchase dialog writes the chosen spec and count back into skuId and count. Its Pay callback
 * then goes to checkout or to the cart, depending on which button opened it. Actions that need an
 * account send a logged-out user to LoginActivity instead.
 */
package com.soltetro.juhe.Main.Goods;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.soltetro.juhe.Adapter.BannerImgAdapter;
import com.soltetro.juhe.Adapter.GoodsDescAdapter;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.BannerItem;
import com.soltetro.juhe.Field.ProSubItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.View.ObservableScrollView;
import com.soltetro.juhe.Library.View.RemouldScrollView;
import com.soltetro.juhe.Library.View.dialog.GoumaiDialog;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.Goods.User.BalanceActivity;
import com.soltetro.juhe.Main.Goods.User.CartActivity;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.GoodsItemModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.CartCountModel;
import com.soltetro.juhe.Route.CartRoute;
import com.soltetro.juhe.Route.GoodsRoute;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product page: pictures, prices and stock, favourite, spec and quantity through GoumaiDialog, add
 * to cart, buy now (checkout with this one product) and the way to the cart.
 */
public class GoodsItemActivity extends BaseActivity {
    TextView topTitle;
    LinearLayout topBackLine;
    LinearLayout topBackLine2;
    Banner mContentBanner;
    TextView title;
    TextView price;
    TextView oldPrice;
    ObservableScrollView scrollview;
    RecyclerView xrecycler;
    TextView selectName;
    ImageView top;
    TextView countView;
    TextView salesView;
    TextView viewsCountView;
    TextView buyCart;
    ImageView loveImg;
    TextView cartCountView;

    private int id;
    private GoodsItemModel.Data data;
    private GoodsDescAdapter descAdapter;
    /** The spec ("id:id") and count last chosen in the dialog. */
    private String skuId = "";
    /**
     * Both dialog callbacks update this, and it is passed back as the dialog's default, so
     * reopening the dialog shows the last choice.
     */
    private int count = 1;
    /** Which button opened the dialog: both of its buttons report Pay(0, count). */
    private String dialogType = "buy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_item);
        ButterKnife.bind(this);
        // A missing extra gives id 0, which is still sent to the server.
        id = getIntent().getIntExtra("Id", 0);
        initView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, for example back from CartActivity, so the badge
        // follows changes made elsewhere.
        getCartCount();
    }

    private void initView() {
        topTitle.setText("商品详情");
        // OR-ing the strike-through flag keeps the paint's other flags, such as anti-aliasing.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        xrecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the description list moves with the outer scroll view as one
        // page instead of scrolling on its own.
        xrecycler.setNestedScrollingEnabled(false);
        descAdapter = new GoodsDescAdapter(mContext);
        xrecycler.setAdapter(descAdapter);
        // Past the pictures the solid header and the back-to-top button show.
        scrollview.setOnScrollChanged(new RemouldScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The switch point is half the banner height; for example, with a 600 px banner,
                // any scroll beyond 300 px counts as past.
                boolean past = t > mContentBanner.getHeight() / 2;
                topBackLine2.setVisibility(past ? View.VISIBLE : View.GONE);
                topBackLine.setVisibility(past ? View.GONE : View.VISIBLE);
                top.setVisibility(past ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getData() {
        // The loading tip is closed in both callbacks, whether the request succeeds or fails.
        Comm.LoadingTip(mContext, "加载中...");
        Reqeust.build(GoodsRoute.class).item(id).enqueue(new Callback<GoodsItemModel>() {
            @Override
            public void onResponse(Call<GoodsItemModel> call, Response<GoodsItemModel> response) {
                Comm.CloseLoad();
                // A missing body gets a generic tip, while a non-200 code shows the server's own
                // message.
                if (response.body() == null) {
                    Comm.Tip(mContext, "数据加载失败");
                    return;
                }
                if (response.body().code == 200) {
                    // data is assigned only here, which is why the click handlers check it for
                    // null before opening the dialog or toggling the favourite.
                    data = response.body().data;
                    showData();
                } else {
                    Comm.Tip(mContext, response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<GoodsItemModel> call, Throwable t) {
                Comm.CloseLoad();
                Comm.Tip(mContext, "数据获取失败，请检查网络");
            }
        });
    }

    private void showData() {
        List<BannerItem> imgs = new ArrayList<>();
        // Each picture URL becomes one banner page that carries the product title.
        for (String img : data.imgs) {
            imgs.add(new BannerItem(data.title, null, img, null));
        }
        BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(imgs);
        bannerImgAdapter.setmContext(mContext);
        mContentBanner.addBannerLifecycleObserver(this)
                .setAdapter(bannerImgAdapter)
                .setIndicator(new CircleIndicator(mContext));
        title.setText(data.title);
        topTitle.setText(data.title);
        // The large price shows the commission field, and the struck-through price shows the price
        // field.
        price.setText("￥" + Comm.FloatMush(data.commission));
        oldPrice.setText("￥" + Comm.FloatMush(data.price));
        countView.setText("库存:" + data.count);
        salesView.setText("销量:" + data.sales);
        viewsCountView.setText("浏览:" + data.views_count);
        // An is_love value of 1 shows the filled heart; any other value shows the empty one.
        loveImg.setImageResource(data.is_love == 1 ? R.drawable.shop_love_on : R.drawable.shop_love_off);
        descAdapter.setData(data.imgDesc);
    }

    private void getCartCount() {
        // A logged-out user gets no badge and no request.
        if (C.userModel == null) {
            cartCountView.setVisibility(View.GONE);
            return;
        }
        Reqeust.build(CartRoute.class).count().enqueue(new Callback<CartCountModel>() {
            @Override
            public void onResponse(Call<CartCountModel> call, Response<CartCountModel> response) {
                // A failed or non-200 answer leaves the badge as it was.
                if (response.body() == null || response.body().code != 200) {
                    return;
                }
                int n = response.body().data.count;
                cartCountView.setText(String.valueOf(n));
                // A count of 0 hides the badge instead of showing "0".
                cartCountView.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<CartCountModel> call, Throwable t) {
            }
        });
    }

    /** Sends the user to log in first; true when already logged in. */
    private boolean isLogin() {
        if (C.userModel == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
            case R.id.top_back_line:
            case R.id.top_back_line_2:
                finish();
                break;
            case R.id.top:
                scrollview.smoothScrollTo(0, 0);
                break;
            case R.id.lxwm:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed without the user.
                if (C.sysData == null || TextUtils.isEmpty(C.sysData.custom_tel)) {
                    Comm.Tip(mContext, "暂无客服电话");
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + C.sysData.custom_tel)));
                }
                break;
            case R.id.love_linear:
                // data is checked first, so a tap before loading does not send a logged-out user
                // to the login page.
                if (data != null && isLogin()) {
                    addLover();
                }
                break;
            case R.id.tehui_select:
            case R.id.submit:
                // Both of these buttons open the dialog in buy mode.
                if (data != null && isLogin()) {
                    showDialog("buy");
                }
                break;
            case R.id.buy_cart:
                if (data != null && isLogin()) {
                    showDialog("cart");
                }
                break;
            case R.id.cart_linear:
                // Opening the cart needs a login but not the product data.
                if (isLogin()) {
                    startActivity(new Intent(mContext, CartActivity.class));
                }
                break;
        }
    }

    private void addLover() {
        // type 1 adds the favourite, 0 takes it away.
        final int type = data.is_love == 1 ? 0 : 1;
        Reqeust.build(GoodsRoute.class).addLover(id, type).enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                if (response.body() == null) {
                    Comm.Tip(mContext, "操作失败");
                    return;
                }
                if (response.body().code == 200) {
                    data.is_love = type;
                    loveImg.setImageResource(type == 1 ? R.drawable.shop_love_on : R.drawable.shop_love_off);
                }
                // The server's message is shown whether or not the change succeeded.
                Comm.Tip(mContext, response.body().msg);
            }

            @Override
            public void onFailure(Call<CallModel> call, Throwable t) {
                Comm.Tip(mContext, "操作失败，请检查网络");
            }
        });
    }

    private void showDialog(String type) {
        // Stored in a field because the Pay callback gives no hint of which button opened the
        // dialog.
        dialogType = type;
        GoumaiDialog dialog = new GoumaiDialog(mContext);
        dialog.setData(data);
        // Passes the last chosen spec and count, so the dialog opens with them already selected.
        dialog.setDefalut(skuId, count);
        dialog.setType(type);
        dialog.setGoumaiDialogListenr(new GoumaiDialog.GoumaiDialogListenr() {
            @Override
            public void Select(String sku, String skuStr, int chosenCount) {
                // skuStr is the readable name of the spec, shown on the page next to the selection
                // row.
                skuId = sku;
                count = chosenCount;
                selectName.setText(skuStr);
            }

            @Override
            public void Pay(int payType, int chosenCount) {
                count = chosenCount;
                // The stored dialogType alone picks checkout or cart.
                if ("buy".equals(dialogType)) {
                    buyNow();
                } else {
                    addCart();
                }
            }
        });
        dialog.Run();
        dialog.show();
    }

    private void addCart() {
        // An empty skuId is sent as null, so a product without specs is added with no spec value.
        Reqeust.build(CartRoute.class).add(id, count, TextUtils.isEmpty(skuId) ? null : skuId).enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                if (response.body() == null) {
                    Comm.Tip(mContext, "操作失败");
                    return;
                }
                Comm.Tip(mContext, response.body().msg);
                if (response.body().code == 200) {
                    // On success the badge is refreshed so the new count shows at once.
                    getCartCount();
                }
            }

            @Override
            public void onFailure(Call<CallModel> call, Throwable t) {
                Comm.Tip(mContext, "加入失败，请稍后在尝试");
            }
        });
    }

    private void buyNow() {
        List<ProSubItem> list = new ArrayList<>();
        // Checkout gets a one-item list as JSON under "data", and isCart false tells it the order
        // does not come from the cart.
        list.add(new ProSubItem(id, count, TextUtils.isEmpty(skuId) ? null : skuId));
        Intent intent = new Intent(mContext, BalanceActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        intent.putExtra("isCart", false);
        startActivity(intent);
    }
}

package com.soltetro.juhe.Main.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.soltetro.juhe.Adapter.OrderListAdapter;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Decoration.DividerSpacesItemDecoration;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Model.OrderListModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists orders filtered by the status in mCode. Each request fetches one page, which either
 * replaces the list or is appended to it, depending on what triggered the load.
 */
public class OrderFramgent extends BaseFramgent {


    private OrderListAdapter adapter;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @BindView(R.id.line_not)
    LinearLayout lineNot;

    /**
     * 1-based page number sent with the next load-more. The first load (state 0) and load-more
     * (state 1) advance it after a successful response; a successful refresh sets it to 2.
     */
    private int page = 1;

    private Unbinder unbind;

    private String mCode;
    /**
     * The system recreates the fragment with this constructor; the code comes back from the
     * arguments that the other constructor sets.
     */
    public OrderFramgent() {
    }
    public OrderFramgent(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        setArguments(args);
    }
    public static OrderFramgent newInstance(String code) {
        return new OrderFramgent(code);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.order_list_fragment, container, false);
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        page = 1;
        mCode = getArguments().getString("code");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new OrderListAdapter(mActivity);

        recycler.addItemDecoration(new DividerSpacesItemDecoration(Comm.dip2px(mActivity, 10)));
        recycler.setAdapter(adapter);

        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for the first page, and its result replaces the whole list; page is
                // left as it is until that succeeds, so a failed refresh loads the next page later.
                getData(2);
            }

            @Override
            public void onLoadMore() {
                getData(1);
            }
        });

        getData(0);
    }

    /**
     * state is 0 for the first load, 1 for load-more and 2 for pull-to-refresh. Each has its own
     * branch in onResponse.
     */
    private void getData(int state) {
        // Any mCode other than the four below, including null or empty, sends an empty code.
        String code = "";
        // Mapping: "pre_pay" to "0", "payed" to "1", "delivered" to "2", "confirmed" to "3".
        if (!TextUtils.isEmpty(mCode) && mCode.equals("pre_pay")) code = "0";
        if (!TextUtils.isEmpty(mCode) && mCode.equals("payed")) code = "1";
        if (!TextUtils.isEmpty(mCode) && mCode.equals("delivered")) code = "2";
        if (!TextUtils.isEmpty(mCode) && mCode.equals("confirmed")) code = "3";
        Reqeust.build(UserRoute.class).orderList(state == 2 ? 1 : page, code).enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                // The loading indicator is closed on every outcome, including the null-body and
                // failure paths, and so are the list's refresh and load-more.
                Comm.CloseLoad();
                if (response.body() == null) {
                    recycler.refreshComplete();
                    recycler.loadMoreComplete();
                    Comm.Tip(mActivity, "数据错误");
                    return;
                }
                if (response.body().code == 200) {
                    if (state == 0) {
                        // Only the first load switches to the empty placeholder. An empty refresh
                        // leaves the list visible with no rows.
                        if (response.body().data.list.size()<=0) {
                            lineNot.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            lineNot.setVisibility(View.GONE);
                            adapter.clear();
                            recycler.setVisibility(View.VISIBLE);
                            adapter.addData(response.body().data.list);
                            recycler.setLoadingMoreEnabled(true);
                            // After the first page loads, page becomes 2, so the next load-more
                            // asks for the following page.
                            page++;
                        }

                    }
                    if (state == 1) {
                        page++;
                        adapter.addData(response.body().data.list);
                        recycler.loadMoreComplete();
                    }
                    if (state == 2) {
                        page = 2;
                        recycler.setLoadingMoreEnabled(true);
                        adapter.clear();
                        adapter.addData(response.body().data.list);
                        recycler.refreshComplete();
                    }

                    // A page shorter than pageSize is treated as the last one. For example,
                    // pageSize 10 with 7 rows turns load-more off. A non-empty first load or a
                    // refresh turns it back on.
                    if(response.body().data.list.size() < response.body().data.pageSize){
                        recycler.setLoadingMoreEnabled(false);
                    }
                } else {
                    // Any code other than 200 shows the server's msg instead of touching the rows.
                    recycler.refreshComplete();
                    recycler.loadMoreComplete();
                    XToastUtils.toast(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable e) {
                Comm.CloseLoad();
                recycler.refreshComplete();
                recycler.loadMoreComplete();
                Comm.Tip(mActivity, "系统繁忙，请重新操作");
            }
        });
    }

}

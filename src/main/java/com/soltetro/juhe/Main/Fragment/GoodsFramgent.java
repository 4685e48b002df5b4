/*
 * Paged two-column goods grid for one category code. initView resets paging, sets up the grid and
 * loads the first page, and a scroll listener asks for the next page whenever the list cannot
 * scroll further down. getData sends page and code through GoodsRoute.list and applies the reply
 * according to a state flag. The fields page, isNext and isLoadData track the next page to
 * request, whether more pages exist, and whether a request is in flight.
 */
package com.soltetro.juhe.Main.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltetro.juhe.Adapter.GoodsAdapter;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Model.GoodsListModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.GoodsRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsFramgent extends BaseNestedFragment {

    /**
     * Category code passed to the goods list request; newInstance sets it before the fragment is
     * attached.
     */
    private String code;
    private RecyclerView recycler;
    private GoodsAdapter goodsAdapter;

    /**
     * Next page to request, starting at 1. It advances after each successful load, but on the
     * first load only if that load returned items.
     */
    private int page = 1;
    /**
     * Cleared when a page returns fewer items than pageSize, which stops further scroll-triggered
     * loads.
     */
    private boolean isNext=true;
    /**
     * True while a request is in flight, so repeated onScrolled calls at the bottom do not send
     * duplicate requests.
     */
    private boolean isLoadData=false;
    private Unbinder unbind;
    private LinearLayout lineNot;

    public static GoodsFramgent newInstance(String code) {
        GoodsFramgent fragment = new GoodsFramgent();
        fragment.setCode(code);
        return  fragment;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_framgent, container, false);
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("adasdas","sdasd");
        initView();
    }

    @Override
    public void initView() {
        // Resets paging so a re-created view starts again from the first page.
        page=1;
        isNext = true;
        recycler = rootView.findViewById(R.id.recyclerView);
        lineNot= rootView.findViewById(R.id.not_linear);
        recycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        goodsAdapter= new GoodsAdapter(mActivity);
        recycler.setAdapter(goodsAdapter);
        // Registers the grid with BaseNestedFragment so that onTabMounting(false) can scroll it
        // back to the top.
        setmRecyclerView(recycler);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the last row is fully visible, which
                // includes content shorter than the grid.
                if (!recyclerView.canScrollVertically(1)) {
                    // 已滑动到最底部，加载下一页
                    if(!isLoadData && isNext){
                        getData(1);
                    }
                }
            }
        });

        getData(0);
    }

    /**
     * state chooses how the reply is applied. 0 is the first load: it shows the empty view or
     * replaces the items. 1 appends the next page. 2 replaces the items without changing page or
     * the empty view.
     */
    private void getData(int state) {
        isLoadData=true;
        Reqeust.build(GoodsRoute.class)
                .list(page, code, 0, "")
                .enqueue(new Callback<GoodsListModel>() {
                    @Override
                    public void onResponse(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                        // Reset before any check, so a null body or an error code still lets the
                        // next scroll retry.
                        isLoadData=false;
                        if(response.body()==null){
                            XToastUtils.toast("系统繁忙，请重新操作");
                            return;
                        }
                        if(response.body().code==200){
                            if(state==0){
                                if(response.body().data.list.size()<=0){
                                    lineNot.setVisibility(View.VISIBLE);
                                    recycler.setVisibility(View.GONE);
                                }else{
                                    lineNot.setVisibility(View.GONE);
                                    goodsAdapter.clear();
                                    recycler.setVisibility(View.VISIBLE);
                                    goodsAdapter.addData(response.body().data.list);
                                    page++;
                                }
                            }
                            if(state==1){
                                page++;
                                goodsAdapter.addData(response.body().data.list);
                            }
                            if(state==2){
                                goodsAdapter.clear();
                                goodsAdapter.addData(response.body().data.list);
                            }
                            // Example: with pageSize 10, a reply of 7 items sets isNext false and
                            // scrolling stops loading; exactly 10 keeps it true until a later,
                            // shorter page arrives.
                            if(response.body().data.list.size()<response.body().data.pageSize){
                                isNext=false;
                            }
                        }else{
                            XToastUtils.toast(response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<GoodsListModel> call, Throwable t) {
                        isLoadData=false;
                        XToastUtils.toast("系统繁忙，请重新操作");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }
}

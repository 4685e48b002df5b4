/*
 * Builds a shop home page as a two-row NestedRecyclerView: the top row holds two banners, a
 * function grid and advertisement images, and the last row holds a BottomTabView whose tabs come
 * from the server. initView creates the nested list and the tab view, wires the row adapter, the
 * scroll helper and the search click, then posts getInit so the index request starts after the
 * first layout. The row adapter stores the top row's views in fields when it creates that row and
 * sets up the banner and grid adapters when the last row binds. getInit's callback fills each
 * section through those shared fields and skips any that are still null.
 */
package com.soltetro.juhe.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Adapter.BannerImgAdapter;
import com.soltetro.juhe.Adapter.IndexGridAdapter;
import com.soltetro.juhe.Field.BannerItem;
import com.soltetro.juhe.Field.ButtomTabItem;
import com.soltetro.juhe.Field.IndexGrid;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Library.Utils.RoundedCornersTransform;
import com.soltetro.juhe.Library.Utils.SpacesItemDecoration;
import com.soltetro.juhe.Library.Utils.StatusBarUtils;
import com.soltetro.juhe.Library.View.BottomTabView;
import com.soltetro.juhe.Library.View.NestedRecyclerView;
import com.soltetro.juhe.Main.Goods.SearchGoodsActivity;
import com.soltetro.juhe.Model.GoodsIndexModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.GoodsRoute;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on BaseNestedFragment for rootView, mActivity and the initView and onShow hooks it
 * overrides.
 */
public class ShopFramgent extends BaseNestedFragment {
    @BindView(R.id.line_recycler)
    LinearLayout linearLayout;

    /**
     * Created in code and added to linearLayout, not inflated, so each initView call replaces the
     * one from the call before.
     */
    private NestedRecyclerView mNestedRecyclerView;
    /**
     * Created in initView and first parked in cacheContainer; the adapter moves it into the list
     * as the last row, and its current child recycler is what nested scrolling hands off to.
     */
    private BottomTabView mBottomTabView;

    private Banner mContentBanner, mContentBanner2;
    /**
     * Exists only after the last row has bound; until then getInit skips the first banner's data.
     */
    private BannerImgAdapter bannerImgAdapter1;
    private RecyclerView xTopGridRecycler;
    private RecyclerView xTopGridRecycler2;

    private IndexGridAdapter indexGridAdapter;
    private IndexGridAdapter indexGridAdapter2;

    private Unbinder unbind;
    private ImageView adverV11,adverV12,adverV2,adverV31,adverV32;

    private LinearLayout searchView;

    /**
     * Set at the start of initView; before that onShow returns without touching the status bar.
     */
    private boolean isLoaded = false;

    public static ShopFramgent newInstance() {
        return new ShopFramgent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shop_framgent, container, false);
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        isLoaded = true;
        StatusBarUtils.setLightMode(mActivity);
        // Clears any list left by an earlier initView, so only one NestedRecyclerView stays inside
        // linearLayout.
        linearLayout.removeAllViews();

        mNestedRecyclerView = new NestedRecyclerView(mActivity);
        linearLayout.addView(mNestedRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(mNestedRecyclerView.getContext()));

        // Built with the child fragment manager, so the tab pages are children of this fragment,
        // and it is given the nested list it scrolls together with.
        mBottomTabView = new BottomTabView(rootView.getContext(), getChildFragmentManager(), mNestedRecyclerView);
        FrameLayout contentContainer = rootView.findViewById(R.id.cacheContainer);

        // Holds the tab view until the adapter creates the last row, which takes it out of this
        // container again.
        contentContainer.addView(mBottomTabView);

        mNestedRecyclerView.setAdapter(new RecyclerView.Adapter() {

            @Override
            public int getItemViewType(int position) {
                //最后一个条目为BottomTabView
                return position != getItemCount() - 1 ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                if (viewType == 1) {

                    // A view can have only one parent, and RecyclerView throws when given an item
                    // view that still has one, so the tab view is removed from cacheContainer
                    // first.
                    if (mBottomTabView != null && mBottomTabView.getParent() != null) {
                        ((ViewGroup) mBottomTabView.getParent()).removeView(mBottomTabView);
                    }

                    if (mBottomTabView == null) {
                        mBottomTabView = new BottomTabView(parent.getContext(), getChildFragmentManager(), mNestedRecyclerView);
                    }

                    // A measured height of 0 means the list has not been laid out yet; posting
                    // delays the read until after layout so the tab view can take the list's full
                    // visible height.
                    if (mNestedRecyclerView.getMeasuredHeight() == 0) {
                        //等待mNestedRecyclerView渲染完毕
                        mNestedRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                //直接铺满
                                mBottomTabView.setViewHeight(mNestedRecyclerView.getMeasuredHeight());
                            }
                        });
                    } else {
                        mBottomTabView.setViewHeight(mNestedRecyclerView.getMeasuredHeight());
                    }

                    // Uses the height the tab view reports right now; on the posted path, the
                    // measured height is only set later, when the runnable runs.
                    mBottomTabView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBottomTabView.getViewHeight()));
                    return new RecyclerView.ViewHolder(mBottomTabView) {
                    };
                }

                // The top row's views are stored in fields so that onBindViewHolder and getInit
                // can reach them later.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_index_top, parent, false);
                mContentBanner = itemView.findViewById(R.id.banner);
                xTopGridRecycler = itemView.findViewById(R.id.grid);
                mContentBanner2 = itemView.findViewById(R.id.banner2);
                adverV11 = itemView.findViewById(R.id.adver_v1);
                adverV12 = itemView.findViewById(R.id.adver_v2);
                adverV2 = itemView.findViewById(R.id.adver_v3);
                adverV31 = itemView.findViewById(R.id.adver_v4);
                adverV32 = itemView.findViewById(R.id.adver_v5);

                return new RecyclerView.ViewHolder(itemView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Only the last row's bind runs the setup below; it works on the top-row views
                // stored earlier, and each block is skipped while its view is still null.
                if (getItemViewType(position) == 0) {
                    return;
                }
                if (mContentBanner != null) {
                    // Starts with no items; getInit supplies them later through setDatas.
                    bannerImgAdapter1 = new BannerImgAdapter(new ArrayList<>());
                    bannerImgAdapter1.setmContext(mActivity);
                    bannerImgAdapter1.setBannerRound(Comm.dip2px(mActivity, 10));

                    // The banner is tied to this fragment's lifecycle, spaced 10 dp apart, and
                    // shows a circle indicator.
                    mContentBanner.addItemDecoration(new SpacesItemDecoration(Comm.dip2px(mActivity, 10)))
                            .addBannerLifecycleObserver(ShopFramgent.this)
                            .setAdapter(bannerImgAdapter1)
                            .setIndicator(new CircleIndicator(mActivity));

                    mContentBanner.setCurrentItem(1);

                }

                if (xTopGridRecycler != null) {
                    // Starts with four columns; getInit resets the span count once the grid items
                    // arrive.
                    xTopGridRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
                    // 顶部功能分区
                    indexGridAdapter = new IndexGridAdapter(mActivity);
                    xTopGridRecycler.setAdapter(indexGridAdapter);

                    indexGridAdapter.setonItemListLineter(new IndexGridAdapter.onItemListLineter() {
                        @Override
                        public void onItemClick(int index) {
                            // Looks up the clicked item by its index and opens its url with its
                            // title.
                            Comm.OpenUrl(mActivity, indexGridAdapter.getItem(index).getUrl(), indexGridAdapter.getItem(index).getTitle());
                        }
                    });
                }

                if (xTopGridRecycler2 != null) {
                    xTopGridRecycler2.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    indexGridAdapter2 = new IndexGridAdapter(mActivity);
                    xTopGridRecycler2.setAdapter(indexGridAdapter);

                    indexGridAdapter2.setonItemListLineter(new IndexGridAdapter.onItemListLineter() {
                        @Override
                        public void onItemClick(int index) {
                            Comm.OpenUrl(mActivity, indexGridAdapter2.getItem(index).getUrl(), indexGridAdapter2.getItem(index).getTitle());
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                //顶部内容加底部BottomTabView
                return 2;
            }
        });

        //要让TabView拥有子View的嵌套滑动 一定要写一个ViewHelper类
        mNestedRecyclerView.setChildRecyclerViewHelper(new NestedRecyclerView.ChildRecyclerViewHelper() {
            // Asked again on each call, so it returns whatever child recycler the tab view reports
            // at that moment.
            @Override
            public RecyclerView getCurRecyclerView() {
                //简单点 直接拿当前的BottomTabView中的子RecyclerView的引用即可
                return mBottomTabView.getCurRecyclerView();
            }
        });

        mNestedRecyclerView.addOnActionListener(new NestedRecyclerView.OnActionListener() {
            @Override
            public void onTabMounting(boolean isMounting) {
                // Only logs; nothing else reacts to the tab sticking at the top.
                if (isMounting) {
                    Log.i("ssssss", "吸顶了");
                }
            }

            @Override
            public void onTabViewFirstShow() {
            }
        });

        mNestedRecyclerView.addOnScrollListener(new NestedRecyclerView.OnRecyclerScrollListener() {
            @Override
            public void onRecyclerScroll(RecyclerView recyclerView, int dy, boolean isTop) {
            }
        });

        // Opens the goods search screen.
        rootView.findViewById(R.id.search_view).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(mActivity, SearchGoodsActivity.class));
            }
        });

        // After the first layout: the rows' views must exist to take the response.
        mNestedRecyclerView.post(this::getInit);
    }

    /**
     * Fetches the index data once. Each section is filled only if its view or adapter already
     * exists; otherwise that section is skipped for this response. A response that comes after
     * the fragment has left its activity is dropped.
     */
    private void getInit() {
        // Every outcome of this request closes the loading indicator, on both the response path
        // and the failure path.
        Reqeust.build(GoodsRoute.class).index().enqueue(new Callback<GoodsIndexModel>() {

            @Override
            public void onResponse(Call<GoodsIndexModel> call, Response<GoodsIndexModel> response) {
                // Called before the isAdded check, so the indicator closes even when the page is
                // already gone.
                Comm.CloseLoad();
                // The page may be gone by now, and images cannot load into a destroyed activity.
                if (!isAdded()) {
                    return;
                }
                if (response.body() == null) {
                    Comm.Tip(mActivity, "数据加载失败");
                    return;
                }

                if (response.body().code == 200) {
                    // Banner items are copied as title, url, image and data; the adapter is
                    // updated in place, not replaced.
                    if (bannerImgAdapter1 != null) {
                        List<BannerItem> urls = new ArrayList<>();
                        for (GoodsIndexModel.Data.Banner item : response.body().data.banner) {
                            urls.add(new BannerItem(item.title, item.url, item.img, item.data));
                        }
                        bannerImgAdapter1.setDatas(urls);
                        bannerImgAdapter1.notifyDataSetChanged();
                        mContentBanner.setCurrentItem(1);
                    }

                    if (xTopGridRecycler != null) {
                        List<IndexGrid> gridItems = new ArrayList<>();
                        // 首页功能区域
                        for (GoodsIndexModel.Data.Banner item : response.body().data.gongge) {
                            gridItems.add(new IndexGrid(item.title, item.url, item.img, item.data));
                        }
                        // Columns follow the item count, capped at five: 3 items give 3 columns,
                        // and 8 items give 5 columns over two rows. An empty list leaves the
                        // four-column layout and the old items in place.
                        if (gridItems.size() > 0) {
                            xTopGridRecycler.setLayoutManager(new GridLayoutManager(mActivity, gridItems.size() <= 5 ? gridItems.size() : 5));
                            // If bind has not created the adapter yet, the new items are dropped
                            // for this response.
                            if (indexGridAdapter != null) {
                                indexGridAdapter.Clear();
                                indexGridAdapter.AddAll(gridItems);
                                indexGridAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // One rounded-corner transform with all four corners rounded is shared by
                    // every advertisement image below.
                    RoundedCornersTransform transform = new RoundedCornersTransform(mActivity, 10f);
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions options = RequestOptions.bitmapTransform(transform);
                    // All five advertisement views come from the same top row, so this one check
                    // covers them all. adv is a list of groups: group 1 fills two views, group 2
                    // fills one and group 3 fills two. For example, two groups of sizes 1 and 3
                    // load only adverV11 and adverV2.
                    if (adverV11 != null) {
                        // 广告1
                        if (response.body().data.adv.size()>=1) {
                            List<GoodsIndexModel.Data.Banner> advGroup1 = response.body().data.adv.get(0);
                            if (advGroup1.size()>=1) {
                                Glide.with(mActivity).load(advGroup1.get(0).img).placeholder(R.mipmap.tb_select_city_error).apply(options).into(adverV11);
                            }
                            if (advGroup1.size()>=2) {
                                Glide.with(mActivity).load(advGroup1.get(1).img).placeholder(R.mipmap.tb_select_city_error).apply(options).into(adverV12);
                            }
                        }

                        // 广告2
                        if (response.body().data.adv.size()>=2) {
                            List<GoodsIndexModel.Data.Banner> advGroup2 = response.body().data.adv.get(1);
                            if (advGroup2.size()>=1) {
                                Glide.with(mActivity).load(advGroup2.get(0).img).placeholder(R.mipmap.tb_select_city_error).apply(options).into(adverV2);
                            }
                        }

                        // 广告3
                        if (response.body().data.adv.size()>=3) {
                            List<GoodsIndexModel.Data.Banner> advGroup3 = response.body().data.adv.get(2);
                            if (advGroup3.size()>=1) {
                                Glide.with(mActivity).load(advGroup3.get(0).img).placeholder(R.mipmap.tb_select_city_error).apply(options).into(adverV31);
                            }
                            if (advGroup3.size()>=2) {
                                Glide.with(mActivity).load(advGroup3.get(1).img).placeholder(R.mipmap.tb_select_city_error).apply(options).into(adverV32);
                            }
                        }
                    }

                    if (mContentBanner2 != null) {
                        List<BannerItem> urls = new ArrayList<>();
                        for (GoodsIndexModel.Data.Banner item : response.body().data.figure) {
                            urls.add(new BannerItem(item.title, item.url, item.img, item.data));
                        }

                        // Unlike the first banner, the second gets a new adapter built here with
                        // the response data.
                        BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(urls);
                        bannerImgAdapter.setmContext(mActivity);
                        bannerImgAdapter.setBannerRound(Comm.dip2px(mActivity, 10));

                        // This banner is tied to the activity's lifecycle rather than to the
                        // fragment's.
                        mContentBanner2.addItemDecoration(new SpacesItemDecoration(Comm.dip2px(mActivity, 10)))
                                .addBannerLifecycleObserver(getActivity())
                                .setAdapter(bannerImgAdapter)
                                .setIndicator(new CircleIndicator(mActivity))
                                .setCurrentItem(1)
                        ;

                    }

                    // Each navigation item becomes a tab built from its title, tag and type.
                    if (mBottomTabView != null) {
                        List<ButtomTabItem> tabItems = new ArrayList<>();
                        for (GoodsIndexModel.Data.NavItem item : response.body().data.navItem) {
                            tabItems.add(new ButtomTabItem(item.title, item.tag, item.type));
                        }
                        mBottomTabView.bindView(tabItems);
                    }
                } else {
                    // Any code other than 200 shows the server's msg and leaves every section as
                    // it was.
                    Comm.Tip(mActivity, response.body().msg);
                }
            }


            @Override
            public void onFailure(Call<GoodsIndexModel> call, Throwable e) {
                // Network failures show a tip and change no section.
                Comm.Tip(mActivity, "数据获取失败，请检查网络");
                Comm.CloseLoad();
            }
        });
    }

    @Override
    public void onShow() {
        // Skips the status-bar change when the page is shown before initView has run.
        if (!isLoaded) {
            return;
        }
        StatusBarUtils.setLightMode(mActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets linearLayout back to null; a second unbind on the same binding would throw.
        unbind.unbind();
    }

}

/*
 * Runs a product search screen with two panels: one lists saved search history and hot searches
 * fetched from the server, and the other shows paged results in a two-column pull-to-refresh list.
 * A search starts from the search button, the keyboard's search action, or a tap on a history or
 * hot-search item; each of these sets keyWord, resets page to 1 and calls getData(0). getData
 * handles a new search, load-more and refresh with one request, and the shared page field decides
 * which page load-more asks for. Typed terms are saved once each in the local history table, which
 * is then reloaded.
 */
package com.soltetro.juhe.Main.Goods;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.soltetro.juhe.Adapter.GoodsAdapter;
import com.soltetro.juhe.Adapter.RecyclerHistorySearchAdapter;
import com.soltetro.juhe.Adapter.RecyclerHotSearchAdapter;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.GoodsListModel;
import com.soltetro.juhe.Model.GoodsSearchModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.GoodsRoute;
import com.soltetro.juhe.Sqlite.Field.DaoSession;
import com.soltetro.juhe.Sqlite.Field.SearchData;
import com.soltetro.juhe.Sqlite.Field.SearchDataDao;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchGoodsActivity extends BaseActivity {

    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.lishi_recyclerview)
    RecyclerView lishiRecyclerview;
    @BindView(R.id.hot_search)
    RecyclerView hotSearch;
    @BindView(R.id.top_btn)
    LinearLayout topBtn;
    @BindView(R.id.search_v1)
    LinearLayout searchV1;
    @BindView(R.id.xrecycler)
    XRecyclerView xrecycler;
    @BindView(R.id.not_linear)
    LinearLayout lineNot;
    @BindView(R.id.search_v2)
    LinearLayout searchV2;

    RecyclerHistorySearchAdapter recyclerHistorySearchAdapter;
    private GoodsAdapter goodsAdapter;

    /**
     * Next page to request by load-more. It is reset to 1 for every new search, raised after a
     * successful first load or load-more, and set to 2 by a successful refresh.
     */
    private int page=1;
    private String keyWord="";

    private SearchDataDao searchDao;
    private DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);

        this.initView();
    }

    /**
     * The back button closes the screen; top_btn runs the same search as the keyboard's search
     * action.
     */
    @OnClick({R.id.top_back, R.id.top_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_btn:
                getSearch();
                break;
        }
    }

    private void initView(){
        // Two-column grid for result cards; the loading listener below drives refresh and
        // load-more.
        xrecycler.setLayoutManager(new GridLayoutManager(mContext,2));
        goodsAdapter=new GoodsAdapter(mContext);
        xrecycler.setAdapter(goodsAdapter);
        xrecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks for page 1, and state 2 replaces the list contents; page is
                // left as it is until that succeeds, so a failed refresh loads the next page later.
                getData(2);
            }

            @Override
            public void onLoadMore() {
                getData(1);
            }
        });

        // History is read from and written to the local database through this DAO, so C.dbManager
        // must already be set up before this screen opens.
        daoSession = C.dbManager.getDaoSession();
        searchDao = daoSession.getSearchDataDao();


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The search button is shown only while the trimmed input is non-empty, which matches
            // getSearch ignoring blank input.
            @Override
            public void afterTextChanged(Editable s) {
                if(searchInput.getText().toString().trim().equals("")){
                    topBtn.setVisibility(View.GONE);
                }else{
                    topBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(textView);
                    getSearch();
                    return true;
                }else {
                    return false;
                }
            }
        });


        recyclerHistorySearchAdapter=new RecyclerHistorySearchAdapter(mContext);

        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lishiRecyclerview.setLayoutManager(manager);
        lishiRecyclerview.setAdapter(recyclerHistorySearchAdapter);

        // Tapping a history entry fills the input with it and runs a new search for it; unlike
        // getSearch, this path does not touch the history table.
        recyclerHistorySearchAdapter.AddRecyclerViewItemClickListener(new RecyclerHistorySearchAdapter.OnRecyclerViewItemClickListener(){
            @Override
            public void onItemClick(View view, SearchData item) {
                //搜索处理
                searchV1.setVisibility(View.GONE);
                searchV2.setVisibility(View.VISIBLE);

                searchInput.setText(item.getName());
                keyWord=item.getName();
                page=1;
                getData(0);
            }
        });
        LinearLayoutManager manager2=new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        hotSearchAdapter=new RecyclerHotSearchAdapter(mContext);
        hotSearch.setLayoutManager(manager2);
        hotSearch.setAdapter(hotSearchAdapter);
        // Hot-search items search by their title in the same way as history items.
        hotSearchAdapter.AddRecyclerViewItemClickListener(new RecyclerHotSearchAdapter.OnRecyclerViewItemClickListener(){
            @Override
            public void onItemClick(View view, GoodsSearchModel.Data item) {
                //搜索处理
                searchV1.setVisibility(View.GONE);
                searchV2.setVisibility(View.VISIBLE);

                searchInput.setText(item.title);
                keyWord=item.title;
                page=1;
                getData(0);
            }
        });

        // History is loaded synchronously from the database, while hot searches arrive later
        // through an async request.
        this.initData();

        this.initHotData();
    }


    /**
     * Rebuilds the history list from the table, highest Id first. Each row is copied into a new
     * SearchData that carries only the name, so other columns never reach the adapter.
     */
    private void initData(){

        recyclerHistorySearchAdapter.clear();

        List<SearchData> list = searchDao.queryBuilder().orderDesc(SearchDataDao.Properties.Id).list();

        for (SearchData item : list){
            SearchData model=new SearchData();
            model.setName(item.getName());
            recyclerHistorySearchAdapter.Add(model);
        }

        recyclerHistorySearchAdapter.notifyDataSetChanged();
    }

    RecyclerHotSearchAdapter hotSearchAdapter;

    /**
     * Fetches hot searches once. A null body, a non-200 code or a network failure leaves the list
     * empty, with no message to the user.
     */
    private void initHotData(){
        Reqeust.build(GoodsRoute.class).search().enqueue(new Callback<GoodsSearchModel>() {
            @Override
            public void onResponse(Call<GoodsSearchModel> call, Response<GoodsSearchModel> response) {
                if(response.body()==null) return;

                if(response.body().code==200){
                    hotSearchAdapter.AddAll(response.body().data);
                    hotSearchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GoodsSearchModel> call, Throwable t) {

            }
        });
    }



    /**
     * state selects the mode: 0 is a new search, 1 is load-more and 2 is refresh. Refresh always
     * asks for page 1, while the others ask for the current page. For example, after a new search
     * loads page 1 and sets page to 2, the first load-more requests page 2 and raises page to 3.
     */
    private void getData(int state){
        Reqeust
                .build(GoodsRoute.class)
                .list(state == 2 ? 1 : page,"",0,keyWord)
                .enqueue(new Callback<GoodsListModel>() {
                    @Override
                    public void onResponse(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                        // A missing body stops any load or refresh spinner but shows no message.
                        if(response.body()==null){
                            endLoading(state);
                            return;
                        }

                        if(response.body().code ==200){

                            if(state==0){
                                // A new search clears any no-more state left from the previous
                                // keyword, before the check at the end may set it again.
                                xrecycler.setNoMore(false);
                                // An empty first page shows the empty-result panel and hides the
                                // list; page stays at 1.
                                if(response.body().data.list.size()<=0){
                                    lineNot.setVisibility(View.VISIBLE);
                                    xrecycler.setVisibility(View.GONE);
                                }else{
                                    lineNot.setVisibility(View.GONE);
                                    goodsAdapter.clear();
                                    xrecycler.setVisibility(View.VISIBLE);
                                    goodsAdapter.addData(response.body().data.list);
                                    page++;
                                }
                            }

                            if(state==1){
                                page++;
                                goodsAdapter.addData(response.body().data.list);
                                xrecycler.loadMoreComplete();
                            }

                            if(state==2){
                                page = 2;
                                goodsAdapter.clear();
                                goodsAdapter.addData(response.body().data.list);
                                xrecycler.refreshComplete();
                            }

                            // This check runs for all three modes: a page shorter than pageSize is
                            // taken as the last one. For example, pageSize 10 with 7 items
                            // returned turns load-more off. An empty first page also sets it when
                            // pageSize is positive.
                            if(response.body().data.list.size()<response.body().data.pageSize){
                                xrecycler.setNoMore(true);
                            }
                        }else{
                            // For state 0, endLoading does nothing, so a new search that the
                            // server rejects only shows the server's message.
                            endLoading(state);
                            XToastUtils.toast(response.body().msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<GoodsListModel> call, Throwable t) {
                        // Network or parse failures end the load and show a toast.
                        endLoading(state);
                        XToastUtils.toast("系统繁忙，请重新操作");
                    }
                });
    }

    /**
     * Ends a failed load-more (state 1) or refresh (state 2), so that the user can try again.
     */
    private void endLoading(int state){
        if(state==1){
            xrecycler.loadMoreComplete();
        }
        if(state==2){
            xrecycler.refreshComplete();
        }
    }


    /**
     * 点击搜索
     */
    private void getSearch(){
        // Input is trimmed, so text made only of blanks is treated as empty and returns without
        // searching.
        String val = searchInput.getText().toString().trim();

        if(val.equals("")){
            return;
        }

        // A term is inserted only if no row has that exact name yet, so repeating a search neither
        // duplicates it nor moves it to the top of the history. The list is reloaded only after an
        // insert.
        if (searchDao.queryBuilder().where(SearchDataDao.Properties.Name.eq(val)).count() <= 0) {
            SearchData model = new SearchData();
            model.setName(val);
            searchDao.insert(model);

            this.initData();
        }


        // Switches from the history panel to the results panel before the request starts, so
        // results appear in place when it returns.
        searchV1.setVisibility(View.GONE);
        searchV2.setVisibility(View.VISIBLE);

        keyWord=val;
        // Resetting page before getData(0) makes the new search start from page 1, whatever page
        // the previous keyword reached.
        page=1;
        this.getData(0);
    }
}

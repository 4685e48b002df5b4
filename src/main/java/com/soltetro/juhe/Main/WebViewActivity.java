/*
 * Shows a web page or a fetched article inside a ProgressWebView, chosen by the type extra. With
 * web, the data extra is loaded as a URL; with news_cate, data is parsed as an article id, fetched
 * through newsContent, and its HTML is rendered. An optional title extra replaces the loading
 * caption, and a fetched article's title replaces it again. Page progress drives the progress bar,
 * which is hidden on completion.
 */
package com.soltetro.juhe.Main;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Field.NewsModel;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.View.ProgressWebView;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Library.View.web.CutsomChromeClient;
import com.soltetro.juhe.Library.View.web.WebJsCall;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.PubRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    ProgressWebView webView;

    private UiAlertDialog uiAlertDialog;
    private String type,reData,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initView();
    }


    private void initView(){
        type =  getIntent().getStringExtra("type");
        reData =  getIntent().getStringExtra("data");
        title =  getIntent().getStringExtra("title");
        Log.i(TAG,type);Log.i(TAG,reData);

        topTitle.setText("加载中..");
        //初始化浏览器
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //支持多窗口
        webView.getSettings().setSupportMultipleWindows(true);
        // This second call replaces the scrollbar style set above, so inside-inset is the style in
        // effect.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);

        // The agent string carries the device's Android release and model for the pages to read.
        String ua = "Mozilla/5.0 (Linux; Android "+ Build.VERSION.RELEASE+" "+ Build.MODEL+") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/45.0.2454.101 Safari/537.36 mmgg/1.0/android";
        webView.getSettings().setUserAgentString(ua);

        webView.requestFocus();

        webView.setWebViewClient(new CutsomChromeClient(webView,mContext));

        // Page scripts reach the WebJsCall instance through a global object named client.
        webView.addJavascriptInterface(new WebJsCall(mContext),"client");

        // Progressbar shows the bar again on every report, so the bar reappears if a later load
        // starts after Completion has hidden it.
        webView.setOnCompletionListener(new ProgressWebView.OnCompletionListener() {
            @Override
            public void Completion() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void Progressbar(int value) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(value);
            }
        });
        if(title!=null){
            topTitle.setText(title);
        }

        // The two checks are independent; a type other than web or news_cate loads nothing and
        // leaves the caption unchanged.
        if(type.equals("web")){
            webView.loadUrl(reData);
        }
        if(type.equals("news_cate")){
            newCateInit();
        }

    }

    /**
     * 获取协议数据初始化
     */
    private void newCateInit(){
        Log.i(TAG,"执行数据");
        // reData must be a decimal integer string, such as 33 from the about screen's privacy row,
        // because it is parsed to an int here.
        Reqeust.build(PubRoute.class).newsContent(Integer.parseInt(reData),0).enqueue(new Callback<NewsModel>() {
            @Override
            public void onResponse(Call<NewsModel> call, Response<NewsModel> response) {
            if(response.body()==null){
                Comm.Tip(mContext,"数据加载失败");
                return;
            }
            // For code 200, the content is wrapped in a div with 20px padding, passed through
            // Comm.getHtmlHead and loaded as UTF-8 HTML with no base URL. Other codes leave the
            // page empty and show no message.
            if(response.body().code==200){
                topTitle.setText(response.body().data.title);
                webView.loadDataWithBaseURL(null,Comm.getHtmlHead("<div style='padding:20px'>"+ response.body().data.content+"</div>"),"text/html","utf-8", null);
            }

            }

            @Override
            public void onFailure(Call<NewsModel> call, Throwable t) {
                Comm.Tip(mContext,"数据加载失败");
            }
        });
    }



    @OnClick(R.id.top_back)
    public void onClick() {
        finish();
    }
}

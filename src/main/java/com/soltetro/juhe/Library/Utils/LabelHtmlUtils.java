/*
 * Turns an HTML string into styled text whose links call back into the app. getClickableHtml
 * parses the markup and hands each link span to setLinkClickable. That method puts a ClickableSpan
 * over the same range and removes the original span. A tap goes to the listener when one is set;
 * otherwise it opens WebViewActivity with the link as its data extra.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.R;

//a标签解析类  直接返回转换后字符串
public class LabelHtmlUtils {
    private Context mContext;
    /**
     * This field is read at tap time, not when the text is built, so a listener set after
     * getClickableHtml still gets taps from text already shown.
     */
    private OnClickLabelLister onClickLabelLister;

   public interface OnClickLabelLister {
        public void onClick(String url);
    }

    public LabelHtmlUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnClickLabelLister(OnClickLabelLister onClickLabelLister) {
        this.onClickLabelLister = onClickLabelLister;
    }

    public CharSequence getClickableHtml(String htmlText) {
        Spanned html = Html.fromHtml(htmlText);
        SpannableStringBuilder spannableHtml = new SpannableStringBuilder(html);
        URLSpan[] urlArray = spannableHtml.getSpans(0, html.length(),
                URLSpan.class);
        for (URLSpan urlSpan : urlArray) {
            setLinkClickable(spannableHtml, urlSpan);
        }
        return spannableHtml;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                if (onClickLabelLister != null) {
                    onClickLabelLister.onClick(url);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("type", "web");
                    intent.putExtra("data", url);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.appcolor));
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Removing the URLSpan leaves the new span as the only clickable span on the range, so a
        // tap is not also handled by the URL span's own behaviour.
        clickableHtmlBuilder.removeSpan(urlSpan);
    }
}

// Stand-in for the citypicker library's CityPickerView: a bottom dialog with three columns
// (province, city, district) read from the app's raw resource citypicker_regions.json
// ([{id, name, city: [{id, name, district: [{id, name}]}]}]), which the backend stand-in reads too.
// Tapping a row chooses it and refills the columns to its right; the confirm text reports the choice.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityPickerView {

    private Context context;
    private JSONArray provinces;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /** Chosen row of each column. */
    private final int[] chosen = new int[3];
    private final LinearLayout[] columns = new LinearLayout[3];

    public void init(Context context) {
        this.context = context;
        int id = context.getResources().getIdentifier("citypicker_regions", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            provinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("region data citypicker_regions unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Dialog dialog = new Dialog(context);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(config.cancelText, config.cancelTextColor, config.cancelTextSize);
        TextView title = text(config.title, config.titleTextColor, config.titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(config.confirmText, config.confirmTextColor, config.confirmTextSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        int rowHeight = dp(40);
        for (int i = 0; i < 3; i++) {
            ScrollView scroll = new ScrollView(context);
            columns[i] = new LinearLayout(context);
            columns[i].setOrientation(LinearLayout.VERTICAL);
            scroll.addView(columns[i]);
            wheels.addView(scroll, new LinearLayout.LayoutParams(0, rowHeight * config.visibleItemsCount, 1));
        }
        root.addView(wheels);

        chosen[0] = indexOf(provinces, config.province);
        chosen[1] = indexOf(cities(), config.city);
        chosen[2] = indexOf(districts(), config.district);
        fill();

        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                JSONObject district = districts().optJSONObject(chosen[2]);
                // The province and city beans carry only the name here, unlike the library's
                // beans, which also hold the id.
                listener.onSelected(new ProvinceBean(provinces.optJSONObject(chosen[0]).optString("name")),
                        new CityBean(cities().optJSONObject(chosen[1]).optString("name")),
                        new DistrictBean(district.optString("id"), district.optString("name")));
            }
        });

        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!config.showBackground) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private JSONArray cities() {
        return provinces.optJSONObject(chosen[0]).optJSONArray("city");
    }

    private JSONArray districts() {
        return cities().optJSONObject(chosen[1]).optJSONArray("district");
    }

    /** Redraws the three columns, the chosen row of each in the line colour. */
    private void fill() {
        JSONArray[] lists = {provinces, cities(), districts()};
        for (int i = 0; i < 3; i++) {
            columns[i].removeAllViews();
            for (int r = 0; r < lists[i].length(); r++) {
                boolean on = r == chosen[i];
                // lineColor tints the chosen row's text here; in the library it colours the
                // divider lines of the wheels.
                TextView row = text(lists[i].optJSONObject(r).optString("name"), on ? config.lineColor : "#333333", 15);
                row.setGravity(Gravity.CENTER);
                row.setBackgroundColor(on ? Color.parseColor("#EEEEEE") : Color.WHITE);
                final int column = i, index = r;
                row.setOnClickListener(v -> choose(column, index));
                columns[i].addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            }
        }
    }

    private void choose(int column, int index) {
        chosen[column] = index;
        for (int i = column + 1; i < 3; i++) {
            chosen[i] = 0;
        }
        fill();
    }

    private static int indexOf(JSONArray list, String name) {
        for (int i = 0; i < list.length(); i++) {
            if (list.optJSONObject(i).optString("name").equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private TextView text(String s, String color, int sizeSp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.parseColor(color));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        t.setPadding(dp(15), dp(10), dp(15), dp(10));
        return t;
    }

    private int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density);
    }
}

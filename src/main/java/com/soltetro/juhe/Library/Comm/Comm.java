/*
 * Static helpers shared across the app for prompts, unit conversion, package info, hashing, simple
 * animation, HTML wrapping, opening web pages and decimal formatting. The only state is the
 * loading dialog field, which LoadingTip and CloseLoad share so that at most one dialog opened
 * through them is on screen.
 */
package com.soltetro.juhe.Library.Comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.soltetro.juhe.Library.View.dialog.LoadingDialog;
import com.soltetro.juhe.Main.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//公共方法
public class Comm {

    /**
     * Holds the dialog LoadingTip opened last; null when none is open through these helpers.
     */
    private static LoadingDialog loadingDialog;

    //短提示
    public static void Tip(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    //加载中提示, 同一时间只有一个
    public static void LoadingTip(Context context, String text) {
        // Closing first keeps a single loading dialog; without it the previous one would stay on
        // screen with no reference left to dismiss it.
        CloseLoad();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.SetText(text);
        // The user cannot dismiss it; only CloseLoad or the next LoadingTip removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    //关闭加载中提示, 没有时什么也不做
    public static void CloseLoad() {
        // The field is cleared before dismissing, so a second CloseLoad, or one made after the
        // dialog is already gone, does nothing.
        LoadingDialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.5 gives
        // 15.5, cut to 15; 3 dp gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity also follows the user's font size setting, so the same value can give more
        // pixels here than in dip2px.
        return (int) (spValue * scale + 0.5f);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null, which the two callers turn into an empty name or code
            // 0.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    //秒级时间戳
    public static int getSecondTimestamp() {
        // Integer division truncates, so 1999 ms gives second 1.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String timestamp() {
        // The same seconds value as getSecondTimestamp, but kept as a long and returned as a
        // string, with no int cast.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    //32位小写md5
    public static String MD5(String text) {
        try {
            // getBytes(String) declares UnsupportedEncodingException, which is an IOException, so
            // the IOException catch is needed; either failure is rethrown unchecked.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns negative bytes into 0..255, and %02x keeps the leading
                // zero, so every byte gives two hex digits and 16 bytes give 32 characters: -1
                // gives ff, 5 gives 05.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int currentapiVersion() {
        return Build.VERSION.SDK_INT;
    }

    //页面是否已经销毁
    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so callers can skip UI work with one check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    //平移动画, 停在终点
    public static void moveFrontBg(View v, int startX, int toX, int startY, int toY, int duration) {
        TranslateAnimation anim = new TranslateAnimation(startX, toX, startY, toY);
        // The view stays drawn at the end point, but its layout position and touch area do not
        // move.
        anim.setFillAfter(true);
        anim.setDuration(duration);
        v.startAnimation(anim);
    }

    //html片段包成整页
    public static String getHtmlHead(String body) {
        // The viewport meta tag and the img rule make wide images shrink to the screen width; body
        // is inserted as is, without escaping.
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + body + "</body></html>";
    }

    //网页打开链接
    public static void OpenUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", "web");
        intent.putExtra("data", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    //按格式输出, 小数点总是 '.'
    public static String FloatToStr(float value, String pattern) {
        // Locale.US symbols keep '.' on devices whose locale uses a comma: pattern 0.00 turns 1.5f
        // into 1.50, and #.## turns 2.0f into 2.
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    //金额: 最多两位小数, 如 12.5 / 12 / 12.35
    public static String getNoMoreThanTwoDigits(double value) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 12.345 rounds
        // half up to 12.35 and avoids binary error. stripTrailingZeros turns 12.50 into 12.5, and
        // toPlainString prints 10 where stripping left 1E+1.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    //价格: 两位小数, 如 "12.5" -> "12.50"; 不是数字时原样返回
    public static String FloatMush(String value) {
        try {
            // The value is trimmed first, so " 3 " gives 3.00 and 12.345 gives 12.35; a null value
            // throws NullPointerException inside the try, so null comes back as given.
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return value;
        }
    }

    //精确运算: op 为 + - * /
    public static String FloatBig(float value, int num, String op) {
        // Float.toString keeps the short decimal form, so 0.1f becomes exactly 0.1 instead of the
        // float's long binary expansion.
        BigDecimal a = new BigDecimal(Float.toString(value));
        BigDecimal b = BigDecimal.valueOf(num);
        switch (op) {
            case "+":
                return a.add(b).toPlainString();
            case "-":
                return a.subtract(b).toPlainString();
            case "/":
                // Division keeps two decimals, half up: 10 divided by 3 gives 3.33; num 0 makes
                // divide throw ArithmeticException.
                return a.divide(b, 2, RoundingMode.HALF_UP).toPlainString();
            // Any op other than +, - or / falls through to multiplication, * included.
            default:
                return a.multiply(b).toPlainString();
        }
    }

    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the file, which stops the loop; NO_WRAP leaves line
            // breaks out of the Base64 output.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // A missing or unreadable file gives an empty string, the same result as an empty
            // file.
            return "";
        }
    }
}

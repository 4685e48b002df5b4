package com.soltetro.juhe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.UserInfo;
import com.soltetro.juhe.Library.Application.MyApplication;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.RetrofitUtils;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.server.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import okhttp3.Dispatcher;

/**
 * Base of the app's tests: the app under Robolectric with the backend stand-in on 127.0.0.1.
 * Before each test the app's user, its stored prefs and the server's state are reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    /** The backend stand-in, started once per sandbox, before Retrofit is first built. */
    public static Backend backend;

    @Before
    public void resetApp() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        C.baseUrl = backend.baseUrl();
        backend.reset();
        C.userModel = null;
        C.homeActivity = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedStorage", Context.MODE_PRIVATE).edit().clear().commit();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null); // subscribers of earlier tests' screens are gone
    }

    @After
    public void closeApp() {
        try {
            idle();
        } finally {
            Comm.CloseLoad();
            C.dbManager.getDaoSession().getDatabase().close(); // the app of the next test opens its own
        }
    }

    /** Logs the seed user with this mobile in: the server gives it a token, the app loads it by user/init. */
    public static UserInfo login(String mobile) {
        JSONObject row = backend.find("users", "mobile", mobile);
        String token = UUID.randomUUID().toString();
        row.put("token", token);
        C.userModel = new UserInfo();
        C.userModel.token = token;
        UserUtils.checkUser(RuntimeEnvironment.getApplication(), null);
        idle();
        assertTrue("login failed for " + mobile, C.userModel != null && mobile.equals(C.userModel.mobile));
        return C.userModel;
    }

    public static void logout() {
        UserUtils.loginOut(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until no HTTP call is running and nothing is left to run now. */
    public static void idle() {
        Dispatcher http = RetrofitUtils.getInstance().getClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (http.runningCallsCount() == 0 && http.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (http.runningCallsCount() == 0 && http.queuedCallsCount() == 0) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("HTTP calls still running after 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view as a user would: it must be shown and enabled. */
    public static void clickOn(View view) {
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("not enabled: " + view, view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All texts the activity's screen shows, one per line. */
    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** All texts the view tree shows (visible views only), one per line. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The shown TextView under root whose text is exactly this; fails when there is none. */
    public static TextView withText(View root, String text) {
        TextView found = find(root, text);
        org.junit.Assert.assertNotNull("no \"" + text + "\" in:\n" + text(root), found);
        return found;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The text of the last toast shown (Comm.Tip or XToastUtils), or null. */
    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Checks shared helpers that many screens call: money text and arithmetic on Comm, phone masking,
 * chat time labels, and the AlertUtils and Comm dialogs. The dialog tests start HomeActivity under
 * Robolectric only to host the dialog. They take the dialog shown last from ShadowDialog and click
 * its buttons by view id. The one test that changes the default locale restores it in a finally
 * block, so later tests format under the usual locale.
 */
package com.soltetro.juhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.Utils.CodeUtils;
import com.soltetro.juhe.Library.Utils.SimpleDateUtils;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Rules of the shared classes that the screens rest on. */
public class SharedRulesTest extends AppTest {

    /**
     * String.valueOf gives the float's shortest decimal text, so 12.345f reaches the formatter as
     * the double 12.345 and not as the float's exact binary value 12.3450002670288.
     */
    private static String money(float value) {
        // as the order, balance and checkout screens call it
        return Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(value)));
    }

    @Test
    public void moneyAndPriceText() {
        // Expects rounding to two decimals with trailing zeros dropped: 37.5 stays "37.5", and 100
        // and 0 come out with no decimal point. FloatMush instead always pads to two decimals, so
        // "8" becomes "8.00".
        assertEquals("12.35", money(12.345f));
        assertEquals("37.5", money(37.5f));
        assertEquals("100", money(100f));
        assertEquals("0", money(0f));
        assertEquals("12.50", Comm.FloatMush("12.5"));
        assertEquals("8.00", Comm.FloatMush("8"));
        // price x count is exact: 0.1 x 3 is 0.3, not 0.30000001
        assertEquals("0.3", money(Float.parseFloat(Comm.FloatBig(0.1f, 3, "*"))));
        assertEquals("37.5", Comm.getNoMoreThanTwoDigits(Double.parseDouble(Comm.FloatBig(12.5f, 3, "*"))));
        Locale saved = Locale.getDefault();
        try {
            // A German default locale writes decimals with a comma. FloatToStr's text must still
            // parse with Float.parseFloat, which accepts only a dot and would throw on "0,50".
            Locale.setDefault(Locale.GERMANY);
            assertEquals(0.5f, Float.parseFloat(Comm.FloatToStr(0.5f, "0.00")), 0f);
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void phoneMaskHidesTheMiddleDigits() {
        // Keeps the first three and the last four of the eleven digits and puts four asterisks in
        // between.
        assertEquals("138****1234", CodeUtils.phoneMask("13800001234"));
    }

    @Test
    public void chatTimeText() {
        // Today at 08:05; the seconds and milliseconds stay as they are now, which the
        // minute-level labels ignore.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 5);
        long today = c.getTimeInMillis() / 1000;
        assertEquals("08:05", SimpleDateUtils.getNewChatTime(today));
        // Exactly 86400 seconds earlier is the same clock time yesterday, and it is expected with
        // the yesterday prefix.
        assertEquals("昨天 08:05", SimpleDateUtils.getNewChatTime(today - 86400));
        c.add(Calendar.DAY_OF_MONTH, -2);
        // On the first two days of January, two days back falls in the previous year. So the
        // expected pattern is picked the same way the label should pick it: month, day and time
        // within this year, and the full date otherwise.
        String older = c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        assertEquals(new SimpleDateFormat(older, Locale.CHINA).format(c.getTime()), SimpleDateUtils.getNewChatTime(today - 2 * 86400));
        // c is now one year and two days back, so the label must carry the year.
        c.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(c.getTime()), SimpleDateUtils.getNewChatTime(c.getTimeInMillis() / 1000));
    }

    @Test
    public void confirmReportsOkAndNoToItsListener() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // Records each button type in click order; the list checked at the end is OK from the
        // first dialog, then NO from the second.
        UiAlertDialog.UiAlertDialogLinster listener = (type, dialog) -> {
            AlertUtils.close(dialog.key); // as every caller does
            clicks.add(type);
        };
        AlertUtils.confirm(home, "系统提示", "确定要删除吗？", listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains("确定要删除吗？"));
        clickOn(dialog.findViewById(R.id.alert_ok));
        assertFalse(dialog.isShowing());
        AlertUtils.confirm(home, "系统提示", "确定要删除吗？", listener);
        Dialog second = ShadowDialog.getLatestDialog();
        clickOn(second.findViewById(R.id.alert_no));
        assertFalse(second.isShowing());
        assertEquals(List.of(UiAlertDialog.ALERT_OK, UiAlertDialog.ALERT_NO), clicks);
    }

    @Test
    public void alertHasOneButtonAndClosesOnOk() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertUtils.alert(home, "系统提示", "请输入手机号码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The plain alert hides the NO button and leaves OK alone.
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_no).getVisibility());
        clickOn(dialog.findViewById(R.id.alert_ok));
        assertFalse(dialog.isShowing());
        // with a listener the dialog closes before the listener runs
        List<Boolean> showing = new ArrayList<>();
        AlertUtils.alert(home, "系统提示", "你确定要删除吗?", (type, d) -> showing.add(d.isShowing()));
        clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok));
        assertEquals(List.of(false), showing);
    }

    @Test
    public void loadingTipShowsUntilClosed() {
        // Called before any loading dialog exists, so it is expected to return quietly.
        Comm.CloseLoad(); // nothing showing: does nothing
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Comm.LoadingTip(home, "数据加载中...");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("数据加载中...\n", text(loading.getWindow().getDecorView()));
        Comm.CloseLoad();
        assertFalse(loading.isShowing());
    }
}

/*
 * Drives the add-device flow screen by screen under Robolectric against the test backend. Step one
 * hands a scanned code to the scanner and back, step two shows the phone's Wi-Fi name and takes
 * its password, the pairing screen waits for the device, and the success screen saves its name.
 * Each screen is built from the intent the previous one started, so a test reads that intent
 * before building the next. Tests check toasts, which screen starts next and the stored device
 * record.
 */
package com.soltetro.juhe.Main.User;

import static com.soltetro.juhe.Main.User.StaffTest.start;
import static com.soltetro.juhe.Main.User.StaffTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Library.Smartconfig.Protocol.CRC8;
import com.soltetro.juhe.Library.Smartconfig.UDPSockct.UDPMultiClient;
import com.soltetro.juhe.Main.User.Device.Edition.EditionErrActivity;
import com.soltetro.juhe.Main.User.Device.Edition.EditionOneActivity;
import com.soltetro.juhe.Main.User.Device.Edition.EditionSuccessActivity;
import com.soltetro.juhe.Main.User.Device.Edition.EditionThreeActivity;
import com.soltetro.juhe.Main.User.Device.Edition.EditionTwoActivity;
import com.soltetro.juhe.R;
import com.soltetro.juhe.server.SetupRoutes;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Job 21: a device added by its scanned code, the Wi-Fi password sent by smart config, and its name. */
public class EditionTest extends AppTest {

    @Before
    public void phoneOnOfficeWifi() {
        // Granting camera, storage and location up front lets the screens pass their permission
        // checks without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This SSID is what step two shows and what is stored as the device's wifi_name.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Juhe-Office");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        // Points the smart-config UDP client at the test server's device port, so the pairing
        // traffic reaches it.
        UDPMultiClient.port = SetupRoutes.devicePort();
        // Every sound the screens play reports a length of 800 ms, so a media player can be
        // prepared without real audio data.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(800, 0));
        login("13800000001");
    }

    @Test
    public void addADeviceFromItsCodeThroughSmartConfig() {
        EditionTwoActivity two = scan("8CAAB5100003");
        assertEquals("Juhe-Office", ((TextView) two.findViewById(R.id.text_view)).getText().toString());
        type(two, R.id.eidt_text, "88886666");
        clickOn(two.findViewById(R.id.btn_login));
        ActivityController<EditionThreeActivity> three = pairing(shadowOf(two).getNextStartedActivity());
        // Up to 8 s of real time, because the pairing screen polls on its own thread rather than
        // on the looper clock.
        Intent next = waitForNextScreen(three.get(), 8000);
        assertEquals(EditionSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(three.get().isFinishing());
        three.destroy();

        Activity success = Robolectric.buildActivity(EditionSuccessActivity.class, next).setup().get();
        type(success, R.id.eidt_text, "后门对讲");
        clickOn(success.findViewById(R.id.btn_login));
        // The save call and its toast only complete once the main looper runs.
        idle();
        assertEquals("设备添加成功", latestToast());
        assertTrue(success.isFinishing());
        JSONObject device = backend.find("devices", "mac", "8CAAB5100003");
        assertEquals(1, device.getIntValue("project_id"));
        assertEquals("后门对讲", device.getString("device_name"));
        assertEquals("Juhe-Office", device.getString("wifi_name"));
    }

    @Test
    public void aWrongPasswordTimesOutToTheErrorScreenUnlessLeftEarly() {
        EditionTwoActivity two = scan("8CAAB5100004");
        type(two, R.id.eidt_text, "wrong-pass");
        clickOn(two.findViewById(R.id.btn_login));
        Intent toThree = shadowOf(two).getNextStartedActivity();

        // Shows the pairing screen and leaves it at once, then moves the looper clock on 21 s;
        // nothing may start afterwards, so leaving the screen must end its wait.
        ActivityController<EditionThreeActivity> left = pairing(toThree);
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        ActivityController<EditionThreeActivity> three = pairing(toThree);
        // With the wrong password no success arrives within 3 s of real time.
        assertNull(waitForNextScreen(three.get(), 3000));
        // Moving the looper clock 20 s on runs out the screen's wait and sends it to the error
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(EditionErrActivity.class.getName(), shadowOf(three.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(three.get().isFinishing());
        three.destroy();
        // A failed pairing leaves the device's is_online at 0 in the backend.
        assertEquals(0, backend.find("devices", "mac", "8CAAB5100004").getIntValue("is_online"));
    }

    @Test
    public void unknownOrBoundCodesAndAnEmptyPasswordAreRefused() {
        EditionOneActivity one = Robolectric.buildActivity(EditionOneActivity.class).setup().get();
        // Each pair is a code and the toast it must raise: a code with no device behind it, then
        // one already bound to a project.
        for (String[] code : new String[][]{{"NOT-A-DEVICE", "设备不存在"}, {"8CAAB5100001", "设备已被绑定"}}) {
            scanInto(one, code[0]);
            assertEquals(code[1], latestToast());
            assertNull(shadowOf(one).getNextStartedActivity());
        }
        assertFalse(one.isFinishing());

        EditionTwoActivity two = scan("8CAAB5100003");
        clickOn(two.findViewById(R.id.btn_login));
        assertEquals("请输入wifi密码", latestToast());
        assertNull(shadowOf(two).getNextStartedActivity());
    }

    @Test
    public void aFailingServerShowsTheNetworkMessage() {
        // A route named in backend.down makes the test server fail that call, here the code check
        // after a scan.
        backend.down.add("user/checkDevice");
        EditionOneActivity one = Robolectric.buildActivity(EditionOneActivity.class).setup().get();
        scanInto(one, "8CAAB5100003");
        assertEquals("获取数据，请检查网络是否通畅！", latestToast());
        assertFalse(one.isFinishing());

        // The success screen is built directly with the mac and object_id extras, so only its save
        // call can fail.
        backend.down.add("user/addDevice");
        EditionSuccessActivity success = Robolectric.buildActivity(EditionSuccessActivity.class,
                new Intent().putExtra("mac", "8CAAB5100003").putExtra("object_id", 1)).setup().get();
        type(success, R.id.eidt_text, "后门对讲");
        clickOn(success.findViewById(R.id.btn_login));
        idle();
        assertEquals("获取数据，请检查网络是否通畅！", latestToast());
        assertFalse(success.isFinishing());
    }

    @Test
    public void projectPickerOpensOnTheChosenProject() {
        EditionOneActivity one = Robolectric.buildActivity(EditionOneActivity.class).setup().get();
        assertTrue(text(one).contains("阳光小区"));
        clickOn(one.findViewById(R.id.line));
        // Tapping the project row opens a single-choice list with the current project, the first
        // entry, already checked.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, picker.getListView().getCheckedItemPosition());
    }

    @Test
    public void crc8MatchesKnownValues() {
        // The ASCII digits 1 to 9 are the common CRC check string; the single bytes 0x00, 0x01 and
        // 0x80 pin zero input, the lowest bit and the highest bit.
        assertEquals((byte) 0xA1, CRC8.CRC8("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertEquals((byte) 0x00, CRC8.CRC8(new byte[]{0}));
        assertEquals((byte) 0x5E, CRC8.CRC8(new byte[]{1}));
        assertEquals((byte) 0x8C, CRC8.CRC8(new byte[]{(byte) 0x80}));
    }

    /** From step one, the scanned code accepted: step two, shown. */
    private EditionTwoActivity scan(String code) {
        EditionOneActivity one = Robolectric.buildActivity(EditionOneActivity.class).setup().get();
        scanInto(one, code);
        assertTrue(one.isFinishing());
        EditionTwoActivity two = start(one, EditionTwoActivity.class);
        idle();
        return two;
    }

    /** Taps scan, types the code into the scanner and hands its result back to step one. */
    private static void scanInto(EditionOneActivity one, String code) {
        clickOn(one.findViewById(R.id.btn_login));
        Intent toScanner = shadowOf(one).getNextStartedActivity();
        ScanKitActivity scanner = Robolectric.buildActivity(ScanKitActivity.class, toScanner).setup().get();
        // The scanner's content view holds one layout whose children at index 1 and 2 are the code
        // field and the confirm button; these indexes break if that layout changes.
        ViewGroup root = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(code);
        clickOn(root.getChildAt(2));
        // Robolectric does not pass results back on its own, so the scanner's result code and
        // intent are handed to step one here.
        shadowOf(one).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    /** Opens the pairing screen with animations off, as its endless ring would move the clock on at each idle. */
    private static ActivityController<EditionThreeActivity> pairing(Intent intent) {
        try {
            // setDurationScale is not public API, so it is reached by reflection; a scale of 0
            // makes every ValueAnimator end at once, and the static value stays 0 for later
            // screens in the run.
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(EditionThreeActivity.class, intent).setup();
    }

    /** Lets the pairing screen run (it polls the server on its own thread) until it opens the next screen. */
    private static Intent waitForNextScreen(Activity screen, long ms) {
        // Wall-clock time, since moving the looper clock does not advance the server polling
        // thread.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                // 50 ms between rounds, so a wait of 8000 ms checks about 160 times before
                // returning null.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }
}

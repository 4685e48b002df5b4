/*
 * Covers the settings screens: nickname change, avatar upload, log out, account deletion, the
 * update check and the first-start consent dialog. Tests move between screens with next, which
 * checks the started intent and builds the target from it. Results are read from three places at
 * once: the in-memory C.userModel, the userInfo string in C.storage and the backend's users table.
 * shownDialog ignores a latest dialog that was already dismissed. waitFor polls the looper for
 * work done off the main thread.
 */
package com.soltetro.juhe.Main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.HomeActivity;
import com.soltetro.juhe.Library.Iec.Clickable;
import com.soltetro.juhe.Library.Utils.update.UpdateDialog;
import com.soltetro.juhe.Library.View.dialog.PolicyDialog;
import com.soltetro.juhe.Main.About.SecurityCancellationActivity;
import com.soltetro.juhe.Main.User.Account.AccountNicknameActivity;
import com.soltetro.juhe.Main.User.UserSetingActivity;
import com.soltetro.juhe.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Settings: nickname, avatar, log out, account deletion, update check, first-run consent. */
public class SettingsTest extends AppTest {

    private UserSetingActivity settings(String mobile) {
        // Logs in before building the screen, so it opens with a user.
        login(mobile);
        return Robolectric.buildActivity(UserSetingActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the target from the same intent passes its extras through, as a real start
        // would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** For work off the app's Retrofit client (the update check): runs the looper until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of idle plus a 10 ms sleep, about five seconds, before failing
        // with "timed out".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so it counts only while showing.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void changeNickname() {
        login("13800000001");
        ActivityController<UserSetingActivity> screen = Robolectric.buildActivity(UserSetingActivity.class).setup();
        UserSetingActivity settings = screen.get();
        clickOn(settings.findViewById(R.id.seting_nickname));
        AccountNicknameActivity edit = next(settings, AccountNicknameActivity.class);
        EditText val = edit.findViewById(R.id.val);
        // The edit field starts with the current nickname.
        assertEquals("张管理", val.getText().toString());
        // Spaces around the name are trimmed before saving, so all three stores hold the trimmed
        // name.
        val.setText(" 新昵称 ");
        clickOn(edit.findViewById(R.id.sub));
        idle();
        assertTrue(edit.isFinishing());
        assertEquals("新昵称", C.userModel.nickname);
        assertEquals("新昵称", backend.find("users", "mobile", "13800000001").getString("nickname"));
        assertTrue(C.storage.GetString("userInfo").contains("新昵称"));
        // Pause and resume make the settings screen redraw from the updated user.
        screen.pause().resume();
        assertTrue(text(settings).contains("新昵称"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        login("13800000001");
        AccountNicknameActivity edit = Robolectric.buildActivity(AccountNicknameActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.val)).setText("   ");
        clickOn(edit.findViewById(R.id.sub));
        idle();
        // A name of only spaces counts as empty: a toast shows, the screen stays open and the
        // server keeps the old name.
        assertEquals("请输入用户昵称", latestToast());
        assertFalse(edit.isFinishing());
        assertEquals("张管理", backend.find("users", "mobile", "13800000001").getString("nickname"));
    }

    @Test
    public void serverErrorsShowATipAndKeepTheAccount() {
        // Both routes are marked failing before login, so only these two calls fail.
        backend.down.add("user/nickname");
        backend.down.add("user/zxUser");
        UserSetingActivity settings = settings("13800000003");
        AccountNicknameActivity edit = Robolectric.buildActivity(AccountNicknameActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.val)).setText("新昵称");
        clickOn(edit.findViewById(R.id.sub));
        idle();
        assertEquals("操作失败，请检查网络是否通畅！", latestToast());
        assertFalse(edit.isFinishing());

        clickOn(settings.findViewById(R.id.seting_cancellation));
        SecurityCancellationActivity delete = next(settings, SecurityCancellationActivity.class);
        clickOn(delete.findViewById(R.id.login_bg));
        // Confirming the deletion while the route is down shows a tip. The local user and the
        // server row both stay.
        clickOn(shownDialog().findViewById(R.id.alert_ok));
        idle();
        assertEquals("注销失败，请检查网络", latestToast());
        assertNotNull(C.userModel);
        assertNotNull(backend.find("users", "mobile", "13800000003"));
    }

    @Test
    public void changeAvatarWithAPickedPicture() throws Exception {
        UserSetingActivity settings = settings("13800000002");
        clickOn(settings.findViewById(R.id.seting_avatar));
        Dialog sheet = shownDialog();
        assertTrue(text(sheet.getWindow().getDecorView()).contains("从相册选择"));
        clickOn(sheet.findViewById(R.id.tv_take_pic));
        assertFalse(sheet.isShowing());
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Writes a real 8×8 PNG, so the picked file can be decoded and uploaded.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file URI back as the pick's result, as a gallery would.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        String url = backend.find("users", "mobile", "13800000002").getString("avatar");
        // The saved avatar is a URL under the backend's file prefix, and the stored file is not
        // empty.
        assertTrue(url, url.startsWith(backend.fileUrl("")));
        assertTrue(backend.file(url.substring(backend.fileUrl("").length())).length > 0);
        assertEquals(url, C.userModel.avatar);
        assertTrue(C.storage.GetString("userInfo").contains(url));
    }

    /** Hears the LoginEvent the profile tab redraws on. */
    public static class Heard {
        /**
         * Holds the last event received, and stays null until one is posted.
         */
        LoginEvent event;

        @Subscribe
        public void onEvent(LoginEvent e) {
            event = e;
        }
    }

    @Test
    public void logOutForgetsTheUserForGood() {
        UserSetingActivity settings = settings("13800000001");
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        clickOn(settings.findViewById(R.id.seting_logout));
        assertTrue(settings.isFinishing());
        assertNull(C.userModel);
        assertNotNull("the profile tab is told to redraw", heard.event);
        // A later write of another key must not bring the user back (SharedStorage.remove slip).
        C.storage.Set("updateTime", 1).commit();
        assertNull(C.storage.GetString("userInfo"));
    }

    @Test
    public void deleteTheAccount() throws Exception {
        UserSetingActivity settings = settings("13800000003");
        // The token is kept so it can be tried again after the account is gone.
        String token = C.userModel.token;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicks the parent of the tab label, the clickable tab, to bring up the profile tab with
        // its user info.
        clickOn((View) withText(home.getIndexButton(), "我的").getParent());
        idle();
        assertTrue(home.findViewById(R.id.userinfo).isShown());
        clickOn(settings.findViewById(R.id.seting_cancellation));
        SecurityCancellationActivity delete = next(settings, SecurityCancellationActivity.class);
        assertTrue(text(delete).contains("将13800000003所绑定的账号注销"));
        TextView tip = delete.findViewById(R.id.login_tip);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), Clickable.class)[0].onClick(tip);
        // Invokes the tip's first Clickable span directly. It starts a screen whose data extra is
        // "43".
        assertEquals("43", shadowOf(delete).getNextStartedActivity().getStringExtra("data"));

        clickOn(delete.findViewById(R.id.login_bg));
        // Choosing alert_no in the confirm dialog keeps everything.
        clickOn(shownDialog().findViewById(R.id.alert_no));
        idle();
        assertNotNull("cancelling keeps the account", backend.find("users", "mobile", "13800000003"));
        assertNotNull(C.userModel);

        clickOn(delete.findViewById(R.id.login_bg));
        clickOn(shownDialog().findViewById(R.id.alert_ok));
        idle();
        assertEquals("注销成功", latestToast());
        assertNull(backend.find("users", "mobile", "13800000003"));
        assertNull(C.userModel);
        assertNull(C.storage.GetString("userInfo"));
        assertEquals(HomeActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
        // the one home comes to the front, closing the screens above it, and shows the logged-out state
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(home.getComponentName(), 0).launchMode);
        assertTrue(home.findViewById(R.id.login).isShown());
        // the deleted account's token no longer works
        C.userModel = new com.soltetro.juhe.Field.UserInfo();
        C.userModel.token = token;
        // Checking a user built on the old token against the server clears the local user.
        com.soltetro.juhe.Library.Utils.UserUtils.checkUser(delete, null);
        idle();
        assertNull(C.userModel);
    }

    @Test
    public void updateFoundAndDownloaded() throws Exception {
        JSONObject v2 = new JSONObject();
        // Seeds a non-forced version with app_code 2, which this test expects to be offered as an
        // update.
        v2.put("app_code", 2);
        v2.put("app_version", "1.0.1");
        v2.put("forcedupdating", false);
        v2.put("app_update", "修复了登录问题");
        v2.put("apk", "juhe 1.0.1 package");
        backend.table("app_versions").add(v2);
        UserSetingActivity settings = settings("13800000001");
        clickOn(settings.findViewById(R.id.seting_update));
        waitFor(() -> shownDialog() instanceof UpdateDialog);
        Dialog update = shownDialog();
        assertTrue(text(update.getWindow().getDecorView()).contains("修复了登录问题"));

        // Lets the app request package installs, so the flow can reach the install intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        clickOn(update.findViewById(R.id.update_ok));
        // The install is started from the application context, so the application's shadow is
        // polled rather than the activity's.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file sits under the external files /down folder in a subfolder named by version. It
        // takes the last segment of the install URI as its name, and its bytes equal the seeded
        // apk text.
        File apk = new File(C.appContext.getExternalFilesDir("/down"), "1.0.1/" + install.getData().getLastPathSegment());
        assertArrayEquals("juhe 1.0.1 package".getBytes("UTF-8"), Files.readAllBytes(apk.toPath()));
        assertNull("the progress dialog is gone", shownDialog());
    }

    @Test
    public void noUpdateDialogWhenTheServerIsNotNewer() throws Exception {
        UserSetingActivity settings = settings("13800000001");
        clickOn(settings.findViewById(R.id.seting_update));
        // With no newer version on the server, the check ends with a toast and no dialog.
        waitFor(() -> "没有新版本".equals(latestToast()));
        assertNull(shownDialog());
    }

    @Test
    public void consentIsAskedOnFirstStartOnly() {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog policy = shownDialog();
        assertTrue(policy instanceof PolicyDialog);
        // Refusing finishes the activity and stores no agreement.
        clickOn(policy.findViewById(R.id.policy_not));
        assertTrue("cancel leaves the app", first.isFinishing());

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Because the refusal was not stored, the second start asks again.
        policy = shownDialog();
        assertTrue(policy instanceof PolicyDialog);
        clickOn(policy.findViewById(R.id.policy_ok));
        assertFalse(policy.isShowing());
        assertFalse(second.isFinishing());

        // Counts the dialogs shown so far; a third home screen must add none.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertEquals("agreement is remembered", shown, ShadowDialog.getShownDialogs().size());
    }
}

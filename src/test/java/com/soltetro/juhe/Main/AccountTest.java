/*
 * Drives login, three-step registration, three-step password reset and the about screen's
 * documents through real activities against the shared backend. Entry screens start with start. A
 * screen reached from another goes through next, which takes the intent the previous screen fired
 * so its extras carry over. smsCode reads the code from the backend's sms table, enterCode types
 * it, and stepTwo and setPassword cover the steps that registration and reset share. Server
 * failures are made by adding route names to backend.down.
 */
package com.soltetro.juhe.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Main.About.AboutActivity;
import com.soltetro.juhe.Main.Login.ForgotPasswordActivity;
import com.soltetro.juhe.Main.Login.ForgotPasswordThreeActivity;
import com.soltetro.juhe.Main.Login.ForgotPasswordTwoActivity;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.Main.Login.RegisteredOneActivity;
import com.soltetro.juhe.Main.Login.RegisteredThreeActivity;
import com.soltetro.juhe.Main.Login.RegisteredTwoActivity;
import com.soltetro.juhe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/** Account: log in, register, reset the password, read documents. */
public class AccountTest extends AppTest {

    /**
     * Builds the screen with no intent, so it only suits screens that need no extras.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen the activity just opened, checking which one it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Each call takes one started intent off Robolectric's queue. Two calls in a row therefore
        // read two launches in the order they happened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from, intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Tapping the agreement checkbox toggles it, so each test ticks a given screen once.
     */
    private static void tick(Activity a) {
        clickOn(a.findViewById(R.id.cb_protocol));
    }

    private static void logIn(Activity login, String mobile, String password) {
        type(login, R.id.et_phone_number, mobile);
        type(login, R.id.input_password, password);
        clickOn(login.findViewById(R.id.btn_login));
        idle();
    }

    /** The SMS code the stand-in "sent" to the mobile, read from its table. */
    private static String smsCode(String mobile) {
        // Returns the code of the first sms row for this mobile, and fails the test when none was
        // sent.
        for (Object o : backend.table("sms")) {
            if (mobile.equals(((JSONObject) o).getString("mobile"))) {
                return ((JSONObject) o).getString("code");
            }
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    /** Types the code into the step-two screen's code field, as the keyboard would. */
    private static void enterCode(Activity two, String code) {
        // The code widget is a group. Every EditText inside it gets the whole code, then idle lets
        // the widget react.
        ViewGroup field = two.findViewById(R.id.yzm_code);
        for (int i = 0; i < field.getChildCount(); i++) {
            if (field.getChildAt(i) instanceof EditText) {
                ((EditText) field.getChildAt(i)).setText(code);
            }
        }
        idle();
    }

    /** Step one sends the mobile; step two, which it returns, says where the code went. */
    private static Activity stepTwo(Activity one, Class<? extends Activity> twoClass, String mobile) {
        // Checks the success toast, then the step-two screen's text naming the mobile and the
        // resend countdown.
        type(one, R.id.et_phone_number, mobile);
        clickOn(one.findViewById(R.id.btn_login));
        idle();
        assertEquals("短信发送成功", latestToast());
        Activity two = next(one, twoClass);
        assertTrue(text(two), text(two).contains("验证码已发送到:" + mobile));
        assertTrue(text(two), text(two).contains("秒后重新发送"));
        return two;
    }

    private static String alertText() {
        // Fails unless the latest dialog is still showing, so text from an already dismissed alert
        // cannot pass.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void setPassword(Activity three, String password, String again) {
        type(three, R.id.input_password, password);
        type(three, R.id.ck_password, again);
        clickOn(three.findViewById(R.id.btn_login));
        idle();
    }

    @Test
    public void logInWithMobileAndPassword() {
        LoginActivity login = start(LoginActivity.class);
        tick(login);
        // 13800000001 with 123456 is a seeded account.
        logIn(login, "13800000001", "123456");
        assertEquals("恭喜你，登录成功!", latestToast());
        assertTrue(login.isFinishing());
        assertEquals("13800000001", C.userModel.mobile);
        // The token kept in C.userModel is the one the backend stored for the user. The user info
        // is also persisted under userInfo.
        assertEquals(backend.find("users", "mobile", "13800000001").getString("token"), C.userModel.token);
        assertTrue(C.storage.GetString("userInfo").contains("13800000001"));
    }

    @Test
    public void registerInThreeSteps() {
        LoginActivity login = start(LoginActivity.class);
        clickOn(login.findViewById(R.id.reg_layou));
        RegisteredOneActivity one = next(login, RegisteredOneActivity.class);
        tick(one);
        // 13900000009 is a new mobile with no account.
        Activity two = stepTwo(one, RegisteredTwoActivity.class, "13900000009");
        enterCode(two, smsCode("13900000009"));
        Activity three = next(two, RegisteredThreeActivity.class);
        setPassword(three, "abcd1234", "abcd1234");
        assertEquals("恭喜你，注册成功!", latestToast());
        assertTrue(three.isFinishing());
        // Finishing step three also closes step one, and no user is logged in until the login
        // below.
        assertTrue("step one closes", one.isFinishing());
        assertNull("registering logs nobody in", C.userModel);
        tick(login);
        logIn(login, "13900000009", "abcd1234");
        assertEquals("13900000009", C.userModel.mobile);
    }

    @Test
    public void resetPasswordAndLogInWithTheNewOne() {
        LoginActivity login = start(LoginActivity.class);
        clickOn(login.findViewById(R.id.tv_forget_password));
        ForgotPasswordActivity one = next(login, ForgotPasswordActivity.class);
        Activity two = stepTwo(one, ForgotPasswordTwoActivity.class, "13800000002");
        enterCode(two, smsCode("13800000002"));
        Activity three = next(two, ForgotPasswordThreeActivity.class);
        setPassword(three, "newpass88", "newpass88");
        assertEquals("恭喜你，密码找回成功!", latestToast());
        assertTrue(one.isFinishing());
        tick(login);
        // The old password 123456 is refused after the reset.
        logIn(login, "13800000002", "123456");
        assertNull("the old password no longer works", C.userModel);
        logIn(login, "13800000002", "newpass88");
        assertEquals("13800000002", C.userModel.mobile);
        // No log line may contain the new password.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("password in the log: " + item.msg, item.msg.contains("newpass88"));
        }
    }

    @Test
    public void serverErrorsShowATip() {
        backend.down.add("login/findPass");
        backend.down.add("pub/getContent");
        // Step three starts directly with the extras step two would pass. With login/findPass down
        // it shows the network tip and stays open.
        Activity three = Robolectric.buildActivity(ForgotPasswordThreeActivity.class,
                new Intent().putExtra("mobile", "13800000002").putExtra("token", "t")).setup().get();
        setPassword(three, "newpass88", "newpass88");
        assertEquals("登录失败，请检查网络是否通畅！", latestToast());
        assertFalse(three.isFinishing());

        // The page's content request fails because pub/getContent is down. The page shows a tip
        // and stays open.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("type", "news_cate").putExtra("data", "43")).setup().get();
        idle();
        assertEquals("数据加载失败", latestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aboutOpensItsServerDocuments() {
        login("13800000001");
        AboutActivity about = start(AboutActivity.class);
        // The about screen shows C.Version with a V in front.
        assertTrue(text(about), text(about).contains("V" + C.Version));
        clickOn(about.findViewById(R.id.policy_liner));
        WebViewActivity page = next(about, WebViewActivity.class);
        idle();
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.top_title)).getText().toString());
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view));
        // The page body is loaded with loadDataWithBaseURL, and its HTML carries the document text
        // from the server.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("不会出售给任何第三方"));
        clickOn(about.findViewById(R.id.general_liner));
        page = next(about, WebViewActivity.class);
        idle();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.top_title)).getText().toString());
    }

    @Test
    public void loginRefusesUntickedEmptyAndWrongInput() {
        LoginActivity login = start(LoginActivity.class);
        // Without the tick, login is refused before any request. The user row still has no token.
        logIn(login, "13800000001", "123456");
        assertEquals("请阅读用户协议和隐私条款并点击同意", latestToast());
        assertNull(C.userModel);
        assertNull("nothing was sent", backend.find("users", "mobile", "13800000001").getString("token"));

        tick(login);
        logIn(login, "", "123456");
        assertTrue(alertText().contains("请输入手机号码和密码"));
        // Dismissing the first alert means the next alertText check can only pass on a newly shown
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();
        logIn(login, "13800000001", "");
        assertTrue(alertText().contains("请输入手机号码和密码"));

        // A correct mobile with a wrong password gets the error toast, and the screen stays open.
        logIn(login, "13800000001", "654321");
        assertEquals("手机号码或密码错误", latestToast());
        assertNull(C.userModel);
        assertFalse(login.isFinishing());
    }

    @Test
    public void registrationRefusesWrongCodeAndBadPasswords() {
        RegisteredOneActivity one = start(RegisteredOneActivity.class);
        type(one, R.id.et_phone_number, "13900000008");
        clickOn(one.findViewById(R.id.btn_login));
        // Step one without the tick refuses and opens nothing.
        assertEquals("请阅读用户协议和隐私条款并点击同意", latestToast());
        assertNull(shadowOf(one).getNextStartedActivity());

        tick(one);
        Activity two = stepTwo(one, RegisteredTwoActivity.class, "13900000008");
        String code = smsCode("13900000008");
        // Picks a six-digit code that differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        enterCode(two, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", latestToast());
        assertNull(shadowOf(two).getNextStartedActivity());
        enterCode(two, code);
        Activity three = next(two, RegisteredThreeActivity.class);
        // The checks run in order: empty password, 7 characters (below the 8 needed), missing
        // confirmation, mismatch. Each one gets its own toast.
        setPassword(three, "", "");
        assertEquals("请输入至少8位数密码", latestToast());
        setPassword(three, "abc1234", "abc1234");
        assertEquals("至少输入8位密码", latestToast());
        setPassword(three, "abcd1234", "");
        assertEquals("请再一次输入密码", latestToast());
        setPassword(three, "abcd1234", "abcd1235");
        assertEquals("二次密码不相等，请重新输入", latestToast());
        // None of the refused attempts created a user row.
        assertNull(backend.find("users", "mobile", "13900000008"));
        assertFalse(three.isFinishing());
    }
}

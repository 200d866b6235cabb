/*
 * Covers registration and both login modes. In the main registration test, the scan result fills
 * the referrer field, the agreement screen's result ticks the agreement box, and the server's SMS
 * code completes the sign-up. A second test walks the local checks in order and then the server's
 * refusals. A third checks that leaving a screen stops its SMS countdown. The login tests check
 * the stored session keys, the logged push alias and the SetEvent post.
 */
package com.example.administrator.qixing.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.GetBackPasswordNotLoginActivity;
import com.example.administrator.qixing.activity.LoginActivity;
import com.example.administrator.qixing.activity.RegisterActivity;
import com.example.administrator.qixing.activity.UserAgreementActivity;
import com.example.administrator.qixing.activity.YinsiActivity;
import com.example.administrator.qixing.event.SetEvent;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register (scan, agreement, SMS code, referrer) and login by password and by SMS code. */
public class RegisterLoginTest extends AccountTestCase {

    @Test
    public void registerWithScannedReferrerAndAgreement() throws InterruptedException {
        RegisterActivity register = launch(RegisterActivity.class, null);
        tap(register, R.id.iv_scan);
        Intent scan = shadowOf(register).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult hands the scanner's answer to the screen as onActivityResult would. Only
        // the value after phone= lands in the referrer field.
        shadowOf(register).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "x?phone=123"));
        assertEquals("123", text(register, R.id.et_recommend_username));
        // The referrer is then replaced by member 2's phone, which is why referUserId is 2 at the
        // end.
        type(register, R.id.et_recommend_username, "13800000002");

        tap(register, R.id.tv_yinsi);
        assertStarted(register, YinsiActivity.class);

        tap(register, R.id.tv_agree_agreement);
        // peek leaves the intent queued, so follow below can start the same agreement screen. The
        // intent is kept so receiveResult can match it later.
        Intent toAgreement = shadowOf(register).peekNextStartedActivity();
        // Registration opens the agreement with check false, so one tap on the agreement's box
        // turns it true.
        assertFalse(toAgreement.getBooleanExtra("check", true));
        Activity agreement = follow(register);
        assertTrue(agreement instanceof UserAgreementActivity);
        tap(agreement, R.id.cb_agree);
        tap(agreement, R.id.brn_confirm);
        // The agreement's result is passed back by hand, since the two screens do not hand results
        // to each other here.
        shadowOf(register).receiveResult(toAgreement, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        assertTrue(((CheckBox) register.findViewById(R.id.cb_agree)).isChecked());

        type(register, R.id.et_username, "13900000009");
        type(register, R.id.et_password, "abc123");
        sendCodeTwice(register, R.id.et_send_message);
        type(register, R.id.et_message, server.lastSmsCode("13900000009"));
        tapShows(register, R.id.btn_login, "注册成功！");
        assertStarted(register, LoginActivity.class);
        assertTrue(register.isFinishing());
        JsonObject created = server.db.where("members", "phone", "13900000009").get(0);
        assertEquals("abc123", created.get("password").getAsString());
        assertEquals(2, created.get("referUserId").getAsLong());
    }

    @Test
    public void registerRefusesInOrderAndOnTheServer() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        tapShows(register, R.id.et_send_message, "请先输入手机号！");
        // Agreement consent is checked before the phone, so even an empty form is refused for the
        // agreement first.
        tapShows(register, R.id.btn_login, "请先同意【用户协议】！");
        tap(register, R.id.cb_agree);
        tapShows(register, R.id.btn_login, "请先输入手机号！");
        type(register, R.id.et_username, "13800000001");
        tapShows(register, R.id.btn_login, "请先输入密码！");
        type(register, R.id.et_password, "abc123");
        tapShows(register, R.id.btn_login, "请先输入验证码！");
        type(register, R.id.et_message, "000000");
        // The code 000000 stays wrong from here on. An existing phone is refused ahead of the
        // code, and a missing referrer is refused ahead of the code too, which is why the last
        // toast differs.
        tapShows(register, R.id.btn_login, "该手机号已注册");
        type(register, R.id.et_username, "13900000009");
        tapShows(register, R.id.btn_login, "验证码错误");
        type(register, R.id.et_recommend_username, "13999999999");
        tapShows(register, R.id.btn_login, "推荐人不存在");
        assertNull(shadowOf(register).getNextStartedActivity());
        // 4 is the member count after reset, so none of the refused attempts added a row.
        assertEquals(4, server.db.table("members").size());
    }

    @Test
    public void leavingDuringTheSmsCountdownStopsIt() throws InterruptedException {
        leaveDuringTheCountdown(RegisterActivity.class, R.id.et_username);
        leaveDuringTheCountdown(GetBackPasswordNotLoginActivity.class, R.id.et_phone);
    }

    private void leaveDuringTheCountdown(Class<? extends Activity> screenType, int phoneId) throws InterruptedException {
        // The controller is kept here so the test itself can destroy the screen while its
        // countdown runs.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenType).setup();
        Activity screen = controller.get();
        type(screen, phoneId, "13800000002");
        tapShows(screen, R.id.et_send_message, "短信验证码已发送！");
        // Waiting for 59s proves the countdown has ticked once, so a timer is running before the
        // screen goes away.
        waitFor(() -> text(screen, R.id.et_send_message).equals("59s"));
        controller.pause().stop().destroy();
        // More than a second passes here. A live countdown would have moved the label on, so it
        // must still read 59s.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59s", text(screen, R.id.et_send_message));
    }

    @Test
    public void loginByPassword() {
        // The catcher counts SetEvent posts during login. It is unregistered in finally so it
        // cannot count events in later tests.
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            LoginActivity login = launch(LoginActivity.class, null);
            tapShows(login, R.id.btn_login, "请输入手机号！");
            type(login, R.id.et_username, "13800000003");
            tapShows(login, R.id.btn_login, "请输入密码！");
            type(login, R.id.et_password, "000000");
            tapShows(login, R.id.btn_login, "密码错误");
            type(login, R.id.et_password, "123456");
            tapShows(login, R.id.btn_login, "登录成功！");
            assertTrue(login.isFinishing());
            assertFalse(session().getString("headers", "").isEmpty());
            assertEquals("3", session().getString("userId", ""));
            // The referrer and pay-password flags come from member 3's row on the server and are
            // written into the session at login.
            assertEquals("1", session().getString("referUserId", ""));
            assertEquals("1", session().getString("isLogin", ""));
            assertEquals(1, session().getInt("isSetPassword", 0));
            List<ShadowLog.LogItem> aliases = ShadowLog.getLogsForTag("绑定UserId");
            // The last message logged under this tag shows that member 3's id was bound as an
            // alias.
            assertEquals("alias 3 (UID) added", aliases.get(aliases.size() - 1).msg);
            assertEquals(1, catcher.events);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    @Test
    public void loginBySmsCode() throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class, null);
        // Code mode shows the send-code label and reuses et_password as the code field, as its new
        // hint shows.
        tap(login, R.id.tv_to_code);
        assertTrue(login.findViewById(R.id.tv_code).isShown());
        assertEquals("请输入验证码", ((EditText) login.findViewById(R.id.et_password)).getHint().toString());
        type(login, R.id.et_username, "13999999999");
        type(login, R.id.et_password, "123456");
        // An unregistered phone is refused even though no code has been sent, so the phone check
        // comes before the code check.
        tapShows(login, R.id.btn_login, "该手机号未注册");
        type(login, R.id.et_username, "13800000002");
        sendCodeTwice(login, R.id.tv_code);
        type(login, R.id.et_password, "bad");
        tapShows(login, R.id.btn_login, "验证码错误");
        type(login, R.id.et_password, server.lastSmsCode("13800000002"));
        tapShows(login, R.id.btn_login, "登录成功！");
        assertTrue(login.isFinishing());
        assertEquals("2", session().getString("userId", ""));
        // Member 2 logs in with isSetPassword 0, against 1 for member 3 above. The default -1
        // proves the key was written.
        assertEquals(0, session().getInt("isSetPassword", -1));
    }

    public static class Catcher {
        int events;

        @Subscribe
        public void on(SetEvent event) {
            events++;
        }
    }
}

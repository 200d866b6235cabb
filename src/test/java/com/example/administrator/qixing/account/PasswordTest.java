/*
 * Drives the password and bound-phone screens for member 2. Each test fills fields one at a time
 * and taps confirm after each step, checking the toast. The order of toasts pins down the order in
 * which each screen checks its fields before and after the request. Successful runs then check the
 * member's row on the server. Where the screen logs the user out, they also check the cleared
 * session and the start of the login screen.
 */
package com.example.administrator.qixing.account;

import android.app.Activity;
import android.content.Intent;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.ChangeBindPhoneActivity;
import com.example.administrator.qixing.activity.ChangeLoginPasswordActivity;
import com.example.administrator.qixing.activity.ChangePayPasswordActivity;
import com.example.administrator.qixing.activity.GetBackPasswordActivity;
import com.example.administrator.qixing.activity.GetBackPasswordNotLoginActivity;
import com.example.administrator.qixing.activity.LoginActivity;
import com.example.administrator.qixing.activity.PasswordManagerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password reset logged out and in, login and pay password changes, bound phone, password menu. */
public class PasswordTest extends AccountTestCase {

    @Test
    public void resetPasswordLoggedOut() throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class, null);
        tap(login, R.id.tv_find_password);
        // follow starts the screen that the login tap started, so the reset screen runs with the
        // login screen's intent.
        Activity reset = follow(login);
        assertTrue(reset instanceof GetBackPasswordNotLoginActivity);
        tapShows(reset, R.id.et_send_message, "请先输入手机号码！");
        // Confirming with no code is refused locally, before any request is made.
        tapShows(reset, R.id.tv_confim, "请输入验证码！");
        type(reset, R.id.et_phone, "13800000002");
        sendCodeTwice(reset, R.id.et_send_message);
        // On this screen et_confirm_password takes the SMS code and et_old_password the new
        // password. The final toast and the stored 654321 bear this out.
        type(reset, R.id.et_confirm_password, "bad");
        tapShows(reset, R.id.tv_confim, "请输入新的登录密码！");
        type(reset, R.id.et_old_password, "654321");
        tapShows(reset, R.id.tv_confim, "验证码错误");
        // lastSmsCode reads the code the server recorded when sendCodeTwice ran, so it has to come
        // after that call.
        type(reset, R.id.et_confirm_password, server.lastSmsCode("13800000002"));
        tapShows(reset, R.id.tv_confim, "找回成功！");
        assertTrue(reset.isFinishing());
        assertEquals("654321", member(2).get("password").getAsString());
    }

    @Test
    public void resetPasswordLoggedIn() throws InterruptedException {
        loginAs("13800000002");
        Activity reset = launch(GetBackPasswordActivity.class, new Intent().putExtra("phone", "13800000002"));
        assertEquals("13800000002", text(reset, R.id.et_phone));
        tapShows(reset, R.id.tv_confim, "请补全信息！");
        sendCodeTwice(reset, R.id.et_send_message);
        type(reset, R.id.et_confirm_password, server.lastSmsCode("13800000002"));
        type(reset, R.id.et_old_password, "654321");
        tapShows(reset, R.id.tv_confim, "找回成功！");
        // A reset while logged in empties the headers and sets isLogin to 0, then starts the login
        // screen.
        assertEquals("", session().getString("headers", null));
        assertEquals("0", session().getString("isLogin", null));
        assertStarted(reset, LoginActivity.class);
        assertEquals("654321", member(2).get("password").getAsString());
    }

    @Test
    public void changeLoginPassword() {
        loginAs("13800000002");
        Activity change = launch(ChangeLoginPasswordActivity.class, null);
        // The checks run in order: old password, then confirmation, then equality of the two new
        // ones, and only then the server's check of the old password.
        tapShows(change, R.id.tv_confim, "请先输入旧密码！");
        type(change, R.id.et_old_password, "000000");
        type(change, R.id.et_new_password, "abcdef");
        tapShows(change, R.id.tv_confim, "请先输入确认密码！");
        type(change, R.id.et_confirm_password, "abcdeg");
        tapShows(change, R.id.tv_confim, "两次密码输入不一致！");
        type(change, R.id.et_confirm_password, "abcdef");
        tapShows(change, R.id.tv_confim, "原密码错误");
        // 123456 is the member's current password, since this attempt succeeds where 000000
        // failed.
        type(change, R.id.et_old_password, "123456");
        tapShows(change, R.id.tv_confim, "修改成功！");
        assertEquals("", session().getString("headers", null));
        assertEquals("0", session().getString("isLogin", null));
        assertStarted(change, LoginActivity.class);
        assertEquals("abcdef", member(2).get("password").getAsString());
    }

    @Test
    public void changePayPassword() throws InterruptedException {
        loginAs("13800000002");
        Activity change = launch(ChangePayPasswordActivity.class, null);
        // The code is sent before any field is typed, so the screen must take the phone from the
        // logged-in member.
        sendCodeTwice(change, R.id.et_send_message);
        String code = server.lastSmsCode("13800000002");
        // Here et_old_password and et_new_password take the pay password and its repeat, while
        // et_confirm_password takes the code. The stored tradePassword comes out as 888888.
        type(change, R.id.et_old_password, "888888");
        tapShows(change, R.id.tv_confim, "请输入确认密码！");
        type(change, R.id.et_new_password, "888889");
        tapShows(change, R.id.tv_confim, "两次密码输入不一致！");
        type(change, R.id.et_new_password, "888888");
        type(change, R.id.et_confirm_password, "bad");
        tapShows(change, R.id.tv_confim, "验证码错误");
        type(change, R.id.et_confirm_password, code);
        tapShows(change, R.id.tv_confim, "修改成功！");
        assertTrue(change.isFinishing());
        // Setting a pay password also writes isSetPassword 1 into the session.
        assertEquals(1, session().getInt("isSetPassword", 0));
        assertEquals("888888", member(2).get("tradePassword").getAsString());
    }

    @Test
    public void changeBoundPhone() throws InterruptedException {
        loginAs("13800000002");
        Activity change = launch(ChangeBindPhoneActivity.class, new Intent().putExtra("phone", "13800000002"));
        assertEquals("13800000002", text(change, R.id.tv_old_phone));
        tapShows(change, R.id.tv_send_code, "请先输入手机号！");
        type(change, R.id.tv_new_phone, "13800000001");
        tapShows(change, R.id.tv_confim, "请先输入验证码！");
        type(change, R.id.et_check_code, "123456");
        // 13800000001 already belongs to another member. Its refusal comes with an arbitrary code
        // and before any code is sent, so the phone check comes first.
        tapShows(change, R.id.tv_confim, "该手机号已被使用");
        type(change, R.id.tv_new_phone, "13900000005");
        sendCodeTwice(change, R.id.tv_send_code);
        type(change, R.id.et_check_code, server.lastSmsCode("13900000005"));
        tapShows(change, R.id.tv_confim, "修改成功！");
        assertTrue(change.isFinishing());
        assertEquals("13900000005", member(2).get("phone").getAsString());
    }

    @Test
    public void passwordMenuOpensItsScreens() {
        // No login is set up here: the menu only starts screens and passes its phone extra on to
        // the reset screen.
        Activity menu = launch(PasswordManagerActivity.class, new Intent().putExtra("phone", "13800000002"));
        tap(menu, R.id.rl_login_password);
        assertStarted(menu, ChangeLoginPasswordActivity.class);
        tap(menu, R.id.rl_pay_password);
        assertStarted(menu, ChangePayPasswordActivity.class);
        tap(menu, R.id.rl_back_password);
        // getNextStartedActivity removes each intent as it is read, so each check sees the screen
        // started by the tap just before it.
        Intent reset = shadowOf(menu).getNextStartedActivity();
        assertEquals(GetBackPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("13800000002", reset.getStringExtra("phone"));
    }
}

package com.example.administrator.qixing.account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.ShopTestCase;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers of the account tests: typing, tapping by id, reading toasts and the session. */
abstract class AccountTestCase extends ShopTestCase {

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    void tap(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps and checks the toast the tap shows. */
    void tapShows(Activity screen, int id, String toast) {
        tap(screen, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the send-code label twice before the first answer, as a quick double tap does, checks
     * the sent toast, and that the label then counts down one second a tick: a single countdown.
     */
    void sendCodeTwice(Activity screen, int id) throws InterruptedException {
        long start = System.nanoTime();
        View send = screen.findViewById(id);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        synchronized (server) {
            // Both taps land before the first answer: the server is held until the second.
            send.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            send.performClick();
        }
        settle();
        assertEquals("短信验证码已发送！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2200);
        shadowOf(Looper.getMainLooper()).idle();
        double seconds = (System.nanoTime() - start) / 1e9;
        int ticks = 60 - Integer.parseInt(text(screen, id).replace("s", ""));
        // One countdown ticks at once and then each second; one tick of a replaced one may follow.
        assertTrue(ticks + " ticks in " + seconds + " s", ticks <= seconds + 2);
    }

    static SharedPreferences session() {
        return MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    static JsonObject member(long id) {
        return server.db.find("members", id);
    }

    static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}

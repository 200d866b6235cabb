package com.example.administrator.qixing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.administrator.qixing.util.ClickUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import stub.shop.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one shop server stand-in on 127.0.0.1 for the whole run, put back to
 * its seed data before each test; the app's base URL setting points at it. Screens are started as
 * the app starts them and closed after the test; answers are awaited by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    protected static ShopServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("qixing.baseUrl", server.baseUrl());
        }
        server.reset();
        // The clock starts over with each test: a tap of an earlier test is not the last tap here.
        ClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Starts the screen with the intent (null for none), as far as resumed, and awaits its calls. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle();
        return controller.get();
    }

    /** Takes a started screen through pause and back to resumed, as leaving and returning does. */
    protected void pauseAndResume(Activity screen) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) controller.pause().resume();
        }
        settle();
    }

    /** Starts the screen that the activity started last, as the system would. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) fail("no screen was started from " + from.getClass().getSimpleName());
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view as a user would (a second after the last tap) and awaits the calls it makes. */
    protected void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        settle();
    }

    /** Logs the member with this phone in, storing the session as the login screen does. */
    protected void loginAs(String phone) {
        long id = server.db.where("members", "phone", phone).get(0).get("id").getAsLong();
        MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString("headers", server.openSession(id))
                .putString("userId", id + "")
                .putString("isLogin", "1")
                .commit();
    }

    /** Idles the main looper until no call of the app's HTTP client is in flight. */
    protected void settle() {
        long end = System.nanoTime() + 10_000_000_000L;
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) return;
            }
            sleep();
        }
        fail("calls still in flight after 10 s");
    }

    /** Idles the main looper until the condition holds (for calls made with other clients). */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        try {
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                sleep();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met after 10 s");
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

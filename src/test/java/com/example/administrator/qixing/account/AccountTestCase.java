package com.example.administrator.qixing.account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.ShopTestCase;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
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

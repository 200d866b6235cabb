package com.example.administrator.qixing.content;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.ShopTestCase;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the content tests: list rows and started screens. */
abstract class ContentTestCase extends ShopTestCase {

    /** The text of the view with the id in the list's row. */
    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The position of the first row whose view with the id shows the text. */
    static int row(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (rowText(list, i, id).equals(text)) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the row as a user would (a second after the last tap) and awaits the calls it makes. */
    void tapRow(ListView list, int position) {
        settle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** The screen the activity started (awaiting starts made from other threads), checked for its class. */
    Intent started(final Activity from, Class<? extends Activity> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the share stand-in last shared: platform and link. */
    static String lastShare() {
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareAction");
        return shares.get(shares.size() - 1).msg;
    }
}

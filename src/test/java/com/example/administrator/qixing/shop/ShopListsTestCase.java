package com.example.administrator.qixing.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.ShopTestCase;
import com.example.administrator.qixing.activity.ShopDataDetailActivity;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shop-list tests: product names as the cells show them, item taps, pulls. */
abstract class ShopListsTestCase extends ShopTestCase {

    /** The product names the list's cells show, in order. */
    static List<String> names(AdapterView<?> list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View cell = list.getAdapter().getView(i, null, list);
            names.add(((TextView) cell.findViewById(R.id.tv_goods_name)).getText().toString());
        }
        return names;
    }

    /** Taps the row a second after the last tap and awaits the calls it makes. */
    void tapItem(AdapterView<?> list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(null, position, position);
        settle();
    }

    /** Drags a finger over the view from one height to another and awaits the calls. */
    void drag(View view, float fromY, float toY) {
        swipe(view, fromY, toY);
        settle();
    }

    /** Drags a finger over the view from one height to another. */
    static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** The screen last started from the activity is the product detail of this product. */
    static void assertOpensDetail(Activity from, String productId) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ShopDataDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(productId, next.getStringExtra("productId"));
    }
}

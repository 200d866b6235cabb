/*
 * Robolectric test of the order list screen. It pads the orders table with eight copies of order
 * 1, then checks paging by a pull-up gesture, the reload on resume and on a cart event, and the
 * pay, send, receive and finish tabs with their row buttons. pullUp scrolls to the last row and
 * then drives the refresh view with raw touch events. It settles before and after, so the list has
 * laid out and the load has come back.
 */
package com.example.administrator.qixing.orders;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.EvaluateOrderActivity;
import com.example.administrator.qixing.activity.OrderActivity;
import com.example.administrator.qixing.activity.OrderDetailActivity;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.event.CarEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OrderListTest extends OrdersTestCase {

    /** A finger pulling the list up from its bottom. */
    private void pullUp(OrderActivity orders) {
        ListView list = orders.findViewById(R.id.lv_list);
        // Scrolling to the last row first puts the list at its bottom before the gesture starts.
        list.setSelection(list.getCount() - 1);
        settle();
        View refresh = orders.findViewById(R.id.refresh);
        long time = SystemClock.uptimeMillis();
        // A down at y=400 is followed by moves to 380, 300 and 200, 10 ms apart, then an up at 200
        // after 50 ms: a 200 px upward drag at a fixed x of 100.
        float[] ys = {400, 380, 300, 200};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, 100, ys[i], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, 200, 0));
        settle();
    }

    @Test
    public void tabsPageAndRowActionsReloadTheList() {
        loginAs("13800000001");
        for (int i = 0; i < 8; i++) {
            JsonObject copy = order(1).deepCopy();
            // Removing the id lets the insert give each copy an id of its own, while the copy
            // keeps order 1's other fields.
            copy.remove("id");
            server.db.insert("orders", copy);
        }
        OrderActivity orders = launch(OrderActivity.class, intent(OrderActivity.class).putExtra("type", "all"));
        ListView list = orders.findViewById(R.id.lv_list);
        // The first page shows 10 rows, and one pull-up brings the count to 12.
        assertEquals(10, list.getCount());
        pullUp(orders);
        assertEquals(12, list.getCount());
        // Back on the screen, or told that the cart changed, the list starts again from page 1.
        pauseAndResume(orders);
        assertEquals(10, list.getCount());
        pullUp(orders);
        EventBus.getDefault().post(new CarEvent());
        settle();
        assertEquals(10, list.getCount());

        click(orders.findViewById(R.id.tv_pay));
        // The pay tab lists 9 rows: order 1 and its eight copies.
        assertEquals(9, list.getCount());
        click(row(list, 0).findViewById(R.id.tv_left_btn));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Row 0 is order 12; cancelling gives it status 5, and the tab reloads with 8 rows.
        assertEquals(5, order(12).get("status").getAsInt());
        assertEquals(8, list.getCount());

        click(orders.findViewById(R.id.tv_send));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_right_btn).getVisibility());
        click(row(list, 0));
        // On the send tab the row has no right button, and tapping the row opens the detail of
        // order 2.
        assertEquals(2, started(orders, OrderDetailActivity.class).getIntExtra("orderId", 0));

        click(orders.findViewById(R.id.tv_receive));
        click(row(list, 0).findViewById(R.id.tv_left_btn));
        Dialog logistics = ShadowDialog.getLatestDialog();
        // On the receive tab the row's left button shows a logistics dialog with the carrier name
        // and tracking number.
        assertEquals("顺丰速运", text(logistics.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("单号：SF1234567890", text(logistics.getWindow().getDecorView(), R.id.tv_msg));

        click(orders.findViewById(R.id.tv_finish));
        assertEquals("评价", text(row(list, 0), R.id.tv_right_btn));
        click(row(list, 0).findViewById(R.id.tv_right_btn));
        Bundle bundle = started(orders, EvaluateOrderActivity.class).getBundleExtra("bundle");
        // On the finish tab the review button passes the row's order, here order 4, as a
        // serialized OrderBean.DataBean in the bundle.
        assertEquals(4, ((OrderBean.DataBean) bundle.getSerializable("order")).getId());
    }
}

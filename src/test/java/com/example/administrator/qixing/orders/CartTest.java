/*
 * Tests of the cart tab in MainActivity and of a full order path from product detail through
 * payment, receipt and review. They run against the test server's cart, orders, members and
 * comments tables. Screens are opened with launch, and screens started by a click are reached with
 * started or follow. Server rows are edited directly where the path needs a state the app cannot
 * reach by itself, such as a shipped order.
 */
package com.example.administrator.qixing.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.example.administrator.qixing.MainActivity;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.ConfirmOrderActivity;
import com.example.administrator.qixing.activity.EvaluateOrderActivity;
import com.example.administrator.qixing.activity.EvaluateSuccessActivity;
import com.example.administrator.qixing.activity.LoginActivity;
import com.example.administrator.qixing.activity.OrderActivity;
import com.example.administrator.qixing.activity.OrderDetailActivity;
import com.example.administrator.qixing.activity.ShopDataDetailActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends OrdersTestCase {

    /**
     * The tab extra 2 makes MainActivity open on the cart.
     */
    private MainActivity openCart() {
        return launch(MainActivity.class, intent(MainActivity.class).putExtra("tab", 2));
    }

    @Test
    public void cartChecksTotalsDeletesAndSettles() {
        loginAs("13800000001");
        MainActivity main = openCart();
        ListView lines = main.findViewById(R.id.lv_car_list);
        assertEquals(2, lines.getAdapter().getCount());
        // Checking all selects both lines, giving a total of 477.00 across 3 pieces.
        click(main.findViewById(R.id.cb_all_check));
        assertEquals("合计：¥477.00", text(main, R.id.tv_money));
        assertEquals("共3件", text(main, R.id.tv_goods_number));
        // Unchecking the first line leaves 178.00, so that line is worth 477.00 - 178.00 = 299.00;
        // the select-all box is also cleared.
        click(row(lines, 0).findViewById(R.id.cb_check));
        assertEquals("合计：¥178.00", text(main, R.id.tv_money));
        assertFalse(((CheckBox) main.findViewById(R.id.cb_all_check)).isChecked());

        // Edit mode turns the pay button into a delete button, which removes the one checked line
        // from the server and from the list.
        click(main.findViewById(R.id.tv_editor));
        assertEquals("删除", text(main, R.id.tv_delete_pay));
        click(main.findViewById(R.id.tv_delete_pay));
        assertEquals(1, server.db.where("cart", "memberId", 1).size());
        assertEquals(1, lines.getAdapter().getCount());

        click(main.findViewById(R.id.tv_editor));
        // Clicking edit again turns the button back to settling; with no line checked it only
        // shows the 请选择商品 toast.
        click(main.findViewById(R.id.tv_delete_pay));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.cb_all_check));
        click(main.findViewById(R.id.tv_delete_pay));
        // Settling passes the ids of the checked cart lines, here only the remaining line, id 1.
        assertEquals("1", started(main, ConfirmOrderActivity.class).getStringExtra("cartIds"));
    }

    @Test
    public void visitorIsSentToLoginAndEmptyCartGoesShopping() {
        MainActivity main = openCart();
        // Opening the cart as a visitor starts the login screen first.
        started(main, LoginActivity.class);
        loginAs("13800000002");
        // Switching to another tab and back reloads the cart for member 2, whose cart is empty, so
        // the empty view is shown.
        main.showTab(0);
        main.showTab(2);
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_none_data).getVisibility());
        click(main.findViewById(R.id.tv_go_shopping));
        // The go-shopping button switches tabs, and the test sees this as the cart fragment being
        // hidden.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden()); // the cart, added first
    }

    @Test
    public void productAddedToCartIsOrderedPaidReceivedAndReviewed() {
        loginAs("13800000002");
        Activity detail = launch(ShopDataDetailActivity.class, intent(ShopDataDetailActivity.class).putExtra("productId", "3"));
        click(detail.findViewById(R.id.rl_specifications));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Chooses the first SKU at the default quantity, so adding it gives member 2 a single cart
        // line.
        click(((RadioGroup) pop.findViewById(R.id.rg_sku)).getChildAt(0));
        click(pop.findViewById(R.id.tv_sku_ok));
        click(detail.findViewById(R.id.tv_add_shop_car));

        MainActivity main = openCart();
        click(main.findViewById(R.id.cb_all_check));
        click(main.findViewById(R.id.tv_delete_pay));
        // Checking all and settling starts order confirmation for that line, and follow returns
        // the started screen.
        Activity confirm = follow(main);
        assertEquals("李四", text(confirm, R.id.tv_user_name));
        assertEquals("¥89.00", text(confirm, R.id.tv_pay));
        click(confirm.findViewById(R.id.btn_confirm_order));
        // Confirming the order removes member 2's cart lines and opens the order detail screen on
        // the pending-payment status.
        assertTrue(server.db.where("cart", "memberId", 2).isEmpty());
        Activity detailScreen = follow(confirm);
        assertEquals("待付款", text(detailScreen, R.id.tv_order_statu));
        // The right button on a pending order pays it, after which the status shows 待发货 and the
        // balance check below applies.
        click(detailScreen.findViewById(R.id.tv_right_btn));
        assertEquals("待发货", text(detailScreen, R.id.tv_order_statu));
        assertEquals(111, server.db.find("members", 2).get("balance").getAsDouble(), 0.001);

        // The server row is set straight to status 3 with courier data, so the order appears in
        // the receive list.
        JsonObject order = server.db.where("orders", "memberId", 2).get(0);
        order.addProperty("status", 3);
        order.addProperty("companyName", "顺丰速运");
        order.addProperty("expressNum", "SF1");
        Activity orders = launch(OrderActivity.class, intent(OrderActivity.class).putExtra("type", "receive"));
        ListView list = orders.findViewById(R.id.lv_list);
        click(row(list, 0).findViewById(R.id.tv_right_btn));
        // Confirming receipt sets status 4 on the server row, and the receive list is then empty.
        assertEquals(4, order.get("status").getAsInt());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.rl_none_data).getVisibility());

        // The finish tab now lists the received order, and its right button opens the review form.
        click(orders.findViewById(R.id.tv_finish));
        click(row(list, 0).findViewById(R.id.tv_right_btn));
        Activity review = follow(orders);
        assertTrue(review instanceof EvaluateOrderActivity);
        RecyclerView rows = review.findViewById(R.id.lv_comments);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_content)).setText("很滋润");
        click(review.findViewById(R.id.tv_submit_evaluate));
        // The new comment is the last row in the table, stored for member 2 and product 3 with the
        // typed text.
        List<JsonObject> comments = server.db.table("comments");
        JsonObject comment = comments.get(comments.size() - 1);
        assertEquals("很滋润", comment.get("reviewContent").getAsString());
        assertEquals(2, comment.get("memberId").getAsInt());
        assertEquals(3, comment.get("productId").getAsInt());
        Activity success = follow(review);
        assertTrue(success instanceof EvaluateSuccessActivity);
        // The my-orders button finishes the success screen.
        click(success.findViewById(R.id.tv_my_order));
        assertTrue(success.isFinishing());
    }
}

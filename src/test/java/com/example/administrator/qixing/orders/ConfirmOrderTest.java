/*
 * Robolectric tests of the order confirmation screen, run against the test server's tables. One
 * buys two of a SKU, turns on the points deduction, swaps the address through the address picker,
 * and checks the created order and the member and SKU rows it changes. The other checks that a
 * buyer with no address, and a SKU with no stock, are both refused. buy opens the screen with the
 * three extras it is launched with.
 */
package com.example.administrator.qixing.orders;

import android.content.Intent;
import android.view.View;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.AddressManagerActivity;
import com.example.administrator.qixing.activity.ConfirmOrderActivity;
import com.example.administrator.qixing.activity.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmOrderTest extends OrdersTestCase {

    /**
     * The product and SKU ids are passed as strings and the quantity as an int.
     */
    private ConfirmOrderActivity buy(String productId, String skuId, int num) {
        return launch(ConfirmOrderActivity.class, intent(ConfirmOrderActivity.class)
                .putExtra("productId", productId).putExtra("skuId", skuId).putExtra("num", num));
    }

    @Test
    public void boughtSkuUsesPointsAndPickedAddressAndCreatesOrder() {
        loginAs("13800000001");
        ConfirmOrderActivity confirm = buy("3", "5", 2);
        assertEquals("广东省广州市天河区体育西路1号", text(confirm, R.id.tv_user_adress));
        // Two of the SKU come to ¥318.00, and until the points row is tapped the amount to pay
        // equals that total.
        assertEquals("订单总额：¥318.00", text(confirm, R.id.tv_all_order_money));
        assertEquals("可用500积分抵扣¥5.00", text(confirm, R.id.tv_integral));
        assertEquals("¥318.00", text(confirm, R.id.tv_pay));
        click(confirm.findViewById(R.id.rl_pay));
        assertEquals("积分抵扣：-¥5.00", text(confirm, R.id.tv_youhuijine));
        // With points turned on, 500 points take off ¥5.00, so 318.00 − 5.00 = 313.00 is left to
        // pay.
        assertEquals("¥313.00", text(confirm, R.id.tv_pay));

        click(confirm.findViewById(R.id.ll_has_address));
        Intent pick = started(confirm, AddressManagerActivity.class);
        assertEquals(-1, pick.getIntExtra("result", 0));
        // 8888 is handed back as the result code, with the picked address's fields as extras; the
        // shown address then follows the returned extras.
        shadowOf(confirm).receiveResult(pick, 8888, new Intent().putExtra("name", "张三").putExtra("phone", "13800000001")
                .putExtra("address", "北京市北京市朝阳区建国路88号").putExtra("id", 2));
        assertEquals("北京市北京市朝阳区建国路88号", text(confirm, R.id.tv_user_adress));

        click(confirm.findViewById(R.id.btn_confirm_order));
        int orderId = started(confirm, OrderDetailActivity.class).getIntExtra("orderId", 0);
        JsonObject order = order(orderId);
        assertEquals("北京市北京市朝阳区建国路88号", order.get("address").getAsString());
        // The order stores the reduced amount and the 500 points spent on it.
        assertEquals(313, order.get("payMoney").getAsDouble(), 0.001);
        assertEquals(500, order.get("integral").getAsInt());
        // All 500 points are spent, leaving the member with 0, and the SKU stock is checked at 58
        // after the purchase of two.
        assertEquals(0, server.db.find("members", 1).get("integral").getAsInt());
        assertEquals(58, server.db.find("skus", 5).get("stock").getAsInt());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void noAddressAndNoStockAreRefused() {
        loginAs("13800000004");
        ConfirmOrderActivity confirm = buy("3", "4", 1);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_no_address).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_daijinquan).getVisibility());
        click(confirm.findViewById(R.id.btn_confirm_order));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The count of 4 rows checks that the refused tap wrote no order.
        assertEquals(4, server.db.table("orders").size());

        // SKU 9 is refused as soon as the screen opens, with the out-of-stock toast and no tap
        // needed.
        buy("6", "9", 1);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }
}

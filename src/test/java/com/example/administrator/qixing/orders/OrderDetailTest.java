/*
 * Robolectric tests of the order detail screen, which is opened by order id; each button's effect
 * is checked both on the screen texts and on the test server's orders, members, accounts and skus
 * rows. The first test takes an unpaid order through balance payment, and a shipped order through
 * logistics, receipt and review. The second shows that WeChat and Alipay attempts, and a balance
 * below the amount owed, leave the order unpaid, and that cancelling ends it.
 */
package com.example.administrator.qixing.orders;

import android.app.Dialog;
import android.view.View;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.EvaluateOrderActivity;
import com.example.administrator.qixing.activity.OrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class OrderDetailTest extends OrdersTestCase {

    private OrderDetailActivity open(int orderId) {
        return launch(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("orderId", orderId));
    }

    @Test
    public void paysByBalanceThenSentOrderShowsLogisticsIsReceivedAndReviewed() {
        loginAs("13800000001");
        OrderDetailActivity detail = open(1);
        assertEquals("待付款", text(detail, R.id.tv_order_statu));
        assertEquals("实付款：¥178.00", text(detail, R.id.tv_real_payment));
        assertEquals("立即支付", text(detail, R.id.tv_right_btn));
        // No payment method is tapped first, so this pays with the screen's initial choice, which
        // the checks below show to be the balance.
        click(detail.findViewById(R.id.tv_right_btn));
        assertEquals("待发货", text(detail, R.id.tv_order_statu));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pay_type).getVisibility());
        // The member's balance ends at 822, and the latest account record for member 1 is a −178
        // entry, matching the ¥178.00 paid.
        assertEquals(822, server.db.find("members", 1).get("balance").getAsDouble(), 0.001);
        JsonObject record = server.db.where("accounts", "memberId", 1).get(server.db.where("accounts", "memberId", 1).size() - 1);
        assertEquals(-178, record.get("money").getAsDouble(), 0.001);

        detail = open(3);
        // On the shipped order 3, the left button opens a logistics dialog that carries the
        // carrier's phone number.
        click(detail.findViewById(R.id.tv_align_left_btn));
        Dialog logistics = ShadowDialog.getLatestDialog();
        assertEquals("电话：95338", text(logistics.getWindow().getDecorView(), R.id.tv_phone));
        // The right button confirms receipt: status becomes 4, shown as completed, and the same
        // button then opens the review screen.
        click(detail.findViewById(R.id.tv_right_btn));
        assertEquals("已完成", text(detail, R.id.tv_order_statu));
        assertEquals(4, order(3).get("status").getAsInt());
        click(detail.findViewById(R.id.tv_right_btn));
        started(detail, EvaluateOrderActivity.class);
    }

    @Test
    public void gatewaysLeaveOrderUnpaidShortBalanceIsRefusedAndCancelEndsIt() {
        loginAs("13800000001");
        OrderDetailActivity detail = open(1);
        // Each gateway is chosen by its row before the pay button is tapped, and each failure
        // leaves status 1.
        click(detail.findViewById(R.id.ll_wechat_pay));
        click(detail.findViewById(R.id.tv_right_btn));
        assertEquals("未能打开微信，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order(1).get("status").getAsInt());
        click(detail.findViewById(R.id.ll_ali_pay));
        click(detail.findViewById(R.id.tv_right_btn));
        assertEquals("支付宝支付未完成，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("待付款", text(detail, R.id.tv_order_statu));

        // The balance is set to 100, below the ¥178.00 owed, so a balance payment must be refused.
        server.db.find("members", 1).addProperty("balance", 100);
        click(detail.findViewById(R.id.ll_balance_pay));
        click(detail.findViewById(R.id.tv_right_btn));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order(1).get("status").getAsInt());

        click(detail.findViewById(R.id.tv_left_btn));
        assertEquals("已取消", text(detail, R.id.tv_order_statu));
        assertEquals(5, order(1).get("status").getAsInt());
        // Cancelling sets status 5, and SKU 4's stock is checked at 102 afterwards; a cancelled
        // order has no right button.
        assertEquals(102, server.db.find("skus", 4).get("stock").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_right_btn).getVisibility());
    }
}

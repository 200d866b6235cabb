/*
 * Robolectric test of the WeChat pay result screen. fromWechat builds the intent the WeChat SDK
 * would deliver for a given error code. payResult opens the screen with it, checks the shown text,
 * taps confirm and runs the screen through to destroy. The test then checks which order list tab
 * is opened and that an OrderEvent is posted for every result. The test object registers itself on
 * the default EventBus to collect those events.
 */
package com.example.administrator.qixing.orders;

import android.content.Intent;
import android.os.Bundle;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.OrderActivity;
import com.example.administrator.qixing.event.OrderEvent;
import com.example.administrator.qixing.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class WXPayEntryTest extends OrdersTestCase {
    /**
     * Filled by onEvent; EventBus delivers on the posting thread by default, so each event is
     * already here when payResult returns.
     */
    private final List<OrderEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(OrderEvent event) {
        events.add(event);
    }

    /** The intent WeChat sends back to the pay entry screen after a payment. */
    private static Intent fromWechat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response fields, errCode among them, into the extras that the screen
        // hands to the SDK.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        return intent(WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /** Shows the result of the code, then leaves the screen and answers the order list it opened. */
    private Intent payResult(int errCode, String shown) {
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(errCode)).setup();
        WXPayEntryActivity screen = controller.get();
        assertEquals(shown, text(screen, R.id.tv_pay_reult));
        click(screen.findViewById(R.id.tv_confirm));
        // The full pause, stop, destroy sequence runs before the started intent is read, so
        // anything the screen does while leaving has already happened.
        controller.pause().stop().destroy();
        return started(screen, OrderActivity.class);
    }

    @Test
    public void payResultIsShownAnnouncedAndLeadsToTheOrders() {
        EventBus.getDefault().register(this);
        try {
            // Code 0 leads to the send tab, while −1 and −2 lead back to the pay tab.
            assertEquals("send", payResult(0, "恭喜您已支付成功!").getStringExtra("type"));
            assertEquals("pay", payResult(-1, "支付失败!").getStringExtra("type"));
            assertEquals("pay", payResult(-2, "支付取消!").getStringExtra("type"));
            // One event per result screen, three in all.
            assertEquals(3, events.size());
        } finally {
            // Unregistering in finally keeps this object off the shared default bus for later
            // tests, even when an assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}

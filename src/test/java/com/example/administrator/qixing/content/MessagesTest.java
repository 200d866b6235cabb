/*
 * Tests of the message screens against the test server's messages table. They cover the order of
 * the system message list and which rows start an order screen, and how the notice and promotion
 * lists mark a message read on the server while opening its target. They also cover the toast
 * shown when marking fails, and three screens that render an HTML string into a TextView with
 * image spans. Rows are found by their title with row and opened with tapRow, which advances the
 * clock 1.1 seconds so each tap counts as a separate tap. started then waits for the intent the
 * tap produces and checks its class.
 */
package com.example.administrator.qixing.content;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.AnnouncementActivity;
import com.example.administrator.qixing.activity.BalanceActivity;
import com.example.administrator.qixing.activity.BindBankActivity;
import com.example.administrator.qixing.activity.FullContentActivity;
import com.example.administrator.qixing.activity.MessageActivity;
import com.example.administrator.qixing.activity.MessageDetailActivity;
import com.example.administrator.qixing.activity.MessageNoticeActivity;
import com.example.administrator.qixing.activity.MessagePromotionActivity;
import com.example.administrator.qixing.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** System messages, notices and promotions, and the HTML content screens. */
public class MessagesTest extends ContentTestCase {

    @Test
    public void messagesNewestFirstOpenOrders() {
        loginAs("13800000001");
        MessageActivity screen = launch(MessageActivity.class, null);
        ListView list = screen.findViewById(R.id.lv_list);
        // The list holds six messages, newest first: row 0 holds the 15:30 message and row 5 holds
        // the one titled 新品上架.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("订单已发货", rowText(list, 0, R.id.tv_title));
        assertEquals("2024-05-05 15:30:00", rowText(list, 0, R.id.tv_time));
        assertEquals("新品上架", rowText(list, 5, R.id.tv_title));

        // Rows are looked up by title rather than by position, so only the two checks above depend
        // on the sort order.
        tapRow(list, row(list, R.id.tv_title, "订单已发货"));
        // Each order message opens OrderActivity with a type extra: receive for the 订单已发货 row and
        // finish for the 订单已完成 row.
        assertEquals("receive", started(screen, OrderActivity.class).getStringExtra("type"));
        tapRow(list, row(list, R.id.tv_title, "订单已完成"));
        assertEquals("finish", started(screen, OrderActivity.class).getStringExtra("type"));
        tapRow(list, row(list, R.id.tv_title, "余额变动"));
        // On this screen the balance message starts nothing, while the same title on the notice
        // screen below opens BalanceActivity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void noticesAndPromotionsMarkedReadBeforeOpening() {
        loginAs("13800000001");
        MessageNoticeActivity notices = launch(MessageNoticeActivity.class, null);
        ListView list = notices.findViewById(R.id.lv_list);
        // The notice list shows four of the member's messages and the promotion list below shows
        // two.
        assertEquals(4, list.getAdapter().getCount());
        tapRow(list, row(list, R.id.tv_title, "余额变动"));
        started(notices, BalanceActivity.class);
        // Once the balance screen has started, the server row for message 1 already has read set
        // to 1.
        assertEquals(1, server.db.find("messages", 1).get("read").getAsInt());
        tapRow(list, row(list, R.id.tv_title, "银行卡绑定"));
        started(notices, BindBankActivity.class);
        tapRow(list, row(list, R.id.tv_title, "订单已发货"));
        assertEquals("receive", started(notices, OrderActivity.class).getStringExtra("type"));
        assertEquals(1, server.db.find("messages", 3).get("read").getAsInt());

        MessagePromotionActivity promotions = launch(MessagePromotionActivity.class, null);
        list = promotions.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getCount());
        tapRow(list, row(list, R.id.tv_title, "五一特惠"));
        Intent detail = started(promotions, MessageDetailActivity.class);
        // The promotion's HTML is passed unchanged as the content extra, which
        // MessageDetailActivity then renders.
        assertEquals("<p>全场会员商品<b>八折</b>，五月七日截止。</p>", detail.getStringExtra("content"));
        assertEquals(1, server.db.find("messages", 5).get("read").getAsInt());
    }

    @Test
    public void markReadRefusalShowsItsText() {
        loginAs("13800000001");
        MessageNoticeActivity notices = launch(MessageNoticeActivity.class, null);
        ListView list = notices.findViewById(R.id.lv_list);
        int position = row(list, R.id.tv_title, "订单已发货");
        // The row is deleted after the list has loaded, so the mark-read request names a message
        // the server no longer has and is refused.
        server.db.delete("messages", 3);
        tapRow(list, position);
        // The refusal arrives asynchronously, so waitFor polls for the server's text as a toast,
        // and after that no screen may have started.
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(notices).getNextStartedActivity());
    }

    @Test
    public void htmlContentScreensShowTextImagesAndTitle() {
        // This HTML is one paragraph plus one img whose src is on the test server, and all three
        // screens below receive it.
        String html = "<p>正文内容</p><img src=\"" + server.baseUrl() + "files/a.png\">";
        MessageDetailActivity detail = launch(MessageDetailActivity.class, new Intent().putExtra("content", html));
        assertShowsHtml(detail.findViewById(R.id.tv_shop_content), server.baseUrl() + "files/a.png");
        // MessageDetailActivity gets no title extra and shows a fixed title, while the other two
        // screens take their title from the intent.
        assertEquals("系统消息", detail.titleTV.getText().toString());

        AnnouncementActivity announcement = launch(AnnouncementActivity.class,
                new Intent().putExtra("title", "平台公告").putExtra("content", html));
        assertShowsHtml(announcement.findViewById(R.id.tv_shop_content), server.baseUrl() + "files/a.png");
        assertEquals("平台公告", announcement.titleTV.getText().toString());

        FullContentActivity full = launch(FullContentActivity.class,
                new Intent().putExtra("title", "全文").putExtra("fullText", html));
        assertShowsHtml(full.findViewById(R.id.tv_shop_content), server.baseUrl() + "files/a.png");
        assertEquals("全文", full.titleTV.getText().toString());
    }

    /**
     * The view's text must be a Spanned that starts with the paragraph text and carries exactly
     * one ImageSpan whose source is the img URL, which shows the HTML was parsed rather than shown
     * as markup.
     */
    private static void assertShowsHtml(TextView view, String image) {
        Spanned text = (Spanned) view.getText();
        assertTrue(text.toString().startsWith("正文内容"));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(image, images[0].getSource());
    }
}

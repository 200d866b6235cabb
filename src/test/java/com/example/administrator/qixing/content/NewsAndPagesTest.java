/*
 * Tests of the news list and its detail screen, the help page built from a config value, and the
 * web page screens. The news detail and help page are checked through the WebView shadow's last
 * loadDataWithBaseURL data, where img tags gain a full-width style. The banner, academy and game
 * pages are checked by the last loaded URL. The game page's WebViewClient is called directly to
 * show that a normal link is loaded in place, while a share link opens the share popup instead.
 */
package com.example.administrator.qixing.content;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.BannerWebActivity;
import com.example.administrator.qixing.activity.GameWebActivity;
import com.example.administrator.qixing.activity.NewsDetailActivity;
import com.example.administrator.qixing.activity.NewsListActivity;
import com.example.administrator.qixing.activity.ShopContentActivity;
import com.example.administrator.qixing.activity.XueyuanActivity;
import com.example.administrator.qixing.common.URL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News list and detail, the help page and the web pages with their share popup. */
public class NewsAndPagesTest extends ContentTestCase {

    @Test
    public void newsRowOpensItsDetail() {
        NewsListActivity screen = launch(NewsListActivity.class, null);
        ListView list = screen.findViewById(R.id.lv_list);
        // The list shows three news items; the check on row 0 depends only on the list's order,
        // not on the item opened next.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("商城会员专区全新升级", rowText(list, 0, R.id.tv_title));
        int first = row(list, R.id.tv_title, "春耕时节如何科学施肥");
        // The row is opened by clicking its view, and follow is then used to reach the detail
        // screen the click started.
        click(list.getAdapter().getView(first, null, list));

        Activity detail = follow(screen);
        assertTrue(detail instanceof NewsDetailActivity);
        assertEquals("春耕时节如何科学施肥", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-04-02 09:00:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // Only the prefix is compared: the body paragraph, then an img tag with the width:100%
        // style placed before its other attributes.
        assertTrue(page.startsWith("<p>春耕时节，合理使用有机肥可以改良土壤。</p><img style=\"width:100%; height:auto;\""));
    }

    @Test
    public void helpShowsTheConfigTextWithFullWidthImages() {
        // The config row named 帮助 is overwritten, so the exact HTML the page builds from it can be
        // compared in full.
        server.db.where("config", "name", "帮助").get(0).addProperty("value", "<p>帮助中心</p><img src=\"a.png\">");
        ShopContentActivity screen = launch(ShopContentActivity.class, null);
        String page = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The style attribute is inserted straight after img and before src; the rest of the HTML
        // is unchanged.
        assertEquals("<p>帮助中心</p><img style=\"width:100%; height:auto;\" src=\"a.png\">", page);
        assertEquals("帮助", screen.titleTV.getText().toString());
    }

    @Test
    public void webPagesLoadTheirPageAndShareLinksOpenThePopup() {
        BannerWebActivity banner = launch(BannerWebActivity.class,
                new Intent().putExtra("url", "http://example.com/banner.html").putExtra("title", "活动"));
        assertEquals("http://example.com/banner.html", shadowOf((WebView) banner.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("活动", banner.titleTV.getText().toString());
        XueyuanActivity academy = launch(XueyuanActivity.class, new Intent().putExtra("url", "http://example.com/school.html"));
        assertEquals("http://example.com/school.html", shadowOf((WebView) academy.findViewById(R.id.webView)).getLastLoadedUrl());

        GameWebActivity game = launch(GameWebActivity.class, null);
        WebView web = game.findViewById(R.id.webView);
        assertEquals(URL.URLBASEURL + "/h5/dist/#/", shadowOf(web).getLastLoadedUrl());
        // A normal link returns true, and the activity loads it itself into the same WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/h5/news.html"));
        assertEquals("http://example.com/h5/news.html", shadowOf(web).getLastLoadedUrl());
        // A share.html link also returns true but loads nothing, so the last URL stays at
        // news.html; the share popup is shown instead.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/share.html?id=42"));
        assertEquals("http://example.com/h5/news.html", shadowOf(web).getLastLoadedUrl());

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.pengyouquan));
        // The shared link is built from URL.URLBASEURL and the share route, and carries the id=42
        // taken from the clicked example.com link.
        assertEquals("WEIXIN_CIRCLE " + URL.URLBASEURL + "/h5/dist/#/share?id=42", lastShare());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // A successful share shows the toast and dismisses the popup.
        assertFalse(popup.isShowing());
    }
}

/*
 * Tests of the product detail screen for product 1, run against the test server. They check the
 * product fields and counts shown, and choosing a SKU and quantity in the popup. They also check
 * toggling the favourite, adding to the cart, buying, and the navigation buttons. A second test
 * covers a visitor, and a member who tries to buy without choosing a SKU. Results are read from
 * server.db tables and from the intents the screen starts, taken one by one from the activity
 * shadow.
 */
package com.example.administrator.qixing.detail;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.ShopTestCase;
import com.example.administrator.qixing.activity.ConfirmOrderActivity;
import com.example.administrator.qixing.activity.EvaluationActivity;
import com.example.administrator.qixing.activity.LoginActivity;
import com.example.administrator.qixing.activity.RecommendGoodsActivity;
import com.example.administrator.qixing.activity.ShopDataDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopDataDetailTest extends ShopTestCase {

    /**
     * Launches the detail screen with the product id passed as a string extra.
     */
    private ShopDataDetailActivity open(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDataDetailActivity.class);
        intent.putExtra("productId", productId);
        return launch(ShopDataDetailActivity.class, intent);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sums num across member 1's cart lines, so an add is counted the same whether it raises an
     * existing line or inserts a new one.
     */
    private int cartCount() {
        int count = 0;
        for (JsonObject line : server.db.where("cart", "memberId", 1)) count += line.get("num").getAsInt();
        return count;
    }

    @Test
    public void showsProductChoosesSkuCollectsAddsToCartAndBuys() {
        loginAs("13800000001");
        ShopDataDetailActivity detail = open("1");
        View screen = detail.getWindow().getDecorView();
        assertEquals("护肤三件套", text(screen, R.id.tv_context));
        // These are the prices shown before a SKU is chosen; the price line changes after the
        // second SKU is picked below.
        assertEquals("¥299.00", text(screen, R.id.tv_money));
        assertEquals("¥259.00", text(screen, R.id.tv_vip_money));
        assertEquals("包邮", text(screen, R.id.tv_freight));
        assertEquals("品牌 产地 保质期", text(screen, R.id.tv_parameter));
        assertEquals("评价(4)", text(screen, R.id.tv_evaluatopn_num));
        assertEquals("回购了，一如既往的好。", text(screen, R.id.iv_user_evaluation));
        assertEquals(4, ((GridView) screen.findViewById(R.id.gv_recommend)).getAdapter().getCount());

        click(screen.findViewById(R.id.rl_specifications));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picks the second SKU and raises the quantity once with the plus button before
        // confirming, so the summary reads x2.
        click(((RadioGroup) pop.findViewById(R.id.rg_sku)).getChildAt(1));
        click(pop.findViewById(R.id.tv_sku_plus));
        click(pop.findViewById(R.id.tv_sku_ok));
        assertEquals("已选: 加量装 x2", text(screen, R.id.tv_specifications));
        assertEquals("¥339.00", text(screen, R.id.tv_money));

        // The favourite toggles: the first click inserts a row for member 1 and selects the icon,
        // and the second deletes the row and clears the selection.
        click(screen.findViewById(R.id.ll_collection));
        assertEquals(1, server.db.where("favourites", "memberId", 1).size());
        assertTrue(screen.findViewById(R.id.iv_collection).isSelected());
        click(screen.findViewById(R.id.ll_collection));
        assertTrue(server.db.where("favourites", "memberId", 1).isEmpty());
        assertFalse(screen.findViewById(R.id.iv_collection).isSelected());

        int before = cartCount();
        click(screen.findViewById(R.id.tv_add_shop_car));
        // Adding puts in the chosen quantity of 2, and the count view then shows the member's
        // whole cart total, not just this product.
        assertEquals(before + 2, cartCount());
        assertEquals("" + (before + 2), text(screen, R.id.tv_need_pay_number));

        click(screen.findViewById(R.id.tv_shop_buy));
        // Buying passes product id 1, SKU id 2 for the second option and the chosen quantity of 2
        // to order confirmation.
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("1", buy.getStringExtra("productId"));
        assertEquals("2", buy.getStringExtra("skuId"));
        assertEquals(2, buy.getIntExtra("num", 0));

        click(screen.findViewById(R.id.rl_evaluation));
        // The evaluation row scrolls the page down to the evaluation section and shows its marker
        // line, without starting a screen.
        assertTrue(screen.findViewById(R.id.scrollview).getScrollY() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.line_evaluation).getVisibility());
        ((GridView) screen.findViewById(R.id.gv_recommend)).performItemClick(null, 0, 0);
        assertEquals("2", shadowOf(detail).getNextStartedActivity().getStringExtra("productId"));
        click(screen.findViewById(R.id.tv_evaluation_more));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EvaluationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("productId"));
        click(screen.findViewById(R.id.tv_recommend_more));
        assertEquals(RecommendGoodsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.iv_shop_car));
        // The cart icon starts a screen with tab 2, the same extra CartTest uses to open the cart
        // in MainActivity.
        assertEquals(2, shadowOf(detail).getNextStartedActivity().getIntExtra("tab", 0));
        click(screen.findViewById(R.id.iv_back_icon));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void visitorIsSentToLoginAndBuyingWithoutSkuAsksForOne() {
        ShopDataDetailActivity detail = open("1");
        View screen = detail.getWindow().getDecorView();
        // For a visitor, each of the three actions starts the login screen, and none of them
        // writes a favourite.
        for (int id : new int[]{R.id.ll_collection, R.id.tv_add_shop_car, R.id.tv_shop_buy}) {
            click(screen.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(server.db.table("favourites").isEmpty());

        loginAs("13800000001");
        // Once logged in, buying with no SKU chosen shows the toast, starts nothing and opens the
        // SKU popup.
        click(screen.findViewById(R.id.tv_shop_buy));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}

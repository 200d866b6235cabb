/*
 * Robolectric tests of product browsing against the test server's categories and products tables:
 * the main screen's category tab, the member shop tab with its zones, and the combo, single,
 * category and recommended list screens. Each test changes the tables mid-test and then refreshes,
 * by resuming, switching tabs or dragging the pull view, to check how the screens react to fewer,
 * new or no rows. zone reads the expected names for a product type straight from the table, so the
 * expected order is the table's row order.
 */
package com.example.administrator.qixing.shop;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.MainActivity;
import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.RecommendGoodsActivity;
import com.example.administrator.qixing.activity.ShopDataListActivity;
import com.example.administrator.qixing.activity.ShopTypeListActivity;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.shop.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Categories tab, member shop tab and the three product list screens. */
public class ShopListsTest extends ShopListsTestCase {

    @Test
    public void categoryTabShowsTheFirstCategoryAndSwitchesOnTap() {
        MainActivity main = launch(MainActivity.class, null);
        ListView types = main.findViewById(R.id.lv_type);
        GridView goods = main.findViewById(R.id.gv_recommend_brand);
        TextView name = main.findViewById(R.id.tv_type_fragment_name);
        assertEquals(6, types.getAdapter().getCount());
        // The selected state is read from a fresh getView of the adapter, not from the list's
        // children.
        assertTrue(types.getAdapter().getView(0, null, types).isSelected());
        assertEquals("产品组合", name.getText().toString());
        assertEquals(Arrays.asList("护肤三件套", "美白礼盒"), names(goods));

        // Tapping category 3 moves the selection to it and shows its name and products.
        tapItem(types, 3);
        assertEquals("粮油食品", name.getText().toString());
        assertFalse(types.getAdapter().getView(0, null, types).isSelected());
        assertTrue(types.getAdapter().getView(3, null, types).isSelected());
        assertEquals(Arrays.asList("有机大米5kg", "山茶油礼盒", "红枣礼盒"), names(goods));
        tapItem(types, 5);
        // Category 5 has no products, so the grid's adapter is empty.
        assertEquals(0, goods.getAdapter().getCount());
        // Category 4 is the last one tapped, so index 4 is the chosen category when the table is
        // cut.
        tapItem(types, 4);
        tapItem(goods, 2);
        assertOpensDetail(main, "13");

        // Back on the tab with fewer categories than the one chosen, the first is shown; with none, no list.
        List<JsonObject> categories = server.db.table("categories");
        // Keeping only rows 0 to 2 leaves fewer categories than the chosen index 4, so after the
        // resume the first category is shown again.
        categories.subList(3, categories.size()).clear();
        pauseAndResume(main);
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("产品组合", name.getText().toString());
        categories.clear();
        pauseAndResume(main);
        // With no categories at all, neither list gets an adapter.
        assertNull(types.getAdapter());
        assertNull(goods.getAdapter());
    }

    @Test
    public void memberShopTabsLoadTheirZoneAndRefresh() {
        // The tab extra opens the main screen on the member shop tab.
        MainActivity main = launch(MainActivity.class, new Intent(MyApplication.getInstance(), MainActivity.class).putExtra("tab", 1));
        GridView goods = main.findViewById(R.id.gv_good);
        assertTrue(main.findViewById(R.id.tv_sell).isSelected());
        assertEquals(zone(1), names(goods));

        click(main.findViewById(R.id.tv_discounts));
        assertTrue(main.findViewById(R.id.tv_discounts).isSelected());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_0).getVisibility());
        assertEquals(zone(3), names(goods));

        // The new type 3 product appears only after the downward drag on the pull view reloads the
        // zone.
        server.db.insert("products", Db.obj("productName", "新品香皂", "price", 9, "memberPrice", 8, "img", "",
                "categoryId", 5, "productType", 3, "sales", 0, "freight", 0));
        drag(main.findViewById(R.id.pr), 10, 400);
        assertEquals(zone(3), names(goods));
        assertTrue(names(goods).contains("新品香皂"));
        tapItem(goods, 0);
        assertOpensDetail(main, "2");

        // All type 3 products are removed; switching away and back reloads the zone, which now
        // gives the no-products toast and an empty grid.
        server.db.table("products").removeAll(server.db.where("products", "productType", 3));
        click(main.findViewById(R.id.tv_sell));
        click(main.findViewById(R.id.tv_discounts));
        assertEquals("暂无商品", ShadowToast.getTextOfLatestToast());
        assertEquals(0, goods.getCount());
    }

    @Test
    public void productListsShowTheirGoodsAndPage() {
        // Type 1 opens the combo list and type 2 the single list, each with its own title.
        ShopDataListActivity combos = launch(ShopDataListActivity.class, new Intent().putExtra("type", "1"));
        assertEquals("产品组合", combos.titleTV.getText().toString());
        GridView grid = combos.findViewById(R.id.gv_shop_data_list);
        assertEquals(Arrays.asList("护肤三件套", "美白礼盒"), names(grid));
        tapItem(grid, 1);
        assertOpensDetail(combos, "2");

        ShopDataListActivity singles = launch(ShopDataListActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("单品", singles.titleTV.getText().toString());
        grid = singles.findViewById(R.id.gv_shop_data_list);
        assertEquals(Arrays.asList("保湿面霜", "氨基酸洁面乳", "补水爽肤水", "丝绒口红", "持妆粉底液"), names(grid));
        tapItem(grid, 3);
        assertOpensDetail(singles, "6");

        // The category list takes the category id under productId and its title from categoryName;
        // a category with no products gives an empty adapter.
        ShopTypeListActivity type = launch(ShopTypeListActivity.class,
                new Intent().putExtra("productId", "5").putExtra("categoryName", "家居日用"));
        assertEquals("家居日用", type.titleTV.getText().toString());
        grid = type.findViewById(R.id.gv_shop_data_list);
        assertEquals(Arrays.asList("纯棉毛巾", "桌面收纳盒", "不锈钢保温杯"), names(grid));
        tapItem(grid, 1);
        assertOpensDetail(type, "12");
        ShopTypeListActivity empty = launch(ShopTypeListActivity.class, new Intent().putExtra("productId", "6"));
        assertEquals(0, ((GridView) empty.findViewById(R.id.gv_shop_data_list)).getAdapter().getCount());

        // 95 more recommended products are added so that the list needs more than one page.
        for (int i = 0; i < 95; i++) {
            server.db.insert("products", Db.obj("productName", "推荐" + i, "price", 10, "memberPrice", 9, "img", "",
                    "categoryId", 4, "productType", 1, "sales", 0, "freight", 0));
        }
        RecommendGoodsActivity recommend = launch(RecommendGoodsActivity.class, null);
        grid = recommend.findViewById(R.id.gv_good);
        View pull = recommend.findViewById(R.id.pr);
        // The first page holds 100 rows.
        assertEquals(100, grid.getAdapter().getCount());
        grid.setSelection(99);
        settle();
        // A load-more whose call fails (cut while the server holds it) gives its page back.
        synchronized (server) {
            swipe(pull, 400, 10);
            OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        }
        // settle runs only after the synchronized block is left, so the cancelled call's failure
        // is handled at this point.
        settle();
        assertEquals("服务器开小差了，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The failed load did not use up its page: the next drag loads it, bringing the count to
        // 108, with the last inserted product at the end.
        drag(pull, 400, 10);
        assertEquals(108, grid.getAdapter().getCount());
        assertEquals("推荐94", names(grid).get(107));
        grid.setSelection(107);
        settle();
        // At the bottom, with every row loaded, a further pull-up only shows the end-of-list
        // toast.
        drag(pull, 400, 10);
        assertEquals("已经到底了", ShadowToast.getTextOfLatestToast());
        assertEquals(108, grid.getAdapter().getCount());
        grid.setSelection(0);
        settle();
        // Pulling down from the top reloads from the first page, back to 100 rows.
        drag(pull, 10, 400);
        assertEquals(100, grid.getAdapter().getCount());
        tapItem(grid, 4);
        assertOpensDetail(recommend, "5");
        server.db.table("products").clear();
        // With the table empty, a refresh shows the no-products toast and leaves no rows.
        drag(pull, 10, 400);
        assertEquals("暂无商品", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getCount());
    }

    /**
     * Names come back in the table's row order, and the screen's order is compared against that.
     */
    private static List<String> zone(int productType) {
        List<String> names = new ArrayList<>();
        for (JsonObject row : server.db.where("products", "productType", productType)) {
            names.add(row.get("productName").getAsString());
        }
        return names;
    }
}

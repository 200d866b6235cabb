/*
 * Robolectric tests of the search screen and the search results screen. The first traces the
 * search history, which is kept in a private SharedPreferences file as one comma-terminated
 * string. Empty input is refused, a repeated term moves to the front, and a new term is appended
 * with the first entry dropped to keep ten. History chips open their term, and clearing empties
 * the string. The second test checks the result list's sorts, layout switch, filter and repeated
 * searches. searchFor runs one search on a fresh screen and returns the stored string.
 */
package com.example.administrator.qixing.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.SearchActivity;
import com.example.administrator.qixing.activity.SearchDataListActivity;
import com.example.administrator.qixing.util.CSLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search: the history rules of the search screen and the sorted, switchable result list. */
public class SearchTest extends ShopListsTestCase {

    @Test
    public void searchKeepsTenWholeTermsAndClearsAfterConfirm() {
        SearchActivity search = launch(SearchActivity.class, null);
        click(search.findViewById(R.id.iv_search));
        assertEquals("请输入商品关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        // The first term is stored with its trailing comma.
        assertEquals("礼盒,", searchFor("礼盒"));

        history().edit().putString("record", "t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,").commit();
        // With ten terms stored, repeating t5 takes it out of its place and puts it first, and the
        // count stays at ten.
        assertEquals("t5,t1,t2,t3,t4,t6,t7,t8,t9,t10,", searchFor("t5"));
        // t is a new term: it goes at the end and the head entry, t5, is dropped to keep ten.
        // Although t is a prefix of every stored entry, none is removed, so matching is on whole
        // terms.
        assertEquals("t1,t2,t3,t4,t6,t7,t8,t9,t10,t,", searchFor("t"));

        search = launch(SearchActivity.class, null);
        CSLayout chips = search.findViewById(R.id.cs_layout);
        // There is one chip per stored term, and the chip at index 2 holds t3, the third term of
        // the stored string.
        assertEquals(10, chips.getChildCount());
        click(chips.getChildAt(2));
        assertEquals("t3", shadowOf(search).getNextStartedActivity().getStringExtra("searchText"));

        search = launch(SearchActivity.class, null);
        click(search.findViewById(R.id.iv_delete));
        // The delete asks for confirmation, and its positive button empties the record and hides
        // the chips.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals("", history().getString("record", null));
        assertEquals(View.GONE, search.findViewById(R.id.cs_layout).getVisibility());
    }

    @Test
    public void resultsSortSwitchLayoutFilterAndSearchAgain() {
        SearchDataListActivity results = launch(SearchDataListActivity.class, new Intent().putExtra("searchText", "礼盒"));
        GridView grid = results.findViewById(R.id.gv_shop_data_list);
        ListView list = results.findViewById(R.id.lv_shop_list);
        assertEquals(Arrays.asList("美白礼盒", "山茶油礼盒", "红枣礼盒"), names(grid));
        click(results.findViewById(R.id.ll_number));
        // The number sort reorders the same three results.
        assertEquals(Arrays.asList("山茶油礼盒", "红枣礼盒", "美白礼盒"), names(grid));
        click(results.findViewById(R.id.ll_price));
        assertEquals(Arrays.asList("红枣礼盒", "山茶油礼盒", "美白礼盒"), names(grid));
        click(results.findViewById(R.id.ll_price));
        // A second tap on price reverses the first price order, and the price label stays
        // selected.
        assertEquals(Arrays.asList("美白礼盒", "山茶油礼盒", "红枣礼盒"), names(grid));
        assertTrue(results.findViewById(R.id.tv_price_text).isSelected());

        // The layout toggle swaps the grid for the list, and the list is what the later searches
        // fill.
        click(results.findViewById(R.id.iv_change_xml));
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        click(results.findViewById(R.id.ll_screen));
        // Item 2 of the filter dialog names the discount zone and narrows the list to two results.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        settle();
        assertEquals("折扣区", ((TextView) results.findViewById(R.id.tv_screen_text)).getText().toString());
        assertEquals(Arrays.asList("美白礼盒", "山茶油礼盒"), names(list));

        ((EditText) results.findViewById(R.id.et_search)).setText("面");
        // Searching again from the results screen replaces the list in place, without opening a
        // new screen.
        click(results.findViewById(R.id.iv_search));
        assertEquals(Arrays.asList("氨基酸洁面乳"), names(list));
        tapItem(list, 0);
        assertOpensDetail(results, "4");
        ((EditText) results.findViewById(R.id.et_search)).setText("手机");
        click(results.findViewById(R.id.iv_search));
        // A search with no match shows the no-products toast and leaves the adapter empty.
        assertEquals("暂无商品", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
    }

    private static SharedPreferences history() {
        // The history is read from this file name under the key record, where the search screen is
        // expected to keep it.
        return MyApplication.getInstance().getSharedPreferences("qweqwe", Context.MODE_PRIVATE);
    }

    /** Searches the term on a new search screen; answers the stored history after checking the result screen. */
    private String searchFor(String term) {
        SearchActivity search = launch(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText(term);
        click(search.findViewById(R.id.iv_search));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchDataListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(term, next.getStringExtra("searchText"));
        // The search screen finishes itself after starting the results.
        assertTrue(search.isFinishing());
        return history().getString("record", null);
    }
}

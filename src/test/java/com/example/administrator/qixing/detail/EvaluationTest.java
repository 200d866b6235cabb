/*
 * Tests the evaluation screen for product 1. The all tab shows four reviews, the with-pictures
 * filter narrows the same list, and a picture popup opens at the tapped picture and closes when a
 * page is tapped.
 */
package com.example.administrator.qixing.detail;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.ShopTestCase;
import com.example.administrator.qixing.activity.EvaluationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EvaluationTest extends ShopTestCase {

    @Test
    public void listsAllAndWithPicturesAndPagesThroughPictures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class);
        intent.putExtra("productId", "1");
        EvaluationActivity screen = launch(EvaluationActivity.class, intent);
        ListView list = screen.findViewById(R.id.lv_list);
        assertEquals("全部(4)", ((TextView) screen.findViewById(R.id.tv_type_all)).getText().toString());
        assertEquals(4, list.getAdapter().getCount());

        click(screen.findViewById(R.id.tv_type_image));
        // The with-pictures filter narrows the four reviews to two, in the same ListView.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Tapping the second picture of the second row opens the pager on that picture, so the
        // current item is 1 of 2.
        click(((LinearLayout) row.findViewById(R.id.ll_eval_imgs)).getChildAt(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewPager pager = popup.getContentView().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Tapping the current page dismisses the popup.
        click(pager.getChildAt(0));
        assertFalse(popup.isShowing());
    }
}

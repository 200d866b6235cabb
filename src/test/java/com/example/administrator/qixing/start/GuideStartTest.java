package com.example.administrator.qixing.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.administrator.qixing.MainActivity;
import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.ShopTestCase;
import com.example.administrator.qixing.activity.GuideActivity;
import com.example.administrator.qixing.activity.UserAgreementActivity;
import com.example.administrator.qixing.activity.YinsiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher screen, its first-run agreement dialog, and the later countdown. */
public class GuideStartTest extends ShopTestCase {

    @Test
    public void firstRunAgreesThenLaterRunsCountDownToTheCategoryTab() throws InterruptedException {
        Context context = MyApplication.getInstance();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(GuideActivity.class.getName(), start.getComponent().getClassName());
        GuideActivity guide = launch(GuideActivity.class, start);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.showshwo)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(null);
        Intent agreement = shadowOf(guide).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getBooleanExtra("check", false));
        links[1].onClick(null);
        assertEquals(YinsiActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        click(dialog.findViewById(R.id.yesyesyes));
        assertEquals("1", MyApplication.getInstance().getSharedPreferences("IsFrist", Context.MODE_PRIVATE).getString("IsFrists", "0"));
        MainActivity main = (MainActivity) follow(guide);
        assertTrue(main.findViewById(R.id.tv_tab_type).isSelected());
        assertEquals("商品分类", ((TextView) main.findViewById(R.id.title_tv)).getText().toString());

        GuideActivity later = launch(GuideActivity.class, null);
        assertFalse(later.isFinishing());
        waitFor(() -> later.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());

        GuideActivity skipped = launch(GuideActivity.class, null);
        click(skipped.findViewById(R.id.tv_tiaoguo));
        assertTrue(skipped.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());

        // Leaving by back during the countdown opens nothing when it would have ended.
        ActivityController<GuideActivity> left = Robolectric.buildActivity(GuideActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}

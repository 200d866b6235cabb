/*
 * Checks that the agreement screen shows its text from the server and returns its checkbox state
 * in a result. It then checks that the privacy screen shows its text.
 */
package com.example.administrator.qixing.account;

import android.app.Activity;
import android.content.Intent;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.UserAgreementActivity;
import com.example.administrator.qixing.activity.YinsiActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement (server text, checkbox returned under 7890) and the privacy text. */
public class AgreementTest extends AccountTestCase {

    @Test
    public void agreementReturnsItsCheckboxAndPrivacyShowsItsText() {
        // The screen starts with check true, so one tap on the box below leaves it false.
        Activity agreement = launch(UserAgreementActivity.class, new Intent().putExtra("check", true));
        assertTrue(text(agreement, R.id.tv_shop_content).startsWith("七星商城用户协议"));
        tap(agreement, R.id.cb_agree);
        tap(agreement, R.id.brn_confirm);
        assertTrue(agreement.isFinishing());
        // 7890 is the result code that the registration screen receives back from this screen.
        assertEquals(7890, shadowOf(agreement).getResultCode());
        // The default passed here is true, so only an explicit false extra in the result passes.
        assertEquals(false, shadowOf(agreement).getResultIntent().getBooleanExtra("check", true));

        Activity privacy = launch(YinsiActivity.class, null);
        assertTrue(text(privacy, R.id.tv_shop_content).startsWith("七星商城隐私政策"));
    }
}

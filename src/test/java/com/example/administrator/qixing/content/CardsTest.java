/*
 * Robolectric tests for two card screens, run against the test server. The first is the QR
 * business card: its code image is read back and decoded with ZXing, its two template images must
 * load from the server, and its share popup is used to share a link. The second is the official
 * account screen: it copies the account name to the clipboard on start, saves its code image
 * through the content resolver on long press, and tries to open another app's package. Both tests
 * drive the screens with the inherited launch, loginAs and click helpers, then read results from
 * shadows, toasts, server.db and the ShareAction log.
 */
package com.example.administrator.qixing.content;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.ErCodeActivity;
import com.example.administrator.qixing.activity.OfficialAccountActivity;
import com.example.administrator.qixing.common.URL;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR business card with its share popup and the official account card. */
public class CardsTest extends ContentTestCase {

    @Test
    public void businessCardDrawsTheCodeAndShares() throws Exception {
        loginAs("13800000001");
        // Both template paths point at 4x4 PNGs stored on the test server, so the screen downloads
        // real images instead of keeping the R.mipmap.jiazai drawable that the loop below rules
        // out.
        server.db.find("qrcode", 1).addProperty("tpl_path", server.baseUrl() + "files/" + server.storeFile("a.png", png()));
        server.db.find("qrcode", 1).addProperty("tpl_path_back", server.baseUrl() + "files/" + server.storeFile("b.png", png()));
        // The phone extra is the value that appears in the encoded link and in the shared link
        // checked below.
        ErCodeActivity card = launch(ErCodeActivity.class,
                new Intent().putExtra("icon", "").putExtra("phone", "13800000001"));
        assertEquals("未设置", ((TextView) card.findViewById(R.id.iv_user_nickname)).getText().toString());

        // The drawn bitmap is copied into ARGB pixels and decoded with QRCodeReader, so the
        // assertion checks what the code encodes, not just that an image is present.
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_ercode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The code encodes share/reg.html, while the share popup below sends register/index.html;
        // both carry the same phone number.
        assertEquals(URL.URLBASEURL + "share/reg.html?phone=13800000001", text);

        for (int id : new int[]{R.id.iv_img, R.id.iv_back_img}) {
            final ImageView template = card.findViewById(id);
            // The template images load asynchronously, so waitFor polls until a drawable is set
            // before its resource id is compared.
            waitFor(() -> template.getDrawable() != null);
            assertNotEquals(R.mipmap.jiazai, shadowOf(template.getDrawable()).getCreatedFromResId());
        }

        click(card.findViewById(R.id.btn_share));
        // The popup is read from the application shadow because the share button shows it without
        // returning it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.weixinghaoyou));
        // lastShare returns the newest message logged under the ShareAction tag, made of the
        // platform name, a space and the link.
        assertEquals("WEIXIN " + URL.URLBASEURL + "register/index.html?phone=13800000001", lastShare());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void officialAccountCopiesSavesAndOpensWeChat() {
        // The screen is launched with no extras; the clipboard copy and its toast happen on start,
        // with no click.
        OfficialAccountActivity screen = launch(OfficialAccountActivity.class, null);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例科技", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("公众号复制成功", ShadowToast.getTextOfLatestToast());

        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An output stream is registered for the item URI that the test expects the insert to
        // return, so the shadow resolver captures the JPEG bytes the save writes, which the size
        // check then reads.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), jpeg);
        screen.findViewById(R.id.img_code).performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(jpeg.size() > 0);
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        // Only the qx_ prefix of the saved display name is checked; the rest of the name can vary.
        assertTrue(saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("qx_"));

        click(screen.findViewById(R.id.btn_open_wx));
        // In Robolectric's default mode the start succeeds even when nothing resolves the intent,
        // so the first click is judged only by the package of the recorded component.
        assertEquals("com.tencent.mm", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
        // checkActivities(true) makes later starts fail when no activity resolves, so the second
        // click stands for the app being absent and must end in the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(screen.findViewById(R.id.btn_open_wx));
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /**
     * This produces a blank 4x4 ARGB_8888 bitmap compressed as PNG. Any valid image will do,
     * because only loading is checked, not the content.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}

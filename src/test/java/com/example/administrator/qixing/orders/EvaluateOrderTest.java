/*
 * Robolectric tests of the review screen for order 4. The first checks that empty text is refused,
 * picks two pictures through the image selector, submits, and reads the stored comment back,
 * downloading each picture URL to compare sizes. The second gives the order a second line and
 * checks three things: each line posts only its own pictures, a picture deleted before submit is
 * left out, and a double tap posts once. picture writes a PNG of a given size to external storage.
 * pick hands such paths back to one line as if they were chosen in the selector.
 */
package com.example.administrator.qixing.orders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.EvaluateOrderActivity;
import com.example.administrator.qixing.activity.EvaluateSuccessActivity;
import com.example.administrator.qixing.bean.OrderBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EvaluateOrderTest extends OrdersTestCase {

    @Test
    public void reviewNeedsTextThenUploadsPicturesAndPosts() throws Exception {
        loginAs("13800000001");
        Bundle bundle = new Bundle();
        // The order reaches the screen as a serialized OrderBean.DataBean built from the stored
        // order row, inside a Bundle under the key bundle.
        bundle.putSerializable("order", new Gson().fromJson(order(4), OrderBean.DataBean.class));
        EvaluateOrderActivity review = launch(EvaluateOrderActivity.class, intent(EvaluateOrderActivity.class).putExtra("bundle", bundle));
        click(review.findViewById(R.id.tv_submit_evaluate));
        assertEquals("评价内容不能为空！", ShadowToast.getTextOfLatestToast());

        File tall = picture("tall.png", 30, 90);
        File square = picture("square.png", 50, 50);
        View row = ((RecyclerView) review.findViewById(R.id.lv_comments)).getChildAt(0);
        GridView pictures = row.findViewById(R.id.gv_picture);
        // With no pictures yet, the first grid cell is the add-picture cell, and tapping it opens
        // the image selector.
        click(pictures.getChildAt(0).findViewById(R.id.iv_picture));
        Intent pick = started(review, ImageSelectorActivity.class);
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(tall.getPath(), square.getPath()))));
        settle();
        // The two picked pictures plus the add-picture cell make 3 cells.
        assertEquals(3, pictures.getAdapter().getCount());
        ((EditText) row.findViewById(R.id.et_content)).setText("洗得很干净");
        click(review.findViewById(R.id.tv_submit_evaluate));

        List<JsonObject> comments = server.db.table("comments");
        JsonObject comment = comments.get(comments.size() - 1);
        assertEquals("洗得很干净", comment.get("reviewContent").getAsString());
        // No rating was touched, so 5 is the mark the screen submits when none is changed.
        assertEquals(5, comment.get("reviewMark").getAsInt());
        assertEquals(4, comment.get("productId").getAsInt());
        // Both pictures are stored, each as picked (the picker's order isn't kept).
        Set<String> sizes = new HashSet<>();
        // Each stored image URL is fetched over HTTP and decoded, and its width and height are
        // recorded, so the check is on picture content rather than file names.
        for (JsonElement img : comment.getAsJsonArray("imgs")) {
            byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(img.getAsString()).build()).execute().body().bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(stored, 0, stored.length);
            sizes.add(bitmap.getWidth() + "x" + bitmap.getHeight());
        }
        assertEquals(new HashSet<>(Arrays.asList("30x90", "50x50")), sizes);
        // The order is flagged as reviewed once the comment is posted.
        assertEquals(1, order(4).get("isComment").getAsInt());
        // After the post, the review screen leads to the success screen, and that screen's
        // my-orders button closes it.
        Activity success = follow(review);
        assertTrue(success instanceof EvaluateSuccessActivity);
        click(success.findViewById(R.id.tv_my_order));
        assertTrue(success.isFinishing());
    }

    @Test
    public void eachLineSendsItsOwnPicturesOnceWithoutAMissingOne() throws Exception {
        loginAs("13800000001");
        JsonArray items = order(4).getAsJsonArray("items");
        // A copy of the first line, with its own id 5 and product 5, is added to the stored
        // order's items, so reading order 4 again builds a bundle with two lines.
        JsonObject second = items.get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", 5);
        second.addProperty("productId", 5);
        items.add(second);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", new Gson().fromJson(order(4), OrderBean.DataBean.class));
        EvaluateOrderActivity review = launch(EvaluateOrderActivity.class, intent(EvaluateOrderActivity.class).putExtra("bundle", bundle));
        RecyclerView lines = review.findViewById(R.id.lv_comments);

        // Nine pictures on the second line, one of them gone by the submit; then one on the first.
        ArrayList<String> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) nine.add(picture("p" + i + ".png", 20, 20).getPath());
        // Nine pictures are picked for the second line, and the last of them is deleted from disk
        // before submitting; one picture goes to the first line.
        pick(review, lines.getChildAt(1), nine);
        new File(nine.get(8)).delete();
        pick(review, lines.getChildAt(0), new ArrayList<>(Arrays.asList(picture("one.png", 20, 20).getPath())));
        ((EditText) lines.getChildAt(0).findViewById(R.id.et_content)).setText("很好");
        ((EditText) lines.getChildAt(1).findViewById(R.id.et_content)).setText("一般");

        // A quick double tap submits once.
        View submit = review.findViewById(R.id.tv_submit_evaluate);
        // The clock moves on by 1100 ms before the first tap; the second tap comes after only the
        // main looper is idled, with no time passed, so only one submit is expected.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        settle();
        // No already-reviewed toast means the second tap sent no second post to the server.
        assertFalse(ShadowToast.showedToast("该商品已评价"));
        List<JsonObject> first = server.db.where("comments", "productId", 4);
        List<JsonObject> last = server.db.where("comments", "productId", 5);
        // The first line stored its single picture and the second stored eight: the nine picked
        // less the one deleted.
        assertEquals(1, first.get(first.size() - 1).getAsJsonArray("imgs").size());
        assertEquals(8, last.get(last.size() - 1).getAsJsonArray("imgs").size());
    }

    /** Taps the line's add-picture cell and returns these pictures from the picker. */
    private void pick(EvaluateOrderActivity review, View line, ArrayList<String> paths) {
        GridView pictures = line.findViewById(R.id.gv_picture);
        // The grid's last child is tapped as the add-picture cell; on a line with no pictures it
        // is the only cell.
        click(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.iv_picture));
        // The selector intent that the tap started is answered with RESULT_OK and the paths under
        // select_result, and the handler work is then settled.
        shadowOf(review).receiveResult(started(review, ImageSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
        settle();
    }

    private static File picture(String name, int width, int height) throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank ARGB_8888 bitmap of the requested size is saved as PNG. PNG is lossless and
            // ignores the quality value 100, so the picture decoded after upload has exactly width
            // by height pixels.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }
}

/*
 * Lets the user review each item of one order with a star rating, a text and pictures picked
 * through ImageSelector, then posts one review per item. initView reads the order from the
 * launching intent and builds three lists aligned by item index (picture paths, stars defaulting
 * to 5, texts defaulting to empty), and the CommentAdapter and its listeners share these lists
 * with this activity. Picked pictures come back through onActivityResult, and a DeletePictureEvent
 * removes one. On submit, each item with readable pictures has them recompressed and uploaded
 * before its review is sent with the returned image ids. Items without pictures send their review
 * at once, and jumpPosition counts the answers until every item is done.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.CommentAdapter;
import com.example.administrator.qixing.adapter.EvaluationOrderAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.bean.UpLoadBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.DeletePictureEvent;
import com.example.administrator.qixing.util.ActivityCollector;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.LoadingCustom;
import com.example.administrator.qixing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateOrderActivity extends BaseActicvity {
    /**
     * lvList and tvSubmitEvaluate are filled in by EvaluateOrderActivity_ViewBinding, which also
     * routes the submit view's clicks to onViewClicked.
     */
    RecyclerView lvList;
    TextView tvSubmitEvaluate;
    private OrderBean.DataBean bean;
    /**
     * Holds one inner list of local picture paths per order item, at the same index as
     * bean.getItems(). The adapter receives this same list object, so changes made here show once
     * notifyDataSetChanged runs.
     */
    private ArrayList<ArrayList<String>> pictureList;
    /**
     * Passed to ImageSelector; onActivityResult handles only results that carry this code.
     */
    private int REQUEST_CODE = 8888;
    /**
     * Holds the item whose pictures are being picked, and onActivityResult writes the selection
     * into pictureList at this index. It stays -1 until the first pick.
     */
    private int changeListPosition = -1;
    private int aleardyChoisePictureNum = 0;
    private CommentAdapter commentAdapter;
    /**
     * Holds the star rating per item as an int, so a fractional rating from the star listener
     * loses its fraction (3.5 is stored as 3).
     */
    private ArrayList<Integer> starList;
    /**
     * Holds the review text per item; submit refuses to run while any entry is still "".
     */
    private ArrayList<String> textList;
    /**
     * Counts the review POSTs that have answered, and is reset to 0 once it reaches the number of
     * items.
     */
    private int jumpPosition = 0;
    /**
     * Static, so the running number in compressed file names keeps growing across instances in the
     * same process and separates files made within the same second.
     */
    private static int compressedCount = 0;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_comments;
    }

    @Override
    protected void initView() {
        // The launching intent must carry a Bundle under "bundle" that holds the order as the
        // Serializable "order".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        bean = (OrderBean.DataBean) bundle.getSerializable("order");
        pictureList = new ArrayList<>();
        // All three lists get exactly one entry per item, so a single position indexes every one
        // of them.
        for (int i = 0; i < bean.getItems().size(); i++) {
            pictureList.add(new ArrayList<>());
        }

        starList = new ArrayList<>();
        for (int i = 0; i < bean.getItems().size(); i++) {
            starList.add(5);
        }

        textList = new ArrayList<>();
        for (int i = 0; i < bean.getItems().size(); i++) {
            textList.add("");
        }
        // Must run after the lists are built, because the adapter takes pictureList and starList
        // when it is constructed.
        initAdapter();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("订单评价");
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    private void initAdapter() {
        //RecyclerView的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //方向
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        //加载数据前设置RecyclerView一些属性
        lvList.setLayoutManager(linearLayoutManager);
        //加载数据
        commentAdapter = new CommentAdapter(bean.getItems(), this, pictureList, starList);
        lvList.setAdapter(commentAdapter);

        commentAdapter.setChangeListener(new EvaluationOrderAdapter.ChangeListener() {
            @Override
            public void onChange(int position) {
                // The nine-picture check only applies once some item has already been picked for;
                // on the very first pick it goes straight to the selector.
                if (changeListPosition != -1) {
                    if (pictureList.get(position).size() >= 9) {
                        ToastUtils.showLong(EvaluateOrderActivity.this, "最多可选择9张图片！");
                        return;
                    } else {
                        changeListPosition = position;
                        // Records which item is picking before the selector opens, so the result
                        // lands in that item's list; the current paths are passed in so they show
                        // as already selected.
                        ImageSelector.builder().useCamera(true)
                                .setSingle(false) // 设置是否单选
                                .setMaxSelectCount(9) // 图片的最大选择数量，小于等于0时，不限数量。
                                .setSelected(pictureList.get(position)) // 把已选的图片传入默认选中。
                                .setViewImage(true) //是否点击放大图片查看
                                .start(EvaluateOrderActivity.this, REQUEST_CODE); // 打开相册
                    }
                } else {
                    changeListPosition = position;
                    ImageSelector.builder().useCamera(true)
                            .setSingle(false) // 设置是否单选
                            .setMaxSelectCount(9) // 图片的最大选择数量，小于等于0时，不限数量。
                            .setSelected(pictureList.get(position)) // 把已选的图片传入默认选中。
                            .setViewImage(true) //是否点击放大图片查看
                            .start(EvaluateOrderActivity.this, REQUEST_CODE); // 打开相册
                }
            }
        });

        // Stores each star change by position.
        commentAdapter.setChangeListener(new CommentAdapter.starListener() {
            @Override
            public void onChange(int position, float stars) {
                starList.set(position, (int) stars);
            }
        });

        // Keeps textList current on every edit, so the empty-text check at submit sees the latest
        // input.
        commentAdapter.setChangeListener(new CommentAdapter.textListener() {
            @Override
            public void onChange(int position, String text) {

                textList.set(position, text);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_submit_evaluate:
                // Taps that ClickUtil reports as too fast are ignored, so a double tap does not
                // post the reviews twice.
                if (!ClickUtil.isFastClick()) {
                    // A single empty text stops the whole submit before any picture is decoded or
                    // uploaded.
                    for (int i = 0; i < textList.size(); i++) {
                        if (textList.get(i).equals("")) {
                            ToastUtils.showLong(EvaluateOrderActivity.this, "评价内容不能为空！");
                            return;
                        }
                    }
                    // Form field numbers run across all items instead of restarting per item. For
                    // example, item 0 with two pictures uses files[0] and files[1], and item 1
                    // with one picture then uses files[2].
                    int fileIndex = -1;
                    for (int i = 0; i < pictureList.size(); i++) {
                        ArrayList<String> strings = new ArrayList<>();
                        ArrayList<File> imgs = new ArrayList<>();
                        for (int j = 0; j < pictureList.get(i).size(); j++) {
                            // A picture whose file can no longer be read is left out.
                            Bitmap bitmap = getLoacalBitmap(pictureList.get(i).get(j));
                            if (bitmap == null) continue;
                            fileIndex++;
                            strings.add("files[" + fileIndex + "]");
                            imgs.add(compressImage(bitmap));
                        }
                        // Both branches end in sendEvaluate for item i, so jumpPosition reaches
                        // the item count only after every item's review has answered.
                        if (imgs.size() != 0) {
                            uploadImge(strings, imgs, i);
                        } else {
                            sendEvaluate(textList.get(i), starList.get(i), bean.getItems().get(i).getId(), "");
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, and pictureList is left unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            // When the item had no pictures yet, the selection is taken as returned.
            if (pictureList.get(changeListPosition).size() == 0) {
                pictureList.get(changeListPosition).clear();
                pictureList.get(changeListPosition).addAll(data.getStringArrayListExtra("select_result"));
            } else {
                // A photo just taken is appended to the existing paths instead of replacing them.
                if (data.getBooleanExtra("is_camera_image", false)) {//点击拍照回来的数据
                    aleardyChoisePictureNum++;
                    pictureList.get(changeListPosition).addAll(data.getStringArrayListExtra("select_result"));
                } else {
                    // A gallery result replaces the item's list after going through a HashSet,
                    // which drops duplicate paths but does not keep their order.
                    Set<String> set = new HashSet<>();
                    set.addAll(data.getStringArrayListExtra("select_result"));
                    List<String> listWithoutDuplicates = new ArrayList<String>(set);
                    pictureList.get(changeListPosition).clear();
                    pictureList.get(changeListPosition).addAll(listWithoutDuplicates);
                }
            }

            // Redraws every row, not just the changed item.
            commentAdapter.notifyDataSetChanged();
        }
    }

    //解析本地得到的bitmap
    public static Bitmap getLoacalBitmap(String url) {
        // Returns null when the file cannot be opened. BitmapFactory.decodeStream also returns
        // null for data it cannot decode, and submit skips both cases.
        try {
            FileInputStream fis = new FileInputStream(url);
            //得到bitmap
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it fits, and writes the bytes to a
     * new file. The bitmap is recycled before returning, so the caller must not use it again.
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division means the loop stops once the size drops below 513024 bytes (501 ×
        // 1024). Quality steps down 100, 90, 80 and so on, to 0 at the lowest.
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sf.format(new Date(System.currentTimeMillis()));
        // Written to the external storage root and named by the current second and a running
        // number, e.g. 20240101120000_3.png, so that each picture gets a file of its own.
        File file = new File(Environment.getExternalStorageDirectory(), filename + "_" + (++compressedCount) + ".png");
        // Write failures are only logged, and the File is returned either way.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Log.e("s", e.getMessage());
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            Log.e("s", e.getMessage());
            e.printStackTrace();
        }
        recycleBitmap(bitmap);
        return file;
    }

    /**
     * Skips a null array, null entries and bitmaps that are already recycled, so recycling the
     * same bitmap twice does nothing.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * Delivered on the main thread because it changes the adapter's data and redraws. It removes
     * one picture, chosen by the event's index, from the list of the item the event names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeletePictureEvent event) {
        pictureList.get(event.getPingjialiebiaoxiabiao()).remove(event.getTupianxiabiao());
        commentAdapter.notifyDataSetChanged();
    }


    private void uploadImge(ArrayList<String> strings, ArrayList<File> imgs, int position) {
        // The progress dialog opened here is dismissed only in sendEvaluate, once the last review
        // has answered.
        LoadingCustom.showprogress(this, "正在加载", false);
        PostFormBuilder builder = OkHttpUtils.post();
        for (int i = 0; i < strings.size(); i++) {
            // The upload file name adds the random number to the millisecond time as numbers
            // before ".png" is appended; a time of 1000 and a random value of 42 give "1042.png".
            builder.addFile(strings.get(i), System.currentTimeMillis() + new Random().nextInt(10000) + ".png", imgs.get(i));
        }
        builder.url(URL.UPLOAD);
        SharedPreferences sharedPreferences = getSharedPreferences("session", MODE_PRIVATE);
        // Sends the session token stored under "headers" in the "session" preferences, or "" when
        // none is stored.
        builder.addHeader("authorization", sharedPreferences.getString("headers", ""));
        builder.build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                UpLoadBean upLoadBean = new Gson().fromJson(response, UpLoadBean.class);
                String imgIds = "";
                // Joins the returned ids with commas and no trailing comma, so [7, 9] becomes
                // "7,9".
                for (int i = 0; i < upLoadBean.getData().size(); i++) {
                    if (i == upLoadBean.getData().size() - 1) {
                        imgIds += upLoadBean.getData().get(i);
                    } else {
                        imgIds += upLoadBean.getData().get(i) + ",";
                    }
                }
                // This item's review is sent only after its pictures have been uploaded.
                sendEvaluate(textList.get(position), starList.get(position), bean.getItems().get(position).getId(), imgIds);
            }
        });
    }


    /**
     * Rating and item id are sent as decimal strings.
     */
    private void sendEvaluate(String reviewContent, int star, int id, String imgs) {
        OkHttpUtils
                .post()
                .url(URL.GOODSCOMMENTS)
                .addParams("reviewContent", reviewContent)
                .addParams("reviewMark", star + "")
                .addParams("itemId", id + "")
                .addParams("imgs", imgs)
                .addHeader("authorization", this.getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        // Counts every answer from the server; when the count equals the number of
                        // items, it closes the dialog, shows the toast, finishes any open
                        // OrderDetailActivity, opens EvaluateSuccessActivity and finishes this
                        // screen.
                        jumpPosition++;
                        if (jumpPosition == pictureList.size()) {
                            LoadingCustom.dismissprogress();
                            jumpPosition = 0;
                            ToastUtils.showLong(EvaluateOrderActivity.this, "发表成功！");
                            ActivityCollector.finishActivities(OrderDetailActivity.class);
                            startActivity(new Intent(EvaluateOrderActivity.this, EvaluateSuccessActivity.class));
                            finish();
                        }
                    }

                });
    }

}

/*
 * Shows a fixed QR code image and account name. On open it tries to copy the name and toasts the
 * result. A long press on the image saves a bundled drawable to the gallery, and the open button
 * launches an external app by explicit component. The layout and title come from the BaseActicvity
 * hooks, and the views and click routing come from the matching binder.
 */
package com.example.administrator.qixing.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.util.SaveBitmapToPhoto;
import com.example.administrator.qixing.util.Utils;

/**
 * 公众号
 */

public class OfficialAccountActivity extends BaseActicvity {
    /**
     * This is the long-press target; its listener is set in initView, once the binder has filled
     * this field.
     */
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.title)
    View titleV1;

    @Override
    protected int setContentViewRes() {
        return R.layout.act_official_account_code;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("公众号名片");
        // Context.getColor(int) exists only from API 23; the title bar gets the translate color as
        // its background.
        titleV1.setBackgroundColor(getColor(R.color.translate));
    }

    @Override
    protected void initView() {
        // Runs each time the screen is set up, so the copy attempt and its toast happen before any
        // user action. Utils.copy reports success as a boolean, and the toast only mirrors it.
        if (Utils.copy(this, "示例科技")) {
            showToastShort("公众号复制成功");
        } else {
            showToastShort("公众号复制失败");

        }


        imgCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The drawable is decoded again on each long press rather than cached. The saved
                // file is named qx_ plus the current time in milliseconds, so repeated saves get
                // distinct names unless two land in the same millisecond.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_official_code, null);
                if (SaveBitmapToPhoto.saveImageToGallery(OfficialAccountActivity.this, bitmap, "qx_" + System.currentTimeMillis() + ".jpg")) {
                    showToastShort("保存成功");
                } else {
                    showToastShort("保存失败");
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.btn_open_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.btn_open_wx:
                try {
                    Intent intent = new Intent();
                    // An explicit launcher-style intent aimed at one package and activity. If that
                    // app is not installed, startActivity throws, and the catch turns that into a
                    // toast. FLAG_ACTIVITY_NEW_TASK starts the app in its own task instead of on
                    // this screen's back stack.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    showToastShort("您还未安装微信");
                }

                break;
        }
    }
}

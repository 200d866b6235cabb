/*
 * Builds a web-link share and hands it to the Umeng share SDK for one platform. The outcome comes
 * back through the listener field, which shows a toast through ToastUtils for success, failure or
 * cancel. The activity starts the share, while the context loads the thumbnail and shows the
 * toasts.
 */
package com.example.administrator.qixing.util;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link through the Umeng share SDK and tells the outcome in a toast.
 */
public class ShareUtil {
    private Activity activity;
    private Context context;

    public ShareUtil(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** Shares the link with its title, description and thumbnail picture to the platform. */
    public void setShare(String url, String title, String description, int thumb, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // The int goes to UMImage together with the stored context, so thumb is read as a resource
        // id and not as a URL.
        web.setThumb(new UMImage(context, thumb));
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * The field is set before the constructor body runs, but the callbacks read context only when
     * they fire, by which time the constructor has stored it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort(context, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort(context, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort(context, "分享已取消");
        }
    };
}

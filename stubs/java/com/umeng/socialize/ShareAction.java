// Stand-in for the Umeng share SDK's ShareAction. No share app is here: share() logs the platform
// and link under the tag "ShareAction" and reports the share done to the callback (onStart, then
// onResult).
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Log.i("ShareAction", platform + " " + web.toUrl());
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }
}

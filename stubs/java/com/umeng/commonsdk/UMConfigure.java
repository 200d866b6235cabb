// Stand-in for the Umeng common SDK configuration: there is no analytics or push service here, so
// init only logs what it was given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init (stand-in) appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}

// Stand-in for the Umeng push SDK's PushAgent: no push service here. addAlias answers its callback
// at once with success; register answers with a token made up on the device.
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final String deviceToken = "local-" + UUID.randomUUID().toString().replace("-", "");

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(true, "alias " + alias + " (" + aliasType + ") added");
        }
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }
}

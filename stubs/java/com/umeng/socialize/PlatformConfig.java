// Stand-in for the Umeng share SDK's PlatformConfig: no share service here, so the WeChat app id
// and secret are not used.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}

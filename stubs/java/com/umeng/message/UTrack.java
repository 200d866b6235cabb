// Stand-in for the Umeng push SDK's UTrack: holds the callback type that alias calls answer.
package com.umeng.message;

public final class UTrack {

    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}

// Stand-in for the ChuangLan Shanyan SDK's OneKeyLoginManager (carrier one-key login, not served;
// it needs a SIM card and the carriers' servers). LoginStart reports, on the main thread, that
// one-key login is unavailable (a code other than the 1000 of success), so the app's own fallback
// runs.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

public class OneKeyLoginManager {
    private static final int CODE_UNAVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginListener listener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void set(Context context, String appId, String appKey) {
    }

    public void setCTCCImgLogo(int resId) {
    }

    public void setCMCCImgLogo(String name) {
    }

    public void setCUCCImgLogo(int resId) {
    }

    public void setShowHelpBtn(boolean show) {
    }

    public void init() {
    }

    public void setOneKeyLoginListener(int timeoutSeconds, OneKeyLoginListener listener) {
        this.listener = listener;
    }

    public void LoginStart() {
        final OneKeyLoginListener current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.getPhoneCode(CODE_UNAVAILABLE, "one-key login is not available here");
            }
        });
    }
}

// Stand-in for the MagicWindow SDK's YYBCallback (not served): the app-store link check's result.
package cn.magicwindow.mlink;

import android.content.Context;

public interface YYBCallback {
    void onFailed(Context context);

    void onSuccess();
}

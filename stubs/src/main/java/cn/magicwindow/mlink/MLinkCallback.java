// Stand-in for the MagicWindow SDK's MLinkCallback (not served): one deep-link route.
package cn.magicwindow.mlink;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public interface MLinkCallback {
    void execute(Map<String, String> params, Uri link, Context context);
}

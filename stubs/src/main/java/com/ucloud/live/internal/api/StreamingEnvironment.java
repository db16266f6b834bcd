// Stand-in for the UCloud live SDK's streaming environment entry (not served; the caller knew it
// by an obfuscated name, its real name unknown). It would register the publish key and fetch the
// device settings from UCloud, which can't be reached here: the calls are accepted.
package com.ucloud.live.internal.api;

import android.content.Context;

public class StreamingEnvironment {
    private StreamingEnvironment() {
    }

    public static void initStreaming(String publishKey) {
    }

    public static void syncMobileConfig(Context context, long intervalSeconds) {
    }
}

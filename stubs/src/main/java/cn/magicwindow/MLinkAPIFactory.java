// Stand-in for the MagicWindow SDK's MLinkAPIFactory (not served).
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {
    private MLinkAPIFactory() {
    }

    public static MLink createAPI(Context context) {
        return MLink.getInstance(context);
    }
}

// Stand-in for the MagicWindow SDK's MWConfiguration (deep-link service, not served).
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {
    public MWConfiguration(Context context) {
    }

    public MWConfiguration setLogEnable(boolean enabled) {
        return this;
    }
}

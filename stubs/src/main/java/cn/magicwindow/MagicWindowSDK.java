// Stand-in for the MagicWindow SDK entry (deep-link and attribution service, not served); its
// server can't be reached, so initialisation does nothing.
package cn.magicwindow;

public class MagicWindowSDK {
    private MagicWindowSDK() {
    }

    public static void initSDK(MWConfiguration configuration) {
    }
}

// Stand-in for the Hyphenate (Easemob) IM SDK's EMConnectionListener, which is not served.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}

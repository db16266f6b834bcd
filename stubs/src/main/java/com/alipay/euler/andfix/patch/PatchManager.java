// Stand-in for AndFix's PatchManager (hot patching, not served). Patches can't be applied to this
// runtime, so none is loaded; the calls are accepted and do nothing.
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.io.IOException;

public class PatchManager {
    public PatchManager(Context context) {
    }

    public void init(String appVersion) {
    }

    public void loadPatch() {
    }

    public void addPatch(String path) throws IOException {
    }

    public void removeAllPatch() {
    }
}

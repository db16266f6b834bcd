// Stand-in for the Testin crash-reporting agent (not served); no report leaves this machine, so the
// calls do nothing.
package com.testin.agent;

import android.content.Context;

public class TestinAgent {
    private TestinAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onStop(Context context) {
    }
}

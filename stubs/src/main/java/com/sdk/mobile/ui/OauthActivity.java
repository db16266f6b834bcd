// Stand-in for the carrier one-key login SDK's authorization screen (com.sdk.mobile.ui, not served).
// The SDK opens it only after a carrier answered, which can't happen here; it closes at once.
package com.sdk.mobile.ui;

import android.app.Activity;
import android.os.Bundle;

public class OauthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

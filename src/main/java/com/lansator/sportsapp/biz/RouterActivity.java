/*
 * Forwards an incoming link to UrlRouter, then closes at once with RESULT_OK.
 */
package com.lansator.sportsapp.biz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lansator.router.UrlRouter;

public class RouterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        String url;
        if (bundle != null && bundle.containsKey("url")) {
            url = bundle.getString("url");
        } else {
            String s = uri.getScheme() + "://";
            url = uri.toString().replaceFirst(s, "");
            if (UrlRouter.getInstance().getPendingRoute() != null) {
                UrlRouter.getInstance().open(UrlRouter.getInstance().getPendingRoute(), this);
            }
        }
        UrlRouter.getInstance().open(url, this);
        setResult(RESULT_OK, null);
        finish();
    }
}

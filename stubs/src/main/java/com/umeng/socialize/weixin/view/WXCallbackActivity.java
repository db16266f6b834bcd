// Stand-in for the Umeng share SDK's WeChat callback screen (not served); the app names it only for
// its log tag and has its own WeChat callback screen.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}

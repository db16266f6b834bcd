/*
 * Shows a crash screen and, when the intent extra "ex" holds a Throwable, posts its stack trace to
 * an error log endpoint. The post also carries the user id, version code, device serial and device
 * brand. CrashReportListener finishes this activity and ends the process when the upload
 * completes.
 */
package com.lansator.sportsapp.service;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常提示界面
 */
public class CrashActivity extends Activity {
    /**
     * Key under which the caller puts the Serializable Throwable.
     */
    public static final String EXTRA_EXCEPTION = "ex";

    private Throwable crash;

    private void reportCrash() {
        crash = (Throwable) getIntent().getSerializableExtra(EXTRA_EXCEPTION);
        if (crash != null) {
            // Writes the throwable's trace and then the trace of each cause in its chain into one
            // string.
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            crash.printStackTrace(writer);

            Throwable cause = crash.getCause();
            while (cause != null) {
                cause.printStackTrace(writer);
                cause = cause.getCause();
            }
            String error = stringWriter.toString();
            writer.close();

            // getCurrentUser must return a user here, because its id is read without a check.
            User currentUser = MyApplication.getCurrentUser();

            AbRequestParams params = new AbRequestParams();
            params.put("content", error);
            params.put("uid", currentUser.getUserId()+"");
            params.put("app", "1");
            params.put("v", MyApplication.getInstance().getVersionCode(this));
            params.put("serial", LoginChecker.getSerial(this));
            // Formats the device as "[manufacturer]" followed directly by brand and model, with no
            // separator.
            params.put("brand", "[" + Build.MANUFACTURER + "]" + Build.BRAND + Build.MODEL);
            params.put("type", "2");


            AbHttpUtil httpUtil = new AbHttpUtil<>(this);
            AppLog.logInfo("aa", "http://service.sportsapp.example/api.php/app/errorLog");
            httpUtil.post("http://service.sportsapp.example/api.php/app/errorLog", params, new CrashReportListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crash);

        // Runs after the layout is set, so the crash screen shows while the upload runs.
        reportCrash();
    }

}

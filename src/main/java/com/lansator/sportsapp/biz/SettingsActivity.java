/*
 * Settings screen: shows the sound state from a stored flag, connects the update, feedback, about
 * and help rows to their click listeners, and runs the update check behind a progress dialog.
 */
package com.lansator.sportsapp.biz;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.update.ApkUpdater;

//设置
public class SettingsActivity extends AbstractActivity {
    private static final String TAG = "SettingsActivity";
    ImageView soundIcon;

    private RelativeLayout updateLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout helpLayout;

    private void initViews3() {
        soundIcon = (ImageView)findViewById(R.id.sound_state);
        // A stored referralaudio of 0 shows the sound-on icon; any other value shows the sound-off
        // icon.
        if(helper.getInt("referralaudio")==0){
            soundIcon.setImageResource(R.drawable.sound_open);

        }else{
            soundIcon.setImageResource(R.drawable.sound_close);

        }

        updateLayout = (RelativeLayout) findViewById(R.id.rl_update);
        feedbackLayout = (RelativeLayout) findViewById(R.id.rl_feedback);
        aboutLayout = (RelativeLayout) findViewById(R.id.rl_about);
        helpLayout = (RelativeLayout) findViewById(R.id.rl_help);

        updateLayout.setOnClickListener(new SettingsActionClickListener(this));
        feedbackLayout.setOnClickListener(new SettingsFeedbackClickListener(this));
        aboutLayout.setOnClickListener(new SettingsLanguageClickListener(this));
        helpLayout.setOnClickListener(new SettingsSoundClickListener(this));
    }

    private void setupTitle() {
        setTitle(R.string.title_settings);
    }

    /**
     * The dialog is shown first; the ApkUpdater, given SettingsUpdateHandler, is then passed to
     * SettingsDelayedRunnable.
     */
    final void checkUpdate() {
        showProgressDialog("检查更新中,请稍候...");
        SettingsUpdateHandler checkUpdateHandler = new SettingsUpdateHandler(
                SettingsActivity.this);
        final ApkUpdater checkUpdate = new ApkUpdater(SettingsActivity.this,
                checkUpdateHandler);
        // 延迟100毫秒
        new Handler().postDelayed(new SettingsDelayedRunnable(this, checkUpdate), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initViews3();
        setupTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page timing ends here under TAG and starts again in onResume with the same
        // tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}

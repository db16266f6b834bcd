/*
 * Lets the user choose between two display languages, stored as 0 for the simplifiedLayout row and
 * 1 for the traditionalLayout row. onCreate finds the views, then restoreLanguage shows the check
 * mark for the value saved under "language". Tapping a row clears both check boxes, shows its own
 * and saves the new value through saveLanguage.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppConfig;

public class LanguageSettingsActivity extends AbstractActivity implements OnClickListener {
    private LinearLayout simplifiedLayout;
    private LinearLayout traditionalLayout;
    private CheckBox simplifiedCheck;
    private CheckBox traditionalCheck;
    private static final String TAG = "LanguageSettingsActivity";
    /**
     * Saves in two places: the int under "language" in helper, and its string form in
     * AppConfig.language, e.g. 1 becomes "1".
     */
    private void saveLanguage(int language) {
        helper.putInt("language", language);
        AppConfig.language = String.valueOf(language);
    }
    /**
     * Hides as well as unchecks both boxes, so afterwards only a box set visible next can show.
     */
    private void resetChecks() {
        simplifiedCheck.setChecked(false);
        simplifiedCheck.setVisibility(View.INVISIBLE);
        traditionalCheck.setChecked(false);
        traditionalCheck.setVisibility(View.INVISIBLE);
    }
    private void initViews() {
        simplifiedLayout = (LinearLayout) findViewById(R.id.ll_jtzw);
        simplifiedLayout.setOnClickListener(this);
        traditionalLayout = (LinearLayout) findViewById(R.id.ll_ftyy);
        traditionalLayout.setOnClickListener(this);
        simplifiedCheck = (CheckBox) findViewById(R.id.cb_jtzw);
        traditionalCheck = (CheckBox) findViewById(R.id.cb_ftyy);
    }
    private void restoreLanguage() {
        // The stored value picks the box to show: 0 marks simplifiedCheck, 1 marks
        // traditionalCheck.
        int lang = helper.getInt("language");
        resetChecks();
        // Any stored value other than 0 or 1 leaves both boxes hidden and unchecked.
        switch (lang) {
            case 0:
                simplifiedCheck.setChecked(true);
                simplifiedCheck.setVisibility(View.VISIBLE);
                break;
            case 1:
                traditionalCheck.setChecked(true);
                traditionalCheck.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Each branch resets first so the other box is hidden and unchecked before this one is
        // shown and saved.
        if (viewId==R.id.ll_jtzw) {
            resetChecks();
            simplifiedCheck.setChecked(true);
            simplifiedCheck.setVisibility(View.VISIBLE);
            saveLanguage(0);
        } else if (viewId==R.id.ll_ftyy){
            resetChecks();
            traditionalCheck.setChecked(true);
            traditionalCheck.setVisibility(View.VISIBLE);
            saveLanguage(1);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languagesettings);
        setTitle(R.string.title_lang);

        initViews();
        restoreLanguage();
    }
    @Override
    public void onPause() {
        super.onPause();
        // 统计页面
        com.umeng.analytics.MobclickAgent.onPageEnd("LanguageSettingsActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // 统计页面
        com.umeng.analytics.MobclickAgent.onPageStart("LanguageSettingsActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}

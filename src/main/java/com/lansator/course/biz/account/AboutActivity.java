/*
 * Shows the About screen: it sets the toolbar title to "关于" followed by the app name, fills the
 * hotline and site texts according to AppConfig.APP_VARIANT, and shows the version from
 * LoginChecker. ButterKnife binds the views, so ButterKnife.bind must run after setContentView and
 * before any field is used.
 */
package com.lansator.course.biz.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.site_tv)
    TextView siteTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        new ToolbarHelper(this, toolbar, true).setTitle("关于" + getString(R.string.app_name));
        // A value of 1 selects one pair of strings; every other value selects the _dfw pair.
        if (AppConfig.APP_VARIANT == 1) {
            mobileTv.setText(R.string.usercenter_mfrx);
            siteTv.setText(R.string.usercenter_gw);
        } else {
            mobileTv.setText(R.string.usercenter_mfrx_dfw);
            siteTv.setText(R.string.usercenter_gw_dfw);
        }
        // For example, a version name of "2.1.0" is shown as "V2.1.0".
        versionTv.setText(String.format("V%s", LoginChecker.getVersionName(this)));
    }

    @OnClick(R.id.leave_msg_rl)
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}

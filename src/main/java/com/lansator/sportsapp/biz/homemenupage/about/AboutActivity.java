/*
 * Shows the About screen. onCreate inflates the layout, lets ButterKnife bind views and click
 * handlers, titles the toolbar, and fills the phone, site and version texts. Two clickable rows
 * both lead to onClick. One opens the feedback screen; the other launches a market intent for this
 * package, or shows a toast when no store app can take it.
 */
package com.lansator.sportsapp.biz.homemenupage.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homemenupage.set.FeedbackActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

public class AboutActivity extends BaseActivity {
    @BindView(2131432001)
    Toolbar toolbar;
    @BindView(2131432770)
    TextView versionTv;
    @BindView(2131431669)
    TextView siteTv;
    @BindView(2131430228)
    TextView mobileTv;

    /**
     * Both bound rows share this handler; the switch separates them by view id, and any other id
     * does nothing.
     */
    @OnClick({2131429628, 2131428890})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leave_msg_rl: {
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            }
            case R.id.grade_rl: {
                String packageName = this.getPackageName();
                Intent intent = ProfileNavigator.createMarketIntent(this, packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app handles the intent, so
                // checking first avoids an ActivityNotFoundException and shows a toast asking the
                // user to install an app market instead.
                if (intent.resolveActivity(this.getPackageManager()) != null) {
                    this.startActivity(intent);
                    break;
                }
                ToastUtil.getInstance(this).show("请先安装应用市场");
                break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_about);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        new ToolbarHelper(this, toolbar, true).setTitle("关于");
        // An appType of 1 selects the first pair of phone and site strings; every other value uses
        // the second pair.
        if (AppConfig.appType == 1) {
            this.mobileTv.setText(R.string.usercenter_mfrx);
            this.siteTv.setText(R.string.usercenter_gw);
        } else {
            this.mobileTv.setText(R.string.usercenter_mfrx_dfw);
            this.siteTv.setText(R.string.usercenter_gw_dfw);
        }
        // Prefixes the version name with V, so a version name of 2.3.1 is shown as V2.3.1.
        this.versionTv.setText(String.format("V%s", NavigationHelper.getVersionName(this)));
    }
}

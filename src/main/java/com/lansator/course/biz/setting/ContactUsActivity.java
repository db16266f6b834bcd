/*
 * Builds a contact screen with a titled toolbar and the app's version, and turns taps on the
 * hot-line and mail rows into call or mail intents. ButterKnife fills the annotated fields and
 * routes both row clicks to onViewClicked, so the layout must be set before binding.
 */
package com.lansator.course.biz.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.utils.AppHelper;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.util.AppUtil;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.version_name_tv)
    TextView mVersionNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);

        ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
        helper.setTitle("联系我们");

        // The version name gets a V prefix, so a version name of 1.2.0 shows as V1.2.0.
        mVersionNameTv.setText(String.format("V%s", AppUtil.getVersionName(this)));
    }

    @OnClick({R.id.hot_line_ll, R.id.mail_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hot_line_ll: {
                Intent intent = AppHelper.createCallIntent(this, getString(R.string.contact_hot_line), false);
                // A null intent is skipped, so the tap then does nothing instead of starting an
                // activity.
                if (intent != null) {
                    startActivity(intent);
                }
                break;
            }
            case R.id.mail_ll:
                Intent intent = AppHelper.createMailIntent(this, getString(R.string.contact_mail));
                if (intent != null) {
                    startActivity(intent);
                }
                break;
        }
    }
}

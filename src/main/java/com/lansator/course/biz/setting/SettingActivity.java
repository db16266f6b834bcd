/*
 * Builds a settings screen that shows the current cache size, hides the user row when nobody is
 * logged in, and handles taps on the clear-cache, about and user rows. Clearing the cache calls
 * updateCacheSize again, so the shown size follows the cleared state. The about row opens
 * ContactUsActivity and the user row opens UserInfoActivity.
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
import com.lansator.course.utils.CacheManager;
import com.lansator.course.utils.UserManager;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.cache_size_tv)
    TextView mCacheSizeTv;
    @BindView(R.id.user_tv)
    TextView mUserTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
        helper.setTitle("设置");

        updateCacheSize();

        // Only visibility changes here, and the binding still puts a listener on this row, but a
        // view that is gone gets no taps.
        if (!UserManager.getInstance().isLogin(this)) {
            mUserTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cache_clear_ll, R.id.about_tv, R.id.user_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cache_clear_ll:
                CacheManager.clearCache(this);
                // Refreshing right after clearing keeps the label from showing the old size.
                updateCacheSize();
                break;
            case R.id.about_tv:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.user_tv:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
        }
    }

    /**
     * Any exception while reading the size is printed and swallowed, which leaves the previous
     * text in place, so a failed read neither crashes onCreate nor the clear action.
     */
    private void updateCacheSize() {
        try {
            mCacheSizeTv.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}

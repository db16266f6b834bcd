/*
 * Hosts RecommendClubFragment in container_layout below a toolbar with a fixed title and a help
 * icon whose clicks go to RaidersTipClickListener.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.LoadingDialog3;

public class RecommendClubActivity extends BaseActivity {
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    ToolbarHelper titleBar;
    LoadingDialog3 progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recommendclub);
        ButterKnife.bind(this);
        titleBar = new ToolbarHelper(this, mToolBar, true);
        titleBar.setTitle("盈彩俱乐部");
        // The icon is registered with spot_icon_help as its action id.
        titleBar.addIconAction(R.drawable.spot_icon_help_default, R.id.spot_icon_help, new RaidersTipClickListener(this));
        progressDialog = new LoadingDialog3(this);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            RecommendClubFragment recommendClubFragment = new RecommendClubFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, recommendClubFragment).commit();
        }
    }

}

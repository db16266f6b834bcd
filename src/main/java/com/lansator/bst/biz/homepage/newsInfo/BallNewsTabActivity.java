/*
 * Hosts one HomeBallNewsFragment under a toolbar. onCreate sets the layout, binds the toolbar,
 * titles it through ToolbarHelper and adds the fragment to container_ball_news_tab.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 球经列表
 */
public class BallNewsTabActivity extends BaseActivity{

    @BindView(R.id.toolBar)
    Toolbar mToolBar;

    ToolbarHelper toolBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ball_news_tab);
        ButterKnife.bind(this);
        toolBarHelper =  new ToolbarHelper(this, mToolBar,true);
        toolBarHelper.setTitle("球经");
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and a second add would stack a copy. commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                                   .add(R.id.container_ball_news_tab,new HomeBallNewsFragment())
                                   .commitAllowingStateLoss();
        }
    }
}

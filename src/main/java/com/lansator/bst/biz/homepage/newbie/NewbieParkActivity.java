/*
 * Shows a page with two tabs. The newbie-park fragment and the meeting-expert fragment are added
 * to one adapter in that order and shown by the ViewPager. The tab strip is then bound to that
 * pager, so the tab order follows the order in which the fragments were added.
 */
package com.lansator.bst.biz.homepage.newbie;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.homepage.newbie.expert.MeetingExpertFragment;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieParkFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

public class NewbieParkActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip mTabStrip;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbie_park);
        // Binding must follow setContentView; before it the annotated view fields are still null.
        ButterKnife.bind(this);
        new ToolbarHelper(this, mToolBar, true);
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        NewbieParkFragment newbieParkFragment = new NewbieParkFragment();
        adapter.addFragment(newbieParkFragment,"新手乐园");
        MeetingExpertFragment meetingExpertFragment = new MeetingExpertFragment();
        adapter.addFragment(meetingExpertFragment,"遇见名家");
        mContentVp.setAdapter(adapter);
        // Comes after setAdapter so the pager already holds both pages when the strip attaches to
        // it.
        mTabStrip.setViewPager(mContentVp);
    }
}

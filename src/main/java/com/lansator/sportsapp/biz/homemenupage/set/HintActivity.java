/*
 * Shows one settings fragment in a ViewPager chosen by the EXTRA_CONTEXT_SET intent extra, and
 * opens the page given by EXTRA_CURRENT. onCreate reads both extras and builds the ToolbarHelper
 * before setupViewPager, which sets the title through that helper. Value 1 shows attention
 * settings and 2 shows SMS settings, both with the tab strip hidden; any other value shows
 * attention settings with the tabs visible.
 */
package com.lansator.sportsapp.biz.homemenupage.set;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homemenupage.set.fragment.BstSettingMessageFragment;
import com.lansator.sportsapp.biz.homemenupage.set.fragment.NewAttentionSettingsFragment;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

/**
 * 设置提醒页面
 */
public class HintActivity extends BaseActivity {

    /**
     * 传递当前选中的Tab
     */
    public static final String EXTRA_CURRENT = "current";
    /**
     * 传递设置类型
     */
    public static final String EXTRA_CONTEXT_SET = "contextset";

    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Requested start page, 0 when the extra is absent.
     */
    private int currentPage;
    private int contextSet;

    private ToolbarHelper toolbarHelper;

    private void setupViewPager() {

        // Each branch below overwrites this, so the title shown ends up as 设置.
        toolbarHelper.setTitle("设置提醒");

        viewPager = (ViewPager) findViewById(R.id.viewpage);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        if(contextSet == 1) { //关注设置
            adapter.addFragment(new NewAttentionSettingsFragment(),"设置");
            toolbarHelper.setTitle("设置");
            tabLayout.setVisibility(View.GONE);
        } else if(contextSet == 2) { //手机短信
            adapter.addFragment(new BstSettingMessageFragment(),"手机短信");
            toolbarHelper.setTitle("设置");
            tabLayout.setVisibility(View.GONE);
        } else {
            toolbarHelper.setTitle("设置");
            adapter.addFragment(new NewAttentionSettingsFragment(),"设置");
        }

        viewPager.setAdapter(adapter);
        // Ignores an out-of-range page: with a single fragment, any currentPage above 0 leaves the
        // first page showing.
        if (viewPager != null && currentPage < adapter.getCount()) {
            viewPager.setCurrentItem(currentPage);
        }

        // A limit equal to the page count keeps every page alive offscreen, so switching pages
        // does not recreate fragments.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);

        currentPage = getIntent().getIntExtra(EXTRA_CURRENT, 0);
        contextSet = getIntent().getIntExtra(EXTRA_CONTEXT_SET, 0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbarHelper = new ToolbarHelper(this,toolbar,true);

        setupViewPager();
    }

    private boolean tabsEnabled = true;

}

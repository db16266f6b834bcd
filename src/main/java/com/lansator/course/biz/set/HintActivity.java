/*
 * Hosts settings fragments in a ViewPager linked to a TabLayout, choosing the content from intent
 * extras. onCreate reads the starting page index and the context set, builds the toolbar helper,
 * and then calls initViews. A context set of 1 or 2 adds a single fragment and hides the tab bar.
 * Any other value shows NewAttentionSettingsFragment with the tab bar visible.
 */
package com.lansator.course.biz.set;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.course.biz.set.fragment.BstSettingMessageFragment;
import com.lansator.course.biz.set.fragment.NewAttentionSettingsFragment;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HintActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private ToolbarHelper toolbarHelper;
    public static final String EXTRA_CURRENT = "current";
    // selects which settings page is shown (1, 2 or default)
    public static final String EXTRA_CONTEXT_SET = "contextset";
    private int currentIndex;
    private int contextSet;
    private boolean ready = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);
        // Both extras default to 0 when absent, which selects the default branch and the first
        // page.
        currentIndex = getIntent().getIntExtra(EXTRA_CURRENT, 0);
        contextSet = getIntent().getIntExtra(EXTRA_CONTEXT_SET, 0);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbarHelper = new ToolbarHelper(this, toolbar, true);
        initViews();
    }

    private void initViews() {
        toolbarHelper.setTitle("设置提醒");
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Branches 1 and 2 hide the tab bar because they add only one page.
        if (contextSet == 1) {
            adapter.addFragment(new NewAttentionSettingsFragment(), "设置");
            toolbarHelper.setTitle("设置");
            tabLayout.setVisibility(View.GONE);
        } else if (contextSet == 2) {
            adapter.addFragment(new BstSettingMessageFragment(), "手机短信");
            toolbarHelper.setTitle("设置");
            tabLayout.setVisibility(View.GONE);
        } else {
            toolbarHelper.setTitle("设置");
            adapter.addFragment(new NewAttentionSettingsFragment(), "设置");
        }

        viewPager.setAdapter(adapter);
        // The starting index is applied only when it is below the page count. With one page, a
        // currentIndex of 1 is ignored and page 0 stays selected.
        if (viewPager != null && currentIndex < adapter.getCount()) {
            viewPager.setCurrentItem(currentIndex);
        }
        // Setting the offscreen limit to the page count keeps every page alive, so they are not
        // recreated when the user swipes.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Tabs are built from the adapter's page titles. This runs even when the tab bar is
        // hidden.
        tabLayout.setupWithViewPager(viewPager);
    }
}

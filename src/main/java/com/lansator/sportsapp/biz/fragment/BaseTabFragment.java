/*
 * Deprecated base for a fragment whose layout holds an AbSlidingTabView. onCreateView inflates the
 * layout and styles the tab bar, then calls onTabsReady, the hook where a subclass fills titles
 * and fragments and calls updateTabs. tabView stays null until onCreateView runs. getCurrentTab
 * guards against that, but updateTabs, setTabViewId and selectTab need it set.
 */
package com.lansator.sportsapp.biz.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.view.sliding.AbSlidingTabView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含tab栏的基础Fragment
 */
@Deprecated
public class BaseTabFragment extends BaseFragment {

    protected AbSlidingTabView tabView;
    protected View rootView;

    /**
     * 每一项的标题
     */
    protected List<String> titles = new ArrayList<String>();
    /**
     * 每一项的Fragment
     */
    protected List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * 每一项图标
     */
    protected List<Drawable> icons = null;

    private void initTabView() {
        tabView = (AbSlidingTabView) rootView.findViewById(R.id.mTopTabView);
        tabView.setTabTextColor(Color.BLACK);
        tabView.setTabSelectColor(Color.WHITE);
        tabView.setTabBackgroundResource(R.color.gray_score_bg);
        tabView.setTabLayoutBackgroundResource(R.color.white_timeselect);
    }

    /**
     * 当前Tab
     *
     * @return
     */
    public int getCurrentTab() {
        return tabView != null ? tabView.getViewPager().getCurrentItem() : 0;
    }

    /**
     * 更新子Item
     */
    public void updateTabs() {
        // Clears the old items first, so repeated calls replace the tabs instead of appending to
        // them.
        tabView.removeAllItemViews();
        // Keeps every tab's page alive; with three titles the limit is 3. ViewPager raises a limit
        // below 1 to 1, so an empty titles list still gives 1.
        tabView.getViewPager().setOffscreenPageLimit(this.titles.size());
        tabView.addItemViews(this.titles, this.fragments);
    }

    public void setTabViewId(int viewId) {
        tabView.getViewPager().setId(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tabbase, container, false);

        initTabView();
        // Runs after initTabView, so the hook can call updateTabs on a tab bar that is already
        // found and styled.
        this.onTabsReady();
        return rootView;
    }


    public void onTabsReady() {

    }

    /**
     * 选中指定的Tab
     *
     * @param index
     */
    public void selectTab(int index) {
        // Compared against the adapter count, not the pages currently attached to the ViewPager.
        // Larger indices are ignored.
        if (tabView.getViewPager().getAdapter() != null
                && index < tabView.getViewPager().getAdapter().getCount()) {
            tabView.getViewPager().setCurrentItem(index);
        }
    }
}

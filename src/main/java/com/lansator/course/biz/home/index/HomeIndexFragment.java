/*
 * Builds a tab strip over a pager in code, then on lazy load asks the server for the sport tabs
 * and fills the pager from them. Each tab goes through pageOf, which only knows the recommend and
 * expert ids; any other id gets no page. A failed request or an empty list falls back to a single
 * 推荐 home page. The api made in onCreate serves the request and is disposed in onDestroy.
 */
package com.lansator.course.biz.home.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.api.home.HomeServerApi;
import com.lansator.course.biz.home.HomePageFragment;
import com.lansator.course.biz.product.index.ExpertFragment;
import com.lansator.course.model.home.HomeSportTabItem;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.List;

/**
 * The 首页 tab of the old home: the home page, plus one page per tab the server lists (the
 * expert tab shows the experts). Without the server's tabs only the home page shows.
 */
public class HomeIndexFragment extends BaseFragment {

    /**
     * Both views are created in onCreateView and only read by showTabs, which runs after a
     * response while the view still exists.
     */
    private PagerSlidingTabStrip tabStrip;
    private ViewPager pager;
    private HomeServerApi api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new HomeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabStrip = new PagerSlidingTabStrip(inflater.getContext());
        root.addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(inflater.getContext());
        // A pager that hosts fragments needs a view id, and generateViewId supplies one that does
        // not clash with other generated ids.
        pager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all the height left under the strip.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onLazyLoad() {
        api.getHomeSportTabs(new HashMap<String, String>(), new ApiCallback<List<HomeSportTabItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<HomeSportTabItem>> response) {
                // The answer can arrive after the view is destroyed, when tabStrip and pager
                // belong to a dead layout, so the result is dropped then.
                if (getView() != null) {
                    // An error becomes null, so it takes the same fallback as an empty list.
                    showTabs(response.hasError() ? null : response.getData());
                }
            }
        });
    }

    private void showTabs(List<HomeSportTabItem> tabs) {
        // The child fragment manager makes the pages belong to this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        if (tabs == null || tabs.isEmpty()) {
            adapter.addFragment(new HomePageFragment(), "推荐");
        } else {
            // Tabs keep the server's order; an unmatched id is skipped, so a non-empty list whose
            // ids all miss leaves the pager with no pages.
            for (HomeSportTabItem tab : tabs) {
                Fragment page = pageOf(tab);
                if (page != null) {
                    adapter.addFragment(page, tab.getName());
                }
            }
        }
        pager.setAdapter(adapter);
        tabStrip.setViewPager(pager);
    }

    @Nullable
    private static Fragment pageOf(HomeSportTabItem tab) {
        // The constant is the receiver of equals, so a null tab id falls through to null instead
        // of throwing.
        if (HomeSportTabItem.TAB_RECOMMEND.equals(tab.gettId())) {
            return new HomePageFragment();
        }
        if (HomeSportTabItem.TAB_EXPERT.equals(tab.gettId())) {
            return ExpertFragment.newInstance(0, tab.gettId());
        }
        return null;
    }

    @Override
    public void onDestroy() {
        api.dispose();
        super.onDestroy();
    }
}

/*
 * Hosts four child score pages in a ViewPager under a TabLayout, and offers a drop-down menu whose
 * entries depend on the selected page. setupTabs runs from onCreateView and wires the pager
 * listener; onActivityCreated later builds the menu list, its adapter and the popup. The page
 * listener mutates the shared menu list and the fields currentPage, filterType and matchType,
 * which the menu actions read. Filter results come back through the time-filter callback or as
 * EventBus events, and each path forwards them to the fragment at currentPage only when that
 * fragment is a ScoreBaseFragment and this fragment is visible to the user.
 */
package com.lansator.course.biz.indexScore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.indexScore.adapter.PopupListAdapter;
import com.lansator.course.biz.indexScore.listener.ItemClickListener;
import com.lansator.course.biz.indexScore.fragment.FinishedScoreFragment;
import com.lansator.course.biz.indexScore.fragment.FollowedScoreFragment;
import com.lansator.course.biz.indexScore.fragment.LiveScoreFragment;
import com.lansator.course.biz.indexScore.fragment.ScheduleScoreFragment;
import com.lansator.course.biz.indexScore.odds.OddsCompanySettingActivity;
import com.lansator.course.model.scoreIndex.LeagueFilterData;
import com.lansator.course.model.scoreIndex.MatchOddsEvBus;
import com.lansator.course.utils.ScoreFilterHelper;
import com.lansator.course.widget.CustomPopupWindow;
import com.lansator.course.widget.adapter.TabPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreTabFragment extends BaseFragment implements PopupWindow.OnDismissListener {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    TabPagerAdapter tabAdapter;
    /**
     * Optional; when it is null, page changes still update the menu and currentPage but skip
     * resetFilters and the callback.
     */
    private TabChangeListener tabChangeListener;

    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_score_tab, container, false);
        ButterKnife.bind(this, root);
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance when its view is recreated, so registration is guarded; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupTabs();
        return root;
    }


    /**
     * Backing list for the popup entries; onActivityCreated fills it with the first page's two
     * entries, and onPageSelected clears and refills it for each page.
     */
    ArrayList<String> menuTitles;
    View popupView;
    CustomPopupWindow popupWindow;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        menuTitles = new ArrayList<>();
        menuTitles.add("赛事赛选");
        menuTitles.add("赔率筛选");
        // onActivityCreated runs after onCreateView, so the popup is normally ready before the
        // menu button can be pressed; OnClick still returns early while popupWindow is null.
        popupView = View.inflate(getActivity(), R.layout.homepromotion_popup, null);
        RecyclerView popList = (RecyclerView) popupView.findViewById(R.id.pop_listview);
        popList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // menuTitles is handed to the adapter here, and onPageSelected later refills that same
        // list and calls notifyDataSetChanged on this adapter.
        PopupListAdapter popupAdapter = new PopupListAdapter(getActivity(), R.layout.pop_item_listview, 0, menuTitles);
        popList.setAdapter(popupAdapter);
        popupAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The popup is dismissed first so it does not stay above the screen or dialog that
                // the chosen entry opens.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // i is the position in menuTitles: positions 0 and 1 exist on every page, and
                // position 2 exists only on pages 1 and 2, where the list has three entries.
                switch (i) {
                    // Sends the current page index and filterType as a string, e.g. on page 2 it
                    // sends currentPage 2 and "2".
                    case 0:
                        // 赛事赛选
                        getActivity().startActivity(NewLeagueFilterActivity.newIntent(getActivity(),currentPage, filterType +""));
                        break;
                    // The odds company screen reports its choice later as a MatchOddsEvBus event,
                    // which onMatchOddsEvent handles.
                    case 1:
                        // 赔率筛选
                        Intent intent = new Intent(getActivity(), OddsCompanySettingActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 2:// 时间赛选
                        // matchType is passed as onPageSelected set it: 0 on page 2 and 2 on page
                        // 1.
                        ScoreFilterHelper.showFilterDialog(getActivity(), 2, matchType, new ScoreFilterHelper.ScoreFilterCallback() {
                            @Override
                            public void onFilterSelected(int cid, String leagueName, String color) {
                                // The dialog result is dropped when this fragment is not visible
                                // to the user, and it is applied only if the current page's
                                // fragment is a ScoreBaseFragment.
                                if (!getUserVisibleHint())
                                    return;
                                if (tabAdapter.getFragments().get(currentPage) instanceof ScoreBaseFragment){
                                    ((ScoreBaseFragment) tabAdapter.getFragments().get(currentPage)).updateFilter(leagueName);
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
        // Built once here and reused by OnClick; this fragment is the dismiss listener, so
        // onDismiss runs each time the popup closes.
        popupWindow = new CustomPopupWindow
                .PopupBuilder(getActivity())
                .setContentView(popupView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundDim(true, 0.6f)
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(this)
                .build();
    }

    /**
     * Written by onPageSelected and read by the menu actions and event handlers. currentPage
     * indexes tabAdapter's fragments, filterType goes to the league filter screen and matchType to
     * the time filter dialog. filterType starts at 1 to match page 0, which is shown first without
     * onPageSelected having run.
     */
    int currentPage;
    int filterType = 1;
    int matchType;
    int listType;


    @OnClick(R.id.score_tab_mune)
    public void OnClick(View view) {
        if (view.getId() == R.id.score_tab_mune) {
            if (popupWindow == null) {
                return;
            }
            // The offsets are given in dp and converted to pixels, so the popup keeps the same
            // placement relative to the menu button on any screen density.
            popupWindow.showAsDropDown(view, (int) dpToPx(getActivity(), 30), (int) dpToPx(getActivity(), 40));
        }
    }

    /**
     * applyDimension multiplies by the display density, e.g. 30 dp at density 2.0 gives 60.0 px;
     * callers truncate the result with an int cast.
     */
    public float dpToPx(Context context, float dpValue) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private void setupTabs() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabAdapter.addFragment(new LiveScoreFragment(), "即时");// 即时比分
        tabAdapter.addFragment(new FinishedScoreFragment(), "完场");// 已完成
        tabAdapter.addFragment(new ScheduleScoreFragment(), "赛程");// 赛程
        tabAdapter.addFragment(new FollowedScoreFragment(), "我的关注");// 我的关注
        viewpage.setAdapter(tabAdapter);
        // With the limit equal to the page count (4), the pager keeps every page created instead
        // of destroying pages more than one step from the current one.
        viewpage.setOffscreenPageLimit(tabAdapter.getCount());
        AbViewUtil.measureView(tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Links tabs and pages so that selecting either one moves the other; the order of the
        // addFragment calls fixes the page indexes used in onPageSelected.
        tabLayout.setupWithViewPager(viewpage);
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Rebuilds the menu for each page: pages 0 and 3 get two entries, and pages 1 and
                // 2 get a third, time-filter entry. Page 3 leaves filterType and matchType as the
                // previous page set them, e.g. moving from page 1 to page 3 keeps filterType 3 and
                // matchType 2.
                menuTitles.clear();
                switch (position) {
                    // 即时比分
                    case 0:
                        menuTitles.add("赛事赛选");
                        menuTitles.add("赔率筛选");
                        filterType = 1;
                        break;
                    // 赛程
                    case 2:
                        menuTitles.add("赛事赛选");
                        menuTitles.add("赔率筛选");
                        menuTitles.add("时间赛选");
                        filterType = 2;
                        matchType = 0;
                        break;
                    // 完场
                    case 1:
                        menuTitles.add("赛事赛选");
                        menuTitles.add("赔率筛选");
                        menuTitles.add("时间赛选");
                        filterType = 3;
                        matchType = 2;
                        break;
                    // 关注赛事
                    case 3:
                        menuTitles.add("赛事赛选");
                        menuTitles.add("赔率筛选");
                        break;
                }
                // popupView is null until onActivityCreated, so a page change before then skips
                // the redraw.
                if (popupView != null) {
                    RecyclerView popList = (RecyclerView) popupView.findViewById(R.id.pop_listview);
                    if (popList.getAdapter() != null) {
                        popList.getAdapter().notifyDataSetChanged();
                    }
                }
                // currentPage is updated even while this fragment is hidden, so later events
                // target the page selected last.
                currentPage = position;
                if (!getUserVisibleHint())
                    return;
                if (tabChangeListener != null) {
                    // resetFilters receives a 1-based page number, e.g. selecting page 1 calls
                    // resetFilters(2).
                    if (tabAdapter.getFragments().get(position) instanceof ScoreBaseFragment){
                        ((ScoreBaseFragment) tabAdapter.getFragments().get(position)).resetFilters(position + 1);
                    }
                    tabChangeListener.onTabSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This has effect only if setTabChangeListener was called before onCreateView; the
        // listener is then told that page 0 is showing, because the pager does not call
        // onPageSelected for its initial page.
        if (tabChangeListener != null) {
            tabChangeListener.onTabSelected(0);
        }
        if (tabChangeListener != null) {
            tabChangeListener.onTabSelected(0);
        }
    }

    @Override
    public void onDismiss() {
        // Puts the host window back to full opacity when the popup closes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeagueFilter(LeagueFilterData event) {
        if (!getUserVisibleHint() || !(tabAdapter.getFragments().get(currentPage) instanceof ScoreBaseFragment))
            return;
        ((ScoreBaseFragment) tabAdapter.getFragments().get(currentPage)).setDateFilter(event.getLeagueIds());
    }

    /**
     * 响应公司的选择
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchOddsEvent(MatchOddsEvBus event) {
        // Receives the company id that OddsCompanySettingActivity posts when it closes, and passes
        // it to setLeagueFilter of the current page under the same visibility and type checks.
        if (!getUserVisibleHint() || !(tabAdapter.getFragments().get(currentPage) instanceof ScoreBaseFragment))
            return;
        ((ScoreBaseFragment) tabAdapter.getFragments().get(currentPage)).setLeagueFilter(event.getCid());
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView; after this, no more events reach the
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Tells the host which page index, from 0 to 3, became selected.
     */
    public interface TabChangeListener {
        void onTabSelected(int position);

    }
}

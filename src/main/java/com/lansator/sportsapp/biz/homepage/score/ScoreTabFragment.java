/*
 * Hosts the four score pages, ScoreFragmentType1 to 4, in a scrollable TabLayout with a ViewPager,
 * and routes menu choices and EventBus events to the current page. onCreateView binds views and
 * registers with EventBus. onLazyLoad then builds the popup menu and the pager, so the
 * pager-dependent handlers assume lazy loading has already run. currentPosition selects the target
 * page for filters and display-mode switches, while the Actuary event updates a badge on the
 * fourth tab. Visibility changes are published through AppConfig.scoreTabVisible and an
 * IsPushModel event.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.PrizeVisibilityAdapter;
import com.lansator.sportsapp.biz.homepage.score.fragment.ScoreFragmentType1;
import com.lansator.sportsapp.biz.homepage.score.fragment.ScoreFragmentType2;
import com.lansator.sportsapp.biz.homepage.score.fragment.ScoreFragmentType3;
import com.lansator.sportsapp.biz.homepage.score.fragment.ScoreFragmentType4;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.evbus.ActuaryEvbus;
import com.lansator.sportsapp.model.evbus.IsPushModel;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;
import com.lansator.sportsapp.model.evbus.MatchOddsEvBus;
import com.lansator.sportsapp.model.evbus.ScoreEvbus;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PopupHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreTabFragment extends BaseFragment implements PopupWindow.OnDismissListener {

    int tabIndex;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    CustomViewPager viewpage;
    /**
     * Holds the four page fragments in tab order, so indexes 0 to 3 match tabTitles.
     */
    FragmentTabAdapter pagerAdapter;
    int pageCount;

    /**
     * Optional outside listener told when a page is selected; initViewPager reports page 0 to it
     * during setup.
     */
    PageSelectListener tabListener;

    @BindView(R.id.score_tab_mune)
    ImageView score_tab_mune;

    View popupView;

    /**
     * Display mode, 0 or 3 in this class; switchDisplayMode flips it and passes the new value to
     * the current page.
     */
    int displayMode = 0;

    PopupHelper popupWindow;

    String tag;

    /**
     * Index of the page shown; handlers use it to pick the fragment from
     * pagerAdapter.getFragments().
     */
    int currentPosition;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The menu items and popup are built before initViewPager, so popupItems and popupAdapter
        // exist by the time switchDisplayMode runs. The third label is the one switchDisplayMode
        // swaps between two layout texts.
        popupItems = new ArrayList<>();
        popupItems.add("赛事赛选");
        popupItems.add("回报率筛选");
        popupItems.add("上下显示");
        popupItems.add("比分设置");
        popupView = View.inflate(getActivity(), R.layout.homepromotion_popup, null);
        ListView listView = (ListView) popupView.findViewById(R.id.pop_listview);
        popupAdapter = new PrizeVisibilityAdapter(getActivity(), R.layout.pop_item_listview, 0, popupItems);
        listView.setAdapter(popupAdapter);
        listView.setOnItemClickListener(new ScoreFilterItemClickListener(this));
        // The popup is focusable, closes on an outside touch, and dims the window to 0.6 alpha;
        // onDismiss restores full alpha.
        popupWindow = new PopupHelper.PopupBuilder(getActivity())
                .setContentView(popupView) // 设置PopupWindow显示的内容
                .setFocusable(true) // 设置允许获取焦点
                .setOutsideTouchable(true) // 设置允许在外点击消失
                .setDimBackgroundAlpha(true, 0.6f)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(this)
                .build();
        initViewPager();
    }


    /************
     * 滑动显示vp内容
     ************/

    private void initViewPager() {

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());

        // The order in which pages are added fixes their indexes: index 3 is the fourth page,
        // which onScoreEvent reloads and whose tab carries the badge.
        pagerAdapter.addFragment(new ScoreFragmentType1(), tabTitles[0]);
        pagerAdapter.addFragment(new ScoreFragmentType2(), tabTitles[1]);
        pagerAdapter.addFragment(new ScoreFragmentType3(), tabTitles[2]);
        pagerAdapter.addFragment(new ScoreFragmentType4(), tabTitles[3]);


        viewpage.setAdapter(pagerAdapter);
        // Keeps all four pages alive off-screen, so page fragments and their lists persist across
        // tab switches.
        viewpage.setOffscreenPageLimit(pagerAdapter.getCount());

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates the tabs from the adapter, so custom tab views can only be
        // applied after this call, in the loop below.
        tabLayout.setupWithViewPager(viewpage);

        viewpage.addOnPageChangeListener(new ScorePageChangeListener(this));
        if (tabListener != null) {
            // Page 0 is reported up front because ViewPager fires no page-selected event for the
            // initial page.
            tabListener.onPageSelected(0);
        }
        // Calls the EventBus handler directly with a null action to register the page-switch
        // listener with EventRouter during setup.
        onSwitchPageAction(null);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }
    }

    /**
     * Tab labels in page order; createTabView indexes into this array, so it needs an entry for
     * every tab.
     */
    String[] tabTitles = {"即时", "完场", "赛程", "关注"};

    public View createTabView(int index) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_score_tab, null);

        TextView tv = (TextView) view.findViewById(R.id.score_tab_context_tv);
        tv.setText(tabTitles[index]);

        // Only the fourth tab keeps a reference to its badge view, which onActuaryEvent fills.
        if (index == 3) {
            pointTextView = (TextView) view.findViewById(R.id.point_tv);
        }

        return view;

    }

    /**
     * Null until initViewPager has built the tab views, which is why onActuaryEvent checks it.
     */
    TextView pointTextView;

    public interface PageSelectListener {
        void onPageSelected(int fragment_position);
    }

    final void setCurrentPage(final int currentPage) {

        // Ignores the request unless the pager has an adapter and currentPage is in range; with
        // four pages, 4 or -1 is dropped and 0 to 3 is applied.
        if (viewpage == null || viewpage.getAdapter() == null || viewpage.getAdapter().getCount() <= 0 || currentPage < 0 || currentPage >= viewpage.getAdapter().getCount()) {
            return;
        }
        viewpage.setCurrentItem(currentPage);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    final void switchDisplayMode(final int mode) {
        // A mode of -1 does nothing; 0 sets displayMode to 3 and 3 sets it to 0, so passing the
        // current mode toggles it. Any other value leaves displayMode unchanged but still swaps
        // the menu label.
        if (mode == -1) {
            return;
        }
        if (mode == 0) {
            displayMode = 3;
        } else if (mode == 3) {
            displayMode = 0;
        }
        // Swaps whichever of the two layout labels is present, so after each switch the menu text
        // names the other option.
        for (int i = 0; i < popupItems.size(); i++) {
            if (popupItems.get(i).contains("左右显示")) {
                popupItems.set(i, "上下显示");
            } else if (popupItems.get(i).contains("上下显示")) {
                popupItems.set(i, "左右显示");
            }
        }
        popupAdapter.notifyDataSetChanged();

        // Only a page that is a ScoreBaseFragment receives the new mode, via delayedRefresh.
        if (pagerAdapter != null && pagerAdapter.getFragments().get(currentPosition) != null) {
            if (pagerAdapter.getFragments().get(currentPosition) instanceof ScoreBaseFragment) {
                if (displayMode == 0 || displayMode == 3) {
                    ((ScoreBaseFragment) pagerAdapter.getFragments().get(currentPosition)).delayedRefresh(displayMode);
                }
            }
        }
    }

    ArrayList<String> popupItems;
    PrizeVisibilityAdapter popupAdapter;

    @OnClick(R.id.score_tab_mune)
    public void onClick(final View view) {


        switch (view.getId()) {

            case R.id.score_tab_mune:

                // Clicks before onLazyLoad has built the popup are ignored; once built, the popup
                // is shown beside the icon with 30 dp and 40 dp offsets.
                if (popupWindow == null) {
                    return;
                }
                popupWindow.showToLeft(view, (int) ScreenUtil.dp2px(getActivity(), 30), (int) ScreenUtil.dp2px(getActivity(), 40));

                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scoretab, container, false);
        ButterKnife.bind(this, view);
        // Registration is guarded because the view can be created again while this object stays
        // registered, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, pairing with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onDismiss() {
        // Undoes the popup's dimming by restoring window alpha to 1 and clearing FLAG_DIM_BEHIND.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 1f;
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The static flag and the IsPushModel event both carry this tab's visibility, so other
        // components can react to whether it is shown.
        AppConfig.scoreTabVisible = isVisibleToUser;

        IsPushModel isPushModel = new IsPushModel(isVisibleToUser);
        org.greenrobot.eventbus.EventBus.getDefault().post(isPushModel);
    }

    public void setPageSelectListener(PageSelectListener pageSelectListener) {
        this.tabListener = pageSelectListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActuaryEvent(ActuaryEvbus evbus) {
        // Shows the event's size as a badge on the fourth tab, once that tab's view exists.
        if (evbus != null) {
            if (pointTextView != null) {
                pointTextView.setVisibility(View.VISIBLE);
                pointTextView.setText(evbus.getSize() + "");
            }
        }
    }

    //联赛筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeagueFilter(LeagueFilterData data) {
        // Passes league ids to the current page's filterByDate, but only while this tab is visible
        // and the page is a ScoreBaseFragment; pagerAdapter must already exist.
        if (getUserVisibleHint()) {
            if (pagerAdapter.getFragments().get(currentPosition) instanceof ScoreBaseFragment) {
                ((ScoreBaseFragment) pagerAdapter.getFragments().get(currentPosition)).filterByDate(data.getLeagueIds());
            }
        }
    }

    //筛选结果)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchOddsEvent(MatchOddsEvBus bus) {
        // Sends the event's Cid to filterByLeague on the current page, under the same visibility
        // and type checks.
        if (getUserVisibleHint()) {
            if (pagerAdapter.getFragments().get(currentPosition) instanceof ScoreBaseFragment) {
                ((ScoreBaseFragment) pagerAdapter.getFragments().get(currentPosition)).filterByLeague(bus.getCid());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreEvent(ScoreEvbus evbus) {
        // Reloads the fourth page when a score event arrives while another page is shown; if the
        // fourth page is current, nothing is reloaded here.
        if (getUserVisibleHint() && currentPosition != 3) {
            if (pagerAdapter.getFragments().get(3) instanceof ScoreBaseFragment) {
                ((ScoreBaseFragment) pagerAdapter.getFragments().get(3)).reloadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageAction(SwitchPageAction action) {
        // Each call registers a new ScoreSwitchPageListener with EventRouter under this class key;
        // the method also runs once from initViewPager with a null action.
        EventRouter.getInstance().register(ScoreTabFragment.class, new ScoreSwitchPageListener(this));
    }


    public interface TabActionListener {
        void onOptionW(String tag);

        void onOptionA(String tag);

        void onOptionT(String tag);
    }
}

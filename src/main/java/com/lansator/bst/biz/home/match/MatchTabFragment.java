/*
 * Drives a match-list screen: a horizontal date strip, an ordering filter grid, an ad banner, four
 * status tabs and a paged match list with pull-to-refresh and load-more. Every user choice (date,
 * tab, filter, EventBus filter events) writes into the shared queryParams map and then calls
 * loadMatches, so each request carries all current selections. The order of setup matters:
 * onCreate builds the helpers and the presenter, onCreateView binds the views, and onLazyLoad
 * creates the adapters and calls presenter.start(). The presenter then answers through
 * showCalendar, showAdvertise, showList and the other show* callbacks. showCalendar must run after
 * onLazyLoad because it fills filterAdapter, and it makes the first date click, which selects the
 * hot tab and starts the first list load.
 */
package com.lansator.bst.biz.home.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchCalendar;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bst.model.home.match.MatchTagFilterEvent;
import com.lansator.bst.model.home.match.MatchTagFilterInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;
import com.lansator.sportsapp.model.evbus.MatchOddsEvBus;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchTabFragment extends BaseFragment implements MatchTabContract.View2,
        StateViewHelper.OnRetryListener, MatchCalendarItemDelegate.OnCalendarItemClickListener,
        AdvertiseBannerAdapter.OnBannerClickListener,
        LoadMoreDelegate.LoadMoreCallback,
        MatchFilterItemDelegate.OnFilterSelectListener,
        MatchListItemDelegate.MatchClickListener, RefreshLayout.ChildScrollUpCallback,
        AppBarLayout.OnOffsetChangedListener,
        RefreshLayout.OnRefreshListener,
        HomeMatchFilterPopWin.FilterListener {

    /**
     * Each tab constant is also sent to the server as the "type" query value, through selectTab.
     */
    public static final int TAB_HOT = 1;
    public static final int TAB_SCHEDULE = 2;
    public static final int TAB_PLAYING = 3;
    public static final int TAB_FINISH = 4;

    @BindView(R.id.filter_tv)
    TextView mFilterTv;
    @BindView(R.id.hot_tv)
    TextView mHotTv;
    @BindView(R.id.schedule_tv)
    TextView mScheduleTv;
    @BindView(R.id.playing_tv)
    TextView mPlayingTv;
    @BindView(R.id.finish_tv)
    TextView mFinishTv;
    @BindView(R.id.calendar_rv)
    RecyclerView mCalendarRv;
    @BindView(R.id.ad_content_rv)
    LooperPageRecyclerView mAdContentRv;
    @BindView(R.id.ad_indicator_rv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.ad_layout)
    FrameLayout mAdLayout;
    @BindView(R.id.filter_rv)
    RecyclerView mFilterRv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.match_rv)
    RecyclerView mMatchRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.header_ll)
    LinearLayout mHeaderLl;

    private MultiTypeAdapter filterAdapter;

    Unbinder unbinder;

    private StateViewHelper stateViewHelper;
    private StateViewHelper loadingHelper;

    private MultiTypeAdapter calendarAdapter;
    private MatchCalendarItemDelegate calendarDelegate;
    private MatchFilterItemDelegate filterDelegate;
    MultiTypeAdapter matchAdapter;

    private MatchListItemDelegate listDelegate;

    MatchTabContract.Presenter presenter;

    /**
     * Null until showCalendar runs, so selectCalendarAt does nothing before the calendar arrives.
     */
    private List<HomeMatchCalendar.CalendarEntity> calendarEntries;

    private String selectedDate;

    private LoadMoreFooterView loadMoreFooter;

    /**
     * Holds every query key the screen sends (startDate, endDate, type, order, cid, leagueId,
     * matchIds, isBig); later writes to a key overwrite earlier ones, so the last filter event
     * wins.
     */
    Map<String, String> queryParams;

    private StateViewHelper.OnRetryListener stateListener = new MatchTabRefreshCallback(this);

    /**
     * Static, so the value is shared by all instances and kept across them; showCalendar
     * overwrites it only when an entry is flagged as today, otherwise the previous value (5 at
     * first) stays.
     */
    public static int todayIndex = 5;

    private int verticalOffset = 0;
    /**
     * -1 until the first date click; tab and date rules compare it with todayIndex.
     */
    private int selectedCalendarIndex = -1;
    /**
     * -1 means no tab chosen yet; onCalendarItemClick uses this to pick the hot tab on the first
     * load.
     */
    private int selectedTab = -1;

    HomeMatchFilterPopWin filterPopWin;
    private String oddsName;
    private int filterCount;

    /**
     * Only showList updates this.
     */
    private boolean hasNextPage = false;

    /**
     * The loading dialog is only shown while loadingHelper reports state 0; in any other state,
     * showList and showListError update loadingHelper's own view instead, so the two indicators
     * never both apply.
     */
    private void loadMatches() {
        if (loadingHelper.getState() == 0)
            onBeforeChange();
        presenter.refreshList(queryParams);
    }

    /**
     * Does nothing until showCalendar sets calendarEntries. Indexes past the end are ignored.
     */
    private void selectCalendarAt(int index) {
        // A negative index would still reach get(); callers only pass todayIndex, which is never
        // set below 0.
        if (calendarEntries != null && index < calendarEntries.size()) {
            onCalendarItemClick(calendarEntries.get(index), index);
        }
    }

    @Override
    public void showListError(int what, String e) {
        onAfterChange();
        if (loadingHelper.getState() != 0)
            loadingHelper.showError();
        mRefreshLayout.setRefreshing(false);

        ToastUtil.getInstance(getActivity()).show(e);

        if (loadMoreFooter != null) {
            // The footer is only touched once onLoadMore or onRetry has stored it, and it goes to
            // ERROR for every what value except 1.
            if (what != 1) {
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Lets loadingHelper manage the state view around the refresh layout; the retry listener
        // attached in onCreate belongs to this helper.
        loadingHelper.wrapView(mRefreshLayout);

        mFilterTv.setVisibility(AppConfig.hideMatchFilter ? View.GONE : View.VISIBLE);

        mFilterRv.setLayoutManager(new GridLayoutManager(getContext(), 4));

        filterAdapter = new MultiTypeAdapter(false, null);
        filterDelegate = new MatchFilterItemDelegate(this);
        filterAdapter.delegateManager.addDelegate(filterDelegate);
        mFilterRv.setAdapter(filterAdapter);

        // Unlike the calendar and filter adapters, this one takes this fragment, which is how
        // onLoadMore and onRetry(footer) are reached.
        matchAdapter = new MultiTypeAdapter(true, this);

        listDelegate = new MatchListItemDelegate(getContext());
        listDelegate.setListener(this);

        matchAdapter.delegateManager.addDelegate(listDelegate);

        mMatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mMatchRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.light_gray))
                .size(1)
                .build());
        mMatchRv.setAdapter(matchAdapter);

        // These three listeners feed canChildScrollUp and onRefresh: the app bar offset decides
        // whether a pull gesture may start a refresh.
        mAppBarLayout.addOnOffsetChangedListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(this);
        mRefreshLayout.setOnRefreshListener(this);

        // Starts the presenter only after all adapters exist, since its replies call filterAdapter
        // and matchAdapter directly.
        presenter.start();

        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers only run
        // while the views are bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // stateViewHelper wraps the whole page and retries through onRetry(); loadingHelper wraps
        // only the list and retries through stateListener.
        stateViewHelper = new StateViewHelper.Builder(getActivity()).build();
        loadingHelper = new StateViewHelper.Builder(getActivity()).build();
        stateViewHelper.setRetryListener(this);
        loadingHelper.setRetryListener(stateListener);

        // The presenter is created before any view exists; it stays in place until setPresenter
        // replaces it.
        presenter = new MatchTabPresenter(this);

        queryParams = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateViewHelper so that showError and showContent can
        // switch the whole page.
        View contentView = stateViewHelper.inflateView(R.layout.fragment_match_tab);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the presenter before the views are unbound stops late replies from touching
        // released views.
        presenter.onDetach();
        unbinder.unbind();

        EventBus.getDefault().unregister(this);

        // The popup lives longer than a single showing, so its pending requests are cancelled
        // here.
        if (filterPopWin != null)
            filterPopWin.cancelRequests();
    }

    //=======================Retry Callback=========================

    @Override
    public void onRetry() {
        // Reloads from the beginning of the page, which means the calendar, ads and the first
        // list.
        presenter.start();
    }

    @Override
    public void onAfterChange() {
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws once the fragment
        // state has been saved.
        if (loadingDialog != null)
            loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void setPresenter(MatchTabContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCalendar(HomeMatchCalendar calendarData) {
        calendarEntries = calendarData.getCalendar();

        stateViewHelper.showContent();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mCalendarRv.setLayoutManager(layoutManager);

        // The calendar adapter and delegate are created anew on every call; onCalendarItemClick
        // relies on calendarDelegate, so no date click can be handled before this runs.
        calendarAdapter = new MultiTypeAdapter(false, null);
        calendarDelegate = new MatchCalendarItemDelegate();
        calendarDelegate.setOnCalendarItemClickListener(this);
        calendarAdapter.delegateManager.addDelegate(calendarDelegate);

        mCalendarRv.setAdapter(calendarAdapter);

        calendarAdapter.setItems(calendarData.getCalendar());
        // filterAdapter comes from onLazyLoad, so this callback must not arrive before onLazyLoad
        // has run.
        filterAdapter.setItems(calendarData.getFilter());

        // The runnable is posted, so it runs on the UI thread after this method returns and the
        // new items are queued for layout.
        mCalendarRv.post(new MatchTabScrollRunnable(this, layoutManager));

        // The first entry flagged as today wins; for example, if entry 3 is flagged, todayIndex
        // becomes 3.
        for (int i = 0; i < calendarEntries.size(); i++) {
            if (calendarEntries.get(i).isToday()) {
                todayIndex = i;
                break;
            }
        }

        // This first click has selectedTab -1 and selectedIndex equal to todayIndex, so it falls
        // through to the hot tab, which then loads the list.
        if (calendarEntries.size() > todayIndex) {
            onCalendarItemClick(calendarEntries.get(todayIndex), todayIndex);
        }
    }

    @Override
    public void showList(int page, HomeMatchListInfo list) {
        // Closes the loading dialog for both refresh and load-more replies.
        onAfterChange();

        if (loadingHelper.getState() != 0)
            loadingHelper.showContent();
        mRefreshLayout.setRefreshing(false);

        // The page number is passed through so that the adapter can replace or append items.
        matchAdapter.setItems(page, list.getList());

        hasNextPage = list.isHasNext();

        // The footer is null until the user has scrolled to the end at least once.
        if (loadMoreFooter == null) return;
        loadMoreFooter.setStatus(list.isHasNext() ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
    }

    @Override
    public void showAttentionDetail(boolean success, HomeMatchListInfo.ListEntity item, AttentionResultInfo data, int adapterPosition, String msg) {
        if (success) {
            // On success the flag is flipped here, because the reply does not carry the new state.
            boolean isAttention = item.isIsAttention();
            item.setAttention(!isAttention);

            // A match that is no longer followed loses its expert data, so the row redraws without
            // it.
            if (!item.isIsAttention()) {
                item.setExpert(null);
                item.setHotExpertList(null);
            }

            matchAdapter.notifyItemChanged(adapterPosition);
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }
    }

    @Override
    public void showAttentionResult(boolean success, HomeMatchListInfo.ListEntity item, int adapterPosition, String msg) {
        if (success) {
            boolean isAttention = item.isIsAttention();
            // The toast text is chosen from the state before the flip: a match that was followed
            // gets the first message.
            ToastUtil.getInstance(getContext()).show(isAttention ? "取消成功" : "关注成功");
            item.setAttention(!isAttention);

            matchAdapter.notifyItemChanged(adapterPosition);
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }
    }

    @Override
    public void onCalendarItemClick(HomeMatchCalendar.CalendarEntity item, int selectedIndex) {
        // The highlight is keyed by day, and the whole strip redraws so the previous selection
        // clears.
        calendarDelegate.setSelectedDay(item.getDay());
        calendarAdapter.notifyDataSetChanged();

        selectedDate = item.getDate();

        // A single date is queried by giving it as both the start and the end of the range.
        queryParams.put("startDate", item.getDate());
        queryParams.put("endDate", item.getDate());

        selectedCalendarIndex = selectedIndex;

        // Keeps the tab consistent with the date. For example, with todayIndex 5 and the finished
        // tab, picking index 7 switches to schedule; with the hot tab, picking index 3 switches to
        // finished. selectTab then does the loading, and a date that needs no tab change loads
        // directly in the final else.
        if (selectedIndex > todayIndex && selectedTab == TAB_FINISH) {
            selectTab(mScheduleTv, TAB_SCHEDULE);
        } else if (selectedIndex < todayIndex && selectedTab == TAB_SCHEDULE) {
            selectTab(mFinishTv, TAB_FINISH);
        } else if (selectedIndex > todayIndex && (selectedTab == TAB_HOT || selectedTab == TAB_PLAYING)) {
            selectTab(mScheduleTv, TAB_SCHEDULE);
        } else if (selectedIndex < todayIndex && (selectedTab == TAB_HOT || selectedTab == TAB_PLAYING)) {
            selectTab(mFinishTv, TAB_FINISH);
        } else if (selectedTab == -1) {
            selectTab(mHotTv, TAB_HOT);
        } else
            loadMatches();
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // Paths starting with "/group/" go to the in-app router, links starting with "http" open
        // in the web activity, and any other value is ignored.
        String furl = item.getFURL();
        if (!TextUtils.isEmpty(item.getFURL())) {
            if (furl.startsWith("/group/")) {
                UrlRouter.getInstance().open(furl);
            } else if (furl.startsWith("http")) {
                startActivity(CommonWebActivity.newIntent(getActivity(), item.getFURL()));
            }
        }
    }

    @Override
    public void onLoadMore(RecyclerView rv, LoadMoreFooterView footer) {
        // The footer is stored so that the later showList or showListError can set its status.
        loadMoreFooter = footer;

        // hasNextPage is only changed by showList, so no request is made until a page reply says
        // more exist.
        if (!hasNextPage) {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }

        presenter.loadList(queryParams);
    }

    @Override
    public void onRetry(LoadMoreFooterView footer) {
        loadMoreFooter = footer;

        if (!hasNextPage) {
            footer.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }

        presenter.loadList(queryParams);
    }

    @Override
    public void onFilterSelected(HomeMatchCalendar.FilterEntity item) {
        String id = item.getId();

        // Tapping the filter that is already selected clears it to "", which sends an empty order.
        if (TextUtils.equals(item.getId(), filterDelegate.getSelectedId()))
            id = "";

        filterDelegate.setSelectedId(id);
        filterAdapter.notifyDataSetChanged();

        // Expert display is on only for filter id "1"; the list redraws so existing rows follow
        // the change.
        listDelegate.setExpertEnabled(TextUtils.equals(id, "1"));
        listDelegate.setType(id);
        matchAdapter.notifyDataSetChanged();

        queryParams.put("order", id);

        loadMatches();
    }

    @Override
    public void onAttentionClick(HomeMatchListInfo.ListEntity item, int adapterPosition) {
        // No request is made while LoginChecker.checkLogin returns false.
        if (!LoginChecker.checkLogin(getActivity()))
            return;

        presenter.toggleAttention(item, adapterPosition);
    }

    @Override
    public void onBookClick(MatchListItemDelegate.MatchHolder holder, HomeMatchListInfo.ListEntity match) {
        if (!LoginChecker.checkLogin(getActivity())) return;

        // A match whose isHasTJ() is true gets no expert popup.
        if (match.isHasTJ()) return;

        holder.mExpertLayout.setVisibility(View.GONE);

        MatchListSelectExpertPopWin popWin = new MatchListSelectExpertPopWin(getActivity(), match);
        popWin.showDropDown(holder.itemView, holder.itemView.getHeight());
        // The listener is set after showDropDown, so it only covers callbacks made after the popup
        // is shown.
        popWin.setListener(new MatchExpertSelectionCallback(this, match, holder, popWin));
    }

    private LoadingDialog2 loadingDialog;

    @Override
    public void onBeforeChange() {
        // One dialog is created and reused; if it is already added it is shown again rather than
        // added twice under the "loading" tag.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog2();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (loadingDialog.isAdded()) {
            ft.show(loadingDialog);
        } else {
            ft.add(loadingDialog, "loading");
        }
        // Allowing state loss keeps a commit after onSaveInstanceState from throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, @Nullable View child) {
        // A pull only starts a refresh when the app bar is fully expanded (offset 0) and the list
        // is at its top; any negative offset means the header is partly collapsed.
        return verticalOffset < 0 || mMatchRv.canScrollVertically(-1);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh skips loadMatches, so the refresh spinner is the only indicator and no
        // dialog appears.
        presenter.refreshList(queryParams);
    }

    @OnClick({R.id.hot_tv, R.id.schedule_tv, R.id.playing_tv, R.id.finish_tv, R.id.filter_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.hot_tv) {
            selectTab(view, TAB_HOT);
        } else if (id == R.id.schedule_tv) {
            selectTab(view, TAB_SCHEDULE);
        } else if (id == R.id.playing_tv) {
            selectTab(view, TAB_PLAYING);
        } else if (id == R.id.finish_tv) {
            selectTab(view, TAB_FINISH);
        } else if (id == R.id.filter_tv) {
            showFilterPopup(view);
        }
    }

    @Override
    public void showError(String msg) {
        stateViewHelper.showError();
    }

    private void selectTab(View view, int index) {
        mHotTv.setSelected(false);
        mScheduleTv.setSelected(false);
        mPlayingTv.setSelected(false);
        mFinishTv.setSelected(false);

        view.setSelected(true);

        // The type and selectedTab are stored before any early return, so the redirected date
        // click below loads with this tab.
        queryParams.put("type", String.valueOf(index));

        selectedTab = index;

        switch (index) {
            case TAB_HOT:
                // When the date must move back to today, selectCalendarAt leads to
                // onCalendarItemClick, which loads through its final else; the return prevents a
                // second load. Before the calendar arrives this path loads nothing.
                if (selectedCalendarIndex != todayIndex) {
                    selectCalendarAt(todayIndex);
                    return;
                }
                mFilterRv.setVisibility(View.VISIBLE);
                mHeaderLl.setMinimumHeight(AbViewUtil.dip2px(getContext(), 44));
                break;
            case TAB_SCHEDULE:
                // The schedule tab accepts today or later dates; only an earlier date is moved
                // back to today.
                if (selectedCalendarIndex < todayIndex) {
                    selectCalendarAt(todayIndex);
                    return;
                }
                mFilterRv.setVisibility(View.VISIBLE);
                mHeaderLl.setMinimumHeight(AbViewUtil.dip2px(getContext(), 44));
                break;
            case TAB_PLAYING:
                if (selectedCalendarIndex != todayIndex) {
                    selectCalendarAt(todayIndex);
                    return;
                }

                mFilterRv.setVisibility(View.VISIBLE);
                mHeaderLl.setMinimumHeight(AbViewUtil.dip2px(getContext(), 44));
                break;
            case TAB_FINISH:
                // The finished tab accepts today or earlier dates; a later date is moved back to
                // today.
                if (selectedCalendarIndex > todayIndex) {
                    selectCalendarAt(todayIndex);
                    return;
                }
                // The finished tab hides the ordering filter and drops any "order" key, so the
                // filter choice is not sent with finished matches.
                mFilterRv.setVisibility(View.GONE);
                mHeaderLl.setMinimumHeight(0);
                filterDelegate.setSelectedId("");
                listDelegate.setExpertEnabled(false);
                filterAdapter.notifyDataSetChanged();
                if (queryParams.containsKey("order"))
                    queryParams.remove("order");
                break;
        }

        loadMatches();
    }

    @Override
    public void showAdvertise(List<AdvertiseItem> list) {
        // A null or empty list hides the whole banner area.
        if (list == null || list.isEmpty()) {
            mAdLayout.setVisibility(View.GONE);
            return;
        }

        mAdLayout.setVisibility(View.VISIBLE);

        AdvertiseItem defaultItem = list.get(0);

        ViewGroup.LayoutParams layoutParams = mAdLayout.getLayoutParams();
        // The height follows the first item's aspect ratio, with the multiplication done first to
        // keep integer precision. For example, a 1080 px screen with a 750x300 ad gives
        // 1080*300/750 = 432; a width of 0 or less gives 1080/3 = 360.
        layoutParams.height = defaultItem.getFWIDTH() <= 0 ? ScreenUtil.getScreenWidth(getActivity()) / 3 : ScreenUtil.getScreenWidth(getActivity()) * defaultItem.getFHEIGHT() / defaultItem.getFWIDTH();
        mAdLayout.setLayoutParams(layoutParams);

        mAdContentRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAdContentRv.setAdapter(new AdvertiseBannerAdapter(getActivity(), list, this));

        // The indicator is given the real item count and follows the looping banner list.
        mAdIndicatorRv.attachToLooperRecycler(list.size(), mAdContentRv);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOddsEvent(MatchOddsEvBus event) {
        if (event == null) return;

        // The odds id is stored for every later request, not just this one.
        queryParams.put("cid", event.getCid());

        loadMatches();

        // Cached so that the filter popup shows it, whether it is open now or opened later.
        oddsName = event.getName();
        if (filterPopWin != null) filterPopWin.setOddsText(oddsName);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeagueFilterEvent(LeagueFilterData event) {
        if (event == null) return;

        // This shares the "leagueId" key with onTagFilterEvent, so whichever event arrives last
        // decides the value.
        queryParams.put("leagueId", event.getLeagueIds());

        loadMatches();

        // Cached for showFilterPopup, which may create the popup after this event.
        filterCount = event.getNumber();

        if (filterPopWin != null) filterPopWin.setMatchCount(filterCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagFilterEvent(MatchTagFilterEvent event) {
        List<MatchTagFilterInfo.TagListEntity> tagList = event.getTagList();

        String cid = event.getOddsId();

        // An empty odds id leaves any earlier "cid" unchanged.
        if (!TextUtils.isEmpty(cid)) queryParams.put("cid", cid);

        // With an empty tag list no keys change, but the list still reloads below. Types other
        // than "1" to "3" are skipped.
        if (tagList.size() > 0) {
            String matchIds = "";
            String leagueIds = "";
            String isBig = "";

            StringBuilder matchIdBuilder = new StringBuilder(matchIds);
            StringBuilder leagueIdBuilder = new StringBuilder(leagueIds);
            StringBuilder isBigBuilder = new StringBuilder(isBig);

            for (MatchTagFilterInfo.TagListEntity tagEntity : tagList) {

                /*
                * type=1 matchId
                * type=2 leagueId
                * type=3 isBig
                * */
                switch (tagEntity.getType()) {
                    case "1":
                        matchIdBuilder.append(tagEntity.getId()).append(",");
                        break;
                    case "2":
                        leagueIdBuilder.append(tagEntity.getId()).append(",");
                        break;
                    case "3":
                        isBigBuilder.append(tagEntity.getId()).append(",");
                        break;
                }
            }

            matchIds = matchIdBuilder.toString();
            leagueIds = leagueIdBuilder.toString();
            isBig = isBigBuilder.toString();

            // Only the trailing comma is removed. For example, tags (1,"10"), (1,"11") and (2,"7")
            // give matchIds "10,11", leagueId "7" and isBig "".
            if (!TextUtils.isEmpty(matchIds))
                matchIds = matchIdBuilder.deleteCharAt(matchIdBuilder.lastIndexOf(",")).toString();
            if (!TextUtils.isEmpty(leagueIds))
                leagueIds = leagueIdBuilder.deleteCharAt(leagueIdBuilder.lastIndexOf(",")).toString();
            if (!TextUtils.isEmpty(isBig))
                isBig = isBigBuilder.deleteCharAt(isBigBuilder.lastIndexOf(",")).toString();

            // All three keys are written, even when empty, so an empty group clears what an
            // earlier tag event set.
            queryParams.put("matchIds", matchIds);
            queryParams.put("leagueId", leagueIds);
            queryParams.put("isBig", isBig);
        }

        loadMatches();
    }

    public void showFilterPopup(View parent) {
        // selectedDate is set by the first date click, so the popup cannot open before the
        // calendar has loaded.
        if (TextUtils.isEmpty(selectedDate)) return;

        if (filterPopWin == null)
            filterPopWin = new HomeMatchFilterPopWin(getActivity());

        filterPopWin.setDate(selectedDate);
        // The count and odds name cached from the EventBus handlers are pushed each time, so a
        // reused popup shows the latest values.
        filterPopWin.setMatchCount(filterCount);
        filterPopWin.setOddsText(oddsName);
        filterPopWin.setListener(this);
        filterPopWin.showBelow(parent);
    }
}

/*
 * Hosts the recommendation screen: a header of icon buttons, a tab strip filled from a server
 * request, and a container where the fragment for the selected tab is swapped in. onCreate builds
 * the state view and fragment switcher, onCreateView binds the views and wraps the container in
 * the state view, and onActivityCreated starts the data loads and registers for EventBus events,
 * which onDestroyView unregisters. Callback classes such as ExpertTabsCallback and RedPageListener
 * receive the network results and write into package-private fields such as tabs, freeBean and
 * serviceBean, then call setupTabs or the state view. Selecting a tab maps its mould type and type
 * to a fragment class that FragmentSwitcher shows in the container.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbViewUtil;
import com.lansator.bst.api.product.expert.ProductExpertLoader;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.attention.UserActionProductFragment;
import com.lansator.bst.biz.product.expert.ExpertFragment;
import com.lansator.bst.biz.product.lottery.LotteryProductFragment;
import com.lansator.bst.biz.product.promotion.NewPromotionProductFragment;
import com.lansator.bst.biz.product.strategy.StrategyFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RecommendStewardDialog;
import com.lansator.sportsapp.biz.dklivechatpage.DkRedPacketManager;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.biz.home.helper.HomeGuidePresenter;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.promotionpage.famoustab.HotRecommendFragment;
import com.lansator.sportsapp.biz.promotionpage.fragment.BasketballNewFM;
import com.lansator.sportsapp.biz.promotionpage.fragment.ReportDialogFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.TabsModel;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.MsgCountEvent;
import com.lansator.sportsapp.model.main.RedPage;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.RedNoticeModel;
import com.lansator.sportsapp.model.socket.SendMsgData;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class RecommendFragment extends BaseFragment implements StateViewHelper.StateViewListener, RecommendStewardDialog.StewardListener {

    @BindView(R.id.main_recommend_top_free_iv)
    ImageView mTopFreeIv;
    @BindView(R.id.main_recommend_top_menu_iv)
    ImageView mTopMenuIv;
    @BindView(R.id.main_recommend_top_win_iv)
    ImageView mTopWinIv;
    @BindView(R.id.main_recommend_top_lottery_iv)
    ImageView mLotteryIv;

    @BindView(R.id.recommend_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.recommend_content_pager)
    ViewPager mContentPager;

    @BindView(R.id.recommend_container_layout)
    FrameLayout mContainerLayout;
    @BindView(R.id.recommend_red_packet_layout)
    View mRedView;

    @BindView(R.id.customer_service_iv)
    ImageView mServiceIv;

    @BindView(R.id.news_count_tv)
    TextView mNewsCountTv;

    /**
     * Wraps the container layout in onCreateView to switch between error and content screens; its
     * retry listener reloads only the tabs, while onRetry here reloads everything.
     */
    StateViewHelper stateManager;

    /**
     * Replaced by ExpertTabsCallback with the server's list and read by setupTabs; onHiddenChanged
     * treats null or empty as not yet loaded.
     */
    List<TabsModel.DataEntity> tabs = new ArrayList<>();

    //展示功能引导
    boolean guideShown;

    private HomeMenuPopWin menuPopWin;
    /**
     * Entries picked by RedPageListener from the red-page response, id 2 for freeBean and id 5 for
     * serviceBean; either stays null when absent, which the click handlers check before use.
     */
    RedPage.DataBean freeBean;
    RedPage.DataBean serviceBean;

    private FragmentSwitcher fragmentSwitcher;

    private HotRecommendFragment hotFragment;
    private DkRedPacketManager redPacketManager;
    /**
     * Set by setupTabs, even for an empty list; switch-page events arriving before that are
     * ignored.
     */
    private boolean tabsReady;
    private FragmentTabAdapter loadingView;
    /**
     * Kept so setupTabs can detach the previous listener before rebuilding, leaving only one
     * attached after each rebuild.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    /**
     * 当天未展示过时弹出报告对话框
     */
    private void showReportIfNeeded() {
        if (!NavigationHelper.isLoggedIn()) {
            return;
        }
        User user = MyApplication.getCurrentUser();
        long lastShowTime = AppPreferences.getReportLastShowTime(getActivity());
        long currentTimeMillis = System.currentTimeMillis();

        if (user.isHasReport() && !TimeFormatter.isSameDay(lastShowTime, currentTimeMillis)) {
            ReportDialogFragment.show(getActivity(), getChildFragmentManager());
            AppPreferences.setReportLastShowTime(getActivity());
        }
    }


    /**
     * Reloads all four data sets, unlike RetryListener, which reloads only the tabs.
     */
    @Override
    public void onRetry() {
        reloadData();
    }

    /**
     * Handles socket notices on the main thread; they are ignored while the fragment is hidden or
     * when the action is anything other than "redTjAction".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedNotice(RedNoticeModel redNoticeModel) {
        if (isHidden()) {
            return;
        }
        if (TextUtils.equals(redNoticeModel.getAction(), "redTjAction")) {
            SendMsgData msgData = redNoticeModel.getSendMsgData();
            ExtData extData = msgData.getMessageData().getExtData();
            int kind = extData.getKind();
            //时间差大于15s,不显示
            if (System.currentTimeMillis() / 1000 - msgData.getMessageData().getTimestamp() > 15) {
                return;
            }
            // Kind 4 goes to onRedPacketReceived and kind 5 to showRedPacketCount; any other kind
            // is ignored.
            if (kind == 4) {
                redPacketManager.onRedPacketReceived(extData);
            } else if (kind == 5) {
                redPacketManager.showRedPacketCount(extData);
            }
        }
    }

    /**
     * The lottery icon is visible only when the config carries a non-empty lottery tickets URL;
     * onActivityCreated also calls this directly with the cached AppState.showData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDataEvent(IsShowData event) {
        boolean hide = TextUtils.isEmpty(event.getLotteryTicketsUrl());
        mLotteryIv.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 打开免费推荐
     */
    final void openFreeRecommend() {
        String title;
        String url;
        if (freeBean != null && !TextUtils.isEmpty(freeBean.getUrl())) {
            url = freeBean.getUrl();
            title = freeBean.getTitle();
        } else {
            url = "http://promo.example/app/login.aspx?url=http%3a%2f%2fpromo.example%2fv.html%23!%2ffreeTuiJie%2ftuiJieA";
            title = "免费推介";
        }
        startActivity(MyWebViewActivity.createIntent(getActivity(), title, url));
    }

    /**
     * Does nothing unless AppState.showData holds a non-empty lottery URL, the same rule
     * onShowDataEvent uses to show the icon.
     */
    private void openLotteryTickets() {
        if (AppState.showData == null || TextUtils.isEmpty(AppState.showData.getLotteryTicketsUrl())) {
            return;
        }
        startActivity(MyWebViewActivity.createIntentForUrl(getActivity(), AppState.showData.getLotteryTicketsUrl()));
    }

    /**
     * The title and URL are read from the pay info list as items 0 and 1, so that list must hold
     * at least two entries; PayScene 2 is passed to the pay web page.
     */
    final void openPayPage() {
        if (!NavigationHelper.isLoggedIn(getActivity())) return;
        List<String> payInfo = NavigationHelper.getPayInfo("0");
        Intent intent = new Intent(getActivity(), PayWebViewActivity.class);
        intent.putExtra("PayScene", 2);
        intent.putExtra("title", payInfo.get(0));
        intent.putExtra("url", payInfo.get(1));
        startActivity(intent);
    }

    /**
     * Only logged-in users reach the hint settings page, which is opened with contextset 2.
     */
    final void openHintPage() {
        if (!NavigationHelper.isLoggedIn(getActivity())) return;
        Intent intent = new Intent(getActivity(), HintActivity.class);
        intent.putExtra("contextset", 2);
        startActivity(intent);
    }

    /**
     * Runs after onCreateView, so the bound views used here already exist.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarHelper.tintImage(mTopMenuIv, R.color.white);
        guideShown = (boolean) PatchInfoStore.getValue(getContext(), "Recommend", false);
        if (!guideShown) {
            GuideActivity.start(getContext(), 0);
        }
        // The red packet manager must exist before reloadData and EventBus registration, because
        // onRedNotice uses it.
        redPacketManager = new DkRedPacketManager(getActivity(), mRedView);
        redPacketManager.setSourceType(4);
        redPacketManager.setRoomId("100000", false);

        // Without cached show data HomeGuidePresenter is initialised; otherwise the cached value
        // is applied at once through onShowDataEvent.
        if (AppState.showData == null) {
            new HomeGuidePresenter(getActivity()).init();
        } else {
            onShowDataEvent(AppState.showData);
        }
        reloadData();
        updateNewsCount();
        // Paired with the unregister in onDestroyView; registering again without it would make
        // EventBus throw, since it rejects a subscriber that is already registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Starts four independent requests; each result arrives through its own callback, so the order
     * they finish in is not fixed.
     */
    private void reloadData() {
        loadTabs();
        loadRedPage();
        loadShowConfig();
        loadExpertData();
    }

    private void loadShowConfig() {
        // Skipped once the fragment is detached, since the request is built with getActivity();
        // the steward status result goes to StewardStatusListener.
        if (isDetached()) return;
        String url = ApiUrls.majordomoStatusUrl;
        new AbHttpUtil<>(getActivity()).get(url, new StewardStatusListener(this));
    }

    private void loadExpertData() {
        ProductExpertLoader.loadDayActivity(this, new DayActivityCallback(this) );
    }

    /**
     * 加载红包
     */
    private void loadRedPage() {
        // Skipped once detached; RedPageListener only stores freeBean and serviceBean from the
        // response and updates no views.
        if (isDetached()) return;
        String url = ApiUrls.redMapUrl;
        AppLog.logInfo("aaaa", "红包地图" + url);
        new AbHttpUtil<>(getActivity()).get(url, new RedPageListener(this));
    }

    /**
     * 加载TABS
     */
    final void loadTabs() {
        ProductExpertLoader.loadTabs(this, new ExpertTabsCallback(this));
    }

    /**
     * 加载客服图标
     */
    private void showServiceIcon() {
        if (serviceBean == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        int side = AbViewUtil.dip2px(getActivity(), 36.0F);
        com.bumptech.glide.Glide.with(this).load(serviceBean.getIcon()).asGif().override(side, side).crossFade().dontTransform().into(mServiceIv);
    }

    /**
     * 更新通知数量
     */
    private void updateNewsCount() {
        int chat_msg = PreferenceHelper.getInstance(getContext()).getInt("chat_msg_count");
        if (0 == chat_msg) {
            mNewsCountTv.setVisibility(View.GONE);
        } else {
            mNewsCountTv.setVisibility(View.VISIBLE);
            mNewsCountTv.setText(String.valueOf(chat_msg));
        }
    }

    /**
     * 加载顶部免费图标
     */
    private void showTopFreeIcon() {
        if (freeBean == null) return;

        if (hotFragment != null) {
            hotFragment.setRedPage(freeBean);
        }

        if (getActivity() == null || getActivity().isFinishing()) return;
        int side = AbViewUtil.dip2px(getActivity(), 24.0F);
        com.bumptech.glide.Glide.with(this).load(freeBean.getIcon()).asGif().override(side, side).crossFade().dontTransform().into(mTopFreeIv);
    }

    /**
     * ButterKnife routes taps on all six header ids to this one handler, which dispatches on the
     * view id.
     */
    @OnClick({R.id.main_recommend_top_menu_iv,
            R.id.main_recommend_top_win_iv,
            R.id.main_recommend_top_lottery_iv,
            R.id.main_recommend_top_free_iv,
            R.id.customer_service_iv,
            R.id.main_recommend_top_service_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_recommend_top_menu_iv) { //菜单设置
            showMenuPop();
        } else if (id == R.id.main_recommend_top_win_iv) {//俱乐部
            startActivity(new Intent(getActivity(), RecommendClubActivity.class));
        } else if (id == R.id.main_recommend_top_lottery_iv) {//购彩
            openLotteryTickets();
        } else if (id == R.id.main_recommend_top_free_iv) {//免费推荐
            // The free icon does nothing until RedPageListener has supplied an entry with a URL;
            // unlike openFreeRecommend there is no fallback URL.
            if (freeBean == null || TextUtils.isEmpty(freeBean.getUrl())) return;
            startActivity(MyWebViewActivity.createIntent(getActivity(), freeBean.getTitle(), freeBean.getUrl()));
        } else if (id == R.id.customer_service_iv) {//客服

            if (serviceBean == null || TextUtils.isEmpty(serviceBean.getUrl())) return;
            startActivity(MyWebViewActivity.createIntent(getActivity(), serviceBean.getTitle(), serviceBean.getUrl()));
        } else if (id == R.id.main_recommend_top_service_iv) {
            ProfileNavigator.openProfile(getActivity());
        }
    }

    /**
     * The pop-up is built on first use and reused afterwards; its item order fixes the positions
     * MenuItemClickListener switches on.
     */
    private void showMenuPop() {
        if (menuPopWin == null) {
            menuPopWin = new HomeMenuPopWin.Builder(getActivity())
                    .addItem("免费体验")
                    .addItem("盈彩俱乐部")
                    .addItem("短信设置")
                    .addItem("快速充值")
                    .addItem("消费清单")
                    .setListener(new MenuItemClickListener(this))
                    .build();
        }
        menuPopWin.showAsDropDown(mTopMenuIv);
    }


    /**
     * Runs before onCreateView, so stateManager already exists when the container is wrapped
     * there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateManager = new StateViewHelper.StateViewBuilder(getActivity()).build();
        stateManager.setRetryListener(new RetryListener(this));

        // The switcher uses the child fragment manager and places tab fragments in the container
        // layout.
        fragmentSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.recommend_container_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        ButterKnife.bind(this, v);
        // Wrapping the container lets the state view cover the tab content area while the header
        // stays visible.
        stateManager.wrapView(mContainerLayout);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(RecommendFragment.this);// 注销
    }

    /**
     * When the fragment is shown again with no tabs loaded, everything is reloaded unless the
     * state view reports state 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (tabs == null || tabs.size() == 0) {
                if (stateManager.getState() != 1) {
                    reloadData();
                }
            }
        }
    }

    /**
     * Ignored until setupTabs has run; after that each event registers a SwitchPageListener with
     * EventRouter for this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        if (!tabsReady) return;

        EventRouter.getInstance().addSwitchListener(RecommendFragment.class, new SwitchPageListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCount(MsgCountEvent event) {
        updateNewsCount();
    }

    /**
     * Indexes past the last tab are ignored; onTabSelected is called directly after select(), so
     * the tab's fragment is loaded here whatever the attached listener does.
     */
    void selectTab(int index, Bundle bundle) {
        if (index < mTabLayout.getTabCount()) {
            TabLayout.Tab tab = mTabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
                onTabSelected(tab);
            }
        }
    }

    /**
     * Selects the tab recorded by addTab for mould type 3, or index 0 when none was recorded, and
     * loads its fragment.
     */
    @Override
    public void selectPromotionTab() {
        if (mTabLayout.getTabCount() > promotionTabIndex && promotionTabIndex != -1) {
            TabLayout.Tab tab = mTabLayout.getTabAt(promotionTabIndex);
            if (tab != null) {
                tab.select();
            }
            onTabSelected(tab);
        }
    }

    private int expertTabIndex = -1;
    /**
     * Set by addTab to the position of the last tab with mould type 3; stays 0 when no such tab
     * exists.
     */
    private int promotionTabIndex = 0;

    /**
     * Picks the fragment class from the mould type and, for some moulds, the type: 0 expert, 1
     * lottery when type is 3 and user action otherwise, 2 basketball only when type is 7 with the
     * tab data passed as TABDATA, 3 promotion, -1 strategy; any other combination leaves the
     * container unchanged.
     */
    private void loadTabFragment(TabsModel.DataEntity tabData) {
        Bundle args = new Bundle();
        Class clazz = null;
        int mouldType = tabData.getMouldType();
        int type = tabData.getType();
        switch (mouldType) {
            case 0://名家
                clazz = ExpertFragment.class;
                break;
            case 1://活动
                if (type == 3) {
                    clazz = LotteryProductFragment.class;
                } else {
                    clazz = UserActionProductFragment.class;
                }
                break;
            case 2://篮球
                if (type == 7) {
                    args.putSerializable("TABDATA", tabData);
                    clazz = BasketballNewFM.class;
                }

                break;
            case 3://推介
                clazz = NewPromotionProductFragment.class;
                break;
            case -1://锦囊
                clazz = StrategyFragment.class;
                break;

        }
        if (clazz == null) return;
        // The tag joins mould type, type and class name, so mould 1 with type 3 gives "13"
        // followed by the lottery class name, and tabs sharing a class but differing in type get
        // different tags.
        String tag = mouldType + "" + type;
        tag += clazz.getName();
        Fragment fragment = fragmentSwitcher.replaceFragment(clazz, tag, args);
        AppLog.logInfo("aaaa", ">>>>>>fragment");
        // A returned HotRecommendFragment is remembered and given freeBean, which is still null if
        // the red page has not loaded yet.
        if (fragment instanceof HotRecommendFragment) {
            hotFragment = (HotRecommendFragment) fragment;
            hotFragment.setRedPage(freeBean);
        }

    }

    /**
     * Each tab gets a custom text view and keeps its data entity as tag, which onTabSelected reads
     * back; only position 0 is added selected and has its fragment loaded at once.
     */
    private void addTab(TabsModel.DataEntity data, int position) {
        TabLayout.Tab tab = mTabLayout.newTab();
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_tab_customer, mTabLayout, false);
        TextView tabTv = (TextView) customView.findViewById(R.id.recommend_tab_tv);
        tabTv.setText(data.getName());
        tab.setCustomView(customView);
        tab.setTag(data);
        mTabLayout.addTab(tab, position == 0);
        if (position == 0) {
            loadTabFragment(data);
        }

        //名家出现
        if (data.getMouldType() == 0) {
            expertTabIndex = position;
        }
        if (data.getMouldType() == 3) {
            promotionTabIndex = position;
        }
    }

    /**
     * Tabs without a data entity tag are ignored; otherwise the fragment is shown and the position
     * is logged 1-based, so the third tab reports 3, together with event 20199 naming the tab.
     */
    void onTabSelected(TabLayout.Tab tab) {
        if (tab.getTag() != null && tab.getTag() instanceof TabsModel.DataEntity) {

            TabsModel.DataEntity tabData = (TabsModel.DataEntity) tab.getTag();
            loadTabFragment(tabData);
            BetStatistics.onTabSelected(getActivity(), tab.getPosition() + 1);

            //埋点--推荐--名家推介切换数
            String mName1 = String.format("名家推介-名家推介-切换tab-%s", tabData.getName());
            StatisticsManager.logEvent(getContext(), "20199", mName1);
        }

    }

    /**
     * Rebuilds the strip from tabs in list order: the old listener is detached first so clearing
     * and re-adding tabs never reaches it, and the new one is attached only after the first tab's
     * fragment is shown.
     */
    final void setupTabs() {
        if (tabs == null) return;
        if (tabSelectedListener != null) {
            mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        mTabLayout.removeAllTabs();
        for (int i = 0; i < tabs.size(); i++) {
            addTab(tabs.get(i), i);
        }

        // The mode update and page switch are posted, so they run on the UI thread after this
        // method returns and the new tabs are in the layout.
        mTabLayout.post(new TabModeUpdater(this));

        tabsReady = true;
        tabSelectedListener = new TabSelectedListener(this);
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mTabLayout.post(new PageSwitchRunnable(this));
    }

}

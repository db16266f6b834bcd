/*
 * Shows an ask-the-expert page whose three tabs are built only after two separate loads, expert
 * prices and recent match schedules, have both succeeded. onCreate starts both loads. Each
 * callback records its own success flag and then calls hideLoading and populateTabs, so with one
 * load each, the response that arrives second reveals the content and builds the header fragment
 * and pager. The intent's common-reply flag chooses between one public price for every tab and
 * per-expert totals with a multi-expert discount. A failed load shows an error view whose retry
 * re-requests only the loads still missing, and a RemoveExpertEvent with no experts left closes
 * the page.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.service.callback.AskExpertView;
import com.lansator.api.service.callback.MatchScheduleView;
import com.lansator.api.callback.SportsApi;
import com.lansator.api.http.RequestSender;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.AskExpertTabFragment;
import com.lansator.sportsapp.biz.ask.fragment.ExpertHeaderCommonReplyFM;
import com.lansator.sportsapp.biz.ask.fragment.ExpertHeaderPriceFM;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.sportsapp.model.bookask.AskExpertList;
import com.lansator.sportsapp.model.bookask.AskExpertPriceResult;
import com.lansator.sportsapp.model.bookask.ExpertPrice;
import com.lansator.sportsapp.model.evbus.RemoveExpertEvent;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UwExpertActivity extends AbstractActivity implements AskExpertView, MatchScheduleView {

    /**
     * Used as the request tag for every load and as the key that onDestroy cancels by.
     */
    private static final String TAG = "UwExpertActivity";
    public static final String EXTRA_EXPERT_ID = "expert_id";
    public static final String EXTRA_COMMON_REPLY = "common_reply";

    /**
     * Type keys understood by calcTotalPrice: VIDEO_TYPE sums video prices and SOUND_TYPE sums
     * sound prices.
     */
    private static final String VIDEO_TYPE = "1";
    private static final String SOUND_TYPE = "2";

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.tab_indicator)
    PagerSlidingTabStrip tabIndicator;
    @BindView(R.id.content_vp)
    ViewPager contentVp;

    /**
     * Both are read once in onCreate; when the intent carries no extras, expertId stays null and
     * isCommonReply stays false.
     */
    private String expertId;
    private boolean isCommonReply;

    /**
     * Filled only by a successful price load; publicPrice keeps its previous value (0.0 at first)
     * if the public price text does not parse.
     */
    private List<ExpertPrice> expertPrices;
    private double publicPrice;

    /**
     * Null until the schedule load succeeds; registerMuteReceiver hands it out.
     */
    private MatchSchedulesModel schedule;
    private SportsApi sportsApi;
    private String[] tabTitles;
    private List<AskExpertTabFragment> tabFragments;
    /**
     * Top inset taken from ScreenUtil and reserved above the loading and error overlays.
     */
    private Rect loadingPadding;
    private RetryListener retryListener;
    private FragmentSwitcher fragmentSwitcher;

    /**
     * Per-load success flags. Both must be true for hideLoading and populateTabs to act, and
     * RetryListener re-requests only the loads whose flag is false.
     */
    private boolean scheduleLoaded;
    private boolean priceLoaded;

    @OnClick({R.id.LeftImg_Abstract})
    void onClick(View view) {
        if (view.getId() == R.id.LeftImg_Abstract) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uw_expert);
        // Registered here and unregistered in onDestroy, so onRemoveExpertEvent only receives
        // events while the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();

        tabTitles = getResources().getStringArray(R.array.uw_expert_tab);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        sportsApi = new SportsApi();
        loadingPadding = new Rect(0, ScreenUtil.getTopInset(this), 0, 0);
        retryListener = new RetryListener();

        // 获取传递的参数
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            expertId = extras.getString(EXTRA_EXPERT_ID);
            isCommonReply = extras.getBoolean(EXTRA_COMMON_REPLY);
        }

        // The overlay stays until hideLoading sees both flags set or an error view replaces it.
        PageStateManager.getInstance().showLoading(rootLl, loadingPadding);
        // Both requests run with this activity as the callback and their completion order is not
        // fixed, which is why each callback checks both flags.
        sportsApi.loadQuestionsByIds(this, TAG, expertId, this);
        sportsApi.loadRecentDays(this, TAG, 2, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the loads issued under TAG before unregistering from the event bus.
        RequestSender.getInstance().cancel(TAG);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the title of the tab currently shown; the pager index maps straight into tabTitles,
     * so the two must stay in the same order.
     */
    public String showInvalidOperationDialog() {
        int futureCount = contentVp.getCurrentItem();
        return tabTitles[futureCount];
    }

    public MatchSchedulesModel registerMuteReceiver() {
        return schedule;
    }

    @Override
    public void onExpertPriceResult(int which, @Nullable AskExpertPriceResult result) {
        // Only HTTP 200 marks the price load as done, and the flag is set before hideLoading so
        // that call already sees this result.
        priceLoaded = which == HttpURLConnection.HTTP_OK;
        hideLoading();
        if (priceLoaded && result != null) {
            expertPrices = result.getData().getExpertInfos();
            // A public price that fails to parse is ignored, so the tabs still build with
            // publicPrice unchanged.
            try {
                publicPrice = Double.parseDouble(result.getData().getPublicPrice());
            } catch (Exception e) {
            }
            populateTabs();
        } else {
            showRetry();
        }
    }

    @Override
    public void onScheduleResult(int which, @Nullable MatchSchedulesModel model) {
        scheduleLoaded = which == HttpURLConnection.HTTP_OK;

        hideLoading();
        if (scheduleLoaded && model != null) {
            schedule = model;
            populateTabs();
        } else {
            showRetry();
        }
    }

    /**
     * Builds nothing until both flags are true; with one load each, only the second callback gets
     * through.
     */
    private void populateTabs() {
        if (isCommonReply && scheduleLoaded && priceLoaded) {
            // Common-reply mode: the header gets the public price as text (for example 50.0
            // becomes "50.0"), and every tab gets the same public price for both video and sound.
            ExpertHeaderCommonReplyFM headerFragment = ExpertHeaderCommonReplyFM.newInstance(publicPrice + "");
            fragmentSwitcher.replace(R.id.fragment_container, headerFragment, false, null);

            tabFragments = new ArrayList<>();
            tabFragments.add(createTabFragment(1));
            tabFragments.add(createTabFragment(2));
            tabFragments.add(createTabFragment(3));
            // Keeps all three tab fragments alive instead of recreating them when they are swiped
            // away.
            contentVp.setOffscreenPageLimit(tabFragments.size());
            contentVp.setAdapter(new ViewPagerAdapter());
            tabIndicator.setViewPager(contentVp);
        } else if (!isCommonReply && scheduleLoaded && priceLoaded) {

            // Per-expert mode: the totals and the joined name list are computed once and shared by
            // all three tabs.
            ExpertHeaderPriceFM headerFragment = ExpertHeaderPriceFM.newInstance(expertPrices);
            fragmentSwitcher.replace(R.id.fragment_container, headerFragment, false, null);

            String expertName = buildExpertNames(expertPrices);
            double soundTotal = calcTotalPrice(expertPrices, SOUND_TYPE);
            double videoTotal = calcTotalPrice(expertPrices, VIDEO_TYPE);

            tabFragments = new ArrayList<>();
            tabFragments.add(createExpertFragment(expertName,videoTotal, soundTotal, expertPrices, 1));
            tabFragments.add(createExpertFragment(expertName, videoTotal, soundTotal, expertPrices, 2));
            tabFragments.add(createExpertFragment(expertName, videoTotal, soundTotal, expertPrices, 3));
            contentVp.setOffscreenPageLimit(tabFragments.size());
            contentVp.setAdapter(new ViewPagerAdapter());
            tabIndicator.setViewPager(contentVp);
        }
    }

    /**
     * Sums the chosen price field over all experts, then applies a discount: 3 or more experts pay
     * 80 percent, exactly 2 pay 90 percent, and 1 pays full price. For example, video prices "10",
     * "20" and "30" sum to 60; because the multipliers are float literals widened to double, the
     * result is about 48.0000007. A null or empty list, or an unknown type, gives 0.
     */
    private double calcTotalPrice(List<ExpertPrice> expertPrices, String type) {
        double totalPrice = 0D;
        if (expertPrices != null && !expertPrices.isEmpty()) {
            for (ExpertPrice expertPrice : expertPrices) {
                if (type.equals(VIDEO_TYPE)) {
                    totalPrice += Double.parseDouble(expertPrice.getVideoPrice());
                } else if (type.equals(SOUND_TYPE)) {
                    totalPrice += Double.parseDouble(expertPrice.getSoundPrice());
                }
            }
            int size = expertPrices.size();
            if (size >= 3) {
                totalPrice *= 0.8f;
            } else if (size >= 2) {
                totalPrice *= 0.9f;
            }
        }
        return totalPrice;
    }

    /**
     * Each tab receives its own list copy, so changes to one tab's list do not reach the others or
     * expertPrices, though the ExpertPrice objects themselves are shared. The last argument is
     * false here and true in createTabFragment.
     */
    private AskExpertTabFragment createExpertFragment(String expertName,double videoPrice,  double soundPrice, List<ExpertPrice> expertPrices, int tabIndex) {
        List<ExpertPrice> prices = new ArrayList<>();
        prices.addAll(expertPrices);
        return AskExpertTabFragment.newInstance(new AskExpertList(expertName, videoPrice, soundPrice, this.expertId, tabIndex, prices, false));
    }

    /**
     * In either mode both loads must have succeeded before the content view is shown.
     */
    private void hideLoading() {
        if (scheduleLoaded && priceLoaded) {
            PageStateManager.getInstance().showContent(rootLl);
        }
    }

    /**
     * Re-shows the loading overlay and reissues only the loads whose flag is still false, so a
     * load that already succeeded is not repeated.
     */
    private class RetryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootLl, loadingPadding);

            if (!priceLoaded) {
                sportsApi.loadQuestionsByIds(UwExpertActivity.this, TAG, expertId, UwExpertActivity.this);
            }

            if (!scheduleLoaded) {
                sportsApi.loadRecentDays(UwExpertActivity.this, TAG, 2, UwExpertActivity.this);
            }
        }
    }

    /**
     * Common-reply tab: empty expert name, null list, and publicPrice fills both price slots.
     */
    private AskExpertTabFragment createTabFragment(int tabIndex) {
        return AskExpertTabFragment.newInstance(new AskExpertList("", publicPrice, publicPrice, this.expertId, tabIndex, null, true));
    }

    private void showRetry() {
        // The error view carries retryListener, so a tap on it goes through RetryListener.onClick.
        PageStateManager.getInstance().showError(rootLl, loadingPadding, "加载失败,点击重新加载", retryListener);
    }

    private String buildExpertNames(List<ExpertPrice> experts) {
        StringBuilder sb = new StringBuilder();
        if (experts != null && !experts.isEmpty()) {
            for (ExpertPrice expert : experts) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append("@");
                sb.append(expert.getName());
            }
        }
        return sb.toString();
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveExpertEvent(RemoveExpertEvent event) {
        // 没有剩余专家时关闭页面
        if (event.surplus == 0) {
            finish();
        }
    }

    private class ViewPagerAdapter extends BasePagerAdapter {

        public ViewPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            // The page count comes from the title array while getItem indexes the three-element
            // tabFragments, so the array must not have more than three entries.
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}

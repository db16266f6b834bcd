/*
 * Shows the signed-in user's expert Q&A page: a header with nickname, avatar and income, and a tab
 * pager that is built only after the reward summary arrives. onCreate binds views, registers with
 * EventBus, covers rootLl with a loading state and starts three requests: reward summary through
 * SportsApi, account info and expert detail. onAwardValuesLoaded clears the loading state and, on
 * HTTP 200, fills the shared fragments list with one share fragment and two tab fragments, then
 * attaches a TabPagerAdapter that reads that list and tabTitles. An ExpertQuestionEvent makes both
 * tab fragments reload, relying on the order in which the list was filled.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.network.api.CallBack.AskAwardView;
import com.lansator.api.callback.SportsApi;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.ExpertQuestionShareFM;
import com.lansator.sportsapp.biz.ask.fragment.ExpertQuestionTabFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.evbus.ExpertQuestionEvent;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertQuestionActivity extends AbstractActivity implements AskAwardView {
    private static final String TAG = ExpertQuestionActivity.class.getSimpleName();
    @BindView(R.id.logo_iv)
    CircularImageView logoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.income_tv)
    TextView incomeTv;
    @BindView(R.id.attention_tv)
    TextView attentionTv;
    @BindView(R.id.tab_indicator)
    PagerSlidingTabStrip tabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    List<AskAwardValues.ValuesEntity> values;

    private String[] tabTitles;
    private List<Fragment> fragments;

    private SportsApi presenter;
    private Rect rect;

    private void loadUserInfo() {
        User currentUser = MyApplication.getCurrentUser();
        // getCryptoCer is called without a null check, so a current user must exist before this
        // runs; the URL carries the member id and that certificate as query parameters.
        String url = ApiUrls.accountInfoUrl + "?memberId=" + AppState.getUserId() + "&cer=" + currentUser.getCryptoCer();
        AppLog.logInfo("aaa", "个人信息>>" + url);
        httpClient.get(url, new UserInfoResponseHandler(this));
    }

    private void loadExpertInfo() {
        String expertId;
        User u = AppState.user;
        // With no user in AppState the request still goes out, with expertId "0".
        if (u == null) {
            expertId = "0";
        } else {
            expertId = u.getExpertId();
        }
        String url = ApiUrls.expertDetailUrl + "?expertId=" + expertId + "&memberId=" + AppState.getUserId();
        httpClient.get(url, new ExpertInfoResponseHandler(this));
    }

    @OnClick({R.id.back_iv})
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_question);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();
        // Registration here is paired with unregister in onDestroy, so events are only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);

        presenter = new SportsApi();
        // Only the top inset is set, to the status bar height, and the same Rect is reused for
        // every PageStateManager call on this screen.
        rect = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        PageStateManager.getInstance().showLoading(rootLl, rect);

        // The reply comes back through onAwardValuesLoaded, which is what removes the loading
        // state set just above.
        presenter.loadRewardSummary(this, TAG, this);
        loadUserInfo();
        loadExpertInfo();

        User user = AppState.user;
        if (user != null) {
            nameTv.setText(user.getNickName());
            com.bumptech.glide.Glide.with(this)
                    .load(user.getIcon())
                    .asBitmap()
                    .error(R.drawable.login_head)
                    .placeholder(R.drawable.login_head)
                    .centerCrop()
                    .into(logoIv);
            // The income is shown with a "V" suffix, so an income of 12 is displayed as "12V".
            incomeTv.setText(String.format("%sV", user.getQaExIncome()));
        }

        // The adapter's page count comes from this array while its pages come from fragments, so
        // the array must have exactly three entries to match the three fragments added on success.
        tabTitles = getResources().getStringArray(R.array.expert_question_tab_title);
        fragments = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAwardValuesLoaded(int status, @Nullable AskAwardValues info) {
        // The loading state is removed whatever the result, so a failed request leaves the page
        // visible but with no tabs.
        PageStateManager.getInstance().showContent(rootLl);
        if (status == HttpURLConnection.HTTP_OK && info != null) {
            values = info.getData().getValues();
            // Clearing first keeps the list at exactly three fragments if this callback runs more
            // than once.
            fragments.clear();

            fragments.add(ExpertQuestionShareFM.newInstance(values));
            // The first argument selects the tab variant, 0 and 1; both tabs receive the same
            // values list.
            fragments.add(ExpertQuestionTabFM.newInstance(0, values));
            fragments.add(ExpertQuestionTabFM.newInstance(1, values));

            // A fresh adapter is set on every successful load, and the tab strip is rebound to it
            // so the titles follow.
            viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
            tabIndicator.setViewPager(viewPager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertQuestionEvent(ExpertQuestionEvent event) {
        if (fragments != null && !fragments.isEmpty()) {
            // The counter is 1-based, so positions 2 and 3 are the two ExpertQuestionTabFM pages,
            // and the share fragment at position 1 is skipped; the cast depends on the add order
            // in onAwardValuesLoaded.
            int position = 0;
            for (Fragment fragment : fragments) {
                position++;
                if (position == 2 || position == 3) {
                    ((ExpertQuestionTabFM) fragment).loadData();
                }
            }
        }
    }

    /**
     * Serves pages straight from the activity's fragments list and titles from tabTitles, both
     * indexed by the same pager position.
     */
    private class TabPagerAdapter extends BasePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}

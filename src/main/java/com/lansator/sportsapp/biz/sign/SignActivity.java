/*
 * Daily check-in screen, with a horizontal calendar of sign days above two pager tabs of
 * SignListFM task lists (types 1 and 2). loadSignData fetches the current user's sign list, and
 * SignLoadResponseHandler fills signDays, ruleUrl, the tab badges and signedToday, then scrolls
 * the calendar to today. Tapping tv_issign calls signToday while not yet signed, and its handler
 * reloads on success. The activity is also each fragment's ValueCallback2, so any value it
 * receives triggers a reload.
 */
package com.lansator.sportsapp.biz.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.sportsapp.adapter.SignCalendarAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.sign.SignModel;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SignActivity extends AbstractActivity implements ValueCallback2<Integer> {
    @BindView(R.id.sig_recycler) RecyclerView sig_recycler;
    @BindView(R.id.sign_tab) TabLayout sign_tab;
    @BindView(R.id.sing_page) ViewPager sing_page;
    @BindView(R.id.tv_issign) TextView tv_issign;
    @BindView(R.id.ll_view) LinearLayout ll_view;
    @BindView(R.id.tj_rule_iv) ImageView tj_rule_iv;

    /**
     * Shared with signAdapter by reference, and cleared and refilled in place by
     * SignLoadResponseHandler.
     */
    ArrayList<SignModel.DataEntity> signDays = new ArrayList<>();
    ArrayList<Fragment> fragments;

    /**
     * currentDate is formatted once as yyyy-MM-dd and later split on "-" by the load handler.
     * ruleUrl stays null until a load succeeds and is passed to the web page as it stands.
     */
    String currentDate,ruleUrl;
    /**
     * Changed only by the load handler, and only when it finds today's entry. The tap handler
     * reads it to skip a second sign-in.
     */
    boolean signedToday;//是否已签到
    SignCalendarAdapter signAdapter;
    FragmentTabAdapter pagerAdapter;
    /**
     * Tab order matches the SignListFM types: index 0 holds type 1 and index 1 holds type 2.
     */
    String[] tabTitles = {"每日任务", "每周任务"};
    /**
     * Kept as a field so the load handler can call scrollToPositionWithOffset on it.
     */
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_sign);

        // Must follow setContentView, because binding looks views up in the window's decor view
        // and fails on a missing id.
        ButterKnife.bind(this);

        StatusBarHelper.tintImage(tj_rule_iv, R.color.white);
        hideTitleLayout();
        applyStatusBarPadding(ll_view);

        initViews();

    }

    private void initViews() {
        // Formatted once with the device's default time zone, so a screen left open past midnight
        // still matches the earlier day.
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        signAdapter = new SignCalendarAdapter(this, R.layout.item_sign, currentDate, signDays);
        sig_recycler.setLayoutManager(layoutManager);
        sig_recycler.setAdapter(signAdapter);
        signAdapter.notifyDataSetChanged();

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        SignListFM fragment1 = SignListFM.newInstance(1);
        SignListFM fragment2 = SignListFM.newInstance(2);
        fragment1.setListener(this);
        fragment2.setListener(this);
        pagerAdapter.addFragment(fragment1, tabTitles[0]);
        pagerAdapter.addFragment(fragment2, tabTitles[1]);

        sing_page.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both task fragments alive while the other one is
        // shown.
        sing_page.setOffscreenPageLimit(2);

        // setupWithViewPager creates one tab per adapter page, giving two. The loop then gives
        // each a custom view that holds the view_ov badge the load handler toggles.
        sign_tab.setupWithViewPager(sing_page);

        for (int i = 0; i < sign_tab.getTabCount(); i++) {
            //自定义Item view
            View v = View.inflate(this, R.layout.pop_item_listview, null);
            TextView tv_action = v.findViewById(R.id.tv_action);
            tv_action.setText(tabTitles[i]);
            sign_tab.getTabAt(i).setCustomView(v);
        }

        // Runs after the custom tab views exist, since the response handler looks up the badge
        // views inside them.
        loadSignData();
    }

    final void loadSignData() {
        // The dialog is dismissed in both onSuccess and onFailure of SignLoadResponseHandler.
        showProgressDialog();
        String url = ApiUrls.everydaySignListUrl + "?memberid=" + AppState.getUserId();
        AppLog.logInfo("aaa", "签到》》" + url);
        super.httpClient.get(url, new SignLoadResponseHandler(this));
    }

    private void signToday() {
        String url = ApiUrls.insertUserSignUrl + "?memberid=" + AppState.getUserId();
        // No progress dialog here. SignCheckResponseHandler calls loadSignData on success, which
        // refreshes signedToday and the button.
        super.httpClient.get(url, new SignCheckResponseHandler(this));
    }

    @OnClick({R.id.tv_issign, R.id.LeftImg_Abstract, R.id.tj_rule_iv})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_issign) {
            // Taps are ignored once signedToday is true, so a signed user sends no second request.
            if (!signedToday)
                signToday();
        } else if (id == R.id.LeftImg_Abstract) {
            finish();
        } else if (id == R.id.tj_rule_iv) {
            Intent intent = new Intent(this, MyWebViewActivity.class);
            intent.putExtra("title", "签到规则");
            intent.putExtra("url", ruleUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onValue(Integer integer) {
        // Any value from a task fragment reloads the calendar; the Integer itself is not read.
        loadSignData();
    }
}

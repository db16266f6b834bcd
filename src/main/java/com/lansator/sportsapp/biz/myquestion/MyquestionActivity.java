/*
 * Builds a profile screen: the header shows avatar, nickname and Q&A income from AppState.user, an
 * account-info request is sent, and three fragments sit in a tabbed ViewPager under an app bar. A
 * pull-to-refresh frame wraps them; the fragments are handed this activity as listener, and both
 * onValue and onAction end the refresh. initViews reports whether the visible page's fragment
 * allows it, and false for pages that are not an ExpertBaseFragment.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.biz.myquestion.share.FastshareFM;
import com.lansator.sportsapp.biz.myquestion.share.ShareRecordFM;
import com.lansator.sportsapp.biz.myquestion.userquestion.UserQuestionFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我要分享
 */

public class MyquestionActivity extends AbstractActivity implements ExpertBaseFragment.ActionListener,ValueCallback2<Integer> {

    @BindView(R.id.question_content_pager)
    ViewPager question_content_pager;//分享内容
    @BindView(R.id.question_tab_layout)
    TabLayout question_tab_layout;//tablayout
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mQuestionAppBar)
    AppBarLayout mQuestionAppBar;
    //用户信息
    @BindView(R.id.iv_qusestion_icon)
    CircleImageView iv_qusestion_icon;//用户头像
    @BindView(R.id.tv_name)
    TextView tv_name;//用户名
    @BindView(R.id.tv_income_number)
    TextView tv_income_number;//总收益金额
    @BindView(R.id.tv_income_withdrawals)
    TextView tv_income_withdrawals;//提现金额

    int tabPosition;
    FragmentTabAdapter pagerAdapter;
    FastshareFM shareFragment;
    ShareRecordFM recordFragment ;
    UserQuestionFM questionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myquestion);
        ButterKnife.bind(this);

        setTitleWithColor("",Color.parseColor(""));
        showInvalidOperationDialog();

    }

    /**
     * Header fields are filled only when AppState.user is set, while registerMuteReceiver reads
     * MyApplication.getCurrentUser() instead.
     */
    private void showInvalidOperationDialog() {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        if (AppState.user != null){
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppState.user.getIcon(),iv_qusestion_icon,thumbImageOptions);
            tv_name.setText(AppState.user.getNickName());
            tv_income_number.setText(AppState.user.getQaIncome());
        }

        registerMuteReceiver();
        shareFragment = new FastshareFM();
        recordFragment = new ShareRecordFM();
        questionFragment = new UserQuestionFM();
        // Only shareFragment gets this as its value callback; all three get it as action listener.
        shareFragment.setCallback(this);
        shareFragment.setListener(this);
        recordFragment.setListener(this);
        questionFragment.setListener(this);
        // Tab order follows addFragment order: share, question, record.
        pagerAdapter.addFragment(shareFragment,"");
        pagerAdapter.addFragment(questionFragment,"");
        pagerAdapter.addFragment(recordFragment,"");
        question_content_pager.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the two neighbours a three-page pager needs, so every page stays
        // alive while tabs switch.
        question_content_pager.setOffscreenPageLimit(3);
        question_tab_layout.setupWithViewPager(question_content_pager);
        // The header is added both as header view and as UI handler, so it receives the frame's
        // pull and refresh callbacks.
        AbPtrHander header = new AbPtrHander(this);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new MyquestionRefreshHandler(this));
        mQuestionAppBar.addOnOffsetChangedListener(new MyquestionOffsetListener(this));
    }

    @Override
    public void onValue(Integer val) {
        // The integer value is ignored; any call just stops the refresh indicator.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onAction() {
        mPtrFrameLayout.refreshComplete();
    }

    public boolean initViews() {
        // Looks up the fragment at the pager's current index in the adapter's list, whose order is
        // the addFragment order.
        if (pagerAdapter.getFragments().get(question_content_pager.getCurrentItem()) instanceof ExpertBaseFragment) {
            ExpertBaseFragment fm = (ExpertBaseFragment) pagerAdapter.getFragments().get(question_content_pager.getCurrentItem());
            return fm.isAllowed();
        } else {
            return false;
        }
    }
    /**
     * 获取用户信息
     */
    private void registerMuteReceiver() {
        User user = MyApplication.getCurrentUser();
        // Needs a current user; a null one throws NullPointerException here. getCryptoCer() is
        // appended straight after the memberId value.
        String url = ApiUrls.accountInfo + "?memberId=" + AppState.getUserId() + "" + user.getCryptoCer();
        AppLog.logInfo("aaa", "" + ApiUrls.accountInfo);
        httpClient.get(url, new UserInfoResponseListener(this));
    }
}

/*
 * Screen showing the user's money amount from the EXTRA_MONEY extra, with a withdraw button, a
 * rules link and a reward tip. onCreate inflates the layout, binds it with ButterKnife so the
 * back, help and tips views reach OnClick, and adds a MoneyFragment. The withdraw button calls
 * applyCash, which needs a linked mobile number before it shows ApplyCashFragment for the amount.
 * submitCashRequest posts the withdrawal fields with the user's id and credential, and its
 * response goes to MoneyCheckOutCommentResponseListener. Page start and end are reported to
 * MobclickAgent in onResume and onPause.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashFragment;
import com.lansator.sportsapp.biz.bstpage.cash.ApplyCashTipDialog;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RewardDialog;
import com.lansator.sportsapp.biz.fragment.matchdetail.MoneyFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

import com.umeng.analytics.MobclickAgent;

/**
 * 赚钱详情页，可以提现
 */
public class MoneyCheckOutHomeActivity extends BstPayBaseActivity implements View.OnClickListener {
    /**
     * Page name passed to MobclickAgent on each start and end.
     */
    private static final String TAG = "MoneyCheckOutHomeActivity";

    public static final String EXTRA_MONEY = "money";

    MoneyFragment homeFragment;

    private TextView checkoutButton;
    private FragmentTransaction fragmentTransaction;

    TextView moneyNumberView;

    /**
     * Amount string shown as is in the amount view and passed to ApplyCashFragment; null when the
     * extra is missing.
     */
    private String money;

    AlertDialogBuilder loadingDialog;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * Handles only the three ids in the annotation; the withdraw button goes through onClick
     * instead.
     */
    @OnClick({R.id.left_button,  R.id.ll_money_checkout_help, R.id.money_checkout_tips_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.ll_money_checkout_help:// 提现规则
                Intent i = MyWebViewActivity.createIntent(
                        this,
                        "提现规则",
                        "http://www.app.example/hbt/tx_rule.html"
                );
                startActivity(i);
                break;
            case R.id.money_checkout_tips_iv:
                showRewardDialog(2);
                break;
        }
    }


    private void applyCash() {
        // TextUtils.isEmpty treats both null and "" as missing; either way a dialog offers linking
        // and the withdraw form is not shown.
        if (TextUtils.isEmpty(MyApplication.getCurrentUser().getMobile())) {
            new ApplyCashTipDialog.ApplyCashTipDialogBuilder()
                    .setTitle("关联手机")
                    .setMessage("您还没关联手机号码 !")
                    .setTip("关联手机才能拿到提现奖励。")
                    .setNegativeButton("等下去", null)
                    .setPositiveButton("去关联", new MoneyCheckOutBindMobileListener(this))
                    .show(this);
            return;
        }
        // show can return null, and then no apply listener is attached.
        ApplyCashFragment f = ApplyCashFragment.show(this, money);
        if (f == null)
            return;
        f.setOnApplyListener(new MoneyCheckOutApplyCashListener(this));
    }

    void showRewardDialog(int type) {
        // No dialog is added once the activity is finishing.
        if (isFinishing()) return;
        RewardDialog rewardDialog = RewardDialog.newInstance(type);
        rewardDialog.setListener(new MoneyCheckOutRewardDialogListener(this, type));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of the dialog possibly not being restored.
        ft.add(rewardDialog, null).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new_checkout:
                applyCash();
                // The event is recorded even when applyCash stops at the mobile check.
                BetStatistics.onEvent(this, 8);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        money = getIntent().getStringExtra(EXTRA_MONEY);

        setContentView(R.layout.activity_money_checkout);
        // bind must follow setContentView so the annotated views exist; it fills ll_view, which is
        // used just below.
        ButterKnife.bind(this);

        hideTitleLayout();

        // With the title layout hidden, ll_view gets the status bar padding.
        applyStatusBarPadding(ll_view);

        moneyNumberView = (TextView) findViewById(R.id.tv_money_number);
        moneyNumberView.setText(money);
        checkoutButton = (TextView) findViewById(R.id.tv_new_checkout);
        checkoutButton.setOnClickListener(this);

        initExtraViews();

        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // The money fragment is added to realtabcontent under the tag "moneyHome"; a restored one
        // is reused.
        homeFragment = (MoneyFragment) getSupportFragmentManager().findFragmentByTag("moneyHome");
        if (homeFragment == null) {
            homeFragment = new MoneyFragment();
            fragmentTransaction.add(R.id.realtabcontent, homeFragment, "moneyHome");
        }
        // Committed even when a restored fragment was found and nothing was added.
        fragmentTransaction.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    private void submitCashRequest(String s1, String s2, String s3) {
        String url = ApiUrls.askWithDrawUrl;
        AbRequestParams params = new AbRequestParams();
        // Concatenating with "" turns the user id into a string.
        params.put("memberId", AppState.getUserId() + "");
        params.put("money", s1);
        params.put("weChat", s2);
        params.put("mobile", s3);
        // Reads AppState.user directly, so a user must be set when this runs.
        params.put("cer", AppState.user.getCryptoCer());

        httpClient.post(url, params, new MoneyCheckOutCommentResponseListener(this));
    }

    final void initExtraViews() {
    }
}

/*
 * Shows the referrals of one match, taken from the shared AppState.referrals: the first match
 * fills a header with product details and the rest go into a list. onCreate binds the views and
 * listeners, reads the match id and does a first filter; every onResume asks the server for the
 * member's consumed ids through BstMatchReferralIdsResponseListener. refreshReferrals marks each
 * referral as YY when its message id is in yyMessageIds. A buy button in a row calls the inherited
 * pay, and onItem then opens the product detail with request code 119, whose return filters the
 * list again.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ReferralAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.Referral;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表页面
 */
public class BstMatchReferralListActivity extends BstPayBaseActivity implements View.OnClickListener {

    private static final String TAG = "BstMatchReferralListActivity";
    private long matchId;
    private TextView productNameText;
    private TextView matchTimeText;
    private TextView matchAgainstText;
    private ImageView referralButton;
    private ListView referralListView;
    private LinearLayout moreReferralLayout;
    /**
     * Message ids that decide each referral's YY flag; it starts empty in initData, so every
     * referral is marked not YY until ids are added.
     */
    List<Long> yyMessageIds;
    private List<Referral> referrals;
    private ReferralAdapter referralAdapter;
    Referral currentReferral;
    ImageView productImage;
    TextView productDescText;
    BstProductInfo productInfo;
    Referral selectedReferral;

    private void showInvalidOperationDialog() {
        setTitle(R.string.title_matchreferral);
        referralListView = (ListView) findViewById(R.id.lv_morereferral);
        productImage = (ImageView) findViewById(R.id.iv_productimg);
        productNameText = (TextView) findViewById(R.id.tv_productname);
        productDescText = (TextView) findViewById(R.id.tv_productdesc);
        matchTimeText = (TextView) findViewById(R.id.tv_matchtime);
        moreReferralLayout = (LinearLayout) findViewById(R.id.li_morereferral);
        matchAgainstText = (TextView) findViewById(R.id.tv_matchagainst);
        referralButton = (ImageView) findViewById(R.id.btn_mr_fbz);
        referralButton.setOnClickListener(new BstMatchReferralSelectListener(this));
        productImage.setOnClickListener(new BstMatchReferralDetailClickListener(this));
    }

    private void registerMuteReceiver() {
        String url = ApiUrls.consumeWebIdUrl + "?memberId=" + AppState.getUserId() + "&source=" + AppConfig.appSource;
        super.httpClient.get(url, new BstMatchReferralIdsResponseListener(this));
    }

    private void initData() {
        // A missing extra gives 0, so only referrals whose match id is 0 would be shown.
        matchId = getIntent().getLongExtra("matchid", 0);
        yyMessageIds = new ArrayList<>();
        referrals = new ArrayList<>();
        // The activity is passed both as context and as the third argument; onClick below handles
        // the row buttons whose tag holds a Referral.
        referralAdapter = new ReferralAdapter(this, referrals, this);
        referralListView.setAdapter(referralAdapter);
        refreshReferrals();
    }

    final void refreshReferrals() {
        // The list is rebuilt from scratch on each call, and the YY flag is rewritten on the
        // shared Referral objects themselves.
        referrals.clear();
        for (int i = 0; i < AppState.referrals.size(); i++) {
            Referral referral = AppState.referrals.get(i);
            if (referral.getMatchId() == matchId) {
                if (yyMessageIds.contains(referral.getMessageId())) {
                    referral.setIsYY(true);
                } else {
                    referral.setIsYY(false);
                }
                referrals.add(referral);
            }
        }

        // The first match becomes the header and is removed from the list so it is not shown
        // twice; for example three matches give one header and two rows. When nothing matches,
        // currentReferral keeps its earlier value.
        if (referrals.size() > 0) {
            currentReferral = referrals.get(0);
            referrals.remove(0);
            showCurrentReferral();
        }

        // The "more" section appears only when at least one match is left after the header is
        // taken out.
        if (referrals.size() > 0) {
            moreReferralLayout.setVisibility(View.VISIBLE);
            referralListView.setVisibility(View.VISIBLE);
            referralAdapter.notifyDataSetChanged();
        } else {
            moreReferralLayout.setVisibility(View.GONE);
            referralListView.setVisibility(View.GONE);
        }

        // The header button's selected state and background follow the header referral's YY flag.
        if (currentReferral != null) {
            referralButton.setSelected(currentReferral.getIsYY());
            if (currentReferral.getIsYY()) {
                referralButton.setBackgroundResource(R.drawable.btn_referral_havereal);
            } else {
                referralButton.setBackgroundResource(R.drawable.btn_referral_release);
            }
        }
    }

    private void showCurrentReferral() {
        productNameText.setText(currentReferral.getProductName());
        matchTimeText.setText(getResources().getString(R.string.matchtime) + currentReferral.getMatchTime());
        matchAgainstText.setText(getResources().getString(R.string.matchagainst) + currentReferral.getMatchAgainst());
        // Each header change fetches that referral's product info, handled by
        // BstMatchReferralProductResponseListener.
        String requestUrl = ApiUrls.productInfoUrl + "?productId=" + currentReferral.getProductId();
        super.httpClient.get(requestUrl, new BstMatchReferralProductResponseListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 119 is the request code used in onItem, so coming back from the product detail
            // filters the referrals again with current flags.
            case 119:
                refreshReferrals();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the row buy buttons are handled; their tag must be the Referral of that row.
        if (v.getId() == R.id.btn_item_fbz) {
            // Payment starts only when checkLogin returns true for this activity.
            if (LoginChecker.checkLogin(this)) {
                Referral r = (Referral) v.getTag();
                selectedReferral = r;
                // The chosen referral is stored so onItem can match the product info by message
                // id; "1" is the needConfirm value and the remark is null.
                pay("1", r.getProductId(), r.getMessageId(), null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bstmatchreferrallist);
        showInvalidOperationDialog();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
        // The consumed id request is sent on every resume, so coming back to the screen asks the
        // server again.
        registerMuteReceiver();
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // Overrides the base onItem without calling it, so no sendPlaySuccess event is posted
        // here; the detail opens only for the product info whose message id matches the selected
        // referral.
        if (selectedReferral != null && selectedReferral.getMessageId() == item.getMessageId()) {
            startActivityForResult(BstProductDetailActivity.intentForProduct(this, selectedReferral.getProductId()),
                    119);
        }
    }
}

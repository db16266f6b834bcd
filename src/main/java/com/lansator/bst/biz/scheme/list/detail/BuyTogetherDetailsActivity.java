/*
 * Shows one joint-buy scheme and lets the user join it with a chosen number of shares. onCreate
 * reads the scheme id and asks SchemeRepository for the detail, which returns through
 * onDetailResult; bindScheme then fills the views and sets unitPrice, which stays 1 until then.
 * The minus, plus and four multiplier buttons share the fields multiplier, count and
 * magnificationIndex, and they record each multiplier's shares and price in slotNumbers and
 * slotPrices. The join button sums those slots into jointBuyCount and places a bet, and
 * onBetResult shows BuySuccessDialog with that same count.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.scheme.list.detail.buylog.SchemeBuyLogActivity;
import com.lansator.course.biz.product.scheme.BuySuccessDialog;
import com.lansator.course.model.scheme.SchemeDetailModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastHelper2;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.MultipleStatusView;

/**
 * 合买方案详情
 * Stays beside course's BuyTogetherDetailsActivity: it joins through the bst Scheme/JoinScheme as the member and opens the bst buy log of its scheme, and its own binding in the sources binds it.
 */
public class BuyTogetherDetailsActivity extends BaseActivity implements View.OnClickListener, SchemeCallbacks.DetailCallback, SchemeCallbacks.BetCallback {

    /**
     * Key under which newIntent stores the scheme id, and which onCreate reads back.
     */
    public static final String EXTRA_SCHEME_ID = "schemeId";

    @BindView(R.id.order_pic_img) ImageView order_pic;
    @BindView(R.id.min_guarantee) TextView min_guarantee;
    @BindView(R.id.return_rate_tv) TextView return_rate_tv;
    @BindView(R.id.persons) TextView persons;
    @BindView(R.id.persons_tv) TextView persons_tv;
    @BindView(R.id.scheme_num) TextView scheme_num;
    @BindView(R.id.buy_name_tv) TextView expert_name;
    @BindView(R.id.expert_record) TextView expert_record;
    @BindView(R.id.expert_bonus) TextView expert_bonus;
    @BindView(R.id.bet_tv) TextView bet_tv;
    @BindView(R.id.bet_time) TextView bet_time;
    @BindView(R.id.type_name) TextView type_name;
    @BindView(R.id.buy_deadline) TextView buy_deadline;
    @BindView(R.id.strategy_tv) TextView strategy_tv;
    @BindView(R.id.min_guarantee_tv) TextView min_guarantee_tv;
    @BindView(R.id.royalty_rate) TextView royalty_rate;
    @BindView(R.id.status_tv) TextView status_tv;
    @BindView(R.id.amount) TextView amount;
    @BindView(R.id.average) TextView averageTv;
    @BindView(R.id.shop_name) TextView shop_name;
    @BindView(R.id.expert_head) CircleImageView expert_head;

    @BindView(R.id.magnification_four_tv) TextView magnification_four_tv;
    @BindView(R.id.magnification_three_tv) TextView magnification_three_tv;
    @BindView(R.id.magnification_two_tv) TextView magnification_two_tv;
    @BindView(R.id.magnification_tv) TextView magnification_tv;
    @BindView(R.id.update_number_tv) TextView update_number_tv;
    @BindView(R.id.all_number_tv) TextView all_number_tv;

    @BindView(R.id.multiple_detail_view) MultipleStatusView multipleStatusView;
    @BindView(R.id.lottery_view) LinearLayout lottery_view;
    @BindView(R.id.deadline_tv) TextView deadline_tv;
    @BindView(R.id.left_tv) TextView left_tv;
    @BindView(R.id.amount_tv) TextView amount_tv;
    @BindView(R.id.scheme_id) TextView scheme_id;
    @BindView(R.id.status) TextView status;
    @BindView(R.id.bug_view) LinearLayout mBugView;
    @BindView(R.id.buy_tool_bar) Toolbar mToolBar;
    ToolbarHelper toolbarHelper;

    /**
     * Each multiplier button sets this to 1, 10, 50 or 100, and the share counts below step in
     * units of it.
     */
    int multiplier = 1; // 倍数
    /**
     * Steps taken with plus and minus under the current multiplier; setMagnification puts it back
     * to 1, so all four slots share this one counter.
     */
    int count = 1; // 份数
    int unitPrice = 1; // 单价
    /**
     * Holds only the price of the slot that increaseNumber last wrote; the sum shown on screen is
     * a local variable of the same name.
     */
    int totalPrice; // 每一项方案总价
    int totalCount = 1; // 总份数
    /**
     * Index into slotNumbers and slotPrices, from 0 for 1× up to 3 for 100×, set by the tab tap
     * before setMagnification runs.
     */
    int magnificationIndex = 0; // 倍投tv的位置
    String schemeId;
    int jointBuyCount = 1; // 合买数量
    SchemeRepository presenter;
    /**
     * Shares and price picked under each of the four multipliers, indexed by magnificationIndex.
     */
    int[] slotNumbers = new int[4];
    /**
     * Prices of the slots, each being its slotNumbers entry times unitPrice; their sum is the
     * total shown in all_number_tv.
     */
    int[] slotPrices = new int[4];
    private SchemeDetailModel detail;

    public static Intent newIntent(Context context, String schemeId) {
        Intent intent = new Intent(context, BuyTogetherDetailsActivity.class);
        intent.putExtra(EXTRA_SCHEME_ID, schemeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_buy_together_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // schemeId stays null when there is no intent, and that null is then passed to the
            // detail request and to the buy log.
            schemeId = intent.getStringExtra(EXTRA_SCHEME_ID);
        }
        presenter = new SchemeRepository(this);
        multipleStatusView.setOnRetryClickListener(this);
        // The error state stays up until onDetailResult switches it to content or empty; a tap on
        // its retry text reaches onClick below.
        multipleStatusView.showError();
        presenter.getSchemeDetail(schemeId, this);
        // Starts on the 1× tab, which matches the initial multiplier of 1 and magnificationIndex
        // of 0.
        magnification_tv.setSelected(true);
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("合买详情");
    }

    @OnClick({R.id.less_tv, R.id.add_tv, R.id.magnification_tv, R.id.magnification_two_tv, R.id.magnification_three_tv,
            R.id.magnification_four_tv, R.id.detail_tv, R.id.joint_buy_tv, R.id.shop_name, R.id.store_name})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.less_tv:
                decreaseNumber(magnificationIndex);
                break;
            case R.id.add_tv:
                increaseNumber(magnificationIndex);
                break;
            case R.id.magnification_tv: // 1倍
                magnificationIndex = 0;
                // setMagnification clears all four tab selections first, so each case selects its
                // own tab only after that call.
                setMagnification(1);
                magnification_tv.setSelected(true);
                break;
            case R.id.magnification_two_tv: // 10倍
                magnificationIndex = 1;
                setMagnification(10);
                magnification_two_tv.setSelected(true);
                break;
            case R.id.magnification_three_tv: // 50倍
                magnificationIndex = 2;
                setMagnification(50);
                magnification_three_tv.setSelected(true);
                break;
            case R.id.magnification_four_tv: // 100倍
                magnificationIndex = 3;
                setMagnification(100);
                magnification_four_tv.setSelected(true);
                break;
            case R.id.detail_tv:
                startActivity(SchemeBuyLogActivity.newIntent(this, schemeId));
                break;
            case R.id.joint_buy_tv:
                if (!LoginChecker.checkLogin(this))
                    return;

                // The shown lot counts while its slot is still unset, as no +/- has written it.
                jointBuyCount = slotNumbers[magnificationIndex] == 0 ? multiplier : 0;
                for (int number : slotNumbers) {
                    jointBuyCount += number;
                }

                // The share count goes to the server as a string, and the answer comes back
                // through onBetResult.
                presenter.placeBet(schemeId, String.valueOf(jointBuyCount), this);

                break;
        }
    }

    /**
     * 计算份数
     */
    private void decreaseNumber(int magnificationIndex) {
        // Worked case: multiplier 10 and count 2 become count 1, so totalCount is 10 and the slot
        // holds 10 shares at 10×unitPrice. From count 1 the total would fall to 0, so the else
        // branch sets count back to 1 and leaves the slot and the displays as they were.
        count--;
        totalCount = multiplier * count;
        if (totalCount > 0) {
            slotNumbers[magnificationIndex] = totalCount;
            slotPrices[magnificationIndex] = totalCount * unitPrice;
            // The sum covers all four slots, not only the current one, so shares picked under
            // other multipliers stay in the total.
            int totalPrice = 0;
            for (int price : slotPrices) {
                totalPrice += price;
            }
            update_number_tv.setText(String.valueOf(totalCount));
            all_number_tv.setText(String.valueOf(totalPrice));
        } else {
            count = 1;
        }
    }

    private void increaseNumber(int magnificationIndex) {
        count++;
        // Worked case: multiplier 50, count 1 to 2, totalCount 100; with unitPrice 3 this slot's
        // price is 300, added to any prices already in the other slots.
        totalCount = multiplier * count;
        totalPrice = totalCount * unitPrice;
        slotNumbers[magnificationIndex] = totalCount;
        slotPrices[magnificationIndex] = totalPrice;
        int totalPrice = 0;
        for (int price : slotPrices) {
            totalPrice += price;
        }
        update_number_tv.setText(String.valueOf(totalCount));
        all_number_tv.setText(String.valueOf(totalPrice));
    }

    private void setMagnification(int magnification) {
        this.multiplier = magnification;
        // Only count and the displays start over; slotNumbers and slotPrices keep what earlier
        // taps stored, so they still count toward the join total.
        this.jointBuyCount = this.multiplier;
        this.count = 1;
        // This shows one lot's price at the new multiplier, for example unitPrice 5 × 10 = 50. The
        // slot arrays are not read here.
        all_number_tv.setText(String.valueOf(unitPrice * magnification));
        update_number_tv.setText(String.valueOf(magnification));
        magnification_tv.setSelected(false);
        magnification_two_tv.setSelected(false);
        magnification_three_tv.setSelected(false);
        magnification_four_tv.setSelected(false);
    }

    @Override
    public void onDetailResult(boolean success, String errMsg, SchemeDetailModel data) {
        if (success) {
            multipleStatusView.showContent();
            // bindScheme runs only on success; on failure the buy bar is hidden so that no bet can
            // start from an empty page.
            bindScheme(data);
        } else {
            mBugView.setVisibility(View.GONE);
            multipleStatusView.showEmpty();
        }
    }

    private void bindScheme(SchemeDetailModel data) {
        this.detail = data;
        mBugView.setVisibility(detail.isBugView() ? View.VISIBLE : View.GONE);
        // getAverage must hold a whole number, because Integer.parseInt throws
        // NumberFormatException on anything else. Every price computed after this uses the value.
        unitPrice = Integer.parseInt(data.getAverage());
        all_number_tv.setText(data.getAverage());
        Glide.with(this).load(data.getExpert_head()).crossFade().into(expert_head);
        scheme_num.setText("第" + data.getScheme_num() + "期");
        expert_name.setText(data.getExpert_name());
        expert_record.setText(data.getExpert_record());
        expert_bonus.setText(data.getExpert_bonus());
        bet_tv.setText("已认购" + data.getMySubscribed() + "份");
        bet_time.setText(data.getOn_time());
        type_name.setText(data.getType_name() + " " + data.getBuy_deadline() + "截至");
        strategy_tv.setText(data.getStrategy());
        min_guarantee.setText("专家自购：" + data.getMin_guarantee() + "元");
        return_rate_tv.setText(data.getReturn_rate());
        amount.setText(data.getAmount() + "元");
        persons.setText(data.getPersons() + "人");
        averageTv.setText(data.getAverage() + "元");
        left_tv.setText(data.getLeft() + "份");
        amount_tv.setText(data.getAmount());
        scheme_id.setText(data.getScheme_id());
        royalty_rate.setText("抽取利润" + data.getRoyalty_rate());
        min_guarantee_tv.setText(data.getMin_guarantee() + "元");
        buy_deadline.setText(data.getBuy_deadline());
        shop_name.setText(data.getShop_name());
        shop_name.getPaint().setUnderlineText(true);
        status.setText(data.getStatusDesc());
        persons_tv.setText(data.getPersons() + "人");

        // A true isStatus shows the order picture in place of the lottery block; otherwise the
        // deadline note is shown and the picture is hidden.
        if (data.isStatus()) {
            lottery_view.setVisibility(View.GONE);
            order_pic.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getOrder_pic()).crossFade().into(order_pic);
        } else {
            lottery_view.setVisibility(View.VISIBLE);
            order_pic.setVisibility(View.GONE);
            deadline_tv.setText(data.getBuy_deadline() + "截至赛后公布");
        }
        status_tv.setText(data.getBonus());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the status view's error text shows the error state again and repeats the
            // detail request, as onCreate does.
            case R.id.default_load_error_text:
                multipleStatusView.showError();
                presenter.getSchemeDetail(schemeId, this);
                break;
        }
    }

    @Override
    public void onBetResult(boolean success, String errMsg, ABaseModel data) {
        // Any nonzero code shows the server's message, and code 2 also opens the
        // insufficient-balance dialog. Code 0 is the only case reported as success, with the count
        // that was sent.
        if (data.getCode() != 0) {
            ToastHelper2.getInstance(this).show(data.getErrMsg());
            if (data.getCode() == 2) {
                showBuySuccessDialog(BuySuccessDialog.STATUS_INSUFFICIENT, String.valueOf(jointBuyCount));
            }
        } else {
            showBuySuccessDialog(BuySuccessDialog.STATUS_SUCCESS, String.valueOf(jointBuyCount));
        }
    }

    private void showBuySuccessDialog(int successStatus, String buyCount) {
        BuySuccessDialog buySuccessDialog = BuySuccessDialog.newInstance(successStatus, buyCount);
        // commitAllowingStateLoss lets the dialog be added even when the answer arrives after the
        // activity saved its state.
        getSupportFragmentManager().beginTransaction()
                .add(buySuccessDialog, "dialog")
                .commitAllowingStateLoss();
    }
}

/*
 * Shows the gold financial page. On create it shows a loading state and fires two requests, a
 * product group by type and the financial data, whose callbacks share the productLoaded and
 * financialLoaded flags; the page content and the list appear only after both have answered. The
 * list is a multi-type RecyclerView built from the product header, the transcripts and the scheme
 * groups. The buy bar opens a purchase menu when the balance is high enough and a top-up prompt
 * when it is not. A successful purchase reloads both requests, posts a sendPlaySuccess event and
 * asks a user with no mobile number to bind one.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.api.callback.MemberApi;
import com.lansator.data.api.ui;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.financial.GoldFinancialMultiItemAdapter;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.realwin.GrabFinancialMenuDialog;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.financial.GoldFinancial;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoldFinancialActivity extends BaseActivity implements ui.ProductGroupCallback, ui.GoldFinancialCallback,
        GrabFinancialMenuDialog.ResultCallback,
        BindMobileDialog.OnMobileBoundListener, ui.GroupStateCallback {

    /**
     * Passed as the request tag to each MemberApi call made here.
     */
    private static final String TAG = GoldFinancialActivity.class.getName();
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.buy_ll)
    LinearLayout buyLl;

    /**
     * Set only from a 200 response that has a body; the list builder, the buy button and the
     * mobile-bound callback all read it.
     */
    private ProductGroupModel.DataBean productGroup;
    /**
     * Set only from a 200 response that has a body; while null, the financial sections are left
     * out of the list.
     */
    private GoldFinancial.DataBean financialData;
    /**
     * Both flags are reset by loadData and become true when the matching callback reports any
     * status other than 404, so a 500 still counts as answered.
     */
    private boolean productLoaded;
    private boolean financialLoaded;

    private MemberApi memberApi;
    /**
     * Top-only inset equal to the status bar height, handed to both the loading and the error
     * states.
     */
    private Rect statusBarInsets;
    private RetryListener retryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_financial);
        ButterKnife.bind(this);

        memberApi = new MemberApi();
        statusBarInsets = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        retryListener = new GoldFinancialActivityClickListener(this);
        // Runs after ButterKnife.bind, because loadData uses rootLl for the loading state.
        loadData();
    }

    /**
     * Resetting both flags first makes a reload wait for two fresh responses before it shows
     * content again, even if the earlier load had finished.
     */
    final void loadData() {
        productLoaded = false;
        financialLoaded = false;
        PageStateManager.getInstance().showLoading(rootLl, statusBarInsets);
        memberApi.fetchByType(this, TAG, "7",
                this);
        memberApi.fetchById(this, TAG, this);
    }

    @OnClick({R.id.back_iv, R.id.buy_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.buy_tv) {
            onBuyClicked();
        }
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            return;
        }
        loadData();
        EventBus.getDefault().post(new sendPlaySuccess());

        // A null AppState.user also counts as having no mobile, so the bind dialog is shown in
        // that case too.
        boolean isBindMobile = AppState.user != null
                && !TextUtils.isEmpty(AppState.user.getMobile());

        if (!isBindMobile) {
            showBindMobileDialog(true);
        }
    }

    @Override
    public void onMobileBound(String mobile) {
        if(productGroup != null){
            memberApi.setGroupState(com.umeng.socialize.utils.ContextUtil.getContext(), TAG,
                    true, productGroup.getId() + "", this);
        }
    }

    @Override
    public void onGroupStateResult(int statusCode, boolean success, ABaseModel model) {

    }

    @Override
    public void onProductGroupLoaded(int statusCode, ProductGroupModel model) {
        productLoaded = statusCode != 404;
        updateContentVisibility();
        if (statusCode == HttpURLConnection.HTTP_OK && model != null) {
            productGroup = model.getData();
            buildListItems();
            if(productGroup != null){
                // The label is the fixed prefix with the price description appended.
                buyTv.setText(String.format("购买理财计划%s", productGroup.getPriceDesc()));
                // Status 1 hides the buy bar; any other status shows it.
                buyLl.setVisibility(productGroup.getStatus() == 1 ? View.GONE : View.VISIBLE);
            }
        }
        showErrorState(statusCode);
    }

    @Override
    public void onGoldFinancialLoaded(int statusCode, @Nullable GoldFinancial model) {
        // Mirrors the product callback, so either response may arrive first and the later one
        // builds the full list.
        financialLoaded = statusCode != 404;
        updateContentVisibility();
        if (statusCode == HttpURLConnection.HTTP_OK && model != null) {
            financialData = model.getData();
            buildListItems();
        }
        showErrorState(statusCode);
    }

    private void updateContentVisibility() {
        // Only called with both flags true does this swap the loading state for the content.
        if (financialLoaded && productLoaded) {
            // 待页面数据都加载完毕后才显示界面
            PageStateManager.getInstance().showContent(rootLl);
        }
    }

    private void showErrorState(int statusCode) {
        // A 404 from either request shows the error with the retry listener; that request's flag
        // stays false, so updateContentVisibility cannot replace the error until loadData runs
        // again.
        if (statusCode == 404) {
            PageStateManager.getInstance().showError(rootLl, statusBarInsets, retryListener);
        }
    }

    private void buildListItems() {
        // The list is built only after both requests have answered. Its order is the product
        // header, then the personal transcript and the no-buy retaliation, each under its title,
        // then the new and the historical scheme groups. setBuy marks the transcript true and the
        // retaliation false.
        List<Object> items = new ArrayList<>();
        if (!financialLoaded || !productLoaded) {
            return;
        }
        if (productGroup != null) {
            items.add(productGroup);
        }
        if (financialData != null) {
            GoldFinancial.DataBean.RetaliationBean personalTranscript = financialData.getPersonalTranscripts();
            if (personalTranscript != null) {
                items.add(new GoldFinancial.Title("个人成绩单"));
                personalTranscript.setBuy(true);
                items.add(personalTranscript);
            }

            GoldFinancial.DataBean.RetaliationBean retaliationBean = financialData
                    .getNoBuyRetaliation();
            if (retaliationBean != null) {
                items.add(new GoldFinancial.Title("最新推介"));
                retaliationBean.setBuy(false);
                items.add(retaliationBean);
            }

            List<GoldFinancial.DataBean.SchemesBean> newSchemes = financialData.getNewScheme();
            addSchemeItems(items, newSchemes, "最新推介");
            List<GoldFinancial.DataBean.SchemesBean> hisSchemes = financialData.getHisSchemes();
            addSchemeItems(items, hisSchemes, "往期理财成绩");
        }
        // An empty list leaves the RecyclerView's current adapter in place; otherwise each build
        // installs a new adapter and layout manager.
        if (!items.isEmpty()) {
            SimpleListAdapter<RecyclerView.ViewHolder, Object> adapter = new GoldFinancialMultiItemAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter.swapItems(items);
            recyclerView.setAdapter(adapter);
        }
    }

    private void addSchemeItems(List<Object> items, List<GoldFinancial.DataBean.SchemesBean> schemes, String title) {
        // A null or empty list adds neither a title nor a spacer.
        if (schemes == null || schemes.isEmpty()) {
            return;
        }
        items.add(new GoldFinancial.Title(title));
        for (GoldFinancial.DataBean.SchemesBean schemesBean : schemes) {
            // Schemes without matches are skipped whole; the group title and trailing spacer are
            // still added even if every scheme is skipped.
            if (schemesBean == null || schemesBean.getMatch() == null || schemesBean.getMatch().isEmpty()) {
                continue;
            }
            items.add(schemesBean);
            List<GoldFinancial.DataBean.SchemesBean.MatchBean> beans = schemesBean.getMatch();
            // index counts null entries too, so position 2 goes only to a non-null match at the
            // final index. Example, 3 matches: positions 1, 1, 2.
            int index = -1;
            int size = beans.size();
            for (GoldFinancial.DataBean.SchemesBean.MatchBean matchBean : beans) {
                index++;
                if (matchBean == null) {
                    continue;
                }
                if (index == size - 1) {
                    matchBean.setItemPosition(2);
                } else {
                    matchBean.setItemPosition(1);
                }
                items.add(matchBean);
            }
            // A lottery row follows a scheme's matches only when its URL is non-empty.
            if (!TextUtils.isEmpty(schemesBean.getLotteryUrl())) {
                items.add(new GoldFinancial.Lottery(schemesBean.getLotteryUrl()));
            }
        }
        items.add(new GoldFinancial.Space());
    }

    private void onBuyClicked() {
        // Guards run in order: user present, login check, product group loaded; any failure ends
        // the click silently.
        if (AppState.user == null) {
            return;
        }
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        if (productGroup == null) {
            return;
        }

        double price = productGroup.getPrice();
        // The id is turned into a string for the menu dialog.
        String groupId = productGroup.getId() + "";
        if (hasEnoughBalance(price)) {
            GrabFinancialMenuDialog menuDialog = GrabFinancialMenuDialog
                    .newInstance(price, groupId, "黄金理财套餐");
            // Registering this activity makes onResult run when the purchase menu reports back.
            menuDialog.setResultCallback(this);
            menuDialog.show(getSupportFragmentManager(), null);
        } else {
            showInsufficientBalanceDialog();
        }
    }

    private boolean hasEnoughBalance(double price) {
        // The account string is picked by AppConfig.appType, 1 choosing the sports account. The
        // check is strict: balance 100 and price 100 gives 0 > 0, which is false, so the top-up
        // dialog is shown; balance 100.5 passes.
        if (AppState.user == null) {
            return false;
        }
        double balance = Double.parseDouble(AppConfig.appType == 1
                ? AppState.user.getSportsAccount()
                : AppState.user.getDfwAccount());
        return balance - price > 0;
    }

    private void showInsufficientBalanceDialog() {
        AlertDialog alertDialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("提示")
                .setTitleColor(R.color.primary_text_color)
                .setMessage("余额不足")
                .setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("去充值", R.color.primary_text_color));
        // The listener gets the dialog itself as well as this activity.
        alertDialog.setOnPositiveClickListener(new GoldFinancialDialogClickListener(this, alertDialog));
        alertDialog.show(getSupportFragmentManager(), null);
    }

    final void openPayPage() {
        // The login check and the product-group check run again here before the pay page is built.
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        if (productGroup == null) {
            return;
        }
        // For group id 12 the last argument is "0&groupId=12"; the returned list's first element
        // becomes the page title and its second the URL.
        List<String> pendingList = LoginChecker.buildPayPageInfo(productGroup.getBtnUrlWebTitle(),
                productGroup.getBtnUrl(),
                "0&groupId=" + productGroup.getId());
        Intent intent = new Intent(this, PayWebViewActivity.class);
        intent.putExtra("title", pendingList.get(0));
        intent.putExtra("url", pendingList.get(1));
        startActivity(intent);
    }

    private void showBindMobileDialog(boolean bindSuccess) {
        // This activity is the bind listener, so onMobileBound runs after a successful bind.
        BindMobileDialog dialog = BindMobileDialog.newInstance(bindSuccess);
        dialog.setOnBindListener(this);
        dialog.show(getSupportFragmentManager(), null);
    }
}

/*
 * Shows a member's profile header and their recommendations in one pull-to-refresh list, with an
 * owner mode that adds income, withdrawal, signature editing and win-rate visibility controls.
 * onCreate builds the header views, reads the member id and owner flag, binds clicks and registers
 * a receiver for the pay broadcast. onResume reloads the profile and the current recommendations
 * page each time the screen is shown. Replies arrive in separate listener classes that write
 * manInfo or productItem back into this activity and then call renderProductInfo or
 * renderProductList. Every POST also carries cer, App, version and Serial fields.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ProductAdapter;
import com.lansator.sportsapp.biz.bstpage.writings.WritingsListActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstNiuManInfo;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.RoundProgressBar;

import java.util.ArrayList;

import org.json.JSONException;

import com.umeng.analytics.MobclickAgent;

public class CattleManProductInfoActivity extends BstPayBaseActivity implements View.OnClickListener {

    private RelativeLayout takeLayout;//关注
    private TextView takeCount;
    private RelativeLayout likeLayout;
    private TextView likeText;
    private RadioGroup chooseGroup;
    CheckBox showDataCheck;//设置是否对外显示胜率

    private ImageView vipIcon,newIcon;
    private ImageView productImage;
    private TextView monthIntegral, monthIntegralOwn, integral, integralOwn;//金菠萝排名，金菠萝
    private TextView monthNiuMoney, monthNiuMoneyOwn;//活跃值月排名
    private LinearLayout moneyNiuLayout;
    private TextView niuMoney;//活跃值
    private TextView changeText;
    private TextView introduceText; //牛人简介
    private ImageView introduceIcon;//修改签名
    private LinearLayout noMyselfLayout; // 非本人时显示的布局
    private LinearLayout checkoutLayout;
    private LinearLayout ownNumberLayout;
    private LinearLayout showDataLayout; //是否显示数据布局
    private TextView moneyNotices, moneyView;//我的收入，提现
    TextView countrysideIntegral;
    private TextView hitCount; // 命中数量
    private TextView buyCount; // 被购数量
    private TextView subscribeCount; //订阅数量
    private TextView likeCount; //点赞数量
    private TextView writingsText;//我的文章

    RoundProgressBar monthWinProgress;
    RoundProgressBar tenWinProgress;

    private AbPullListView listView;

    private TextView titleText3;

    private static final String TAG = "BstProductInfoActivity";

    AlertDialogBuilder dialog;
    private BroadcastReceiver payReceiver;

    /**
     * List type passed to loadRecommendations on every resume; it starts at 0.
     */
    int type = 0;

    private String memberId;
    private ProductAdapter adapter;
    private ArrayList<BstNiuProductItem.DataEntity.WebserviceListEntity> productList;
    BstNiuProductItem productItem;
    BstNiuManInfo manInfo;
    /**
     * Page of recommendations to request, starting at 1; page 1 replaces the list instead of
     * appending, and it decides whether the refresh header or the load-more footer is stopped.
     */
    int pageIndex = 1;

    /**
     * Set from the "owner" intent extra; it chooses which header sections, request URLs and labels
     * are used.
     */
    private boolean isOwner = false;

    /**
     * Last activity value from the profile reply; the exchange dialog shows it and uses it to
     * decide whether to offer a confirm button.
     */
    int rural = 0;
    /**
     * When true, Back finishes with AddAttentionActivity.RESULT_REFRESH in onKeyDown; it starts
     * false.
     */
    boolean finishOnBack = false;

    @Override
    public void onClick(View v) {
        // The purchase buttons (btn_fbz and tv_buy_notice) take the else branch, and the other ids
        // are header controls.
        int id = v.getId();
        if (id != R.id.btn_fbz && id != R.id.tv_buy_notice) {
            if (id == R.id.rl_take) {
                //关注
                toggleRead();
            } else if (id == R.id.rl_like) {
                //点赞
                postLike();
            } else if (id == R.id.iv_money) {
                //提现
                Intent intent = new Intent(this, MoneyCheckOutHomeActivity.class);
                // The withdrawal screen gets the current income as text only once the profile has
                // loaded; before that it opens without the "money" extra.
                if (manInfo != null && manInfo.getData() != null) {

                    intent.putExtra("money", "" + manInfo.getData().getAccount());
                }
                startActivity(intent);
            } else if (id == R.id.iv_productIntroduce) {
                showSignatureDialog();
            } else if (id == R.id.tv_writings) {
                //文章列表
                Intent myWritingsIntent = new Intent(this,
                        WritingsListActivity.class);
                // Sends the member's name as shown in titleText3 by renderProductInfo.
                myWritingsIntent.putExtra("cattlemanname", titleText3.getText().toString());
                myWritingsIntent.putExtra("memberId", memberId);
                myWritingsIntent.putExtra("type", 1);
                myWritingsIntent.putExtra("owner",isOwner);
                startActivity(myWritingsIntent);
            } else if (id == R.id.tv_change) {
                //v币兑换
                showCurrencyDialog();
            }
        } else {
            // Purchase path: nothing happens until a recommendations page has loaded, and the
            // clicked view's tag must hold the list entry it belongs to.
            if (productItem != null && productItem.getData() != null && productItem.getData().getWebserviceList() != null) {
                int t = 2;
                BstNiuProductItem.DataEntity.WebserviceListEntity dt = (BstNiuProductItem.DataEntity.WebserviceListEntity) v.getTag();
                // A missing product id falls back to type 2; otherwise the id goes through
                // Integer.valueOf, e.g. "5" gives 5, and is passed to pay with the entry's confirm
                // flag and message id.
                if (dt.getProductId() == null) {
                    t = 2;
                } else {
                    t = Integer.valueOf(dt.getProductId()).intValue();
                }
                pay(dt.getNeedConfirm(), t, dt.getMessageId(), null);
            }
        }
    }

    /**
     * Adds or subtracts one from the follower count shown, by parsing the TextView text, so it
     * expects the bare integer that renderProductInfo wrote there; e.g. "12" becomes "13".
     */
    void adjustTakeCount(boolean isAdd) {
        if (isAdd) {
            takeCount.setText("" + (Integer.valueOf(takeCount.getText().toString()) + 1));
        } else {
            takeCount.setText("" + (Integer.valueOf(takeCount.getText().toString()) - 1));
        }
    }

    /**
     * Works like adjustTakeCount, but on the like count shown in likeText.
     */
    void adjustLikeCount(boolean isAdd) {
        if (isAdd) {
            likeText.setText("" + (Integer.valueOf(likeText.getText().toString()) + 1));
        } else {
            likeText.setText("" + (Integer.valueOf(likeText.getText().toString()) - 1));
        }
    }

    /**
     * Places d in the top slot of the view's relative compound drawables; this call needs API 17.
     */
    @TargetApi(17)
    private void setBottomDrawable(TextView v, Drawable d) {
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(null, d, null, null);
    }

    /**
     * Removes all four relative compound drawables from v.
     */
    @TargetApi(17)
    private void clearDrawables(TextView v, Drawable d) {
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Inflates the list header from activity_cattle_produch_head, caches its views in fields and
     * attaches it to lv_productList. It must run before registerMuteReceiver and
     * bindClickListeners, which both use these fields.
     */
    private void showInvalidOperationDialog() {
        View listTop = getLayoutInflater().inflate(R.layout.activity_cattle_produch_head, null);

        titleText3 = (TextView) listTop.findViewById(R.id.tv_title);
        showDataCheck = (CheckBox) listTop.findViewById(R.id.rb_show_data);
        chooseGroup = (RadioGroup) listTop.findViewById(R.id.rbtn_choose);
        chooseGroup.setOnCheckedChangeListener(new CattleManFilterListener(this));
        takeLayout = (RelativeLayout) listTop.findViewById(R.id.rl_take);
        likeLayout = (RelativeLayout) listTop.findViewById(R.id.rl_like);
        takeCount = (TextView) listTop.findViewById(R.id.tv_take);
        likeText = (TextView) listTop.findViewById(R.id.tv_like);
        vipIcon = (ImageView) listTop.findViewById(R.id.iv_vip);
        newIcon=(ImageView) listTop.findViewById(R.id.iv_new);
        productImage = (ImageView) listTop.findViewById(R.id.productImage);
        monthIntegral = (TextView) listTop.findViewById(R.id.tv_month_integral);
        monthIntegralOwn = (TextView) listTop.findViewById(R.id.tv_month_integral_own);
        integral = (TextView) listTop.findViewById(R.id.tv_integral);
        integralOwn = (TextView) listTop.findViewById(R.id.tv_integral_own);
        monthNiuMoney = (TextView) listTop.findViewById(R.id.tv_month_niu_money);
        monthNiuMoneyOwn = (TextView) listTop.findViewById(R.id.tv_month_niu_money_own);
        niuMoney = (TextView) listTop.findViewById(R.id.tv_niu_money);
        changeText = (TextView) listTop.findViewById(R.id.tv_change);
        introduceText = (TextView) listTop.findViewById(R.id.tv_productIntroduce);
        introduceIcon = (ImageView) listTop.findViewById(R.id.iv_productIntroduce);
        noMyselfLayout = (LinearLayout) listTop.findViewById(R.id.tv_no_myself);
        checkoutLayout = (LinearLayout) listTop.findViewById(R.id.ll_money_checkout);
        ownNumberLayout = (LinearLayout) listTop.findViewById(R.id.ll_own_number);
        showDataLayout = (LinearLayout) listTop.findViewById(R.id.ll_show_data_layout);
        moneyNiuLayout = (LinearLayout) listTop.findViewById(R.id.ll_money_niu);
        moneyNotices = (TextView) listTop.findViewById(R.id.iv_money_notices);
        moneyView = (TextView) listTop.findViewById(R.id.iv_money);
        countrysideIntegral = (TextView) listTop.findViewById(R.id.tv_countryside_integral);
        hitCount = (TextView) listTop.findViewById(R.id.tv_hit_nunber);
        buyCount = (TextView) listTop.findViewById(R.id.tv_buy_nunber);
        subscribeCount = (TextView) listTop.findViewById(R.id.tv_subscribe_nunber);
        likeCount = (TextView) listTop.findViewById(R.id.tv_like_nunber);
        writingsText = (TextView) listTop.findViewById(R.id.tv_writings);

        //月胜率，近10场
        monthWinProgress = (RoundProgressBar) listTop.findViewById(R.id.roundProgressBar1);
        tenWinProgress = (RoundProgressBar) listTop.findViewById(R.id.roundProgressBar2);

        // Both rings run from 0 to 100 and start empty; ProductInfoListener sets the real rates
        // when the list reply arrives.
        monthWinProgress.setMax(100);
        monthWinProgress.setTextStr("月胜率");
        monthWinProgress.setProgress(0);

        tenWinProgress.setMax(100);
        tenWinProgress.setTextStr("近10场");
        tenWinProgress.setProgress(0);

        // The list belongs to the activity layout, not the header, so it is looked up on the
        // activity itself.
        listView = (AbPullListView) findViewById(R.id.lv_productList);
        listView.addHeaderView(listTop);

        // Only pull-to-refresh is on; load-more starts off, and renderProductList turns it off
        // again after each page.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        //设置进度条的样式
        listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.setAbOnListViewListener(new CattleManListViewListener(this));
    }

    /**
     * 切换是否对外显示胜率
     */
    void postShowData(final boolean isShow) {

        // Posts the new visibility flag as "1" or "0" for the current user; AppState.user is
        // dereferenced directly here, so a user must be logged in.
        String url = ApiUrls.updateWinDisplayUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("show", isShow ? "1" : "0");
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("App", String.valueOf(AppConfig.PRODUCT_ID_3));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));
        httpClient.post(url, params, new DisplayWinResponseListener(this));

    }

    /**
     * Reads the owner flag and member id, switches the header between owner and visitor layouts,
     * and attaches the adapter. The header fields must already be set by
     * showInvalidOperationDialog.
     */
    private void registerMuteReceiver() {
        // The adapter keeps this same list, so renderProductList changes it in place rather than
        // replacing it.
        productList = new ArrayList<>();
        isOwner = getIntent().getBooleanExtra("owner", false);
        memberId = getIntent().getStringExtra("MemberId");

        // A pending groupJson takes priority over the "MemberId" extra and is cleared after
        // reading, so it is used once; on a JSON error the extra's value stays.
        if (groupJson != null) {
            try {
                memberId = groupJson.getString("MemberId");
                groupJson = null;
            } catch (JSONException e) {
            }
        }
        setTitle(isOwner ? "我的推介" : "个人主页");

        // The owner gets income, withdrawal, the new-order button, the signature edit icon and the
        // exchange link. Visitors get noMyselfLayout and moneyNiuLayout instead, and the exchange
        // link is INVISIBLE, so it still takes up its space.
        if (isOwner) {
            noMyselfLayout.setVisibility(View.GONE);
            showDataLayout.setVisibility(View.VISIBLE);
            moneyNiuLayout.setVisibility(View.GONE);
            checkoutLayout.setVisibility(View.VISIBLE);
            ownNumberLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_new_order).setVisibility(View.VISIBLE);
            introduceIcon.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_new_order).setOnClickListener(new MatchGuessOpenListener(this));
            writingsText.setText("我的文章");
            changeText.setVisibility(View.VISIBLE);
        } else {
            noMyselfLayout.setVisibility(View.VISIBLE);
            showDataLayout.setVisibility(View.GONE);
            moneyNiuLayout.setVisibility(View.VISIBLE);
            checkoutLayout.setVisibility(View.GONE);
            ownNumberLayout.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            changeText.setVisibility(View.INVISIBLE);
        }

        setLeftClickListener(new CattleManFinishListener(this));
        adapter = new ProductAdapter(this, isOwner, productList, this);
        listView.setAdapter(adapter);
        listView.setTag(adapter);
    }

    //更新简介
    final void postDescription(final String s) {
        // Sends the new signature s for the current user, which requires a logged-in user;
        // DescUpdateResponseListener is also given s.
        String url = ApiUrls.updateDescUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("desc", s);
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("App", String.valueOf(AppConfig.PRODUCT_ID_3));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));
        httpClient.post(url, params, new DescUpdateResponseListener(this, s));

    }

    //点赞
    private void postLike() {
        // toMid is the member shown on this page and fromMid is the current user; cer falls back
        // to an empty string when nobody is logged in.
        String url = ApiUrls.addGoodUrl;
        String cer = "";
        User user = AppState.user;
        if (user != null) {
            cer = user.getCryptoCer();
        }
        AbRequestParams params = new AbRequestParams();
        params.put("toMid", String.valueOf(memberId));
        params.put("fromMid", String.valueOf(AppState.getUserId()));
        params.put("cer", cer);
        params.put("App", String.valueOf(AppConfig.PRODUCT_ID_3));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));
        httpClient.post(url, params, new LikeResponseListener(this));

    }

    //关注和取消关注
    private void toggleRead() {
        // Does nothing until the profile has loaded, because the current follow state is read from
        // manInfo.
        if (manInfo == null || manInfo.getData() == null) {
            return;
        }

        String url;
        boolean isRead = manInfo.getData().isRead(); // true 取消关注
        // If the user already follows this member, the call unfollows through delBookUrl;
        // otherwise it follows through addBookUrl.
        url = (isRead) ? ApiUrls.delBookUrl : ApiUrls.addBookUrl;

        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("bookMid", String.valueOf(memberId));
        params.put("cer", AppState.user != null ? AppState.user.getCryptoCer() : "");
        params.put("App", String.valueOf(AppConfig.PRODUCT_ID_3));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));

        httpClient.post(url, params, new FollowResponseListener(this));
    }

    final void renderProductInfo() {


        // A status of 0 shows the server's msg as a toast and skips all rendering.
        if (manInfo.getStatus() == 0) {
            Toast.makeText(this, manInfo.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (manInfo == null || manInfo.getData() == null) {
            return;
        }

        // The VIP badge appears only for a level above 0 and is loaded from the level image URL;
        // the new badge is always hidden here.
        if (manInfo.getData() != null && manInfo.getData().getLevel() > 0) {
            vipIcon.setVisibility(View.VISIBLE);
            imageLoader.displayImage(manInfo.getData().getLevelImg(), vipIcon, cardImageOptions);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        newIcon.setVisibility(View.GONE);

        // An empty avatar URL falls back to the bundled expert_produst drawable.
        if (AbStrUtil.isEmpty(manInfo.getData().getImg())) {
            productImage.setImageResource(R.drawable.expert_produst);
        } else {
            imageLoader.displayImage(manInfo.getData().getImg(), productImage, defaultImageOptions, imageLoadListener);
        }

        AppLog.logInfo("前瞻分析", manInfo.getData().isHasNews());
        // The owner always gets "我的文章". A visitor gets "前瞻分析" only when the member has news;
        // otherwise the link is INVISIBLE and keeps its space.
        if (isOwner) {
            writingsText.setText("我的文章");
            writingsText.setVisibility(View.VISIBLE);
        } else {
            if (manInfo.getData().isHasNews() && !isOwner) {
                writingsText.setText("前瞻分析");
                writingsText.setVisibility(View.VISIBLE);
            } else {
                writingsText.setVisibility(View.INVISIBLE);
            }
        }

        titleText3.setText(manInfo.getData().getName());//牛人名字
        // The owner and visitor versions of each rank and balance are all filled, so whichever
        // layout registerMuteReceiver made visible is current; values are wrapped in orange font
        // tags for Html.fromHtml.
        monthIntegral.setText(Html.fromHtml("金菠萝排名<br/><font color='#FF9c25'>" + manInfo.getData().getNumber() + "</font>"));
        monthIntegralOwn.setText(Html.fromHtml("金菠萝月排名<br/><font color='#FF9c25'>" + manInfo.getData().getNumber() + "</font>"));
        integral.setText(Html.fromHtml("现有金菠萝<br/><font color='#FF9c25'>" + LoginChecker.formatNumber(manInfo.getData().getIntegral()) + "</font>"));
        integralOwn.setText(Html.fromHtml("现有金菠萝<br/><font color='#FF9c25'>" + LoginChecker.formatNumber(manInfo.getData().getIntegral()) + "</font>"));
        niuMoney.setText(Html.fromHtml("活跃值<br/><font color='#FF9c25'>" + LoginChecker.formatNumber(manInfo.getData().getRural()) + "</font>"));
        monthNiuMoney.setText(Html.fromHtml("活跃值月排名<br/><font color='#FF9c25'>" + manInfo.getData().getRural_Rank() + "</font>"));
        monthNiuMoneyOwn.setText(Html.fromHtml("活跃值月排名<br/><font color='#FF9c25'>" + manInfo.getData().getRural_Rank() + "</font>"));
        countrysideIntegral.setText(Html.fromHtml("活跃值:  " + "<font color='#FF9c25'>" + manInfo.getData().getRural() + "</font>"));
        // Cached for showCurrencyDialog, which reads it when the exchange dialog opens.
        rural=manInfo.getData().getRural();
        moneyNotices.setText(Html.fromHtml("我的收入 " + "<font color='#FF9c25'>" + manInfo.getData().getAccount() + "</font>" + " 元"));
        // The follow and like counters are written as bare integers so that adjustTakeCount and
        // adjustLikeCount can parse them.
        takeCount.setText("" + manInfo.getData().getReadCount()); //关注
        likeText.setText("" + manInfo.getData().getGood()); //点赞

        hitCount.setText("" + manInfo.getData().getWinCount());
        buyCount.setText("" + manInfo.getData().getBuyCount());
        subscribeCount.setText("" + manInfo.getData().getReadCount());
        likeCount.setText("" + manInfo.getData().getGood());

        //牛人简介
        renderDescription();
        // 是否显示
        showDataCheck.setChecked(manInfo.getData().isDisplayWin());
        // The checkbox takes its state from isDisplayWin before the click listener is attached;
        // only the owner gets the help button on the right.
        showDataCheck.setOnClickListener(new CattleManCheckedListener(this));
        if (isOwner) {
            super.setRightImageAndListener(R.drawable.spot_icon_help_default, new CattleManActionListener(this));
        }

        // The owner always sees the win-rate rings; a visitor sees them only when the member has
        // chosen to display the win rate.
        boolean boo = false;
        if (!isOwner) {
            boo = manInfo.getData().isDisplayWin();
        } else {
            boo = true;
        }
        //月胜率的布局，是否显示
        if (boo) {
            monthWinProgress.setVisibility(View.VISIBLE);
            tenWinProgress.setVisibility(View.VISIBLE);
        } else {
            monthWinProgress.setVisibility(View.GONE);
            tenWinProgress.setVisibility(View.GONE);
        }


    }

    /*加载牛人资料*/
    final void loadProductInfo() {
        // The owner loads their own profile by memberId. A visitor uses the target URL with the
        // current user and the viewed member, e.g. memberid=7&targetMid=42.
        String url = ApiUrls.niuPlayerUrl + "?memberId=" + memberId;
        if (!isOwner) {
            url = ApiUrls.targetNiuPlayerUrl + "?memberid=" + AppState.getUserId() + "&targetMid=" + memberId;
        }
        AppLog.logInfo("aaa", "牛人详细信息：" + url);
        httpClient.get(url, new NiuManInfoResponseListener(this));
    }

    /*取消刷新状态条*/
    private void stopListLoading() {
        // On page 1 the refresh header is stopped; on any later page the load-more footer is
        // stopped.
        if (pageIndex != 1) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();
        }
    }

    final void renderDescription() {
        // An empty or null description shows the placeholder "暂未编辑"; manInfo and its data must be
        // set before this is called.
        if (TextUtils.isEmpty(manInfo.getData().getDesc())) {
            introduceText.setText("暂未编辑");
        } else {
            introduceText.setText(manInfo.getData().getDesc());
        }
    }

    /*呈现推介列表*/
    final void renderProductList() {
        // Page 1 replaces the list and later pages append. If page 1 comes back with no list, the
        // list ends up empty, and the adapter is notified in every case.
        if (pageIndex == 1) {
            productList.clear();
        }

        if (productItem != null && productItem.getData() != null && productItem.getData().getWebserviceList() != null) {
            productList.addAll(productItem.getData().getWebserviceList());
        }
        adapter.notifyDataSetChanged();
        listView.setPullLoadEnable(false);
        stopListLoading();
    }

    /**
     * Binds only the header controls; the new-order button gets its own listener in
     * registerMuteReceiver.
     */
    private void bindClickListeners() {
        takeLayout.setOnClickListener(this);
        moneyView.setOnClickListener(this);
        changeText.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        introduceIcon.setOnClickListener(this);
        writingsText.setOnClickListener(this);
    }

    /*修改牛人签名*/
    private void showSignatureDialog() {
        final EditText inputText = new EditText(this);
        inputText.setHint("请输入签名信息");
        // Fills the editor with the current signature when there is one; SubmitTextClickListener
        // is given the EditText so it can read the new text.
        if (manInfo != null && manInfo.getData() != null && !TextUtils.isEmpty(manInfo.getData().getDesc())) {
            inputText.setText(manInfo.getData().getDesc());
        }

        dialog = new AlertDialogBuilder(this).build();
        dialog.setTitle("修改牛人签名")
                .setTitleLineVisible(true)
                .setCanceledOnTouchOutside(false)
                .addCustomView(inputText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new SubmitTextClickListener(this,inputText),false)
                .show();

    }

    /*活跃值兑换V币*/
    private void showCurrencyDialog() {
        View v = View.inflate(this, R.layout.check_v_currency_dialog_view, null);
        final TextView tvOwn = (TextView) v.findViewById(R.id.tv_own);
        // Shows the cached activity value; typing in et_fields updates tvVChange through
        // AmountTextWatcher.
        tvOwn.setText(rural + "");
        final EditText etFields = (EditText) v.findViewById(R.id.et_fields);
        final TextView tvVChange = (TextView) v.findViewById(R.id.tv_v_change);
        etFields.addTextChangedListener(new AmountTextWatcher(this, tvVChange));

        dialog = new AlertDialogBuilder(this).build();
        dialog.setTitle("V币兑换")
                .setTitleLineVisible(true)
                .setCanceledOnTouchOutside(false)
                .addCustomView(v)
                .setNegativeButton("取消", null);
        // Confirm is added only when rural is above 50. For example, 51 gets the button, while 50
        // or less leaves only cancel, so no exchange can start.
        if (rural > 50) {
            dialog.setPositiveButton("确定", new ExchangeClickListener(this, tvVChange, etFields),false);
        }
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cattle_product_info);
        // The header views must exist before registerMuteReceiver sets their visibility and before
        // bindClickListeners attaches listeners.
        showInvalidOperationDialog();
        registerMuteReceiver();
        bindClickListeners();
        // 注册广播
        IntentFilter intentFilter = new IntentFilter("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        payReceiver = new PurchaseSuccessReceiver(this);
        registerReceiver(payReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When finishOnBack is set, Back returns RESULT_REFRESH to the caller instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && finishOnBack) {
            setResult(AddAttentionActivity.RESULT_REFRESH);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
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

        // Reloads the profile and the current page each time the screen becomes visible, so
        // changes made on other screens show up on return.
        loadProductInfo();
        loadRecommendations(type, false);
    }

    /*加载牛人推介*/
    void loadRecommendations(int type, boolean isHeader) {

        String s = "";
        try {
            // The member id is AES-encrypted with the value from AESCoder.decryptCNew as the key;
            // if that throws, s stays empty and the request still goes out.
            s = AESCoder.encrypt("" + memberId, AESCoder.decryptCNew());
        } catch (AppException e) {
        }
        // Example: with pageIndex 1 and type 0, the URL ends in
        // &pageIndex=1&pageSize=(PAGE_SIZE)&type=0.
        String url = ApiUrls.webserviceListUrl + "?encryPublisherId=" + s + "&mid=" + AppState.getUserId() + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.PAGE_SIZE + "&type=" + type;
        AppLog.logInfo("aaa", "获取牛人推介：" + url);
        // When isHeader is true, the blocking progress dialog is skipped; ProductInfoListener
        // dismisses it on both success and failure.
        if (!isHeader)
            showProgressDialog();
        httpClient.get(url, new ProductInfoListener(this));
    }

    void submitRural(String rural) {

        // Shows a progress dialog, then posts the amount typed in the exchange dialog as text;
        // AppState.user is dereferenced directly, and CattleManExchangeListener gets the same
        // amount.
        showProgressDialog();
        String url = ApiUrls.exchangeRuralUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("rural", rural);
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("App", String.valueOf(AppConfig.PRODUCT_ID_3));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));
        AppLog.logInfo("aaa", "获取牛人推介：" + url);
        httpClient.post(url, params, new CattleManExchangeListener(this, rural));
    }



}

/*
 * Shows one member's profile page: a header with ranking, activity value, counts and win-rate
 * gauges sits above a pull-to-refresh list of that member's items. Whether the viewer is the owner
 * or a visitor comes from the launching intent, and it decides which header blocks show, which
 * profile URL is used and which actions are offered. onCreate builds the header and then sets up
 * state. Each onResume fetches the profile and the list again. Listener objects get this activity
 * and call back into its package-visible methods. refreshInfo and refreshDesc draw niuManInfo, and
 * refreshList moves productItem into productDataList, the one list that both adapters share.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.lansator.sportsapp.adapter.ProductInfoAdapter;
import com.lansator.sportsapp.biz.bstpage.writings.WritingsListActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.BstNiuManInfo;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.RoundProgressBar;

import java.util.ArrayList;

import org.json.JSONException;

import com.umeng.analytics.MobclickAgent;

/**
 * 产品详细信息页面
 */
public class MyCattleManProductInfoActivity extends BstPayBaseActivity implements View.OnClickListener {
    /**
     * Used as the page name passed to the analytics page start and end calls in onResume and
     * onPause.
     */
    private static final String TAG = "BstProductInfoActivity";
    private TextView tvTitle;
    private ImageView productImage;
    private TextView tvMonthIntegral;
    private TextView tvIntegral;
    private TextView tvMonthIntegralOwn;
    private TextView tvIntegralOwn;
    private TextView tvNiuMoney;
    private TextView tvMonthNiuMoney;
    private TextView tvMonthNiuMoneyOwn;
    private TextView tvChange;
    private TextView tvBuyNumber;
    private TextView tvSubscribeNumber;
    private TextView tvLikeNumber;
    private TextView tvHitNumber;
    private TextView tvMoneyNotices;
    private TextView tvMoney;
    private TextView tvProductIntroduce;
    private TextView tvWritings;
    /**
     * Both gauges run on a 0 to 100 scale. refreshInfo shows them for the owner, and for a visitor
     * only when the server's display-win flag is set.
     */
    RoundProgressBar monthWinRateBar;
    RoundProgressBar recentWinBar;

    private LinearLayout llOwnNumber;
    private LinearLayout llShowDataLayout;
    private LinearLayout llMoneyCheckout;
    private LinearLayout llNoMyself;
    private LinearLayout llMoneyNiu;

    private ImageView ivVip;
    private ImageView ivNew;
    private ImageView ivProductIntroduce; // 个人介绍编辑点击查看事件使用
    TextView tvChangeBuySubscription;

    AlertDialogBuilder signDialog; // 签名编辑
    private RadioGroup rbtnChoose;
    private AbPullListView productListView;
    private ProductInfoAdapter productInfoAdapter;
    private ProductAdapter writingsAdapter;
    private BroadcastReceiver payReceiver;

    //该页面的数据
    BstNiuManInfo niuManInfo;
    BstNiuProductItem productItem;
    private ArrayList<BstNiuProductItem.DataEntity.WebserviceListEntity> productDataList;

    /**
     * When true, onKeyDown turns Back into a finish that returns RESULT_REFRESH. Nothing in this
     * class sets it.
     */
    boolean finishOnBack=false;
    private ShareHelper progressHelper;
    TabLayout tabLayout;
    /**
     * The member whose page this is. It comes from the "MemberId" extra, or from groupJson when
     * that is present, and it is sent with the follow, like, profile, list and article requests.
     */
    private int memberId;
    private boolean isOwner=false; // 是否自己访问自己
    private RelativeLayout rlLike;
    private RelativeLayout rlTake;
    //当前类型
    int listTypeParam=0;
    /**
     * Picks both the list endpoint in loadProductList and the adapter in refreshList: 0 for
     * recommendations and 1 for guesses. Any other value leaves requestUrl and the adapter
     * unchanged.
     */
    int listType;
    /**
     * A value of 1 means the first page. refreshList clears the list before appending, and
     * stopListLoading ends the pull-refresh instead of load-more.
     */
    int pageIndex=1;
    //牛V值
    int ruralValue=0;
    private TextView tvTake;
    private TextView tvLike;
    CheckBox cbShowData;
    View headerView;
    /**
     * Holds the last list URL that was built. A listType other than 0 or 1 reuses whatever value
     * it held before.
     */
    String requestUrl;


    /**
     * 订阅或取消订阅牛人
     */
    private void submitTake() {
        String requestUrl;
        // The endpoint flips with the current follow state: a followed member gets the remove call
        // and any other gets the add call. This needs niuManInfo to hold data from a completed
        // profile load.
        if (niuManInfo.getData().isRead()) {
            requestUrl= ApiUrls.delBookUrl;
        } else {
            requestUrl= ApiUrls.addBookUrl;
        }
        //请求参数
        AbRequestParams requestParams = new AbRequestParams();
        // memberId, cer, App, version and Serial form the identity block that every POST in this
        // class sends.
        requestParams.put("memberId", String.valueOf(AppState.getUserId()));
        requestParams.put("bookMid", String.valueOf(memberId));
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("App", String.valueOf(AppConfig.appCode));
        requestParams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        requestParams.put("Serial",LoginChecker.getSerial(this));
        super.httpClient.post(requestUrl, requestParams,new CattleManFollowResponseListener(this));
    }

    void updateTakeCount(boolean added) {
        // Changes the count shown on screen by one without reloading. For example, "12" becomes
        // "13" when added is true, or "11" when it is false. The text must be a plain integer, as
        // refreshInfo writes it.
        if (added) {
            tvTake.setText((Integer.valueOf(tvTake.getText().toString()) + 1) + "");
        } else {
            tvTake.setText((Integer.valueOf(tvTake.getText().toString()) - 1) + "");
        }
    }

    /**
     * 使用布局文件
     */
    private void showInvalidOperationDialog() {
        // Inflates the list header, wires the tab, filter and pull listeners, and caches every
        // header view that later methods touch. It has to run before the owner/visitor setup,
        // which changes the visibility of these views.
        headerView = getLayoutInflater().inflate(R.layout.activity_cattle_produch_myhead, null);
        tabLayout = (TabLayout) headerView.findViewById(R.id.mytabyout);
        TabLayout.Tab recommend = tabLayout.newTab().setText("我的推介");
        TabLayout.Tab competition = tabLayout.newTab().setText("我的竞猜");
        tabLayout.addTab(recommend, 0);
        tabLayout.addTab(competition, 1);
        tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        cbShowData = (CheckBox) headerView.findViewById(R.id.rb_show_data);
        rbtnChoose = (RadioGroup) headerView.findViewById(R.id.rbtn_choose);
        rbtnChoose.setOnCheckedChangeListener(new FilterCheckedListener(this));
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        rlTake= (RelativeLayout) headerView.findViewById(R.id.rl_take);
        rlLike= (RelativeLayout) headerView.findViewById(R.id.rl_like);
        tvTake= (TextView) headerView.findViewById(R.id.tv_take);
        tvLike= (TextView) headerView.findViewById(R.id.tv_like);
        ivVip = (ImageView) headerView.findViewById(R.id.iv_vip);
        ivNew = (ImageView) headerView.findViewById(R.id.iv_new);
        productImage = (ImageView) headerView.findViewById(R.id.productImage);
        tvMonthIntegral = (TextView) headerView.findViewById(R.id.tv_month_integral);
        tvMonthIntegralOwn = (TextView) headerView.findViewById(R.id.tv_month_integral_own);
        tvIntegral = (TextView) headerView.findViewById(R.id.tv_integral);
        tvIntegralOwn = (TextView) headerView.findViewById(R.id.tv_integral_own);
        tvMonthNiuMoney = (TextView) headerView.findViewById(R.id.tv_month_niu_money);
        tvMonthNiuMoneyOwn = (TextView) headerView.findViewById(R.id.tv_month_niu_money_own);
        tvNiuMoney = (TextView) headerView.findViewById(R.id.tv_niu_money);
        tvChange= (TextView) headerView.findViewById(R.id.tv_change);
        tvProductIntroduce = (TextView) headerView.findViewById(R.id.tv_productIntroduce);
        ivProductIntroduce = (ImageView) headerView.findViewById(R.id.iv_productIntroduce);
        llNoMyself = (LinearLayout) headerView.findViewById(R.id.tv_no_myself);
        llMoneyCheckout = (LinearLayout) headerView.findViewById(R.id.ll_money_checkout);
        llOwnNumber = (LinearLayout) headerView.findViewById(R.id.ll_own_number);
        llShowDataLayout = (LinearLayout) headerView.findViewById(R.id.ll_show_data_layout);
        llMoneyNiu = (LinearLayout) headerView.findViewById(R.id.ll_money_niu);
        tvMoneyNotices = (TextView) headerView.findViewById(R.id.iv_money_notices);
        tvMoney = (TextView) headerView.findViewById(R.id.iv_money);
        tvChangeBuySubscription = (TextView) headerView.findViewById(R.id.tv_countryside_integral);
        tvHitNumber = (TextView) headerView.findViewById(R.id.tv_hit_nunber);
        tvBuyNumber = (TextView) headerView.findViewById(R.id.tv_buy_nunber);
        tvSubscribeNumber = (TextView) headerView.findViewById(R.id.tv_subscribe_nunber);
        tvLikeNumber = (TextView) headerView.findViewById(R.id.tv_like_nunber);
        tvWritings = (TextView) headerView.findViewById(R.id.tv_writings);
        monthWinRateBar = (RoundProgressBar) headerView.findViewById(R.id.roundProgressBar1);
        recentWinBar = (RoundProgressBar) headerView.findViewById(R.id.roundProgressBar2);
        // The gauges start empty, on a scale where 100 is full.
        monthWinRateBar.setMax(100);
        monthWinRateBar.setTextStr("月胜率");
        monthWinRateBar.setProgress(0);
        recentWinBar.setMax(100);
        recentWinBar.setTextStr("近10场");
        recentWinBar.setProgress(0);
        // The list lives in the activity layout rather than the header, so setContentView must
        // already have run.
        productListView = (AbPullListView) findViewById(R.id.lv_productList);
        productListView.addHeaderView(headerView);
        // Only pull-to-refresh is enabled. Load-more stays off, and refreshList turns it off again
        // after each load.
        productListView.setPullRefreshEnable(true);
        productListView.setPullLoadEnable(false);
        productListView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        productListView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        productListView.setAbOnListViewListener(new ListViewLoadListener(this));
    }

    /**
     * 设置是否公开胜率数据
     */
    void requestShowData(boolean show) {
        String requestUrl= ApiUrls.displayWinUrl;
        AbRequestParams requestParams = new AbRequestParams();
        // The server flag is sent as the string "1" or "0".
        requestParams.put("show", show ? "1" : "0");
        requestParams.put("memberId", String.valueOf(AppState.getUserId()));
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("App", String.valueOf(AppConfig.appCode));
        requestParams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        requestParams.put("Serial",LoginChecker.getSerial(this));
        super.httpClient.post(requestUrl, requestParams,new CattleManDisplayWinResponseListener(this));
    }

    private void registerMuteReceiver() {
        progressHelper = new ShareHelper(this);
        productDataList = new ArrayList<>();
        // Extras are read here, so the owner flag and the member id are fixed for the life of the
        // activity, apart from the groupJson override.
        isOwner = getIntent().getBooleanExtra("owner", false);
        memberId = getIntent().getIntExtra("MemberId",0);
        // A pending groupJson overrides the intent's member id and is then cleared so it applies
        // once. If the key is missing, the JSONException is dropped and the intent value stays.
        if (super.groupJson != null) {
            try {
                memberId =super.groupJson.getInt("MemberId");
                super.groupJson=null;
            } catch (JSONException e) {
            }
        }
        setTitle(isOwner ? "我的推介" : "个人主页");

        // The owner sees the personal-data switch, the income and withdrawal block, their own rank
        // figures, the new-order button and the edit icon. A visitor sees the follow and like
        // block and the public rank figures instead.
        if (isOwner) {
            llNoMyself.setVisibility(View.GONE);
            llShowDataLayout.setVisibility(View.VISIBLE);
            llMoneyNiu.setVisibility(View.GONE);
            llMoneyCheckout.setVisibility(View.VISIBLE);
            llOwnNumber.setVisibility(View.VISIBLE);
            // This button is looked up in the activity layout, not in the header.
            findViewById(R.id.tv_new_order).setVisibility(View.VISIBLE);
            ivProductIntroduce.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_new_order).setOnClickListener(new OpenMatchGuessClickListener(this));
            tvWritings.setText("我的文章");
            tvChange.setVisibility(View.VISIBLE);
        } else {
            llNoMyself.setVisibility(View.VISIBLE);
            llShowDataLayout.setVisibility(View.GONE);
            llMoneyNiu.setVisibility(View.VISIBLE);
            llMoneyCheckout.setVisibility(View.GONE);
            llOwnNumber.setVisibility(View.GONE);
            ivProductIntroduce.setVisibility(View.GONE);
            // INVISIBLE keeps the exchange link's space in the layout, so the header rows do not
            // shift for visitors.
            tvChange.setVisibility(View.INVISIBLE);
        }

        setLeftClickListener(new CloseClickListener(this));

        // Both adapters wrap the same productDataList, so refreshList only swaps which one the
        // list shows.
        productInfoAdapter = new ProductInfoAdapter(this, R.layout.activity_bst_product_myinfo, productDataList);
        writingsAdapter = new ProductAdapter(this, isOwner, productDataList,this);

    }

    /**
     * 提交修改个人介绍的内容
     */
    final void requestUpdateDesc(String desc) {
        String requestUrl= ApiUrls.updateDescUrl;
        AbRequestParams requestParams = new AbRequestParams();
        requestParams.put("desc", desc);
        requestParams.put("memberId", String.valueOf(AppState.getUserId()));
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("App", String.valueOf(AppConfig.appCode));
        requestParams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        requestParams.put("Serial",LoginChecker.getSerial(this));
        // The submitted text goes to the listener too, so it can be applied on screen after the
        // server call.
        super.httpClient.post(requestUrl, requestParams,new ModifyDescResponseListener(this, desc));
    }

    /**
     * 点赞方法
     */
    private void requestLike() {
        String requestUrl= ApiUrls.addGoodUrl;
        //请求参数
        AbRequestParams requestParams = new AbRequestParams();
        // The like goes from the signed-in user (fromMid) to the profile's member (toMid).
        requestParams.put("toMid", String.valueOf(memberId));
        requestParams.put("fromMid",String.valueOf(AppState.getUserId()));
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("App",String.valueOf(AppConfig.appCode));
        requestParams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        requestParams.put("Serial",LoginChecker.getSerial(this));
        super.httpClient.post(requestUrl, requestParams,new CattleManLikeResponseListener(this));
    }


    /**
     * 显示牛人信息
     */
    final void refreshInfo(){
        // A status of 0 means the server refused the request. Its message is shown as a toast and
        // no view is updated.
        if (niuManInfo.getStatus() == 0) {
            Toast.makeText(this, niuManInfo.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (niuManInfo == null || niuManInfo.getData() == null) {
            return;
        }
        // 设置用户的信息
        if (niuManInfo.getData() != null && niuManInfo.getData().getLevel() > 0) {
            ivVip.setVisibility(View.VISIBLE);
            imageLoader.displayImage(niuManInfo.getData().getLevelImg(), ivVip, cardImageOptions);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        // The "new" badge is hidden on every refresh.
        ivNew.setVisibility(View.GONE);

        //个人信息头像
        if (AbStrUtil.isEmpty(niuManInfo.getData().getImg())) {
            productImage.setImageResource(R.drawable.expert_produst);
        } else {
            imageLoader.displayImage(niuManInfo.getData().getImg(), productImage, defaultImageOptions, imageLoadListener);
        }
        AppLog.log("前瞻分析",niuManInfo.getData().isHasNews());

        // The owner always gets the article link. A visitor sees "前瞻分析" only when the server
        // reports news, and otherwise the link is made invisible but keeps its space.
        if(isOwner){
            tvWritings.setText("我的文章");
            tvWritings.setVisibility(View.VISIBLE);
        }else{
            if (niuManInfo.getData().isHasNews() && !isOwner) {
                tvWritings.setText("前瞻分析");
                tvWritings.setVisibility(View.VISIBLE);
            } else {
                tvWritings.setVisibility(View.INVISIBLE);
            }
        }

        tvTitle.setText(niuManInfo.getData().getName());

        // The owner and visitor variants of each rank field get the same HTML text, with the
        // figure in orange on a second line. Only the group chosen in setup is visible.
        tvMonthIntegral.setText(Html.fromHtml(getResources().getString(R.string.game_money_unit)+"月排名<br/><font color='#FF9c25'>" + niuManInfo.getData().getNumber() + "</font>"));
        tvMonthIntegralOwn.setText(Html.fromHtml(getResources().getString(R.string.game_money_unit)+"月排名<br/><font color='#FF9c25'>" + niuManInfo.getData().getNumber() + "</font>"));
        tvIntegral.setText(Html.fromHtml("现有" + getResources().getString(R.string.game_money_unit)+"<br/><font color='#FF9c25'>" + LoginChecker.formatNumber(niuManInfo.getData().getIntegral()) + "</font>"));
        tvIntegralOwn.setText(Html.fromHtml("现有" + getResources().getString(R.string.game_money_unit)+"<br/><font color='#FF9c25'>" + LoginChecker.formatNumber(niuManInfo.getData().getIntegral()) + "</font>"));
        tvNiuMoney.setText(Html.fromHtml("活跃值<br/><font color='#FF9c25'>"+LoginChecker.formatNumber(niuManInfo.getData().getRural())+"</font>"));
        tvMonthNiuMoney.setText(Html.fromHtml("活跃值月排名<br/><font color='#FF9c25'>"+niuManInfo.getData().getRural_Rank()+"</font>"));
        tvMonthNiuMoneyOwn.setText(Html.fromHtml("活跃值月排名<br/><font color='#FF9c25'>"+niuManInfo.getData().getRural_Rank()+"</font>"));

        //活跃值
        tvChangeBuySubscription.setText(Html.fromHtml("活跃值:  <font color='#FF9c25'>"+niuManInfo.getData().getRural()+"</font>"));
        // Kept as a plain int so showExchangeDialog can compare it with 50.
        ruralValue= niuManInfo.getData().getRural();//牛V值

        tvMoneyNotices.setText(Html.fromHtml("我的收入 <font color='#FF9c25'>" + niuManInfo.getData().getAccount() + "</font> 元"));
        // tvTake and tvSubscribeNumber both show the follower count. tvTake's text is the base
        // that updateTakeCount adds to or subtracts from.
        tvTake.setText(niuManInfo.getData().getReadCount()+"");
        tvLike.setText(niuManInfo.getData().getGood()+"");
        tvHitNumber.setText(niuManInfo.getData().getWinCount()+"");
        tvBuyNumber.setText(niuManInfo.getData().getBuyCount()+"");
        tvSubscribeNumber.setText(niuManInfo.getData().getReadCount()+"");
        tvLikeNumber.setText(niuManInfo.getData().getGood()+"");

        refreshDesc();
        // 初始化显示开关
        cbShowData.setChecked(niuManInfo.getData().isDisplayWin()); // 服务器给的显示开关
        cbShowData.setOnClickListener(new ShowDataClickListener(this));

        if (isOwner) {
            // Only the owner gets the help icon in the title bar.
            super.setRightImageAndListener(R.drawable.spot_icon_help_default, new ProductInfoClickListener(this));
        }

        // The owner always sees their own gauges, whatever the public display flag says.
        boolean showWinDegree = isOwner ? true : niuManInfo.getData().isDisplayWin(); // 服务器给的显示开关

        // 如果显示中奖率开关
        if (showWinDegree) {
            monthWinRateBar.setVisibility(View.VISIBLE);
            recentWinBar.setVisibility(View.VISIBLE);
        } else {
            monthWinRateBar.setVisibility(View.GONE);
            recentWinBar.setVisibility(View.GONE);
        }
    }


    /**
     * 加载牛人信息的链接
     */
    final void loadProductInfo() {
        // The owner's profile is fetched by their own id. A visitor's request carries both ids:
        // for example, viewer 5 opening member 9 builds "?memberid=5&targetMid=9".
        String requestUrl= ApiUrls.niuPlayerUrl+"?memberId=" + memberId;//自己访问自己
        if(!isOwner){
            requestUrl=ApiUrls.targetNiuPlayerUrl+"?memberid=" + AppState.getUserId()+"&targetMid="+memberId;//自己访问他人
        }
        AppLog.log("aaa","牛人详细信息："+requestUrl);
        super.httpClient.get(requestUrl, new CattleManInfoListener(this));
    }


    private void stopListLoading() {
        // Ends whichever gesture started the load: load-more for later pages and pull-refresh for
        // page 1.
        if (pageIndex != 1) {
            productListView.stopLoadMore();
        } else {
            productListView.stopRefresh();
        }
    }

    /**
     * 刷新个人介绍
     */
    final void refreshDesc() {
        // TextUtils.isEmpty treats null and "" alike, so both show the "暂未编辑" placeholder.
        if (TextUtils.isEmpty(niuManInfo.getData().getDesc())) {
            tvProductIntroduce.setText("暂未编辑");
        } else {
            tvProductIntroduce.setText(niuManInfo.getData().getDesc());
        }
    }

    /**
     * 刷新列表
     */
    final void refreshList() {
        // Page 1 replaces the list contents. Later pages append the new items after the existing
        // ones.
        if (pageIndex == 1) {
            productDataList.clear();
        }

        // A response with no data or no item list adds nothing, but the adapter is still refreshed
        // and the loading state is ended below.
        if (productItem != null && productItem.getData() != null && productItem.getData().getWebserviceList() != null) {
            productDataList.addAll(productItem.getData().getWebserviceList());
        }

        // Setting the adapter on each refresh lets a tab change swap views. Both adapters read the
        // shared productDataList.
        switch (listType) {
            case 0://推介
                productListView.setAdapter(writingsAdapter);
                writingsAdapter.notifyDataSetChanged();

                break;
            case 1://竞猜
                productListView.setAdapter(productInfoAdapter);
                productInfoAdapter.notifyDataSetChanged();
                break;
        }

        productListView.setPullLoadEnable(false);
        stopListLoading();
    }


    /**
     * All of these route to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        rlTake.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        rlLike.setOnClickListener(this);
        ivProductIntroduce.setOnClickListener(this);
        tvWritings.setOnClickListener(this);
    }

    private void showSignDialog() {
        // The editor is prefilled with the current description when one exists, so the user edits
        // it rather than retyping it.
        final EditText contentEditText = new EditText(this);
        contentEditText.setHint("请输入签名信息");

        if (niuManInfo != null && niuManInfo.getData() != null && !TextUtils.isEmpty(niuManInfo.getData().getDesc())) {
            contentEditText.setText(niuManInfo.getData().getDesc());
        }

        // signDialog is shared by the signature and exchange dialogs and holds whichever was built
        // last.
        signDialog = new AlertDialogBuilder(this).build();
        signDialog.setTitle("修改牛人签名").setTitleLineVisible(true)
                .setCanceledOnTouchOutside(false).addCustomView(contentEditText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new CattleManInputClickListener(this, contentEditText), false).show();
    }


    /**
     * v币兑换
     */
    private void showExchangeDialog() {
        // Shows the cached activity value. A text watcher updates the preview label while the user
        // types an amount.
        View contentView = View.inflate(this, R.layout.check_v_currency_dialog_view, null);
        TextView tvOwnV = (TextView) contentView.findViewById(R.id.tv_own);
        tvOwnV.setText(ruralValue + "");
        EditText etCurrency = (EditText) contentView.findViewById(R.id.et_fields);
        final TextView tvChange = (TextView) contentView.findViewById(R.id.tv_v_change);
        etCurrency.addTextChangedListener(new CattleManPriceTextWatcher(this, tvChange));

        signDialog = new AlertDialogBuilder(this).build();
        signDialog.setTitle("V币兑换").setTitleLineVisible(true)
                .setCanceledOnTouchOutside(false).addCustomView(contentView)
                .setNegativeButton("取消", null);
        // Confirming needs a balance above 50. For example, with ruralValue at 50 the dialog
        // offers only cancel.
        if(ruralValue>50){
            signDialog.setPositiveButton("确定", new CattleManExchangeClickListener(this, tvChange,etCurrency), false);
        }
        signDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These ids belong to views inside list rows. Each one carries its row entity as a tag,
        // which gives the confirm flag, product id and message id for pay.
        if (id == R.id.btn_fbz || id == R.id.tv_buy_notice) { // 购买Button
            if (productItem != null && productItem.getData() != null && productItem.getData().getWebserviceList() != null) {
                BstNiuProductItem.DataEntity.WebserviceListEntity tag = (BstNiuProductItem.DataEntity.WebserviceListEntity) v.getTag();
                // A missing product id falls back to 2. Otherwise the string is parsed, so "7"
                // becomes 7.
                pay(tag.getNeedConfirm(), tag.getProductId()==null?2: Integer.valueOf(tag.getProductId()), tag.getMessageId(),null);
            }
        } else if (id == R.id.rl_take) { //牛人值
            submitTake();
        } else if (id == R.id.rl_like) { //点赞
            requestLike();
        } else if (id == R.id.iv_money) { //提现
            // The current account balance is passed as a string extra when the profile has loaded.
            // Without it, the withdrawal screen opens with no amount.
            Intent intent = new Intent(this, MoneyCheckOutHomeActivity.class);
            if (niuManInfo != null && niuManInfo.getData() != null) {
                intent.putExtra("money", niuManInfo.getData().getAccount() + "");
            }
            startActivity(intent);
        } else if (id == R.id.iv_productIntroduce) { //签名编辑
            showSignDialog();
        } else if (id == R.id.tv_writings) { //文章或前瞻分析
            // The article list gets the displayed name, the member id, type 1 and the owner flag,
            // so it can show the owner's own articles or a visitor's view.
            Intent intent2 = new Intent(this, WritingsListActivity.class);
            intent2.putExtra("cattlemanname", tvTitle.getText().toString());
            intent2.putExtra("memberId", memberId);
            intent2.putExtra("type", 1);
            intent2.putExtra("owner", isOwner);
            startActivity(intent2);
        } else if (id == R.id.tv_change) { //牛V币兑换
            showExchangeDialog();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must exist before the header is attached to its list, and
        // the header views must exist before setup changes their visibility and adds listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cattle_product_info);
        showInvalidOperationDialog();
        registerMuteReceiver();
        bindClickListeners();
        // Listens for the pay broadcast while the activity exists. The matching unregister is in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        payReceiver = new PurchaseSuccessReceiver2(this);
        registerReceiver(payReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was created, which onCreate does before registering.
        if(payReceiver !=null){
            unregisterReceiver(payReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only when finishOnBack is set. In that case the caller receives
        // RESULT_REFRESH instead of the default result.
        if(keyCode== KeyEvent.KEYCODE_BACK&&finishOnBack){
            setResult(AddAttentionActivity.RESULT_REFRESH);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page and session timing that onResume starts.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
        // Each return to the foreground reloads the profile and the list for the current pageIndex
        // and listTypeParam, and the list request shows a progress dialog.
        loadProductInfo();
        loadProductList(listTypeParam,false);
    }

    void updateLikeCount(boolean added) {
        // Mirrors updateTakeCount for the like count shown in tvLike. It expects that text to hold
        // a plain integer.
        if (added) {
            tvLike.setText((Integer.valueOf(tvLike.getText().toString()) + 1) + "");
        } else {
            tvLike.setText((Integer.valueOf(tvLike.getText().toString()) - 1) + "");
        }
    }

    /**
     * 设置TextView顶部的Drawable
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTopDrawable(TextView target, Drawable top) {
        // Relative compound drawables follow layout direction, and they need API 17, the level in
        // the annotation.
        target.setCompoundDrawablesRelativeWithIntrinsicBounds(null, top, null, null);
    }


    /**
     * 清除TextView的Drawable
     *
     * @param target 目标TextView对象
     * @param top    未使用
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1) @SuppressWarnings("deprecation")
    private void clearDrawable(TextView target, Drawable top) {
        // Clears all four relative drawable positions.
        target.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }


    /**
     * 请求列表链接
     */
    void loadProductList(int type,boolean forceRefresh) {
        String params="";
        // The member id goes out AES-encrypted with the key from decryptCNew. If encryption throws
        // AppException, the parameter stays "".
        try {
            params=AESCoder.encrypt(""+memberId, AESCoder.decryptCNew());
        } catch (AppException e) {
        }
        // The same query string goes to two endpoints: listType picks recommendations (0) or
        // guesses (1), and type is the filter value.
        if(listType==0){
            requestUrl= ApiUrls.webserviceListUrl+"?encryPublisherId="+params+"&mid=" + AppState.getUserId()+ "&pageIndex="+pageIndex+"&pageSize=" + AppConfig.pageSize+"&type="+type;
        }else if(listType==1){
            requestUrl=ApiUrls.webserviceBetListUrl+"?encryPublisherId="+params+"&mid=" + AppState.getUserId()+ "&pageIndex="+pageIndex+"&pageSize=" + AppConfig.pageSize+"&type="+type;
        }
        AppLog.log("aaa","获取牛人推介："+requestUrl);
        // A forced refresh skips the progress dialog. A normal load shows it.
        if(!forceRefresh){
            showProgressDialog();
        }
        AppLog.log("aaaa","个人中心》》》"+requestUrl);
        super.httpClient.get(requestUrl, new ProductItemResponseListener(this));
    }

    /**
     * 牛v币兑换
     */
    void requestRuralExchange(final String ruralC){
        // The progress dialog opens before the POST. The requested amount also goes to
        // ExchangeResponseListener so it can be used once the server replies.
        showProgressDialog();
        String requestUrl= ApiUrls.exchangeRuralUrl;
        //请求参数
        AbRequestParams requestParams = new AbRequestParams();
        requestParams.put("rural",ruralC);
        requestParams.put("memberId", String.valueOf(AppState.getUserId()));
        requestParams.put("cer", AppState.user.getCryptoCer());
        requestParams.put("App", String.valueOf(AppConfig.appCode));
        requestParams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        requestParams.put("Serial",LoginChecker.getSerial(this));
        AppLog.log("aaa","获取牛人推介："+requestUrl);
        super.httpClient.post(requestUrl, requestParams,new ExchangeResponseListener(this,ruralC));
    }

}

/*
 * Shows a pull-to-refresh list of product groups and lets the user subscribe to a whole group.
 * onCreate sets up the list with a header and adapter, then requests the groups over HTTP.
 * checkMobileAndSubmit routes a subscription: with no stored mobile a phone input dialog appears,
 * otherwise a confirm dialog. subscribeGroup posts one subscription request per product id and
 * records how many it sent in productCount.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbRequestParams;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.WinboRaidersAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.WinboRaidersModle;
import com.lansator.sportsapp.model.WinboRaidersModle.DataEntity.GroupListEntity;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 赢波攻略
 */
public class WinboRaidersActivity extends AbstractActivity {
    
    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private static final String TAG = "WinboRaidersActivity";
    
    AbPullListView listView;
    /**
     * Created during the list setup and handed, as the same list object, to the adapter.
     */
    List<GroupListEntity> groupList;
    
    private View headerView;
    TextView noticeTv;
    
    WinboRaidersModle model;
    WinboRaidersAdapter productAdapter;
    
    /**
     * Number of product ids in the group being subscribed; reset to 0 on each subscribeGroup call,
     * and left at 0 when the group's ids and products do not match.
     */
    int productCount = 0;
    
    /**
     * These static forwarders give other classes a way to call the instance methods;
     * checkMobileAndSubmit is private, so this is its only route from outside the class.
     */
    static void checkMobileAndSubmitFor(WinboRaidersActivity activity, GroupListEntity entity) {
        activity.checkMobileAndSubmit(entity);
    }
    
    static void showConfirmDialogFor(WinboRaidersActivity activity, GroupListEntity entity) {
        activity.showConfirmDialog(entity);
    }
    
    static void submitSubscriptionFor(WinboRaidersActivity activity, GroupListEntity entity, String mobile) {
        activity.submitSubscription(entity, mobile);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bst_financial_detail_list);
        // Sets up the title, list, header and adapter; the following call then starts loading the
        // group list.
        this.showInvalidOperationDialog();
        this.registerMuteReceiver();
    }
    
    private void showInvalidOperationDialog() {
        this.setTitle(R.string.bst_ybgy);
        this.groupList = new ArrayList<>();
        this.listView = (AbPullListView) findViewById(R.id.lv_financialdetile);
        this.listView.setPullRefreshEnable(true);
        // Pull-to-refresh stays on, while loading more at the bottom is off.
        this.listView.setPullLoadEnable(false);
        this.listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        this.listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        this.headerView = this.mInflater.inflate(R.layout.winbo_raiders_head, null);
        this.noticeTv = (TextView) headerView.findViewById(R.id.tv_notice);
        this.noticeTv.setFocusable(false);
        
        this.noticeTv.setOnClickListener(null);
        this.listView.addHeaderView(this.headerView);
        // The adapter gets the shared groupList and a WinboRaidersGroupClickListener bound to this
        // activity for taps on a group.
        this.productAdapter = new WinboRaidersAdapter(this, this.groupList, new WinboRaidersGroupClickListener(this));
        this.listView.setAdapter(this.productAdapter);
        this.listView.onFirstRefersh();
        this.listView.setAbOnListViewListener(new WinboRaidersRefreshListener(this));
    }
    
    
    private void registerMuteReceiver() {
        this.initViews();
    }
    
    /**
     * Requests the group list for the current user with a GET, showing the progress dialog before
     * the call; WinboRaidersResponseListener receives the response. For user id 42 the query
     * begins with memberId=42.
     */
    public void initViews() {
        String url = ApiUrls.findGroupProductListUrl + "?memberId=" + AppState.getUserId() + "&nodeId=SPORTS268.COM";
        Log.i("aaa", "url:" + url);
        this.showProgressDialog();
        this.httpClient.get(url, new WinboRaidersResponseListener(this));
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    
    /**
     * onPageEnd and onPause here pair with onPageStart and onResume below, which keeps the page
     * start and end calls balanced.
     */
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
    }
    
    /**
     * Asks for a phone number in an edit dialog; confirm goes to
     * WinboRaidersBindPhoneClickListener with the group, and cancel has no listener.
     */
    private void showPhoneInputDialog(GroupListEntity groupListEntity) {
        new AlertDialogBuilder(this)
                .build()
                .setTitle(
                        this.getResources()
                                .getString(R.string.addPhoneNum))
                .setEditHint(
                        this.getResources().getString(R.string.inputPhoneNum))
                .setPositiveButton(
                        this.getResources().getString(R.string.logindialog_sure),
                        new WinboRaidersBindPhoneClickListener(this, groupListEntity))
                .setNegativeButton(
                        this.getResources().getString(R.string.logindialog_cancel),
                        null).show();
    }
    
    /**
     * Both a null and an empty mobile lead to the phone dialog; a mobile of only spaces counts as
     * present and goes straight to the confirm dialog.
     */
    private void checkMobileAndSubmit(GroupListEntity entity) {
        if (AppState.user.getMobile() == null || AppState.user.getMobile().equals("")) {
            this.showPhoneInputDialog(entity);
        } else {
            this.showConfirmDialog(entity);
        }
    }
    
    /**
     * productIds is split on commas, and each id is paired by position with the same index in
     * getListProuct. For "12,34" with two products, productCount becomes 2 and two requests go out
     * with indexes 0 and 1; with three products the counts differ and only a toast appears. A null
     * group or a blank id string also ends in a toast.
     */
    final void subscribeGroup(GroupListEntity groupListEntity) {
        this.productCount = 0;
        if (groupListEntity != null) {
            String produceIds = groupListEntity.getProductIds();
            if (produceIds != null && produceIds.trim().length() > 0) {
                String[] strPros = produceIds.split(",");
                if (strPros != null && groupListEntity.getListProuct() != null) {
                    if (strPros.length == groupListEntity.getListProuct().size()) {
                        this.productCount = strPros.length;
                        this.showProgressDialog();
                        int j = 0;
                        for (String productId : strPros) {
                            this.subscribeProduct(j, productId, groupListEntity.getListProuct().get(j));
                            j++;
                        }
                    } else {
                        Toast.makeText(this, "获取产品不相符!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "获取产品失败!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "获取产品失败!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "获取产品失败!", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Posts one subscription form for a product; the listener receives this product's index within
     * the group.
     */
    private void subscribeProduct(int index, String productId, ExpertListData productDto) {
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("nodeId", String.valueOf(AppConfig.getNodeId()));
        params.put("productId", String.valueOf(productId));
        params.put("cer", AppState.user.getCryptoCer());
        // Joins the two configured SMS types, each followed by "|0", with a comma between them.
        params.put("smsType", AppConfig.primarySmsType + "|0," + AppConfig.secondarySmsType + "|0");
        String url = ApiUrls.updateConfigUrl;
        this.httpClient.post(url, params, new WinboRaidersSubscribeResponseListener(this, index));
    }
    
    /**
     * Posts the user's profile with the new mobile in place, taking the other fields from
     * AppState.user, the device serial and the app version code; the response listener gets the
     * mobile and the group.
     */
    void submitSubscription(GroupListEntity groupListEntity, String mobile) {
        String url = ApiUrls.updateUserInfoUrl;
        AbRequestParams abRequestParams = new AbRequestParams();
        abRequestParams.put("nickName", AppState.user.getNickName());
        abRequestParams.put("email", AppState.user.getEmail());
        abRequestParams.put("mobile", mobile);
        abRequestParams.put("source", AppConfig.source);
        abRequestParams.put("serial", LoginChecker.getDeviceSerial(this));
        abRequestParams.put("node", AppState.user.getNode());
        abRequestParams.put("cer", AppState.user.getCryptoCer());
        abRequestParams.put("memberId", String.valueOf(AppState.getUserId()));
        abRequestParams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        this.httpClient.post(url, abRequestParams, new WinboRaidersSetMobileResponseListener(this, mobile, groupListEntity));
    }
    
    /**
     * Confirm goes to WinboRaidersGroupClickListener2 with the group, and cancel goes to
     * WinboRaidersNoOpClickListener.
     */
    void showConfirmDialog(GroupListEntity groupListEntity) {
        
        new AlertDialogBuilder(this).build()
                .setTitle("尊敬的用户")
                .setMessage("是否将此组合产品设置接收,组合盈利将更稳定畅赢")
                .setPositiveButton("确定", new WinboRaidersGroupClickListener2(this, groupListEntity))
                .setNegativeButton("取消", new WinboRaidersNoOpClickListener(this))
                .show();
    }
    
}

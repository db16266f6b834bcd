/*
 * Shows one strategy group's detail: a header with product info, an SMS reminder toggle and a
 * score trend chart, above a list of buyable strategy items. onCreate reads the group id, builds
 * the list and header, then loadData fetches the detail. LinkRaidersResponseListener writes data,
 * isRemind, scoreList and tjList back into this activity and calls bindData and
 * registerMuteReceiver to redraw. Pull-to-refresh and the onValue callback both rerun loadData.
 * The reminder, phone-binding and verify-code steps share the mobile, obtainCodeView and
 * countingDown fields with listener classes in this package.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbRequestParams;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.product.LinkRaidersAdapter;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.BstPayBaseActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.chart.GraphViewDataModel;
import com.lansator.sportsapp.model.product.LinkRaidersModel;
import com.lansator.sportsapp.util.ProductBuyHelper;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.chart.RaidersChartLeftView;
import com.lansator.sportsapp.widget.chart.RaidersChartView;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LinkRaidersActivity extends BstPayBaseActivity implements View.OnClickListener, ValueCallback2<ABaseModel> {
    /**
     * Intent extra keys and type values read back in onCreate; createIntent writes both keys.
     */
    public static final String TYPE_KEY = "type";
    public static final int TYPE_LINK = 1;
    public static final int TYPE_INFO = 2;
    public static final String GROUP_ID_KEY = "groupId";
    @BindView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(2131429728)
    IRecyclerView mRecyclerView;

    /**
     * Number sent by showInvalidOperationDialog, which reads it from this field rather than from
     * an argument, so it must be set before that call; the phone response listener later stores
     * this same value on AppState.user.
     */
    String mobile;
    CommonViewHolder headerHelper;
    LinkRaidersAdapter adapter;//攻略列表适配器
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    ArrayList<LinkRaidersModel.DataBean.TjListBean> tjList;//存放攻略列表数据
    /**
     * Chart points rebuilt from scoreList by registerMuteReceiver, cleared before each rebuild.
     */
    ArrayList<GraphViewDataModel> chartData = new ArrayList<>();
    LinearLayout topView;
    RaidersChartLeftView chartLeftView;
    RaidersChartView chartView;
    HorizontalScrollView scrollView;
    /*验证码控件*/
    TextView obtainCodeView;
    boolean enabled = true;
    //倒计时标识
    boolean countingDown = false;
    //默认倒计时总毫秒数(1分钟)
    private long countdownMillis = 1 * 60 * 1000;
    /**
     * Built during field initialization, which reads countdownMillis. That field is declared
     * above, so it already holds 60000 ms (1 × 60 × 1000) here, with a tick every 1000 ms.
     */
    CountDownTimer countDownTimer = new CodeCountDownTimer(LinkRaidersActivity.this, countdownMillis, 1000);
    /**
     * Score points from the latest response, replaced in place by the response listener before the
     * chart is redrawn.
     */
    List<LinkRaidersModel.DataBean.ScoreListBean> scoreList = new ArrayList<>();
    LinearLayout messageLayout;
    ImageView messageImage;
    ImageView lineImage;
    TextView receiveMsgText;
    String groupId;
    int type;
    String groupIdsSelected;
    String groupIdsUnselected;
    /**
     * Current reminder state from the server. bindData and submitLinkRequest both branch on it, so
     * it must be set before either of them runs.
     */
    boolean isRemind;
    /**
     * Last loaded detail, null until the first successful response. The reminder, buy and web-page
     * actions all read it.
     */
    LinkRaidersModel.DataBean data;
    ProductBuyHelper buyHelper;

    /**
     * Builds the launching intent. onCreate needs a non-null groupId, or it leaves the screen
     * unbuilt.
     */
    public static Intent createIntent(Context context, String groupId, int type) {
        Intent intent = new Intent(context, LinkRaidersActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        intent.putExtra(TYPE_KEY, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_linkraiders);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra(GROUP_ID_KEY);
        // Falls back to 1, TYPE_LINK, when the extra is missing.
        type = getIntent().getIntExtra(TYPE_KEY, 1);
        // Without a group id there is nothing to request, so the list, refresh header and load are
        // all skipped and the layout stays empty.
        if (groupId == null) {
            return;
        }
        // The list and header must exist before loadData, because the response writes into tjList,
        // the adapter and the header views.
        initRecyclerView();
        setupRefreshHeader(mPtrFrameLayout);
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops ticking once the activity is being destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Fetches the group detail for the current member and group id. The progress dialog shown
     * here, and any running pull-to-refresh, are closed in LinkRaidersResponseListener.onFinish.
     */
    void loadData() {
        String url = ApiUrls.raidersDetailUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("groupId", groupId);
        showProgressDialog();
        httpClient.get(url, params, new LinkRaidersResponseListener(this));
    }

    private void initRecyclerView() {
        tjList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives tjList itself, and buy taps in its rows are routed to onClick
        // through the buy click listener.
        adapter = new LinkRaidersAdapter(this, R.layout.item_linkraiders, tjList);
        adapter.setBuyClickListener(this);
        mRecyclerView.setIAdapter(adapter);
        // The header is inflated without a parent and added as a list header. Its child views are
        // looked up once and kept in fields for bindData.
        View header = View.inflate(this, R.layout.add_linkraiders_headerview, null);
        headerHelper = new CommonViewHolder(this, header);
        messageLayout = (LinearLayout) headerHelper.findView(R.id.set_msg_ll);
        messageImage = (ImageView) headerHelper.findView(R.id.imag_set_msg);
        lineImage = (ImageView) headerHelper.findView(R.id.set_img_line);
        receiveMsgText = (TextView) headerHelper.findView(R.id.receive_msg_tv);
        // The reminder row and the money button both route to onClick, which tells them apart by
        // view id.
        headerHelper.setOnClickListener2(R.id.set_msg_ll, this)
                .setOnClickListener2(R.id.li_money, this);
        mRecyclerView.addHeaderView(header);
        // Pull gestures ask initViews whether a refresh may start, and call loadData when it does.
        mPtrFrameLayout.setPtrHandler(new LinkRaidersPtrHandler(this));
    }

    /**
     * Answers the refresh frame's can-refresh question. With no linear list or no visible item the
     * answer stays true. Example: first visible position 1 with top 0 gives true; the same
     * position with top -20, or first visible position 2, gives false.
     */
    public boolean initViews() {
        boolean isTop = true;
        LinearLayoutManager lm;
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int firstItemPosition = lm.findFirstVisibleItemPosition();
            //NO_POSITION 即 -1
            if (firstItemPosition != RecyclerView.NO_POSITION) {
                View firstItemView = lm.findViewByPosition(firstItemPosition);
                isTop = firstItemView.getTop() >= 0;
                //只有第一个可见项为 position 1 且其顶部未滑出时才允许下拉刷新
                if (!isTop || firstItemPosition != 1) {
                    isTop = false;
                }
            }
        }
        return isTop;
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the header rows and from the adapter's buy buttons by view id.
        switch (v.getId()) {
            case R.id.set_msg_ll://设置短信
                onSetMsgClicked();
                break;
            case R.id.item_link_buy_state_tv:
                // The row's data arrives as the view tag. This path reads data.getProductId(), so
                // it expects a detail to have loaded already.
                LinkRaidersModel.DataBean.TjListBean item = (LinkRaidersModel.DataBean.TjListBean) v.getTag();
                buyHelper = new ProductBuyHelper("" + data.getProductId(),
                        item.getTjIds(),
                        String.valueOf(item.getPrice()),
                        getSupportFragmentManager(),
                        this,this);
                buyHelper.buy();
                break;
            case R.id.li_money:
                // Opens the paid web page only when the user is logged in and a detail is loaded.
                // buildWebPage returns a list whose first entry is used as the title and whose
                // second is used as the url. The third argument for product 42 is
                // "0&ProductId=42".
                if (LoginChecker.checkLogin(this) && data !=null){
                List<String>info=LoginChecker.buildWebPage(data.getBtnUrlWebTitle(),data.getBtnUrl(),
                        "0"+"&ProductId="+data.getProductId());
                Intent intent = new Intent(this,PayWebViewActivity.class);
                    AppLog.logInfo("aaaa",info.get(1));
                // PayScene 2 and a ProductId extra filled from groupId are passed on to
                // PayWebViewActivity.
                intent.putExtra("PayScene", 2);
                intent.putExtra("title", info.get(0));
                intent.putExtra("url",info.get(1));
                intent.putExtra("ProductId", groupId);
                startActivity(intent);
            }
                   break;

        }
    }


    /**
     * Any value delivered through ValueCallback2 is ignored, apart from triggering a full reload
     * of the detail.
     */
    @Override
    public void onValue(ABaseModel bean) {
       loadData();
    }

    /**
     * Fills the header from one detail. It reads isRemind rather than data.isIsRemind(), so
     * callers must set isRemind first. When reminding is on, the row shows as selected, both
     * images are hidden and the label switches to the cancel text.
     */
    void bindData(LinkRaidersModel.DataBean data) {
        setTitle(data.getProductName());
        messageLayout.setSelected(isRemind);
        messageImage.setVisibility(isRemind ? View.GONE : View.VISIBLE);
        lineImage.setVisibility(isRemind ? View.GONE : View.VISIBLE);
        receiveMsgText.setText(isRemind ? "短信接收取消" : "短信接收提醒");
        headerHelper.loadImage(R.id.link_kraiders_head,data.getImg())
                .setText3(R.id.li_bnt_notice, data.getBtnTitle())
                .setText3(R.id.li_bnt_notice_second, data.getBtnSubTitle())
                .setText3(R.id.link_raiders_name, data.getProductName())
                .setText3(R.id.buyCount_tv, data.getBuyCount() + "人")
                .setText3(R.id.link_raiders_score_tv, data.getScore() + "分")
                .setText3(R.id.tv_productIntroduce,data.getDesc());
    }

    //初始化得分走势图
    void registerMuteReceiver() {
        // Rebuilds the score trend chart each time a detail loads. It looks up the chart views in
        // the header, attaches the scroll touch handler, then rebuilds chartData from scoreList.
        topView = (LinearLayout) headerHelper.findView(R.id.topview);
        chartLeftView = (RaidersChartLeftView) headerHelper.findView(R.id.RaidersChartLeftView);
        chartView = (RaidersChartView) headerHelper.findView(R.id.RaidersChartView);
        scrollView= (HorizontalScrollView) headerHelper.findView(R.id.HorizontalScrollView);
        scrollView.setOnTouchListener(new LinkRaidersTouchListener(this));
            // Cleared first so a reload replaces the points instead of appending to them. maxScore
            // is only logged; for example, scores 3, 7, 5 give three points in that order and log
            // 7.
            chartData.clear();
            int maxScore=0;
            for (int i = 0; i < scoreList.size(); i++) {
                int score = scoreList.get(i).getScore();
                String day = scoreList.get(i).getDay();
                if (score>maxScore){
                    maxScore=score;
                }
                chartData.add(new GraphViewDataModel(score, day));
            }
        Log.d("aaaaa",">>>>>>"+maxScore);
            // The height listener is set before the data, so a height reported for this data
            // reaches LinkRaidersChartListener.
            chartView.setiViewHeight(new LinkRaidersChartListener(this));
            chartView.setUpdata(chartData);
        // After layout, ScrollOnLayoutListener is notified; a new one is registered on every call.
        chartView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(this));
    }

    //短信提醒切换
    void submitLinkRequest() {
        // There is nothing to send before a detail has loaded, since the product id comes from
        // data.
        if (data == null) {
            return;
        }
        showProgressDialog();
        // The posted group string is picked from the current isRemind value, so the request is
        // based on the state before the toggle.
        if (isRemind) {
            groupIdsUnselected = "SITEONE.EXAMPLE|0,SITETWO.EXAMPLE|0";
            groupIdsSelected = "SITEONE.EXAMPLE|3,SITETWO.EXAMPLE|6";
        } else {
            groupIdsUnselected = "SITEONE.EXAMPLE|1,SITETWO.EXAMPLE|0";
            groupIdsSelected = "SITEONE.EXAMPLE|0,SITETWO.EXAMPLE|1";
        }
        String groupIdString="";
        if (isRemind){
            groupIdString="SITEONE.EXAMPLE|3,SITETWO.EXAMPLE|6";
        }else {
            groupIdString="SITEONE.EXAMPLE|1,SITETWO.EXAMPLE|6";
        }
        AbRequestParams params = new AbRequestParams();
        // The certificate comes from AppState.user, which must therefore be set. The response goes
        // to ReferalSetResponseListener.
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("nodeId", String.valueOf(AppConfig.getNodeId()));
        params.put("productId", String.valueOf(data.getProductId()));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("groupId", groupIdString);
        params.put("App", String.valueOf(AppConfig.appId));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));
        String url = ApiUrls.updateConfigUrl;
        AppLog.logInfo("aaaa", url);
        httpClient.post(url, params, new ReferalSetResponseListener(this));
    }

    private void onSetMsgClicked() {
        submitLinkRequest();
    }

    //更新验证码控件
    void updateCodeButton() {
        // Requires obtainCodeView, which showPhoneDialog sets. While counting down only the
        // colours change and the text is left as it is; otherwise the button returns to its idle
        // colours and label.
        if (countingDown) {
            obtainCodeView.setBackgroundResource(R.drawable.gray_solid);
            obtainCodeView.setTextColor(getResources().getColor(R.color.black));
        } else {
            obtainCodeView.setBackgroundResource(R.drawable.green_solid);
            obtainCodeView.setTextColor(getResources().getColor(R.color.white));
            obtainCodeView.setText("获取验证码");
        }
    }

    /**
     * Posts the number held in the mobile field and the typed code. On success the response
     * listener stores it on the user and sends the reminder request again.
     */
    void showInvalidOperationDialog(String code) {
        String url = ApiUrls.updateUserInfoUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("source", AppConfig.source);
        params.put("serial", LoginChecker.getSerial(this));
        params.put("node", AppState.user.getNode());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        super.httpClient.post(url, params, new LinkRaidersPhoneResponseListener(this));
    }

    //获取手机验证码
    void requestVerifyCode(String mobile) {
        // Only the mobile is URL-encoded; the remaining query parameters are fixed. For example,
        // mobile "12 34" becomes mobile=12%2034.
        String url = ApiUrls.verifyCodeUrl
                + "?mobile="
                + Uri.encode(mobile)
                + "&way=bst&verifyType=1&key=1";
        super.httpClient.get(url, new SendCodeResponseListener(this));
    }

    //显示手机绑定dialog
    void showPhoneDialog() {
        // Each call inflates a fresh dialog view and repoints obtainCodeView at its button, so
        // updateCodeButton always acts on the newest dialog.
        View dialogView = mInflater.inflate(R.layout.dialog_phone, null);
        EditText phoneText = (EditText) dialogView.findViewById(R.id.et_phone);
        EditText codeText = (EditText) dialogView.findViewById(R.id.et_code);
        obtainCodeView = (TextView) dialogView.findViewById(R.id.tv_obtain_code);
        // Called right away, so a countdown still running from an earlier dialog shows the gray
        // state.
        updateCodeButton();
        // The send-code and confirm listeners receive the EditText views themselves, not their
        // text.
        obtainCodeView.setOnClickListener(new SendCodeClickListener(this, phoneText));
        final AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.build().setTitle("为了你的账号安全和方便找回密码，请关联手机号码");
        builder.setTitleLineVisible(true);
        // Confirm is on the negative button and cancel is on the positive one; cancel passes no
        // listener.
        builder.setNegativeButton("确定关联", new VerifyCodeClickListener(this, phoneText, codeText, builder), false)
                .setPositiveButton("取消", null).
                addCustomView(dialogView).
                setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * 显示短信推介提醒提示Dialog
     */
    private void showSmsDialog() {

        // Builds a two-button dialog shown through the fragment manager. Only the confirm button
        // gets a listener, a BindMobileClickListener that holds this dialog.
        AlertDialog mAlertDialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("短信推介接收")
                .setTextSize(15)
                .setNegativeButton("取消", android.R.color.holo_blue_dark)
                .setPositiveButton("确定", android.R.color.holo_blue_dark)
                .setMessage((CharSequence) "最专业最精准的临场推介将会以免费短信通知您，助你把握最佳盈利时机（接收成功后会扣除推介费用）"));

        mAlertDialog.setPositiveClickListener(new BindMobileClickListener(this, mAlertDialog));

        mAlertDialog.show(getSupportFragmentManager(), null);
    }
}

/*
 * Shows one expert product's detail page. The page has a header with stats, a win trend and an
 * attention toggle, and below it a list of items to buy: regular items, or fourteen-match modes
 * when cpType is 12. onCreate binds the views, creates PayHelper, sets up the header and the list
 * from the intent extras, and registers a pay broadcast receiver. Each onResume and each
 * pull-to-refresh sends two requests: the product detail, plus either the fourteen-mode list or
 * the item list. The results come back through the overloaded onResult callbacks, which fill the
 * header and refresh the adapter. Buy clicks go to PayHelper with the item taken from the view
 * tag.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bstapplib.R;
import com.lansator.common.ui.dialog.SmsVerifyDialog;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.product.BstProductInfoAdapter;
import com.lansator.sportsapp.adapter.product.FourteenModeAdapter;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.UserAttentionProductEvent;
import com.lansator.sportsapp.model.product.ProductFourteenMode;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Deprecated
public class BstProductInfoActivity extends BstPayBaseActivity implements View.OnClickListener, PromotionCallbacks.ProductDetailListener, PromotionCallbacks.BstProductInfoListener, PromotionCallbacks.ProductFourteenListener, PromotionCallbacks.BaseModelAltListener, SmsVerifyDialog.SmsVerifyListener,
        PayHelper.ItemListener, RefreshLayout.OnRefreshListener {
    /**
     * Used as the analytics page name in onResume and onPause.
     */
    private static final String TAG = "BstProductInfoActivity";
    /**
     * The createIntent helpers write the product id as an int, but registerMuteReceiver reads it
     * first as a string and then falls back to the int.
     */
    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_POWER_TYPE = "PowerType";
    public static final String EXTRA_CP_TYPE = "cpType";
    public static final String EXTRA_FREE = "free";//是否免费观看

    /**
     * Created over the header view in showInvalidOperationDialog; bindProductDetail does nothing
     * while this is still null.
     */
    CommonViewHolder viewHelper;
    /**
     * productId2 is filled from the loaded detail and, with smsType, is passed to the SMS dialog.
     */
    String productId2, sourceId, smsType;
    @BindView(2131427378)
    NestedScrollView mNestedScrollView;
    @BindView(2131430779)
    LinearLayout mProductHeadView;
    @BindView(2131429614)
    LinearLayout layout_view;
    @BindView(2131430795)
    RecyclerView productRecyclerView;
    @BindView(2131427391)
    RefreshLayout mRefreshLayout;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver payReceiver;
    /**
     * The last successful detail response; it is null until the first load, so click handlers
     * check it before use.
     */
    private NewBstProductDetail productDetail;

    /**
     * The latest item list from the server; it is copied into productItemList, which the adapter
     * holds.
     */
    private List<BstProductInfoItem> productItems;
    SmsVerifyDialog smsDialog;
    String productIdText2;
    PayHelper payHelper;
    private BstProductInfoAdapter productAdapter;
    private FourteenModeAdapter fourteenAdapter;

    /**
     * Stays -1 when the extra is absent, and then no attention event is posted.
     */
    int position;//在列表中的位置

    /**
     * Latches true after any successful attention toggle, even if a later toggle restores the old
     * state; both back paths report it.
     */
    boolean remindChanged = false;//关注状态是否改变

    PromotionProductApi promotionPresenter = new PromotionProductApi();

    /**
     * Backing list owned by fourteenAdapter; it is refilled in place so the adapter sees the new
     * rows.
     */
    ArrayList<ProductFourteenMode> fourteenModes = new ArrayList<>();
    /**
     * Backing list handed to productAdapter; it must be cleared and refilled, not replaced, or the
     * adapter keeps showing the old list.
     */
    private ArrayList<BstProductInfoItem> productItemList;
    private LinearLayout setMsgLayout;
    private TextView tvTake;
    @BindView(2131429200)
    TextView hot_tv;
    TextView receiveMsgTv;
    ImageView imagSetMsg, setImgLine;
    /**
     * Taken from the detail's receive flag; it picks the SMS dialog mode and the text of the
     * message row.
     */
    private boolean isReceived;
    /**
     * Starts as the intent extra and is overwritten by the product type each time the detail is
     * bound.
     */
    private String powerType;
    private double amount;
    /**
     * The value 12 selects the fourteen-mode adapter and requests; any other value uses the
     * regular item list.
     */
    int cpType;
    Activity hostActivity;
    /**
     * Defaults to 0 and is forwarded to PayHelper on every purchase.
     */
    int free;//是否免费观看



    /**
     * Posts the attention state with the list position so the list that opened this page can
     * update its row.
     */
    private void postAttentionEvent(boolean attention) {
        if (position == -1) {
            return;
        }

        EventBus.getDefault().post(new UserAttentionProductEvent(position, attention));
    }

    /**
     * Sets the label and the selected state together, so the button's look follows the remind
     * flag.
     */
    private void setAttentionText(boolean attention) {
        tvTake.setText(attention ? "已关注" : " +关注提醒");
        tvTake.setSelected(attention);
    }

    /**
     * Looks up the header's subviews through a CommonViewHolder over mProductHeadView and hooks up
     * pull-to-refresh. It must run before bindProductDetail, which returns early while viewHelper
     * is null.
     */
    private void showInvalidOperationDialog() {
        viewHelper = new CommonViewHolder(this, mProductHeadView);
        setMsgLayout = (LinearLayout) viewHelper.findView(R.id.set_msg_ll);
        tvTake = (TextView) viewHelper.findView(R.id.tv_take);
        imagSetMsg = (ImageView) viewHelper.findView(R.id.imag_set_msg);
        receiveMsgTv = (TextView) viewHelper.findView(R.id.receive_msg_tv);
        setImgLine = (ImageView) viewHelper.findView(R.id.set_img_line);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(RefreshLayout parent, View child) {
                // Refresh starts only when the nested scroll view cannot scroll any further up,
                // that is, when it is at the top.
                return BstProductInfoActivity.this.canChildScrollUp();
            }
        });
    }

    /**
     * Sets up the list, reads the intent extras and picks the adapter by cpType; it depends on
     * ButterKnife having bound the views first.
     */
    private void registerMuteReceiver() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        productRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the RecyclerView moves as part of the NestedScrollView
        // instead of scrolling on its own.
        productRecyclerView.setNestedScrollingEnabled(false);

        productItemList = new ArrayList<>();
        productIdText2 = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        free = getIntent().getIntExtra(EXTRA_FREE, 0);
        // The helpers store the id as an int, so the string lookup returns null and the int is
        // used; createIntent(ctx, 42) gives "42", and a missing extra gives "0".
        if (TextUtils.isEmpty(productIdText2)) {
            productIdText2 = String.valueOf(getIntent().getIntExtra(EXTRA_PRODUCT_ID, 0));
        }

        position = getIntent().getIntExtra(EXTRA_POSITION, -1);
        cpType = getIntent().getIntExtra(EXTRA_CP_TYPE, 0);
        powerType = getIntent().getStringExtra(EXTRA_POWER_TYPE);

        // A ProductId in the inherited groupJson overrides the intent's id. groupJson is cleared
        // after a successful read so the override applies once. If the key is missing, the
        // JSONException keeps the intent id and leaves groupJson set.
        if (groupJson != null) {
            try {
                productIdText2 = groupJson.getString("ProductId");
                groupJson = null;
            } catch (JSONException e) {
            }
        }

        setTitle("专家推介");

        // The title bar's back button always returns RESULT_OK with the isAttention flag, while
        // the hardware back key in onKeyDown returns 911 only when the remind state changed.
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isAttention", remindChanged);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The adapter is chosen once here, so a later change of cpType would not swap adapters;
        // the adapter is also stored as the list's tag.
        if (cpType == 12) {
            fourteenAdapter = new FourteenModeAdapter(this, fourteenModes, this, cpType);
            productRecyclerView.setAdapter(fourteenAdapter);
            productRecyclerView.setTag(fourteenAdapter);
        } else {
            productAdapter = new BstProductInfoAdapter(this, productItemList, this, cpType);
            productRecyclerView.setAdapter(productAdapter);
            productRecyclerView.setTag(productAdapter);
        }
    }

    /**
     * Direction -1 asks about upward scrolling; when the scroll view is not bound it returns true,
     * which keeps refresh from starting.
     */
    final boolean canChildScrollUp() {
        if (mNestedScrollView != null) {
            return ViewCompat.canScrollVertically(mNestedScrollView, -1);
        }
        return true;
    }

    /**
     * Fills the header from productDetail. When the detail, its data or its product is missing,
     * the header is still bound, with empty texts and false flags.
     */
    private void bindProductDetail() {
        if (viewHelper == null) {
            return;
        }
        String winMonth = "";
        String btnTitle = "", btnTitleTwo = "";
        String goodAt = "", headUrl = "", productInfo = "", attentionCount = "", productName = "";
        boolean isAttention = false;
        if (productDetail != null && productDetail.getData() != null && productDetail.getData().getProduct() != null) {
            NewBstProductDetail.DataBean.ProductBean productBean = productDetail.getData().getProduct();
            isReceived = productDetail.getData().isReceive();
            productId2 = productDetail.getData().getProduct().getProduct_id();
            isAttention = productDetail.getData().isRemind();
            int topicDrawableRes = R.drawable.shape_stroke_orange_corner;
            int topicTextColorRes = getResources().getColor(R.color.main_color);
            viewHelper.setVisible(R.id.gold_iv, productBean.IsNecessary())
                    .setVisible(R.id.hot_tv, productDetail.getData().isDis_info())
                    .setVisible(R.id.is_bk_tv, productDetail.getData().is_bk())
                    .setHtmlText(R.id.hot_tv, "您拥有购买以下推介<font color='#EF2900'> 买一送一 </font>特惠")
                    .setVisible(R.id.recommend_expert_grade_tv, productBean.IsGrade_name()).setText(R.id.recommend_expert_grade_tv, productBean.getGrade_name())
                    .setBackgroundRes(R.id.recommend_expert_grade_tv, topicDrawableRes).setTextColor(R.id.recommend_expert_grade_tv, topicTextColorRes);


            // Types 1 and 2 show a weekly profit row with last and this week's points, each
            // colored by its size flag; every other type shows the alternative view instead.
            switch (productBean.getCp_type()) {
                case 1:
                case 2:
                    viewHelper.setVisible(R.id.week_win_view, true).setVisible(R.id.week_view_one, false)
                            .setText(R.id.up_week_win_tv, productBean.getLastweek_profit() + "分")
                            .setText(R.id.week_win_tv, productBean.getThisweek_profit() + "分")
                            .setTextColor(R.id.up_week_win_tv, productBean.IsLastweekSize() ? Color.parseColor("#2F805D") : Color.parseColor("#FF0034"))
                            .setTextColor(R.id.week_win_tv, productBean.IsThisweekSize() ? Color.parseColor("#2F805D") : Color.parseColor("#FF0034"));
                    break;
                default:
                    viewHelper.setVisible(R.id.week_win_view, false).setVisible(R.id.week_view_one, true);
                    break;
            }
            btnTitle = productDetail.getData().getBtn_title();
            // Both button labels are read from the same btn_title field.
            btnTitleTwo = productDetail.getData().getBtn_title();
            if (productBean.getWin_trend() != null) {
                viewHelper.setVisible(R.id.winning_layout, productBean.getWin_trend().size() > 0);
                LinearLayout allWinningView = (LinearLayout) viewHelper.findView(R.id.add_winning_view);
                // The win trend is rebuilt on each bind; clearing first stops icons from piling up
                // across refreshes.
                allWinningView.removeAllViews();
                for (int i = 0; i < productBean.getWin_trend().size(); i++) {
                    ImageView winningImag = (ImageView) View.inflate(this, R.layout.add_winning_view, null);
                    String state = productBean.getWin_trend().get(i);
                    // "1" adds a win icon and "0" a lose icon; any other value is inflated but not
                    // added. For example, ["1","0","x"] shows two icons.
                    switch (state) {
                        case "1":
                            winningImag.setImageResource(R.drawable.user_icon_win);
                            allWinningView.addView(winningImag);

                            break;
                        case "0":
                            winningImag.setImageResource(R.drawable.user_icon_lose);
                            allWinningView.addView(winningImag);

                            break;

                    }
                }
            } else {
                viewHelper.setVisible(R.id.winning_layout, false);
            }
            goodAt = productBean.getProduct_typename();
            headUrl = productBean.getHead_url();
            productInfo = productBean.getProduct_desc();
            attentionCount = productBean.getAttention_count() + "关注";
            productName = productBean.getProduct_name();
            winMonth = productBean.getWin_month();
            // The product type from the server replaces the intent's powerType and is pushed to
            // the item adapter.
            powerType = productBean.getProduct_type();
            if (productAdapter != null) {
                productAdapter.setType(powerType);
                productAdapter.notifyDataSetChanged();
            }
        }

        // Once isReceived is true, the message row switches to its "no" text and hides the set
        // icon and its divider line.
        viewHelper.setSelected2(R.id.set_msg_ll, isReceived)
                .setText(R.id.winning_tv, winMonth + "%").setText(R.id.goodat_tv, goodAt)
                .setOnClickListener2(R.id.set_msg_ll, this).setOnClickListener2(R.id.li_money, this)
                .setVisible(R.id.imag_set_msg, !isReceived).setVisible(R.id.set_img_line, !isReceived)
                .setText(R.id.receive_msg_tv, isReceived ? getResources().getString(R.string.bst_set_msg_no) : getResources().getString(R.string.bst_set_msg))
                .loadImage(R.id.productImage, headUrl)
                .setText(R.id.tv_productIntroduce, productInfo)
                .setText(R.id.tv_attionCount, attentionCount)
                .setText(R.id.tv_title, productName)
                .setOnClickListener2(R.id.tv_take, this)
                .setSelected2(R.id.tv_take, isAttention)
                .setText(R.id.li_bnt_notice, btnTitle)
                .setText(R.id.li_bnt_notice_second, btnTitleTwo);
        mNestedScrollView.smoothScrollBy(0, 0);
    }

    /**
     * Replaces the item rows in place and, after 300 ms, scrolls the page back to the top so the
     * header shows first after the list changes.
     */
    private void bindProductItems() {
        if (productItemList != null) {
            productItemList.clear();
        }
        productItemList.addAll(productItems);
        if (productAdapter != null) {
            productAdapter.setRate(amount);
            productAdapter.setType(powerType);
            productAdapter.notifyDataSetChanged();
            mNestedScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNestedScrollView.scrollTo(0, 0);
                }
            }, 300);
        }
    }

    /**
     * The receive state picks the mode: already received sends type "2" with false, otherwise type
     * "1" with true. Both use the same fragment tag.
     */
    private void showSmsDialog() {
        if (isReceived) {
            smsType = "2";
            smsDialog = SmsVerifyDialog.newInstance(false, productId2, sourceId, smsType);
            smsDialog.setListener(this);
            smsDialog.show(getSupportFragmentManager(), "mSetSMSDialog");
        } else {
            smsType = "1";
            smsDialog = SmsVerifyDialog.newInstance(true, productId2, sourceId, smsType);
            smsDialog.setListener(this);
            smsDialog.show(getSupportFragmentManager(), "mSetSMSDialog");
        }
    }

    /**
     * Hides the refresh spinner 300 ms later; the detail callback calls this on both success and
     * failure.
     */
    private void stopRefreshDelayed() {
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                mRefreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * Dispatches on the view id; the item buttons carry their data object as the view tag, and
     * each branch casts it to the type it expects.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A single item is paid in mode 2 with the item's own product id, the detail's product id
        // and description, and amount as a string.
        if (id == R.id.btn_fbz) {
            if (productDetail == null || productDetail.getData() == null) {
                return;
            }
            BstProductInfoItem info = (BstProductInfoItem) v.getTag();
            payHelper.setMode(2).setProductId(info.getProductId()).setFree(free);
            payHelper.payWithManager("1", productDetail.getData().getProduct().getProduct_id(),
                    String.valueOf(info.getMessageId()), productDetail.getData().getProduct().getProduct_desc(), String.valueOf(amount), getSupportFragmentManager());
        } else if (id == R.id.football_buy) {
            //点击足彩十四场
            if (fourteenAdapter == null || productDetail == null) {
                return;
            }
            if (productDetail.getData() == null) {
                return;
            }

            ProductFourteenMode.TjListBean item = (ProductFourteenMode.TjListBean) v.getTag();

            // Only fourteen-match items with status 0 start a payment; taps on other statuses are
            // ignored.
            int state = item.getStatus();
            if (state == 0) {
                payHelper.setMode(0).setFree(free);
                payHelper.payWithManager("1", productDetail.getData().getProduct().getProduct_id(),
                        String.valueOf(item.getMessageId()), productDetail.getData().getProduct().getProduct_desc(), String.valueOf(amount), getSupportFragmentManager());
            }
        }  else if (id == R.id.tv_buy) {
            if (fourteenAdapter == null || productDetail == null) {
                return;
            }
            if (productDetail.getData() == null) {
                return;
            }
            ProductFourteenMode item = (ProductFourteenMode) v.getTag();
            payHelper.setMode(0).setFree(free);
            payHelper.postPay(ApiUrls.viewConfirmSfc14Url, "1", productDetail.getData().getProduct().getProduct_id(),
                    String.valueOf(item.getGroup()), productDetail.getData().getProduct().getProduct_desc(), String.valueOf(amount));
        } else if (id == R.id.tv_take) {
            //关注
            if (productDetail != null && productDetail.getData() != null) {
                // Sends "2" when a remind is already set and "1" otherwise, so each tap toggles
                // it. onResult(boolean, String, ABaseModel) flips the local flag when the call succeeds.
                promotionPresenter.loadBaseModelWithCode(this,
                        String.valueOf(productDetail.getData().getProduct().getProduct_id()),
                        productDetail.getData().isRemind() ? "2" : "1",
                        this);
            }
        } else if (id == R.id.li_money) {
            // Requires login, then opens the button's web page. The page info is built from the
            // button title, the URL and the suffix "0&ProductId=<id>"; entry 0 is used as the
            // title and entry 1 as the url.
            if (LoginChecker.checkLogin(this)) {
                if (productDetail == null) return;
                if (productDetail.getData() == null || productDetail.getData().getBtn_url() == null)
                    return;
                List<String> page = LoginChecker.buildPageInfo(productDetail.getData().getBtn_title(), productDetail.getData().getBtn_url(), "0&ProductId=" + productDetail.getData().getProduct().getProduct_id());
                Intent intent = new Intent(this, PayWebViewActivity.class);
                AppLog.logInfo("aaaa", page.get(1));
                intent.putExtra("PayScene", 2);
                intent.putExtra("title", page.get(0));
                intent.putExtra("url", page.get(1));
                intent.putExtra("ProductId", productIdText2);
                startActivity(intent);
            }
        } else if (id == R.id.tv_message) {
            if (LoginChecker.checkLogin(this)) {
                Intent intent = new Intent(this, HintActivity.class);
                intent.putExtra("current", 1);
                startActivity(intent);
            }
        } else if (id == R.id.set_msg_ll) {
            showSmsDialog();
        }
    }

    /**
     * Order matters: views are bound before the header and list setup use them, and PayHelper gets
     * this activity as its item listener before any purchase can run. The receiver is registered
     * last, for the pay broadcast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bst_product_info);
        ButterKnife.bind(this);
        hostActivity = this;
        payHelper = new PayHelper(this);
        payHelper.setItemListener(this);
        showInvalidOperationDialog();
        registerMuteReceiver();
        IntentFilter filter = new IntentFilter("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        payReceiver = new BstProductInfoReceiver(this);
        registerReceiver(payReceiver, filter);
    }

    /**
     * Releases the shared VideoPlayerCore instance and unregisters the pay receiver when the page
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerCore.getInstance().release();
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
    }


    /**
     * The hardware back key, when the remind state changed, finishes with result code 911 and
     * consumes the key; otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && remindChanged) {
            setResult(911);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    /**
     * Sends the same pair of requests as onResume; the detail result stops the spinner.
     */
    @Override
    public void onRefresh() {
        promotionPresenter.loadProductDetail(this, productIdText2, this);
        if (cpType == 12) {
            promotionPresenter.loadProductFourteen(this, productIdText2, this);
        } else {
            promotionPresenter.loadBstProductInfos(this, productIdText2, this);
        }
    }

    /**
     * Reloads on every resume, so the data is fresh after coming back from a payment or a web
     * page.
     */
    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
        com.umeng.analytics.MobclickAgent.onResume(this);
        promotionPresenter.loadProductDetail(this, productIdText2, this);
        if (cpType == 12) {
            promotionPresenter.loadProductFourteen(this, productIdText2, this);
        } else {
            promotionPresenter.loadBstProductInfos(this, productIdText2, this);
        }
    }

    @Override
    public void onVerifyResult(ABaseModel model) {

    }

    /**
     * Puts only the product id, so position stays -1, cpType 0 and free 0.
     */
    public static Intent createIntent(Context context, int productId) {
        Intent intent = new Intent(context, BstProductInfoActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        return intent;
    }

    public static Intent createIntentWithFree(Context context, int productId, int free) {
        Intent intent = new Intent(context, BstProductInfoActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_FREE, free);
        return intent;
    }

    /**
     * The attention toggle result. On success the local remind flag is flipped instead of
     * reloading: remind false, "1" sent, success, remind true and the label shows the followed
     * text. Failure changes nothing.
     */
    @Override
    public void onResult(boolean isSuccess, String msg, ABaseModel model) {
        if (isSuccess) {
            remindChanged = true;
            productDetail.getData().setRemind(!productDetail.getData().isRemind());
            setAttentionText(productDetail.getData().isRemind());
        }
    }

    public static Intent createIntentWithPowerType(Context context, int productId, String powerType, int cpType) {
        Intent intent = new Intent(context, BstProductInfoActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_POWER_TYPE, powerType);
        intent.putExtra(EXTRA_CP_TYPE, cpType);
        return intent;
    }

    public static Intent createIntentWithPosition(Context context, int productId, int position) {
        Intent intent = new Intent(context, BstProductInfoActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    /**
     * PayHelper calls this after an item action; only the list is reloaded, not the header.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        //刷新请求接口
        if (cpType == 12) {
            promotionPresenter.loadProductFourteen(this, productIdText2, this);
        } else {
            promotionPresenter.loadBstProductInfos(this, productIdText2, this);
        }
    }

    /**
     * The spinner is stopped whatever the outcome; the header is rebound only when the detail, its
     * data and its product are all present.
     */
    @Override
    public void onResult(boolean isSuccess, String msg, NewBstProductDetail data) {
        stopRefreshDelayed();
        if (isSuccess) {
            productDetail = data;
            if (productDetail != null && productDetail.getData() != null && productDetail.getData().getProduct() != null) {
                bindProductDetail();
                if (productAdapter != null) {
                    productAdapter.setRate(amount);
                    productAdapter.setType(powerType);
                    productAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A null or empty list leaves the items already shown in place.
     */
    @Override
    public void onResult(boolean isSuccess, String msg, List<BstProductInfoItem> data) {
        if (isSuccess) {
            productItems = data;
            if (productItems != null && productItems.size() > 0) {
                bindProductItems();
            }
        }
    }

    /**
     * A null or empty result keeps the current fourteen-mode rows; otherwise they are replaced in
     * the shared list.
     */
    @Override
    public void onResult(boolean isSuccess, String msg, ArrayList<ProductFourteenMode> data) {
        if (isSuccess && data != null) {
            if (data != null && data.size() > 0) {
                fourteenModes.clear();
                fourteenModes.addAll(data);
                if (fourteenAdapter != null) {
                    fourteenAdapter.notifyDataSetChanged();

                }
            }
        }
    }
}

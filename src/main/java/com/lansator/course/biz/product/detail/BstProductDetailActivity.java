/*
 * Shows one expert product's details in a RecyclerView whose row types are chosen on each load: a
 * header for the detail, then purchasable messages and related items, with different delegates for
 * rebate experts. The presenter loads the detail by the id read from the launch intent and answers
 * through onDetailLoaded, which rebuilds the adapter with the header at position 0; the attention,
 * remind and receive callbacks flip flags on that header's data and refresh position 0. Clicks are
 * routed by view id in onClick, after the view's tag is cached so each action sees the latest
 * detail, item or share data. Purchases go through PayHelper2, and onPaySuccess reloads the page,
 * posts a list update event and checks for a prize draw.
 */
package com.lansator.course.biz.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.dialog.SmsDialog;
import com.lansator.course.biz.product.analysis.detail.ActivityDrawDialog;
import com.lansator.course.biz.product.analysis.item.AnalysisListItemDelegate;
import com.lansator.course.biz.product.detail.adapter.ProductDetailHeadAdapter;
import com.lansator.course.biz.product.detail.adapter.ProductDetailNewMemberAdapter;
import com.lansator.course.biz.product.pay.ProductPayController;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.common.share.ShareFragment;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.common.tools.pay.PayHelper2;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.product.NewBstProductDetail;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bst.model.product.ShareMode;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.model.product.UpdateRecommendList;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.utils.LinkRouterUtil;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BstProductDetailActivity extends BaseActivity implements RefreshLayout.OnRefreshListener,
        ProductDetailTjBuyItemDelegate.OnBuyListener, ProductDetailContract.ItemCallback, PayHelper2.PayCallback,
        ProductDetailContract.AttentionCallback, View.OnClickListener, ProductDetailNoBuyAdapter.GuessClickListener, ProductDetailContract.RemindCallback,
        ProductDetailContract.BuyCallback, LoadingHelper.StateViewListener, SmsDialog.SmsDialogCallback {

    public static final String KEY_PRODUCT_TYPE = "ProductType";

    /**
     * Extra holding the product id as a string; initView also accepts it stored as an int.
     */
    public static final String KEY_PRODUCT_ID = "ProductId";
    /**
     * Extra for the free flag, read as an int with default 0 and passed to purchases made through
     * the payHelper field.
     */
    public static final String KEY_FREE = "free";
    @BindView(R.id.product_detail_view)
    RecyclerView mProductDetailView;
    @BindView(R.id.RefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.detail_tool_bar)
    Toolbar mToolBar;
    /**
     * Replaced by a new adapter on every successful detail load; after a load, position 0 always
     * holds the detail header.
     */
    private MultiTypeAdapter delegateAdapter;
    /**
     * Created once in initView and registered in the rebuilt adapter only for non-rebate products
     * that have messages; its buy clicks arrive in onBuyClick.
     */
    ProductDetailTjBuyItemDelegate tjBuyDelegate;
    /**
     * Registered instead of tjBuyDelegate when the product is a rebate one.
     */
    ProductDetailMemberAdapter memberAdapter;

    ProductDetailPresenter presenter;

    ToolbarHelper titleBarHelper;

    PayHelper2 payHelper;   //支付辅助类

    /**
     * Set by a successful load and also by any clicked view tagged with a NewBstProductDetail;
     * null until one of these happens, which several click paths check first.
     */
    NewBstProductDetail productDetail;
    BstProductInfoItem selectedItem;

    ArrayList<Object> items;

    /**
     * 方案id
     */
    private String productIdText;
    /**
     * 用于提醒接口
     */
    String productId;
    /**
     * Read from KEY_FREE in initView, 0 when the extra is absent.
     */
    int freeFlag;
    /**
     * First entry of the loaded share list, or the ShareMode tag of a clicked view; sharing does
     * nothing while it is null.
     */
    ShareMode shareMode;//分享
    private String productType;
    private LoadingHelper pageStateManager;
    private LoadingDialog loadingDialog;
    boolean isRebate;     // 为true时为回扣专家
    private PayServerApi payServerApi;

    /**
     * Builds the launch intent; the numeric id is stored as its decimal string, e.g. 42 becomes
     * "42", which is the form initView reads first.
     */
    public static Intent createIntent(Context context, int id) {
        String productId = String.valueOf(id);
        Intent intent = new Intent(context, BstProductDetailActivity.class);
        intent.putExtra(KEY_PRODUCT_ID, productId);
        return intent;
    }


    public static Intent createIntent(Context context, String id) {
        String productId = String.valueOf(id);
        Intent intent = new Intent(context, BstProductDetailActivity.class);
        intent.putExtra(KEY_PRODUCT_ID, productId);
        return intent;
    }

    /**
     * Same as the int overload, plus the free flag that initView reads back.
     */
    public static Intent createIntent(Context context, int id, int free) {
        String productId = String.valueOf(id);
        Intent intent = new Intent(context, BstProductDetailActivity.class);
        intent.putExtra(KEY_PRODUCT_ID, productId);
        intent.putExtra(KEY_FREE, free);
        return intent;
    }

    String smsCode;
    String smsType;
    SmsDialog smsDialog;
    /**
     * Copied from the detail's receive flag when a view tagged with the detail is clicked; decides
     * the mode of the SMS dialog.
     */
    boolean received;
    /**
     * Reset on each detail load and cancelled when the user leaves with the back button.
     */
    private ProductPayController payController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_product_detail);
        ButterKnife.bind(this);
        // Binding the state helper to the refresh layout lets it switch between content and error
        // views; its retry comes back through onRetry.
        pageStateManager = new LoadingHelper.Builder(this)
                .build();
        pageStateManager.setStateViewListener(this);
        pageStateManager.bindView(mRefreshLayout);
        initView();
        payServerApi = new PayServerApi(this);
        payController = new ProductPayController(this, "1", getSupportFragmentManager());
    }

    private void initView() {
        titleBarHelper = new ToolbarHelper(this, mToolBar, true);
        titleBarHelper.setTitle("专家推介");
        titleBarHelper.addIconAction(R.drawable.icon_chat_room_share, R.id.detail_menu_id, this);
        payHelper = new PayHelper2(this);
        payHelper.setPayCallback(this);
        items = new ArrayList<>();
        freeFlag = getIntent().getIntExtra(KEY_FREE, 0);
        IntentExtras extras = new IntentExtras(getIntent());
        // Id source order: routed parameters first (default "0"), otherwise the string extra,
        // otherwise the int extra turned into text, so an intent with no id at all ends up loading
        // "0".
        if (extras.hasParams()) {
            productIdText = extras.getString(KEY_PRODUCT_ID, "0");
        } else {
            productIdText = getIntent().getStringExtra(KEY_PRODUCT_ID);
            if (TextUtils.isEmpty(productIdText))
                productIdText = String.valueOf(getIntent().getIntExtra(KEY_PRODUCT_ID, 0));
        }

        mRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts only when the detail list is already at its top, using the same
        // check as canChildScrollUp.
        mRefreshLayout.setOnChildScrollUpCallback(new RefreshLayout.ChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(RefreshLayout parent, View child) {
                return BstProductDetailActivity.this.canChildScrollUp();
            }
        });
        presenter = new ProductDetailPresenter();
        mProductDetailView.setLayoutManager(new LinearLayoutManager(this));

        // Placeholder adapter; onDetailLoaded builds the real one once the delegates for the
        // response are known.
        delegateAdapter = new MultiTypeAdapter(false, null);
        tjBuyDelegate = new ProductDetailTjBuyItemDelegate();
        tjBuyDelegate.setBuyListener(this);

        memberAdapter = new ProductDetailMemberAdapter(this, this);

        // First load; its result, like those of refresh, retry and post-payment reloads, arrives
        // in onDetailLoaded.
        presenter.loadDetail(this, productIdText, this);

    }

    private boolean canChildScrollUp() {
        if (mProductDetailView != null)
            return ViewCompat.canScrollVertically(mProductDetailView, -1);
        else return true;
    }

    @Override
    public void onRefresh() {
        presenter.loadDetail(this, productIdText, this);
    }

    @Override
    public void onAttentionChanged(boolean success, String message, ABaseModel data) {
        // On success the local attention flag is flipped instead of reloading, and position 0,
        // where the header bound to productDetail sits, is rebound.
        if (success && productDetail != null) {
            productDetail.getData().setAttention(!productDetail.getData().isAttention());
            delegateAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onBuyClick(BstProductInfoItem item) {
        // Charges the clicked message: product id and description come from the loaded detail,
        // message id and price from the item; nothing happens before a detail has loaded.
        if (productDetail != null && productDetail.getData() != null) {
            payHelper.setPayType(2)
                    .setProductId(item.getProductId())
                    .setFreeFlag(freeFlag);

            payHelper.pay("1", productDetail.getData().getProduct().getProduct_id(),
                    String.valueOf(item.getMessageId()), productDetail.getData().getProduct().getProduct_desc(),
                    item.getPrice(),
                    getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        // Tags are cached by type before the id switch, so the cases below read values set by this
        // same click.
        Object tag = v.getTag();

        if (tag instanceof NewBstProductDetail) {
            productDetail = ((NewBstProductDetail) tag);
            received = productDetail.getData().isReceive();

        }
        if (tag instanceof BstProductInfoItem) {
            selectedItem = ((BstProductInfoItem) tag);

        }
        if (tag instanceof ShareMode) {
            shareMode = ((ShareMode) tag);
        }

        switch (v.getId()) {
            case R.id.member_buy_tv:
            case R.id.btn_fbz: {
                if (productDetail == null || productDetail.getData() == null) {
                    return;
                }
                // Expects the clicked view's tag to be a BstProductInfoItem; any other tag type
                // makes this cast throw.
                BstProductInfoItem schemeItem = (BstProductInfoItem) v.getTag();
                payHelper.setPayType(2)
                        .setProductId(schemeItem.getProductId())
                        .setFreeFlag(freeFlag);

                payHelper.pay("1", productDetail.getData().getProduct().getProduct_id(),
                        String.valueOf(schemeItem.getMessageId()), productDetail.getData().getProduct().getProduct_desc(),
                        schemeItem.getPrice(),
                        getSupportFragmentManager());


            }
            break;
            case R.id.set_msg_ll:
                //设置短信提醒
                if (!LoginChecker.isLogin(this) || TextUtils.isEmpty(productId)) {
                    return;
                }
                showSmsDialog();
                break;
            case R.id.tv_message: {
                if (!LoginChecker.isLogin(this)) {//判断是否登陆
                    return;
                }
                Intent smsIntent = new Intent(BstProductDetailActivity.this, HintActivity.class);
                smsIntent.putExtra("current", 1);
                startActivity(smsIntent);
                break;
            }
            case R.id.tv_take://提醒我
                if (!LoginChecker.isLogin(this) || productDetail.getData() == null) {//判断是否登陆
                    return;
                }
                // Sends "2" when remind is currently on and "1" when it is off; onRemindChanged
                // flips the local flag once the server answers.
                presenter.toggleRemind((Context) this, String.valueOf(productDetail.getData().getProduct().getProduct_id())
                        , productDetail.getData().isRemind() ? "2" : "1", (ProductDetailContract.RemindCallback) this);
                break;
            case R.id.detail_menu_id:
            case R.id.detail_share_tv: {//分享
                if (shareMode == null) {
                    return;
                }
                // An empty types array is passed on to the share sheet.
                int[] types = new int[]{};
                ShareFragment fragment = ShareFragment.newInstanceWithMedia(shareMode.getShare_title(), shareMode.getShare_desc()
                        , shareMode.getShare_img(), shareMode.getShare_url(), types);
                fragment.show(getSupportFragmentManager(), "shareMode_Fragment");

            }
            break;
            case R.id.attention_tv://关注或者取消关注
                if (!LoginChecker.isLogin(this) || productDetail.getData() == null) {//判断是否登陆
                    return;
                }
                // Same toggle pattern as remind, answered in onAttentionChanged.
                presenter.toggleAttention((Context) this, String.valueOf(productDetail.getData().getProduct().getProduct_id())
                        , productDetail.getData().isAttention() ? "2" : "1", (ProductDetailContract.AttentionCallback) this
                );
                break;
            case R.id.li_money:
                if (!LoginChecker.isLogin(this)) {//判断是否登陆
                    return;
                }
                if (productDetail == null) {
                    return;
                }
                if (productDetail.getData() == null || productDetail.getData().getBtn_url() == null) {
                    return;
                }
                // This fresh local helper shadows the field, so the pay type, free flag and pay
                // callback set on the field are not applied to this URL payment.
                PayHelper2 payHelper = new PayHelper2(this);
                payHelper.setProductId(productDetail.getData().getProduct().getProduct_id())
                        .setUrl(productDetail.getData().getBtn_url()).payByUrl("0");
                break;
            default:
                break;
        }
    }

    /**
     * 短信提醒操作弹出弹出窗口
     */
    private void showSmsDialog() {
        // The two branches differ only in the first argument and the type: false with "2" when
        // received, true with "1" otherwise.
        if (received) {
            smsType = "2";
            smsDialog = SmsDialog.newInstance(false, productId, smsCode, smsType);
            smsDialog.setCallback(BstProductDetailActivity.this);
            smsDialog.show(getSupportFragmentManager(), "mSetSMSDialog");
        } else {
            smsType = "1";
            smsDialog = SmsDialog.newInstance(true, productId, smsCode, smsType);
            smsDialog.setCallback(BstProductDetailActivity.this);
            smsDialog.show(getSupportFragmentManager(), "mSetSMSDialog");
        }
    }


    @Override
    public void onDetailLoaded(boolean success, String message, NewBstProductDetail data) {
        // Runs on both success and failure: resets the pay controller, leaves the loading state
        // and stops the refresh spinner before deciding what to show.
        payController.reset();
        pageStateManager.showContent();
        mRefreshLayout.setRefreshing(false);
        if (success && data.getCode() == 0 && data.getData() != null) {
            NewBstProductDetail.DataBean mData = data.getData();
            productId = mData.getProduct().getProduct_id();
            productType = mData.getProduct().getProduct_type();
            ArrayList<ShareMode> mShareModes = mData.getShare();
            if (mShareModes.size() > 0) {
                shareMode = mShareModes.get(0);
            }
            isRebate = mData.isIs_rebate();
            Time time = new Time();
            time.setToNow();
            // Only the day of the month is stored and compared, so a new day is recognised by a
            // different day number.
            int lastTime = time.monthDay;
            boolean showTopGuide = false;
            int currentTime = (int) LinkRouterUtil.get(this, ProductDetailHeadAdapter.SHOW_EVERY_DAY_KEY, 0);
            // On a new day the recorded id list is cleared and the day saved, so the top guide is
            // never shown on the first load of a day.
            if (currentTime != lastTime) {//日期不一样，说明是新的一天
                LinkRouterUtil.put(this, ProductDetailHeadAdapter.PRODUCT_ID_KEY, "");
                LinkRouterUtil.put(this, ProductDetailHeadAdapter.SHOW_EVERY_DAY_KEY, lastTime);
            } else {//同一天
                String productIdGetAVip = (String) LinkRouterUtil.get(this, ProductDetailHeadAdapter.PRODUCT_ID_KEY, "");
                if (isRebate) {
                    // Ids seen today are kept as one dot-separated string; appending "." and
                    // searching for ".id." matches whole ids only, e.g. stored ".12.34" with id 3
                    // tests ".12.34." for ".3.", finds nothing, saves ".12.34.3" and shows the
                    // guide, while id 34 matches and shows nothing.
                    if (!(productIdGetAVip + ".").contains("." + productId + ".")) {//今日记录的方案ID中还没有该方案
                        String toSavedProductID = productIdGetAVip + "." + productId;
                        LinkRouterUtil.put(this, ProductDetailHeadAdapter.PRODUCT_ID_KEY, toSavedProductID);
                        showTopGuide = true;
                    }
                }
            }
            // A new adapter per load, since the delegate set depends on this response: the header
            // always; the member or buy delegate plus the no-buy delegate when messages exist; the
            // new-member delegate (rebate only) and the analysis delegate when tj items exist.
            delegateAdapter = new MultiTypeAdapter(false, null);
            delegateAdapter.delegateManager.addDelegate(new ProductDetailHeadAdapter(this, this));
            if (data.getData().getMessages().size() > 0) {
                if (isRebate) {
                    delegateAdapter.delegateManager.addDelegate(memberAdapter);
                } else {
                    delegateAdapter.delegateManager.addDelegate(tjBuyDelegate);
                }
                ProductDetailNoBuyAdapter noBuyAdapter = new ProductDetailNoBuyAdapter(this, this);
                noBuyAdapter.setGuessClickListener(this);
                delegateAdapter.delegateManager.addDelegate(noBuyAdapter);
            }
            if (data.getData().getTj().size() > 0) {
                if (isRebate) {
                    delegateAdapter.delegateManager.addDelegate(new ProductDetailNewMemberAdapter());
                }
                delegateAdapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
            }
            mProductDetailView.setAdapter(delegateAdapter);
            delegateAdapter.clear();
            memberAdapter.setProductId(productType);
            NewBstProductDetail.DataBean.ProductBean mProduct = mData.getProduct();
            tjBuyDelegate.setProductType(mProduct.getProduct_type());
            productDetail = data;
            // The guide flag travels on the detail data that the header reads.
            productDetail.getData().setTopViewState(showTopGuide);
            // The header goes in first, so position 0 is the detail that the attention, remind and
            // receive callbacks refresh.
            delegateAdapter.addItem(productDetail);
            if (data.getData().getMessages().size() > 0) {

                delegateAdapter.addItems(data.getData().getMessages());
            }
            if (data.getData().getTj().size() > 0) {
                if (isRebate) {
                    for (TjListItem item : data.getData().getTj()) {
                        // For rebate products, tj items whose status is "0" are marked as rebate
                        // before being added.
                        if ("0".equals(item.getStatus())) {
                            item.setRebate(true);
                        }
                    }
                    delegateAdapter.addItems(data.getData().getTj());
                } else {
                    delegateAdapter.addItems(data.getData().getTj());
                }

            }
        } else {
            // On failure the server message is toasted and the error view shown; its retry reloads
            // through onRetry.
            ToastHelper.getInstance(this).show(message);
            pageStateManager.showError();
        }
    }


    @Override
    public void onTjListLoaded(boolean success, String message, List<BstProductInfoItem> mAnalysisList) {
        // Rebuilds the list as the header (when a detail is loaded) followed by the new items; on
        // failure only the header remains and the message is toasted.
        delegateAdapter.clear();
        if (productDetail != null) {
            delegateAdapter.addItem(productDetail);
        }
        if (success && mAnalysisList != null && mAnalysisList.size() > 0) {
            delegateAdapter.addItems(mAnalysisList);
            mProductDetailView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProductDetailView.smoothScrollBy(0, 0);
                }
            }, 500);
        } else {
            ToastHelper.getInstance(this).show(message);
        }
    }

    @Override
    public void onRemindChanged(boolean success, String message, ABaseModel data) {
        if (success && productDetail != null) {
            // The dialog appears only when remind is being turned on, i.e. while the flag is still
            // false before the flip below.
            if (!productDetail.getData().isRemind()) {
                ProductDetailDailog dailog = ProductDetailDailog.newInstance(2);
                dailog.show(getSupportFragmentManager(), "productDetailDailog");
            }
            productDetail.getData().setRemind(!productDetail.getData().isRemind());
            delegateAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onGuessClick(BstProductInfoItem item)
    {

    }

    @Override
    public void onReceiveChanged(boolean success) {
        if (success) {
            // Same pattern for receive, with dialog type 1.
            if (!productDetail.getData().isReceive()) {
                ProductDetailDailog dailog = ProductDetailDailog.newInstance(1);
                dailog.show(getSupportFragmentManager(), "productDetailDailog");
            }
            productDetail.getData().setReceive(!productDetail.getData().isReceive());
            delegateAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onPaySuccess(BstProductInfoItem item) {
        // Each successful payment posts the update event, reloads the detail, reports RESULT_OK to
        // a caller that started this screen for a result, and checks for a prize draw.
        EventBus.getDefault().post(new UpdateRecommendList());//刷新推荐页面
        presenter.loadDetail(this, productIdText, this);//刷新页面
        setResult(RESULT_OK);
        checkActivityDraw();
    }

    private void showLoading() {
        // One dialog created on demand and reused, tagged with its class name.
        if (loadingDialog == null) loadingDialog = new LoadingDialog();

        loadingDialog.show(getSupportFragmentManager(), loadingDialog.getClass().getName());
    }

    private void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    //获取抽奖数据
    private void checkActivityDraw() {
        payServerApi.getPayAfterPrize(new ApiCallback<PayAfterPrizeInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<PayAfterPrizeInfo> response) {
                // A prize dialog appears only when the response has no error and its num converts
                // to more than 0.
                if (!response.hasError()) {
                    PayAfterPrizeInfo data = response.getData();
                    if (NumberUtils.toInt(data.getNum()) <= 0) return;
                    ActivityDrawDialog fragment = ActivityDrawDialog.newInstance(data);
                    // Added with commitAllowingStateLoss because the reply may arrive after the
                    // activity has saved its state, when a plain commit would throw.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(fragment, fragment.getClass().getName())
                            .commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the API object created in onCreate when the screen is destroyed.
        payServerApi.dispose();
    }

    @Override
    public void onBackPressed() {
        if (payController != null) {
            // Cancels any payment flow in progress before normal back handling closes the screen.
            payController.cancel();
        }
        super.onBackPressed();
    }

    @Override
    public void onRetry() {
        presenter.loadDetail(this, productIdText, this);
    }
}

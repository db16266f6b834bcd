/*
 * Shows one expert product's detail screen and handles everything a user can do from it:
 * subscribing, buying single analyses, bundles and packages, remind and follow toggles, SMS setup,
 * sharing, the bargain strip and betting. onCreate binds views, and initViews resolves the product
 * id and starts the first detail request. Each successful detail response rebuilds the
 * RecyclerView adapter from scratch, with the detail object at position 0 followed by message and
 * tj items. Toggle responses flip a flag on the stored productDetail and redraw item 0, while
 * purchases go through onItem, which reloads the detail and marks the result OK. Click handlers,
 * adapters and callbacks share state through fields such as productDetail, shareMode,
 * currentProductId, receivedFlag and bargainEntity.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.bst.biz.homepage.bubbleWindow.BubbleWindowManager;
import com.lansator.bst.biz.message.chat.MessageChatActivity;
import com.lansator.bst.biz.product.analysis.PayPrizeManager;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.analysis.pay.AnalysisPayHelper;
import com.lansator.bst.biz.product.analysis.pay.DiscountPayDialog;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.BargainEntity;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.ShareMode;
import com.lansator.bstapplib.R;
import com.lansator.common.ui.dialog.SmsVerifyDialog;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.guide.GuidePresenter;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.UpdateRecommendList;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity implements many listener interfaces so it can pass itself as the callback to the
 * APIs, adapters, dialogs and guide presenters it creates; several interfaces declare onResult
 * overloads that differ only by the model type.
 */
public class BstProductDetailActivity extends BaseActivity implements View.OnClickListener,
        SmsVerifyDialog.SmsVerifyListener,
        RefreshLayout.OnRefreshListener,
        PayHelper.ItemListener,
        PromotionCallbacks.ProductDetailListener,
        PromotionCallbacks.BaseModelResultListener,
        PromotionCallbacks.BaseModelAltListener,
        PromotionCallbacks.BstProductInfoListener,
        ProductDetailTjBuyItemDelegate.BuyListener,
        ProductDetailNoBuyAdapter.ItemCallback,
        ProductDetailHeadAdapter.OnDetailClickListener,
        DiscountPayDialog.PayCallback,
        AnalysisBuySubscriber.AnalysisReloadListener,
        GuidePresenter.DismissListener {

    /**
     * Extra key for the product id. The intent factories always store the id as a String, but
     * initViews also accepts an int under the same key.
     */
    public static final String PRODUCT_ID_EXTRA = "ProductId";
    /**
     * Read in initViews into freeFlag, defaulting to 0, and passed to the order pay helper on
     * every subscribe or buy.
     */
    public static final String FREE_EXTRA = "free";
    public static final String PRODUCT_TYPE_EXTRA = "ProductType";
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.product_detail_view)
    RecyclerView mProductDetailView;

    ToolbarHelper toolbarHelper;
    /**
     * The most recently loaded detail, which the adapter also holds at position 0. onResult
     * replaces it, and onClick can overwrite it from a view tag; the toggle callbacks flip flags
     * on it and then redraw item 0.
     */
    NewBstProductDetail productDetail;
    private MatchGuessApi matchGuessApi;
    private LoadingDialog2 progressDialog;

    /**
     * The id this screen was opened with, used for every reload. It differs from currentProductId,
     * which comes from the server response.
     */
    String productId;

    PromotionProductApi promotionApi;

    int freeFlag;

    /**
     * Set only from view tags in onClick, before the click is dispatched by view id.
     */
    BstProductInfoItem selectedItem;
    PayHelper orderPayHelper;
    @BindView(R.id.multiple_detail_view)
    MultipleStatusView multiple_detail_view;
    /**
     * Created once in initViews and reused by every adapter rebuild in onResult; its tag is set to
     * the product type on each load.
     */
    ProductDetailMemberAdapter memberAdapter;
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;
    @BindView(R.id.bargain_desc_tv)
    TextView mBargainDescTv;
    @BindView(R.id.bargain_ll)
    LinearLayout mBargainLl;
    @BindView(R.id.bargain_more_tv)
    TextView mBargainMoreTv;
    @BindView(R.id.bargain_status_tv)
    TextView mBargainStatusTv;
    private String productType;
    /**
     * The first share entry from the latest detail, or a ShareMode carried as a view tag. Share
     * clicks do nothing while it is null.
     */
    ShareMode shareMode;

    /**
     * Request code used when opening analysis detail for a result; a RESULT_OK coming back with it
     * triggers a reload of this screen.
     */
    private static final int REQUEST_CODE = 0x111;
    private MultiTypeAdapter adapterManager;
    private GuidePresenter topGuide;
    private GuidePresenter bottomGuide;
    private PayServerApi payServerApi;
    private AnalysisPayHelper analysisPayHelper;
    /**
     * Listener built around this activity and attached to the status view's retry button in
     * initViews.
     */
    private View.OnClickListener retryListener = new ProductDetailClickListener(this);

    SmsVerifyDialog smsDialog;

    /**
     * Product id from the latest successful response. The SMS setup click is ignored while it is
     * empty, so SMS setup needs a loaded detail.
     */
    String currentProductId;
    /**
     * Taken from a detail object found on a clicked view's tag; showSetMsgDialog uses it to choose
     * the dialog mode and action.
     */
    boolean receivedFlag;
    String smsTarget;
    String smsAction;
    /** The analysis being paid through the pay dialog (sensitive mode). */
    String payingMessageId;

    // 减免优惠
    BargainEntity bargainEntity;
    /**
     * From the response's is_rebate flag. It decides between the member and tj-buy delegates,
     * marks tj items as rebate, and gates the once-a-day top view.
     */
    boolean rebateFlag;

    /**
     * Converts the int id to a String, so the stored extra matches the String read path in
     * initViews.
     */
    public static Intent intentForProduct(Context context, int productId) {
        String lp = String.valueOf(productId);
        Intent intent = new Intent(context, BstProductDetailActivity.class);
        intent.putExtra(PRODUCT_ID_EXTRA, lp);
        return intent;
    }

    /**
     * Same as intentForProduct, and also stores the free flag that initViews reads with a default
     * of 0.
     */
    public static Intent intentForFreeProduct(Context context, int productId, int free) {
        String lp = String.valueOf(productId);
        Intent intent = new Intent(context, BstProductDetailActivity.class);
        intent.putExtra(PRODUCT_ID_EXTRA, lp);
        intent.putExtra(FREE_EXTRA, free);
        return intent;
    }

    /**
     * Takes the id as a String and stores it unchanged.
     */
    public static Intent intentForProductId(Context context, String productId) {
        Intent intent = new Intent(context, BstProductDetailActivity.class);
        intent.putExtra(PRODUCT_ID_EXTRA, productId);
        return intent;
    }

    /**
     * Asks the pay server for the after-payment prize; PayPrizeCallback holds this activity and
     * receives the answer. Called only from onItem, after each reload triggered by a purchase or
     * reload.
     */
    private void loadPayStatus() {
        payServerApi.loadPayAfterPrize(new PayPrizeCallback(this));
    }

    /**
     * Must run after ButterKnife.bind because it uses bound views. It ends by starting the first
     * detail request, so the status view stays in loading until the detail onResult arrives.
     */
    private void initViews() {
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("专家推介");

        // In sensitive-data mode the second setTitle overrides the default title.
        if (AppState.isSensitiveData()){
            toolbarHelper.setTitle("专家方案");
        }

        findViewById(R.id.service_iv).setOnClickListener(this);
        findViewById(R.id.share_iv).setOnClickListener(this);

        orderPayHelper = new PayHelper(this);
        orderPayHelper.setAutoLoad(true);
        orderPayHelper.setItemListener(this);

        // itemList is declared further down with the other late fields.
        itemList = new ArrayList<>();

        freeFlag = getIntent().getIntExtra(FREE_EXTRA, 0);

        // Parameters wrapped by IntentExtras win, defaulting to "0". Otherwise the String extra is
        // used, falling back to an int extra. For example, an extra put as int 42 makes
        // getStringExtra return null, so productId becomes "42"; with no extra at all it becomes
        // "0".
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()) {
            productId = extras.getString(PRODUCT_ID_EXTRA, "0");
        } else {
            productId = getIntent().getStringExtra(PRODUCT_ID_EXTRA);
            if (TextUtils.isEmpty(productId)) {
                // 也可能以 int 形式传入
                productId = String.valueOf(getIntent().getIntExtra(PRODUCT_ID_EXTRA, 0));
            }
        }
        // The statistic is sent with the resolved id before any network call.
        StatisticHelper.sendStatistic(this, "122", productId);

        mRefreshLayout.setOnRefreshListener(this);
        // A gate object built around this activity tells the refresh layout whether the list can
        // still scroll up.
        mRefreshLayout.setOnChildScrollUpCallback(new ProductDetailRefreshGate(this));

        promotionApi = new PromotionProductApi();

        mProductDetailView.setLayoutManager(new LinearLayoutManager(this));

        // Placeholder adapter that is never attached to the RecyclerView here. Each successful
        // detail onResult replaces it and only then calls setAdapter.
        adapterManager = new MultiTypeAdapter(false, null);
        adapterManager.delegateManager.addDelegate(new ProductCourseReadAdapter());

        // Kept in a field across reloads so onResult can update its star type and add it again to
        // the fresh adapter.
        tjBuyDelegate = new ProductDetailTjBuyItemDelegate();
        tjBuyDelegate.setListener(this);

        memberAdapter = new ProductDetailMemberAdapter(this, this);

        // Loading state until the detail onResult switches to content or error. Retry is handled
        // by retryListener.
        multiple_detail_view.showLoading();
        multiple_detail_view.setOnRetryClickListener(retryListener);
        promotionApi.loadProductDetail(this, productId, this);
    }

    /**
     * Direction -1 asks whether the list can scroll toward its top. If the view is missing, the
     * method reports true.
     */
    final boolean canChildScrollUp() {
        if (mProductDetailView != null) {
            return ViewCompat.canScrollVertically(mProductDetailView, -1);
        }
        return true;
    }


    private void showSetMsgDialog() {
        // When receivedFlag is true the dialog is created with first argument false and action
        // "2"; otherwise with true and "1". Both register this activity, so the outcome reaches
        // onVerifyResult.
        if (receivedFlag) {
            smsAction = "2";
            smsDialog =
                    SmsVerifyDialog.newInstance(false, currentProductId, smsTarget, smsAction);
            smsDialog.setListener(this);
            smsDialog.show(getSupportFragmentManager(), "mSetSMSDialog");
        } else {
            smsAction = "1";
            smsDialog =
                    SmsVerifyDialog.newInstance(true, currentProductId, smsTarget, smsAction);
            smsDialog.setListener(this);
            smsDialog.show(getSupportFragmentManager(), "mSetSMSDialog");
        }
    }

    /**
     * Called after each successful detail load; the top guide gets true and the bottom guide gets
     * false, both with 2.
     */
    private void refreshGuideViews() {
        topGuide.loadGuideWindow(true, 2);
        bottomGuide.loadGuideWindow(false, 2);
    }

    /**
     * 减免事件
     *
     * @param view view
     */
    @OnClick({R.id.bargain_more_tv, R.id.bargain_get_ll})
    public void OnBargainClick(View view) {
        int id = view.getId();
        if (id == R.id.bargain_more_tv) {
            // Opens the free-product screen with 1; FLAG_ACTIVITY_CLEAR_TOP makes an instance
            // already in the back stack come to the front, with the activities above it removed.
            Intent _i = ProductFreeActivity.createIntent(this, 1);
            _i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(_i);
        } else if (id == R.id.bargain_get_ll) {
            if (!LoginChecker.checkLogin(this)) {
                return;
            }

            // Nothing happens without a loaded bargain, or when its status is "2", the status that
            // updateBargainView shows as the final state.
            if (bargainEntity == null || TextUtils.equals(bargainEntity.getStatus(), "2")) {
                return;

            }
            ShareFragment shareFragment =
                    ShareFragment.newInstance(bargainEntity.getShareTitle(),
                            bargainEntity.getShareDesc(),
                            bargainEntity.getShareImg(),
                            bargainEntity.getShareUrl(), new int[] {
                                    0,
                                    1
                            });
            // commitAllowingStateLoss lets the share sheet be added even after the activity state
            // has been saved, without throwing.
            getSupportFragmentManager().beginTransaction().add(shareFragment, "share").commitAllowingStateLoss();
            shareFragment.setShareListener(new BargainShareListener(this));
        }
    }

    @Override
    public void onReload() {
        onItem(new BstProductInfoItem());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the analysis detail opened with REQUEST_CODE reloads the detail.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            promotionApi.loadProductDetail(this, productId, this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity here. It shows the analysis pay dialog if one exists
        // and then the bottom guide, whose dismissal reaches onDismiss.
        if (analysisPayHelper != null) {
            analysisPayHelper.showDialog();
        }
        bottomGuide.show();
    }

    @Override
    public void onClick(View view) {
        // Tags are read before the id dispatch. A view carrying a detail, item or share tag
        // therefore updates productDetail, receivedFlag, selectedItem or shareMode even when its
        // id matches no branch.
        Object tag = view.getTag();
        if (tag instanceof NewBstProductDetail) {
            productDetail = (NewBstProductDetail) tag;
            receivedFlag = productDetail.getData().isReceive();
        }

        if (tag instanceof BstProductInfoItem) {
            selectedItem = (BstProductInfoItem) tag;
        }

        if (tag instanceof ShareMode) {
            shareMode = (ShareMode) tag;
        }
        int id = view.getId();
        //联系客服
        if (id == R.id.service_iv) {
            // Customer service needs a loaded detail with a product; the product's id, head image,
            // name, grade and description become the card passed to the chat screen.
            if (productDetail != null) {
                if (productDetail.getData() == null || productDetail.getData().getProduct() == null) {
                    return;
                }
                NewBstProductDetail.DataBean.ProductBean productBean =
                        productDetail.getData().getProduct();

                PushNewProduct pushNewProduct = new PushNewProduct();
                pushNewProduct.setId(productBean.getProduct_id());
                pushNewProduct.setHeadUrl(productBean.getHead_url());
                pushNewProduct.setName(productBean.getProduct_name());
                pushNewProduct.setGradeName(productBean.getGrade_name());
                pushNewProduct.setDesc(productBean.getProduct_desc());
                startActivity(MessageChatActivity.createIntent(this, "0", "", pushNewProduct));
            }

        // 订阅
        } else if (id == R.id.btn_fbz || id == R.id.member_buy_tv) {
            // The subscribe buttons need login and a loaded detail, and the clicked view's tag
            // must be a BstProductInfoItem.
            if (productDetail == null || !LoginChecker.checkLogin(this)) {
                return;
            }
            if (productDetail.getData() == null) {
                return;
            }
            BstProductInfoItem item = (BstProductInfoItem) view.getTag();
            // Mode 2 with the item's product id and the free flag; this is the same order-payment
            // sequence onBuy uses outside sensitive mode.
            orderPayHelper.setMode(2)
                    .setProductId(item.getProductId()).setFree(freeFlag);
            orderPayHelper.payWithManager("1", productDetail.getData().getProduct().getProduct_id(), String.valueOf(item.getMessageId()), productDetail.getData().getProduct().getProduct_desc(), item.getPrice(), getSupportFragmentManager());

        } else if (id == R.id.detail_share_tv || id == R.id.share_iv) {
            if (shareMode == null)
                return;
            // The toolbar share uses the first share entry from the detail, or one set from a view
            // tag.
            ShareFragment.newInstance(shareMode.getShare_title(), shareMode.getShare_desc(), shareMode.getShare_img(), shareMode.getShare_url(), new int[0]).show(getSupportFragmentManager(), "shareMode_Fragment");

        } else if (id == R.id.tv_take) {
            if (LoginChecker.checkLogin(this)) {
                if (productDetail.getData() == null) {
                    return;
                }
                // Sends "1" when remind is currently off and "2" when it is on; the cast chooses
                // which listener interface receives the response.
                promotionApi.loadBaseModelWithCode(this, String.valueOf(productDetail.getData().getProduct().getProduct_id()), !productDetail.getData().isRemind() ? "1" : "2", (PromotionCallbacks.BaseModelAltListener) this);
            }
        } else if (id == R.id.li_money) {
            if (LoginChecker.checkLogin(this)) {
                if (productDetail == null)
                    return;
                if (productDetail.getData() == null || productDetail.getData().getBtn_url() == null)
                    return;
                PayHelper mPayHelper0ne = new PayHelper(this);
                // Opens the pay web page at the detail's button URL for the product, with argument
                // "0".
                mPayHelper0ne.setProductId(productDetail.getData().getProduct().getProduct_id()).setBaseUrl(productDetail.getData().getBtn_url()).openPayWeb("0");
            }
        } else if (id == R.id.tv_message) {
            if (LoginChecker.checkLogin(this)) {
                Intent intent = new Intent(this, HintActivity.class);
                intent.putExtra("current", 1);
                startActivity(intent);
            }
        } else if (id == R.id.attention_tv) {
            if (LoginChecker.checkLogin(this)) {
                if (productDetail.getData() == null) {
                    return;
                }
                // Sends "1" when attention is currently off and "2" when it is on, with the
                // response going to the BaseModelResultListener side.
                promotionApi.loadBaseModelWithKey(this, String.valueOf(productDetail.getData().getProduct().getProduct_id()), !productDetail.getData().isAttention() ? "1" : "2", (PromotionCallbacks.BaseModelResultListener) this);
            }
        } else if (id == R.id.set_msg_ll) {
            // Needs login and a currentProductId from a successful load before the SMS dialog is
            // shown.
            if (LoginChecker.checkLogin(this) && !TextUtils.isEmpty(currentProductId)) {
                showSetMsgDialog();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews starts the detail request before the APIs, analysisPayHelper and guides below
        // are created. The detail onResult uses analysisPayHelper and both guides, so they must
        // exist by the time the response arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_product_detail);
        ButterKnife.bind(this);
        initViews();
        matchGuessApi = new MatchGuessApi(this);
        payServerApi = new PayServerApi(this);
        productServerApi = new ProductServerApi(this);
        analysisPayHelper = new AnalysisPayHelper(this, "1", getSupportFragmentManager());
        topGuide = new GuidePresenter(this, getSupportFragmentManager(), "4");
        bottomGuide = new GuidePresenter(this, getSupportFragmentManager(), "5");
        // Dismissing the bottom guide, as shown from onBackPressed, calls onDismiss.
        bottomGuide.setDismissListener(this);
        // The bubble manager is created with the container, "5" and the product id; no reference
        // to it is kept.
        new BubbleWindowManager(mContainerFl, "5", productId);
    }

    @Override
    protected void onDestroy() {
        // Releases the three server APIs created in onCreate.
        super.onDestroy();
        matchGuessApi.dispose();
        payServerApi.dispose();
        productServerApi.dispose();
    }

    @Override
    public void onRefresh() {
        promotionApi.loadProductDetail(this, productId, this);
    }

    @Override
    public void onItemAction(BstProductInfoItem item) {
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        MatchDataInfo matchDataInfo = new MatchDataInfo();
        BetSelectScoreDialog betSelectScoreDialog = BetSelectScoreDialog.newInstance(matchDataInfo);
        String passMessageId = String.valueOf(item.getMessageId());
        betSelectScoreDialog.setScoreSelectListener(new BetScoreSelectListener(this, betSelectScoreDialog, passMessageId));
        getSupportFragmentManager().beginTransaction().add(betSelectScoreDialog, betSelectScoreDialog.getClass().getName()).commitAllowingStateLoss();
    }


    @Override
    public void onResult(boolean b, String s, ABaseModel model) {
        if (b) {
            if (productDetail != null) {
                if (!productDetail.getData().isRemind()) {
                    ProductDetailDailog detailDailog = ProductDetailDailog.newInstance(2);
                    getSupportFragmentManager().beginTransaction().add(detailDailog, "productDetailDialog").commitAllowingStateLoss();
                }
                productDetail.getData().setRemind(!productDetail.getData().isRemind());
                adapterManager.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void onLoginRequired(BstProductInfoItem itemList) {
        Intent _i = AnalysisDetailActivity.createIntent(this, String.valueOf(itemList.getMessageId()));
        startActivityForResult(_i,REQUEST_CODE);
    }

    @Override
    public void onDismiss(boolean isToFinish) {
        if (isToFinish) {
            return;
        }
        finish();
    }

    @Override
    public void onBuy(BstProductInfoItem item) {
        if (productDetail == null || !LoginChecker.checkLogin(this)) {
            return;
        }
        if (AppState.isSensitiveData()){
            payingMessageId = String.valueOf(item.getMessageId());
            DiscountPayDialog payDialog = DiscountPayDialog.newInstance(String.valueOf(item.getProductId()), payingMessageId, "");
            payDialog.setPayCallback(this);
            getSupportFragmentManager().beginTransaction().add(payDialog, "payDialog").commitAllowingStateLoss();
        } else {
            if (productDetail.getData() == null) {
                return;
            }
            orderPayHelper.setMode(2)
                    .setProductId(item.getProductId()).setFree(freeFlag);
            orderPayHelper.payWithManager("1", productDetail.getData().getProduct().getProduct_id(),
                    String.valueOf(item.getMessageId()),
                    productDetail.getData().getProduct().getProduct_desc(), item.getPrice(),
                    getSupportFragmentManager());
        }


    }

    @Override
    public void onItem(BstProductInfoItem item) {
        EventBus.getDefault().post(new UpdateRecommendList());
        promotionApi.loadProductDetail(this, productId, this);
        setResult(RESULT_OK);
        loadPayStatus();
    }

    @Override
    public void onResult2(boolean b, String s, ABaseModel model) {
        if (b) {
            if (productDetail != null) {
                productDetail.getData().setAttention(!productDetail.getData().isAttention());
                adapterManager.notifyItemChanged(0);
            }
        }
    }

    /**
     * One LoadingDialog2 instance is created lazily and reused for every bet.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog2();
        }
        progressDialog.show(getSupportFragmentManager(), progressDialog.getClass().getName());
    }

    /**
     * Safe to call before any progress dialog exists; it then does nothing.
     */
    final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 下注
     */
    void placeBet(BetSelectScoreDialog betSelectScoreDialog, int score, String messageId) {
        // The progress dialog is shown before the request; BetResultCallback receives this
        // activity and the bet dialog when the guess result arrives.
        showProgressDialog();
        // The stake goes on the analysis (message) the bet dialog was opened for.
        matchGuessApi.submitGuess(0, score, messageId, "", new BetResultCallback(this, betSelectScoreDialog));
    }

    /**
     * 套餐选中回调
     */
    @Override
    public void onGroupClick(NewBstProductDetail.GroupListItem itemList) {
        // Login is checked before the confirmation dialog, so cancel and confirm only ever run for
        // a logged-in user.
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        // The bundle price goes inside the brackets, so a price of 30 gives [30V]; SpanUtil
        // colours the marked part with the main colour.
        String tips = String.format("先到先得，助你稳健盈利<br>订购该套餐需扣[%sV]", itemList.getPrice());
        Spanned spanned1 = SpanUtil.fromHtml(tips, new int[] {
                ContextCompat.getColor(this, R.color.main_color)
        });

        new CommonTipsDialog.TipsBuilder(this)
                .setContent(spanned1)
                .setLeftButton("取消", new TipsCancelListener(this))
                .setRightButton("确定", new GroupBuyConfirmListener(this, itemList))
                .show();
    }

    /**
     * 包场选中
     */
    @Override
    public void onFieldClick(NewBstProductDetail.FieldEntity field) {
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        // The price is formatted through the global price unit string, and PayHelper shows the
        // package tips with the field's id, count and price.
        String tips = String.format("专家包场套餐，查阅更划算！订购该套餐需扣%s", getString(R.string.global_price_unit, field.getPrice()));
        orderPayHelper.showPackageTips(this, field.getFid(), field.getNum(), field.getPrice(), tips);
    }

    /**
     * Created in initViews.
     */
    ArrayList<Object> itemList;
    /**
     * The shared tj-buy delegate, created in initViews and re-added on each rebuild.
     */
    ProductDetailTjBuyItemDelegate tjBuyDelegate;
    /**
     * Created in onCreate and disposed in onDestroy.
     */
    ProductServerApi productServerApi;

    @Override
    public void onResult(boolean b, String s, NewBstProductDetail model) {
        // The status view switches to content and the refresh indicator stops before the result is
        // checked, so both happen on failure too.
        analysisPayHelper.loadFloatIcon();
        multiple_detail_view.showContent();
        mRefreshLayout.setRefreshing(false);
        // A failed request, a non-zero code or missing data shows the message as a toast and the
        // error view, leaving the previous adapter and productDetail untouched.
        if (!b || model.getCode() != 0 || model.getData() == null) {
            ToastUtil.getInstance(this).show(s);
            multiple_detail_view.showError();
        } else {
            NewBstProductDetail.DataBean data = model.getData();
            // A non-empty prize image opens the prize dialog on this load.
            if (!TextUtils.isEmpty(data.getPrizeImg())) {
                PayPrizeManager payPrizeManager = new PayPrizeManager(this);
                payPrizeManager.showPrizeDialog(getSupportFragmentManager(), data.getPrizeImg());
            }
            currentProductId = data.getProduct().getProduct_id();
            productType = data.getProduct().getProduct_type();
            ArrayList<ShareMode> share = data.getShare();

            // An empty share list keeps the previous shareMode.
            if (share.size() > 0) {
                shareMode = share.get(0);
            }
            rebateFlag = data.isIs_rebate();
            // Once-a-day top view tracking keyed on day of month. On a new day the stored id list
            // is cleared, the day is saved, and topViewState stays false. On the same day, a
            // rebate product not yet listed is appended and topViewState becomes true. For
            // example, with stored ".12" and id 5, ".12." lacks ".5.", so ".12.5" is saved and the
            // view shows; the next open finds ".5." and does not.
            Time time = new Time();
            time.setToNow();
            int day = time.monthDay;
            boolean topViewState = false;
            int tempDay = (int) PatchInfoStore.get(this, ProductDetailHeadAdapter.SHOW_EVERY_DAY_KEY, 0);
            if (tempDay != day) {
                PatchInfoStore.put(this, ProductDetailHeadAdapter.PRODUCT_ID_KEY, "");
                PatchInfoStore.put(this, ProductDetailHeadAdapter.SHOW_EVERY_DAY_KEY, day);
            } else {
                String string = (String) PatchInfoStore.get(this, ProductDetailHeadAdapter.PRODUCT_ID_KEY, "");
                if (rebateFlag && !(string + ".").contains("." + currentProductId + ".")) {
                    string = string + "." + currentProductId;
                    PatchInfoStore.put(this, ProductDetailHeadAdapter.PRODUCT_ID_KEY, string);
                    topViewState = true;
                }
            }
            // A fresh adapter per load gives delegates matching this response; section delegates
            // are added only when that section has items.
            adapterManager = new MultiTypeAdapter(false, null);
            adapterManager.delegateManager.addDelegate(new ProductCourseReadAdapter());
            ProductDetailHeadAdapter headAdapter = new ProductDetailHeadAdapter(this, this);
            headAdapter.setDetailListener(this);
            adapterManager.delegateManager.addDelegate(headAdapter);
            ProductDetailNoBuyAdapter noBuyAdapter;
            AnalysisListItemDelegate analysisAdapter;
            if (model.getData().getMessages().size() > 0) {
                // Rebate products show message items through the shared member adapter, others
                // through the tj-buy delegate.
                if (rebateFlag) {
                    adapterManager.delegateManager.addDelegate(memberAdapter);
                } else {
                    adapterManager.delegateManager.addDelegate(tjBuyDelegate);
                }
                noBuyAdapter = new ProductDetailNoBuyAdapter(this, this);
                noBuyAdapter.setCallback(this);
                adapterManager.delegateManager.addDelegate(noBuyAdapter);
            }
            if (model.getData().getTj().size() > 0) {
                // The new-member delegate is added only in rebate mode; the analysis list and
                // buy-wrapper delegates are added for any non-empty tj list.
                if (rebateFlag) {
                    adapterManager.delegateManager.addDelegate(new ProductDetailNewMemberAdapter());
                }
                analysisAdapter = new AnalysisListItemDelegate();
                adapterManager.delegateManager.addDelegate(analysisAdapter);
                adapterManager.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(this, getSupportFragmentManager(), this)));

            }
            // The adapter is attached and cleared before items are added, so the detail added
            // first lands at position 0, the position every toggle callback redraws.
            mProductDetailView.setAdapter(adapterManager);
            adapterManager.clear();

            // The member tag and the tj-buy star type both come from the product type of this
            // response.
            memberAdapter.setTag(productType);

            NewBstProductDetail.DataBean.ProductBean product = data.getProduct();
            tjBuyDelegate.setStarType(product.getProduct_type());

            // The new model replaces productDetail, and the daily top view flag is stored on it
            // for the head row to read.
            productDetail = model;
            productDetail.getData().setTopViewState(topViewState);
            adapterManager.addItem(productDetail);
            ArrayList<BstProductInfoItem> messages = model.getData().getMessages();
            if (messages.size() > 0) {
                adapterManager.addItems(messages);
            }

            List<TjListItem> tjList = model.getData().getTj();
            if (tjList.size() > 0) {
                // In rebate mode tj items with status "0" are marked rebate before being added;
                // both branches add the whole tj list.
                if (rebateFlag) {
                    for (TjListItem tjListItem : model.getData().getTj()) {
                        if ("0".equals(tjListItem.getStatus())) {
                            tjListItem.setRebate(true);
                        }
                    }
                    adapterManager.addItems(model.getData().getTj());
                } else {
                    adapterManager.addItems(model.getData().getTj());
                }
            }
            // 刷新减免优惠
            updateBargainView(data.getBargain());
            refreshGuideViews();
        }
    }

    private void updateBargainView(BargainEntity bargain) {
        // The entity is kept even when it is hidden, so OnBargainClick sees the same state the
        // strip shows.
        bargainEntity = bargain;
        if (bargain == null || TextUtils.isEmpty(bargain.getStatus())) {
            mBargainLl.setVisibility(View.GONE);
            return;
        }
        mBargainLl.setVisibility(View.VISIBLE);
        mBargainMoreTv.setText("免费领取更多");
        String status = bargain.getStatus();
        // Status "0", "1" and "2" set their own texts. Any other non-empty status keeps the strip
        // visible with its previous texts.
        switch (TextUtils.isEmpty(status) ? "-1" : status) {
            case "0":
                mBargainStatusTv.setText("砍价免费领取");
                mBargainDescTv.setVisibility(View.VISIBLE);
                // The person count from the bargain fills the claimed-count text.
                mBargainDescTv.setText(String.format("已有%s人成功领取", bargain.getPerson()));
                break;
            case "1":
                // The derate amount is shown with the V suffix, and the description line is
                // hidden.
                mBargainStatusTv.setText(String.format("减免%sV", bargain.getDerate()));
                mBargainDescTv.setVisibility(View.GONE);
                break;
            case "2":
                mBargainStatusTv.setText("砍价成功！");
                mBargainDescTv.setVisibility(View.VISIBLE);
                mBargainDescTv.setText("您可直接点击现有推介查看或自动接收下一场推介");
                break;
        }

    }

    @Override
    public void onResult(boolean success, String errMsg, List<BstProductInfoItem> model) {
        // Rebuilds the list as the current detail followed by the received items, keeping the
        // detail at position 0.
        adapterManager.clear();
        if (productDetail != null)
            adapterManager.addItem(productDetail);
        if (success && model != null && model.size() > 0) {
            adapterManager.addItems(model);

            // ProductDetailScrollTask runs 500 ms later on the list's handler; it is posted only
            // when items were added.
            mProductDetailView.postDelayed(new ProductDetailScrollTask(this), 500);

        } else {
            // On failure or an empty list, the message is toasted and only the detail row remains.
            ToastUtil.getInstance(this).show(errMsg);
        }
    }

    @Override
    public void onVerifyResult(ABaseModel model) {
        // A null model is ignored without any message.
        if (model == null)
            return;
        // On code 0 with a loaded detail, the dialog with 1 is shown when receive is currently
        // off, then the flag flips and item 0 redraws. Any other case, including code 0 with no
        // detail, toasts the model's error message.
        if (model.getCode() == 0) {
            if (productDetail != null) {
                if (!productDetail.getData().isReceive()) {
                    ProductDetailDailog.newInstance(1).show(getSupportFragmentManager(), "productDetailDailog");
                }
                productDetail.getData().setReceive(!productDetail.getData().isReceive());
                adapterManager.notifyItemChanged(0);
                return;
            }
        }
        ToastUtil.getInstance(this).show(model.getErrMsg());

    }

    /**
     * After the pay dialog, the detail is reloaded first; a paid analysis then opens.
     */
    @Override
    public void onPayResult(boolean isSuccess) {
        // The reload runs whether payment succeeded or not; payingMessageId is not cleared, so it
        // holds the last analysis sent to the pay dialog.
        onItem(new BstProductInfoItem());
        if (isSuccess && payingMessageId != null) {
            startActivity(AnalysisDetailActivity.createIntent(this, payingMessageId));
        }
    }
}

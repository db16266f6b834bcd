package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters whose rows sell a product (an expert's recommendation) for V coins:
 * it holds the context, inflater, image loader and the rows, and buys a product through the pay
 * service ({@link #buyProduct}). The answer is handled by {@link PayResultListener}: a confirm
 * question, the pay page, or a paid product, which ends in {@link #onBuySuccess} and
 * {@link #onItem}.
 */
public abstract class AdapterHost extends BaseAdapter {

    public Context context;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected DisplayImageOptions imageOptions;
    /** For round head pictures. */
    protected DisplayImageOptions circularOptions;
    /** The rows; subclasses set it in their constructors. */
    protected List items = new ArrayList();
    /** Shown while a pay request runs (set by the pay listeners). */
    LoadingDialog loadingDialog;

    /** The product and business (order) id of the purchase under way. */
    int productId;
    long orderId;
    private String remark;
    /** The last product the pay service reported as paid, 0 before any. */
    private int paidProductId;

    private final AbHttpUtil httpClient;

    public AdapterHost(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.httpClient = AbHttpUtil.getInstance(context);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_face)
                .showImageForEmptyUri(R.drawable.default_face)
                .showImageOnFail(R.drawable.default_face)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        circularOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_face)
                .showImageForEmptyUri(R.drawable.default_face)
                .showImageOnFail(R.drawable.default_face)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(360))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Buys a product with the member's V coins.
     *
     * @param needConfirm  "1": the service may first ask the user to confirm the price; "0": the
     *                     user has confirmed
     * @param productId    the product
     * @param webServiceId the recommendation (business) bought
     * @param remark       passed to the service, may be null
     */
    public void buyProduct(String needConfirm, int productId, long webServiceId, String remark) {
        this.productId = productId;
        this.orderId = webServiceId;
        this.remark = remark;
        long t = System.currentTimeMillis();
        String member = AppState.user == null ? "" : AppState.user.getMemberName();
        String cer = AppState.user == null ? "" : AppState.user.getCryptoCer();
        String product = String.valueOf(productId);
        AbRequestParams params = new AbRequestParams();
        params.put("memberName", member);
        params.put("cer", cer);
        params.put("nodeId", AppConfig.getNodeId());
        params.put("productId", product);
        params.put("webServiceId", String.valueOf(webServiceId));
        params.put("needConfirm", needConfirm);
        params.put("way", AppConfig.appSource);
        params.put("free", 0);
        if (remark != null) {
            params.put("remark", remark);
        }
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        params.put("Serial", LoginChecker.getDeviceSerial(context));
        params.put("timestamp", t);
        params.put("sign", Md5Util.md5("YOUR_SIGN_PREFIX" + member + product + webServiceId
                + needConfirm + "0" + AppConfig.appSource + t + "YOUR_SIGN_SUFFIX"));
        AppLog.logInfo("aaa", ApiUrls.vipViewConfirmUrl);
        httpClient.post(ApiUrls.vipViewConfirmUrl, params, new PayResultListener(this, needConfirm));
    }

    /** Same as {@link #buyProduct}. */
    public void requestPurchase(String needConfirm, int productId, long webServiceId, String remark) {
        buyProduct(needConfirm, productId, webServiceId, remark);
    }

    /** Buys the purchase under way again, the user having confirmed the price. */
    void confirmPurchase() {
        buyProduct("0", productId, orderId, remark);
    }

    /** Records the product as paid and redraws the rows. */
    void markPaid(int productId) {
        this.paidProductId = productId;
        notifyDataSetChanged();
    }

    /** The last product paid through this adapter, 0 before any. */
    public int getPaidProductId() {
        return paidProductId;
    }

    /** The pay service's record of the product just paid. */
    void showQueueMessage(BstProductInfoItem item) {
        onBuySuccess(item);
    }

    /** A product was paid; passes on to {@link #onItem}. */
    public void onBuySuccess(BstProductInfoItem item) {
        onItem(item);
    }

    /** Tells the app a product was paid (sendPlaySuccess) and ends the pay trace. */
    public void onItem(BstProductInfoItem item) {
        EventBus.getDefault().post(new sendPlaySuccess());
        AppState.isTraced = false;
    }
}

/*
 * Presenter for the analysis detail screen: it builds a query map once in the constructor, loads
 * the detail through AnalysisServerApi, and routes each response to a small callback class that
 * updates the DetailView. The last successful detail is cached in the detail field, and its type
 * decides which payment request changeAttention sends. It registers on the EventBus at
 * construction so a login reloads the detail, which is why onDetach must be called to dispose the
 * four API clients and unregister.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.os.Handler;
import android.text.TextUtils;

import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.bst.api.product.request.ProductRequests;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情presenter
 */
public class DetailPresenterImpl implements DetailContract.DetailPresenter {
    /**
     * Package-private so the callback classes in this package can report responses through it.
     */
    DetailContract.DetailView view;

    private String webId;
    private int src;
    private String actType;
    private int free;

    /**
     * Null until the first successful detail load; changeAttention returns early while it is null.
     */
    TjDetailInfo detail;

    private AnalysisServerApi analysisApi;
    private MatchGuessApi matchGuessApi;
    private PayServerApi payApi;
    private ProductServerApi productApi;

    /**
     * Parameters for every detail load; refreshAfterPay adds isPay=1, and since nothing removes
     * it, every later load, including refresh and login reloads, sends it too.
     */
    private Map<String, String> params;

    public DetailPresenterImpl(String webId, int src, int free, DetailContract.DetailView view) {
        this(webId, src, free, "", view);
    }

    public DetailPresenterImpl(String webId, int src, int free, String actType, DetailContract.DetailView view) {
        this.webId = webId;
        this.src = src;
        this.view = view;
        this.free = free;
        this.actType = actType;
        // Each API client takes the view's context, so the view must already return a valid
        // context while this constructor runs.
        this.analysisApi = new AnalysisServerApi(this.view.getContext());
        this.matchGuessApi = new MatchGuessApi(this.view.getContext());
        this.payApi = new PayServerApi(this.view.getContext());
        this.productApi = new ProductServerApi(this.view.getContext());
        EventBus.getDefault().register(this);

        // For example webId "a", src 2 and free 0 give {webId=a, src=2, free=0}.
        params = new ParamMap<>();
        params.put("webId", this.webId);
        params.put("src", String.valueOf(this.src));
        params.put("free", String.valueOf(free));
        // actType is added only when non-null and non-empty; the shorter constructor passes "", so
        // it is left out there.
        if (!TextUtils.isEmpty(this.actType)) {
            params.put("actType", actType);
        }
    }

    @Override
    public void start() {
        refresh();
    }

    /**
     * Called by DetailCallback only after a successful load whose buy info reports isBuy().
     */
    final void loadFollowBets() {
        analysisApi.loadTjFollowBet(webId, new FollowBetCallback(this));
    }

    final void loadDetail() {
        analysisApi.loadTjDetail(params, new DetailCallback(this));
    }

    @Override
    public void changeAttention(boolean isWxPay, String payType) {
        if (detail == null) {
            return;
        }
        view.showLoading();
        // Type "1" sends the request through the analysis API; any other type, including null,
        // goes through ProductRequests.
        if (TextUtils.equals("1", detail.getType())) {
            payByAnalysis(isWxPay, payType);
        } else {
            payByProduct(isWxPay, payType);
        }
    }

    private void payByAnalysis(boolean isWxPay, String payType) {
        // The two paths encode the flag differently: true becomes "0" here but "2" for products,
        // while false is "1" in both.
        String isPay = isWxPay ? "0" : "1";
        analysisApi.setAttention(isPay, payType, new ShareCallback(this));
    }

    private void payByProduct(boolean isWxPay, String payType) {
        String isPay = isWxPay ? "2" : "1";
        ProductRequests.setProductStatus(view.getContext(), payType, isPay, new FollowCallback(this));
    }

    @Override
    public void followBet(int lock) {
        view.showLoading();
        matchGuessApi.followBet(lock, webId, new BetCallback(this));
    }

    @Override
    public void refresh() {
        // Shows no loading itself, but DetailCallback still calls hideLoading when the response
        // arrives.
        loadDetail();
    }

    @Override
    public void refreshAfterPay() {
        view.showLoading();
        params.put("isPay", "1");
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // Looper thread such as the main thread; the reload starts 1.5 s later.
        new Handler().postDelayed(new DelayedLoadTask(this), 1500);
    }

    @Override
    public void loadPrize() {
        payApi.loadPayAfterPrize(new PrizeCallback(this));
    }

    /**
     * Delivered on the main thread; any LoginEvent reloads the detail with the current params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        refresh();
    }

    @Override
    public void onDetach() {
        analysisApi.dispose();
        matchGuessApi.dispose();
        payApi.dispose();
        productApi.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bargain() {
        // Sends the user id currently held by AppState together with webId; BargainCallback
        // reloads the detail only on success.
        productApi.loadBargainResult(AppState.getUserId(), webId, new BargainCallback(this));
    }
}

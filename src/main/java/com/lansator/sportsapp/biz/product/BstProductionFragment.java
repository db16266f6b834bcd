/*
 * Shows one product's detail as a pull-to-refresh list and handles its buttons for paying, message
 * settings and following. newInstance stores the product entity and gold type as arguments, which
 * onCreate reads into productEntity, goldType and productId. onActivityCreated then builds the
 * PayHelper, the adapter over productModels and the refresh header, shows the loading state and
 * calls loadProductInfo. Each request method returns early once the fragment is detached and hands
 * its HTTP response to a listener object built with this fragment. Clicks from the adapter rows
 * and the retry view arrive at onClick, which dispatches on the view id.
 */
package com.lansator.sportsapp.biz.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.BstProductDetailAdapter;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstProductDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.product.BstProductModel;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BstProductionFragment extends BaseFragment implements View.OnClickListener, PayHelper.ItemListener {


    /**
     * Bundle key for the parcelable product entity, written by newInstance and read back in
     * onCreate.
     */
    static final String ARG_PRODUCT_ENTITY = "ProductEntity";
    @BindView(R.id.product_list_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.p_refresh_layout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mulsv)
    MultipleStatusView mMultipleStatusView;
    /**
     * Bundle key for the gold type string, which the detail, concern and message-setting requests
     * send as the goldType parameter.
     */
    static final String ARG_TYPE = "type";
    List<BstProductInfoItem> productItems;
    /**
     * List passed to the adapter when it is built in onActivityCreated, where it is created empty.
     */
    List<BstProductModel> productModels;
    BstProductDetailAdapter adapter;

    RecommendStrategyInfo.ProductEntity productEntity;
    /**
     * Product detail read by onClick and toggleConcern; both skip their detail work while it or
     * its data is null.
     */
    BstProductDetail productDetail;
    PayHelper presenter;
    private String productId;
    private String goldType;
    /**
     * msgEnabled picks the type parameter of postMessageSetting: true sends "0" and false sends
     * "1".
     */
    boolean msgEnabled, pendingFlag;
    String extraString;

    /**
     * Empty public constructor so the framework can re-create the fragment; values go in through
     * newInstance instead.
     */
    public BstProductionFragment() {

    }

    /**
     * Puts the entity and gold type into the arguments Bundle so they survive re-creation of the
     * fragment and are read back in onCreate.
     */
    public static BstProductionFragment newInstance(RecommendStrategyInfo.ProductEntity productEntity, String goldType) {
        BstProductionFragment fragment = new BstProductionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT_ENTITY, productEntity);
        args.putString(ARG_TYPE, goldType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        AppLog.logInfo("aaa", args == null);
        // Without arguments, productEntity, goldType and productId stay null, and productId is
        // then joined into the detail URL as the text "null".
        if (args != null) {
            productEntity = args.getParcelable(ARG_PRODUCT_ENTITY);
            goldType = args.getString(ARG_TYPE);
            if (productEntity != null)
                productId = productEntity.getProductId();
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_six_product, container, false);
        // Binds the @BindView fields to views in the inflated layout; they are null before this,
        // so the view setup waits for onActivityCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // PayHelper needs the activity, so it is built here; registering this fragment as its item
        // listener routes its callbacks to onItem, which reloads the product info.
        presenter = new PayHelper(getActivity());
        presenter.setItemListener(this);
        // Retry clicks on the status view are handled by onClick.
        mMultipleStatusView.setOnRetryClickListener(this);

        productModels = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new BstProductDetailAdapter(getActivity(), productModels);
        mRecyclerView.setLayoutManager(layoutManager);
        // Clicks inside adapter rows also come to onClick, which tells them apart by view id.
        adapter.setClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, because setupRefresh starts the first load.
        setupRefresh();
    }

    /**
     * canScrollVertically with -1 tests upward scrolling, so false means the list is at its top;
     * before the view is bound this returns true.
     */
    public boolean isListAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }

    private void setupRefresh() {
        setupHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new ProductionRefreshHandler(
                this));
        mMultipleStatusView.showLoading();
        loadProductInfo();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.set_msg_ll) {
            postMessageSetting();
        } else if (id == R.id.li_money) {
            // The pay branch runs only when checkLogin returns true.
            if (NavigationHelper.checkLogin(getActivity())) {
                if (productDetail == null) {
                    return;
                }
                if (productDetail.getData() == null)
                    return;
                // Both the button URL and its web title are needed to build the web parameters
                // below.
                if (productDetail.getData().getBtnUrl() == null || productDetail.getData().getBtnUrlWebTitle() == null) {
                    return;
                }

                // Index 0 of the returned list is used as the title and index 1 as the URL; the
                // third argument appends the detail's product ID after "0", so product ID 42 gives
                // "0&ProductId=42".
                List<String> strings = NavigationHelper.buildWebParams(productDetail.getData().getBtnUrlWebTitle(), productDetail.getData().getBtnUrl(), "0" + "&ProductId=" + productDetail.getData().getProductInfo().getProductId());
                Intent intent = new Intent(getActivity(), PayWebViewActivity.class);
                AppLog.logInfo("aaaa", strings.get(1));
                intent.putExtra("PayScene", 2);
                intent.putExtra("title", strings.get(0));
                intent.putExtra("url", strings.get(1));
                // This extra uses the productId taken from the arguments, not the ID from the
                // detail data that goes into the URL.
                intent.putExtra("ProductId", productId);
                startActivity(intent);
            }
        } else if (id == R.id.btn_fbz) {
            if (productDetail == null) {
                return;
            }
            if (productDetail.getData() == null)
                return;
            // The clicked view's tag carries the row's BstProductInfoItem, whose product and
            // message IDs go to the pay call.
            BstProductInfoItem productInfoItem = (BstProductInfoItem) v.getTag();
            String settingValue = productDetail.getData().getProductInfo().getSettingValue(productDetail.getData().getProductInfo().getCustomIsComfirm());
            // An empty setting value falls back to "1" before it reaches payWithoutManager.
            if (AbStrUtil.isEmpty(settingValue)) {
                settingValue = "1";
            }
            // setMode returns the helper, so mode and product ID are both set before the pay call
            // reads them.
            presenter.setMode(1).setProductId(productInfoItem.getProductId());
            presenter.payWithoutManager(settingValue, String.valueOf(productDetail.getData().getProductInfo().getProductId()),
                    String.valueOf(productInfoItem.getMessageId()), productDetail.getData().getProductInfo().getDescribe());
        } else if (id == R.id.default_load_error_text) {
            // Retry shows the loading state again and repeats the detail request.
            mMultipleStatusView.showLoading();
            loadProductInfo();
        } else if (id == R.id.tv_take) {
            // This local shadows the productDetail field, so the concern request uses the detail
            // carried in the view's tag.
            BstProductDetail productDetail = (BstProductDetail) v.getTag();
            if (productDetail == null)
                return;
            postConcernChange(productDetail);
        }
    }

    /**
     * Sends a GET to the product detail URL with productId and the current user ID in the query
     * string; a null user ID is joined as the text "null".
     */
    final void loadProductInfo() {
        if (isDetached()) {
            return;
        }
        String userId = AppState.getUserId();
        String url = ApiUrls.productDetailUrl + "?productId=" + productId + "&memberId=" + userId;
        AppLog.logInfo("aaa", "单个推介信息：" + url);
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        abHttpUtil.get(url, new ProductDetailResponseListener(this));
    }

    /**
     * GET to the gold number setting URL with member ID, gold type and the entity's number;
     * productEntity must be non-null because getNo is called on it directly.
     */
    final void loadProductDetail() {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.goldNoSetInfoUrl;
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("goldType", goldType);
        params.put("no", productEntity.getNo());
        abHttpUtil.get(url, params, new ProductStatusResponseListener(this));
    }

    final void loadMemberProducts() {
        if (isDetached()) {
            return;
        }
        User user = AppState.user;
        // When no user is held in AppState, an empty member name is sent.
        String memberName = user == null ? "" : user.getMemberName();
        String url = ApiUrls.newAndViewedUrl;
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("productId", productId);
        params.put("memberName", memberName);
        abHttpUtil.get(url, params, new ProductListResponseListener(this));
    }

    /**
     * Posts a follow change; the type parameter follows the current concern flag, sending "0"
     * while it is set and "1" otherwise.
     */
    private void postConcernChange(BstProductDetail productDetail) {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.concernGoldNoUrl;
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("type", productDetail.getData().isConcern() == true ? "0" : "1");
        params.put("goldType", goldType);
        params.put("no", productEntity.getNo());
        abHttpUtil.post(url, params, new ResponseLogListener(this));
    }

    /**
     * Posts a message-setting change whose type comes from msgEnabled; the response goes to
     * ReceiveToggleResponseListener.
     */
    private void postMessageSetting() {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.receiveGoldNoUrl;
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("type", msgEnabled ? "0" : "1");
        params.put("goldType", goldType);
        params.put("no", productEntity.getNo());
        abHttpUtil.post(url, params, new ReceiveToggleResponseListener(this));
    }

    /**
     * Flips the local concern flag and moves the count string by one, so "12" becomes "11" when
     * the flag was set and "13" when it was clear; the count must be a decimal integer or
     * Integer.parseInt throws NumberFormatException.
     */
    final void toggleConcern() {
        if (productDetail != null && productDetail.getData() != null) {
            String concerns = productDetail.getData().getConcerns();
            if (productDetail.getData().isConcern()) {
                productDetail.getData().setConcern(false);
                // Evaluated left to right: the subtraction happens first, then + "" turns the
                // number back into a string.
                concerns = Integer.parseInt(productDetail.getData().getConcerns()) - 1 + "";
                productDetail.getData().setConcerns(concerns);
            } else {
                productDetail.getData().setConcern(true);
                concerns = Integer.parseInt(productDetail.getData().getConcerns()) + 1 + "";
                productDetail.getData().setConcerns(concerns);
            }
        }

        // Runs even when no detail is held, so the list redraws either way.
        adapter.notifyDataSetChanged();
    }

    /**
     * Every item callback reloads the whole product info, whatever the item.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        loadProductInfo();
    }

    /**
     * The AbPtrHander serves as both the header view and a UI handler, so it is drawn and also
     * receives pull progress; a null frame is skipped.
     */
    protected void setupHeader(PtrFrameLayout mPtrFrameLayout) {
        if (mPtrFrameLayout != null) {
            final AbPtrHander header = new AbPtrHander(getActivity());
            mPtrFrameLayout.setHeaderView(header);
            mPtrFrameLayout.addPtrUIHandler(header);
        }
    }

}

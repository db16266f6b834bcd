/*
 * Shows one tab's pull-to-refresh list of expert products, with an optional horizontal strip of
 * match types and a web page that can replace the list. Arguments are read on lazy load when isVp
 * is true, or in onActivityCreated otherwise. readArguments then fetches dropdown categories and,
 * for tab type 3, the top strip, and finally calls loadProducts. The category and sort popups, a
 * top-strip tap, a pull-down refresh and an ExpertListData event on the EventBus each change
 * matchType or orderType, or simply reload, and then call loadProducts. Its reply goes to
 * ProductListResponseListener. The helper listener classes hold this fragment and write straight
 * into its package-visible fields.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.view.progress.AbHorizontalProgressBar;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.biz.fragment.bstpage.ExpertListTopAdapter;
import com.lansator.sportsapp.biz.homemenupage.adapter.ExpertRecommendAdapter;
import com.lansator.sportsapp.biz.match.ShareJsBridge;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.model.TabsModel;
import com.lansator.sportsapp.pull.PullFooter;
import com.lansator.sportsapp.pull.PullHeader;
import com.lansator.sportsapp.pull.SpringView;
import com.lansator.sportsapp.widget.CategoryPopupWindow;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竞猜靠舍
 */
public class BaseBstListFM extends BaseFragment implements View.OnClickListener, CategoryPopupWindow.DropDownListener {


    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * BaseBstListFM_ViewBinding.unbind, so they are only usable between those two calls.
     */
    @BindView(R2.id.tv_fl_floating)
    TextView tvFlFloating;
    @BindView(R2.id.tv_px_floating)
    TextView tvPxFloating;
    @BindView(R2.id.ll_order_floating)
    LinearLayout llOrderFloating;
    @BindView(R2.id.m_pull_view)
    RecyclerView mPullView;

    @BindView(R2.id.iv_fl_floating)
    ImageView ivFlFloating;
    @BindView(R2.id.iv_px_floating)
    ImageView ivPxFloating;

    @BindView(R2.id.li_layout_fl_floating)
    LinearLayout liLayoutFlFloating;
    @BindView(R2.id.li_layout_px_floating)
    LinearLayout liLayoutPxFloating;
    /**
     * Category menu entries handed to flPopup; onItemSelected parses an entry's value as an int
     * into matchType.
     */
    List<Menu> flMenus;
    /**
     * Sort menu entries handed to pxPopup; onItemSelected parses an entry's value as an int into
     * orderType.
     */
    List<Menu> pxMenus;
    @BindView(R2.id.mywebview)
    WebView mywebview;
    @BindView(R2.id.horizontalProgressBar)
    AbHorizontalProgressBar horizontalProgressBar;
    @BindView(R2.id.fr_listview)
    RelativeLayout frListview;
    @BindView(R2.id.li_webview)
    LinearLayout liWebview;
    @BindView(R2.id.progress_bar)
    View progress_bar;
    @BindView(R2.id.tv_nodata)
    TextView tvNodata;
    @BindView(R2.id.rl_toplayoutview)
    RelativeLayout toplayoutview;
    @BindView(R2.id.bstlist_recyclerview)
    RecyclerView mTopRecyclerview;

    @BindView(R2.id.springview)
    SpringView springview;

    ExpertRecommendAdapter recommendAdapter;

    /**
     * Sent as the matchType query parameter of every product request; changed by the category
     * popup or by a tap on the top strip.
     */
    int matchType = 0;//赛事类型

    private int orderType = 0;//排序类型

    /**
     * Both popups are created on the first click and then reused, so each keeps the menu list
     * object it was given at creation.
     */
    private CategoryPopupWindow flPopup;
    private CategoryPopupWindow pxPopup;
    /**
     * Its product ids form the productIds parameter once hasUrlData is set, and
     * ProductListResponseListener shows it when a reply has no products.
     */
    List<ExpertListData> expertList;

    /**
     * Set from the same tab-data type as tabType, so the two are equal after readArguments runs.
     */
    int productType = 0;//产品分類type
    LoadingDialog3 loadingDialog;

    private int tabType = 0;//tab类型

    ExpertListTopAdapter topAdapter;
    LinearLayoutManager topLayoutManager;
    /**
     * Set by ProductListResponseListener when a reply carries a non-empty URL; from then on
     * loadProducts uses the longer query with isRefresh and productIds.
     */
    boolean hasUrlData = false;

    public static final String ARG_IS_VP = "params_is_vp";
    public static final String ARG_TAB_TYPE = "tabtype";
    public static final String ARG_PRODUCT_TYPE = "producttype";
    public static final String ARG_NAME = "name";
    public static final String ARG_TAB_DATA="TABDATA";

    private TabsModel.DataEntity tabData;
    /**
     * Overwritten in onCreate from the arguments, and Bundle.getBoolean gives false for a missing
     * key; it decides which lifecycle callback runs readArguments.
     */
    private boolean isVp = true;
    private String tabName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expertList = new ArrayList<>();
        flMenus = new ArrayList<>();
        pxMenus = new ArrayList<>();
        // Registration here is paired with unregister in onDestroy, so onExpertListEvent can be
        // called at any point in between.
        EventBus.getDefault().register(this);
        isVp = getArguments().getBoolean(ARG_IS_VP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_bst_list, container, false);
        ButterKnife.bind(this, rootView);
        // initPullView uses the bound springview and mPullView, so it must come after bind.
        initPullView();
        return rootView;
    }

    /**
     * Needs the views bound and arguments present; without tab data it returns before any loading.
     * Both branches hide the top layout, the strip and the floating order bar. Example: tab type 3
     * sets tabType and productType to 3, builds the strip and fetches its matches. Any other type
     * requests the dropdown list again, because the call from initPullView ran while both types
     * were still 0.
     */
    private void readArguments() {
        tabData = (TabsModel.DataEntity) getArguments().getSerializable(ARG_TAB_DATA);
        if (tabData==null) return;
        tabType = tabData.getType();
        productType = tabData.getType();
        tabName = getArguments().getString(ARG_NAME);

        if (tabType == 3) {
            toplayoutview.setVisibility(View.GONE);
            mTopRecyclerview.setVisibility(View.GONE);
            llOrderFloating.setVisibility(View.GONE);
            initTopList();
            loadTopMatches();
        } else {
            toplayoutview.setVisibility(View.GONE);
            mTopRecyclerview.setVisibility(View.GONE);
            llOrderFloating.setVisibility(View.GONE);
            loadProductList();
        }
        // The first load passes showWebIfAvailable true, so a reply with a URL can switch a
        // logged-in user to the web page.
        loadProducts(true, false);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (isVp){
            readArguments();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isVp){
            readArguments();
        }
    }

    /**
     * The adapter is given topMatchList itself, so TopMatchResponseListener can append to that
     * list and call notifyDataSetChanged. This must run before loadTopMatches, because that
     * listener dereferences topAdapter.
     */
    private void initTopList() {
        topLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        topAdapter = new ExpertListTopAdapter(getActivity(), R.layout.item_expertlist_top, topMatchList);
        //点击事件
        topAdapter.setListener(new TopMatchClickListener(this));
        mTopRecyclerview.setLayoutManager(topLayoutManager);
        mTopRecyclerview.setAdapter(topAdapter);
        topAdapter.notifyDataSetChanged();
    }


    /**
     * Load-more is turned off, so only pull-down refresh reaches FragmentRefreshListener.
     * loadingDialog is created here, and loadProducts shows it, so loadProducts must not run
     * before onCreateView.
     */
    private void initPullView() {
        loadingDialog = new LoadingDialog3(getActivity());
        springview.setLoadmore(false);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setFooter(new PullFooter(getActivity()));
        springview.setHeader(new PullHeader(getActivity()));
        springview.setListener(new FragmentRefreshListener(this));

        recommendAdapter = new ExpertRecommendAdapter(getActivity());

        mPullView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPullView.setAdapter(recommendAdapter);
        loadProductList();
    }

    /**
     * Shared with topAdapter; TopMatchResponseListener appends each successful reply's matches
     * here.
     */
    ArrayList<ExpertListTopModel.DataBean.MatchListBean> topMatchList = new ArrayList<>();

    /**
     * 加载类型的列表
     */
    private void loadTopMatches() {
        // A detached fragment sends no request.
        if (isDetached()) return;
        // The productType in this query is fixed at 3 and ignores the productType field.
        String url = ApiUrls.cpSearchDropdownListUrl + "?productType=3";
        AppLog.logInfo("aaa", "竞彩调用接口rl:" + url);
        new AbHttpUtil<>(getActivity()).get(url, new TopMatchResponseListener(this));
    }

    /**
     * 加载二级分类列表
     */
    private void loadProductList() {
        if (isDetached()) return;

        // Example: productType 2 and tabType 2 give "?productType=2&tabType=2" after
        // searchDropdownListUrl.
        String url = ApiUrls.searchDropdownListUrl + "?productType=" + productType + "&tabType=" + tabType;
        AppLog.logInfo("aaa", "分类url:" + url);
        new AbHttpUtil<>(getActivity()).get(url, new DropdownListResponseListener(this));
    }


    /**
     * Each popup toggles. On first use it is created with v.getId(), and onItemSelected branches
     * on the same ids. If it is not showing and the floating header was clicked, the arrow turns
     * up and the popup drops below llOrderFloating; otherwise it is dismissed. The dismiss
     * listener is set again on every click.
     */
    @Override
    @OnClick({R2.id.li_layout_fl_floating, R2.id.li_layout_px_floating})
    public void onClick(View v) {
        int id = v.getId();
        // The non-floating header ids are accepted here too, but the popup is only shown for the
        // floating layout id.
        if (id == R.id.li_layout_px_floating || id == R.id.li_layout_px) {
            if (pxPopup == null) {
                pxPopup = CommentDialogs.createMenuPopup(getActivity(), this, pxMenus, v.getId());
            }
            if (!pxPopup.isShowing()) {
                if (v.getId() == R.id.li_layout_px_floating) {
                    ivPxFloating.setBackgroundResource(R.drawable.arrow_top_gray);
                    pxPopup.showAsDropDown(llOrderFloating);
                }
            } else {
                pxPopup.dismiss();
            }
            pxPopup.setOnDismissListener(new PxDismissListener(this));
        } else if (id == R.id.li_layout_fl_floating || id == R.id.li_layout_fl) {
            if (flPopup == null) {
                flPopup = CommentDialogs.createMenuPopup(getActivity(), this, flMenus, v.getId());
            }
            if (!flPopup.isShowing()) {
                if (v.getId() == R.id.li_layout_fl_floating) {
                    ivFlFloating.setBackgroundResource(R.drawable.arrow_top_gray);
                    flPopup.showAsDropDown(llOrderFloating);
                }
            } else {
                flPopup.dismiss();
            }
            flPopup.setOnDismissListener(new FlDismissListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Joins expertList's product ids with commas, for example ids 12, 7 and 30 give "12,7,30"; an
     * empty list gives an empty string.
     */
    private String getProductIds() {
        String ids = "";
        for (int i = 0; i < expertList.size(); i++) {
            if (ids.equals("")) {
                ids = String.valueOf(expertList.get(i).getProductId());
            } else {
                ids += "," + String.valueOf(expertList.get(i).getProductId());
            }
        }
        return ids;
    }

    /**
     * Shows the loading dialog, which ProductListResponseListener dismisses. Before any URL reply
     * the query carries only memberId, productType, matchType and orderType. After one, it adds
     * isRefresh (0 for loadMore, 1 otherwise), productIds and the login parameters. Example:
     * hasUrlData true, loadMore false and expert ids 5 and 9 give "...&isRefresh=1&productIds=5,9"
     * plus the login parameters. showWebIfAvailable is only passed on to the listener.
     */
    final void loadProducts(boolean showWebIfAvailable, boolean loadMore) {
        String url;
        loadingDialog.show();
        if (hasUrlData) {
            if (loadMore) {
                url = ApiUrls.findProductListV5Url + "?memberId=" + AppState.getUserId() + "&productType=" + productType + "&matchType=" + matchType + "&orderType=" + orderType + "&isRefresh=" + 0 + "&productIds=" + getProductIds() + NavigationHelper.getLoginParams(getActivity());
            } else {
                url = ApiUrls.findProductListV5Url + "?memberId=" + AppState.getUserId() + "&productType=" + productType + "&matchType=" + matchType + "&orderType=" + orderType + "&isRefresh=" + 1 + "&productIds=" + getProductIds() + NavigationHelper.getLoginParams(getActivity());
            }
        } else {
            AppLog.logInfo("aaaa", ">>>>>>>>>>>>");
            url = ApiUrls.findProductListV5Url + "?memberId=" + AppState.getUserId() + "&productType=" + productType + "&matchType=" + matchType + "&orderType=" + orderType;
        }
        Log.i("aaa", "产品列表url:" + url);
        new AbHttpUtil<>(getActivity()).get(url, new ProductListResponseListener(this, showWebIfAvailable));
    }

    /**
     * ProgressWebChromeClient drives the progress bar and reveals the WebView at 100. JavaScript
     * is enabled and a ShareJsBridge is exposed to the page as "jsObj".
     */
    final void loadWebUrl(String url) {
        mywebview.setWebChromeClient(new ProgressWebChromeClient(this));
        //设置WebView属性，能够执行JavaScript脚本
        mywebview.getSettings().setBuiltInZoomControls(true);
        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.getSettings().setDefaultTextEncodingName("utf-8");
        mywebview.addJavascriptInterface(new ShareJsBridge(getActivity()), "jsObj");
        mywebview.loadUrl(url);
    }

    /**
     * A sort choice always reloads, even if it is the current one. A category choice returns early
     * when its value equals matchType; for example, value "2" while matchType is 2 does nothing.
     * Integer.valueOf throws NumberFormatException for a non-numeric value.
     */
    @Override
    public void onItemSelected(int type, int position, String data) {
        if (type == R.id.li_layout_px_floating || type == R.id.li_layout_px) {
            tvPxFloating.setText(pxMenus.get(position).getName());
            orderType = Integer.valueOf(pxMenus.get(position).getValue());

            loadingDialog.show();
            loadProducts(false, false);
        } else if (type == R.id.li_layout_fl_floating || type == R.id.li_layout_fl) {
            if (Integer.valueOf(flMenus.get(position).getValue()) == matchType) {
                return;
            }
            tvFlFloating.setText(flMenus.get(position).getName());
            matchType = Integer.valueOf(flMenus.get(position).getValue());

            loadingDialog.show();
            loadProducts(false, false);
        }

    }


    /**
     * 刷新列表
     *
     * @param expertListData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertListEvent(ExpertListData expertListData) {

        //此页面是否可见
        if (!getUserVisibleHint()) return;
        // Only the visible page reacts. It switches back from the web page to the list and reloads
        // with showWebIfAvailable false, so the list stays in view.
        frListview.setVisibility(View.VISIBLE);
        liWebview.setVisibility(View.GONE);

        loadProducts(false, false);

    }

    /**
     * Binds a title, a description and a divider line inside the given view through ButterKnife.
     */
    static class ViewHolderLayout {
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_desc)
        TextView tvDesc;
        @BindView(R2.id.view_line)
        View viewLine;

        ViewHolderLayout(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Binds the non-floating category and sort controls; onClick and onItemSelected also accept
     * the ids li_layout_fl and li_layout_px.
     */
    static class HeadViewHolder {
        @BindView(R2.id.tv_fl)
        TextView tvFl;
        @BindView(R2.id.li_layout_fl)
        LinearLayout liLayoutFl;
        @BindView(R2.id.tv_px)
        TextView tvPx;
        @BindView(R2.id.li_layout_px)
        LinearLayout liLayoutPx;
        @BindView(R2.id.ll_order)
        LinearLayout llOrder;
        @BindView(R2.id.iv_fl)
        ImageView ivFl;
        @BindView(R2.id.iv_px)
        ImageView ivPx;
        @BindView(R2.id.li_desc_list_layout)
        LinearLayout liDescListLayout;
        @BindView(R2.id.tv_exchange)
        TextView tvExchange;
        @BindView(R2.id.li_exchange_layout)
        LinearLayout liExchangeLayout;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

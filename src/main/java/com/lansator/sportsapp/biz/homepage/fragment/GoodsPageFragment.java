/*
 * Shows the goods tab: a pull-to-refresh list of product plates, with a sliding banner of ads in
 * its header. onCreateView builds the views, adapter and listeners, and onLazyLoad starts
 * loadGoods. Its GoodsLoadListener stores goods, calls showAdvertises and refreshPlates, and posts
 * GoodsRefreshRunnable to end the refresh. The plates list is the same instance GoodsPlatesAdapter
 * holds, so refreshPlates edits it in place and notifies the adapter rather than replacing the
 * list. Banner taps and page changes go through GoodsAdClickListener and
 * GoodsAdPageChangeListener, which read goods back from this fragment.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.view.sliding.AbSlidingPlayView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.GoodsPlatesAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.DialogItem;
import com.lansator.sportsapp.model.GoodsAdvertises;
import com.lansator.sportsapp.model.ProductGoods;
import com.lansator.sportsapp.pull.BstRefreshHander;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品页
 */
public class GoodsPageFragment extends BaseFragment {


    /**
     * Used as the page name for both the analytics page-start call in onResume and the page-end
     * call in onPause, so the two can be paired.
     */
    private static final String TAG = "GoodsPageFMReplace";
    private View rootView = null;
    private ListView listView = null;
    /**
     * The last parsed response; package-private so the load and click listeners can replace and
     * read it.
     */
    ProductGoods goods = null;
    private View headerView;
    private AbSlidingPlayView adPlayView;
    private GoodsPlatesAdapter adapter = null;
    /**
     * Created in onCreateView before initAdapter; the adapter keeps this same instance, so the
     * list must be changed in place.
     */
    private ArrayList<ProductGoods.PlatesEntity> plates = null;
    private TextView searchView;
    private ImageButton userButton;
    /**
     * Package-private so GoodsRefreshRunnable can call refreshComplete on it.
     */
    PtrFrameLayout refreshLayout;

    public GoodsPageFragment() {
        // Required empty public constructor
    }


  /**
   * Checks whether the list can scroll further up (direction -1). Returns true when it cannot, and
   * also before the list exists, so both count as being at the top.
   */
  final   boolean isListAtTop() {
        if (listView != null) {
            return !ViewCompat.canScrollVertically(listView, -1);
        } else {
            return true;
        }
    }

    /**
     * Older ListView versions reject header views added after setAdapter, so addHeaderView runs
     * here, before initAdapter, and onCreateView keeps that order.
     */
    private void initViews() {
        refreshLayout = (PtrFrameLayout) rootView.findViewById(R.id.store_house_ptr_frame);
        setupRefreshHeader(refreshLayout);
        listView = (ListView) rootView.findViewById(R.id.lv_goods);
        searchView = (TextView) rootView.findViewById(R.id.searchTextView);
        userButton = (ImageButton) rootView.findViewById(R.id.ib_user);
        userButton.setOnClickListener(new EmptyClickListener(this));
        addHeaderView();
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));
    }

  private   void initAdapter() {
        adapter = new GoodsPlatesAdapter(getActivity(), plates);
        listView.setAdapter(adapter);
        // The adapter is also stored as the list's tag, so code that holds only the ListView can
        // get it back.
        listView.setTag(adapter);
    }

    /**
     * The shared header layout has three sections hidden, leaving the banner area for this page.
     */
    private void addHeaderView() {
        headerView = View.inflate(getActivity(), R.layout.activity_goods_top, null);
        headerView.findViewById(R.id.hotProducts).setVisibility(View.GONE);
        headerView.findViewById(R.id.topProducts).setVisibility(View.GONE);
        headerView.findViewById(R.id.poloinfo).setVisibility(View.GONE);
        listView.addHeaderView(headerView);
    }

  /**
   * Does nothing once the fragment is detached. goods starts as an empty object on the first load
   * and keeps its current content until the response replaces it.
   */
  final   void loadGoods() {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.homePageUrl;
        AppLog.logInfo("aa", url);
        if (goods == null) {
            goods = new ProductGoods();
        }
        // The request is asynchronous; its result reaches this fragment through GoodsLoadListener.
        new AbHttpUtil(getActivity()).get(url, new GoodsLoadListener(this));
    }

  final   void showAdvertises() {
        // View.inflate and Glide.with need a live activity, so nothing is built once the activity
        // is gone or finishing, or when there are no ads.
        if (getActivity() != null && !getActivity().isFinishing() && goods.getAdvertises().size() > 0) {
            // Only the first call finds the banner view, links it to the list for touch handling
            // and starts autoplay; later calls reuse it.
            if (adPlayView == null) {
                adPlayView = (AbSlidingPlayView) headerView.findViewById(R.id.imagePlayView_goods);
                adPlayView.setParentListView(listView);
                adPlayView.setPageLineHorizontalGravity(Gravity.RIGHT);
                adPlayView.startPlay();
            }
            if (adPlayView == null) {
                return;
            }
            // Old slides are removed so that a reload rebuilds the banner instead of adding
            // duplicates.
            adPlayView.removeAllViews();
            AbSlidingPlayView abSlidingPlayView = adPlayView;
            List<GoodsAdvertises> mPlayViewId = goods.getAdvertises();
            int i = 0;
            // Only the first ad's reported width and height go to fitViewSize, so every slide is
            // shown in a frame sized for that first ad.
            LoginChecker.fitViewSize(abSlidingPlayView, mPlayViewId.get(0).getFWIDTH(), goods.getAdvertises().get(0).getFHEIGHT(),
                    3, 1);
            // One slide is inflated per ad, in list order, so a tapped position in
            // GoodsAdClickListener is the same index into goods.getAdvertises(). Glide loads each
            // image asynchronously.
            for (int count = goods.getAdvertises().size(); i < count; i++) {
                View view = View.inflate(getActivity(), R.layout.imageplay_view_item, null);
                ImageView img = (ImageView) view.findViewById(R.id.mPlayImage);
                com.bumptech.glide.Glide.with(getActivity()).load(goods.getAdvertises().get(i).getPicPath()).into(img);
                adPlayView.addView(view);
            }
            // New listener instances are set on each call; they read goods at tap time, not when
            // they are created.
            adPlayView.setOnItemClickListener(new GoodsAdClickListener(this));

            adPlayView.setOnPageChangeListener(new GoodsAdPageChangeListener(this));

            // Called once after the rebuild, so the first slide is handled like a page change.
            onAdChanged();
        }
    }

   final void onAdChanged() {
    }

   /**
    * The list is cleared and refilled in place because the adapter holds this same instance.
    */
   final void refreshPlates() {
        if (plates != null) {
            plates.clear();
        }
        plates.addAll(goods.getPlates());
        adapter.notifyDataSetChanged();
    }

    private void bindListeners() {
        searchView.setOnClickListener(new SearchGoodsClickListener(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadGoods();
    }

    public void buildMenuItems() {
        List<DialogItem> items = new ArrayList<DialogItem>();
        DialogItem gwdItem = new DialogItem();
        gwdItem.setRId(R.drawable.menu_icon_cart);
        gwdItem.setBId(R.drawable.circle_orange_xml);
        gwdItem.setName(R.string.menu_gwd);
        items.add(gwdItem);

        DialogItem orderItem = new DialogItem();
        orderItem.setRId(R.drawable.menu_icon_order);
        orderItem.setBId(R.drawable.circle_gray_xml);
        orderItem.setName(R.string.menu_wddd);

        items.add(orderItem);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        buildMenuItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the XML layout params of the root are not applied; the fragment
        // manager attaches the view afterwards.
        rootView = inflater.inflate(R.layout.activity_goods, null);
        // Must be created before initAdapter, which hands this instance to the adapter.
        plates = new ArrayList<>();
        initViews();
        initAdapter();
        bindListeners();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(TAG);
    }

    /**
     * The header is set as the visible refresh header and also registered as a UI handler, so it
     * gets the pull-progress callbacks.
     */
    protected void setupRefreshHeader(PtrFrameLayout refreshLayout) {
        if (refreshLayout != null) {
            BstRefreshHander header = new BstRefreshHander(getActivity());
            refreshLayout.setHeaderView(header);
            refreshLayout.addPtrUIHandler(header);
        }
    }

}

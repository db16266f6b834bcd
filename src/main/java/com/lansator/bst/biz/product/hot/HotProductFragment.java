/*
 * Shows an ad banner above four tabs, each an ExplosionFragment with its own type code. Nothing
 * loads until onLazyLoad, which builds the tabs and requests the ads. HotProductCallback hands a
 * successful ad list to showAdvertise, which hides the banner area or sizes it and fills it.
 * Tapping a banner with a non-empty URL opens it in the web view screen.
 */
package com.lansator.bst.biz.product.hot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.biz.product.hot.explosion.ExplosionFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 热门推荐(爆款特惠)
 */
public class HotProductFragment extends BaseFragment implements AdvertiseBannerAdapter.OnBannerClickListener{
    @BindView(R.id.mAdLayout)
    FrameLayout mAdLayout;
    @BindView(R.id.mAdRv)
    LooperPageRecyclerView mAdRv;
    @BindView(R.id.mAdIndicatorRv)
    RecyclerViewCircleIndicator mAdIndicatorRv;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * One title per tab, used in the same order by initTabs; all four are currently empty strings.
     */
    String[] titles = new String[]{"", "", "", ""};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_hot, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Tab setup and the ad request both start here, since onViewCreated only calls super.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        initTabs();

        loadAdvertise();

    }

    /**
     * 初始化
     */
    private void initTabs() {
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getChildFragmentManager());

        // Codes 1, 2, 3 and 6 go to ExplosionFragment arguments and end up as the "type" query
        // parameter of the request.
        adapter.addFragment(ExplosionFragment.newInstance(1), titles[0]);
        adapter.addFragment(ExplosionFragment.newInstance(2), titles[1]);
        adapter.addFragment(ExplosionFragment.newInstance(3), titles[2]);
        adapter.addFragment(ExplosionFragment.newInstance(6), titles[3]);

        mViewPager.setAdapter(adapter);
        // The limit equals the page count (4), so once created every tab page stays alive and does
        // not reload when the user switches tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Items must be non-null; an empty list hides the whole ad area and returns before any sizing.
     */
    final void showAdvertise(List<AdvertiseItem> items) {
        if (items.size() == 0) {
            mAdLayout.setVisibility(View.GONE);
            return;
        } else {
            mAdLayout.setVisibility(View.VISIBLE);
        }

        AdvertiseItem item = items.get(0);
        // Height defaults to a third of the screen width; if the first ad gives a positive width,
        // the first ad's aspect ratio sets it instead, e.g. screen 1080, FWIDTH 750, FHEIGHT 300
        // gives 1080*300/750 = 432 in integer math. The width check also avoids dividing by zero.
        int height = ScreenUtil.getScreenWidth(getContext()) / 3;
        if (item.getFWIDTH() > 0) {
            height = ScreenUtil.getScreenWidth(getContext())*item.getFHEIGHT()/item.getFWIDTH();
        }

        ViewGroup.LayoutParams layoutParams = mAdLayout.getLayoutParams();
        layoutParams.height = height;
        mAdLayout.setLayoutParams(layoutParams);

        AdvertiseBannerAdapter adapter = new AdvertiseBannerAdapter(getActivity(), items, this);
        mAdRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdRv.setAdapter(adapter);
        // The indicator gets the item count so its dots match the number of banner pages.
        mAdIndicatorRv.attachToLooperRecycler(items.size(), mAdRv);
    }

    private void loadAdvertise() {
        AdvertiseApi.getAdvertises(getActivity(), this, "", new HotProductCallback(this));
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        // Banners with an empty URL ignore the click.
        if (!TextUtils.isEmpty(item.getFURL())) {
            startActivity(MyWebViewActivity.createIntentForUrl(getActivity(), item.getFURL()));
        }
    }
}

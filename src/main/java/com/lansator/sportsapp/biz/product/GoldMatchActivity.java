/*
 * Shows one tab per product of a gold entity, with a BstProductionFragment on each page.
 * createIntent puts the entity into the intent as a parcelable extra. onCreate reads it back, sets
 * the title and builds the pager. Each page's fragment gets its product entity and the gold
 * entity's type, which becomes that fragment's goldType.
 */
package com.lansator.sportsapp.biz.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.List;

@Deprecated
public class GoldMatchActivity extends AbstractActivity {
    static final String ARG_GOLD_ENTITY = "GoldEntity";
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;


    @BindView(R.id.viewpage)
    ViewPager mViewpage;

    public static Intent createIntent(Context context, RecommendStrategyInfo.GoldEntity goldEntity) {
        Intent intent = new Intent(context, GoldMatchActivity.class);
        intent.putExtra(ARG_GOLD_ENTITY, goldEntity);
        return intent;
    }

    RecommendStrategyInfo.GoldEntity goldEntity;
    List<RecommendStrategyInfo.ProductEntity> productEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_goldmatch);
        ButterKnife.bind(this);
        goldEntity = getIntent().getParcelableExtra(ARG_GOLD_ENTITY);
        // With no entity or an empty product list, onCreate stops after binding views, so no title
        // is set and the pager stays without an adapter.
        if (goldEntity == null || goldEntity.getProduct() == null || goldEntity.getProduct().size() <= 0) {
            return;
        }
        setTitle(goldEntity.getTitle());
        productEntities = goldEntity.getProduct();
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        for (int i = 0; i < productEntities.size(); i++) {
            Log.d("aaaaa", productEntities.get(i).getProductId());
            // The tab title comes from each product's own title, in the order of the product list.
            adapter.addFragment(BstProductionFragment.newInstance(productEntities.get(i), goldEntity.getType()), productEntities.get(i).getTitle());
        }
        mViewpage.setAdapter(adapter);
        // The offscreen limit equals the page count, so the pager keeps every page's fragment
        // alive; with three products all three stay loaded while the user switches tabs.
        mViewpage.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mViewpage);
        // MODE_FIXED shows every tab at once with equal width instead of a scrolling strip.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}

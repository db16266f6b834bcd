/*
 * Builds a tabbed pager of product pages whose tabs come from the server. onCreate binds the views
 * and wraps the pager in the state view. It then takes type and tab from the intent extras, or
 * from the IntentExtras params when those are present, and requests the tabs with the type as a
 * parameter. addTabs builds one page per tab, selects the requested tab and, for type one, starts
 * page statistics. The static factories build the intents that carry type and tab.
 */
package com.lansator.bst.biz.product.star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.inexpensive.InexpensiveFragment;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.model.product.star.ProductStarTab;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import java.util.List;
import java.util.Map;

public class ProductStarActivity extends BaseActivity implements StateViewHelper.StateViewListener {

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    @BindView(R.id.toolbar)
    Toolbar mToolBar;


    @BindView(R.id.vp_content)
    ViewPager mContentVp;
    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip mTabStrip;

    /**
     * Defaults to type one when neither the extras nor the params supply a type.
     */
    private String contentType = TYPE_ONE;

    private ProductServerApi productApi;

    private Map<String, String> params;

    StateViewHelper stateLayout;
    public static final String KEY_TYPE = "type";

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Sends one statistic when the first page is current and another for any other page.
            StatisticHelper.sendStatistic(ProductStarActivity.this, mContentVp.getCurrentItem() == 0 ? "66" : "42");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    void addTabs(List<ProductStarTab> tabList) {
        FragmentTabAdapter fragmentAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());

        // Stays -1 when no tab matches, so the pager keeps its first page.
        int index = -1;

        for (int i = 0; i < tabList.size(); i++) {
            ProductStarTab item = tabList.get(i);
            //1501 特殊处理：直接使用便宜有好货页面，不需要传递type参数
            if (TextUtils.equals(item.getGid(), "1501")) {
                fragmentAdapter.addFragment(new InexpensiveFragment(), item.getName());
            } else {
                fragmentAdapter.addFragment(ProductStarFragment.newInstance(item.getType(), item.getGid()), item.getName());
            }

            // Tab "0" selects gid 1201, "1" selects 1301 and "2" selects 1501; if several items
            // match, the last one wins.
            if ((TextUtils.equals(item.getGid(), "1201") && TextUtils.equals(tab, "0")) ||
                    (TextUtils.equals(item.getGid(), "1301") && TextUtils.equals(tab, "1"))||
                    (TextUtils.equals(item.getGid(), "1501") && TextUtils.equals(tab, "2"))) {
                index = i;
            }
        }

        mContentVp.setAdapter(fragmentAdapter);
        mTabStrip.setViewPager(mContentVp);
        // Keeping every page alive off screen means pages are not rebuilt when the user swipes
        // between them.
        mContentVp.setOffscreenPageLimit(fragmentAdapter.getCount());
        if (index != -1) mContentVp.setCurrentItem(index);
        // Only type one tracks page changes and sends the statistic for the initial page.
        if (TextUtils.equals(contentType, TYPE_ONE)) {
            mContentVp.addOnPageChangeListener(pageChangeListener);
            StatisticHelper.sendStatistic(this, "66");
        }

    }

    private void loadTabs() {
        // The state view's retry reruns this through onRetry.
        productApi.loadStarTabs(params, new ProductStarTabsCallback(this));
    }

    @Override
    public void onRetry() {
        loadTabs();
    }

    public static final String KEY_TAB = "tab";
    public static final String TAB_ZERO = "0";
    public static final String TAB_ONE = "1";
    public static final String TAB_TWO = "2";
    /**
     * Stays empty unless the intent supplies a tab, and then no tab matches in addTabs.
     */
    private String tab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newbie_park);

        productApi = new ProductServerApi(this);
        ButterKnife.bind(this);

        new ToolbarHelper(this, mToolBar, true);

        StateViewHelper.StateViewBuilder builder = new StateViewHelper.StateViewBuilder(this);
        stateLayout = builder.build();
        stateLayout.setRetryListener(this);
        // The pager is placed inside the state view, whose retry calls onRetry.
        stateLayout.wrapView(mContentVp);
        params = new ParamMap<>();

        Intent intent = getIntent();
        if (intent.hasExtra(KEY_TYPE)) {
            contentType = intent.getStringExtra(KEY_TYPE);
        }

        if (intent.hasExtra(KEY_TAB)) {
            tab = intent.getStringExtra(KEY_TAB);
        }

        // When IntentExtras has params, they override both extras, with type one and no tab as the
        // defaults.
        IntentExtras intentExtras = new IntentExtras(intent);
        if (intentExtras.hasParams()) {
            contentType = intentExtras.getString(KEY_TYPE, TYPE_ONE);
            tab = intentExtras.getString(KEY_TAB, "");
        }
        // The type is sent with the tab request; params holds nothing else.
        params.put(KEY_TYPE, contentType);
        loadTabs();
    }


    /**
     * The default and tab intents use type two; createTypeIntent uses type one with no tab.
     */
    public static Intent createDefaultIntent(Context context){
        return createIntentForTab(context,"");
    }

    public static Intent createIntentForTab(Context context,String tab){
        return createIntent(context, TYPE_TWO,tab);
    }

    public static Intent createTypeIntent(Context context){
        return createIntent(context, TYPE_ONE,"");
    }

    public static Intent createIntent(Context context, String type, String tab) {
        Intent intent = new Intent(context, ProductStarActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // The tab extra is added only when tab is non-empty; otherwise onCreate leaves tab at its
        // default.
        if (!TextUtils.isEmpty(tab)) {
            intent.putExtra(KEY_TAB,tab);
        }
        return intent;
    }

}

/*
 * Builds a tabbed screen from the TabsModel.DataEntity passed under TAB_DATA_KEY. Each tab entry
 * becomes a BaseBstListFM fragment whose arguments hold the product type shared by all tabs, plus
 * that entry's own tab type and name. The fragments go into a view pager linked to the TabLayout.
 * If the extra is missing, setup stops early and the screen keeps its empty layout with no
 * adapter. The tab mode is picked after measuring the tab strip against the screen width.
 */
package com.lansator.sportsapp.biz.bstpage.guessingbst;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.guessingbst.BaseBstListFM;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.TabsModel;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.List;

public class guessingActivity extends AbstractActivity {


    /**
     * BasketBallActivity reads the same literal key, so both screens can be started with the same
     * extra.
     */
    public static final String TAB_DATA_KEY = "TABDATA";

    @BindView(R.id.viewpage)
    CustomViewPager viewpage;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    private TabsModel.DataEntity tabData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint);
        ButterKnife.bind(this);

        setupTabs();

    }
    private void setupTabs() {
        tabData = (TabsModel.DataEntity) getIntent().getSerializableExtra(TAB_DATA_KEY);
        if (tabData==null){
            return;
        }
        setTitle(tabData.getName());

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        int type = tabData.getType();

        List<TabsModel.DataEntity.TabListEntity> tabListEntities = tabData.getTabList();
        if (tabListEntities.size()>0){
            for (int i = 0; i < tabListEntities.size(); i++) {
                Fragment f = new BaseBstListFM();
                Bundle bundle = new Bundle();
                // Each fragment gets its own Bundle carrying the shared product type. The tab type
                // and name come from the matching entry.
                bundle.putInt("producttype",type);
                bundle.putInt("tabtype",tabListEntities.get(i).getTabType());
                bundle.putString("name",tabListEntities.get(i).getName());
                f.setArguments(bundle);
                adapter.addFragment(f, tabListEntities.get(i).getName());
            }
        }
        viewpage.setAdapter(adapter);
        // The offscreen limit equals the tab count. With 4 tabs, for example, all 4 pages stay
        // loaded instead of being recreated when swiped away.
        viewpage.setOffscreenPageLimit(tabListEntities.size());

        tablayout.setupWithViewPager(viewpage);

        // The strip is measured by hand because it has not been laid out yet inside onCreate.
        AbViewUtil.measureView(tablayout);

        // A strip narrower than the screen uses fixed mode so the tabs spread across the width.
        // For example, a measured 900 against a 1080 screen gives fixed mode. Wider strips scroll
        // instead.
        if (tablayout.getMeasuredWidth() < MyApplication.screenWidth) {
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}

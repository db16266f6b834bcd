/*
 * Hosts one of many home-screen fragments under a toolbar, chosen by a tab code string carried in
 * the intent. createIntent and createIntentWithArgs put the tab, title and an optional argument
 * bundle into extras. onCreate reads them back and lets IntentExtras parameters override tab and
 * title when present. It then maps the tab to a fragment and shows it in the container through
 * FragmentSwitcher. A missing tab or an unknown code closes the screen through onBackPressed
 * instead of showing an empty page.
 */
package com.lansator.bst.biz.homepage.ai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.attention.UserAttentionFragment;
import com.lansator.bst.biz.dk.newDKTab.NewDKTabFragment;
import com.lansator.bst.biz.homepage.home.HomePageFragment;
import com.lansator.bst.biz.homepage.home.list.HomeSportListFragment;
import com.lansator.bst.biz.homepage.newsInfo.HomeBallNewsFragment;
import com.lansator.bst.biz.homepage.odds.OddsIndexFragment;
import com.lansator.bst.biz.product.expert.list.ProductListFragment;
import com.lansator.bst.biz.product.free.ProductFreeFragment;
import com.lansator.bst.biz.product.newVip.newbie.ProductNewbieFragment;
import com.lansator.bstapplib.R;
import com.lansator.home.column.video.ColumnListFragment;
import com.lansator.home.hottab.HotTabFragment;
import com.lansator.feature.main.home.featured.FeaturedTabFragment;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.biz.ballkingpage.BallKingFragment;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubFragment;
import com.lansator.sportsapp.biz.homepage.data.HomePageDataFragment;
import com.lansator.sportsapp.biz.homepage.fragment.GoodsPageFragment;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HomeTabActivity extends BaseActivity {

    /**
     * Keys for the extras written by createIntentWithArgs and read back in onCreate.
     */
    private static final String TAB_KEY = "tab";
    private static final String TITLE_KEY = "title";
    private static final String ARGS_KEY = "args";

    public static Intent createIntent(Context context, String tab, String title) {
        // Passes null args, which onCreate reads back as a null bundle, so the fragment gets no
        // arguments.
        return createIntentWithArgs(context, tab, title, null);
    }

    /**
     * Maps a tab code to a new fragment and returns null for any code not listed. A null tab would
     * throw here, but onCreate rules out empty tabs first. Codes 23 and 36 both give a
     * HomeAIFragment. Codes 29 and 30 differ only in the second argument to ProductListFragment,
     * and codes 44 and 45 pass "1" and "2" to HomeSportListFragment.
     */
    private Fragment createFragment(String tab) {
        Fragment fragment = null;
        switch (tab) {
            case "20":
                fragment = HomePageFragment.newInstance(true);
                break;
            case "21":
                fragment = FeaturedTabFragment.newInstance();
                break;
            case "22":
                fragment = new HomeBallNewsFragment();
                break;
            case "23":
                fragment = new HomeAIFragment();
                break;
            case "24":
                fragment = new ScoreTabFragment();
                break;
            case "25":
                fragment = new OddsIndexFragment();
                break;
            case "26":
                fragment = new HomePageDataFragment();
                break;
            case "27":
                fragment = new GoodsPageFragment();
                break;
            case "28":
                fragment = new ProductFreeFragment();
                break;
            case "29":
                fragment = ProductListFragment.newGradeInstance("", 0);
                break;
            case "30":
                fragment = ProductListFragment.newGradeInstance("", 1);
                break;
            case "31":
                fragment = new ProductNewbieFragment();
                break;
            case "32":
                fragment = NewDKTabFragment.newInstance(false);
                break;
            case "33":
                fragment = BallKingFragment.newInstance(false);
                break;
            case "34":
                fragment = new RecommendClubFragment();
                break;
            case "35":
                fragment = new UserAttentionFragment();
                break;
            case "36":
                fragment = new HomeAIFragment();
                break;
            case "46":
                fragment = new HotTabFragment();
                break;
            case "44":
                fragment = HomeSportListFragment.newInstance("1");
                break;
            case "45":
                fragment = HomeSportListFragment.newInstance("2");
                break;
            case "49":
                fragment = new ColumnListFragment();
                break;
        }
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);
        Intent intent = getIntent();
        String tab = intent.getStringExtra(TAB_KEY);
        String title = intent.getStringExtra(TITLE_KEY);
        Bundle args = null;
        // A null bundle stored by createIntent still counts as present, but getBundleExtra then
        // returns null, so args stays null.
        if (intent.hasExtra(ARGS_KEY)){
            args = intent.getBundleExtra(ARGS_KEY);
        }
        IntentExtras intentData = new IntentExtras(getIntent());
        // Parameters parsed by IntentExtras take priority. When present, they replace both tab and
        // title with empty-string defaults, so a missing tab there also ends in onBackPressed.
        if (intentData.hasParams()) {
            tab = intentData.getString("tab", "");
            title = intentData.getString("title", "");
        }
        // With no tab there is nothing to show, so the screen closes before the toolbar and
        // fragment are set up.
        if (TextUtils.isEmpty(tab)) {
            onBackPressed();
            return;
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle(title);
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = createFragment(tab);
        // Unknown tab codes close the screen. Otherwise any args bundle is attached here, before
        // the fragment is shown, because setArguments must come before the fragment is added.
        if (f == null) {
            onBackPressed();
            return;
        }else if (args != null){
            f.setArguments(args);
        }
        FragmentSwitcher tabHelper = new FragmentSwitcher(this, fm,
                R.id.container_layout);

        // The fragment's class name serves as its tag in FragmentSwitcher.
        tabHelper.showFragment(f, f.getClass().getName());
    }

    /**
     * Builds the launch intent. args may be null.
     */
    public static Intent createIntentWithArgs(Context context, String tab, String title, Bundle args) {
        Intent intent = new Intent(context, HomeTabActivity.class);
        intent.putExtra(TAB_KEY, tab);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(ARGS_KEY,args);
        return intent;
    }
}

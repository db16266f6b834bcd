/*
 * Shows a club's report screen: it reads the club id and name from the launching intent, sets the
 * title, and builds a two-tab pager of RaidersFragment and AttackFragment created for that id.
 * Clicks on the rules area and the back button reach OnClick through the binding's listeners; the
 * rules area opens a popup and the back button closes the screen.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.ArrayList;

public class ClubUserinfoActivity extends AbstractActivity {
    @BindView(R.id.viewpage_clubuser)
    ViewPager viewpage_clubuser;
    @BindView(R.id.tab_cludinfo)
    TabLayout tab_cludinfo;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.rl_rules)
    RelativeLayout rl_rules;
    @BindView(R.id.tv_tetle)
    TextView tv_tetle;
    @BindView(R.id.image_club_info)
    ImageView image_club_info;
    /**
     * Intent extra keys that callers must use when launching this activity.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    ArrayList<String> tabTitles = new ArrayList<>();
    AttackFragment attackFragment;
    String clubId;
    String clubName;

    /**
     * Needs clubId set first, since both fragments are created from it; the two titles are
     * appended here, so a second call would add them again.
     */
    private void showInvalidOperationDialog() {
        tabTitles.add("理财攻略");
        tabTitles.add("今日出击");
        attackFragment = new AttackFragment();
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        fragmentTabAdapter.addFragment(RaidersFragment.newInstance(clubId), tabTitles.get(0));
        fragmentTabAdapter.addFragment(AttackFragment.newInstance(clubId), tabTitles.get(1));
        viewpage_clubuser.setAdapter(fragmentTabAdapter);
        // setupWithViewPager builds the tabs from the adapter, so getTabAt is only valid after it
        // and returns the two tabs added above.
        tab_cludinfo.setTabMode(TabLayout.MODE_FIXED);
        tab_cludinfo.setupWithViewPager(viewpage_clubuser);
        // The first tab's custom view starts selected to match the pager's initial page.
        tab_cludinfo.getTabAt(0).setCustomView(createTabView(R.layout.tab_userinfo_raiders, true));
        tab_cludinfo.getTabAt(1).setCustomView(createTabView(R.layout.tab_userinfo_attack, false));
    }

    @OnClick({R.id.rl_rules, R.id.left_button})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_rules) {
            PopupUtil.showRulesPopup(this, rl_rules, "实战报告取自上一周的理财数据");
        } else if (id == R.id.left_button) {
            finish();
        }
    }

    public View createTabView(int id, boolean isSel) {
        // Inflating with a null parent means the root layout params from the XML are not applied.
        View view = LayoutInflater.from(this).inflate(id, null);
        if (isSel) {
            view.setSelected(isSel);
        }
        return view;
    }

    public String initViews() {
        return clubId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_clubuserinfo);
        ButterKnife.bind(this);
        // Views are bound before they are tinted, padded or filled, and clubId is read before the
        // tabs are built.
        hideTitleLayout();
        StatusBarHelper.tintImage(image_club_info, R.color.white);
        this.applyStatusBarPadding(ll_view);
        clubId = getIntent().getStringExtra(KEY_ID);
        clubName = getIntent().getStringExtra(KEY_NAME);
        // A missing name extra yields the text null in the title through string concatenation.
        tv_tetle.setText(clubName + "的实战报告");
        AppLog.logInfo("aaaa", ">>>>>>" + clubId);
        showInvalidOperationDialog();
    }
}

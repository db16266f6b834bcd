/*
 * Score screen that hosts a ScoreTabFragment under a toolbar and opens filter popups. One control
 * opens a list popup built from four fixed labels. The other opens a time picker, and
 * MatchFilterListener turns the picked value into an event. The fragment is reused after
 * recreation, and this activity becomes its page-select listener each time.
 */
package com.lansator.bst.biz.homescore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.ArrayList;

/**
 * 首页比分页面
 */

public class HomeScoreActivity extends BaseActivity implements View.OnClickListener,ScoreTabFragment.PageSelectListener {

    /**
     * Labels for the list popup, rebuilt in initView on every onCreate.
     */
    ArrayList<String> filterItems;

    /**
     * Current selections passed to the popups as the preselected index; they start at 0 and are
     * not changed in this class.
     */
    int selectedIndexOne;
    int selectedIndexTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    View anchorView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_score_one) {
            PopupUtil.showPromotionListPopup(this, v, filterItems, 0, selectedIndexOne,"","");
        } else if (id == R.id.home_score_two) {
            // The picked time is handled by MatchFilterListener, which broadcasts it on the
            // default EventBus.
            PopupUtil.showTimePicker(this, 2, selectedIndexTwo, new MatchFilterListener(this));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home_score);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        filterItems = new ArrayList<>();
        filterItems.clear();
        filterItems.add("赛事赛选");
        filterItems.add("回报率筛选");
        filterItems.add("上下显示");
        filterItems.add("比分设置");
        new ToolbarHelper(this, toolbar, true).setTitle("比分");
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up first to avoid adding a second copy to the container.
        ScoreTabFragment fragment = (ScoreTabFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        if (fragment == null) {
            fragment = new ScoreTabFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commit();
        }
        // Runs on both paths so a restored fragment is also linked to the new activity instance.
        fragment.setPageSelectListener(this);
    }

    @Override
    public void onPageSelected(int position) {

    }



}

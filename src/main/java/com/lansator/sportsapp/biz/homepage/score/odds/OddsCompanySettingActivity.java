/*
 * Screen for choosing one odds company for a date, shown as two four-column grids: hot companies
 * and all companies. onCreate reads the date, binds views and calls setupViews. setupViews builds
 * the adapters over shared lists and starts the date-based load, whose result fills both lists.
 * Taps on either grid go to onClick, which marks the same id selected in both lists. goBack then
 * posts a MatchOddsEvBus with the chosen id and name, but only if a company was picked.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.OddsItemNew;
import com.lansator.sportsapp.model.OddsNewMode;
import com.lansator.sportsapp.model.evbus.MatchOddsEvBus;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OddsCompanySettingActivity extends BaseActivity implements View.OnClickListener, OddsCallbacks.NewOddsListener {
    private static final String TAG = "OddsCompanySettingActivity";
    /**
     * Intent extra key that newIntent writes and onCreate reads.
     */
    public static final String EXTRA_DATE = "date";

    @BindView(R.id.hot_oddscompany)
    RecyclerView hot_oddscompany;
    @BindView(R.id.gv_oddscompany)
    RecyclerView gv_oddscompany;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    ToolbarHelper toolbarHelper;

    OddsCompanyAdapter2 oddsAdapter;
    HotOddsAdapter hotAdapter;


    /**
     * Owned by this activity and handed to the adapters as their data, so appending here and
     * notifying is enough to update the grids.
     */
    private List<OddsItemNew> allItems;
    private List<OddsItemNew> hotItems;

    /**
     * Stays null until a company is tapped; goBack uses that null to decide whether to post an
     * event.
     */
    String selectedId;
    String selectedName;
    String date;

    OddsRepository repository;

    /**
     * Depends on the views that ButterKnife.bind has filled in and on date being set, so it has to
     * run after both in onCreate.
     */
    private void setupViews() {
        repository = new OddsRepository();
        allItems = new ArrayList<>();
        hotItems = new ArrayList<>();

        // Four columns per row, scrolling vertically; the hot grid uses the same layout.
        gv_oddscompany.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        oddsAdapter = new OddsCompanyAdapter2(this, R.layout.activity_oddscompanysetting_item, allItems);
        oddsAdapter.setClickListener(this);

        hotAdapter = new HotOddsAdapter(this, R.layout.activity_oddscompany_hot_item, hotItems);
        hotAdapter.setClickListener(this);

        hot_oddscompany.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));

        hotAdapter.setListener(new EmptyOddsItemListener(this));
        hot_oddscompany.setAdapter(hotAdapter);

        gv_oddscompany.setAdapter(oddsAdapter);

        // Nested scrolling is turned off in both grids so they scroll with their container rather
        // than on their own.
        hot_oddscompany.setNestedScrollingEnabled(false);
        gv_oddscompany.setNestedScrollingEnabled(false);

        // Asynchronous; the lists stay empty until onNewOddsResult adds the loaded items.
        repository.loadNewOdds(this, date, this);
    }


    /**
     * 退出当前界面
     */
    final void goBack() {
        // If nothing was tapped, no event is posted and the screen just closes.
        if (selectedId != null) {
            AppLog.logInfo("aaaa", "onBack>>>>");
            EventBus.getDefault().post(new MatchOddsEvBus(selectedId, selectedName));
        }
        finish();
        // Replaces the default exit animation; it is called after finish.
        overridePendingTransition(R.anim.base_stay_orig, R.anim.base_slide_right_out);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A tap in the all-companies grid. Its tag holds the company id as an Integer, which is
        // unboxed here.
        if (viewId == R.id.btn_item) {
            int id = (int) v.getTag();
            selectedId = id + "";
            // Exactly the item whose id matches becomes selected and all others are cleared.
            // Tapping id 7 selects item 7 and takes selectedName from it.
            for (int i = 0; i < allItems.size(); i++) {
                OddsItemNew item = allItems.get(i);
                if (item.getId() != id) {
                    item.setSelected(false);
                } else {
                    selectedName = item.getName();
                    item.setSelected(true);
                }
            }
            oddsAdapter.notifyDataSetChanged();

            // Mirrors the selection in the hot list so both grids agree; selectedName was already
            // taken from the full list.
            for (int i = 0; i < hotItems.size(); i++) {
                OddsItemNew item = hotItems.get(i);
                if (item.getId() != id) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
            hotAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.btn_hot_item) {
            int id = (int) v.getTag();
            selectedId = id + "";
            for (int i = 0; i < hotItems.size(); i++) {
                OddsItemNew item = hotItems.get(i);
                if (item.getId() != id) {
                    item.setSelected(false);
                } else {
                    selectedName = item.getName();
                    item.setSelected(true);
                }
            }
            hotAdapter.notifyDataSetChanged();

            // Keeps the full list in step, so a hot company that also appears there shows as
            // selected in both grids.
            for (int i = 0; i < allItems.size(); i++) {
                OddsItemNew item = allItems.get(i);
                if (item.getId() != id) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
            oddsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oddscompanysetting);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // date stays null if there is no intent, and null is passed on as the query value.
        if (intent != null) {
            date = intent.getStringExtra(EXTRA_DATE);
        }

        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("回报率公司设置");
        // The toolbar back arrow and the hardware back key both go through goBack, so the event is
        // posted on either path.
        mToolBar.setNavigationOnClickListener(new ToolbarBackListener(this));

        setupViews();
        AppLog.logInfo("aaaa", "title_oddscompanysetting>>>>>");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so goBack can post the selection and play its own
        // animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callers should start this screen through this method so the date ends up under EXTRA_DATE.
     */
    public static Intent newIntent(Context context, String date) {
        Intent intent = new Intent(context, OddsCompanySettingActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }


    @Override
    public void onNewOddsResult(boolean b, String alert, OddsNewMode data) {
        // Failed or empty responses leave both lists and grids untouched.
        if (b && data != null && data.getData() != null) {
            // Items are appended to the lists the adapters already hold, so notifying both
            // adapters refreshes the grids without replacing them.
            allItems.addAll(data.getData().getAll());

            hotItems.addAll(data.getData().getHot());

            oddsAdapter.notifyDataSetChanged();

            hotAdapter.notifyDataSetChanged();
        }
    }
}

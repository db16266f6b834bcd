/*
 * Lets the user pick one odds company from a four-column grid and reports the pick when the screen
 * closes. initViews creates the list and the adapter before asking the presenter to load, and
 * onOddsModeLoaded appends the loaded companies into that same list. Item clicks record the
 * company id and mark only that company selected. Leaving through the toolbar arrow or the back
 * key posts the id as a MatchOddsEvBus, which ScoreTabFragment forwards to the current score page.
 */
package com.lansator.course.biz.indexScore.odds;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.indexScore.adapter.OddsCompanyAdapter;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.scoreIndex.MatchOddsEvBus;
import com.lansator.course.model.scoreIndex.OddsCompany;
import com.lansator.sportsapp.model.OddsMode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赔率设置的选择
 */
public class OddsCompanySettingActivity extends BaseActivity implements View.OnClickListener, OddsCompanyView {
    private static final String TAG = "OddsCompanySettingActivity";
    @BindView(R.id.gv_oddscompany)
    RecyclerView gv_oddscompany;
    @BindView(R.id.odds_bar)
    Toolbar mToolBar;
    ToolbarHelper toolbarHelper;

    OddsCompanyPresenter presenter;
    OddsCompanyAdapter companyAdapter;
    String selectedCompanyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oddscompanysetting);
        ButterKnife.bind(this);
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("赔率公司设置");
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow and the back key both go through finishWithResult, so either
                // exit reports the choice.
                finishWithResult();
            }
        });
        initViews();

    }

    private void initViews() {
        presenter = new OddsCompanyPresenter();
        // companies must exist before the adapter is built, since both the adapter and
        // onOddsModeLoaded work on this list.
        companies = new ArrayList<>();
        gv_oddscompany.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // this is passed as the click listener, so taps on item buttons arrive in onClick.
        companyAdapter = new OddsCompanyAdapter(this, R.layout.activity_oddscompanysetting_item, companies, this);
        gv_oddscompany.setAdapter(companyAdapter);
        presenter.loadCompanies(this, this);
    }


    /**
     * 返回是销毁自身
     */
    private void finishWithResult() {
        // Nothing is posted if the user never tapped a company, so closing without a choice sends
        // no event.
        if (selectedCompanyId != null) {
            EventBus.getDefault().post(new MatchOddsEvBus(selectedCompanyId));
        }
        finish();
    }

    /**
     * 拦截返回键, 发送所选公司后关闭
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            // Returning true consumes the back key, so the default handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    List<OddsCompany> companies;

    /**
     * 只选中给定 id 的公司
     *
     * @param companyId
     */
    private void selectCompany(int companyId) {
        // Example: with ids 3, 7 and 9 and companyId 7, only company 7 ends up selected; an id
        // that matches none clears every selection.
        for (int i = 0; i < companies.size(); i++) {
            OddsCompany company = companies.get(i);
            if (company.getCompanyId() == companyId) {
                company.setIsSelected(true);
            } else company.setIsSelected(false);
        }
    }

    /**
     * 事件响应
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_item:
                // The item's tag must hold the company id as a decimal integer; otherwise parseInt
                // throws.
                int id = Integer.parseInt(view.getTag().toString());

                // Kept as a string because finishWithResult builds the MatchOddsEvBus from it.
                selectedCompanyId = id + "";
                selectCompany(id);
                companyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onOddsModeLoaded(boolean isSuc, String msg, OddsMode mode) {
        // Only a successful load with code 1 and at least one company changes the grid; failures
        // return silently and show the user no message.
        if (!isSuc || mode == null || mode.getCode() != 1 || mode.getData() == null || mode.getData().size() <= 0)
            return;
        // Entries are appended, so each call adds to what is already shown.
        companies.addAll(mode.getData());
        companyAdapter.notifyDataSetChanged();

    }
}

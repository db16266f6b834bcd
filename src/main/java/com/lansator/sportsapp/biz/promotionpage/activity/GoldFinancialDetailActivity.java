/*
 * Detail screen that fills a grade list with four placeholder string rows through
 * GoldFinancialAdapter. It adds a one-unit divider between rows and closes on the back view. No
 * data is requested; the rows are created locally in onCreate after the views are bound.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.financial.GoldFinancialAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoldFinancialDetailActivity extends BaseActivity {

    @BindView(R.id.tool_bar_title_tv)
    TextView toolBarTitleTv;
    @BindView(R.id.grade_recycler_view)
    RecyclerView gradeRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_financial_detail);
        ButterKnife.bind(this);

        setupGradeList();
    }

    private void setupGradeList() {
        // Turning off nested scrolling keeps the list from taking part in nested scroll handling
        // with its scrolling parent.
        gradeRecyclerView.setNestedScrollingEnabled(false);
        SimpleListAdapter<GoldFinancialAdapter.GoldFinancialVH, Object> adapter = new GoldFinancialAdapter(this);
        gradeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The placeholder rows are passed with the value 1 as given.
        adapter.updateItems(1, createPlaceholderItems());
        // The divider is built from the flexible-divider library with size 1 and the divider_line
        // color, and it is added before the adapter is set.
        gradeRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .colorResId(R.color.divider_line)
                .build());
        gradeRecyclerView.setAdapter(adapter);
    }

    /**
     * Produces the strings "0" to "3", one per row.
     */
    private List<Object> createPlaceholderItems() {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add(i + "");
        }
        return items;
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        // The id check keeps the finish call tied to the back view alone.
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }
}

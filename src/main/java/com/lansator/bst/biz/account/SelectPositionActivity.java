/*
 * Screen listing fixed occupation names for the user to pick one. onCreate wires the toolbar and a
 * RecyclerView whose MultiTypeAdapter renders items through a PositionID delegate, with this
 * activity as its select listener. When a row is picked, onPositionSelected returns the chosen
 * text to the caller under SELECT_ITEM_KEY and finishes.
 */
package com.lansator.bst.biz.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.account.itemDelegate.PositionID;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.Arrays;

public class SelectPositionActivity extends BaseActivity implements PositionID.PositionSelectListener {
    /**
     * Items are shown in this order; the selected string itself, not an index, is what gets
     * returned.
     */
    private String[] positions = {"商业/服务业/个体经营", "计算机/互联网", "体育/活动/运动员", "娱乐/艺术/表演",
            "教育/培训", "金融/银行/投资/保险", "文化/广告/传媒", "生产/工艺/制造", "医疗/护理/制药",
            "公务员/事业单位/行政", "学生", "其他职业"};
    /**
     * Extra key the caller reads from the result Intent.
     */
    public static final String SELECT_ITEM_KEY = "params:select_item";

    RecyclerView recyclerView;

    Toolbar toolBar;

    @Override
    public void onPositionSelected(String position) {
        Intent intent = new Intent();
        intent.putExtra(SELECT_ITEM_KEY,position);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_position);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("职业");

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        PositionID helper = new PositionID();
        // Hands this activity to the delegate as its PositionSelectListener.
        helper.setSelectListener(this);
        adapter.delegateManager.addDelegate(helper);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        int color = ContextCompat.getColor(this, R.color.light_gray);
        // 8dp converted to pixels and rounded, used with the light gray colour for the gap between
        // rows.
        int space = Math.round(ScreenUtil.dip2px(this, 8.0f));

        recyclerView.addItemDecoration(new SpaceItemDecoration(1, space, color));
        recyclerView.setAdapter(adapter);

        // Items are set last, after the layout manager and adapter are attached.
        adapter.setItems(Arrays.asList(positions));
    }
}

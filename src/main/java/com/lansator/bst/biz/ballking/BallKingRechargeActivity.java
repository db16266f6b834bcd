/*
 * Shows a screen with a toolbar and a vertical list. onCreate inflates the layout, binds the
 * annotated views, sets the toolbar title and then calls initRecyclerView, which creates the list
 * adapter and puts a spaced divider between rows.
 */
package com.lansator.bst.biz.ballking;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

public class BallKingRechargeActivity extends BaseActivity {


    @BindView(R.id.toolBar)
     Toolbar toolBar;
    @BindView(R.id.recyclerView)
     RecyclerView recyclerView;
    @BindView(R.id.gold_bolo_tv)
     TextView goldBoloTv;

    private MultiTypeAdapter rechargeAdapter;


    private void initRecyclerView() {

        // The adapter is created here with no items; nothing in this file adds rows to it.
        rechargeAdapter = new MultiTypeAdapter(false,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Dimensions are converted from dp to whole pixels: a 10dp gap between rows and a 0.5dp
        // line in light gray.
        int space = Math.round(ScreenUtil.dip2px(this, 10));
        int divideColor = ContextCompat.getColor(this, R.color.light_gray);
        int size = Math.round(ScreenUtil.dip2px(this, 0.5f));
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(LinearLayoutManager.VERTICAL, space, 0, divideColor, size);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(rechargeAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ball_king_recharge);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // initRecyclerView, which uses recyclerView.
        ButterKnife.bind(this);

        ToolbarHelper helper = new ToolbarHelper(this,toolBar,true);
        helper.setTitle("金菠萝充值");

        initRecyclerView();
    }
}

/*
 * Shows a pull-to-refresh ranking list whose header holds two tabs and a horizontally scrolling
 * marquee. setupList fills a shared list with ten placeholder strings and wraps a TopRankAdapter
 * in a HeaderWrapperAdapter so the header sits above the rows. It also adds one marquee item per
 * string. Tab clicks switch the rank type between 0 and 1 and restyle both tabs, while marquee
 * item clicks log their position. RankPtrHandler uses isAtTop so that a refresh can start only
 * when the list cannot scroll further up.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.HeaderWrapperAdapter;
import com.lansator.sportsapp.adapter.virtualbet.NoOpStringAdapter;
import com.lansator.sportsapp.adapter.virtualbet.TopRankAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.widget.RecycView.MarqueeView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

@Deprecated
public class RankListActivity extends AbstractActivity implements View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.point_ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * rankAdapter is the adapter shown, through headerAdapter; itemAdapter is built on the same
     * items list but is not set on any view here.
     */
    TopRankAdapter rankAdapter;
    NoOpStringAdapter itemAdapter;
    HeaderWrapperAdapter headerAdapter;

    /**
     * Shared by both adapters and the marquee; its size decides how many marquee items are
     * created.
     */
    ArrayList<String> items = new ArrayList<>();
    View headView;
    MarqueeView headMarquee;
    LinearLayout integralTab, redTab;
    TextView integralRankText, redRankText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_ranklist);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout before setupList uses them.
        ButterKnife.bind(this);

        setTitle("足球竞猜排行榜");
        setLeftImageTextVisible(true);

        setupList();
    }

    private void setupList() {
        for (int i = 0; i < 10; i++) {
            items.add("aaaaaaaaaaaaaa");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new TopRankAdapter(this, R.layout.item_ranklist, items);
        itemAdapter = new NoOpStringAdapter(this, R.layout.item_ranklist_view, items);

        rankAdapter.setRankType(0);
        headerAdapter = new HeaderWrapperAdapter(rankAdapter);

        headView = View.inflate(this, R.layout.headview_ranklist, null);
        headMarquee = (MarqueeView) headView.findViewById(R.id.head_recyclerview);
        integralTab = (LinearLayout) headView.findViewById(R.id.ll_integralrank);
        redTab = (LinearLayout) headView.findViewById(R.id.ll_redrank);
        redRankText = (TextView) headView.findViewById(R.id.tv_redrank);
        integralRankText = (TextView) headView.findViewById(R.id.tv_integralrank);
        integralTab.setOnClickListener(this);
        redTab.setOnClickListener(this);
        headerAdapter.addHeaderView(headView);

        mRecyclerView.setAdapter(headerAdapter);

        setupRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new RankPtrHandler(this));

        for (int i = 0; i < items.size(); i++) {

            View view = View.inflate(this, R.layout.item_ranklist_view, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_date);
            tv.setText(items.get(i));
            // The index is stored as the tag so onClick can tell which marquee item was tapped;
            // for example, the third item logs 2.
            tv.setTag(Integer.valueOf(i));
            tv.setOnClickListener(this);

            headMarquee.addItemView(view);
        }

        headMarquee.setScrollSpeed(8);
        headMarquee.setScrollDirection(2);
        headMarquee.setViewMargin(8);
        headMarquee.startScroll();

        headerAdapter.notifyDataSetChanged();
        itemAdapter.notifyDataSetChanged();


    }

    /**
     * canScrollVertically with -1 asks whether the list can still scroll up, so false means the
     * first row is at the top; before the list is bound, this counts as at the top.
     */
    final boolean isAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_date) {
            AppLog.logInfo("aaaa", (int) v.getTag());
        } else if (id == R.id.ll_integralrank) {
            integralTab.setBackgroundResource(R.drawable.button_integral);
            redTab.setBackgroundResource(R.drawable.button_icon_integral_right);
            integralRankText.setTextColor(Color.parseColor("#1D2339"));
            redRankText.setTextColor(Color.parseColor("#ffffff"));
            // The integral tab selects rank type 0 and the red tab selects 1; notifying the
            // wrapper redraws the rows with the new type.
            rankAdapter.setRankType(0);
            headerAdapter.notifyDataSetChanged();
        } else if (id == R.id.ll_redrank) {
            integralTab.setBackgroundResource(R.drawable.button_icon_integral_left);
            redTab.setBackgroundResource(R.drawable.button_wins);
            redRankText.setTextColor(Color.parseColor("#1D2339"));
            integralRankText.setTextColor(Color.parseColor("#ffffff"));
            rankAdapter.setRankType(1);
            headerAdapter.notifyDataSetChanged();
        }
    }
}

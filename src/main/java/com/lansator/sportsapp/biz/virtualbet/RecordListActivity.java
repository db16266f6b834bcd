/*
 * Shows a vertical list of records, here filled with ten identical placeholder strings through a
 * PlaceholderStringAdapter, under a title bar with its left image text shown.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.virtualbet.PlaceholderStringAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;

import java.util.ArrayList;

@Deprecated
public class RecordListActivity extends AbstractActivity {

    /**
     * ButterKnife looks the view up by this literal id when bind runs, so the id must match the
     * RecyclerView in act_recordlist.
     */
    @BindView(2131431239)
    RecyclerView mRecyclerView;

    PlaceholderStringAdapter recordAdapter;

    ArrayList<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_recordlist);
        // Binding follows setContentView so mRecyclerView exists before setupList uses it.
        ButterKnife.bind(this);

        setTitle("足球竞彩记录");
        setLeftImageTextVisible(true);

        setupList();
    }

    private void setupList() {
        // The adapter receives this same list, so any later change to items appears after a
        // notify.
        for (int i = 0; i < 10; i++) {
            items.add("aaaaaaaaaaaaaa");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordAdapter = new PlaceholderStringAdapter(this, R.layout.item_recordlist, items);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();
    }
}

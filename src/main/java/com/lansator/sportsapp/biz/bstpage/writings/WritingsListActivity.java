/*
 * Loads a member's writings page by page into a pull list. onCreate sets up the list, the adapter
 * and the listeners and loads page 1. loadWritings builds the GET for the current pageIndex.
 * updateWritingsList applies a loaded page and stopLoading ends the spinners. pageIndex is the
 * state shared between loadWritings and updateWritingsList.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.WritingsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A talent's writings (文章), paged with pull to refresh and load more; a tap opens one. The owner
 * ("owner" extra) can write a new one. The talent comes as "memberId" and "cattlemanname".
 */
public class WritingsListActivity extends AbstractActivity {

    AbPullListView listView;
    TextView headerText;
    WritingsAdapter adapter;
    /**
     * The page that loadWritings asks for next; 1 means the list is replaced rather than extended.
     */
    int pageIndex = 1;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writings_list);
        setTitle("文章");
        memberId = getIntent().getStringExtra("memberId");
        listView = (AbPullListView) findViewById(R.id.mListView);
        headerText = (TextView) findViewById(R.id.tv_header);
        headerText.setText(getIntent().getStringExtra("cattlemanname"));
        listView.setPullRefreshEnable(true);
        // Load-more starts off, so only pull to refresh is active until load-more is enabled.
        listView.setPullLoadEnable(false);
        adapter = new WritingsAdapter(this);
        listView.setAdapter(adapter);
        listView.setAbOnListViewListener(new WritingsListRefreshListener(this));
        listView.setOnItemClickListener(new WritingsItemClickListener(this));
        // The title bar gets the write button only when the owner extra is true.
        if (getIntent().getBooleanExtra("owner", false)) {
            setRightTextAndListener("写文章", new LaunchWritingsClickListener(this));
        }
        showProgressDialog();
        loadWritings();
    }

    final void loadWritings() {
        // With memberId "42" and pageIndex 2, the query is "?memberId=42&pageIndex=2&pageSize="
        // followed by AppConfig.pageSize.
        String url = ApiUrls.findNiuNewsUrl + "?memberId=" + memberId + "&pageIndex=" + pageIndex
                + "&pageSize=" + AppConfig.pageSize;
        httpClient.get(url, new WritingsListResponseListener(this));
    }

    /**
     * Page 1 replaces the list, later pages are appended.
     */
    final void updateWritingsList(List<WritingsModel.DataEntity> data) {
        // A first page of 10 rows replaces everything; a second page of 10 then brings the list to
        // 20 rows.
        if (pageIndex == 1) {
            adapter.items.clear();
        }
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both indicators are stopped because this class does not track which gesture started the
     * load.
     */
    final void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    static class WritingsAdapter extends BaseAdapter {
        /**
         * Filled only through updateWritingsList; getCount and getView read it directly.
         */
        final List<WritingsModel.DataEntity> items = new ArrayList<>();
        private final Context context;

        WritingsAdapter(Context context) {
            this.context = context;
        }

        /**
         * The writing at that place, or null past the end (the header row asks with -1).
         */
        WritingsModel.DataEntity getEntity(int position) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Unlike getEntity, getItem and getView index the list directly, so positions must lie
            // between 0 and size-1.
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so across reloads an id follows the row, not the
            // writing.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only its two texts are reset.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_writings, parent, false);
            }
            WritingsModel.DataEntity item = items.get(position);
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getAddTime());
            return convertView;
        }
    }
}

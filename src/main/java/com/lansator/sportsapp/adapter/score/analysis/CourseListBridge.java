package com.lansator.sportsapp.adapter.score.analysis;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

/**
 * A match analysis list of the sportsapp screens whose rows are those of the course app's analysis
 * adapter (the one copy of the row layouts and binding): this list owns the items, and hands the
 * same items, the row types, the new rows and their binding to the course adapter.
 */
abstract class CourseListBridge extends SimpleListAdapter<RecyclerView.ViewHolder, Object> {

    protected final BaseRecyclerAdapter<RecyclerView.ViewHolder, Object> rows;

    CourseListBridge(Context context, BaseRecyclerAdapter<RecyclerView.ViewHolder, Object> rows) {
        super(context);
        this.rows = rows;
    }

    private void syncRows() {
        if (!rows.getItems().equals(getItems())) {
            rows.setItems(getItems());
        }
    }

    @Override
    public int getItemViewType(int position) {
        syncRows();
        return rows.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, View.OnClickListener clickListener) {
        syncRows();
        rows.bindViewHolder(holder, position, clickListener);
    }
}

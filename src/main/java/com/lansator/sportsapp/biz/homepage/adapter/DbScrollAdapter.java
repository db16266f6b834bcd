/*
 * Makes a list of strings scroll endlessly: it reports Integer.MAX_VALUE items whenever the list
 * is non-empty and maps each position back with a modulo, so the entries repeat in order. Each row
 * inflates item_home_db_scroll and shows its string in desc_tv.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

public class DbScrollAdapter extends SimpleListAdapter<DbScrollAdapter.DbScrollVH, String> {
    public DbScrollAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // An empty list has to report 0 because the modulo in bindItem would divide by zero.
        return getItems().size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void bindItem(DbScrollVH holder, int position, View.OnClickListener itemClickListener) {
        // Example: with 3 strings, position 7 shows entry 7 % 3 = 1.
        holder.descTv.setText(getItem(position % getItems().size()));
    }

    @Override
    public DbScrollVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DbScrollVH(inflater.inflate(R.layout.item_home_db_scroll, parent, false));
    }


    static class DbScrollVH extends RecyclerView.ViewHolder {
        @BindView(R.id.desc_tv)
        TextView descTv;

        public DbScrollVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

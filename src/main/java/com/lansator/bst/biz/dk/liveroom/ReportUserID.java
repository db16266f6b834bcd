/*
 * Draws each ReportContent as a selectable reason cell and keeps only one cell selected. Every
 * bind gives the holder the current entry, the adapter's item list and the adapter, and makes the
 * holder its own click listener. A tap sets the select flag on the tapped entry alone and redraws
 * the list, so each cell's selected state follows its flag.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dklive.ReportContent;

import java.util.List;

public class ReportUserID extends BaseItemDelegate<ReportContent, ReportUserID.ReportUserVH> {

    @Override
    public ReportUserVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_live_report_user, parent, false);
        return new ReportUserVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull ReportContent data, RecyclerView.Adapter adapter, @NonNull ReportUserVH holder, int position) {
        holder.reportContentTv.setText(data.getContent());
        holder.reportContentTv.setSelected(data.isSelect());
        // These are set on every bind because holders are recycled and must refer to the row they
        // now show.
        holder.setSelectedContent(data);
        holder.setItems(items);
        holder.setAdapter(adapter);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ReportContent;
    }

    static class ReportUserVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.report_content_tv)
        TextView reportContentTv;
        private ReportContent selectedContent;
        private List<?> items;
        private RecyclerView.Adapter adapter;

        public ReportUserVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        public void setItems(List<?> items) {
            this.items = items;
        }

        @Override
        public void onClick(View view) {
            // A holder that was never bound ignores taps.
            if (adapter == null || items == null || selectedContent == null) {
                return;
            }

            for (Object item : items) {
                if (item instanceof ReportContent) {
                    ReportContent content = (ReportContent) item;
                    // This is an identity comparison: only the entry this holder was bound to is
                    // marked, and every other ReportContent in the list is cleared.
                    content.setSelect(selectedContent == item);
                }
            }
            // A full refresh rebinds every row, so the previously selected cell loses its
            // highlight as well.
            adapter.notifyDataSetChanged();
        }

        public void setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public void setSelectedContent(ReportContent selectedContent) {
            this.selectedContent = selectedContent;
        }
    }
}

/*
 * Shows a row of filter labels and highlights the one equal to selectedItem, both by selecting its
 * text and by showing its indicator. Each bound row gets a FilterItemClickListener that holds the
 * adapter, the row's text and its position. The listener set through setFilterListener is held for
 * filter changes. setSelectedItem only stores the value, so rows change only when they are
 * rebound.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：推荐方案--筛选菜单适配器
 */
public class RecommendFilterAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the list reference passed to the constructor. It must not be null, because
     * getItemCount reads its size.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Compared by string equality, so every row with the same text is highlighted. The empty
     * default matches only an empty label.
     */
    String selectedItem = "";
    private Context context;
    OnFilterChangeListener listener;

    public RecommendFilterAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder viewHolder = ((ContentHolder) holder);
        String text = items.get(position);
        viewHolder.textTv.setText(text);
        viewHolder.textTv.setSelected(selectedItem.equals(text));
        // INVISIBLE keeps the indicator's space, so labels do not shift when the selection moves.
        viewHolder.indicator.setVisibility(selectedItem.equals(text) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(new FilterItemClickListener(this, text, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_filter, parent, false);
        return new ContentHolder(view);
    }

    public void setFilterListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter. The caller must refresh the list for the new highlight to
     * appear.
     */
    public void setSelectedItem(String item) {
        this.selectedItem = item;
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indicator)
        View indicator;
        @BindView(R.id.tv_text)
        TextView textTv;
        View itemView;

        public ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFilterChangeListener {
        /**
         * Receives the clicked row's position and its label text.
         */
        void onFilterChanged(int position, String item);
    }
}

/*
 * Renders each String item as one tappable hot-word row inside a MultiTypeAdapter list.
 * HotWordDialog creates it, hands it the dialog's HotWordListener and registers it as a delegate.
 * Each bind attaches a HotWordClickListener, which reads the listener field at tap time and passes
 * it the row's word.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class HotWordAdapter extends BaseItemDelegate<String, HotWordAdapter.HotWordHolder> {


    /**
     * Package-private so HotWordClickListener can read it when a row is tapped; while it is null,
     * taps are ignored.
     */
    HotWordDialog.HotWordListener listener;

    public HotWordAdapter() {

    }

    public void setListener(HotWordDialog.HotWordListener listener) {
        this.listener = listener;
    }

    @Override
    public HotWordHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_dk_hot_word, parent, false);
        return new HotWordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull String data, RecyclerView.Adapter adapter, @NonNull HotWordHolder holder, int position) {
        holder.textView.setText(data);
        // A new listener is made on every bind so the word matches the row the recycled holder now
        // shows.
        holder.textView.setOnClickListener(new HotWordClickListener(this, data));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String;
    }

    static class HotWordHolder extends RecyclerView.ViewHolder {

        TextView textView;

        HotWordHolder(View itemView) {
            super(itemView);
            // The root view of the item layout must be a TextView, or this cast throws.
            textView = (TextView) itemView;
        }
    }
}

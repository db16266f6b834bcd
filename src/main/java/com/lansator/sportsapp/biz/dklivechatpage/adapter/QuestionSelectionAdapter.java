/*
 * Shows a list of question strings, one text view per row, and hands each tap to a
 * GridItemClickListener built with this adapter, the row's text and its position.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题选择适配器
 */
public class QuestionSelectionAdapter extends RecyclerView.Adapter<QuestionSelectionAdapter.SelectionViewHolder> {
    private List<String> items = new ArrayList<>();

    private Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes to it appear after a notify call; a
     * null list makes getItemCount throw.
     */
    public QuestionSelectionAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_question_selection, parent, false);
        return new SelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectionViewHolder holder, final int position) {
        final String contentText = items.get(position);
        holder.selectionTv.setText(contentText);
        // A new listener is created on each bind with the current text and position, so a recycled
        // view reports the item it now shows.
        holder.selectionTv.setOnClickListener(new GridItemClickListener(this, contentText, position));
    }

    static class SelectionViewHolder extends RecyclerView.ViewHolder {
        TextView selectionTv;

        SelectionViewHolder(View itemView) {
            super(itemView);
            selectionTv = (TextView) itemView.findViewById(R.id.selection_tv);
        }
    }

    /**
     * Package-private and null until setSelectionListener is called.
     */
    OnSelectionListener selectionListener;

    public void setSelectionListener(OnSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface OnSelectionListener {
        void onSelected(String question, int position);
    }
}

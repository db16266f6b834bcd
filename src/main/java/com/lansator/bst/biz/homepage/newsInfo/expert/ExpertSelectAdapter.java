/*
 * Renders selectable expert names and relays taps on them. Each bound holder reports back to this
 * delegate, which first stores the tapped expert's id and then notifies the outside listener.
 * Storing the id rebinds nothing, so the highlight moves only when the listener redraws the list.
 * The delegate is both the item renderer and the ExpertSelectListener that its holders use.
 */
package com.lansator.bst.biz.homepage.newsInfo.expert;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class ExpertSelectAdapter extends BaseItemDelegate<ColumnListInfo.ExpertEntity,ExpertSelectAdapter.ExpertHolder> implements ExpertContract.ExpertSelectListener{
    /**
     * Id of the last tapped expert. It is compared on each bind to decide which name is drawn
     * selected.
     */
    private String selectedId = "";

    private ExpertContract.ExpertSelectListener listener;

    public void setListener(ExpertContract.ExpertSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_ball_news_expert, viewGroup, false);
        return new ExpertHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object itemData) {
        return itemData instanceof ColumnListInfo.ExpertEntity;
    }

    @Override
    public void onBindViewHolder(List<?> list, ColumnListInfo.ExpertEntity entity, RecyclerView.Adapter adapter, ExpertHolder holder, int i) {
        holder.nameView.setText(entity.getExpertName());
        // setSelected sets the name view's selected state. Only an expert whose id equals
        // selectedId gets it, and TextUtils.equals treats two nulls as equal.
        holder.nameView.setSelected(TextUtils.equals(entity.getExpertId(),selectedId));
        holder.entity = entity;
        // Holders report to this delegate rather than to the outer listener, so selectedId is
        // updated before the fragment hears of the tap.
        holder.listener = this;
    }

    @Override
    public void onExpertSelected(ColumnListInfo.ExpertEntity entity) {
        // Set before notifying, so a rebind triggered by the listener already sees the new id.
        selectedId = entity.getExpertId();
        // With no listener, the id is still stored, but nothing redraws the rows.
        if (listener != null)listener.onExpertSelected(entity);

    }

    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        ColumnListInfo.ExpertEntity entity;
        ExpertContract.ExpertSelectListener listener;

        public ExpertHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind, when there is no entity or listener yet, is ignored.
            if(entity!= null && listener != null) {
                listener.onExpertSelected(entity);
            }
        }
    }
}

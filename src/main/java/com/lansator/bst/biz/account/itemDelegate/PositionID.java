/*
 * Renders each String item of a multi-type list as a tappable row and reports which value was
 * tapped. The delegate claims any String item and inflates the row layout for it. Its view holder
 * stores the bound string and passes it to the PositionSelectListener on click. Each holder gets
 * the listener when it is created, so setSelectListener has to be called before the list builds
 * its rows; holders made earlier keep whatever listener they were given.
 */
package com.lansator.bst.biz.account.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class PositionID extends BaseItemDelegate<String, PositionID.PositionVH> {
    /**
     * Handed to each new holder; while it is null, taps on those holders send nothing.
     */
    private PositionSelectListener selectListener;

    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof String;
    }

    @Override
    public PositionVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_position, parent, false);
        return new PositionVH(view,selectListener);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item,
                               RecyclerView.Adapter adapter, PositionVH holder, int position) {
        holder.positionTv.setText(item);
        // The holder keeps the bound text so that onClick reports this row's current value even
        // after recycling rebinds it to another item.
        holder.setPosition(item);
        holder.positionTv.setOnClickListener(holder);
    }

    static class PositionVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.position_tv)
        TextView positionTv;
        private String position;
        private PositionSelectListener selectListener;
        public PositionVH(View itemView,PositionSelectListener selectListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.selectListener=selectListener;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A null or empty value sends no callback.
            if (TextUtils.isEmpty(position)) {
                return;
            }
            if (selectListener != null) {
                selectListener.onPositionSelected(position);
            }
        }
    }

    public void setSelectListener(PositionSelectListener selectListener) {
        this.selectListener = selectListener;
    }


    public interface PositionSelectListener {
        void onPositionSelected(String str);
    }

}

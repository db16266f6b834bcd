/*
 * Shows the newbie-area header columns as icon, title and description tiles and opens a screen
 * when one is tapped. onBindViewHolder fills the views and stores the column on its holder. The
 * holder's click handler switches on the column id to pick the target activity.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.AppState;

import java.util.List;

public class NewbieHeaderColumnItemDelegate extends BaseItemDelegate<NewbieParkHeader.ColumnsBean, NewbieHeaderColumnItemDelegate.ColumnHolder> {

    @Override
    public ColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResID) {
        View itemView = inflater.inflate(R.layout.item_newbie_park_column, parent, false);
        return new ColumnHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewbieParkHeader.ColumnsBean model, RecyclerView.Adapter adapter, ColumnHolder holder, int position) {
        ImageLoader.load(model.getIcon(), holder.iconIv);
        holder.titleTv.setText(model.getTitle());
        holder.descTv.setText(model.getDesc());
        // Stored for the click handler. A holder tapped before any bind has no column and ignores
        // the tap.
        holder.column = model;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewbieParkHeader.ColumnsBean;
    }

    static class ColumnHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.desc_tv)
        TextView descTv;

        NewbieParkHeader.ColumnsBean column;

        public ColumnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (column != null) {
                Context context = v.getContext();
                // This is a string switch: id "1" opens ProductFreeActivity and "2" opens
                // HomeTabActivity. Any other id does nothing, and a null id throws
                // NullPointerException.
                switch (column.getId()) {
                    case TYPE_FREE:
                        context.startActivity(new Intent(context,ProductFreeActivity.class));
                        break;
                    case TYPE_AI:
                        // The title passed along depends on AppState.isSensitiveData: "AI方案" when
                        // true, "AI推介" otherwise.
                        context.startActivity(HomeTabActivity.createIntent(context, "36", AppState.isSensitiveData() ? "AI方案":"AI推介"));
                        break;
                }
            }
        }

        /**
         * These must be compile-time constants to serve as the switch cases above.
         */
        static final String TYPE_FREE="1",TYPE_AI="2";
    }
}

/*
 * Draws the HomeTabItem cells of the unselected grid. Each cell shows an icon, a title and an
 * operate icon chosen by the removable flag. A tap goes through an UnselectedClickListener created
 * at bind time, which calls this delegate's current listener with the item and its bound position.
 * The fragment builds it with removable false and an UnselectedItemListener, so a tap moves the
 * item into the selected grid.
 */
package com.lansator.bst.biz.homepage.home.tab;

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
import com.lansator.bst.model.home.homepage.HomeTabItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class SelectTabItemDelegate extends BaseItemDelegate<HomeTabItem, SelectTabItemDelegate.ColumnHolder> {

    /**
     * Package-visible because UnselectedClickListener reads it at click time, so setListener also
     * affects cells bound earlier. While it is null, taps do nothing.
     */
    OnItemClickListener listener;

    /**
     * Fixed at construction and applied once to each holder when it is created.
     */
    private boolean removable;

    public SelectTabItemDelegate(OnItemClickListener listener, boolean removable) {
        this.listener = listener;
        this.removable = removable;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every HomeTabItem, so within one adapter this delegate claims all such items.
        return item instanceof HomeTabItem;
    }

    @Override
    public ColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View holderView = inflater.inflate(R.layout.item_user_column_edit, parent, false);
        ColumnHolder columnHolder = new ColumnHolder(holderView);
        columnHolder.setRemovable(removable);
        return columnHolder;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeTabItem homeTabItem, RecyclerView.Adapter adapter, ColumnHolder holder, int position) {
        ImageLoader.load(homeTabItem.getIcon(), holder.mIconIv);
        holder.mTitleTv.setText(homeTabItem.getTitle());

        // The position is captured at bind time. After each move the fragment's listener calls
        // notifyDataSetChanged on the source adapter, so its cells rebind with current positions.
        holder.itemView.setOnClickListener(new UnselectedClickListener(this, homeTabItem, position));

    }

    public interface OnItemClickListener {
        void onItemClick(HomeTabItem homeTabItem, int position);
    }

    /**
     * Its views are found by ButterKnife from the inflated cell layout.
     */
    static class ColumnHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.operate_iv)
        ImageView mOperateIv;

        ColumnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setRemovable(boolean removable) {
            // true shows the delete icon and false shows the add icon.
            mOperateIv.setImageResource(removable ? R.drawable.icon_user_column_delete : R.drawable.icon_user_column_add);
        }
    }
}

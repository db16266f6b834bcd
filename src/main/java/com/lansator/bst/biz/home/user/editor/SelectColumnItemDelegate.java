/*
 * Binds UserColumn items into item_user_column_edit cells: an icon loaded by ImageLoader, the
 * title text, and an operate icon picked by a delete mode fixed at construction. Each bind
 * attaches a new ColumnItemClickListener holding the item and position, which calls this
 * delegate's listener at click time; the same class thus serves both grids, and only the listener
 * and mode differ.
 */
package com.lansator.bst.biz.home.user.editor;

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
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class SelectColumnItemDelegate extends BaseItemDelegate<UserColumn, SelectColumnItemDelegate.ColumnHolder> {
    ColumnItemListener listener;
    /**
     * Set only by the constructor: true shows the delete icon, false the add icon, on every cell
     * this delegate creates.
     */
    private boolean deleteMode;

    public SelectColumnItemDelegate(ColumnItemListener listener, boolean deleteMode) {
        this.listener = listener;
        this.deleteMode = deleteMode;
    }

    @Override
    public ColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int viewType) {
        View view = inflater.inflate(R.layout.item_user_column_edit, container, false);
        ColumnHolder holder = new ColumnHolder(view);
        // The mode is applied once when the holder is created, since it cannot change for this
        // delegate.
        holder.setDeleteMode(deleteMode);
        return holder;
    }

    public void setListener(ColumnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(List<?> data, UserColumn item, RecyclerView.Adapter adapter, ColumnHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mIconIv);
        holder.mTitleTv.setText(item.getTitle());
        // A new listener replaces the old one on each bind, so a recycled cell reports the item it
        // now shows.
        holder.itemView.setOnClickListener(new ColumnItemClickListener(this, item, position));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserColumn;
    }

    /**
     * Implemented by the fragment's selected and unselected listeners, which move the clicked item
     * between grids.
     */
    public interface ColumnItemListener {
        void onItemClick(UserColumn item, int position);
    }

    static class ColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIconIv)
        ImageView mIconIv;
        @BindView(R.id.mTitleTv)
        TextView mTitleTv;
        @BindView(R.id.mOperateIv)
        ImageView mOperateIv;

        ColumnHolder(View itemView) {
            super(itemView);
            // Binds the three views by id, so the layout must contain all of them.
            ButterKnife.bind(this, itemView);
        }

        void setDeleteMode(boolean deleteMode) {
            int id = deleteMode ? R.drawable.icon_user_column_delete : R.drawable.icon_user_column_add;
            mOperateIv.setImageResource(id);
        }
    }
}

/*
 * Draws UserColumn items as tiles in a MultiTypeAdapter grid and forwards taps to a
 * ColumnClickListener. The adapter asks isForViewType whether an item belongs here, then calls
 * onCreateViewHolder and onBindViewHolder, which cast to the concrete types and hand off to
 * createHolder and bindColumn. The editable flag only picks the tile's corner icon, delete or add;
 * the listener decides what a tap actually does.
 */
package com.lansator.course.biz.user.editor;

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
import com.lansator.course.R;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 用户应用的内容Adapter
 */
public class SelectColumnItemDelegate extends BaseItemDelegate {
    private ColumnClickListener listener;   // 点击事件监听器
    /**
     * Fixed at construction; each holder this delegate creates gets the icon for this value.
     */
    private boolean editable;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }


    @Override
    public void onBindViewHolder(List data, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts rely on isForViewType having accepted only UserColumn items for this delegate.
        bindColumn(data, (UserColumn) item, adapter, (ColumnHolder) holder, position);
    }

    public interface ColumnClickListener {
        void onColumnClick(UserColumn column, int position);
    }

    public SelectColumnItemDelegate(ColumnClickListener listener, boolean editable) {
        this.listener = listener;
        this.editable = editable;
    }

    public ColumnHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_column_edit, parent, false);
        ColumnHolder holder = new ColumnHolder(view);
        // The icon is set once when the holder is created, not on every bind, which works because
        // all holders from one delegate share the same editable value.
        holder.setDeletable(editable);
        return holder;
    }

    public void setListener(ColumnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A new click listener is installed on every bind, capturing this column and the position at
     * bind time; it reads the current listener field when the tap happens, so setListener also
     * affects tiles already on screen.
     */
    public void bindColumn(List<?> items, final UserColumn column, RecyclerView.Adapter adapter, ColumnHolder holder, final int position) {
        ImageLoader.load(column.getIcon(), holder.mIconIv);
        holder.mTitleTv.setText(column.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColumnClick(column, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only UserColumn instances are routed to this delegate.
        return item instanceof UserColumn;
    }

    static
    class ColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.operate_iv)
        ImageView mOperateIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;

        ColumnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * True shows the delete drawable and false the add drawable on the operate icon.
         */
        void setDeletable(boolean deletable) {
            mOperateIv.setImageResource(deletable
                    ? R.drawable.icon_user_column_delete
                    : R.drawable.icon_user_column_add);
        }
    }
}

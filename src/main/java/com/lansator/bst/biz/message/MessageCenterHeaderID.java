/*
 * Binds the header columns of the message centre and keeps which one is selected. The selection is
 * one type string on the delegate, shared by every row it draws; a tap stores the new type,
 * rebinds the whole list so the marks follow it, then notifies the listener.
 */
package com.lansator.bst.biz.message;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.message.MessageIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * A column cell of the message centre's header grid (icon and name). A tap selects the column,
 * marks it and tells the listener; with nothing selected yet the first column is marked.
 */
public class MessageCenterHeaderID extends BaseItemDelegate<MessageIndexInfo.ColumnsEntity, MessageCenterHeaderID.ColumnVH> {

    public interface OnColumnSelectedListener {
        void onColumnSelected(MessageIndexInfo.ColumnsEntity e);
    }

    private OnColumnSelectedListener listener;
    /**
     * Null until the first tap, even though position 0 is drawn as selected until then.
     */
    private String selectedType;

    public void setListener(OnColumnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null before any tap, so a caller cannot read the drawn default from here.
     */
    public String getSelectedType() {
        return selectedType;
    }

    @Override
    public ColumnVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message_center_header, parent, false);
        return new ColumnVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageIndexInfo.ColumnsEntity item, final RecyclerView.Adapter adapter, ColumnVH holder, int position) {
        holder.nameTv.setText(item.getName());
        ImageLoader.load(item.getIcon(), holder.iconIv);
        // With no selection the row at adapter position 0 is marked; otherwise every column whose
        // type equals the stored one, so two columns sharing a type are both marked.
        boolean selected = TextUtils.isEmpty(selectedType) ? position == 0 : TextUtils.equals(selectedType, item.getType());
        holder.itemView.setSelected(selected);
        holder.nameTv.setSelected(selected);
        final MessageIndexInfo.ColumnsEntity column = item;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the stored column does nothing. Before any tap nothing is stored, so
                // tapping the marked first column still selects it and calls the listener.
                if (TextUtils.equals(selectedType, column.getType())) {
                    return;
                }
                selectedType = column.getType();
                // Rebinding every row clears the old mark; for columns A, B, C with B stored, a
                // tap on C marks C and unmarks B.
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onColumnSelected(column);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MessageIndexInfo.ColumnsEntity;
    }

    static class ColumnVH extends RecyclerView.ViewHolder {
        final ImageView iconIv;
        final TextView nameTv;

        ColumnVH(View itemView) {
            super(itemView);
            iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }
}

/*
 * Binds a NewFreeModel.ListBean to a row showing the expert's head image and name, a title and
 * extra info, using a ButterKnife view holder. One click listener, supplied by the caller, serves
 * every row. The bound item is stored as the row view's tag, so that listener can tell which entry
 * was tapped.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.NewFreeModel;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class NewFreeAreaItem extends BaseItemDelegate<NewFreeModel.ListBean,NewFreeAreaItem.ViewHolder> {


    Context context;


    /**
     * Shared by all rows; it has to read the clicked view's tag to find the item behind that row.
     */
    View.OnClickListener clickListener;

    public NewFreeAreaItem(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_free_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewFreeModel.ListBean item, RecyclerView.Adapter adapter, ViewHolder viewHolder, int position) {
        viewHolder.expert_tv.setText(item.getExpertName());
        viewHolder.title_tv.setText(item.getTitle());
        viewHolder.other_info_tv.setText(item.getOtherInfo());
        viewHolder.expert_tv.setText(item.getExpertName());
        // The tag is overwritten on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        viewHolder.new_free_view.setTag(item);
        viewHolder.new_free_view.setOnClickListener(clickListener);
        // ImageLoader loads the expert's head image into the row's image view.
        ImageLoader.load(item.getHeadImg(),viewHolder.expert_iv);

    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof NewFreeModel.ListBean;
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView once per holder, so binding only
     * sets values and never looks up views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * R2 ids are used because ButterKnife annotations in a library module need constant ids.
         * The fields stay non-private because ButterKnife assigns them directly.
         */
        @BindView(R2.id.expert_iv)
        ImageView expert_iv;


        @BindView(R2.id.other_info_tv)
        TextView other_info_tv;
        @BindView(R2.id.title_tv)
        TextView title_tv;
        @BindView(R2.id.expert_tv)
        TextView expert_tv;

        @BindView(R2.id.new_free_view)
        LinearLayout new_free_view;

    }

}

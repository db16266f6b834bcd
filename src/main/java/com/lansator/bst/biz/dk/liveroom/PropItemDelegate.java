/*
 * Binds prop entries into list rows that show image, name and price, and marks the row whose id
 * equals selectedId as selected. Entries with an empty id are drawn as blank placeholders. Each
 * bind installs a new click listener built with this delegate, plus the holder and item for real
 * entries.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class PropItemDelegate extends BaseItemDelegate<PropItemEntity, PropItemDelegate.PropHolder>{
    PropSelectListener listener;
    /**
     * Starts empty, so no real prop, which has a non-empty id, is selected until setSelectedId is
     * called.
     */
    String selectedId="";
    private Context context;

    public PropItemDelegate(Context context) {
        this.context = context;
    }
    public void setListener(PropSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PropItemEntity;
    }

    @Override

    public PropHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_dk_prop_list, parent, false);
        return new PropHolder(view);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(List<?> items, PropItemEntity item, RecyclerView.Adapter adapter, PropHolder holder, int position) {

        // Every view property set in the other branch is reset here because holders are recycled.
        // A placeholder bound into a holder that last showed a priced prop would otherwise keep
        // its name, price icon and selected state.
        if (TextUtils.isEmpty(item.getId())){
            //占位
            holder.propIv.setImageResource(R.drawable.shape_bg_transparent);
            holder.nameTv.setText("");
            holder.priceTv.setText("");
            holder.priceTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.itemView.setSelected(false);
            holder.itemView.setOnClickListener(new PropItemEmptyClickListener(this));
        }else {
            ImageLoader.load(context, item.getImg(), holder.propIv, 0);
            holder.nameTv.setText(item.getName());
            holder.priceTv.setText(item.getShowPrice());

            // Passing 0 clears the left drawable, so free props show no price icon.
            int resId= item.isFree()?0: R.drawable.icon_props_price_vb;
            holder.priceTv.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);
            holder.itemView.setSelected(TextUtils.equals(item.getId(),selectedId));
            holder.itemView.setOnClickListener(new PropItemClickListener(this,holder,item));
        }

    }

    /**
     * ButterKnife fills the three views from the row layout when the holder is created.
     */
    static class PropHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.prop_iv)
        ImageView propIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        PropHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface PropSelectListener {
        void onPropSelected(String propId);
    }
}

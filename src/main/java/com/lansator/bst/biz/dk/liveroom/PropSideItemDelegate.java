/*
 * Binds PropItemEntity items to rows of the side prop list. A row whose entity has an empty id is
 * drawn as a blank slot with a PropSideClickListener. Any other row shows the prop's image, name
 * and price, and gets a PropSideSelectListener built with the holder, the entity and the adapter.
 * A row is drawn as selected when its id equals selectedId, which getSelectedId exposes to
 * callers.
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
import com.lansator.bstapplib.R2;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class PropSideItemDelegate extends BaseItemDelegate<PropItemEntity, PropSideItemDelegate.PropHolder> {
    private Context context;
    /**
     * Id of the selected prop; package-private, so classes in this package can read or change it.
     */
    String selectedId = "";

    public PropSideItemDelegate(Context context) {
        this.context = context;
    }

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public PropHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_dk_prop_list_right, parent, false);
        return new PropHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull PropItemEntity data, RecyclerView.Adapter adapter, @NonNull PropHolder holder, int position) {
        // Every view is reset here because holders are recycled. Without this, a blank slot would
        // keep the image, text, price icon or selected state of the prop it showed before.
        if (TextUtils.isEmpty(data.getId())) {
            holder.propIv.setImageResource(R.drawable.shape_bg_transparent);
            holder.nameTv.setText("");
            holder.priceTv.setText("");
            holder.priceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.itemView.setSelected(false);
            holder.itemView.setOnClickListener(new PropSideClickListener(this));
        } else {
            ImageLoader.load(context, data.getImg(), holder.propIv, 0);
            holder.nameTv.setText(data.getName());
            holder.priceTv.setText(data.getShowPrice());
            // Free props show their price with no icon, because a resource id of 0 removes the
            // left drawable.
            int priceDrawableResId = data.isFree() ? 0 : R.drawable.icon_props_price_vb;
            holder.priceTv.setCompoundDrawablesWithIntrinsicBounds(priceDrawableResId, 0, 0, 0);
            holder.itemView.setSelected(TextUtils.equals(data.getId(), selectedId));
            holder.itemView.setOnClickListener(new PropSideSelectListener(this, holder, data, adapter));
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PropItemEntity;
    }

    static class PropHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.prop_iv)
        ImageView propIv;
        @BindView(R2.id.name_tv)
        TextView nameTv;
        @BindView(R2.id.price_tv)
        TextView priceTv;

        PropHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * List delegate that renders each ExlosionDescModel as a single image row and attaches a
 * DescClickListener so a tap can open the model's URL. The multi-type adapter routes items here
 * through isForViewType.
 */
package com.lansator.bst.biz.product.hot.explosion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.expert.ExlosionDescModel;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 说明
 */
public class ExlosionDescAdapter extends BaseItemDelegate<ExlosionDescModel, ExlosionDescAdapter.ExlosionDescViewHolder> {
    /**
     * Used for image loading and by DescClickListener to start the web screen.
     */
    Context context;

    public ExlosionDescAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ExlosionDescViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int i) {
        View view = inflater.inflate(R.layout.item_explosion_promotion_type_bt, container, false);
        return new ExlosionDescViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, ExlosionDescModel item, RecyclerView.Adapter adapter, ExlosionDescViewHolder holder, int itemPosition) {
        // The image is loaded only when a link URL is present; with an empty URL the image view is
        // left as it is.
        if (!TextUtils.isEmpty(item.getUrl())) {
            ImageLoader.load(context, item.getImg(), holder.image_view);
        }
        // A new listener is set on each bind, replacing the one from any earlier item this holder
        // showed.
        holder.image_view.setOnClickListener(new DescClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only ExlosionDescModel items are handled by this delegate; other types go to other
        // delegates.
        return item instanceof ExlosionDescModel;
    }

    public static class ExlosionDescViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView image_view;

        public ExlosionDescViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

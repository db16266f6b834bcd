/*
 * Shows one recommended product as a fixed-width tile with an image, a name, a gold badge and a
 * red dot for new info. Tapping the tile opens BstProductDetailActivity for that product's id. The
 * delegate works out the tile width once, in its constructor, and applies it on every bind.
 */
package com.lansator.course.biz.home.itemDelegate;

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

import com.bumptech.glide.Glide;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.home.RecommendProductBean;

import java.util.List;

/**
 * Des:底部商品推荐列表
 */
public class BottomNewProductItemDelegate extends BaseItemDelegate<RecommendProductBean, BottomNewProductItemDelegate.BottomNewProductVH> {

    private Context context;
    /**
     * A quarter of the screen width, rounded: 1080 gives 270, and 1082 gives 270.5, which rounds
     * to 271.
     */
    private int itemWidth;//Item宽度

    public BottomNewProductItemDelegate(Context context) {
        this.context = context;
        itemWidth = Math.round(ScreenUtil.getScreenWidth(context) / 4F);
    }

    @Override
    public BottomNewProductVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_page_bottom_new_product, parent, false);
        return new BottomNewProductVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, RecommendProductBean data, RecyclerView.Adapter adapter, BottomNewProductVH vh, int position) {

        ViewGroup.LayoutParams layoutParams = vh.itemView.getLayoutParams();
        // The width is written into the item's existing layout params, so the tiles fit four to a
        // screen width.
        layoutParams.width = itemWidth;

        vh.nameTv.setText(data.getProductName());
        vh.goldIv.setVisibility(data.isGold() ? View.VISIBLE : View.GONE);

        //商品是否有最新资讯
        boolean hasNewInfo = NumberUtils.toDouble(data.getNewCount()) > 0;

        // newCount is parsed as a number, and only a value above 0 shows the dot; for example, "2"
        // shows it and "0" hides it.
        vh.redDotView.setVisibility(hasNewInfo ? View.VISIBLE : View.GONE);

        // The same gray shape is shown while the image loads and when loading fails; asBitmap
        // loads the image as a still bitmap.
        Glide.with(context)
                .load(data.getImg())
                .asBitmap()
                .placeholder(R.drawable.shape_solid_gray)
                .error(R.drawable.shape_solid_gray)
                .into(vh.imageView);

        vh.setProduct(data);
        // The holder is its own click listener and reads the product stored on the line above.
        vh.itemView.setOnClickListener(vh);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof RecommendProductBean;
    }

    static class BottomNewProductVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.red_dot_view)
        View redDotView;

        private RecommendProductBean product;

        public BottomNewProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind do nothing.
            if (product == null) return;

            Intent intent = BstProductDetailActivity.createIntent(v.getContext(), product.getProductId());
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }

        public void setProduct(RecommendProductBean product) {
            this.product = product;
        }
    }
}

/*
 * Renders a product-index entry whose type is "1" as a package row, and opens the package screen
 * when the row is tapped. isForViewType claims the entry. onCreateViewHolder inflates the row and
 * binds its views through PackageHolder. onBindViewHolder fills the views from the entity and
 * stores the entity as the row's tag. A single onClick, shared by every row, reads that tag back,
 * requires login, starts the package activity and logs a statistics event.
 */
package com.lansator.course.biz.product.index;

import android.app.Activity;
import android.graphics.Paint;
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
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.bst.biz.product.win.PackWinActivity;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.product.expert.ProductExpertModel;

import java.util.List;

/**
 * Desc:产品首页套餐
 */
public class PackageDelegate extends BaseItemDelegate<ProductExpertModel.GroupsEntity, PackageDelegate.PackageHolder> implements View.OnClickListener {

    /**
     * Serves as the image-loading context, the source of the price format string and the launcher
     * for the package screen.
     */
    private Activity activity;

    public PackageDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public PackageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_expert_package, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, ProductExpertModel.GroupsEntity entity, RecyclerView.Adapter adapter, PackageHolder viewHolder, int position) {
        ImageLoader.load(activity, entity.getIcon(), viewHolder.iconIv, 0);
        viewHolder.nameTv.setText(entity.getTitle());
        viewHolder.summaryTv.setText(entity.getSummary());
        viewHolder.descTv.setText(entity.getDesc());
        // Both prices use the same format string, so only the strike-through set in the holder
        // tells the original price apart from the current one.
        viewHolder.priceTv.setText(activity.getString(R.string.global_price_unit, entity.getPrice()));
        viewHolder.oriPriceTv.setText(activity.getString(R.string.global_price_unit, entity.getOriPrice()));
        // The tag is how the shared listener knows which entity a tapped row shows; a recycled row
        // has its tag overwritten on each bind.
        viewHolder.itemView.setTag(entity);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // TextUtils.equals is null-safe, so an entity with no type is simply not claimed by this
        // delegate.
        return o instanceof ProductExpertModel.GroupsEntity && TextUtils.equals(((ProductExpertModel.GroupsEntity) o).getType(), "1");
    }

    @Override
    public void onClick(View v) {
        // The && short-circuits, so checkLogin runs only for views that carry an entity tag.
        if (v.getTag() instanceof ProductExpertModel.GroupsEntity &&
                LoginChecker.checkLogin(activity)) {
            ProductExpertModel.GroupsEntity entity = (ProductExpertModel.GroupsEntity) v.getTag();
            activity.startActivity(PackWinActivity.createIntent(activity, entity.getGroupId(), entity.getTitle()));

            // The event label is a fixed prefix followed by the package title.
            String s = "名家推介-名家推介-名家-点击套餐-" + entity.getTitle();
            StatisticsManager.logEvent(activity, "20102", s);
        }
    }

    /**
     * Holds the six row views, filled by ButterKnife when the holder is built.
     */
    static class PackageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.ori_price_tv)
        TextView oriPriceTv;

        PackageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the paint's flags rather than adding to them, so anti-aliasing is
            // set again here next to the strike-through.
            oriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}

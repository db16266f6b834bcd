/*
 * Shows product groups whose type is "2" as package cards with an icon, title, summary and price,
 * and opens the group's URL in a web view when a card is tapped. One delegate instance is the
 * click listener for every card. Each bound item view carries its entity as a tag, and onClick
 * reads it back from there. A tap first passes a login check, then opens the page and logs a
 * statistics event.
 */
package com.lansator.bst.biz.product.expert;

import android.app.Activity;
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
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.List;

/**
 * 套餐分组项，仅处理 type 为 "2" 的分组
 */

public class ClickDelegate extends BaseItemDelegate<ProductExpertModel.GroupsEntity, ClickDelegate.PackageHolder>
        implements View.OnClickListener {

    /**
     * Used to load images, format the price, check login and start activities, so it must stay
     * valid while cards are shown.
     */
    private Activity activity;

    public ClickDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One listener serves all cards, so the entity must come from the clicked view's tag;
        // views with no GroupsEntity tag are ignored.
        if (v.getTag() instanceof ProductExpertModel.GroupsEntity) {
            // If the login check fails, the method returns early: no page opens and no event is
            // logged.
            if (!LoginChecker.checkLogin(activity)) return;
            ProductExpertModel.GroupsEntity entity = (ProductExpertModel.GroupsEntity) v.getTag();
            String url = entity.getUrl();
            // The event value is a fixed prefix followed by the title; with a null title, string
            // concatenation appends "null".
            String eventValue = "名家推介-名家推介-名家-点击套餐-" + entity.getTitle();

            // The web page is opened before the statistics event is logged.
            activity.startActivity(MyWebViewActivity.createIntentForUrl(activity, url));

            StatisticsManager.logEvent(activity, "20102", eventValue);
        }
    }


    @Override
    public PackageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View itemView = inflater.inflate(R.layout.item_product_expert_click, parent, false);
        return new PackageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductExpertModel.GroupsEntity entity, RecyclerView.Adapter adapter, PackageHolder viewHolder, int position) {
        ImageLoader.load(activity, entity.getIcon(), viewHolder.iconIv, 0);
        viewHolder.nameTv.setText(entity.getTitle());
        viewHolder.summaryTv.setText(entity.getSummary());
        // The price goes into the global_price_unit format string.
        viewHolder.priceTv.setText(activity.getString(R.string.global_price_unit, entity.getPrice()));

        // The tag is reset on every bind because item views are recycled; without this, a reused
        // view would open the previous entity's URL.
        viewHolder.itemView.setTag(entity);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // TextUtils.equals treats a null type as no match, so groups with any other type, or a
        // null type, are left to other delegates in the same adapter.
        return item instanceof ProductExpertModel.GroupsEntity &&
                TextUtils.equals(((ProductExpertModel.GroupsEntity) item).getType(), "2");
    }

    static class PackageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        PackageHolder(View itemView) {
            super(itemView);
            // Fills the four annotated view fields from the item view by id.
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Binds package groups whose type is "1" into rows showing icon, title, summary, description,
 * price and a struck-through original price. The delegate is also the click listener for every row
 * it binds. Binding stores the entity in the row's tag, and onClick reads it back, checks login,
 * opens PackWinActivity for that group and logs a statistics event.
 */
package com.lansator.bst.biz.product.expert;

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
import com.lansator.bst.biz.product.win.PackWinActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.List;

public class PackageDelegate extends BaseItemDelegate<ProductExpertModel.GroupsEntity, PackageDelegate.PackageHolder>
        implements View.OnClickListener {
    /**
     * Used for image loading, price formatting, the login check and starting PackWinActivity, and
     * kept for the delegate's whole lifetime.
     */
    private Activity activity;

    public PackageDelegate(Activity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        // Only rows tagged with a group entity react, so a view without a bound entity is ignored.
        if (v.getTag() instanceof ProductExpertModel.GroupsEntity) {
            // If checkLogin returns false, nothing else happens: no screen opens and no event is
            // logged.
            if (LoginChecker.checkLogin(activity)) {
                ProductExpertModel.GroupsEntity entity = (ProductExpertModel.GroupsEntity) v.getTag();
                Activity context = activity;
                activity.startActivity(PackWinActivity.createIntent(context, entity.getGroupId(),entity.getTitle()));

                // The event key is a fixed prefix followed by the group title; for a title "A",
                // the key ends in "-A".
                String key = "名家推介-名家推介-名家-点击套餐-" + entity.getTitle();
                StatisticsManager.logEvent(activity,"20102",key);
            }
        }
    }

    @Override
    public PackageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_expert_package, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull ProductExpertModel.GroupsEntity item,
                                 RecyclerView.Adapter adapter, @NonNull PackageHolder holder, int position) {
        ImageLoader.load(activity,item.getIcon(),holder.iconIv,0);
        holder.nameTv.setText(item.getTitle());
        holder.summaryTv.setText(item.getSummary());
        holder.descTv.setText(item.getDesc());
        // Both prices go through the same global_price_unit format string, so they differ only in
        // the value passed.
        holder.priceTv.setText(activity.getString(R.string.global_price_unit, item.getPrice()));
        holder.oriPriceTv.setText(activity.getString(R.string.global_price_unit, item.getOriPrice()));

        // The tag is reset on every bind, so a recycled row always carries the entity it currently
        // shows when clicked.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // TextUtils.equals tolerates a null type. Groups with a null or different type are
        // rejected, so other delegates can handle them.
        return item instanceof ProductExpertModel.GroupsEntity && TextUtils.equals(((ProductExpertModel.GroupsEntity) item).getType(), "1");
    }

    static class PackageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iconIv)
        ImageView iconIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.summaryTv)
        TextView summaryTv;
        @BindView(R.id.descTv)
        TextView descTv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.oriPriceTv)
        TextView oriPriceTv;

        PackageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces every paint flag with strike-through plus anti-alias. It runs once
            // per holder, so each recycled row keeps the strike-through.
            oriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}

/*
 * Draws a GroupsEntity whose type is "2" as a row with icon, title, summary and formatted price,
 * and turns a tap on that row into opening the entity's URL in CommonWebActivity plus a statistics
 * event. The adapter's create and bind callbacks forward to createHolder and bindEntity. Binding
 * stores the entity as the row's tag and registers this delegate as the single shared click
 * listener, which onClick reads the entity back from. The Activity given to the constructor serves
 * image loading, string formatting, the login check, navigation and event logging.
 */
package com.lansator.course.biz.product.index;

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
import com.lansator.course.R;
import com.lansator.course.common.statistics.StatisticsManager;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.product.expert.ProductExpertModel;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class ClickDelegate extends BaseItemDelegate<ProductExpertModel.GroupsEntity, ClickDelegate.PackageHolder> implements View.OnClickListener {
    private Activity activity;

    @Override
    public PackageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int resType) {
        return createHolder(inflater, parent, resType);
    }

    @Override
    public void onBindViewHolder(List<?> list, ProductExpertModel.GroupsEntity entity, RecyclerView.Adapter adapter, PackageHolder holder, int i) {
        bindEntity(list, entity, adapter, holder, i);
    }

    public ClickDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields, and fails if the
     * inflated layout lacks any of those ids.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }

    public PackageHolder createHolder(LayoutInflater inflater, ViewGroup parent, int resType) {
        // With attachToRoot false the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_product_expert_click, parent, false);

        return new PackageHolder(view);
    }

    public void bindEntity(List<?> list, ProductExpertModel.GroupsEntity entity, RecyclerView.Adapter adapter, PackageHolder holder, int position) {
        ImageLoader.load(activity, entity.getIcon(), holder.iconIv, 0);
        holder.nameTv.setText(entity.getTitle());
        holder.summaryTv.setText(entity.getSummary());
        holder.priceTv.setText(activity.getString(R.string.global_price_unit, entity.getPrice()));

        // Tag and listener are reset on every bind because a recycled row may show a different
        // entity than before.
        holder.itemView.setTag(entity);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // TextUtils.equals is false for a null type, so entities without a type are not claimed by
        // this delegate.
        return item instanceof ProductExpertModel.GroupsEntity && TextUtils.equals(((ProductExpertModel.GroupsEntity) item).getType(), "2");
    }

    @Override
    public void onClick(View v) {
        // Views without a GroupsEntity tag are ignored, and a failed login check ends the click
        // before both navigation and event logging.
        if (!(v.getTag() instanceof ProductExpertModel.GroupsEntity))
                return;
        // 未登录 去登录
        if (!LoginChecker.checkLogin(activity))
            return;
        ProductExpertModel.GroupsEntity entity = (ProductExpertModel.GroupsEntity) v.getTag();
        String url = entity.getUrl();
        activity.startActivity(CommonWebActivity.newIntent(activity, url));

        // 埋点
        String behaviorName = "名家推介-名家推介-名家-点击套餐-"+entity.getTitle();
        StatisticsManager.logEvent(activity,"20102",behaviorName);
    }
}

/*
 * Renders feature-product cards in a multi-type list. It claims ProductExpertModel.CharacTerEntity
 * items, inflates a card that can be sized for a two-column grid, and fills the card's text from
 * the entity. Tapping a card checks login and then opens the product detail screen for the
 * entity's product id, using the constructor's context.
 */
package com.lansator.course.biz.product.index;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.product.expert.ProductExpertModel;

import java.util.List;

/**
 * FeaturesAdapterDelegate
 */
public class FeaturesGroupID extends BaseItemDelegate {

    /**
     * Must be an Activity, because the click handler casts it before the login check.
     */
    private Context context;
    /**
     * When true, each card gets half the screen width minus a fixed margin. Otherwise the layout's
     * own width is kept.
     */
    private boolean twoColumn = false;

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof ProductExpertModel.CharacTerEntity) {
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return newViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder h, int position) {
        bindItem(items, (ProductExpertModel.CharacTerEntity) item, adapter, (GroupHolder) h, position);
    }

    public FeaturesGroupID(Context context) {
        this.context = context;
    }

    public FeaturesGroupID(Context context, boolean twoColumn) {
        this.context = context;
        this.twoColumn = twoColumn;
    }

    public GroupHolder newViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_features_area_group, parent, false);
        if (twoColumn) {
            // Inflating against the parent without attaching gives the view layout params from
            // that parent, so params is available to adjust here.
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // With a 1080 px screen and dip2px returning 120 for 40 dp, the width is (1080 - 120)
            // / 2 = 480 px. Integer division drops any odd leftover pixel.
            params.width = (ScreenUtil.getScreenWidth(v.getContext()) - AbViewUtil.dip2px(context, 40)) / 2;
            v.setLayoutParams(params);
        }
        return new GroupHolder(v);
    }

    public void bindItem(List<?> items, final ProductExpertModel.CharacTerEntity item, RecyclerView.Adapter adapter, GroupHolder h, int position) {
        h.tag_tv.setText(item.getTag());
        h.title_desc_tv.setText(item.getDesc());
        h.title_tv.setText(item.getProduct_name());
        // The value is appended as given, followed by a percent sign; a win_week of 85 shows 85%
        // after the prefix.
        h.win_week_tv.setText("命中率"+item.getWin_week() + "%");
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens only when checkLogin returns true. The product id must
                // be a decimal integer string, or parseInt throws on tap.
                if (LoginChecker.checkLogin((Activity) context)) {
                    context.startActivity(BstProductDetailActivity.createIntent(context, Integer.parseInt(item.getProduct_id())));
                }
            }
        });
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        TextView tag_tv;
        @BindView(R.id.win_week_tv)
        TextView win_week_tv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.title_desc_tv)
        TextView title_desc_tv;

        GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

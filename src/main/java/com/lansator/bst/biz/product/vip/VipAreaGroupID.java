/*
 * Renders GroupsEntity items as cards with an icon, title, summary, profit and a flow of tag
 * labels, optionally sized to half the usable screen width. Each bind builds a LabelAdapter over
 * the item's tags for the card's RecyclerFlowLayout. It also attaches a new click listener that
 * holds the item, so no view tag is set. LabelAdapter inflates the same label layout for the flow
 * layout and for the ArrayAdapter getView path.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

/**
 * 赛事组
 */
public class VipAreaGroupID extends BaseItemDelegate<VipAreaInfo.GroupsEntity, VipAreaGroupID.GroupHolder> {

    /**
     * When true, every card this delegate creates gets a fixed width. The one-argument constructor
     * leaves it false, so those cards keep the width set in the layout.
     */
    private boolean halfWidth = false;

    public VipAreaGroupID(Context context) {
        this.context = context;
    }

    public VipAreaGroupID(Context context, boolean half) {
        this.context = context;
        this.halfWidth = half;
    }

    Context context;

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_area_group, parent, false);
        // The width is applied once, at creation rather than on bind, so a recycled holder keeps
        // the width it was created with.
        if (halfWidth) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // The width is the screen width minus 40dp, halved. For example, a 1080px screen at
            // density 3 gives (1080 - 120) / 2 = 480px. The screen width comes from the view's
            // context, and the dp conversion uses the stored context.
            lp.width = (ScreenUtil.getScreenWidth(view.getContext()) - AbViewUtil.dip2px(context, 40)) / 2;
            view.setLayoutParams(lp);
        }
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.GroupsEntity item, RecyclerView.Adapter adapter, GroupHolder holder, int position) {
        com.lansator.common.image.ImageLoader.load(item.getIcon(), holder.mIconIv);
        holder.mTitleTv.setText(item.getTitle());
        holder.mSummaryTv.setText(item.getSummary());
        holder.mProfitTv.setText(item.getProfit());

        // A new adapter is built on every bind, so a recycled card shows only the current item's
        // tags.
        holder.mFlowLayout.setAdapter(new LabelAdapter(context, item.getTags()));

        // The listener receives the item directly and is recreated on every bind. The
        // shared-listener delegates instead store the item as the row's tag.
        holder.itemView.setOnClickListener(new PromotionGroupClickListener(this,item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipAreaInfo.GroupsEntity;
    }

    static class GroupHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.profit_tv)
        TextView mProfitTv;
        @BindView(R.id.flow_layout)
        RecyclerFlowLayout mFlowLayout;

        GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class LabelAdapter extends ArrayAdapter<String> implements RecyclerFlowLayout.FlowAdapter {

        public LabelAdapter(@NonNull Context context, @NonNull List<String> objects) {
            // Resource id 0 is passed because createItemView and getView both inflate the label
            // layout themselves.
            super(context, 0, objects);
        }

        @Override
        public View createItemView(ViewGroup parent) {
            // Inflated with attachToRoot false, which leaves adding the view to the caller.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_area_group_label, parent, false);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled view is reused as it is, and only a null convertView leads to inflation.
            // convertView is therefore never null when it is handed to super.getView.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_area_group_label, parent, false);
            }
            // The text view is found by id inside the row, so the label layout must contain
            // label_tv.
            TextView tv = (TextView) ViewFinder.find(convertView, R.id.label_tv);

            tv.setText(getItem(position));

            return super.getView(position, convertView, parent);
        }
    }
}

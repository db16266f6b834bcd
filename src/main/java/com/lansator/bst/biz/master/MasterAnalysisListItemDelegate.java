/*
 * Turns each MasterAnalysisListItem into an item_master_analysis_list row and opens the analysis
 * detail screen when the row is tapped. The adapter's delegate manager picks this delegate through
 * isForViewType, asks it to create a holder, and then calls onBindViewHolder for each position.
 * Binding fills the texts, shows or hides the expert and match blocks, and picks the price label
 * from the status string. The holder keeps the last bound item, so its click handler knows which
 * id to open.
 */
package com.lansator.bst.biz.master;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.master.analysis.MasterAnalysisDetailActivity;
import com.lansator.bst.model.master.MasterAnalysisListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * 大神分析 item delegate
 */
public class MasterAnalysisListItemDelegate extends BaseItemDelegate<MasterAnalysisListItem, MasterAnalysisListItemDelegate.AnalysisHolder> {

    @Override
    public void onBindViewHolder(List<?> items, MasterAnalysisListItem masterAnalysisListItem, RecyclerView.Adapter adapter, AnalysisHolder analysisHolder, int position) {
        // The context comes from the row view; the default price case needs it to format a string
        // resource.
        Context context = analysisHolder.itemView.getContext();

        analysisHolder.mTitleTv.setText(masterAnalysisListItem.getTitle());
        analysisHolder.mTimeTv.setText(masterAnalysisListItem.getOtherInfo());
        analysisHolder.mMatchTv.setText(masterAnalysisListItem.getWinWeekTitle());

        // The whole expert block depends on the head image only, so a name with no image is hidden
        // as well.
        if (TextUtils.isEmpty(masterAnalysisListItem.getHeadImg())) {
            analysisHolder.mExpertLl.setVisibility(View.GONE);
        } else {
            analysisHolder.mExpertLl.setVisibility(View.VISIBLE);
            ImageLoader.load(masterAnalysisListItem.getHeadImg(), analysisHolder.mImgIv);
            analysisHolder.mNameTv.setText(masterAnalysisListItem.getExpertName());
        }

        // A non-empty match replaces the text set on mMatchTv just above, and an empty match hides
        // the view, whatever that text was.
        if (TextUtils.isEmpty(masterAnalysisListItem.getMatch())) {
            analysisHolder.mMatchTv.setVisibility(View.GONE);
        } else {
            analysisHolder.mMatchTv.setVisibility(View.VISIBLE);
            analysisHolder.mMatchTv.setText(masterAnalysisListItem.getMatch());
        }

        // Status is compared as a string, and a null status makes the switch throw a
        // NullPointerException. Each case sets visibility, text and selected state again, because
        // recycled holders still carry the previous row's values.
        switch (masterAnalysisListItem.getStatus()) {
            case "1": // 已阅读
                analysisHolder.mPriceTv.setVisibility(View.VISIBLE);
                analysisHolder.mPriceTv.setText("已阅");
                analysisHolder.mPriceTv.setSelected(true);
                break;
            case "2": // 已过期
                // Expired rows get text and selected state, but the label is then hidden, so
                // nothing shows for status "2".
                analysisHolder.mPriceTv.setText("已过期");
                analysisHolder.mPriceTv.setSelected(true);
                analysisHolder.mPriceTv.setVisibility(View.GONE);
                break;
            case "3": // 可查阅
                analysisHolder.mPriceTv.setVisibility(View.VISIBLE);
                analysisHolder.mPriceTv.setText("可查阅");
                analysisHolder.mPriceTv.setSelected(false);
                break;
            case "4": // 限免
                analysisHolder.mPriceTv.setVisibility(View.VISIBLE);
                analysisHolder.mPriceTv.setSelected(true);
                analysisHolder.mPriceTv.setText("限免");
                break;
            default:
                // Any status other than "1" to "4" shows the price, formatted with
                // global_price_unit, unselected.
                analysisHolder.mPriceTv.setVisibility(View.VISIBLE);
                analysisHolder.mPriceTv.setText(context.getString(R.string.global_price_unit, masterAnalysisListItem.getPrice()));
                analysisHolder.mPriceTv.setSelected(false);
                break;
        }

        // The item is stored last, after all views reflect it, so a later click opens the same
        // item that is on screen.
        analysisHolder.item = masterAnalysisListItem;
    }

    @Override
    public AnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so layout params resolve.
        View itemView = inflater.inflate(R.layout.item_master_analysis_list, parent, false);
        return new AnalysisHolder(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The delegate manager routes an item here only when it is a MasterAnalysisListItem, so
        // onBindViewHolder can rely on that type.
        return item instanceof MasterAnalysisListItem;
    }

    /**
     * Row holder whose views ButterKnife binds in the constructor; it also handles clicks on the
     * whole row.
     */
    static class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        CircleImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.expert_ll)
        LinearLayout mExpertLl;
        @BindView(R.id.match_tv)
        TextView mMatchTv;
        /**
         * Null until the first bind; onBindViewHolder sets it each time the holder is reused.
         */
        MasterAnalysisListItem item;

        public AnalysisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder listens on the root row view, so a tap anywhere in the row opens the
            // detail screen.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click that arrives before any bind has no item and is ignored.
            if (item == null) return;
            Context context = v.getContext();

            // Only the id is passed; the detail activity builds its own intent from it.
            context.startActivity(MasterAnalysisDetailActivity.newIntent(context, item.getId()));
        }
    }
}

/*
 * Fills a RecyclerView with at most twelve cells: expert avatars first, then a fixed "more" cell,
 * and a trailing promotion cell when promotion data is set. getItemCount adds one or two extra
 * cells to the expert count. onBindViewHolder picks the cell kind by its distance from the end and
 * attaches one of four click listeners. Those listeners read the package-visible context and
 * recommendData fields back from this adapter when tapped.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.model.ExpertsListModel;
import com.lansator.sportsapp.model.main.RedPage;

import java.util.ArrayList;
import java.util.List;

public class RecommendExpertAdapter extends RecyclerView.Adapter<RecommendExpertAdapter.ExpertHolder> {
    /**
     * Replaced by the constructor's list, and the adapter keeps that reference. Outside changes to
     * the list show only after a notify call.
     */
    private List<ExpertsListModel.DataEntity> experts = new ArrayList<>();

    /**
     * Package-visible so the click listeners can start activities from it.
     */
    Context context;

    private long lastUpdateTime;

    public RecommendExpertAdapter(Context context, List<ExpertsListModel.DataEntity> experts) {
        this.context = context;
        this.experts = experts;
    }

    @Override
    public int getItemCount() {
        int fitInt =0;
        fitInt =
            recommendData == null ? 1 : 2;
        // One extra cell without promotion data, two with it, and the total is capped at 12.
        // Example: 15 experts plus promotion data gives 17, capped to 12. Positions 0 to 9 are
        // then experts, 10 is "more" and 11 is the promotion.
        return experts.size() + fitInt > 12 ? 12 : experts.size() + fitInt;
    }


    @Override
    public ExpertHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_expert, parent, false);
        return new ExpertHolder(view);
    }

    /**
     * Null means no promotion cell is shown.
     */
    RedPage.DataBean recommendData;

    public void setRecommendData(RedPage.DataBean dataBean) {
        this.recommendData = dataBean;
        // A full refresh is needed because setting or clearing this changes the item count by one.
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(ExpertHolder holder, int position) {


        // Special cells are matched from the end, so they stay last even when the count is capped.
        // Example without promotion data and 5 experts: count 6, position 5 is the footer.
        if (recommendData != null) {
            if (position == getItemCount() - 1) {
                holder.expertNameTv.setText(recommendData.getTitle());
                holder.expertNameTv.setTextColor(context.getResources().getColor(R.color.red));
                Glide.with(context).load(recommendData.getIcon()).asGif().crossFade().dontTransform().into(holder.expertHeadIv);
                holder.expertLayout.setOnClickListener(new OpenWebClickListener(RecommendExpertAdapter.this));
                return;
            } else if (position == getItemCount() - 2) {
                holder.expertNameTv.setText("更多");
                holder.expertNameTv.setTextColor(context.getResources().getColor(R.color.text_color_2));
                holder.expertHeadIv.setImageResource(R.drawable.icon_recommend_expert_more);
                holder.expertLayout.setOnClickListener(new ProductMoreClickListener(RecommendExpertAdapter.this));
                return;
            }
        } else if (position == getItemCount() - 1) {
            holder.expertNameTv.setText("更多");
            holder.expertNameTv.setTextColor(context.getResources().getColor(R.color.text_color_2));
            holder.expertHeadIv.setImageResource(R.drawable.icon_recommend_expert_more);
            holder.expertLayout.setOnClickListener(new ProductMoreFooterClickListener(RecommendExpertAdapter.this));
            return;
        }

        // Holders are recycled, so expert cells must reset the color and listener that a special
        // cell may have set.
        holder.expertNameTv.setTextColor(context.getResources().getColor(R.color.text_color_4));
        // The position maps straight to the expert index. This holds because every special cell
        // occupies the final slots and was handled above.
        ExpertsListModel.DataEntity entity = experts.get(position);

        // The avatar loads with FixedRadiusTransformation and shows bg_default_header_small while
        // loading and on error.
        Glide.with(context).load(entity.getHeadImg()).bitmapTransform(new Transformation[]{new FixedRadiusTransformation(context, 52)})
                .placeholder(R.drawable.bg_default_header_small).error(R.drawable.bg_default_header_small).crossFade().into(holder.expertHeadIv);
        holder.expertNameTv.setText(entity.getExpertName());
        holder.expertLayout.setOnClickListener(new ExpertDetailClickListener(RecommendExpertAdapter.this,entity));
    }


    public void reset() {

    }

    /**
     * ButterKnife looks up the three views once per holder, when the holder is created.
     */
    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_expert_head_iv)
        ImageView expertHeadIv;
        @BindView(R.id.item_expert_name_tv)
        TextView expertNameTv;
        @BindView(R.id.item_expert_layout)
        View expertLayout;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

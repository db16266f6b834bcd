/*
 * Binds ExpertsEntity records to rows with an avatar, name, description, and either a new-count
 * badge or a win-info line. The list is held by reference and read on every count and bind. Each
 * row's entity goes on its tag, and one ExpertClickListener is shared by all rows.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

import java.util.List;

public class StrategyExpertAdapter extends RecyclerView.Adapter<StrategyExpertAdapter.ExpertHolder> {
    Context context;
    private List<RecommendStrategyInfo.ExpertsEntity> experts;

    public StrategyExpertAdapter(Context context, List<RecommendStrategyInfo.ExpertsEntity> experts) {
        this.context = context;
        this.experts = experts;
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    @Override
    public void onBindViewHolder(ExpertHolder holder, int position) {
        RecommendStrategyInfo.ExpertsEntity expertsEntity = experts.get(position);

        // The avatar loads through the shared image helper's plain display call, with no size
        // argument.
        ImageLoaderHelper2.getInstance().displayImage(expertsEntity.getImg(), holder.avatarIv);
        holder.nameTv.setText(expertsEntity.getName());
        holder.descTv.setText(expertsEntity.getDesc());

        // The tag is how the single shared listener receives this row's entity.
        holder.itemView.setTag(expertsEntity);
        holder.itemView.setOnClickListener(itemClickListener);

        // The badge and the win count are never both shown: a row with something new hides the win
        // count, and any other row hides the badge.
        if(expertsEntity.hasNew()) {
            holder.winCountTv.setVisibility(View.GONE);
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(expertsEntity.getNewCount());
        }else{
            // TextUtils.isEmpty treats null and "" alike, so missing win info hides the view. The
            // text is still set, so a recycled view does not keep the old value.
            holder.winCountTv.setVisibility(TextUtils.isEmpty(expertsEntity.getWinInfo())?View.GONE:View.VISIBLE);
            holder.winCountTv.setText(expertsEntity.getWinInfo());
            holder.newLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public ExpertHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_strategy_expert, parent, false);
        return new ExpertHolder(v);
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_strategy_expert)
        RoundedImageView avatarIv;
        @BindView(R.id.ll_recommend_new)
        LinearLayout newLayout;
        @BindView(R.id.tv_recommend_new)
        TextView newTv;
        @BindView(R.id.tv_recommend_top_name)
        TextView nameTv;
        @BindView(R.id.tv_recommend_desc)
        TextView descTv;
        @BindView(R.id.tv_recommend_count)
        TextView winCountTv;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once per adapter and reused for every row.
     */
    private View.OnClickListener itemClickListener = new ExpertClickListener(this);
}

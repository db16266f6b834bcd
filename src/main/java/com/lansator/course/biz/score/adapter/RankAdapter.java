/*
 * Lists standings as header rows showing a team's logo and name, and content rows of counts.
 * getItemViewType maps a DataBean to a header, a ListBean to a content row and any Integer to a
 * placeholder. onCreateViewHolder builds the holder for that type, and bindViewHolder fills it by
 * testing the holder's class and casting the item at the same position. Null or unknown items get
 * an EmptyViewHolder.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.common.holder.PlaceholderViewHolder;
import com.lansator.course.model.score.MatchJiFenInfo;

public class RankAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Object> {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    /**
     * Public, unlike the other types. Any Integer item gets this type whatever its value, unlike
     * in MatchResultTeamAdapter, where the value itself is the type.
     */
    public static final int TYPE_EMPTY = 3;


    public RankAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        View root;
        switch (viewType) {
            case TYPE_TITLE:
                root = inflater.inflate(R.layout.item_mr_analysis_rank_team_name, parent, false);
                vh = new RankTitleVH(root);
                break;
            case TYPE_CONTENT:
                root = inflater.inflate(R.layout.item_mr_analysis_rank_content, parent, false);
                vh = new RankContentVH(root);
                break;


            case TYPE_EMPTY:
                // Placeholder and empty holders are built from the context only, and
                // bindViewHolder leaves them untouched because they match neither branch.
                vh = new PlaceholderViewHolder(getContext());
                break;

            default:
                vh = new EmptyViewHolder(getContext());
                break;
        }


        return vh;


    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder h, int pos, View.OnClickListener clickListener) {
        if (h == null)
            return;

        if (h instanceof RankTitleVH) {
            final RankTitleVH vh = (RankTitleVH) h;
            final MatchJiFenInfo.DataBean bean = (MatchJiFenInfo.DataBean) getItem(pos);
            vh.nameTv.setText(bean.getTeamName());
            // Glide loads getTeamImg as a bitmap into the logo, tied to the view's context; a new
            // load into a recycled holder's view replaces the earlier request.
            Glide.with(vh.logoIv.getContext()).load(bean.getTeamImg()).asBitmap().into(vh.logoIv);

        } else if (h instanceof RankContentVH) {
            final RankContentVH vh = (RankContentVH) h;
            // The cast relies on getItemViewType having mapped this position to TYPE_CONTENT; a
            // mismatched item throws ClassCastException.
            final MatchJiFenInfo.DataBean.ListBean listBean = (MatchJiFenInfo.DataBean.ListBean) getItem(pos);
            vh.titleTv.setText(listBean.getName());
            vh.saiTv.setText(listBean.getMatchCount());
            vh.successTv.setText(listBean.getWinCount());
            vh.flatTv.setText(listBean.getDrawCount());
            vh.failureTv.setText(listBean.getLostCount());
            vh.deTv.setText(listBean.getGoal());
            vh.shiTv.setText(listBean.getFumble());
            vh.jingTv.setText(listBean.getGoalDifferenc());
            vh.jifenTv.setText(listBean.getScore());
            vh.rankTv.setText(listBean.getRank());
            // The %% in the format writes a literal percent sign after the rate, so a win rate of
            // 60 displays as "60%".
            vh.shenglvTv.setText(String.format("%s%%", listBean.getWinRate()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        // -1 has no case in onCreateViewHolder, so it falls to the default there and gets an
        // EmptyViewHolder.
        if (o == null)
            return -1;

        if (o instanceof MatchJiFenInfo.DataBean)
            return TYPE_TITLE;

        if (o instanceof MatchJiFenInfo.DataBean.ListBean) {
            return TYPE_CONTENT;
        }


        if (o instanceof Integer) {
            return TYPE_EMPTY;
        }

        return -1;
    }


    public static class RankTitleVH extends RecyclerView.ViewHolder {
        @BindView(R.id.logo_iv)
        CircularImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public RankTitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One standings row; bindViewHolder fills each TextView from the matching ListBean getter.
     */
    public static class RankContentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.sai_tv)
        TextView saiTv;
        @BindView(R.id.success_tv)
        TextView successTv;
        @BindView(R.id.flat_tv)
        TextView flatTv;
        @BindView(R.id.failure_tv)
        TextView failureTv;
        @BindView(R.id.de_tv)
        TextView deTv;
        @BindView(R.id.shi_tv)
        TextView shiTv;
        @BindView(R.id.jing_tv)
        TextView jingTv;
        @BindView(R.id.jifen_tv)
        TextView jifenTv;
        @BindView(R.id.rank_tv)
        TextView rankTv;
        @BindView(R.id.shenglv_tv)
        TextView shenglvTv;


        public RankContentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

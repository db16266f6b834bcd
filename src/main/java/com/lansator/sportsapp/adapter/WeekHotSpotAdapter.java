/*
 * Feeds a RecyclerView with one header row for the week's title and content, followed by one
 * content row per DayHotSpot. Position 0 is the header and any later position p maps to day p-1,
 * so the item count is the day count plus one. Each content row fills two custom GridLayouts with
 * nested ArrayAdapters for the day's experts and matches, and routes clicks through listener
 * objects that hold this adapter. The match grid's minimum child count is the largest match count
 * across all days. spotClickListener is supplied through setOnSpotClickListener.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.financial.DayHotSpot;
import com.lansator.sportsapp.model.financial.WeekHotSpotResult;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ViewFinder;
import com.lansator.sportsapp.widget.GridLayout;

import java.util.List;

public class WeekHotSpotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_HEADER = 0x1;
    private static final int VIEW_TYPE_CONTENT = 0x2;

    /**
     * Used to inflate rows, format the analysis string and build the expert adapters.
     */
    Activity activity;
    /**
     * Null until setOnSpotClickListener is called.
     */
    OnSpotClickListener spotClickListener;

    private WeekHotSpotResult.WeekHotSpotData data;


    public WeekHotSpotAdapter(Activity activity, WeekHotSpotResult.WeekHotSpotData listEntity) {
        this.activity = activity;
        data = listEntity;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with 7 days this returns 8. data and its day list must be
        // non-null here.
        return data.getEveryDayHotSpots().size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a null holder before the type checks.
        if (holder == null) {
            return;
        }
        if (holder instanceof ContentVH) {
            final DayHotSpot spot = getDayHotSpot(position);
            ContentVH vh = (ContentVH) holder;
            vh.weekTv.setText(spot.getDayOfWeek());
            // The analysis text is inserted into a string resource, and the result is parsed as
            // HTML.
            vh.analysisTv.setText(Html.fromHtml(activity.getString(R.string.financial_week_hot_analysis, spot.getMatchAnalysis())));
            // The expert grid is given a minimum of 4 children regardless of how many experts the
            // day has.
            vh.expertGridLayout.setMinChildCount(4);
            vh.expertGridLayout.setAdapter(new ExpertAdapter(activity, spot.getExpertList()));
            vh.expertGridLayout.setOnItemClickListener(new WeekHotSpotItemClickListener(this));
            // The maximum is recomputed on every bind by scanning all days.
            vh.matchGridLayout.setMinChildCount(getMaxMatchCount());
            vh.matchGridLayout.setAdapter(new MatchAdapter(activity, spot.getMatchList()));
            // Tapping the recommendation area passes this adapter and the bound day to
            // DayHotSpotClickListener.
            vh.recommendRl.setOnClickListener(new DayHotSpotClickListener(this, spot));
        } else if (holder instanceof HeaderVH) {
            HeaderVH vh = (HeaderVH) holder;
            vh.contentTv.setText(data.getContent());
            vh.titleTv.setText(data.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a content row.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CONTENT: {
                View v = LayoutInflater.from(activity).inflate(R.layout.item_week_hot_spot_content, parent, false);
                return new ContentVH(v);
            }
            case VIEW_TYPE_HEADER: {
                View v = LayoutInflater.from(activity).inflate(R.layout.item_week_hot_spot_header, parent, false);
                return new HeaderVH(v);
            }
            // Not reached with the two types getItemViewType returns.
            default:
                return null;
        }
    }

    /**
     * Returns 0 when data or its day list is null or empty; otherwise the largest match list size,
     * e.g. days with 2, 5 and 3 matches give 5. Each day's match list must be non-null.
     */
    private int getMaxMatchCount() {
        if (data == null) {
            return 0;
        }
        int count = 0;
        List<DayHotSpot> spotList = data.getEveryDayHotSpots();
        if (spotList == null || spotList.isEmpty()) {
            return count;
        }
        for (DayHotSpot spot : spotList) {
            count = Math.max(spot.getMatchList().size(), count);
        }
        return count;
    }

    public DayHotSpot getDayHotSpot(int position) {
        // Subtracts one for the header row, so position 1 is the first day; position 0 would index
        // -1 and throw.
        return data.getEveryDayHotSpots().get(position - 1);
    }

    /**
     * Replaces any listener set earlier.
     */
    public void setOnSpotClickListener(OnSpotClickListener listener) {
        spotClickListener = listener;
    }

    /* <--Holder--> */

    public static class ContentVH extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills these fields from the item view in the constructor.
         */
        @BindView(R.id.week_tv)
        TextView weekTv;
        @BindView(R.id.analysis_tv)
        TextView analysisTv;
        @BindView(R.id.expert_grid_layout)
        GridLayout expertGridLayout;
        @BindView(R.id.match_grid_layout)
        GridLayout matchGridLayout;
        @BindView(R.id.recommend_rl)
        RelativeLayout recommendRl;

        public ContentVH(View itemView) {
            super(itemView);
            // Binding needs every annotated id to exist in the content layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;

        public HeaderVH(View itemView) {
            super(itemView);
            // Fills the header's title and content views from the inflated header layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Acts as both an ArrayAdapter and a grid item provider. createView and getView inflate
     * the same layout.
     */
    private static class MatchAdapter extends ArrayAdapter<DayHotSpot.MatchListEntity> implements GridLayout.ItemAdapter {
        public MatchAdapter(Context context, List<DayHotSpot.MatchListEntity> data) {
            // Resource id 0 is passed because getView inflates its own layout.
            super(context, 0, data);
        }

        @Override
        public View createView(ViewGroup parent) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_week_hot_match, parent, false);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_week_hot_match, parent, false);
            }
            // Views are looked up on every bind since no holder is kept.
            TextView timeTv = (TextView) ViewFinder.find(convertView, R.id.time_tv);
            TextView leagueTv = (TextView) ViewFinder.find(convertView, R.id.league_tv);
            TextView matchTv = (TextView) ViewFinder.find(convertView, R.id.against_tv);

            DayHotSpot.MatchListEntity listEntity = getItem(position);
            timeTv.setText(listEntity.getMatchTime());
            leagueTv.setText(listEntity.getLeague());
            matchTv.setText(listEntity.getMatchAgainst());
            return convertView;
        }
    }

    /**
     * Keeps the activity so Glide can be scoped to it when loading expert photos.
     */
    static class ExpertAdapter extends ArrayAdapter<DayHotSpot.ExpertListEntity> implements GridLayout.ItemAdapter {
        private Activity activity;

        public ExpertAdapter(Activity activity, List<DayHotSpot.ExpertListEntity> data) {
            super(activity, 0, data);
            this.activity = activity;
        }

        @Override
        public View createView(ViewGroup parent) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_week_hot_expert, parent, false);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_week_hot_expert, parent, false);
            }
            TextView nameTv = (TextView) ViewFinder.find(convertView, R.id.name_tv);
            ImageView logoIv = (ImageView) ViewFinder.find(convertView, R.id.logo_iv);

            DayHotSpot.ExpertListEntity listEntity = getItem(position);
            nameTv.setText(listEntity.getExpertName());
            // Loads the expert image as a bitmap, showing default_face while loading and on error,
            // resized to a 48dp square and center-cropped.
            com.bumptech.glide.Glide.with(activity).load(listEntity.getExpertImg()).asBitmap()
                    .error(R.drawable.default_face).placeholder(R.drawable.default_face)
                    .override((int) ScreenUtil.dpToPx(getContext(), 48f), (int) ScreenUtil.dpToPx(getContext(), 48f))
                    .centerCrop().into(logoIv);
            return convertView;
        }
    }

    /* <--Event--> */

    public interface OnSpotClickListener {
        /**
         * Receives the day whose recommendation area was tapped.
         */
        void onSpotClick(DayHotSpot dayHotSpot);
    }
}

/*
 * Turns a mixed list of match items into RecyclerView rows: statistics, match info, section
 * titles, event headers and footers, and left or right player events. getItemViewType picks a view
 * type from each item's class and fields, createViewHolderForType inflates the matching layout and
 * holder, and bindViewHolderContent fills the holder from the item at the holder's own adapter
 * position. Items may also be bare Integer view-type constants, returned unchanged as the view
 * type. The layout manager must be set before any statistics row is bound, and animatedPositions
 * persists across binds so each position animates its bars at most once.
 */
package com.lansator.course.biz.score.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lansator.course.R;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.holder.EmptyViewHolder;
import com.lansator.course.model.score.MatchEvent;
import com.lansator.sportsapp.model.score.MatchEventTitle;
import com.lansator.course.model.score.MatchInfo;
import com.lansator.course.model.score.MatchingEvent;
import com.lansator.course.widget.ProgressView;

import java.util.HashMap;
import java.util.List;

/**
 * Description : 赛果情报界事件Adapter
 */

public class MatchResultEventAdapter extends BaseRecyclerAdapter {

    /**
     * View type ids returned by getItemViewType and switched on in createViewHolderForType; they
     * must stay distinct and must not be -1, which marks an unrecognized item. Because Integer
     * items are returned as-is, the list can carry these values directly, e.g. 13 for a TYPE_SPACE
     * row.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_LEFT_SINGLE = 3;
    public static final int TYPE_LEFT_MULTI = 4;
    public static final int TYPE_RIGHT_SINGLE = 5;
    public static final int TYPE_RIGHT_MULTI = 6;
    public static final int TYPE_FOOTER = 7;
    public static final int TYPE_FOOTER_NOTE = 8;
    public static final int TYPE_STATISTICS = 9;
    public static final int TYPE_STATISTICS1 = 10;
    public static final int TYPE_MATCH_INFO = 11;
    public static final int TYPE_ERROR = 12;
    public static final int TYPE_SPACE = 13;

    /**
     * Event typeId values compared as strings in getItemViewType: 997 gives a header row, 999 a
     * footer row, and 102 a two-player row.
     */
    private static final String TYPE_ID_997 = "997";
    private static final String TYPE_ID_999 = "999";
    private static final String TYPE_ID_102 = "102";

    /**
     * Adapter positions whose progress bars have already been set, keyed by position rather than
     * by item, so a recycled row scrolled back into view shows final values without replaying the
     * animation.
     */
    private SparseBooleanArray animatedPositions = new SparseBooleanArray();

    /**
     * Read only when binding a StatisticsVH, to get the first visible position; it must be set
     * before such a row is bound or that bind throws a NullPointerException.
     */
    private LinearLayoutManager layoutManager;

    private HashMap<String, Integer> typeIdToViewType = new HashMap<>();

    public MatchResultEventAdapter(Context context) {
        super(context);
        typeIdToViewType.put(TYPE_ID_997, TYPE_HEADER);
        typeIdToViewType.put(TYPE_ID_999, TYPE_FOOTER);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type, including -1 for an unrecognized item, goes through
        // createViewHolderForType, whose default branch returns an EmptyViewHolder.
        return createViewHolderForType(parent, viewType);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, View.OnClickListener listener) {
        // The binding code reads the position from the holder with getIAdapterPosition, not from
        // the position argument, which is why the holder is cast to IViewHolder.
        bindViewHolderContent((com.aspsine.irecyclerview.IViewHolder) holder, position, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item maps to -1 and so gets the empty holder.
        Object o = getItem(position);
        if (o == null) {
            return -1;
        }
        // Integer items act as ready-made view types, e.g. an item of 8 yields TYPE_FOOTER_NOTE.
        if (o instanceof Integer) {
            return (int) o;
        }
        if (o instanceof MatchEvent.DataBean) { // 统计数据
            MatchEvent.DataBean dataBean = (MatchEvent.DataBean) o;

            // type=1或home=*或away=*时使用TYPE_STATISTICS1
            boolean isNeedShow = "*".equals(dataBean.getAway()) || "*".equals(dataBean.getHome());
            isNeedShow = isNeedShow || dataBean.getItemType() == 1;

            // For example home "3", away "*" and item type 0 still yields TYPE_STATISTICS1,
            // because one side is "*".
            return isNeedShow ? TYPE_STATISTICS1 : TYPE_STATISTICS;
        }
        if (o instanceof MatchInfo.DataBean) { // 比赛信息
            return TYPE_MATCH_INFO;
        }
        if (o instanceof MatchEventTitle) { // 标题
            return TYPE_TITLE;
        }

        if (o instanceof MatchingEvent.DataBean.EventsBean) {
            MatchingEvent.DataBean.EventsBean eventsBean = (MatchingEvent.DataBean.EventsBean) o;

            String typeId = eventsBean.getTypeId();
            String teamType = eventsBean.getTeamType();

            // teamType "1" places the event on the left and "2" on the right; any other value
            // leaves both flags false.
            boolean isLeftEvent = "1".equals(teamType);
            boolean isRightEvent = "2".equals(teamType);

            switch (typeId) {
                case TYPE_ID_997:
                    return TYPE_HEADER;
                case TYPE_ID_999:
                    return TYPE_FOOTER;
                // typeId "102" with teamType "1" gives TYPE_LEFT_MULTI; if teamType is neither "1"
                // nor "2", this case falls through into default, whose checks also fail, and the
                // method ends at -1.
                case TYPE_ID_102:
                    if (isLeftEvent) return TYPE_LEFT_MULTI;
                    if (isRightEvent) return TYPE_RIGHT_MULTI;
                // Any other typeId is a one-player event, e.g. typeId "1" with teamType "2" gives
                // TYPE_RIGHT_SINGLE.
                default:
                    if (isLeftEvent) return TYPE_LEFT_SINGLE;
                    if (isRightEvent) return TYPE_RIGHT_SINGLE;
            }
        }

        return -1;
    }

    /**
     * Left and right variants share a holder class but use different layouts, so the side only
     * changes the inflated view. Header, footer, footer note, error and space rows all get a
     * SimpleVH, which no branch of bindViewHolderContent fills.
     */
    public com.aspsine.irecyclerview.IViewHolder createViewHolderForType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                View v1 = inflater.inflate(R.layout.item_match_result_match_event_title, parent, false);
                return new TitleVH(v1);
            case TYPE_HEADER:
                View v2 = inflater.inflate(R.layout.item_match_result_match_event_header, parent, false);
                return new SimpleVH(v2);
            case TYPE_LEFT_SINGLE:
                View v3 = inflater.inflate(R.layout.item_match_result_left_single_event, parent, false);
                return new SingleVH(v3);
            case TYPE_LEFT_MULTI:
                View v4 = inflater.inflate(R.layout.item_match_result_left_multi_event, parent, false);
                return new MultiVH(v4);
            case TYPE_RIGHT_SINGLE:
                View v5 = inflater.inflate(R.layout.item_match_result_right_single_event, parent, false);
                return new SingleVH(v5);
            case TYPE_RIGHT_MULTI:
                View v6 = inflater.inflate(R.layout.item_match_result_right_multi_event, parent, false);
                return new MultiVH(v6);
            case TYPE_FOOTER:
                View v7 = inflater.inflate(R.layout.item_match_result_match_event_footer, parent, false);
                return new SimpleVH(v7);
            case TYPE_FOOTER_NOTE:
                View v8 = inflater.inflate(R.layout.item_match_result_match_event_footer_note, parent, false);
                return new SimpleVH(v8);
            case TYPE_STATISTICS:
                View v9 = inflater.inflate(R.layout.item_match_result_data_statistics, parent, false);
                return new StatisticsVH(v9);
            case TYPE_STATISTICS1:
                View v10 = inflater.inflate(R.layout.item_match_result_data_statistics1, parent, false);
                return new StatisticsVH1(v10);
            case TYPE_MATCH_INFO:
                View v11 = inflater.inflate(R.layout.item_match_result_match_info, parent, false);
                return new MatchInfoVH(v11);
            case TYPE_ERROR:
                View v12 = inflater.inflate(R.layout.item_match_result_error, parent, false);
                return new SimpleVH(v12);
            case TYPE_SPACE:
                View v13 = inflater.inflate(R.layout.item_match_result_space, parent, false);
                return new SimpleVH(v13);
            // Covers -1 and any other unlisted type.
            default: return new EmptyViewHolder(getContext());
        }
    }

    /**
     * Tests the holder's class in turn and casts the item at the holder's adapter position to the
     * model that getItemViewType paired with that holder type; each branch returns when done, and
     * holders matching no branch are left as inflated.
     */
    public void bindViewHolderContent(com.aspsine.irecyclerview.IViewHolder holder, int position, View.OnClickListener listener) {

        if (holder == null) return;
        int pos = holder.getIAdapterPosition();

        if (holder instanceof StatisticsVH) { // 绑定统计数据item
            StatisticsVH vh = (StatisticsVH) holder;

            MatchEvent.DataBean dataBean = (MatchEvent.DataBean) getItem(pos);

            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            float home = NumberUtils.parseFloat(dataBean.getHome());
            float away = NumberUtils.parseFloat(dataBean.getAway());

            // Both bars get the same maximum, the sum of the parsed home and away values, so
            // parsed values 6 and 4 give a maximum of 10 for each bar.
            float maxProgress = home + away;

            vh.homePv.setMaxProgress(maxProgress);
            vh.awayPv.setMaxProgress(maxProgress);

            // 已绑定过或首个可见项为2时直接设置进度，否则播放动画
            if (animatedPositions.get(pos, false) ||  firstVisibleItemPosition == 2) {
                animatedPositions.put(pos, true);

                vh.homePv.setProgress(dataBean.getHome());
                vh.awayPv.setProgress(dataBean.getAway());
            } else {
                // Recorded before the animation starts, so the next bind of this position sets the
                // values directly even if the animation has not finished.
                animatedPositions.put(pos, true);

                vh.homePv.animateToProgressText(dataBean.getHome());
                vh.awayPv.animateToProgressText(dataBean.getAway());
            }

            // The labels show the raw strings, separate from the parsed values used for the bars'
            // maximum.
            vh.nameTv.setText(dataBean.getName());
            vh.homeTv.setText(dataBean.getHome());
            vh.awayTv.setText(dataBean.getAway());

            return;
        }

        if (holder instanceof TitleVH) {
            TitleVH vh = (TitleVH) holder;

            // TitleVH rows are bound only from MatchEventTitle items; the cast throws
            // ClassCastException for any other item.
            MatchEventTitle title = (MatchEventTitle) getItem(pos);

            vh.titleTv.setText(title.getTitle());
            // The icon goes on the left of the text; the zeros leave the other three sides without
            // a drawable.
            vh.titleTv.setCompoundDrawablesWithIntrinsicBounds(title.getIconRes(), 0, 0, 0);
            // GONE rather than INVISIBLE, so titles that are not expandable take no space for the
            // top view.
            vh.topView.setVisibility(title.isExpandable() ? View.VISIBLE : View.GONE);

            return;
        }

        if (holder instanceof StatisticsVH1) { // 绑定统计数据item
            StatisticsVH1 vh = (StatisticsVH1) holder;

            MatchEvent.DataBean dataBean = (MatchEvent.DataBean) getItem(pos);

            vh.nameTv.setText(dataBean.getName());
            vh.homeTv.setText(dataBean.getHome());
            vh.awayTv.setText(dataBean.getAway());
            // Each side is hidden when its value is null or empty.
            vh.homeTv.setVisibility(TextUtils.isEmpty(dataBean.getHome()) ? View.GONE : View.VISIBLE);
            vh.awayTv.setVisibility(TextUtils.isEmpty(dataBean.getAway()) ? View.GONE : View.VISIBLE);

            return;
        }

        if (holder instanceof MatchInfoVH) { // 绑定比赛信息
            MatchInfoVH vh = (MatchInfoVH) holder;

            MatchInfo.DataBean dataBean = (MatchInfo.DataBean) getItem(pos);

            // Each line is a fixed label plus one field through %s, so a null field shows as the
            // text null.
            vh.weatherTv.setText(String.format("赛场情况：%s", dataBean.getWeather()));
            vh.personNumTv.setText(String.format("现场观众：%s", dataBean.getCapacity()));
            vh.addressTv.setText(String.format("现场名称：%s", dataBean.getStadium()));
            vh.timeTv.setText(String.format("当地时间：%s",  dataBean.getLocaltime()));
            vh.refereeTv.setText(String.format("主裁判    ：%s", dataBean.getReferee()));

            return;
        }

        if (holder instanceof SingleVH) {
            SingleVH vh = (SingleVH) holder;

            // Only the first player in the list is shown.
            MatchingEvent.DataBean.EventsBean eventsBean = (MatchingEvent.DataBean.EventsBean) getItem(pos);
            List<MatchingEvent.DataBean.EventsBean.EventPlayerListBean> eventPlayerList = eventsBean.getEventPlayerList();

            // With a null or empty player list the three text views are not updated and keep
            // whatever text the layout or an earlier bind left.
            if (eventPlayerList != null && !eventPlayerList.isEmpty()) {
                MatchingEvent.DataBean.EventsBean.EventPlayerListBean playerListBean = eventPlayerList.get(0);

                vh.nameTv.setText(playerListBean.getPlayerName());
                vh.eventTv.setText(playerListBean.getTypeName());
                // The time gets a trailing apostrophe, e.g. "45" becomes 45'.
                vh.timeTv.setText(String.format("%s'", eventsBean.getTime()));
            }

            // Icon visibility is set on every bind, so a recycled holder does not keep an earlier
            // event's image visible when this event has none.
            boolean hasEventImg = !TextUtils.isEmpty(eventsBean.getEventImg());

            vh.eventIv.setVisibility(hasEventImg ? View.VISIBLE : View.GONE);

            if (hasEventImg) {
                // Loaded through Glide as a bitmap, using the adapter's context.
                Glide.with(getContext())
                        .load(eventsBean.getEventImg())
                        .asBitmap()
                        .into(vh.eventIv);
            }

            return;
        }

        if (holder instanceof MultiVH) {
            MultiVH vh = (MultiVH) holder;

            MatchingEvent.DataBean.EventsBean eventsBean = (MatchingEvent.DataBean.EventsBean) getItem(pos);
            List<MatchingEvent.DataBean.EventsBean.EventPlayerListBean> eventPlayerList = eventsBean.getEventPlayerList();

            // Two-player events need at least two entries; with fewer, the text views keep their
            // previous content.
            if (eventPlayerList != null && eventPlayerList.size() > 1) {

                MatchingEvent.DataBean.EventsBean.EventPlayerListBean playerListBean1 = eventPlayerList.get(0);
                MatchingEvent.DataBean.EventsBean.EventPlayerListBean playerListBean2 = eventPlayerList.get(1);

                // The first player's name goes to nameTv and the second player's name to eventTv,
                // not an event type name.
                vh.nameTv.setText(playerListBean1.getPlayerName());
                vh.eventTv.setText(playerListBean2.getPlayerName());
                vh.timeTv.setText(String.format("%s'", eventsBean.getTime()));
            }

            return;
        }
    }

    /**
     * Section title row: a title with a left icon, and a top view shown only for expandable
     * titles.
     */
    public static class TitleVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.top_view)
        View topView;

        public TitleVH(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the @BindView fields from itemView and throws if a required
            // id is absent.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SimpleVH extends com.aspsine.irecyclerview.IViewHolder {

        public SimpleVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one-player events on either side; eventIv shows the event icon when the item has
     * one.
     */
    public static class SingleVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.event_tv)
        TextView eventTv;

        @BindView(R.id.event_iv)
        ImageView eventIv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        public SingleVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for typeId 102 events on either side; unlike SingleVH it has no icon view.
     */
    public static class MultiVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.event_tv)
        TextView eventTv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        public MultiVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for statistics drawn with two progress bars; binding it needs the adapter's layout
     * manager.
     */
    public static class StatisticsVH extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.home_pv)
        ProgressView homePv;
        @BindView(R.id.away_pv)
        ProgressView awayPv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.home_tv)
        TextView homeTv;
        @BindView(R.id.away_tv)
        TextView awayTv;

        public StatisticsVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for statistics shown as text only, used when a side is "*" or the item type is 1.
     */
    public static class StatisticsVH1 extends com.aspsine.irecyclerview.IViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.home_tv)
        TextView homeTv;
        @BindView(R.id.away_tv)
        TextView awayTv;

        public StatisticsVH1(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the match details block; each text view gets a label and one field of
     * MatchInfo.DataBean.
     */
    public static class MatchInfoVH extends com.aspsine.irecyclerview.IViewHolder {
        @BindView(R.id.weather_tv)
        TextView weatherTv;
        @BindView(R.id.person_num_tv)
        TextView personNumTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.referee_tv)
        TextView refereeTv;

        public MatchInfoVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Renders a mixed Object list in a RecyclerView as four kinds of row. getItemViewType picks the
 * kind from the item: GradeEntity gives a grade row, String gives a title row, and
 * WinCurMessagesEntity gives a not-bought row when its status is 0 and a message row otherwise.
 * onCreateViewHolder inflates the matching layout, and bindViewHolder chooses by holder class,
 * casts the item back and fills the views. The adapter is its own item click listener: tapping
 * look on a not-bought row sets the entity's status to 2 and rebinds the row, which then shows as
 * a message row.
 */
package com.lansator.sportsapp.biz.realwin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.recommend.GradeEntity;
import com.lansator.sportsapp.model.recommend.WinCurMessagesEntity;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.FinancialMenuCircleText;

import java.util.List;

/**
 * 个人致胜三部曲item
 */

public class RealWinThreeAdapter extends SimpleListAdapter<RecyclerView.ViewHolder,Object> implements SimpleListAdapter.OnItemClickListener<RecyclerView.ViewHolder,Object>{
    /**
     * View type codes; each one getItemViewType returns needs a case in onCreateViewHolder, and
     * the holder class created there decides the branch in bindViewHolder.
     */
    private static final int TYPE_GRADE = 1;//个人成绩
    private static final int TYPE_MESSAGE = 2;//当前推荐
    private static final int TYPE_TITLE = 3;
    private static final int TYPE_NOT_BUY = 4;//我还没有查看的未付费项目
    /**
     * Maps a complete flag to a drawable, with 0 meaning none.
     */
    private SparseIntArray completeIcons;
    /**
     * Maps result2 codes 1 to 5 to outcome icons; 0 and unmapped codes give 0.
     */
    private SparseIntArray resultIcons;

    /**
     * Holder for a not-bought entry; lookTv is the only view given a click handler.
     */
    static class NotBuyVH extends IViewHolder {
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.match_time_tv)
        TextView matchTimeTv;
        @BindView(R.id.times_tv)
        TextView timesTv;
        @BindView(R.id.look_tv)
        TextView lookTv;
        public NotBuyVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class TitleVH extends IViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        public TitleVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a GradeEntity row, with three counts in FinancialMenuCircleText views plus the
     * completion icon.
     */
    public static class GradeVH extends IViewHolder {

        @BindView(R.id.success_count_tv)
        FinancialMenuCircleText successCountTv;
        @BindView(R.id.failure_count_tv)
        FinancialMenuCircleText failureCountTv;
        @BindView(R.id.real_success_tv)
        FinancialMenuCircleText realSuccessTv;
        @BindView(R.id.complete_iv)
        ImageView completeIv;

        @BindView(R.id.times_tv)
        TextView timesTv;

        public GradeVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a WinCurMessagesEntity whose status is not 0.
     */
    static class WinMessageVH extends IViewHolder {
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.recommend_tv)
        TextView recommendTv;
        @BindView(R.id.analysis_tv)
        TextView analysisTv;
        @BindView(R.id.iv_win)
        ImageView ivWin;

        public WinMessageVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RealWinThreeAdapter(Context context) {
        super(context);
        // Registers itself so that clicks routed through itemClickListener reach onItemClick
        // below.
        setItemClickListener(this);
        completeIcons = new SparseIntArray();
        // Key 0 is stored as 0, the same as the lookup default, so every flag other than 1 shows
        // no icon.
        completeIcons.put(0, 0);
        completeIcons.put(1, R.drawable.done_icon);

        resultIcons = new SparseIntArray();
        resultIcons.put(0, 0);
        resultIcons.put(1, R.drawable.icon_referral_win);
        resultIcons.put(2, R.drawable.icon_referral_winpart);
        resultIcons.put(3, R.drawable.icon_referral_lost);
        resultIcons.put(4, R.drawable.icon_referral_lostpart);
        resultIcons.put(5, R.drawable.icon_referral_flat);
    }


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, View.OnClickListener itemClickListener) {
        // The holder is matched by class, so the item at position must be the type getItemViewType
        // chose for it, or the cast throws ClassCastException.
        if (holder != null && holder instanceof GradeVH) {
            GradeEntity gradeEntity = (GradeEntity) getItem(position);
            GradeVH realWinVH = (GradeVH) holder;
            realWinVH.successCountTv.setText(gradeEntity.getWin());
            realWinVH.failureCountTv.setText(gradeEntity.getLose());
            realWinVH.realSuccessTv.setText(gradeEntity.getJing());
            // The complete value goes through NumberUtil.toIntString and then Integer.parseInt,
            // which throws NumberFormatException if the string is not an integer; a parsed 1 gives
            // done_icon, and 7 gives 0.
            int iconResId = completeIcons.get(Integer.parseInt(NumberUtil.toIntString(gradeEntity.getComplete())), 0);
            realWinVH.completeIv.setImageResource(iconResId);
        } else if (holder != null && holder instanceof WinMessageVH) {
            WinCurMessagesEntity recommendData = (WinCurMessagesEntity) getItem(position);
            WinMessageVH recommendViewHolder = (WinMessageVH) holder;
            recommendViewHolder.productNameTv.setText(recommendData.getProductName());
            recommendViewHolder.titleTv.setText(recommendData.getMatch());
            recommendViewHolder.timeTv.setText(recommendData.getMatchTimeShort());
            recommendViewHolder.recommendTv.setText(recommendData.getTjInfo());
            recommendViewHolder.analysisTv.setText(recommendData.getContent());
            // setImageResource(0) clears the icon, which is what happens for any result2 outside 1
            // to 5.
            recommendViewHolder.ivWin.setImageResource(resultIcons.get(recommendData.getResult2(), 0));
        } else if (holder != null && holder instanceof TitleVH) {
            String title = (String) getItem(position);
            TitleVH titleVH = (TitleVH) holder;
            titleVH.titleTv.setText(title);
        } else if(holder!=null && holder instanceof NotBuyVH){
            WinCurMessagesEntity entity = (WinCurMessagesEntity) getItem(position);
            NotBuyVH notBuyVH=(NotBuyVH)holder;
            List<WinCurMessagesEntity.MatchListEntity> matchList = entity.getMatchList();
            String startTime;
            // With a non-empty match list only the first match's start time follows "开赛:"; without
            // one, matchTimeShort is used.
            if(matchList!=null && !matchList.isEmpty()){
                startTime = matchList.get(0).getStartTime();
            } else {
                startTime=entity.getMatchTimeShort();
            }
            notBuyVH.productNameTv.setText(entity.getProductName());
            notBuyVH.matchTimeTv.setText(String.format("开赛:%s", startTime));
            notBuyVH.timesTv.setText(entity.getMatch());
            // Clicks on the look button go to the item click listener, which ends in
            // onItemClick.
            notBuyVH.lookTv.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null item or an unknown class gives -1, for which onCreateViewHolder creates no holder
        // and returns null.
        Object obj = getItem(position);
        if (obj == null) return -1;

        if (obj instanceof GradeEntity) {
            return TYPE_GRADE;
        } else if (obj instanceof WinCurMessagesEntity) {
            WinCurMessagesEntity entity = (WinCurMessagesEntity) obj;
            // Status 0 is the only not-bought value; the status 2 set by onItemClick, or any other
            // value, gives a message row.
            if(entity.getStatus()==0){//未付费
                return TYPE_NOT_BUY;
            }
            return TYPE_MESSAGE;
        } else if (obj instanceof String) {
            return TYPE_TITLE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // inflater is the field inherited from SimpleListAdapter.
        LayoutInflater inflater = this.inflater;
        View view;
        switch (viewType) {
            case TYPE_GRADE:
                view = inflater.inflate(R.layout.real_win_three_progress_item, parent, false);
                holder = new GradeVH(view);
                break;
            case TYPE_MESSAGE:
                view = inflater.inflate(R.layout.item_financial_menu_recommend, parent, false);
                holder = new WinMessageVH(view);
                break;
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.real_win_three_title_item, parent, false);
                holder = new TitleVH(view);
                break;
            case TYPE_NOT_BUY:
                view = inflater.inflate(R.layout.item_real_win_look, parent, false);
                holder = new NotBuyVH(view);
                break;
        }
        return holder;
    }

    @Override
    public void onItemClick(View childView, RecyclerView.ViewHolder item, SimpleListAdapter<RecyclerView.ViewHolder, Object> helper) {
        // Only look_tv clicks from a NotBuyVH are handled; other views are ignored.
        int viewId = childView.getId();
        if(viewId==R.id.look_tv){
            if(item instanceof NotBuyVH){//更新状态并刷新该项
                NotBuyVH holder = (NotBuyVH) item;
                // getIAdapterPosition is used as the index into getItem, and the same index is
                // passed to notifyItemChanged.
                int position = holder.getIAdapterPosition();
                WinCurMessagesEntity obj = (WinCurMessagesEntity) getItem(position);
                obj.setStatus(2);
                // The rebind calls getItemViewType again, which now returns TYPE_MESSAGE, so the
                // row is bound with a WinMessageVH and the message layout.
                notifyItemChanged(position);
            }
        }
    }
}

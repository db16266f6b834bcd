/*
 * Row delegate for product entries with status 1 or 2. It shows the content, the match date, a
 * nested match list, a score or a win marker, and media and lottery buttons. Each click is wired
 * to a small listener class that holds this adapter and the bound item. One ValueAnimator over the
 * audio frames and the holder field are shared across all rows. When the tracked holder is
 * rebound, the animation and the VideoPlayerCore player are stopped and the row is reset to idle.
 * buildTruncatedText wraps a string to a TextView's width and ends it with a red, underlined
 * "查看更多" label.
 */
package com.lansator.bst.biz.product.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchListAdapter;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.MyListView;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 详情未购买状态下的adapter
 */

public class ProductDetailNoBuyAdapter extends BaseItemDelegate<BstProductInfoItem, ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder> {

    /**
     * Created once in the constructor and shared by every row. It produces frame indexes 0 to 3,
     * one per entry in audioAnimFrames.
     */
    ValueAnimator audioAnimator;
    int[] audioAnimFrames = new int[]{R.drawable.icon_question_audio_anim1, R.drawable.icon_question_audio_anim2, R.drawable.icon_question_audio_anim3, R.drawable.icon_question_audio_anim4};
    String remark;
    String subtitle;
    Context context;
    /**
     * The holder whose audio is active. onBindViewHolder compares it by identity to decide whether
     * to stop playback.
     */
    ProductDetailNOBuyHolder holder;

    public ProductDetailNoBuyAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        // ofInt(0, length - 1) is ofInt(0, 3) for the four frames, so each value is a valid index
        // into audioAnimFrames.
        audioAnimator = ValueAnimator.ofInt(0, audioAnimFrames.length - 1);

    }


    /**
     * Receives item actions. It is null until setCallback is called.
     */
    ItemCallback callback;

    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }


    @Override
    public ProductDetailNOBuyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.item_okbuy_productinfo, viewGroup, false);

        return new ProductDetailNOBuyHolder(view);

    }

    @Override
    public void onBindViewHolder(List<?> items, BstProductInfoItem mItem, RecyclerView.Adapter adapter, final ProductDetailNOBuyHolder holder, int position) {
        holder.mLinearLayout.setOnClickListener(new ProductDetailNoBuyClickListener(this, mItem));
        holder.mReviewTv.setVisibility(mItem.isShowReview() ? View.VISIBLE : View.GONE);
        // buy_img shows only for status 1. Status 2 rows hide it.
        holder.buy_img.setVisibility(mItem.getStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.guessTv.setVisibility(mItem.isCanBet() ? View.VISIBLE : View.GONE);

        holder.share_tv.setVisibility(View.GONE);
        holder.share_tv.setOnClickListener(new NoBuyShareListener(this));

        // Both the video and the audio layouts depend on media type 1, so they show or hide
        // together.
        holder.layout_video.setVisibility(mItem.getMediaType() == 1 ? View.VISIBLE : View.GONE);
        holder.layout_audio.setVisibility(mItem.getMediaType() == 1 ? View.VISIBLE : View.GONE);
        // A recycled holder starts idle. If it was the playing row, its playback ends here.
        if (this.holder == holder) {
            audioAnimator.cancel();
            VideoPlayerCore.getInstance().stop();
        }
        // Every bind returns the audio controls to idle: start button visible, stop button and
        // animation hidden, and the image set to the last frame.
        holder.audio_start.setVisibility(View.VISIBLE);
        holder.audio_stop.setVisibility(View.INVISIBLE);
        holder.view_audio_show.setVisibility(View.INVISIBLE);
        holder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);

        // The lottery button shows only when the item has a non-empty lottery URL.
        holder.go_lottery_tv.setVisibility(TextUtils.isEmpty(mItem.getLotteryUrl())? View.GONE : View.VISIBLE);
        holder.go_lottery_tv.setOnClickListener(new LotteryBookingClickListener(this, mItem));

        holder.layout_audio.setOnClickListener(new AudioToggleClickListener(this, holder, mItem));
        holder.layout_video.setOnClickListener(new PlayVideoClickListener(this, holder, mItem));
        // Wrapping the tag list in commas lets each entry be matched after a comma: tags "3,10"
        // become ",3,10," and contain ",10". Only the leading comma is checked, so a tag that
        // merely starts with 10 or 13 also matches.
        String isTagString = "," + mItem.getTag() + ",";
        if (isTagString.contains(",10") || isTagString.contains(",13")) {

            double profitScore = mItem.getProfitScore();
            String profitScoreStr = LoginChecker.formatNumber(profitScore);
            // Any nonzero score, such as 0.5, shows the view.
            holder.score_tv.setVisibility(profitScore == 0 ? View.GONE : View.VISIBLE);
            holder.score_tv.setText(profitScoreStr + "分");

            holder.score_tv.setSelected(mItem.IsProfitScoreBgColor());
            // INVISIBLE rather than GONE keeps the win icon's space, so the layout does not shift
            // between the two branches.
            holder.iv_win.setVisibility(View.INVISIBLE);

        } else {
            boolean isWeight = false;
            // Results "1" and "2" show the win icon. Any other result hides it.
            if (mItem.getResult().equals("1") || mItem.getResult().equals("2")) {
                isWeight = true;
            } else {
                isWeight = false;
            }

            holder.iv_win.setVisibility(isWeight ? View.VISIBLE : View.GONE);
            // The score view keeps its space while hidden here.
            holder.score_tv.setVisibility(View.INVISIBLE);
        }

        holder.tv_title_date.setText(mItem.getMatchTime());

        MatchListAdapter adapter1;
        List<BstProductInfoItem.MatchListModel> matchList = mItem.getMatchList();
        // A null or empty match list clears the adapter, so the previous row's matches do not stay
        // on a recycled holder.
        if (matchList != null && matchList.size() > 0) {
            // powerType must be an integer string or parseInt throws. Types 10, 11 and 3 get
            // compact mode, so "11" is compact and "5" is not.
            if (Integer.parseInt(mItem.getPowerType()) == 10 || Integer.parseInt(mItem.getPowerType()) == 11 || Integer.parseInt(mItem.getPowerType()) == 3) {
                adapter1 = new MatchListAdapter(context, matchList);
                adapter1.setCompactMode(true);
                holder.listview.setAdapter(adapter1);
            } else {
                adapter1 = new MatchListAdapter(context, matchList);
                holder.listview.setAdapter(adapter1);
            }
        } else {
            holder.listview.setAdapter(null);
        }
        holder.listview.setOnItemClickListener(new AnalysisItemClickListener(this, mItem));
        // The recommendation info and the content are joined with a tab.
        holder.tv_content.setText(mItem.getTjInfo() + "\t" + mItem.getContent());
        holder.guessTv.setOnClickListener(new ItemActionClickListener(this, mItem));
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // Status 1 and 2 rows come here. Status 0 rows are left to the buy and member delegates.
        return items instanceof BstProductInfoItem && (((BstProductInfoItem) items).getStatus() == 1
                || ((BstProductInfoItem) items).getStatus() == 2);
    }



    /**
     * Implemented by the owner to receive actions on a row's item.
     */
    interface ItemCallback {
        void onItemAction(BstProductInfoItem item);
    }

    /**
     * Builds the text by measuring characters with the view's own Paint. It relies on the
     * TextView's current width, so it needs a laid-out view. With width 0, every character
     * overflows, and the loop yields three empty lines.
     */
    private SpannableStringBuilder buildTruncatedText(TextView textView, String src) {
        Paint paint = textView.getPaint();
        // The usable width excludes the left and right padding.
        float textViewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        StringBuilder builder = new StringBuilder();
        // 字符个数不足一行
        if (paint.measureText(src) <= textViewWidth) {
            builder.append(src);
        } else {
            float sum = 0.0f;
            int lineNumber = 0;
            // The width of each character is added to a running sum. When a character would
            // overflow the line, a newline is added and the sum resets. At most three newlines are
            // added, and characters after the third overflow are dropped.
            for (int i = 0; i != src.length(); i++) {
                char c = src.charAt(i);
                sum += paint.measureText(String.valueOf(c));
                if (lineNumber < 3) { // 行数不足三行
                    if (sum <= textViewWidth) { // 一行未满
                        builder.append(c);
                    } else // 一行 或 以上已满
                    {
                        lineNumber += 1;
                        builder.append("\n");
                        sum = 0.0f;
                        // Stepping i back retries the overflowing character on the new line.
                        // Without it, that character would be lost.
                        i--;
                    }
                }
            }
        }
        int length = 0;
        try {
            // This counts UTF-8 bytes, not characters: 4 characters at 3 bytes each give 12. So 12
            // characters of the text are replaced by the 4-character label. A 30-character result
            // keeps its first 18 characters and then adds 查看更多, for 22 in all.
            length = "查看更多".getBytes("utf-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Text of 12 characters or fewer is left without the label.
        if (builder.toString().length() > length) {
            builder.replace(builder.length() - length, builder.length(), "查看更多");
        }
        String str = builder.toString();
        SpannableStringBuilder builder1 = new SpannableStringBuilder(str);
        // The span always covers the last four characters. After a replace that is exactly the
        // label. For short text that skipped the replace, it is the text's own final four
        // characters, so a 10-character string has characters 7 to 10 red and underlined.
        if (str.length() - 4 > 0) {
            //前景色
            builder1.setSpan(new ForegroundColorSpan(Color.RED),
                    str.length() - 4, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //下划线
            builder1.setSpan(new UnderlineSpan(),
                    str.length() - 4, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder1;
    }

    /**
     * Holds the row's views, bound by ButterKnife in the constructor. Two fields are bound by
     * numeric resource ID instead of R.id names.
     */
    static class ProductDetailNOBuyHolder extends RecyclerView.ViewHolder {

        @BindView(2131431420)
        LinearLayout mLinearLayout;
        @BindView(2131431335)
        TextView mReviewTv;
        @BindView(R.id.guess_tv)
        TextView guessTv;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.listview)
        MyListView listview;
        @BindView(R.id.tv_title_date)
        TextView tv_title_date;
        @BindView(R.id.buy_img)
        ImageView buy_img;
        @BindView(R.id.image_yp2)
        ImageView iage_yp2;
        @BindView(R.id.iv_win)
        ImageView iv_win;
        @BindView(R.id.score_tv)
        TextView score_tv;
        @BindView(R.id.share_tv)
        TextView share_tv;

        @BindView(R.id.layout_video)
        RelativeLayout layout_video;
        @BindView(R.id.show_vide_image)
        ImageView show_vide_image;

        @BindView(R.id.view_audio_show)
        LinearLayout view_audio_show;
        @BindView(R.id.layout_audio)
        RelativeLayout layout_audio;

        @BindView(R.id.audio_start)
        LinearLayout audio_start;
        @BindView(R.id.audio_stop)
        LinearLayout audio_stop;
        @BindView(R.id.audio_tv)
        TextView audio_tv;
        @BindView(R.id.go_lottery_tv)
        TextView go_lottery_tv;

        public ProductDetailNOBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

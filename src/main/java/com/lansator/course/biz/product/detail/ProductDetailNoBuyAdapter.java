/*
 * Renders product-detail rows whose item status is 1 or 2 inside a delegate-based RecyclerView
 * adapter, and drives inline audio playback for them. onCreateViewHolder inflates a row, and
 * onBindViewHolder casts it and hands it to bindItem, which sets visibility, text, the match list
 * and click handlers from one BstProductInfoItem. Audio state is shared by all rows: currentHolder
 * marks the row last tapped for audio, and one ValueAnimator plus the AudioPlayer singleton serve
 * every row, so starting one row first resets the previous one. Guess taps are forwarded to an
 * optional GuessClickListener set by the host.
 */
package com.lansator.course.biz.product.detail;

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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.product.MatchListAdapter;
import com.lansator.course.common.media.AudioPlayer;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.course.common.playVideo.PlayVideoActivity;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.course.widget.listView.MyListView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ProductDetailNoBuyAdapter extends BaseItemDelegate {
    String audioUrl;
    String videoUrl;
    Context context;
    /**
     * Four frames of the playing-audio icon. audioAnimator's values 0 to 3 index into this array,
     * so its length and the animator's range must match.
     */
    int[] animFrames = new int[]{R.drawable.icon_question_audio_anim1
            , R.drawable.icon_question_audio_anim2
            , R.drawable.icon_question_audio_anim3
            , R.drawable.icon_question_audio_anim4};
    /**
     * The row whose audio control was last tapped, null until the first audio tap. The playback
     * callbacks read it when they fire, not when they were registered.
     */
    ProductDetailNOBuyHolder currentHolder;
    /**
     * One animator for all rows, so starting or cancelling it affects whichever row currentHolder
     * points at.
     */
    ValueAnimator audioAnimator;
    private GuessClickListener guessClickListener;

    /**
     * Lets the host react to a tap on a row's guess button, and receives that row's item.
     */
    interface GuessClickListener {
        void onGuessClick(BstProductInfoItem item);
    }

    public void setGuessClickListener(GuessClickListener guessClickListener) {
        this.guessClickListener = guessClickListener;
    }

    /**
     * Builds the frame animator over 0 to 3. Its duration, repeat count and update listener are
     * set each time audio starts in bindItem.
     */
    public ProductDetailNoBuyAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.audioAnimator = ValueAnimator.ofInt(0, 3);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List datas, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder vh, int position) {
        ProductDetailNOBuyHolder holder = (ProductDetailNOBuyHolder) vh;
        bindItem(datas, (BstProductInfoItem) item, adapter, holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only items with status 1 or 2 are claimed here. Within those, status 1 also shows
        // buy_img in bindItem.
        return (item instanceof BstProductInfoItem) && ((((BstProductInfoItem) item).getStatus() == 1) ||
                (((BstProductInfoItem) item).getStatus() == 2));
    }

    public ProductDetailNOBuyHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated against parent but not attached to it, because RecyclerView adds the row
        // itself.
        View v = inflater.inflate(R.layout.item_okbuy_productinfo, parent, false);
        return new ProductDetailNOBuyHolder(v);
    }

    /**
     * Runs on every bind, including for recycled holders, so each view's visibility and each
     * listener is set here instead of relying on what the holder showed before.
     */
    public void bindItem(List<?> items, final BstProductInfoItem item, RecyclerView.Adapter adapter, final ProductDetailNOBuyHolder holder, int position) {
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(AnalysisDetailActivity.createIntent(context, String.valueOf(item.getMessageId())));
            }
        });
        // buy_img shows only for status 1, and status 2 rows hide it.
        holder.buy_img.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.guessTv.setVisibility(item.isCanBet() ? View.VISIBLE : View.GONE);
        // 分享控制
        holder.share_tv.setVisibility(View.GONE);
        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //音频视频层可见控制
        holder.layout_video.setVisibility(item.getMediaType() == 1 ? View.VISIBLE : View.GONE);
        holder.layout_audio.setVisibility(item.getMediaType() == 1 ? View.VISIBLE : View.GONE);
        // A recycled holder starts idle. If it was the playing row, its playback ends here.
        if (currentHolder == holder) {
            audioAnimator.cancel();
            AudioPlayer.getInstance().stop();
        }
        // Idle audio state: the start control is shown, the stop control and the playing indicator
        // are hidden, and the icon rests on its last frame.
        holder.audio_start.setVisibility(View.VISIBLE);
        holder.audio_stop.setVisibility(View.INVISIBLE);
        holder.view_audio_show.setVisibility(View.INVISIBLE);
        holder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);
        //去彩票预约控制
        holder.go_lottery_tv.setVisibility(!TextUtils.isEmpty(item.getLotteryUrl()) ? View.VISIBLE : View.GONE);
        holder.go_lottery_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(CommonWebActivity.newIntent(context, item.getLotteryUrl(), "彩票预约"));
            }
        });

        //音频事件监听
        holder.layout_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping a different row resets the old row's controls. The shared player is
                // stopped below before the new URL plays.
                if (currentHolder != null && currentHolder != holder) {
                    audioAnimator.cancel();

                    currentHolder.audio_start.setVisibility(View.VISIBLE);
                    currentHolder.audio_stop.setVisibility(View.INVISIBLE);
                    currentHolder.view_audio_show.setVisibility(View.INVISIBLE);
                }

                currentHolder = holder;

                // Play state is read from the controls' visibility: start shown and stop hidden
                // means idle, so this tap starts playback, and any other state stops it.
                if ((currentHolder.audio_start.getVisibility() == View.VISIBLE)
                        && (currentHolder.audio_stop.getVisibility() == View.INVISIBLE)) {
                    currentHolder.audio_start.setVisibility(View.INVISIBLE);
                    currentHolder.audio_stop.setVisibility(View.VISIBLE);
                    currentHolder.view_audio_show.setVisibility(View.VISIBLE);
                    //开始播放
                    AudioPlayer audioPlayer = AudioPlayer.getInstance();
                    // Stops any earlier stream on the singleton before play, so only one audio
                    // source runs at a time.
                    audioPlayer.stop();
                    audioPlayer.play(item.getAudioUrl());
                    // Runs from 0 to 3 over 1000 ms and repeats without end, so the icon cycles
                    // through its frames about once a second.
                    audioAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    audioAnimator.setDuration(1000);
                    // Clears the previous play's frame listener so listeners don't pile up across
                    // taps.
                    audioAnimator.removeAllUpdateListeners();
                    audioAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int index = (int) valueAnimator.getAnimatedValue();
                            currentHolder.show_vide_image.setImageResource(animFrames[index]);
                        }
                    });
                    //音频播放完成监听
                    audioPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(IMediaPlayer iMediaPlayer) {
                            audioAnimator.cancel();
                            currentHolder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);
                            currentHolder.audio_start.setVisibility(View.VISIBLE);
                            currentHolder.audio_stop.setVisibility(View.INVISIBLE);
                            currentHolder.view_audio_show.setVisibility(View.INVISIBLE);
                        }
                    });
                    //音频播放出错处理
                    audioPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                            audioAnimator.cancel();
                            ToastHelper.getInstance(context).show("音频播放错误");
                            currentHolder.show_vide_image.setImageResource(R.drawable.icon_question_audio_anim4);
                            currentHolder.audio_start.setVisibility(View.VISIBLE);
                            currentHolder.audio_stop.setVisibility(View.INVISIBLE);
                            currentHolder.view_audio_show.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    });
                    //音频播放准备
                    audioPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(IMediaPlayer iMediaPlayer) {
                            audioAnimator.start();
                        }
                    });
                } else {
                    currentHolder.audio_start.setVisibility(View.VISIBLE);
                    currentHolder.audio_stop.setVisibility(View.INVISIBLE);
                    currentHolder.view_audio_show.setVisibility(View.INVISIBLE);
                    //停止播放
                    AudioPlayer.getInstance().stop();
                    audioAnimator.cancel();
                }
            }
        });
        //视频事件监听
        holder.layout_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the video resets the previous row's audio controls and stops audio, but
                // currentHolder itself is left unchanged.
                if (currentHolder != null && currentHolder != holder) {
                    currentHolder.audio_start.setVisibility(View.VISIBLE);
                    currentHolder.audio_stop.setVisibility(View.INVISIBLE);
                    currentHolder.view_audio_show.setVisibility(View.INVISIBLE);
                }
                //停止播放音频
                AudioPlayer.getInstance().stop();

                //播放视频
                context.startActivity(PlayVideoActivity.createIntent(context, item.getAudioUrl()));
            }
        });


        // Wrapping the tag in commas lets a code be matched at the start of any comma-separated
        // entry. For example, tag "3,10" becomes ",3,10,", which contains ",10".
        String cTag = "," + item.getTag() + ",";
        // 盈利分数或者是总结果的样式
        if (cTag.contains(",10") || cTag.contains(",13")) {
            double score = item.getProfitScore();
            BigDecimal bigDecimal = BigDecimal.valueOf(score);
            // Drops trailing zeros without scientific notation: 2.50 shows as "2.5" and 3.0 as
            // "3".
            String plainString = bigDecimal.stripTrailingZeros().toPlainString();
            // Any nonzero score, such as 0.5, shows the view.
            holder.score_tv.setVisibility(score != 0 ? View.VISIBLE : View.GONE);
            holder.score_tv.setText(plainString + "分");
            // The selected state lets the background drawable switch color according to
            // IsProfitScoreBgColor.
            holder.score_tv.setSelected(item.IsProfitScoreBgColor());
            holder.iv_win.setVisibility(View.INVISIBLE);

        } else {
            // 比赛结果
            boolean showWin = item.getResult().equals("1") || item.getResult().equals("2");
            // A result of "1" or "2" shows the win mark, and any other value hides it.
            holder.iv_win.setVisibility(showWin ? View.VISIBLE : View.GONE);
            holder.score_tv.setVisibility(View.INVISIBLE);
        }


        holder.tv_title_date.setText(item.getMatchTime());
        List<BstProductInfoItem.MatchListModel> mList = item.getMatchList();
        // When the match list is null or empty, the adapter is cleared, so this recycled holder
        // shows no earlier matches.
        if ((mList != null) && (mList.size() > 0)) {
            MatchListAdapter mAdapter;
            // getPowerType is parsed as an int, so a non-numeric value throws
            // NumberFormatException. Types 10, 11 and 3 use the styled constructor.
            if ((Integer.parseInt(item.getPowerType()) == 10) || (Integer.parseInt(item.getPowerType()) == 11) || (Integer.parseInt(item.getPowerType()) == 3)) {
                // The power-type style of sportsapp's MatchListAdapter is picked by power type "3".
                mAdapter = new MatchListAdapter(context, "3", R.layout.activity_bst_product_match_listitem, mList);
            } else {
                mAdapter = new MatchListAdapter(context, R.layout.activity_bst_product_match_listitem, mList);
            }
            holder.listview.setAdapter(mAdapter);
        } else {
            holder.listview.setAdapter(null);
        }

        // Tapping any match row opens the same analysis page as tapping rl_ydmsg, and the position
        // is ignored.
        holder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                context.startActivity(AnalysisDetailActivity.createIntent(context, String.valueOf(item.getMessageId())));
            }
        });


        // tjInfo and content are joined by a tab, and a null part prints as "null".
        holder.tv_content.setText(item.getTjInfo() + "\t" + item.getContent());

        holder.guessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guess taps do nothing until a listener is set.
                if (guessClickListener != null) {
                    guessClickListener.onGuessClick(item);
                }
            }
        });

    }


    // 按控件宽度折行，最多三行，末尾替换为带下划线的红色“查看更多”
    private SpannableStringBuilder buildEllipsizedText(TextView tv, String raw) {
        // Measures with the view's own paint against its width minus padding, so it needs a
        // laid-out TextView. Before layout the width is 0, and every character overflows.
        Paint paint = tv.getPaint();
        float contentWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();

        StringBuilder sb = new StringBuilder();

        float textLineWidth = 0;

        // Text that fits on one line is kept whole, with no breaks.
        if (paint.measureText(raw) <= contentWidth) {
            sb.append(raw);
        } else {
            int ellipsize = 0;
            // Width is summed one character at a time. When a character overflows, a newline is
            // added, i-- retries the same character on the fresh line and the width restarts at 0.
            // After the third break nothing more is appended, so three full lines end with a
            // trailing newline and the rest of the text is dropped.
            for (int i = 0; i != raw.length(); ++i) {
                char c = raw.charAt(i);
                textLineWidth += paint.measureText(String.valueOf(c));

                if (ellipsize < 3) {
                    if (textLineWidth <= contentWidth) {
                        sb.append(c);
                    } else {
                        ellipsize++;
                        sb.append("\n");
                        i--;
                        textLineWidth = 0;
                    }
                }
            }
        }

        int ellipsisLen = 0;
        String ellipsis = "查看更多";
        try {
            // ellipsisLen is the UTF-8 byte count of the label, 12 for its four characters. That
            // many trailing characters, the trailing newline included, are then replaced by the
            // four-character label.
            ellipsisLen = ellipsis.getBytes("utf-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (sb.toString().length() > ellipsisLen) {
            sb.replace(sb.length() - ellipsisLen, sb.length(), ellipsis);
        }

        String finalStr = sb.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(finalStr);

        // The last four characters, which are the label when it was inserted, get a red color and
        // an underline. Strings of four or fewer characters get no spans.
        if (finalStr.length() - 4 > 0) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);
            ssb.setSpan(fcs, finalStr.length() - 4, finalStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            ssb.setSpan(underlineSpan, finalStr.length() - 4, finalStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    /**
     * Holder for one row. ButterKnife.bind fills the annotated fields from itemView through the
     * matching _ViewBinding class.
     */
    static class ProductDetailNOBuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_date)
        TextView tv_title_date;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.buy_img)
        ImageView buy_img;
        @BindView(R.id.share_tv)
        TextView share_tv;
        @BindView(R.id.layout_video)
        RelativeLayout layout_video;
        @BindView(R.id.layout_audio)
        RelativeLayout layout_audio;
        @BindView(R.id.go_lottery_tv)
        TextView go_lottery_tv;
        @BindView(R.id.iv_win)
        ImageView iv_win;
        @BindView(R.id.listview)
        MyListView listview;
        @BindView(R.id.score_tv)
        TextView score_tv;
        @BindView(R.id.audio_start)
        LinearLayout audio_start;
        @BindView(R.id.audio_stop)
        LinearLayout audio_stop;
        @BindView(R.id.view_audio_show)
        LinearLayout view_audio_show;
        @BindView(R.id.iage_yp2)
        ImageView iage_yp2;
        @BindView(R.id.audio_tv)
        TextView audio_tv;
        @BindView(R.id.show_vide_image)
        ImageView show_vide_image;
        @BindView(R.id.rl_ydmsg)
        LinearLayout mLinearLayout;
        @BindView(R.id.guess_tv)
        TextView guessTv;

        public ProductDetailNOBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Connects an AskExpertTabFragment to the views inside its inflated layout and sends their clicks
 * to the fragment. The constructor looks up each view by resource id and casts it to the widget
 * class of the matching fragment field. For ten of the views, it also keeps the view in a private
 * field here and attaches a debouncing click listener that calls target.onClick. unbind reverses
 * all of this once: it nulls the fragment's view fields, detaches those ten listeners, and then
 * rejects any later call.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CollapsedTextView;

/**
 * 约问界面约TA
 */
public class AskExpertTabFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set by the constructor and cleared first thing in unbind, so
     * a null value here means the bindings are already gone; the guard in unbind relies on that.
     */
    private AskExpertTabFragment target;

    /**
     * Each of these ten fields keeps a view that received a click listener, so that unbind can
     * detach it. Three of them (voice ask, video ask and edit) have no field on the fragment, so
     * this class holds the only reference to them.
     */
    private View viewContentPay;
    private View viewVoiceAsk;
    private View viewVideoPlay;
    private View viewShare;
    private View viewComment;
    private View viewTip;
    private View viewSelExpert;
    private View viewBottom;
    private View viewVideoAsk;
    private View viewEdit;

    /**
     * Must run on the main thread with source as the fragment's root view. Every lookup is a
     * required one: if an id is missing, or its view is not of the expected class, construction
     * fails at once with the quoted field description in the message, so no fragment field is
     * silently left null.
     */
    @UiThread
    public AskExpertTabFragment_ViewBinding(final AskExpertTabFragment target, View source) {
        this.target = target;

        // Lookup and cast are done in one call for views that only need a typed field and no
        // listener.
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        // A scratch variable, reused for each view that needs both a typed field and a click
        // listener.
        View view;
        // This is done in two steps so that one View object can be cast into the fragment's typed
        // field and also stored untyped below for listener removal.
        view = Utils.findRequiredView(source, R.id.sel_expert_ll, "field 'selExpertLl' and method 'onClick'");
        target.selExpertLl = Utils.castView(view, R.id.sel_expert_ll, "field 'selExpertLl'", LinearLayout.class);
        viewSelExpert = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind removes the listener. Rapid repeated taps are collapsed
        // by the debouncing base class before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten clickable views share the single target.onClick, which must tell them
                // apart by v.getId().
                target.onClick(v);
            }
        });
        // The next views are display-only: they get a typed field but no listener.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.matchLeagueTv = Utils.findRequiredViewAsType(source, R.id.match_league_tv, "field 'matchLeagueTv'", TextView.class);
        target.matchTv = Utils.findRequiredViewAsType(source, R.id.match_tv, "field 'matchTv'", TextView.class);
        // The field name and the id differ here. The cast checks only that the view under match_ll
        // is a RelativeLayout.
        target.matchRl = Utils.findRequiredViewAsType(source, R.id.match_ll, "field 'matchRl'", RelativeLayout.class);
        target.expertTv = Utils.findRequiredViewAsType(source, R.id.expert_tv, "field 'expertTv'", TextView.class);
        target.questionEt = Utils.findRequiredViewAsType(source, R.id.question_et, "field 'questionEt'", EditText.class);
        target.allowLookBox = Utils.findRequiredViewAsType(source, R.id.allow_look_box, "field 'allowLookBox'", CheckBox.class);
        target.anonymousAskBox = Utils.findRequiredViewAsType(source, R.id.anonymous_ask_box, "field 'anonymousAskBox'", CheckBox.class);
        target.mostPopularTv = Utils.findRequiredViewAsType(source, R.id.most_popular_tv, "field 'mostPopularTv'", TextView.class);
        target.upToDateTv = Utils.findRequiredViewAsType(source, R.id.up_to_date_tv, "field 'upToDateTv'", TextView.class);
        target.askHeaderIv = Utils.findRequiredViewAsType(source, R.id.ask_header_iv, "field 'askHeaderIv'", ImageView.class);
        target.askNameTv = Utils.findRequiredViewAsType(source, R.id.ask_name_tv, "field 'askNameTv'", TextView.class);
        target.askTimeTv = Utils.findRequiredViewAsType(source, R.id.question_release_time_tv, "field 'askTimeTv'", TextView.class);
        target.askTypeTv = Utils.findRequiredViewAsType(source, R.id.ask_type_tv, "field 'askTypeTv'", TextView.class);
        target.matchNameTv = Utils.findRequiredViewAsType(source, R.id.match_name_tv, "field 'matchNameTv'", TextView.class);
        target.matchTeamTv = Utils.findRequiredViewAsType(source, R.id.match_team_tv, "field 'matchTeamTv'", TextView.class);
        target.matchTimeTv = Utils.findRequiredViewAsType(source, R.id.match_time_tv, "field 'matchTimeTv'", TextView.class);
        // The cast succeeds only if the layout declares the app's CollapsedTextView, or a subclass
        // of it, under match_content_tv.
        target.matchContentTv = Utils.findRequiredViewAsType(source, R.id.match_content_tv, "field 'matchContentTv'", CollapsedTextView.class);
        target.expertAvatarIv = Utils.findRequiredViewAsType(source, R.id.question_reply_expert_avatar_iv, "field 'expertAvatarIv'", ImageView.class);
        target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.question_reply_expert_name_tv, "field 'expertNameTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.reply_user_name_tv, "field 'userNameTv'", TextView.class);
        target.contentTxTv = Utils.findRequiredViewAsType(source, R.id.question_reply_content_tx_tv, "field 'contentTxTv'", TextView.class);
        target.videoCoverIv = Utils.findRequiredViewAsType(source, R.id.question_reply_content_cover_iv, "field 'videoCoverIv'", ImageView.class);
        target.qVideoPriceTv = Utils.findRequiredViewAsType(source, R.id.question_reply_price_tv, "field 'qVideoPriceTv'", TextView.class);
        // The pay button is both kept as a field and wired to onClick, like the expert selector
        // above.
        view = Utils.findRequiredView(source, R.id.question_content_pay_btn, "field 'contentPayBtn' and method 'onClick'");
        target.contentPayBtn = Utils.castView(view, R.id.question_content_pay_btn, "field 'contentPayBtn'", TextView.class);
        viewContentPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The unpaid and paid layouts for video, and below them for audio, are all bound at once.
        // Which ones are shown is left to the fragment.
        target.videoUnpayLayout = Utils.findRequiredViewAsType(source, R.id.question_reply_content_unpay_layout, "field 'videoUnpayLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.question_reply_video_play_btn, "field 'videoPlayBtn' and method 'onClick'");
        target.videoPlayBtn = Utils.castView(view, R.id.question_reply_video_play_btn, "field 'videoPlayBtn'", ImageButton.class);
        viewVideoPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoPlayCountTv = Utils.findRequiredViewAsType(source, R.id.question_reply_video_play_count_tv, "field 'videoPlayCountTv'", TextView.class);
        target.videoPayLayout = Utils.findRequiredViewAsType(source, R.id.question_reply_video_play_layout, "field 'videoPayLayout'", RelativeLayout.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.question_reply_video_layout, "field 'videoLayout'", FrameLayout.class);
        target.audioPayIv = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_play_iv, "field 'audioPayIv'", ImageView.class);
        target.audioUnPayIv = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_pay_iv, "field 'audioUnPayIv'", ImageView.class);
        target.qAudioPriceTv = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_price_tv, "field 'qAudioPriceTv'", TextView.class);
        target.audioPlayLayout = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_play_layout, "field 'audioPlayLayout'", FrameLayout.class);
        target.audioLengthTv = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_length_tv, "field 'audioLengthTv'", TextView.class);
        target.audioPlayCountTv = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_play_count_tv, "field 'audioPlayCountTv'", TextView.class);
        target.audioLayout = Utils.findRequiredViewAsType(source, R.id.question_reply_audio_layout, "field 'audioLayout'", RelativeLayout.class);
        // The comment, tip and share controls each follow the same find, cast, keep and listen
        // pattern.
        view = Utils.findRequiredView(source, R.id.question_reply_comment_btn, "field 'commentBtn' and method 'onClick'");
        target.commentBtn = Utils.castView(view, R.id.question_reply_comment_btn, "field 'commentBtn'", ImageButton.class);
        viewComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_reply_tip_btn, "field 'tipBtn' and method 'onClick'");
        target.tipBtn = Utils.castView(view, R.id.question_reply_tip_btn, "field 'tipBtn'", ImageButton.class);
        viewTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_reply_share_tv, "field 'shareTv' and method 'onClick'");
        target.shareTv = Utils.castView(view, R.id.question_reply_share_tv, "field 'shareTv'", TextView.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.question_reply_comment_count_tv, "field 'commentCountTv'", TextView.class);
        target.replyLayout = Utils.findRequiredViewAsType(source, R.id.question_reply_layout, "field 'replyLayout'", LinearLayout.class);
        target.audioPriceTv = Utils.findRequiredViewAsType(source, R.id.audio_price_tv, "field 'audioPriceTv'", TextView.class);
        target.videoPriceTv = Utils.findRequiredViewAsType(source, R.id.video_price_tv, "field 'videoPriceTv'", TextView.class);
        target.matchFl = Utils.findRequiredViewAsType(source, R.id.match_fl, "field 'matchFl'", FrameLayout.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        // A whole LinearLayout is made clickable here, not a single button.
        view = Utils.findRequiredView(source, R.id.bottom_ll, "field 'bottomLl' and method 'onClick'");
        target.bottomLl = Utils.castView(view, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        viewBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain lookup for the title text.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The description names only the method, because the fragment has no field for this view.
        // Only the view is kept, in viewVoiceAsk.
        view = Utils.findRequiredView(source, R.id.voice_ask_ll, "method 'onClick'");
        viewVoiceAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Video ask also has no fragment field, just like voice ask.
        view = Utils.findRequiredView(source, R.id.video_ask_ll, "method 'onClick'");
        viewVideoAsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit control is click-only as well. It is the last of the ten listeners that unbind
        // detaches.
        view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onClick'");
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AskExpertTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets it drop its view references while the fragment object
        // itself may still be alive.
        target.rootFl = null;
        target.selExpertLl = null;
        target.dateTv = null;
        target.matchLeagueTv = null;
        target.matchTv = null;
        target.matchRl = null;
        target.expertTv = null;
        target.questionEt = null;
        target.allowLookBox = null;
        target.anonymousAskBox = null;
        target.mostPopularTv = null;
        target.upToDateTv = null;
        target.askHeaderIv = null;
        target.askNameTv = null;
        target.askTimeTv = null;
        target.askTypeTv = null;
        target.matchNameTv = null;
        target.matchTeamTv = null;
        target.matchTimeTv = null;
        target.matchContentTv = null;
        target.expertAvatarIv = null;
        target.expertNameTv = null;
        target.userNameTv = null;
        target.contentTxTv = null;
        target.videoCoverIv = null;
        target.qVideoPriceTv = null;
        target.contentPayBtn = null;
        target.videoUnpayLayout = null;
        target.videoPlayBtn = null;
        target.videoPlayCountTv = null;
        target.videoPayLayout = null;
        target.videoLayout = null;
        target.audioPayIv = null;
        target.audioUnPayIv = null;
        target.qAudioPriceTv = null;
        target.audioPlayLayout = null;
        target.audioLengthTv = null;
        target.audioPlayCountTv = null;
        target.audioLayout = null;
        target.commentBtn = null;
        target.tipBtn = null;
        target.shareTv = null;
        target.commentCountTv = null;
        target.replyLayout = null;
        target.audioPriceTv = null;
        target.videoPriceTv = null;
        target.matchFl = null;
        target.contentLl = null;
        target.bottomLl = null;
        target.titleTv = null;

        // Each of these fields is non-null here, because the constructor either assigned all ten
        // or threw. Removing the listeners breaks the view-to-listener-to-fragment chain formed by
        // the captured target.
        viewSelExpert.setOnClickListener(null);
        viewSelExpert = null;
        viewContentPay.setOnClickListener(null);
        viewContentPay = null;
        viewVideoPlay.setOnClickListener(null);
        viewVideoPlay = null;
        viewComment.setOnClickListener(null);
        viewComment = null;
        viewTip.setOnClickListener(null);
        viewTip = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewBottom.setOnClickListener(null);
        viewBottom = null;
        viewVoiceAsk.setOnClickListener(null);
        viewVoiceAsk = null;
        viewVideoAsk.setOnClickListener(null);
        viewVideoAsk = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
    }
}

/*
 * Binds UwReplyActivity's views. The constructor looks up each required view by id in the source
 * view, stores it in the matching activity field, and attaches debounced click listeners to five
 * views, keeping those views so unbind can detach them later. unbind reverses all of this exactly
 * once: it clears every field and listener and refuses a second call. The binding must be created
 * after the activity's layout exists, because the lookups fail otherwise.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CollapsedTextView;

public class UwReplyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private UwReplyActivity target;
    
    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    private View closeVoiceView;
    private View closeVideoView;
    private View videoPlayView;
    private View recordVoiceView;
    private View leftImgView;
    
    @UiThread
    public UwReplyActivity_ViewBinding(UwReplyActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public UwReplyActivity_ViewBinding(UwReplyActivity target, View source) {
        this.target = target;
        View view;
        
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent or the view has another type, so a layout missing one of these ids fails here
        // instead of later.
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", CircularImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.matchNameTv = Utils.findRequiredViewAsType(source, R.id.match_name_tv, "field 'matchNameTv'", TextView.class);
        target.matchTeamTv = Utils.findRequiredViewAsType(source, R.id.match_team_tv, "field 'matchTeamTv'", TextView.class);
        target.matchTimeTv = Utils.findRequiredViewAsType(source, R.id.match_time_tv, "field 'matchTimeTv'", TextView.class);
        target.matchContentTv = Utils.findRequiredViewAsType(source, R.id.expandable_content_tv, "field 'matchContentTv'", CollapsedTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
        target.commentNoteEt = Utils.findRequiredViewAsType(source, R.id.comment_note_et, "field 'commentNoteEt'", EditText.class);
        target.voiceLl = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voiceLl'", LinearLayout.class);
        target.voiceTimeTv = Utils.findRequiredViewAsType(source, R.id.voice_time_tv, "field 'voiceTimeTv'", TextView.class);
        // record_voice_tv is both a field and a click target, so it is found as a plain View, cast
        // separately, stored for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.record_voice_tv, "field 'recordVoiceTv' and method 'onClick'");
        target.recordVoiceTv = Utils.castView(view, R.id.record_voice_tv, "field 'recordVoiceTv'", TextView.class);
        recordVoiceView = view;
        view.setOnClickListener(new UwReplyFirstClickListener(this, target));
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
        target.videoFl = Utils.findRequiredViewAsType(source, R.id.video_fl, "field 'videoFl'", FrameLayout.class);
        target.videoLl = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'videoLl'", LinearLayout.class);
        target.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'videoTimeTv'", TextView.class);
        // LeftImg_Abstract and the next three views have no field; they are bound only for their
        // click listeners, each a new listener holding this binding and the target.
        view = Utils.findRequiredView(source, R.id.LeftImg_Abstract, "method 'onClick'");
        leftImgView = view;
        view.setOnClickListener(new UwReplySecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close_voice_tv, "method 'onClick'");
        closeVoiceView = view;
        view.setOnClickListener(new UwReplyThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close_video_tv, "method 'onClick'");
        closeVideoView = view;
        view.setOnClickListener(new UwReplyFourthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.video_play_btn, "method 'onClick'");
        videoPlayView = view;
        view.setOnClickListener(new UwReplyFifthClickListener(this, target));
    }
    
    @Override
    @CallSuper
    public void unbind() {
        UwReplyActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding no longer holds the activity.
        this.target = null;
        
        target.logoIv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.typeTv = null;
        target.matchNameTv = null;
        target.matchTeamTv = null;
        target.matchTimeTv = null;
        target.matchContentTv = null;
        target.recyclerView = null;
        target.commentTv = null;
        target.commentNoteEt = null;
        target.voiceLl = null;
        target.voiceTimeTv = null;
        target.recordVoiceTv = null;
        target.rootRl = null;
        target.coverIv = null;
        target.videoFl = null;
        target.videoLl = null;
        target.videoTimeTv = null;
        
        // Removing the listeners drops their references to the activity from the views; each
        // stored view is then set to null.
        recordVoiceView.setOnClickListener(null);
        recordVoiceView = null;
        leftImgView.setOnClickListener(null);
        leftImgView = null;
        closeVoiceView.setOnClickListener(null);
        closeVoiceView = null;
        closeVideoView.setOnClickListener(null);
        closeVideoView = null;
        videoPlayView.setOnClickListener(null);
        videoPlayView = null;
    }
}

/*
 * Binds the chat fragment's views. The constructor looks each view up by id in source, stores it
 * in the fragment's field with a type check, and gives each clickable view a listener built with
 * this binding and the fragment. unbind undoes all of this exactly once: it clears the fragment's
 * fields, detaches every listener and drops the view references, and it throws if called a second
 * time. Views that only take a click have no fragment field and are kept only in this class's
 * private fields.
 */
package com.lansator.bst.biz.message.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;

public class MessageChatFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private MessageChatFragment target;

    /**
     * The annotation requires the main thread, since the constructor reads views and sets
     * listeners on them.
     */
    @UiThread
    public MessageChatFragment_ViewBinding(MessageChatFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException when source has no view with
        // that id or the view has another type. The quoted description names the field in that
        // message.
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
        target.mIWantLl = Utils.findRequiredViewAsType(source, R.id.i_want_ll, "field 'mIWantLl'", LinearLayout.class);
        target.mKeyRv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'mKeyRv'", RecyclerView.class);
        // Clickable views are first found as a plain View and kept in a private field, so unbind
        // can still remove their listeners after the fragment's field is cleared.
        viewInputEdt = Utils.findRequiredView(source, R.id.input_edt, "field 'mInputEdt' and method 'onViewClicked'");
        // castView checks the view already found against EditText and uses the description in its
        // error message.
        target.mInputEdt = Utils.castView(viewInputEdt, R.id.input_edt, "field 'mInputEdt'", EditText.class);
        // Each clickable view gets its own listener object, built with this binding and the
        // fragment.
        viewInputEdt.setOnClickListener(new ChatClickListener5(this, target));
        target.mFaceLl = Utils.findRequiredViewAsType(source, R.id.face_ll, "field 'mFaceLl'", LinearLayout.class);
        target.mAddLl = Utils.findRequiredViewAsType(source, R.id.add_ll, "field 'mAddLl'", LinearLayout.class);
        target.mContentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'mContentFl'", FrameLayout.class);
        // The field mQuestLl is bound from R.id.question_ll. The field and id names differ here,
        // so trace this one by id.
        viewQuestionLl = Utils.findRequiredView(source, R.id.question_ll, "field 'mQuestLl' and method 'onViewClicked'");
        target.mQuestLl = Utils.castView(viewQuestionLl, R.id.question_ll, "field 'mQuestLl'", LinearLayout.class);
        viewQuestionLl.setOnClickListener(new ChatClickListener6(this, target));
        viewTellLl = Utils.findRequiredView(source, R.id.tell_ll, "field 'mTellLl' and method 'onViewClicked'");
        target.mTellLl = Utils.castView(viewTellLl, R.id.tell_ll, "field 'mTellLl'", LinearLayout.class);
        viewTellLl.setOnClickListener(new ChatClickListener7(this, target));
        viewAudioRecordIv = Utils.findRequiredView(source, R.id.audio_record_iv, "field 'mAudioRecordIv' and method 'onViewClicked'");
        target.mAudioRecordIv = Utils.castView(viewAudioRecordIv, R.id.audio_record_iv, "field 'mAudioRecordIv'", ImageView.class);
        viewAudioRecordIv.setOnClickListener(new ViewClickListener1(this,target));
        // Typed as the custom AudioRecordButton, so a layout holding a plain button under this id
        // fails the type check.
        target.mAudioRecordBtn = Utils.findRequiredViewAsType(source, R.id.audio_record_btn, "field 'mAudioRecordBtn'", AudioRecordButton.class);
        target.mOnlineExpertRv = Utils.findRequiredViewAsType(source, R.id.online_expert_rv, "field 'mOnlineExpertRv'", RecyclerView.class);
        // Stored in the fragment and also given a click listener, like the other views whose
        // description names both a field and a method.
        viewOnlineTipsTv = Utils.findRequiredView(source, R.id.online_tips_tv, "field 'mOnlineTipsTv' and method 'onViewClicked'");
        target.mOnlineTipsTv = Utils.castView(viewOnlineTipsTv, R.id.online_tips_tv, "field 'mOnlineTipsTv'", TextView.class);
        viewOnlineTipsTv.setOnClickListener(new ViewClickListener2(this,target));
        target.mOnlineExpertFl = Utils.findRequiredViewAsType(source, R.id.online_expert_fl, "field 'mOnlineExpertFl'", FrameLayout.class);
        target.mGroupDetailLl = Utils.findRequiredViewAsType(source, R.id.group_detail_ll, "field 'mGroupDetailLl'", LinearLayout.class);
        target.mGroupTitleTv = Utils.findRequiredViewAsType(source, R.id.group_title_tv, "field 'mGroupTitleTv'", TextView.class);
        target.mGroupDescTv = Utils.findRequiredViewAsType(source, R.id.group_desc_tv, "field 'mGroupDescTv'", TextView.class);
        target.mGroupContentTv = Utils.findRequiredViewAsType(source, R.id.group_content_tv, "field 'mGroupContentTv'", TextView.class);
        target.mGroupIconIv = Utils.findRequiredViewAsType(source, R.id.group_icon_iv, "field 'mGroupIconIv'", ImageView.class);
        // mActLl is both kept in the fragment and given a click listener, while the icon and text
        // inside it are plain fields.
        viewActLl = Utils.findRequiredView(source, R.id.act_ll, "field 'mActLl' and method 'onViewClicked'");
        target.mActLl = Utils.castView(viewActLl, R.id.act_ll, "field 'mActLl'", LinearLayout.class);
        viewActLl.setOnClickListener(new ViewClickListener3(this,target));
        target.mActIconIv = Utils.findRequiredViewAsType(source, R.id.act_icon_iv, "field 'mActIconIv'", ImageView.class);
        target.mActDescTv = Utils.findRequiredViewAsType(source, R.id.act_desc_tv, "field 'mActDescTv'", TextView.class);
        target.mSelectTjTv = Utils.findRequiredViewAsType(source, R.id.select_tj_tv, "field 'mSelectTjTv'", TextView.class);
        // mSelectTjLl is clickable, while mSelectTjTv, bound just above, is only a field.
        viewSelectTjLl = Utils.findRequiredView(source, R.id.select_tj_ll, "field 'mSelectTjLl' and method 'onViewClicked'");
        target.mSelectTjLl = Utils.castView(viewSelectTjLl, R.id.select_tj_ll, "field 'mSelectTjLl'", LinearLayout.class);
        viewSelectTjLl.setOnClickListener(new ViewClickListener4(this,target));
        // From here on, the views carry only a click. No fragment field is set, so the private
        // reference is the only one this class keeps.
        viewFaceIv = Utils.findRequiredView(source, R.id.face_iv, "method 'onViewClicked'");
        viewFaceIv.setOnClickListener(new ViewClickListener5(this,target));
        viewAddIv = Utils.findRequiredView(source, R.id.add_iv, "method 'onViewClicked'");
        viewAddIv.setOnClickListener(new ViewClickListener6(this,target));
        // The send view's listener is a ChatClickListener, not a ViewClickListener; check the
        // class name when following a click.
        viewSendTv = Utils.findRequiredView(source, R.id.send_tv, "method 'onViewClicked'");
        viewSendTv.setOnClickListener(new ChatClickListener1(this,target));
        viewSelectImgLl = Utils.findRequiredView(source, R.id.select_img_ll, "method 'onViewClicked'");
        viewSelectImgLl.setOnClickListener(new ChatClickListener2(this,target));
        viewExpertCloseIv = Utils.findRequiredView(source, R.id.expert_close_iv, "method 'onViewClicked'");
        viewExpertCloseIv.setOnClickListener(new ChatClickListener3(this,target));
        viewGroupCloseTv = Utils.findRequiredView(source, R.id.group_close_tv, "method 'onViewClicked'");
        viewGroupCloseTv.setOnClickListener(new ChatClickListener4(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageChatFragment target = this.target;
        // A second call finds target null and throws, so the cleanup runs only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this binding stops holding the fragment even though
        // the local copy is used below.
        this.target = null;

        // After these resets the fragment no longer holds any of the bound views.
        target.mListRv = null;
        target.mIWantLl = null;
        target.mKeyRv = null;
        target.mInputEdt = null;
        target.mFaceLl = null;
        target.mAddLl = null;
        target.mContentFl = null;
        target.mQuestLl = null;
        target.mTellLl = null;
        target.mAudioRecordIv = null;
        target.mAudioRecordBtn = null;
        target.mOnlineExpertRv = null;
        target.mOnlineTipsTv = null;
        target.mOnlineExpertFl = null;
        target.mGroupDetailLl = null;
        target.mGroupTitleTv = null;
        target.mGroupDescTv = null;
        target.mGroupContentTv = null;
        target.mGroupIconIv = null;
        target.mActLl = null;
        target.mActIconIv = null;
        target.mActDescTv = null;
        target.mSelectTjTv = null;
        target.mSelectTjLl = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that were built with this binding and the fragment.
        viewInputEdt.setOnClickListener(null);
        viewInputEdt = null;
        viewQuestionLl.setOnClickListener(null);
        viewQuestionLl = null;
        viewTellLl.setOnClickListener(null);
        viewTellLl = null;
        viewAudioRecordIv.setOnClickListener(null);
        viewAudioRecordIv = null;
        viewOnlineTipsTv.setOnClickListener(null);
        viewOnlineTipsTv = null;
        viewActLl.setOnClickListener(null);
        viewActLl = null;
        viewSelectTjLl.setOnClickListener(null);
        viewSelectTjLl = null;
        viewFaceIv.setOnClickListener(null);
        viewFaceIv = null;
        viewAddIv.setOnClickListener(null);
        viewAddIv = null;
        viewSendTv.setOnClickListener(null);
        viewSendTv = null;
        viewSelectImgLl.setOnClickListener(null);
        viewSelectImgLl = null;
        viewExpertCloseIv.setOnClickListener(null);
        viewExpertCloseIv = null;
        viewGroupCloseTv.setOnClickListener(null);
        viewGroupCloseTv = null;
    }

    /**
     * The 13 clickable views, set in the constructor and nulled in unbind.
     */
    private View viewInputEdt;
    private View viewQuestionLl;
    private View viewTellLl;
    private View viewAudioRecordIv;
    private View viewOnlineTipsTv;
    private View viewActLl;
    private View viewSelectTjLl;
    private View viewFaceIv;
    private View viewAddIv;
    private View viewSendTv;
    private View viewSelectImgLl;
    private View viewExpertCloseIv;
    private View viewGroupCloseTv;
}

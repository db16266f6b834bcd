/*
 * Assigns MatchInfoFragment's widget fields from views found in the inflated layout and attaches
 * debounced click handlers to four of them. unbind reverses all of this. Each lookup uses
 * ButterKnife's Utils, which throws with the given description if the id is missing or the view
 * has the wrong type. The four clickable views are also held here so unbind can detach their
 * listeners. A binding can be unbound only once.
 */
package com.lansator.bst.biz.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchInfoFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null target marks the binding as already cleared.
     */
    private MatchInfoFragment target;

    /**
     * These are kept apart from the fragment fields because unbind nulls the fragment fields
     * first. guessView also has no matching fragment field at all.
     */
    private View hostIconView;
    private View againstIconView;
    private View attentionView;
    private View guessView;

    @UiThread
    public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error raised for a missing view. That is why
        // it names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.host_icon_iv, "field 'mHostIconIv' and method 'onViewClicked'");
        // castView checks that the view is an ImageView. The untyped view is kept for the
        // listener, so a single lookup serves both the field and the click target.
        target.mHostIconIv = Utils.castView(view, R.id.host_icon_iv, "field 'mHostIconIv'", ImageView.class);
        hostIconView = view;
        // Each listener is given the fragment directly, so clicks reach onViewClicked with the
        // tapped view.
        view.setOnClickListener(new HostIconClickListener(this, target));
        target.mHostNameTv = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'mHostNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.against_icon_iv, "field 'mAgainstIconIv' and method 'onViewClicked'");
        target.mAgainstIconIv = Utils.castView(view, R.id.against_icon_iv, "field 'mAgainstIconIv'", ImageView.class);
        againstIconView = view;
        view.setOnClickListener(new AgainstIconClickListener(this, target));
        target.mAgainstNameTv = Utils.findRequiredViewAsType(source, R.id.against_name_tv, "field 'mAgainstNameTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
        target.mHostScoreTv = Utils.findRequiredViewAsType(source, R.id.host_score_tv, "field 'mHostScoreTv'", TextView.class);
        target.mAgainstScoreTv = Utils.findRequiredViewAsType(source, R.id.against_score_tv, "field 'mAgainstScoreTv'", TextView.class);
        target.mLiveTv = Utils.findRequiredViewAsType(source, R.id.live_tv, "field 'mLiveTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attention_iv, "field 'mAttentionIv' and method 'onViewClicked'");
        target.mAttentionIv = Utils.castView(view, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
        attentionView = view;
        view.setOnClickListener(new AttentionClickListener(this, target));
        target.mHostLikeTv = Utils.findRequiredViewAsType(source, R.id.host_like_tv, "field 'mHostLikeTv'", TextView.class);
        // The two weight views are bound as plain View, so no type check is made for them.
        target.mHostLikeWeightView = Utils.findRequiredView(source, R.id.host_like_weight_view, "field 'mHostLikeWeightView'");
        target.mAgainstLikeWeightView = Utils.findRequiredView(source, R.id.against_like_weight_view, "field 'mAgainstLikeWeightView'");
        target.mAgainstLikeTv = Utils.findRequiredViewAsType(source, R.id.against_like_tv, "field 'mAgainstLikeTv'", TextView.class);
        target.mMatchInfoLayout = Utils.findRequiredViewAsType(source, R.id.match_info_layout, "field 'mMatchInfoLayout'", FrameLayout.class);
        target.mTabTopRv = Utils.findRequiredViewAsType(source, R.id.tab_top_rv, "field 'mTabTopRv'", RecyclerView.class);
        target.mTabBottomRv = Utils.findRequiredViewAsType(source, R.id.tab_bottom_rv, "field 'mTabBottomRv'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", LinearLayout.class);
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'mContainerLayout'", FrameLayout.class);
        target.mChatInputLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_layout, "field 'mChatInputLayout'", FrameLayout.class);
        target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
        // This view is only a click target. The fragment gets no field for it, so the description
        // names only the method.
        view = Utils.findRequiredView(source, R.id.guess_iv, "method 'onViewClicked'");
        guessView = view;
        view.setOnClickListener(new GuessClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local lets it be nulled straight away. A second unbind then finds
        // null and throws below.
        MatchInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, every one of these fragment fields is null until a new binding is
        // created.
        target.mHostIconIv = null;
        target.mHostNameTv = null;
        target.mAgainstIconIv = null;
        target.mAgainstNameTv = null;
        target.mDateTv = null;
        target.mLeagueTv = null;
        target.mHostScoreTv = null;
        target.mAgainstScoreTv = null;
        target.mLiveTv = null;
        target.mAttentionIv = null;
        target.mHostLikeTv = null;
        target.mHostLikeWeightView = null;
        target.mAgainstLikeWeightView = null;
        target.mAgainstLikeTv = null;
        target.mMatchInfoLayout = null;
        target.mTabTopRv = null;
        target.mTabBottomRv = null;
        target.mTabLayout = null;
        target.mContainerLayout = null;
        target.mChatInputLayout = null;
        target.mHeaderLl = null;

        // Removing the listeners cuts the link from view to listener to fragment, which would
        // otherwise keep the fragment reachable from the old views.
        hostIconView.setOnClickListener(null);
        hostIconView = null;
        againstIconView.setOnClickListener(null);
        againstIconView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        guessView.setOnClickListener(null);
        guessView = null;
    }
}

/*
 * Connects a RaidersAdapter.ViewHolder to the views of one item layout and later disconnects it.
 * The constructor looks up every @BindView field by id and assigns it straight into the holder. It
 * then attaches click listeners to the left and right arrow views. unbind reverses all of this,
 * exactly once. The binding keeps its own references to the two arrow views, so their listeners
 * can still be removed after the holder's fields are cleared.
 */
package com.lansator.bst.biz.product.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class RaidersAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind treats null here as a sign that it was
     * already called.
     */
    private RaidersAdapter.ViewHolder holder;
    /**
     * Copies of holder.left and holder.right, kept so that unbind can detach their listeners.
     */
    private View leftView;
    private View rightView;

    @UiThread
    public RaidersAdapter$ViewHolder_ViewBinding(final RaidersAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each ButterKnife lookup throws IllegalStateException, with the quoted description in its
        // message, when the id is missing from source or the view is not of the requested class.
        holder.user_center_haed = Utils.findRequiredViewAsType(source, R.id.user_center_haed, "field 'user_center_haed'", CircleImageView.class);
        holder.haed_img = Utils.findRequiredViewAsType(source, R.id.haed_img, "field 'haed_img'", CircleImageView.class);
        holder.three_haed_img = Utils.findRequiredViewAsType(source, R.id.three_haed_img, "field 'three_haed_img'", CircleImageView.class);
        holder.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
        holder.one_view = Utils.findRequiredViewAsType(source, R.id.one_view, "field 'one_view'", RelativeLayout.class);
        holder.two_view = Utils.findRequiredViewAsType(source, R.id.two_view, "field 'two_view'", RelativeLayout.class);
        holder.right_view = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'right_view'", RelativeLayout.class);
        holder.new_match = Utils.findRequiredViewAsType(source, R.id.new_match, "field 'new_match'", TextView.class);
        holder.expert_name = Utils.findRequiredViewAsType(source, R.id.expert_name, "field 'expert_name'", TextView.class);
        holder.two_name = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'two_name'", TextView.class);
        holder.three_name = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'three_name'", TextView.class);
        holder.one_win_tv = Utils.findRequiredViewAsType(source, R.id.one_win_tv, "field 'one_win_tv'", TextView.class);
        holder.win_tv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'win_tv'", TextView.class);
        holder.tow_win_tv = Utils.findRequiredViewAsType(source, R.id.tow_win_tv, "field 'tow_win_tv'", TextView.class);
        holder.three_win_tv = Utils.findRequiredViewAsType(source, R.id.three_win_tv, "field 'three_win_tv'", TextView.class);
        holder.mWinRank = Utils.findRequiredViewAsType(source, R.id.win_rank_tv, "field 'mWinRank'", TextView.class);
        holder.mHotRank = Utils.findRequiredViewAsType(source, R.id.hot_rank_tv, "field 'mHotRank'", TextView.class);
        holder.desc_raiders_tv = Utils.findRequiredViewAsType(source, R.id.desc_raiders_tv, "field 'desc_raiders_tv'", TextView.class);
        holder.two_desc_raiders_tv = Utils.findRequiredViewAsType(source, R.id.two_desc_raiders_tv, "field 'two_desc_raiders_tv'", TextView.class);
        holder.three_desc_raiders_tv = Utils.findRequiredViewAsType(source, R.id.three_desc_raiders_tv, "field 'three_desc_raiders_tv'", TextView.class);
        holder.win_two_info = Utils.findRequiredViewAsType(source, R.id.win_two_info, "field 'win_two_info'", TextView.class);
        holder.win_three_info = Utils.findRequiredViewAsType(source, R.id.win_three_info, "field 'win_three_info'", TextView.class);
        // The ranking pager is bound like the text views. RaidersAdapter.ViewHolder.bindRanks
        // gives it its adapter later.
        holder.rankVp = Utils.findRequiredViewAsType(source, R.id.rank_vp, "field 'rankVp'", ViewPager.class);
        View view;
        // The arrow views are looked up without a cast, since a plain View is enough to hold a
        // listener.
        view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'click'");
        holder.left = view;
        leftView = view;
        // The left arrow and the right arrow each get their own listener object, built from this
        // binding and the holder.
        view.setOnClickListener(new HolderClickListener(this, holder));
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'click'");
        holder.right = view;
        rightView = view;
        view.setOnClickListener(new RaidersViewHolderClickListener(this, holder));
    }

    @Override
    @CallSuper
    public void unbind() {
        RaidersAdapter.ViewHolder target = holder;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Set to null before the fields are cleared, so any repeated call reaches the
            // exception above.
            holder = null;
            target.user_center_haed = null;
            target.haed_img = null;
            target.three_haed_img = null;
            target.tag_tv = null;
            target.one_view = null;
            target.two_view = null;
            target.right_view = null;
            target.new_match = null;
            target.expert_name = null;
            target.two_name = null;
            target.three_name = null;
            target.one_win_tv = null;
            target.win_tv = null;
            target.tow_win_tv = null;
            target.three_win_tv = null;
            target.mWinRank = null;
            target.mHotRank = null;
            target.desc_raiders_tv = null;
            target.two_desc_raiders_tv = null;
            target.three_desc_raiders_tv = null;
            target.win_two_info = null;
            target.win_three_info = null;
            target.rankVp = null;
            target.left = null;
            target.right = null;
            // Listeners are removed through the kept references, because target.left and
            // target.right are already null at this point.
            leftView.setOnClickListener(null);
            leftView = null;
            rightView.setOnClickListener(null);
            rightView = null;
            return;
        }
    }
}

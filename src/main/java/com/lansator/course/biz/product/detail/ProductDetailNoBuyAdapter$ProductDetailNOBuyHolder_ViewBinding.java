/*
 * Wires a ProductDetailNOBuyHolder to the views of one inflated row, and later releases them. The
 * constructor looks up eighteen views in source by resource id. It assigns each view to the holder
 * field of the same name, except mLinearLayout and guessTv, whose ids are rl_ydmsg and guess_tv.
 * unbind clears those same fields so the holder drops its view references, and it can succeed only
 * once per binding.
 */
package com.lansator.course.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.listView.MyListView;

public class ProductDetailNoBuyAdapter$ProductDetailNOBuyHolder_ViewBinding<T extends ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder> implements Unbinder
{
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Must run on the main thread. Each lookup is required: ButterKnife's findRequiredViewAsType
     * throws when source has no view with that id or the view is not of the given class, and the
     * quoted field name goes into that error message.
     */
    @UiThread
    public ProductDetailNoBuyAdapter$ProductDetailNOBuyHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        target.tv_title_date = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tv_title_date'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.buy_img = Utils.findRequiredViewAsType(source, R.id.buy_img, "field 'buy_img'", ImageView.class);
        target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
        target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
        target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", RelativeLayout.class);
        target.go_lottery_tv = Utils.findRequiredViewAsType(source, R.id.go_lottery_tv, "field 'go_lottery_tv'", TextView.class);
        target.iv_win = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'iv_win'", ImageView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
        target.audio_start = Utils.findRequiredViewAsType(source, R.id.audio_start, "field 'audio_start'", LinearLayout.class);
        target.audio_stop = Utils.findRequiredViewAsType(source, R.id.audio_stop, "field 'audio_stop'", LinearLayout.class);
        target.view_audio_show = Utils.findRequiredViewAsType(source, R.id.view_audio_show, "field 'view_audio_show'", LinearLayout.class);
        target.iage_yp2 = Utils.findRequiredViewAsType(source, R.id.iage_yp2, "field 'iage_yp2'", ImageView.class);
        target.audio_tv = Utils.findRequiredViewAsType(source, R.id.audio_tv, "field 'audio_tv'", TextView.class);
        target.show_vide_image = Utils.findRequiredViewAsType(source, R.id.show_vide_image, "field 'show_vide_image'", ImageView.class);
        // The field name and the id differ here, so the view with id rl_ydmsg in the layout must
        // stay a LinearLayout for this cast to succeed.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.rl_ydmsg, "field 'mLinearLayout'", LinearLayout.class);
        target.guessTv = Utils.findRequiredViewAsType(source, R.id.guess_tv, "field 'guessTv'", TextView.class);
    }

    /**
     * Subclasses that override this must call super. Clearing this.target before the fields makes
     * a repeated call fail with IllegalStateException instead of nulling the fields again.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same eighteen fields the constructor set, so a field added to the constructor
        // needs its matching line here.
        target.tv_title_date = null;
        target.tv_content = null;
        target.buy_img = null;
        target.share_tv = null;
        target.layout_video = null;
        target.layout_audio = null;
        target.go_lottery_tv = null;
        target.iv_win = null;
        target.listview = null;
        target.score_tv = null;
        target.audio_start = null;
        target.audio_stop = null;
        target.view_audio_show = null;
        target.iage_yp2 = null;
        target.audio_tv = null;
        target.show_vide_image = null;
        target.mLinearLayout = null;
        target.guessTv = null;

    }
}

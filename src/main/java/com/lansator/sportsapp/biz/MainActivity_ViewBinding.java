package com.lansator.sportsapp.biz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.DragLayoutViewPager;
import com.lansator.sportsapp.widget.MainContentLayout;
import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife binding of MainActivity: the views, resources and click handlers its annotations name.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_content_layout, "field 'drawerLayout'", DragLayoutViewPager.class);
    target.home_user = Utils.findRequiredViewAsType(source, R.id.home_user, "field 'home_user'", LinearLayout.class);
    target.ib_login = Utils.findRequiredViewAsType(source, R.id.ib_login, "field 'ib_login'", CircleImageView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.ivTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_icon, "field 'ivTitleIcon'", ImageView.class);
    target.ivTitleSecIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_sec_icon, "field 'ivTitleSecIcon'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", LinearLayout.class);
    target.liPickerView = Utils.findRequiredViewAsType(source, R.id.li_picker_view, "field 'liPickerView'", LinearLayout.class);
    target.ivCreateEvvevel = Utils.findRequiredViewAsType(source, R.id.iv_create_evvevel, "field 'ivCreateEvvevel'", ImageView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.ivDate, "field 'ivDate'", ImageView.class);
    target.img_v = Utils.findRequiredViewAsType(source, R.id.item_v, "field 'img_v'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", MainContentLayout.class);
    target.tv_chane_data = Utils.findRequiredViewAsType(source, R.id.tv_chane_data, "field 'tv_chane_data'", TextView.class);
    target.member_dj = Utils.findRequiredViewAsType(source, R.id.member_dj, "field 'member_dj'", TextView.class);
    target.member_money = Utils.findRequiredViewAsType(source, R.id.member_money, "field 'member_money'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.home_score, "field 'mScoreTv'", TextView.class);
    target.tv_promotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tv_promotion'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_www = Utils.findRequiredViewAsType(source, R.id.tv_www, "field 'tv_www'", TextView.class);
    target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.home_score_layout, "field 'mScoreLayout'", LinearLayout.class);
    target.home_title_name = Utils.findRequiredViewAsType(source, R.id.home_title_name, "field 'home_title_name'", TextView.class);
    target.li_member_dj_layout = Utils.findRequiredViewAsType(source, R.id.li_member_dj_layout, "field 'li_member_dj_layout'", LinearLayout.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.member_goldmoney = Utils.findRequiredViewAsType(source, R.id.member_goldmoney, "field 'member_goldmoney'", TextView.class);
    target.view_is = Utils.findRequiredView(source, R.id.view_is, "field 'view_is'");
    target.titleLiveTv = Utils.findRequiredViewAsType(source, R.id.home_title_live_tv, "field 'titleLiveTv'", TextView.class);
    target.titleAskTv = Utils.findRequiredViewAsType(source, R.id.home_title_ask_tv, "field 'titleAskTv'", TextView.class);
    target.liveTitleLayout = Utils.findRequiredViewAsType(source, R.id.home_title_layout, "field 'liveTitleLayout'", LinearLayout.class);
    target.mSigView = Utils.findRequiredView(source, R.id.sig_icon, "field 'mSigView'");
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.li_promotion = Utils.findRequiredViewAsType(source, R.id.dd_layout_ll, "field 'li_promotion'", LinearLayout.class);
    target.mFinancialNewIv = Utils.findRequiredViewAsType(source, R.id.news_essay_new_iv, "field 'mFinancialNewIv'", GifImageView.class);
    target.mNewMsgView = Utils.findRequiredView(source, R.id.message_new_iv, "field 'mNewMsgView'");
    target.msgNumberTv = Utils.findRequiredViewAsType(source, R.id.msg_item_number_tv, "field 'msgNumberTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_username = null;
    target.drawerLayout = null;
    target.home_user = null;
    target.ib_login = null;
    target.ivGoods = null;
    target.ivTitleIcon = null;
    target.ivTitleSecIcon = null;
    target.spinner = null;
    target.liPickerView = null;
    target.ivCreateEvvevel = null;
    target.tv_id = null;
    target.ivDate = null;
    target.img_v = null;
    target.mainContent = null;
    target.tv_chane_data = null;
    target.member_dj = null;
    target.member_money = null;
    target.mScoreTv = null;
    target.tv_promotion = null;
    target.tv_phone = null;
    target.tv_version = null;
    target.tv_www = null;
    target.mScoreLayout = null;
    target.home_title_name = null;
    target.li_member_dj_layout = null;
    target.member_name = null;
    target.member_goldmoney = null;
    target.view_is = null;
    target.titleLiveTv = null;
    target.titleAskTv = null;
    target.liveTitleLayout = null;
    target.mSigView = null;
    target.ivUser = null;
    target.li_promotion = null;
    target.mFinancialNewIv = null;
    target.mNewMsgView = null;
    target.msgNumberTv = null;
    target.titleLayout = null;
  }
}

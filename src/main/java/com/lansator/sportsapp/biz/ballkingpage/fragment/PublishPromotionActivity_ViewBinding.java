/*
 * Butter Knife view binding for PublishPromotionActivity. The constructor looks up each required
 * view in the source tree by id and assigns it to the activity's fields. It also attaches a
 * debouncing listener to thirteen clickable views, and each listener forwards to target.OnClick.
 * Those thirteen views are also kept in private fields so unbind can detach their listeners and
 * clear every reference. unbind may run only once per instance; a second call throws.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class PublishPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private PublishPromotionActivity target;

  /**
   * This field and the twelve like it hold the views that received a click listener. They are
   * needed only so unbind can clear each listener.
   */
  private View viewImageSo;

  private View viewSavingHelpIv;

  private View viewLeftButton;

  private View viewRlDiscount1;

  private View viewRlDiscount2;

  private View viewRlDiscount3;

  private View viewRlDiscount4;

  private View viewRlPrice1;

  private View viewRlPrice2;

  private View viewRlPrice3;

  private View viewRlPrice4;

  private View viewTvPublish;

  private View viewTjRuleIv;

  @UiThread
  public PublishPromotionActivity_ViewBinding(PublishPromotionActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // content. The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPromotionActivity_ViewBinding(final PublishPromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout. A
    // view of the wrong class also fails. The quoted description string only feeds that error
    // message.
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mlistview'", ListView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The same instance then gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.image_so, "field 'image_so' and method 'OnClick'");
    target.image_so = Utils.castView(view, R.id.image_so, "field 'image_so'", ImageView.class);
    viewImageSo = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // released. This keeps a double tap from calling OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTyepNameTv = Utils.findRequiredViewAsType(source, R.id.tv_release_type_name, "field 'mTyepNameTv'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.ll_pricelist = Utils.findRequiredViewAsType(source, R.id.ll_pricelist, "field 'll_pricelist'", LinearLayout.class);
    target.root_scroll = Utils.findRequiredViewAsType(source, R.id.root_scroll, "field 'root_scroll'", ScrollView.class);
    // Price slots 1–4 and discount slots 1–4 each bind a TextView and an ImageView. Their
    // clickable rows, rl_price1–4 and rl_discount1–4, get listeners further down.
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    target.tv_price4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tv_price4'", TextView.class);
    target.img_price1 = Utils.findRequiredViewAsType(source, R.id.img_price1, "field 'img_price1'", ImageView.class);
    target.img_price2 = Utils.findRequiredViewAsType(source, R.id.img_price2, "field 'img_price2'", ImageView.class);
    target.img_price3 = Utils.findRequiredViewAsType(source, R.id.img_price3, "field 'img_price3'", ImageView.class);
    target.img_price4 = Utils.findRequiredViewAsType(source, R.id.img_price4, "field 'img_price4'", ImageView.class);
    target.tv_discount1 = Utils.findRequiredViewAsType(source, R.id.tv_discount1, "field 'tv_discount1'", TextView.class);
    target.tv_discount2 = Utils.findRequiredViewAsType(source, R.id.tv_discount2, "field 'tv_discount2'", TextView.class);
    target.tv_discount3 = Utils.findRequiredViewAsType(source, R.id.tv_discount3, "field 'tv_discount3'", TextView.class);
    target.tv_discount4 = Utils.findRequiredViewAsType(source, R.id.tv_discount4, "field 'tv_discount4'", TextView.class);
    target.img_discount1 = Utils.findRequiredViewAsType(source, R.id.img_discount1, "field 'img_discount1'", ImageView.class);
    target.img_discount2 = Utils.findRequiredViewAsType(source, R.id.img_discount2, "field 'img_discount2'", ImageView.class);
    target.img_discount3 = Utils.findRequiredViewAsType(source, R.id.img_discount3, "field 'img_discount3'", ImageView.class);
    target.img_discount4 = Utils.findRequiredViewAsType(source, R.id.img_discount4, "field 'img_discount4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saving_help_iv, "field 'savingHelpIv' and method 'OnClick'");
    target.savingHelpIv = Utils.castView(view, R.id.saving_help_iv, "field 'savingHelpIv'", ImageView.class);
    viewSavingHelpIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Bound as EditText. If the layout declares a plain TextView at this id, castView fails here.
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", EditText.class);
    // A method-only binding: no activity field is set. The view is kept only in viewLeftButton so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'OnClick'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // All four discount rows and all four price rows call the same OnClick. The activity has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_discount1, "method 'OnClick'");
    viewRlDiscount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discount2, "method 'OnClick'");
    viewRlDiscount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discount3, "method 'OnClick'");
    viewRlDiscount3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discount4, "method 'OnClick'");
    viewRlDiscount4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price1, "method 'OnClick'");
    viewRlPrice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price2, "method 'OnClick'");
    viewRlPrice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price3, "method 'OnClick'");
    viewRlPrice3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price4, "method 'OnClick'");
    viewRlPrice4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The publish button and tj_rule_iv follow the same method-only pattern as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'OnClick'");
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tj_rule_iv, "method 'OnClick'");
    viewTjRuleIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any other work. If anything
    // below throws, a later unbind still sees the cleared state.
    PublishPromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set back to null. The activity then holds no
    // references to the unbound views.
    target.mlistview = null;
    target.image_so = null;
    target.mTyepNameTv = null;
    target.ll_view = null;
    target.ll_pricelist = null;
    target.root_scroll = null;
    target.tv_price1 = null;
    target.tv_price2 = null;
    target.tv_price3 = null;
    target.tv_price4 = null;
    target.img_price1 = null;
    target.img_price2 = null;
    target.img_price3 = null;
    target.img_price4 = null;
    target.tv_discount1 = null;
    target.tv_discount2 = null;
    target.tv_discount3 = null;
    target.tv_discount4 = null;
    target.img_discount1 = null;
    target.img_discount2 = null;
    target.img_discount3 = null;
    target.img_discount4 = null;
    target.savingHelpIv = null;
    target.tv_analysis = null;

    // Each listener captures the activity. Removing it stops clicks from reaching OnClick after
    // unbinding, and nulling the field releases the view.
    viewImageSo.setOnClickListener(null);
    viewImageSo = null;
    viewSavingHelpIv.setOnClickListener(null);
    viewSavingHelpIv = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRlDiscount1.setOnClickListener(null);
    viewRlDiscount1 = null;
    viewRlDiscount2.setOnClickListener(null);
    viewRlDiscount2 = null;
    viewRlDiscount3.setOnClickListener(null);
    viewRlDiscount3 = null;
    viewRlDiscount4.setOnClickListener(null);
    viewRlDiscount4 = null;
    viewRlPrice1.setOnClickListener(null);
    viewRlPrice1 = null;
    viewRlPrice2.setOnClickListener(null);
    viewRlPrice2 = null;
    viewRlPrice3.setOnClickListener(null);
    viewRlPrice3 = null;
    viewRlPrice4.setOnClickListener(null);
    viewRlPrice4 = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewTjRuleIv.setOnClickListener(null);
    viewTjRuleIv = null;
  }
}

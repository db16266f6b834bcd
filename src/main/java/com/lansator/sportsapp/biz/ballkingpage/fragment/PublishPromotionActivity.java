/*
 * Shows a screen where the user publishes a promotion built from a match selection handed over by
 * Intent, picking one discount and one price from up to four options each. createIntent stores a
 * FilterGroup in the Intent. onCreate copies its options into the list adapter and its title, min
 * and max into the request fields, then setupViews queues a scroll runnable and requests the price
 * and discount data. bindDiscountList and bindPriceList need priceModel set; they fill the slots
 * and set default ids, which clicks then change through selectDiscount and selectPrice. Publishing
 * posts the chosen ids, the match fields and the trimmed analysis text as one request.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.adapter.ballking.BallkingItemAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.other.FilterGroup;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.promotion.PromotionPriceModel;

import java.util.ArrayList;
import java.util.List;

//发布方案页面
public class PublishPromotionActivity extends AbstractActivity {
    /**
     * Backing list shared with the adapter built in setupViews. onCreate fills it before the
     * adapter exists, so the first bind already shows the entries; it stays empty if no
     * FilterGroup or no options arrive.
     */
    List<FilterGroup.FilterOption> matchItems = new ArrayList<>();

    BallkingItemAdapter adapter;
    @BindView(R2.id.ll_view)
    LinearLayout ll_view;       //父布局
    @BindView(R2.id.root_scroll)
    ScrollView root_scroll;     //滚动布局
    @BindView(R2.id.mlistview)
    ListView mlistview;
    @BindView(R2.id.tv_analysis)
    EditText tv_analysis;       //竞彩分析
    @BindView(R2.id.mTyepNameTv)
    TextView mTyepNameTv;       //投注内容
    @BindView(R2.id.saving_help_iv)
    ImageView savingHelpIv;     //优惠说明

    /**
     * Extra name under which createIntent stores the FilterGroup; onCreate reads it back with
     * getSerializableExtra under the same name.
     */
    public static final String keyMatchList = "MatchListEntity";
    public static final String keyData = "data";
    public static final String keyType = "type";
    public static final String keyScore = "score";
    FilterGroup matchEntity;
    /**
     * Text copies of the FilterGroup's min, max and title, later sent as the "type", "score" and
     * "matchData" request parameters. They stay null when the activity starts without a
     * FilterGroup.
     */
    String typeValue, scoreValue, matchData;
    // 价格优惠
    int discountId, priceId;    //选中的折扣id和价格id
    /**
     * Price and discount data set from outside the methods shown here. Both bind methods and both
     * help-popup clicks read it, and they assume getData() is non-null once it is set.
     */
    PromotionPriceModel priceModel;
    /**
     * Discount options from priceModel. Slot n on screen (rl_discount n+1, tv_discount n+1,
     * img_discount n+1) shows entry n, and only entries 0 to 3 ever get a slot.
     */
    List<PromotionPriceModel.DataEntity.DiscountListEntity> discountList;
    @BindView(R2.id.img_discount1)
    ImageView img_discount1;
    @BindView(R2.id.img_discount2)
    ImageView img_discount2;
    @BindView(R2.id.img_discount3)
    ImageView img_discount3;
    @BindView(R2.id.img_discount4)
    ImageView img_discount4;
    @BindView(R2.id.tv_discount1)
    TextView tv_discount1;
    @BindView(R2.id.tv_discount2)
    TextView tv_discount2;
    @BindView(R2.id.tv_discount3)
    TextView tv_discount3;
    @BindView(R2.id.tv_discount4)
    TextView tv_discount4;
    /**
     * Price options from priceModel, mapped to the four rl_price, tv_price and img_price slots the
     * same way as the discount list.
     */
    List<PromotionPriceModel.DataEntity.PriceListEntity> priceList;
    @BindView(R2.id.img_price1)
    ImageView img_price1;
    @BindView(R2.id.img_price2)
    ImageView img_price2;
    @BindView(R2.id.img_price3)
    ImageView img_price3;
    @BindView(R2.id.img_price4)
    ImageView img_price4;
    @BindView(R2.id.tv_price1)
    TextView tv_price1;
    @BindView(R2.id.tv_price2)
    TextView tv_price2;
    @BindView(R2.id.tv_price3)
    TextView tv_price3;
    @BindView(R2.id.tv_price4)
    TextView tv_price4;
    @BindView(R2.id.image_so)
    ImageView image_so;
    @BindView(R2.id.ll_pricelist)
    LinearLayout ll_pricelist;

    /**
     * Created in onCreate before setupViews posts to it, because setupViews needs a non-null
     * handler.
     */
    Handler handler;

    /**
     * Callers use this to open the screen. The match selection travels as a serializable extra
     * under keyMatchList.
     */
    public static Intent createIntent(Context context, FilterGroup matchEntity) {
        Intent intent = new Intent(context, PublishPromotionActivity.class);
        intent.putExtra(keyMatchList, matchEntity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_publishpromotion);
        // Binding must come before any view field is used; onCreate writes to mTyepNameTv a few
        // lines below.
        ButterKnife.bind(this);
        handler = new Handler();
        hideTitleLayout();
        applyStatusBarPadding(ll_view);
        // Null when the Intent has no extra or was built without createIntent. In that case the
        // list stays empty and the request fields stay null.
        matchEntity = (FilterGroup) getIntent().getSerializableExtra(keyMatchList);

        if (matchEntity != null) {
            if (matchEntity.getOptions() != null) {
                // Clearing first means the shared list holds exactly the incoming options, never
                // duplicates, even if it already held entries.
                matchItems.clear();
                matchItems.addAll(matchEntity.getOptions());
            }
            matchData = matchEntity.getTitle();
            // String concatenation turns the min and max values into text. A min of 3 becomes "3".
            typeValue = matchEntity.getMin()+"";
            scoreValue = matchEntity.getMax()+"";
            mTyepNameTv.setText("您已经成功参与:"+matchEntity.getSuffix());
        }

        // The stored flag defaults to false, so the guide opens on every visit until something
        // stores true under the "PublishPromotion" key.
        Boolean isFirst = (Boolean) PatchInfoStore.get(this, "PublishPromotion", false);
        if (!isFirst) {
            GuideActivity.start(this, 5);
        }

        // Runs after the guide is started, not after it closes. The screen is set up underneath
        // the guide.
        setupViews();
    }

    private void setupViews() {
        adapter = new BallkingItemAdapter(this, R.layout.item_publishpromotioncontext, matchItems);
        mlistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Posting defers the runnable until after onCreate returns and the current main-thread
        // message has finished, so the list and scroll view have been laid out when it runs.
        handler.post(new PublishScrollRunnable(this));

        // Requested on every creation of the activity. Until the response has been bound, both ids
        // stay 0 and the selection clicks return at once because the lists are null.
        loadPromotionPrice();
    }

    @OnClick({R2.id.tv_publish, R2.id.image_so,
            R2.id.left_button, R2.id.rl_discount1,
            R2.id.rl_discount2, R2.id.rl_discount3,
            R2.id.rl_discount4, R2.id.rl_price1,
            R2.id.rl_price2, R2.id.rl_price3, R2.id.rl_price4,
            R2.id.tj_rule_iv,
            R2.id.saving_help_iv})
    public void OnClick(View v) {
        // One handler serves every view bound in the annotation and branches on the view id. Ids
        // not listed in the chain do nothing.
        int id = v.getId();
        if (id == R.id.tv_publish) {       //发布
            submitPublish();
            // The statistics event is recorded even when submitPublish returns early because no
            // user is logged in.
            BetStatistics.onEvent(this, 9);
        } else if (id == R.id.image_so) {        //问号按钮
            // The popup appears only after the price data has loaded and includes discount info.
            // Before that, tapping the question mark does nothing.
            if (priceModel != null && priceModel.getData().getDiscountInfo() != null) {
                PromotionPriceModel.DataEntity.DiscountInfo discountInfo = priceModel.getData().getDiscountInfo();
                // The help text comes from a format string resource. The four discount-info values
                // fill its placeholders in the order info, level, commission, next.
                String tip = getResources().getString(R.string.promotion_help_note,
                        discountInfo.getInfo(), discountInfo.getLevel(),
                        discountInfo.getCommission(), discountInfo.getNext());

                PopupUtil.showProblemPopup(PublishPromotionActivity.this, image_so, tip);
            }
        } else if (id == R.id.left_button) {        //返回键
            Intent intent = new Intent(this, HomeActivity.class);
            // With CLEAR_TOP, if a HomeActivity is already in the back stack, the activities above
            // it, this one included, are finished and the existing one is brought forward. This
            // branch itself never calls finish.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        // 价格优惠
        } else if (id == R.id.rl_discount1) {
            // Each discount row passes its zero-based slot index. rl_discount1 maps to entry 0 of
            // discountList.
            selectDiscount(0);
        } else if (id == R.id.rl_discount2) {
            selectDiscount(1);
        } else if (id == R.id.rl_discount3) {
            selectDiscount(2);
        } else if (id == R.id.rl_discount4) {
            selectDiscount(3);
        } else if (id == R.id.rl_price1) {
            // Price rows follow the same zero-based mapping: rl_price1 maps to entry 0 of
            // priceList.
            selectPrice(0);
        } else if (id == R.id.rl_price2) {
            selectPrice(1);
        } else if (id == R.id.rl_price3) {
            selectPrice(2);
        } else if (id == R.id.rl_price4) {
            selectPrice(3);

        } else if (id == R.id.tj_rule_iv) {
            // Opens the rules page in the in-app web view, passing the page address and title as
            // extras.
            Intent intent1 = new Intent(this, MyWebViewActivity.class);
            intent1.putExtra("url", "http://www.promo-site.example/hbt/tj_rule.html");
            intent1.putExtra("title", "推介规则");
            startActivity(intent1);
        } else if (id == R.id.saving_help_iv) {
            // Uses the same guard as the question-mark popup, but shows only the discount text,
            // anchored to the savings help icon.
            if (priceModel != null && priceModel.getData().getDiscountInfo() != null) {
                PromotionPriceModel.DataEntity.DiscountInfo discountInfo = priceModel.getData().getDiscountInfo();

                PopupUtil.showProblemPopup(PublishPromotionActivity.this, savingHelpIv, discountInfo.getDiscount());
            }
        }
    }

    /**
     * 发布
     */
    private void submitPublish() {

        // Without a logged-in user the request is not sent and the user gets no feedback.
        if (AppState.user == null) {
            return;
        }

        String url = ApiUrls.publishBkUrl;

        AbRequestParams params = new AbRequestParams();
        // Every value is sent as text. The numeric ids are joined with "" the same way the member
        // id is.
        params.put("memberId", "" + AppState.getUserId());
        params.put("type", typeValue);
        params.put("nodeId", AppConfig.getNodeId());
        // priceId and discountId hold the current selections. If nothing has been bound yet, both
        // are sent as "0".
        params.put("price", priceId + "");
        params.put("score", scoreValue);
        // Leading and trailing spaces are removed, so text made only of spaces is sent as an empty
        // string.
        params.put("analysis", tv_analysis.getText().toString().trim());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("matchData", matchData);
        params.put("discountId", discountId + "");
        // The request is asynchronous. Handling of its result is left to PublishResultListener,
        // which gets this activity.
        super.httpClient.post(url, params, new PublishResultListener(this));
    }

    //加载价格优惠
    private void loadPromotionPrice() {
        // The member id goes in the query string as "memberid", in lower case, unlike the
        // "memberId" form field used when publishing.
        String url = ApiUrls.priceAndDiscountUrl + "?memberid=" + AppState.getUserId();
        AppLog.logInfo("aaaa", "盈彩俱乐部》》" + url);
        // The progress dialog is shown before the request is sent, and nothing in this method
        // hides it.
        showProgressDialog();
        super.httpClient.get(url, new PromotionPriceListener(this));
    }

    //价格优惠
    final void bindDiscountList() {
        // Precondition: priceModel and its data are set, and the discount list has at least one
        // entry, or the get(0) below throws. The first entry becomes the default discount even
        // when it is not valid.
        discountList = priceModel.getData().getDiscountList();
        discountId = discountList.get(0).getId();
        for (int i = 0; i < discountList.size(); i++) {
            PromotionPriceModel.DataEntity.DiscountListEntity item = discountList.get(i);
            // Only slots 0 to 3 exist. Entries past index 3 are skipped, and for a list of 2 the
            // third and fourth slots keep whatever the layout gave them.
            switch (i) {
                case 0:
                    tv_discount1.setText(item.getVal());
                    // Slot 0 starts as the selected one: its marker is visible and it gets the
                    // "one" background when valid. The other slots hide their marker and use "two"
                    // when valid and "there" when not.
                    img_discount1.setVisibility(View.VISIBLE);
                    if (item.isValid()) {
                        tv_discount1.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                    } else {
                        tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
                case 1:
                    tv_discount2.setText(item.getVal());
                    img_discount2.setVisibility(View.INVISIBLE);
                    if (item.isValid()) {
                        tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                    } else {
                        tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
                case 2:
                    tv_discount3.setText(item.getVal());
                    img_discount3.setVisibility(View.INVISIBLE);
                    if (item.isValid()) {
                        tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                    } else {
                        tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
                case 3:
                    tv_discount4.setText(item.getVal());
                    img_discount4.setVisibility(View.INVISIBLE);
                    if (item.isValid()) {
                        tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                    } else {
                        tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
            }
        }
    }

    /**
     * Same filling as bindDiscountList, applied to the price list. priceModel must be set and the
     * price list must have an entry, because entry 0's id becomes the default priceId.
     */
    final void bindPriceList() {
        priceList = priceModel.getData().getPriceList();
        priceId = priceList.get(0).getId();
        for (int i = 0; i < priceList.size(); i++) {
            PromotionPriceModel.DataEntity.PriceListEntity item = priceList.get(i);
            switch (i) {
                case 0:
                    tv_price1.setText(item.getVal());
                    img_price1.setVisibility(View.VISIBLE);
                    if (item.isValid()) {
                        tv_price1.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                    } else {
                        tv_price1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
                case 1:
                    tv_price2.setText(item.getVal());
                    img_price2.setVisibility(View.INVISIBLE);
                    if (item.isValid()) {
                        tv_price2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                    } else {
                        tv_price2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
                case 2:
                    tv_price3.setText(item.getVal());
                    img_price3.setVisibility(View.INVISIBLE);
                    if (item.isValid()) {
                        tv_price3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                    } else {
                        tv_price3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
                case 3:
                    tv_price4.setText(item.getVal());
                    img_price4.setVisibility(View.INVISIBLE);
                    if (item.isValid()) {
                        tv_price4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                    } else {
                        tv_price4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                    }
                    break;
            }
        }
    }

    /**
     * 选择折扣
     */
    private void selectDiscount(int index) {
        // Moves the discount selection to the tapped slot, but only when that entry exists and is
        // valid. Otherwise the method returns with discountId and every slot unchanged.
        if (discountList == null) {
            return;
        }
        if (discountList.size() == 0) {
            return;
        }
        // Every case looks at entries 0 to 3 whatever the index; an entry past the end of a
        // shorter list counts as not valid.
        switch (index) {
            // The selected slot always gets a visible marker and the "one" background. Every other
            // slot hides its marker and gets "two" if its entry is valid, else "there".
            case 0:
                // The size check above guarantees entry 0 exists, so here only validity decides.
                if (!discountList.get(0).isValid()) {
                    return;
                }
                discountId = discountList.get(0).getId();
                img_discount1.setVisibility(View.VISIBLE);
                tv_discount1.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                img_discount2.setVisibility(View.INVISIBLE);
                if (discountList.size() > 1 && discountList.get(1).isValid()) {
                    tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount3.setVisibility(View.INVISIBLE);
                if (discountList.size() > 2 && discountList.get(2).isValid()) {
                    tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount4.setVisibility(View.INVISIBLE);
                if (discountList.size() > 3 && discountList.get(3).isValid()) {
                    tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                break;
            case 1:
                // For a list of size 1, tapping slot 1 returns here before any get(1) call.
                if (discountList.size() <= 1 || !discountList.get(1).isValid()) {
                    return;
                }
                img_discount1.setVisibility(View.INVISIBLE);
                discountId = discountList.get(1).getId();
                // Unchecked reads of lower entries are safe here: passing the guard above means
                // the list is longer than the tapped index.
                if (discountList.get(0).isValid()) {
                    tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount2.setVisibility(View.VISIBLE);
                tv_discount2.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                img_discount3.setVisibility(View.INVISIBLE);
                if (discountList.size() > 2 && discountList.get(2).isValid()) {
                    tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount4.setVisibility(View.INVISIBLE);
                if (discountList.size() > 3 && discountList.get(3).isValid()) {
                    tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                break;
            case 2:
                // Needs at least 3 entries. With size 2 the tap returns and the earlier selection
                // stays.
                if (discountList.size() <= 2 || !discountList.get(2).isValid()) {
                    return;
                }
                img_discount1.setVisibility(View.INVISIBLE);
                discountId = discountList.get(2).getId();
                if (discountList.get(0).isValid()) {
                    tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount2.setVisibility(View.INVISIBLE);
                if (discountList.get(1).isValid()) {
                    tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount3.setVisibility(View.VISIBLE);
                tv_discount3.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                img_discount4.setVisibility(View.INVISIBLE);
                if (discountList.size() > 3 && discountList.get(3).isValid()) {
                    tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                break;
            case 3:
                // Slot 3 is selectable only with 4 or more entries, and then entries 0 to 2 can be
                // read without size checks.
                if (discountList.size() <= 3 || !discountList.get(3).isValid()) {
                    return;
                }
                discountId = discountList.get(3).getId();
                img_discount1.setVisibility(View.INVISIBLE);
                if (discountList.get(0).isValid()) {
                    tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount2.setVisibility(View.INVISIBLE);
                if (discountList.get(1).isValid()) {
                    tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount3.setVisibility(View.INVISIBLE);
                if (discountList.get(2).isValid()) {
                    tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_discount3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_discount4.setVisibility(View.VISIBLE);
                tv_discount4.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                break;
        }
    }

    /**
     * 选择方案价格
     */
    private void selectPrice(int index) {
        // Mirrors selectDiscount for the price row: priceId changes only when the tapped entry
        // exists and is valid, and the highlight rules for the four slots are the same.
        if (priceList == null) {
            return;
        }
        if (priceList.size() == 0) {
            return;
        }
        // Every case looks at entries 0 to 3 whatever the index; an entry past the end of a
        // shorter price list counts as not valid.
        switch (index) {
            // Entry 0 always exists here. Higher slots are size-checked, so a shorter list shows
            // its missing slots with the "there" background.
            case 0:
                if (!priceList.get(0).isValid()) {
                    return;
                }
                priceId = priceList.get(0).getId();
                img_price1.setVisibility(View.VISIBLE);
                tv_price1.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                img_price2.setVisibility(View.INVISIBLE);
                if (priceList.size() > 1 && priceList.get(1).isValid()) {
                    tv_price2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price3.setVisibility(View.INVISIBLE);
                if (priceList.size() > 2 && priceList.get(2).isValid()) {
                    tv_price3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price4.setVisibility(View.INVISIBLE);
                tv_price4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                if (priceList.size() > 3 && priceList.get(3).isValid()) {
                    tv_price4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                break;
            case 1:
                // With size 1, tapping the second price slot returns before any get(1) call and
                // leaves priceId as it was.
                if (priceList.size() <= 1 || !priceList.get(1).isValid()) {
                    return;
                }
                priceId = priceList.get(1).getId();
                img_price1.setVisibility(View.INVISIBLE);
                if (priceList.get(0).isValid()) {
                    tv_price1.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price2.setVisibility(View.VISIBLE);
                tv_price2.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                img_price3.setVisibility(View.INVISIBLE);
                if (priceList.size() > 2 && priceList.get(2).isValid()) {
                    tv_price3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price4.setVisibility(View.INVISIBLE);
                if (priceList.size() > 3 && priceList.get(3).isValid()) {
                    tv_price4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                break;
            case 2:
                // The guard ensures at least 3 entries, so entries 0 and 1 can be read directly
                // below.
                if (priceList.size() <= 2 || !priceList.get(2).isValid()) {
                    return;
                }
                priceId = priceList.get(2).getId();
                img_price1.setVisibility(View.INVISIBLE);
                if (priceList.get(0).isValid()) {
                    tv_price1.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price2.setVisibility(View.INVISIBLE);
                if (priceList.get(1).isValid()) {
                    tv_price2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price3.setVisibility(View.VISIBLE);
                tv_price3.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                img_price4.setVisibility(View.INVISIBLE);
                if (priceList.size() > 3 && priceList.get(3).isValid()) {
                    tv_price4.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price4.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                break;
            case 3:
                // Reaching the rest of this case means there are at least 4 entries, so entries 0
                // to 3 can all be read without further checks.
                if (priceList.size() <= 3 || !priceList.get(3).isValid()) {
                    return;
                }
                priceId = priceList.get(3).getId();
                img_price1.setVisibility(View.INVISIBLE);
                if (priceList.get(0).isValid()) {
                    tv_price1.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price1.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price2.setVisibility(View.INVISIBLE);
                if (priceList.get(1).isValid()) {
                    tv_price2.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price2.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price3.setVisibility(View.INVISIBLE);
                if (priceList.get(2).isValid()) {
                    tv_price3.setBackgroundResource(R.drawable.shape_promotionpricetwo_bg);
                } else {
                    tv_price3.setBackgroundResource(R.drawable.shape_promotionpricethere_bg);
                }
                img_price4.setVisibility(View.VISIBLE);
                tv_price4.setBackgroundResource(R.drawable.shape_promotionpriceone_bg);
                break;
        }
    }
}

/*
 * Shows one expert's profile above a list that switches between two tabs: tab 0 lists the expert's
 * products grouped by level, and tab 1 lists the expert's schemes. onCreate binds views and calls
 * initViews, which reads the expert id, builds a MultiTypeAdapter whose delegates choose a row
 * type from each item, and requests the expert detail. PromotionProductApi answers through the two
 * onResult overloads. The detail result caches expertBean, which bindExpert and requestAttention
 * read, so follow clicks are handled only after a detail load succeeds. Follow requests go through
 * AbHttpClient and are answered in ExpertAttentionResponseListener.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpClient;
import com.ab.http.AbRequestParams;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.IntentExtras;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.guess.NullDataAdapter;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.biz.scheme.list.SchemeLotteryItemDelegate;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.course.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstExpertInfo;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.product.ExpertDetail;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推介中心详情活动页
 *
 */
@Deprecated
public class RecommendExpertActivity extends BaseActivity implements View.OnClickListener,
        PromotionCallbacks.SchemeListListener, PromotionCallbacks.ExpertDetailListener, PagerTitleStrip.OnPageSelectListener {
    /**
     * Key looked up in the IntentExtras params; its value is used as the expert id.
     */
    public static final String EXTRA_PRODUCT_ID = "ProductId";
    public static final String EXTRA_PRODUCT_NAME = "productname";


    /**
     * Key written by createIntent and read first in initViews.
     */
    public static final String EXTRA_EXPERT_ID = "params_expert_id";

    @BindView(2131431129)
    ImageButton backBtn;
    @BindView(2131431136)
    TextView attentionTv;
    @BindView(2131431137)
    TextView descTv;
    @BindView(2131431138)
    ImageView imgIv;
    @BindView(2131431140)
    TextView nameTv;
    @BindView(2131431143)
    TextView winMonthTv;
    @BindView(2131431142)
    TextView summaryTv;
    @BindView(2131430586)
    PagerTitleStrip pagerTitle;

    @BindView(2131431141)
    RecyclerView mRecyclerView;

    @BindArray(R.array.referralrank_spinnerPeriorArray)
    String[] tabTitles;
    List<ExpertListData> expertList;
    /**
     * Rows for the product tab: a level heading string followed by that level's entries, rebuilt
     * on each successful detail result.
     */
    List<Object> items = new ArrayList<>();
    private String expertId = "";
    private MultiTypeAdapter adapter;
    private boolean loaded = false;

    PromotionProductApi presenter;
    LoadingDialog3 loadingDialog;

    /**
     * Stays null until a detail result with an expert arrives; requestAttention and
     * ExpertAttentionResponseListener both read it.
     */
    ExpertDetail.ExpertBean expertBean;
    private BstExpertInfo expertInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lansator.bstapplib.R.layout.activity_recommend_expert);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        // A params bundle, when present, overrides this direct extra, and a missing key inside it
        // gives "0". With neither source, expertId stays empty.
        if (getIntent().hasExtra(EXTRA_EXPERT_ID)) {
            expertId = getIntent().getStringExtra(EXTRA_EXPERT_ID);
        }
        IntentExtras extras = new IntentExtras(getIntent());
        if (extras.hasParams()) {
            expertId = extras.getString(EXTRA_PRODUCT_ID, "0");
        }
        applyStatusBarMargin();
        presenter = new PromotionProductApi();
        loadingDialog = new LoadingDialog3(this);
        pagerTitle.setCanCancelState(false);

        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);

        // The strip is a quarter of the screen wide per tab; for example, a 1080 px screen with
        // two titles gives 1080 * 2 / 4 = 540 px. Multiplying before dividing keeps integer
        // rounding to a single step.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(this) * tabTitles.length / 4;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MultiTypeAdapter(false, null);

        SchemeLotteryItemDelegate lotteryItem = new SchemeLotteryItemDelegate();
        lotteryItem.setListener(new RecommendExpertSchemeListener(this));

        // RecommendExpertTetelItem claims every String except "NULL", so the "NULL" placeholder
        // added for empty results is left to another delegate.
        adapter.delegateManager.addDelegate(new RecommendExpertTetelItem());
        adapter.delegateManager.addDelegate(lotteryItem);
        adapter.delegateManager.addDelegate(new NullDataAdapter());
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(this));
        int color = ContextCompat.getColor(RecommendExpertActivity.this, com.lansator.bstapplib.R.color.light_gray);
        // The divider is 1 dp rounded to whole pixels, which is 3 px at a density of 3.
        int size = Math.round(ScreenUtil.dp2px(RecommendExpertActivity.this, 1.0f));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1, size, color));
        mRecyclerView.setAdapter(adapter);

        // The first load does not show the loading dialog, unlike tab reloads, but onResult still
        // dismisses it.
        loadExpertDetail();
    }

    private void applyStatusBarMargin() {
        // Only on KitKat and later does the back button's top margin get the status bar height;
        // older versions keep the layout's margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) backBtn.getLayoutParams();
            lp.topMargin = statusBarHeight;
            backBtn.setLayoutParams(lp);
        }
    }

    private void loadExpertDetail() {
        presenter.loadExpertDetail(this, expertId, "", this);
    }

    @Override
    public void onPageSelected(int index) {
        // Tab 0 reloads the expert detail and its product rows, and tab 1 loads page 1 of schemes;
        // other indexes do nothing. Both loads clear and refill the same adapter.
        switch (index) {
            case 0:
                loadingDialog.show();
                loadExpertDetail();
                break;
            case 1:
                loadingDialog.show();
                presenter.loadSchemeList(this, expertId, 1, this);
                break;
            default:
                break;

        }
    }

    /**
     * Reads the platform's status_bar_height dimension and returns 0 when that resource id is not
     * found.
     */
    public int getStatusBarHeight() {
        int statusBarHeight1 = 0;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight1;

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only attentionTv and backBtn get this listener, and only inside bindExpert.
        if (i == com.lansator.bstapplib.R.id.recommend_expert_info_attention_tv) {
            requestAttention();

        } else if (i == com.lansator.bstapplib.R.id.recommend_expert_back_btn) {
            onBackPressed();

        }
    }

    /**
     * 关注
     */
    private void requestAttention() {
        // When the user is not logged in, LoginChecker handles it and no request is sent.
        if (!LoginChecker.isLogin(this)) {
            return;
        }

        // The type is the requested new state: "1" follows an expert not yet followed, and "0"
        // unfollows one already followed.
        String type = expertBean.isIsAttention() ? "0" : "1";

        String url = ApiUrls.expertSetAttentionUrl;
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("expertId", expertId);
        map.put("memberId", String.valueOf(UserService.getInstance().getUserInfo(RecommendExpertActivity.this).getUserId()));
        AbRequestParams params = new AbRequestParams(map);
        Log.d("aaa 关注专家推介", "url:" + url + "\n" + params);
        new AbHttpClient<>(this).post(url, params,
                new ExpertAttentionResponseListener(RecommendExpertActivity.this));
    }


    /**
     * Puts the id under EXTRA_EXPERT_ID, the direct extra that initViews reads before checking
     * params.
     */
    public static Intent createIntent(Context context, String expertId) {
        Intent intent = new Intent(context, RecommendExpertActivity.class);
        intent.putExtra(EXTRA_EXPERT_ID, expertId);
        return intent;
    }

    /**
     * Fills the header from the bean and reattaches the back and follow click listeners on each
     * call. pagerTitle is visible only when isHasJoint() is true.
     */
    void bindExpert(ExpertDetail.ExpertBean bean) {
        ImageLoader.load(this, bean.getBigImg(), imgIv, com.lansator.bstapplib.R.drawable.imgdefault);
        nameTv.setText(bean.getExpertName());
        // "%%" prints a literal percent sign, so a win value of 65 is shown as "月胜率: 65%".
        winMonthTv.setText(String.format("月胜率: %s%%", bean.getWinMonth()));
        summaryTv.setText(bean.getSummary());
        descTv.setText(bean.getExpertDesc());

        boolean selected = bean.isIsAttention();
        attentionTv.setSelected(selected);
        backBtn.setOnClickListener(this);
        attentionTv.setOnClickListener(this);
        if (selected) {
            attentionTv.setText("已关注");
        } else {
            attentionTv.setText("+ 关注");
        }
        pagerTitle.setVisibility(bean.isHasJoint() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResult(boolean success, String msg, SchemeListInfo info) {
        // The dialog is dismissed on both success and failure. On failure, the list keeps its
        // previous rows.
        loadingDialog.dismiss();
        if (success) {
            adapter.clear();
            // An empty scheme list is replaced by a single "NULL" placeholder row.
            if (info.getList().size() > 0) {
                adapter.setItems(info.getList());
            } else {
                adapter.clear();
                adapter.addItem("NULL");
            }
        }
    }

    @Override
    public void onResult(boolean success, String msg, ExpertDetail data) {
        loadingDialog.dismiss();
        if (success) {
            expertBean = data.getExpert();
            if (expertBean != null) {
                bindExpert(expertBean);

                items.clear();

                if (data.getJs().size() > 0) {
                    items.add("绝杀级");
                    items.addAll(data.getJs());
                }

                if (data.getJh().size() > 0) {
                    items.add("精华级");
                    items.addAll(data.getJh());
                }

                adapter.clear();
                if (items.size() > 0) {
                    adapter.setItems(items);
                } else {
                    adapter.clear();
                    adapter.addItem("NULL");
                }
            }
        }
    }
}

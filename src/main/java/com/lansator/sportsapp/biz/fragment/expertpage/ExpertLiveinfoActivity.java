/*
 * Shows one expert's page as a single RecyclerView list: a header row, the expert's live items,
 * then a paged list of review items, with pull-to-refresh and load-more. onCreate reads the intent
 * extras, binds the views and sets them up, then calls loadMedia for page 1 of media type 1.
 * updateItems rebuilds the shared items list on page 1 and appends to it on later pages, and the
 * adapter redraws from that same list. The adapter calls back into onValue with an ArrayMap, and
 * the keys present decide what happens: open a detail, reload, bind the header from info, switch
 * media type, or ask to confirm a delete. The attention flag that bindInfo sets decides whether a
 * tap on the attention button follows or unfollows.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.ExpertLiveAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.model.evbus.LiveVideBack;
import com.lansator.sportsapp.pull.SpringFooterView;
import com.lansator.sportsapp.pull.SpringHeaderView;
import com.lansator.sportsapp.pull.SpringView;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 *          已废弃
 *         限免专家首页
 * @deprecated
 */
@Deprecated
public class ExpertLiveinfoActivity extends AbstractActivity implements View.OnClickListener, ValueCallback2<ArrayMap> {
    private static final String TAG = "ExpertinfoActivity";
    /**
     * Keys for the intent extras. onCreate reads them through literal strings that equal these
     * constants, so a change to a constant must also be made there.
     */
    public static final String EXTRA_EXPERT_ID = "expertId";
    public static final String EXTRA_TITLE = "titie";
    public static final String EXTRA_EXPERT_TYPE = "expertType";
    public static final String EXTRA_AUTHOR_TYPE = "authorType";
    @BindView(R.id.m_re_view)
    RecyclerView mReView;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.imag_top)
    ImageView imag_top;
    @BindView(R.id.view)
    ImageView view;
    /**
     * Header data for the expert. onValue passes it to bindInfo when the adapter hands over the
     * header view holder, and bindInfo returns early while it is null.
     */
    ExpertLiveInfoData info;
    /**
     * Current page of the review list. onValue resets it to 1 whenever the media type is switched.
     */
    int pageIndex = 1;
    List<ExpertLiveDetailItem> liveItems;
    List<ExpertLiveDetailItem> reviewItems;
    ExpertLiveAdapter2 adapter;
    Context context;
    @BindView(R.id.MyPtr)
    SpringView MyPtr;
    private int expertType;
    private int authorType;
    private String expertId = "";
    private String title = "活在梦里";
    /**
     * The same list instance is given to the adapter in setupViews. It is only changed in place
     * and then followed by notifyDataSetChanged, so it must never be reassigned.
     */
    private List<ExpertLiveDetailItem> items = new ArrayList<>();
    /**
     * Mirrors expert.isAttention() from the last bindInfo call. onClick sends type 0 when it is
     * true and type 1 when it is false.
     */
    private boolean attention = false;
    /**
     * Read only in onKeyDown, where it decides whether back returns RESULT_REFRESH.
     */
    boolean resultChanged = false;
    /**
     * Media type of the current tab. onValue updates it on a switch, and the delete dialog reads
     * it, where 3 selects the album wording.
     */
    int mediaType = 1;

    @Override
    @OnClick({R.id.rl_attention, R.id.imag_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_attention:
                if (attention) {
                    toggleAttention(0);
                } else {
                    toggleAttention(1);
                }
                break;
            case R.id.imag_top:
                // The scroll-to-top button acts only while it is visible, so a tap on a hidden
                // button does nothing.
                if (imag_top.getVisibility() == View.VISIBLE) {
                    mReView.smoothScrollToPosition(0);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expertinfo);
        // Missing int extras default to 0, so expertType 0 is the default case. That case shows
        // the attention button and sends the real expertId.
        expertId = getIntent().getStringExtra("expertId");
        title = getIntent().getStringExtra("titie");
        expertType = getIntent().getIntExtra("expertType", 0);
        authorType = getIntent().getIntExtra("authorType", 0);
        // Binding has to happen before setupViews and applyStatusBarPadding, because both use the
        // bound views MyPtr, rlAttention, mReView and view.
        ButterKnife.bind(this);
        setTitleVisible(false);
        applyStatusBarPadding(view);
        setupViews();
        loadMedia(true, mediaType, pageIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only after resultChanged is set does back report RESULT_REFRESH to the caller;
        // otherwise default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && resultChanged) {
            setResult(AddAttentionActivity.RESULT_REFRESH);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void loadMedia(boolean showprogress, int itemType, int index) {
        String url;
        // Only expertType 0 sends the real expertId; every other type sends expertId=0. The page
        // size is fixed at 4. For example, expertId "12", user 5, type 2 and page 1 give
        // "?expertId=12&memberId=5&mediaType=2&pageIndex=1&pageSize=4".
        if (expertType == 0) {
            url = ApiUrls.liveExpertDetailV53Url
                    + "?expertId=" + expertId + "&memberId=" + AppState.getUserId()+"&mediaType="+itemType+"&pageIndex="+index+"&pageSize=4";
        } else {
            url = ApiUrls.liveExpertDetailV53Url
                    + "?expertId=" + 0 + "&memberId=" + AppState.getUserId()+"&mediaType="+itemType+"&pageIndex="+index+"&pageSize=4";
        }
        AppLog.logInfo("aaa", "直播详情:" + url);
        // The page index goes to the listener so that the response can tell a first page from a
        // later one.
        super.httpClient.get(url, new LiveDetailResponseListener(this,index, showprogress));
    }

    private void toggleAttention(int isattent) {
        // The type parameter is 1 to follow and 0 to unfollow, as chosen in onClick.
        String url = ApiUrls.liveSetAttentionUrl + "?expertId=" + expertId + "&memberid=" + AppState.getUserId() + "&type=" + isattent;
        httpClient.get(url, new FollowResponseListener(this,isattent));
    }

    private void setupViews() {
        setTitleVisible(false);
        MyPtr.setType(SpringView.SpringType.FOLLOW);
        MyPtr.setListener(new ExpertRefreshListener(this));
        MyPtr.setHeader(new SpringHeaderView(this));
        MyPtr.setFooter(new SpringFooterView(this));
        if (expertType == 0) {
            rlAttention.setVisibility(View.VISIBLE);
        } else {
            rlAttention.setVisibility(View.GONE);
        }
        context = this;
        // The adapter receives the shared items list, expertType and this activity as its
        // callback, so its events arrive in onValue.
        adapter = new ExpertLiveAdapter2(context, items, expertType, this);
        mReView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        mReView.setAdapter(adapter);
        mReView.addOnScrollListener(new TopButtonScrollListener(this));
    }

    final void deleteMedia(int id, int type) {
        //删除
        String url = ApiUrls.deleteOrRestoreMediaUrl;
        // The request is sent as a POST carrying the member id, the current user's cer, the media
        // id and the type. The response goes to DeleteVideoResponseListener.
        AbRequestParams params = new AbRequestParams();
        AppLog.logInfo("aaa", " memberId>>>" + AppState.getUserId() + ">>>mediaId>>>>"+id+">>>type>>>"+type);
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("cer", MyApplication.getCurrentUser().getCryptoCer());
        params.put("mediaId", String.valueOf(id));
        params.put("type", String.valueOf(type));
        AppLog.logInfo("aaa", "url>>" + url);
        super.httpClient.post(url, params, new DeleteVideoResponseListener(this));
    }

    //上传描述
    void submitDescription(String desc, final AlertDialogBuilder dialog) {

        String url = ApiUrls.liveUpdateDescUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberid", "" + AppState.getUserId());
        params.put("desc", desc);
        // The dialog goes to the listener together with the request, so it can be handled once the
        // response arrives.
        super.httpClient.post(url, params, new EditInfoResponseListener(this,dialog));
    }

    /**
     * On page 1 the list is rebuilt as a type-4 header, then the live items, then a type-3 section
     * row, then the reviews, or a type-5 row when there are no reviews. For example, 2 live items
     * and 0 reviews give [4, L, L, 3, 5], five rows. On later pages only reviewItems are appended
     * and liveItems are ignored. An empty page shows the end toast and turns load-more off. Both
     * lists must be non-null.
     */
    void updateItems(List<ExpertLiveDetailItem> liveItems, List<ExpertLiveDetailItem> reviewItems,int pageIndex) {
        //刷新专家和直播
        if (pageIndex == 1) {
            items.clear();
            ExpertLiveDetailItem item = new ExpertLiveDetailItem();
            item.setType(4);
            items.add(item);
            if (liveItems.size() > 0) {
                items.addAll(liveItems);
            }
            if (reviewItems.size() > 0) {
                ExpertLiveDetailItem item2 = new ExpertLiveDetailItem();
                item2.setType(3);
                items.add(item2);
                items.addAll(reviewItems);
            } else {
                ExpertLiveDetailItem item2 = new ExpertLiveDetailItem();
                item2.setType(3);
                items.add(item2);
                ExpertLiveDetailItem item3 = new ExpertLiveDetailItem();
                item3.setType(5);
                items.add(item3);
            }
        } else {
            if (reviewItems.size() == 0) {
                AppLog.logInfo("aaaa", "没有数据了");
                ToastUtil.makeText(this, "到底了！", Toast.LENGTH_SHORT).show();
                MyPtr.setLoadmore(false);
            }
            items.addAll(reviewItems);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * When expert is null it returns before touching any view, so attention keeps its previous
     * value.
     */
    private void bindInfo(ExpertLiveInfoData expert, CommonViewHolder viewHolder) {
        if (expert == null) {
            AppLog.logInfo("aaa","expert==null");
            return;
        }
        AppLog.logInfo("aaa","expert==Nonull"+expert.getLiveCount()+"<<<type"+expertType);
        // The description edit icon is shown, with its click listener, only when expertType is not
        // 0.
        if (expertType == 0) {
            viewHolder.setVisible(R.id.iv_edit_desc, false);
        } else {
            viewHolder.setVisible(R.id.iv_edit_desc, true).setOnClickListener2(R.id.iv_edit_desc, new SignEditClickListener(this));
        }

        viewHolder.loadImage(R.id.iv_headview, expert.getHeadImg(), R.drawable.login_head)
                .setText3(R.id.tv_expert_name, expert.getDesc()).setOnClickListener2(R.id.tv_expert_name, new DescClickListener(this, expert))
                .setText3(R.id.tv_live_count, "" + expert.getLiveCount()).setText3(R.id.tv_attention_count, "" + expert.getAttentionCount()).setText3(R.id.tv_fans_count, "" + expert.getFansCount())
                .setOnClickListener2(R.id.title_layout, new FinishClickListener(this));
        if (expert.isAttention()) {
            tvAttention.setText("取消关注");
        } else {
            tvAttention.setText("关注");
        }
        if (expertType == 0) {
            if (authorType == 1) {
                viewHolder.setVisible(R.id.imge_vip, true).setImageRes(R.id.imge_vip, expert.isBuyMonth() ? R.drawable.icon_vip_open : R.drawable.icon_vip);
            } else {
                viewHolder.setVisible(R.id.imge_vip, false);
            }
        } else {
            viewHolder.setVisible(R.id.imge_vip, false);
        }
        viewHolder.setVisible(R.id.imge_vip, false);
        // The month-price click listener is attached only when the month has not been bought.
        if (!expert.isBuyMonth()) {
            viewHolder.setOnClickListener2(R.id.imge_vip, new MonthPriceClickListener(this, expert));
        }
        // This assignment keeps the attention toggle in step with the state that was last drawn.
        attention = expert.isAttention();
        // The banner image is sized to the full screen width and half that height. For example, a
        // width of 1080 gives a height of 540.
        ViewGroup.LayoutParams layoutParams = viewHolder.findView(R.id.iv_pic).getLayoutParams();
        layoutParams.width = MyApplication.screenWidth;
        layoutParams.height = layoutParams.width / 2;
        viewHolder.findView(R.id.iv_pic).setLayoutParams(layoutParams);
        // The background image is loaded only when its URL is non-empty, so an empty URL leaves
        // the view as it is.
        if (!AbStrUtil.isEmpty(expert.getBgImg())) {
            viewHolder.loadImage(R.id.iv_pic, expert.getBgImg());
        }
    }

    @Override
    public void onValue(ArrayMap map) {
        LiveVideBack data = (LiveVideBack) map.get("LiveVideBack");
        CommonViewHolder expertViewBind = (CommonViewHolder) map.get("viewholder");
        Integer types = (Integer) map.get("type");
        Integer mediaId = (Integer) map.get("mediaId");
        if (data != null) {
            switch (data.getType()) {
                case 2:
                    LoginChecker.openDetail(this, data.getDetailItem());
                    break;
                case 3:
                    loadMedia(true,1,1);
                    break;
            }
        }
        // A view holder means the header is being bound. Otherwise "type" 1 to 3 turns load-more
        // back on, resets the page and reloads for the new media type, and 4 asks to confirm a
        // delete of mediaId.
        if (expertViewBind != null) {
            AppLog.logInfo("aaa", "viewHolder回调完成");
            bindInfo(info, expertViewBind);
        } else {
            AppLog.logInfo("aaa", "viewHolder是空的");
            AppLog.logInfo("aaa","types>>>"+types);
            if (types != null) {
                if (types == 1) {
                    MyPtr.setLoadmore(true);
                    pageIndex = 1;
                    mediaType = types;
                    loadMedia(true, types, 1);
                } else if (types == 2) {
                    MyPtr.setLoadmore(true);
                    pageIndex = 1;
                    mediaType = types;
                    loadMedia(true, types, 1);
                } else if (types == 3) {
                    MyPtr.setLoadmore(true);
                    pageIndex = 1;
                    mediaType = types;
                    loadMedia(true, types, 1);
                } else if (types == 4) {
                    //删除
                    AlertDialogBuilder builder = new AlertDialogBuilder(ExpertLiveinfoActivity.this).build();
                    // The message wording comes from the mediaType field, the current tab, not
                    // from the types value in the callback.
                    builder.setTitle("删除提示")
                            .setMessage("确定删除选择的" + (mediaType == 3 ? "相册" : "视频") + "?")
                            .setPositiveButton("确定", new ExpertIdClickListener(this, mediaId))
                            .setNegativeButton("取消", null).show();
                }
            }
        }
    }
}

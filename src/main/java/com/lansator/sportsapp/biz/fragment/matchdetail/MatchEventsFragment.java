/*
 * Shows a match's events in a list, newest first, with an optional header row about an expert's
 * live item. newInstance and onCreate provide matchItem and the events list, and onCreateView
 * binds the views and gives that list to MatchEventAdapter. When the base class calls onLazyLoad,
 * two requests start. EventsResponseListener reports back through loadingBar, updateEvents and
 * updateEmptyState, and VideoResponseListener receives the video response. onValue reacts to a
 * LiveVideBack passed in an ArrayMap.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.MatchEventAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.MatchInfoEvent;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LiveVideBack;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 事件
 */

public class MatchEventsFragment extends BaseFragment implements ValueCallback2<ArrayMap> {
    /**
     * Header row views, filled by bindHeaderView; they stay null until it runs, except loadingBar,
     * which bindViews sets.
     */
    CircleImageView expertIcon;
    ImageView rootImage, picView;
    TextView mediaTypeText, numberText, hotText, expertNameText, expertTimeText, descText, priceText,
            homeScoreText, awayScoreText, stateText;
    LinearLayout topLayout, loadingBar, contentLayout;
    RelativeLayout recordingLayout;
    private ListView listView;
    private TextView emptyText;

    /**
     * Created in onCreate and handed to the adapter in setupAdapter; updateEvents refills this
     * same list object in place instead of assigning a new one.
     */
    private List<MatchInfoEvent> events;
    private List<ExpertLiveDetailItem> experts = new ArrayList<>();
    private MatchEventAdapter adapter;
    private MatchScoresItem matchItem;
    // 当前视图
    private View rootView;

    /**
     * matchItem is kept in the arguments, so a recreated fragment reads it back in onCreate. It
     * must be non-null before onCreateView, because bindViews and setupAdapter dereference it.
     */
    public static MatchEventsFragment newInstance(MatchScoresItem matchItem) {
        MatchEventsFragment fragment = new MatchEventsFragment();
        fragment.matchItem = matchItem;
        Bundle args = new Bundle();
        args.putSerializable("matchItem", matchItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads matchItem back from the arguments, because the field set in newInstance does not
        // survive a recreated fragment while the arguments do.
        if (getArguments() != null) matchItem = (MatchScoresItem) getArguments().getSerializable("matchItem");
        // Must exist before onCreateView, since setupAdapter passes it to the adapter.
        this.events = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_matchdetailevent, container, false);
        // View绑定
        bindViews();
        // 初始化Adapter
        setupAdapter();

        return rootView;
    }

    /**
     * 更新之
     *
     * @param events
     */
    final void updateEvents(List<MatchInfoEvent> events) {
        // Replaces instead of appending, so a reload never duplicates events.
        this.events.clear();
        this.events.addAll(events);

        // Sorted newest first: times 12, 67 and 40 become 67, 40, 12.
        Collections.sort(this.events, new EventTimeComparator(this));
        this.adapter.notifyDataSetChanged();

        // 更新空状态布局
        updateEmptyState();
    }

    /**
     * 初始化Adapter
     */
    private void setupAdapter() {
        // Needs listView from bindViews and the team ids of matchItem, so it runs after bindViews.
        this.adapter = new MatchEventAdapter(getActivity(), this.events,
                matchItem.getTeamHId(), matchItem.getTeamAId());
        this.listView.setAdapter(this.adapter);
    }

    /**
     * View绑定
     */
    private void bindViews() {
        this.emptyText = (TextView) rootView.findViewById(R.id.tv_jqqk);
        this.listView = (ListView) rootView.findViewById(R.id.listview);
        this.loadingBar = (LinearLayout) rootView.findViewById(R.id.loadingbar);

        // 未开场
        if (this.matchItem.getStatus().equals("未")) {
            // A match with status 未 starts with the empty text instead of the list.
            // updateEmptyState runs after each load and later sets both views from the event count
            // alone.
            this.listView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
        }

        if (this.matchItem.getStatus().equals("完")) {

        }
    }

    /**
     * 绑定头部view
     *
     * @param experts
     */
    final void bindHeaderView(List<ExpertLiveDetailItem> experts) {

        // Each call inflates and adds another header, so calling it twice adds two header rows.
        View headerView = View.inflate(getActivity(), R.layout.matchdetail_heanderview, null);
        listView.addHeaderView(headerView);

        contentLayout = (LinearLayout) headerView.findViewById(R.id.ll_view);
        topLayout = (LinearLayout) headerView.findViewById(R.id.top_view);
        mediaTypeText = (TextView) headerView.findViewById(R.id.tv_mp4_mp3);
        numberText = (TextView) headerView.findViewById(R.id.tv_number);
        hotText = (TextView) headerView.findViewById(R.id.tv_hot);
        expertNameText = (TextView) headerView.findViewById(R.id.tv_expert_name);
        expertTimeText = (TextView) headerView.findViewById(R.id.tv_expert_time);
        descText = (TextView) headerView.findViewById(R.id.tv_desc);
        priceText = (TextView) headerView.findViewById(R.id.tv_media_price);
        expertIcon = (CircleImageView) headerView.findViewById(R.id.iv_expert_icon);
        rootImage = (ImageView) headerView.findViewById(R.id.re_root);
        recordingLayout = (RelativeLayout) headerView.findViewById(R.id.rl_new_recording);
        picView = (ImageView) headerView.findViewById(R.id.iv_pic);

        homeScoreText = (TextView) headerView.findViewById(R.id.tv_hscore);
        awayScoreText = (TextView) headerView.findViewById(R.id.tv_faball);
        stateText = (TextView) headerView.findViewById(R.id.tv_state);

        // The content block shows only when there is at least one expert item; with none, the rest
        // of the header is left as inflated.
        if (experts.size() > 0) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        if (experts.size() > 0) {
            // Only the first expert item is shown.
            ExpertLiveDetailItem item = experts.get(0);
            Date date = item.getLastUpdate();
            com.bumptech.glide.Glide.with(getActivity()).load(item.getAuthor().getHeadImg()).into(expertIcon);
            com.bumptech.glide.Glide.with(getActivity()).load(item.getImg()).into(picView);

            // The picture height is 1.5 times the screen width, less 20 dp converted by
            // LoginChecker.dpToPx; a width of 1080 gives 1620 before the subtraction.
            double value = MyApplication.screenWidth * 1.5;
            float height = (float) (value * 1.0) - LoginChecker.dpToPx(getActivity(), 20.0F);
            String typeName = item.getTypeName();
            String status = matchItem.getStatus();

            // equals is called on the constant, so a null status falls through to 开场 like any
            // other unlisted value.
            if ("未".equals(status)) {
                stateText.setText("未开");
            } else if ("完".equals(status)) {
                stateText.setText("完成");
            } else {
                stateText.setText("开场");
            }

            // Any other type name, null included, gets the wonderful_back background.
            if ("实时推介".equals(typeName)) {
                hotText.setBackgroundResource(R.drawable.promotion_back);
            } else if ("辣评".equals(typeName)) {
                hotText.setBackgroundResource(R.drawable.hot_back);
            } else {
                hotText.setBackgroundResource(R.drawable.wonderful_back);
            }
            // Html.fromHtml renders the title in grey (#666666).
            String htmlStr = "<html><body>" +
                    "<font color=\"#666666\">" + item.getTitle() + "</font>" +
                    "</body></html>";
            ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
            layoutParams.height = LoginChecker.toLayoutSize(getActivity(), height);
            picView.setLayoutParams(layoutParams);

            // Media type 1 reads as watched (看) and anything else as listened (听); 25 views of
            // type 1 give 25人已看.
            numberText.setText(item.getViewCount() + "人已" + (item.getMediaType() == 1 ? "看" : "听"));
            expertNameText.setText(item.getAuthor().getExpertName());
            descText.setText(Html.fromHtml(htmlStr));

            mediaTypeText.setText(item.getMediaType() == 1 ? "视频" : "音频");

            hotText.setText(item.getTypeName());

            expertTimeText.setText(LoginChecker.formatDate(date));

            // Free items hide the price but keep its space; a paid item with price 5 shows 5V.
            priceText.setVisibility(item.isIsFree() ? View.INVISIBLE : View.VISIBLE);
            priceText.setText(item.isIsFree() ? "已阅" : item.getPrice() + "V");

            picView.setOnClickListener(new PicClickListener(this, item));
            User user = AppState.user;
            // A logged-in user overrides the visibility set above: hidden for experts, and shown
            // for everyone else, even on free items.
            if (user != null) {
                priceText.setVisibility(user.isExpert() ? View.GONE : View.VISIBLE);
            }

            // Type 1 shows rootImage. The recording badge appears only for a logged-in non-expert
            // on a paid item, and its price text then reads 已阅 if the item was read, or the price
            // with V if not.
            if (item.getType() == 1) {
                rootImage.setVisibility(View.VISIBLE);
                if (AppState.user != null) {
                    if (!item.isIsFree() && !AppState.user.isExpert()) {
                        recordingLayout.setVisibility(View.VISIBLE);
                        if (item.isIsRead()) {
                            priceText.setText("已阅");
                        } else {
                            priceText.setText(item.getPrice() + "V");
                        }
                    } else {
                        recordingLayout.setVisibility(View.GONE);
                    }
                } else {
                    recordingLayout.setVisibility(View.GONE);
                }
            } else {
                rootImage.setVisibility(View.GONE);
                recordingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取视频
     */
    private void loadVideo() {
        // Sends the match id and the current user id; the response goes to VideoResponseListener.
        String url = ApiUrls.mediaForMatchUrl + "?matchId="
                + matchItem.getMatchId() + "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaa", "loadDateVideo>>" + url);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, new VideoResponseListener(this));
    }

    /**
     * 更新空状态布局
     */
    final void updateEmptyState() {
        // Shows the empty text when there are no events, and the list otherwise.
        if (this.events == null || this.events.size() == 0) {
            this.listView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * 加载情况
     *
     * @param showProgress 标志位，指示是否在加载中展示进度布局
     */
    public void loadSituation(boolean showProgress) {
        // showProgress only reaches the listener, which shows loadingBar on start when it is true.
        String url = ApiUrls.eventsByMatchUrl + "?matchId=" + this.matchItem.getMatchId();
        AppLog.logInfo("aaa", "实况URL：" + url);

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        httpUtil.get(url, new EventsResponseListener(this, showProgress));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Both requests start together and finish independently, each with its own AbHttpUtil.
        loadSituation(true);
        loadVideo();
    }

    /**
     * 动态更新得分
     */
    public void updateScores(int homeScore, int awayScore) {
        // Ignored until bindHeaderView has created the score views.
        if (homeScoreText != null && awayScoreText != null) {
            // Values get a percent sign, so 60 and 40 show as 60% and 40%.
            homeScoreText.setText(homeScore + "%");
            awayScoreText.setText(awayScore + "%");
        }
    }

    @Override
    public void onValue(ArrayMap map) {
        // A missing LiveVideBack entry ends the call.
        LiveVideBack back = (LiveVideBack) map.get("LiveVideBack");
        if (back == null) return;

        // Only type 2 with a detail item opens the live detail; other types are ignored.
        if (back.getType() == 2) {
            ExpertLiveDetailItem item = back.getDetailItem();
            if (item == null) return;
            LoginChecker.openLiveDetail(getActivity(), item);
        }
    }
}

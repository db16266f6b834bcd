/*
 * Shows the expert recommendations for one match: it fetches an index from the server with the
 * match id and the current member id, then flattens the product list and the Q&A list into one
 * list of typed rows for a RecyclerView with pull-to-refresh. Setup and the first load run in
 * initView, either from onLazyLoad when the fragment sits in a view pager or from
 * onActivityCreated otherwise, and always after onCreateView has bound the views. Row taps come
 * back through the adapter callback into onItemClick. A tap either asks the server to play a reply
 * or toggles the follow state of the replier, and after a toggle every row for that replier is
 * updated.
 */
package com.lansator.course.biz.score.expert;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.score.expert.adapter.ExpertPromotionAdapter;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.utils.UserManager;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.ask.AskPayResult;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.course.model.expert.ExpertPromotionIndexModel;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;
import com.lansator.sportsapp.model.myquestion.SetAttentionModel;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.course.widget.ClickListener;
import com.lansator.course.widget.uiHandler.AbPtrHander;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 专家推荐界面
 */
public class ExpertPromotionFragment extends BaseFragment implements ClickListener<ArrayMap<String, Integer>> {
    /**
     * Argument keys read in onCreate; newInstance stores only the match id, so both flags fall
     * back to true unless a caller adds them.
     */
    public static final String MATCH_ID_KEY = "matchId";
    public static final String ENABLE_REFRESH_KEY = "enable_refresh";
    public static final String IS_VIEW_PAGER_KEY = "is_view_pager";
    public static final String DEFAULT_TYPE = "2";
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.null_data)
    TextView null_data;

    /**
     * The single list shared with the adapter; each loadData clears and rebuilds it, and the
     * positions passed back by row taps index into it.
     */
    ArrayList<ExpertPromotionModel> items = new ArrayList<>();
    ExpertPromotionAdapter adapter;
    /**
     * Set from "typeAdapter" on each play tap and read by updateAnimationState; it stays -1 until
     * the first play tap.
     */
    Integer adapterType = -1;
    /**
     * Told onItemClick(true) when a successful response produces no rows at all.
     */
    ClickListener listener;
    String matchId;
    /**
     * Row of the most recent follow tap; setAttention reads it at the moment the request is built.
     */
    int selectedPosition;
    private boolean enableRefresh = true;
    private boolean isViewPager = true;
    boolean isFirstLoad = true;

    /**
     * Only matchId goes into the arguments, so enableRefresh and isViewPager stay true.
     */
    public static ExpertPromotionFragment newInstance(String matchId) {
        Bundle bundle = new Bundle();
        bundle.putString(MATCH_ID_KEY, matchId);
        ExpertPromotionFragment fragment = new ExpertPromotionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_promotion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Without arguments, matchId stays null and both flags keep their true defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            matchId = bundle.getString(MATCH_ID_KEY);
            enableRefresh = bundle.getBoolean(ENABLE_REFRESH_KEY, true);
            isViewPager = bundle.getBoolean(IS_VIEW_PAGER_KEY, true);
        }
    }

    /**
     * In view-pager mode this is the only shown path to initView, so nothing loads until it fires.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initView();
    }

    /**
     * Outside a view pager, setup runs here, after onCreateView has bound mPtrFrameLayout and
     * mRecyclerView, which initView needs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isViewPager) {
            initView();
        }
    }

    /**
     * Installs the refresh header, layout manager, adapter and refresh handler, then starts the
     * first load; the adapter must exist before loadData, because the response handler notifies
     * it.
     */
    private void initView() {
        AbPtrHander aph = new AbPtrHander(getActivity());
        mPtrFrameLayout.setHeaderView(aph);
        mPtrFrameLayout.addPtrUIHandler(aph);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ExpertPromotionAdapter(getActivity(), items);
        // The rows report play and follow taps as a map ("type", "Position", "typeAdapter").
        adapter.setCallback(new ValueCallback2<ArrayMap<String, Integer>>() {
            @Override
            public void onCallback(ArrayMap<String, Integer> value) {
                onItemClick(value);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up and
                // refreshing was not disabled through the arguments.
                return isAtTop() && enableRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // The member id comes from the user held by UserManager for this activity, and the match
        // id is appended as given.
        String url = ApiUrls.EXPERT_PROMOTION_INDEX + "?matchId="
                + matchId + "&memberId="
                + UserManager.getInstance().getUser(getActivity()).getUserId();
        AbHttpUtil abhttp = new AbHttpUtil(getActivity());
        abhttp.get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int i, String s) {
                super.onSuccess(i, s);
                // refreshComplete is also called in onFinish, so the refresh indicator stops
                // whether the request succeeds or fails.
                mPtrFrameLayout.refreshComplete();
                // The old rows are dropped and the adapter notified before parsing, so stale rows
                // never stay on screen after a reload.
                items.clear();
                adapter.notifyDataSetChanged();
                ExpertPromotionIndexModel indexModel = JsonParser2.fromJson(s, ExpertPromotionIndexModel.class);
                if (indexModel != null) {
                    // Only a response with code 0 and status 1 changes the screen; any other code,
                    // or a body that fails to parse, leaves the list emptied above.
                    if (indexModel.getCode() == 0 && indexModel.getStatus() == 1) {
                        if (indexModel.getData() != null) {
                            if (indexModel.getData().getProductList() != null && indexModel.getData().getProductList().size() > 0) {
                                // Row types are 0 for the header before the products, 1 for each
                                // product, 3 for the header before the Q&A and 2 for each
                                // question; for example, 2 products and 3 questions give 7 rows
                                // typed 0,1,1,3,2,2,2.
                                items.add(new ExpertPromotionModel(0));
                                List<ExpertListData> expertProductList = indexModel.getData().getProductList();
                                for (ExpertListData data : expertProductList) {
                                    items.add(new ExpertPromotionModel(1, data));
                                }
                            }
                            if (indexModel.getData().getQaList() != null && indexModel.getData().getQaList().size() > 0) {
                                items.add(new ExpertPromotionModel(3));
                                List<ConsultModel.QuestionsEntity> consultModelList = indexModel.getData().getQaList();
                                for (ConsultModel.QuestionsEntity model : consultModelList) {
                                    items.add(new ExpertPromotionModel(2, model));
                                }
                            }
                            // Because the list was cleared above, it is non-empty only if at least
                            // one of the two lists had entries.
                            if (items.size() > 0) {
                                null_data.setVisibility(View.INVISIBLE);
                            } else {
                                if (listener != null) {
                                    listener.onItemClick(true);
                                }
                                null_data.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A success with no data shows the empty text but does not notify the
                            // listener.
                            null_data.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                super.onFailure(i, s, throwable);
            }

            @Override
            public void onFinish() {
                mPtrFrameLayout.refreshComplete();
                super.onFinish();
            }
        });
    }

    /**
     * Type 0 asks to play the reply of the row at "Position" and type 1 toggles following its
     * replier; any other type is ignored. Both cases read getQuestionsEntity, so "Position" must
     * point at a question row (type 2).
     */
    @Override
    public void onItemClick(ArrayMap<String, Integer> item) {
        switch (item.get("type")) {
            case 0:
                int position = item.get("Position");
                adapterType = item.get("typeAdapter");
                requestPlay(items.get(position).getQuestionsEntity(), position);
                break;
            case 1:
                selectedPosition = item.get("Position");
                // A current isAttention of 0 sends type 1 to follow, and any other value sends
                // type 0 to unfollow.
                if (items.get(selectedPosition).getQuestionsEntity().getReplyInfo().getReplyerInfo().getIsAttention() == 0) {
                    setAttention(items.get(selectedPosition).getQuestionsEntity().getReplyInfo().getReplyerInfo().getId(), 1);
                } else {
                    setAttention(items.get(selectedPosition).getQuestionsEntity().getReplyInfo().getReplyerInfo().getId(), 0);
                }
                break;

        }
    }

    /**
     * The request names the expert by getId, while the response handler matches rows by
     * getMemberId; isFollow is written into the updated rows as the new isAttention value.
     */
    private void setAttention(int id, final int isFollow) {
        String url = ApiUrls.SET_ATTENTION + "?memberId="
                + UserManager.getInstance().getUser(getActivity()).getUserId() + "&expertId="
                + id + "&type=" + isFollow;
        AbHttpUtil util = new AbHttpUtil(getActivity());
        // The row object is taken now, so a later tap or a reload that rebuilds items before the
        // response arrives does not change which replier is updated.
        final ExpertPromotionModel selectedItem = items.get(selectedPosition);
        util.get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int i, String s) {
                super.onSuccess(i, s);
                SetAttentionModel atentionModel = JsonParser2.fromJson(s, SetAttentionModel.class);
                if (atentionModel == null) {
                    return;
                }
                if (atentionModel.getCode() == 0 && atentionModel.getStatus() == 1) {
                    if (getActivity() != null) {
                        // On success the server's message is still shown, read from the same
                        // errMsg field as on failure.
                        Toast.makeText(getActivity(), atentionModel.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // The memberId is read from the row that was tapped when the request was sent.
                    String memberId = selectedItem.getQuestionsEntity().getReplyInfo().getReplyerInfo().getMemberId();
                    // Every question row answered by the same replier gets the new state. For
                    // example, if rows 4 and 6 share a replier and row 4 is tapped, both flip
                    // together.
                    for (int k = 0; k < items.size(); k++) {
                        if (items.get(k).getTypeView() == 2) {
                            if (memberId.equals(items.get(k).getQuestionsEntity().getReplyInfo().getReplyerInfo().getMemberId())) {
                                items.get(k).getQuestionsEntity().getReplyInfo().getReplyerInfo().setIsAttention(isFollow);
                            }
                        }

                    }
                    adapter.notifyDataSetChanged();
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), atentionModel.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The position argument does not affect the request; only the reply id is sent.
     */
    private void requestPlay(ConsultModel.QuestionsEntity bean, Integer position) {
        String url = ApiUrls.ASK_PAY + "?replyId=" + bean.getReplyInfo().getReplyId();
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        abHttpUtil.get(url, new AbStringHttpResponseListener() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                AskPayResult askPayResult = JsonParser2.fromJson(content, AskPayResult.class);

                if (askPayResult != null) {
                    // Code 0 with a non-empty media URL posts sendPlaySuccess on the default
                    // EventBus, and code 0 without a URL does nothing. Any other code shows the
                    // server message.
                    if (askPayResult.getCode() == 0 && askPayResult.getData() != null) {
                        if (!TextUtils.isEmpty(askPayResult.getData().getMediaUrl())) {
                            EventBus.getDefault().post(new sendPlaySuccess());
                        }
                    } else {
                        Toast.makeText(getActivity(), askPayResult.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An unparseable body shows a fixed message instead of a server text.
                    Toast.makeText(getActivity(), "连接出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Sends a GET for the reply details with a plain listener, so nothing in the shown code reacts
     * to the response.
     */
    public void requestReplyInfo(final Context context, ConsultModel.QuestionsEntity bean) {
        final String url = ApiUrls.REPLY_INFO + "?replyId=" + bean.getReplyInfo().getReplyId();
        AbHttpUtil abHttpUtil = new AbHttpUtil(context);
        abHttpUtil.get(url, new AbStringHttpResponseListener());
    }


    // 改变动画状态
    private void updateAnimationState(boolean state, int position) {
        if (adapterType == 0) {
            if (adapter != null) {
                items.get(position).getQuestionsEntity().setStateAnimation(state);
                adapter.notifyDataSetChanged();
            }

        } else if (adapterType == 1) {
            if (adapter != null) {
                items.get(position).getQuestionsEntity().setStateAnimation(state);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * canScrollVertically with -1 is false only when the list cannot move further up, which means
     * it is at the top. Before the views are bound, the list counts as being at the top.
     */
    public boolean isAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }

}

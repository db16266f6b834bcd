/*
 * Shows, for one match, the guessing questions the user has answered, followed by the guess log
 * entries that have a selected option, in one RecyclerView driven by a MultiTypeAdapter with three
 * delegates. Loading is a chain: loadData asks PromotionProductApi for the guessing record. That
 * result's onResult refills the list and then requests the guess detail, whose onResult appends
 * the log entries. Row taps come back through onClick and send answer or prize requests, whose
 * listeners call loadData again on success. A DkGuessEvent on the EventBus also triggers a reload.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.guess.GuessList;
import com.lansator.bst.biz.product.guess.NullDataAdapter;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.model.guess.GuessModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.dklive.DkGuessEvent;
import com.lansator.sportsapp.model.dklive.GuessingRecordModel;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuessingRecordFragment extends BaseFragment implements View.OnClickListener, PromotionCallbacks.GuessDetailListener, PromotionCallbacks.GuessingRecordListener {

    public static final String MATCH_ID_KEY = "matchid";
    @BindView(R.id.mRecordRecycler)
    RecyclerView mRecordRecycler;


    String matchId;
    /**
     * Holds the GuessModel rows handed to the adapter by the record onResult; it is cleared at the
     * start of each such result.
     */
    ArrayList<GuessModel> answeredList = new ArrayList<>();
    /**
     * Holds the GuessItem rows from the detail result; it is cleared only when that result
     * succeeds.
     */
    List<GuessList.GuessItem> userLogList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Created in onActivityCreated; until then it is null, and loadData does nothing.
     */
    PromotionProductApi promotionPresenter;

    boolean empty;
    boolean finished;

    /**
     * Asks the server for the prize of one question, identified by the user id, qid and liveid;
     * the reply goes to GuessPrizeListener.
     */
    private void requestPrize(GuessModel model) {
        String url = ApiUrls.apiRootPath;
        AbRequestParams abRequestParams = new AbRequestParams();
        abRequestParams.put("memberid", AppState.getUserId());
        abRequestParams.put("qid", model.getQid());
        abRequestParams.put("liveid", model.getLiveid());
        abRequestParams.put("c", "Lives");
        abRequestParams.put("a", "guessprize");
        new AbHttpUtil(getActivity()).get(url, abRequestParams,
                new GuessPrizeListener(this));
    }

    final void loadData() {
        if (null != promotionPresenter) {
            promotionPresenter.loadGuessingRecord(getActivity(), matchId, this);
        }
    }


    public static GuessingRecordFragment newInstance(String matchId) {

        Bundle args = new Bundle();

        args.putString(MATCH_ID_KEY, matchId);

        GuessingRecordFragment fragment = new GuessingRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        promotionPresenter = new PromotionProductApi();
        adapter = new MultiTypeAdapter(false, null);

        mRecordRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each delegate claims its own item type: GuessModel rows go to GuessRecordAdapter, which
        // reports taps to this fragment, and GuessList.GuessItem rows go to UserGuessLogAdapter.
        adapter.delegateManager.addDelegate(new GuessRecordAdapter(this));
        adapter.delegateManager.addDelegate(new UserGuessLogAdapter());
        adapter.delegateManager.addDelegate(new NullDataAdapter());

        mRecordRecycler.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Without arguments no match id is known, and nothing is loaded.
        if (null != bundle) {
            matchId = bundle.getString(MATCH_ID_KEY);
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each tapped view carries its GuessModel as a tag, set by GuessRecordAdapter during
        // binding.
        if (id == R.id.is_lingqu_image) {
            requestPrize((GuessModel) v.getTag());

        } else if (id == R.id.default_load_error_text) {
            loadData();
        } else if (id == R.id.guessing_answer1_tv) {
            // The tapped option is sent as "1" or "2", the same values that my_answer is compared
            // against when rows are drawn.
            submitAnswer((GuessModel) v.getTag(), "1");
            validateAnswerTime((GuessModel) v.getTag());
        } else if (id == R.id.guessing_answer2_tv) {
            submitAnswer((GuessModel) v.getTag(), "2");
            validateAnswerTime((GuessModel) v.getTag());
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_guessingrecord, container, false);
        ButterKnife.bind(this, convertView);
        return convertView;
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuessEvent(DkGuessEvent event) {
        if (null == matchId) {
            return;
        }
        loadData();
    }


    private void validateAnswerTime(GuessModel item) {
        // With no answer_time this returns at once; otherwise Integer.parseInt runs and throws
        // NumberFormatException for text that is not a whole number.
        if (item.getAnswer_time() == null) {
            return;
        }
        Integer.parseInt(item.getAnswer_time());
    }

    /**
     * 提交答案
     */
    private void submitAnswer(GuessModel item, String answer) {

        String url = ApiUrls.apiRootPath;
        AbRequestParams abRequestParams = new AbRequestParams();
        abRequestParams.put("memberid", AppState.getUserId());
        abRequestParams.put("qid", item.getQid());
        abRequestParams.put("liveid", item.getLiveid());
        abRequestParams.put("myanswer", answer);
        abRequestParams.put("c", "Lives");
        abRequestParams.put("a", "addanswer");
        new AbHttpUtil(getActivity()).get(url, abRequestParams,
                new AddAnswerListener(this));
    }

    @Override
    public void onResult(boolean success, String message, GuessingRecordModel result) {
        // Clearing here, at the start of the chain, lets the detail result append its rows without
        // duplicating rows from an earlier load.
        adapter.clear();
        answeredList.clear();
        if (success) {
            List<GuessModel> data = result.getData();
            if (data.size() > 0) {
                for (int i = 0; i < result.getData().size(); i++) {
                    // Only questions the user has answered are listed; for example, three results
                    // with one unanswered yield two rows.
                    if (result.getData().get(i).getAnswer() != null) {
                        answeredList.add(result.getData().get(i));
                    }
                }
                this.adapter.addItems(answeredList);
            } else {
                empty = true;
            }
        } else {
            empty = true;
            ToastUtil.getInstance(getActivity()).show(message);

        }
        // The detail request runs whether or not the record load succeeded, so log entries can
        // still appear after a failed record load.
        promotionPresenter.loadGuessDetail(getActivity(), matchId, this);
    }



    @Override
    public void onResult(boolean success, String message, GuessList result) {
        if (success) {
            userLogList.clear();
            List<GuessList.GuessItem> items = result.getItems();
            for (int i = 0; i < items.size(); i++) {
                GuessList.GuessItem item = items.get(i);
                // Only items with exactly two options, at least one of them selected, are kept.
                // For example, options selected false and true are kept, while both false are
                // dropped.
                if (item.getAnswers().size() == 2) {
                    boolean isTrue1 = item.getAnswers().get(0).isSelect();
                    boolean isTrue2 = item.getAnswers().get(1).isSelect();
                    if (isTrue1 || isTrue2) {
                        userLogList.add(item);
                    }
                }
            }
            adapter.addItems(userLogList);
        }
    }
}

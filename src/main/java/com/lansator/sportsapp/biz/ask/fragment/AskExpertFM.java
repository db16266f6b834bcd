/*
 * Shows a searchable list of experts under a header holding a type selector and a search box, and
 * lets the user move on to booking a question. loadData and the retry button both go through
 * requestExperts, which passes this fragment as the callback, so every response ends in
 * onExpertsLoaded. A good response is kept in allExperts with an extra "any expert" entry put
 * first, and a new adapter is built. Search text is matched by name prefix against allExperts
 * through filterExperts. The retry request uses the keyword and queryType fields as they stand.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.api.ask.callback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.AskExpertAdapter;
import com.lansator.sportsapp.adapter.bookask.SelectAskExpertTypeAdapter;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.model.bookask.AskExpert;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.widget.ExpertSelectDialog;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * bst 找大咖
 */
public class AskExpertFM extends LazyLoadFragment implements callback.AskExpertsCallback, View.OnClickListener {

    /**
     * Query type codes sent with the search request; "0" is used for the first load and is the
     * starting value of queryType.
     */
    private static final String QUERY_TYPE_ALL = "0";
    private static final String QUERY_TYPE_1 = "1";
    private static final String QUERY_TYPE_2 = "2";
    /**
     * 查询条件
     */
    String queryType = QUERY_TYPE_ALL;
    /*** 查询关键字 */
    String keyword = "";
    /**
     * Created in onCreate, so requestExperts must not run before onCreate.
     */
    private SportsApi presenter;
    private RetryListener retryListener;
    /**
     * Experts picked by the user; resetSelectedExperts empties it after every response.
     */
    List<AskExpert> selectedExperts;
    @BindView(R.id.root_ll)
    FrameLayout rootLl;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.select_expert_count_tv)
    TextView selectExpertCountTv;
    @BindView(R.id.book_ask_tv)
    TextView bookAskTv;
    /**
     * Not bound by ButterKnife because these views live in the list header, which onViewCreated
     * inflates and assigns after binding.
     */
    LinearLayout selectExpertLl;
    EditText searchEt;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * Created in onCreate; onExpertsLoaded dismisses it only when it is currently added.
     */
    LoadingDialog2 loadingDialog;
    /**
     * Last good expert list, with the synthetic "any expert" entry at index 0; filterExperts
     * searches it.
     */
    private List<AskExpert> allExperts;

    /**
     * Builds a comma-separated id list by adding a comma before each id after the first, e.g. ids
     * 5 and 9 give "5,9"; a null or empty list gives "".
     */
    private String joinIds(List<AskExpert> experts) {
        StringBuilder stringBuilder = new StringBuilder();
        if (experts != null && !experts.isEmpty()) {
            for (AskExpert expert : experts) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(expert.getId());
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void loadData() {
        requestExperts("", QUERY_TYPE_ALL);
    }

    /**
     * Reached through ButterKnife for book_ask_tv and through setOnClickListener for the header's
     * sel_expert_ll, so it branches on the view id.
     */
    @OnClick(R.id.book_ask_tv)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sel_expert_ll) {
            SelectAskExpertTypeAdapter selectAskExpertTypeAdapter = new SelectAskExpertTypeAdapter(getContext());
            final ExpertSelectDialog dialog = new ExpertSelectDialog(selectAskExpertTypeAdapter);
            // The dropdown is anchored under the header's type selector, with offsets 0 and 1.
            dialog.showAsDropDown(selectExpertLl, 0, 1);
            // The type listener is given both the fragment and the dialog, so a choice can reach
            // the fragment and the dialog can be closed.
            selectAskExpertTypeAdapter.setOnTypeSelectListener(new ExpertTypeSelectListener(this, dialog));
        } else if (id == R.id.book_ask_tv) {
            startActivity(new Intent(getContext(), AskExpertActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SportsApi();
        retryListener = new RetryListener();
        loadingDialog = new LoadingDialog2();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_expert, container, false);
        // Binds only the annotated fields; the header fields stay null until onViewCreated assigns
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The loading overlay stays until onExpertsLoaded hides it, whether the load succeeds or
        // fails.
        PageStateManager.getInstance().showLoading(rootLl, null);
        super.onViewCreated(view, savedInstanceState);
        // Inflated against the header container without attaching, then added explicitly with
        // addHeaderView.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.view_header_ask_expert, recyclerView.getHeaderContainer(), false);
        selectExpertLl = (LinearLayout) header.findViewById(R.id.sel_expert_ll);
        searchEt = (EditText) header.findViewById(R.id.search_et);

        recyclerView.addHeaderView(header); // adds the header view

        selectExpertLl.setOnClickListener(this);
        searchEt.addTextChangedListener(new AskExpertSearchWatcher(this));
    }

    /**
     * The simple class name goes to the search call as a tag, and this fragment receives the
     * result through onExpertsLoaded.
     */
    void requestExperts(String ids, String queryType) {
        presenter.searchQuestions(getContext(), AskExpertFM.class.getSimpleName(), ids, queryType, this);
    }


    @Override
    public void onExpertsLoaded(int statusCode, @Nullable AskExpertListResult result) {
        // A response that comes back after the fragment is detached is dropped before it touches
        // any view.
        if (isDetached()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

        // The selection is cleared on every response, whether it succeeds or fails.
        resetSelectedExperts();
        PageStateManager.getInstance().hideLoading(rootLl);
        if (statusCode == HttpURLConnection.HTTP_OK && result != null) {
            // The entry is added at index 0, so a response of N experts becomes N+1 items with
            // "any expert" first.
            allExperts = result.getData();
            // The synthetic entry is marked as a common reply and gets a name and description but
            // no id here.
            AskExpert commonExpert = new AskExpert();
            commonExpert.setCommonReply(true);
            commonExpert.setName("任意大咖");
            commonExpert.setDescription("会将问题根据问题内容匹配一个最快最合适的大咖来回答问题。");
            allExperts.add(0, commonExpert);
            showExperts(allExperts);
        } else {
            PageStateManager.getInstance().showError(rootLl, null, "加载失败", retryListener);
        }
    }

    final void showExperts(List<AskExpert> models) {
        // Each call makes a new adapter and layout manager, which replace the ones from earlier
        // calls.
        AskExpertAdapter adapter = new AskExpertAdapter(this, models, 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recyclerView.setIAdapter(adapter);
        adapter.setOnExpertClickListener(new ExpertSelectListener(this));
    }

    /**
     * Shows the loading overlay again, then repeats the request with the current keyword and
     * queryType.
     */
    private class RetryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootLl, null);
            requestExperts(keyword, queryType);
        }
    }

    /**
     * Views are updated only when something was selected; after clearing, e.g. from 2 picks, the
     * text shows 0 experts and the book button is disabled.
     */
    private void resetSelectedExperts() {
        if (selectedExperts != null && !selectedExperts.isEmpty()) {
            selectedExperts.clear();
            selectExpertCountTv.setText(String.format(Locale.CHINESE, "共选取%d位大咖进行约问", selectedExperts.size()));
            bookAskTv.setEnabled(selectedExperts.size() > 0);
        }
    }


    /**
     * Case-sensitive prefix match on name. An empty string matches every expert, including the
     * synthetic first entry. If nothing has loaded yet, it returns a new empty list.
     */
    final List<AskExpert> filterExperts(String keywords) {
        List<AskExpert> filterExperts = new ArrayList<>();
        if (allExperts == null || allExperts.isEmpty()) {
            return filterExperts;
        }
        for (AskExpert expert : allExperts) {
            if (expert.getName().startsWith(keywords)) {
                filterExperts.add(expert);
            }
        }
        return filterExperts;
    }

}

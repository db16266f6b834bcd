/*
 * Loads the steward's record and shows it in a dialog fragment. onCreate sets a no-animation style
 * and creates the API object, and onViewCreated puts the loading state over rootFl and starts the
 * fetch. onResult, the RecommendStewardListener callback, then switches rootFl to the content or
 * to an error state. Both buttons dismiss the dialog; the go button first asks the parent fragment
 * to select its promotion tab.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.MemberApi;
import com.lansator.bstapplib.R;
import com.lansator.net.api.view.RecommendStewardListener;
import com.lansator.sportsapp.model.recommend.RecommendSteward;
import com.lansator.sportsapp.util.PageStateManager;

import java.net.HttpURLConnection;

/**
 * The recommendation steward (推介管家) popup of the recommendation page: the steward's latest
 * record, a close button and a button that shows the page's promotion tab (through the parent
 * fragment, a {@link StewardListener}).
 */
public class RecommendStewardDialog extends DialogFragment implements RecommendStewardListener {

    /**
     * The class name, passed to fetchPage as the request tag.
     */
    private static final String TAG = RecommendStewardDialog.class.getName();

    public interface StewardListener {
        void selectPromotionTab();
    }

    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.record_tv)
    TextView recordTv;

    private MemberApi presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NotAnimation);
        presenter = new MemberApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recommend_steward, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is shown before the fetch starts, so onResult always has a state to replace.
        PageStateManager.getInstance().showLoading(rootFl, null);
        loadData();
    }

    final void loadData() {
        presenter.fetchPage(getContext(), TAG, this);
    }

    @Override
    public void onResult(int code, RecommendSteward model) {
        // A result that arrives when no views are bound is dropped.
        if (rootFl == null) {
            return;
        }
        // Only HTTP 200 with a non-null model counts as loaded. Any other code, or a null model,
        // gives the error state, whose listener is built on this dialog.
        if (code == HttpURLConnection.HTTP_OK && model != null) {
            PageStateManager.getInstance().showContent(rootFl);
            recordTv.setText(model.getData());
        } else {
            PageStateManager.getInstance().showError(rootFl, null, "加载失败,点击重新加载",
                    new RecommendStewardDialogCloseListener(this));
        }
    }

    @OnClick({R.id.close_iv, R.id.go_tv})
    public void onClick(View view) {
        // When the dialog is shown from an activity rather than a fragment, getParentFragment is
        // null, so the go button only dismisses.
        if (view.getId() == R.id.go_tv && getParentFragment() instanceof StewardListener) {
            ((StewardListener) getParentFragment()).selectPromotionTab();
        }
        dismiss();
    }
}

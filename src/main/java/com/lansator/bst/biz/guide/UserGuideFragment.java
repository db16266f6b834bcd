/*
 * Lets a new user pick labels in three groups (ball, expert and play), each shown as a grid, and
 * saves the chosen ids. onCreate builds the state view and API client, and onCreateView binds the
 * views. onLazyLoad then builds the three adapters and requests the labels through
 * UserGuideLabelCallback. showLabels fills the grids from labelInfo. The commit button runs
 * submitSelection, which joins the selected ids, stores them in AppPreferences, starts
 * ShopBindService and finishes the activity.
 */
package com.lansator.bst.biz.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bst.model.guide.UserGuideLabelInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.List;

public class UserGuideFragment extends BaseFragment implements LoadingStateView.OnRetryListener {
    @BindView(R.id.ball_title_tv)
    TextView mBallTitleTv;
    @BindView(R.id.ball_rv)
    RecyclerView mBallRv;
    @BindView(R.id.expert_title_tv)
    TextView mExpertTitleTv;
    @BindView(R.id.expert_rv)
    RecyclerView mExpertRv;
    @BindView(R.id.play_title_tv)
    TextView mPlayTitleTv;
    @BindView(R.id.play_rv)
    RecyclerView mPlayRv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;

    /**
     * One adapter per group. submitSelection reads selections from labelInfo's lists, not from
     * these adapters.
     */
    private MultiTypeAdapter ballAdapter, expertAdapter, playAdapter;

    /**
     * Wraps the layout so a failed load can show a retry screen, whose retry calls onRetry.
     */
    LoadingStateView stateLayout;
    /**
     * Holds the last loaded label groups. submitSelection tolerates null here, but showLabels does
     * not.
     */
    UserGuideLabelInfo labelInfo;
    private LoadingDialog2 loadingDialog;
    private UserColumnApi columnApi;

    /**
     * Connected to the commit button by UserGuideFragment_ViewBinding.
     */
    @OnClick(R.id.commit_tv)
    public void OnClick(View view) {
        submitSelection();
    }

    @Override
    public void onRetry() {
        loadLabels();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mBallRv.setNestedScrollingEnabled(false);
        // Ball labels use two columns, while the expert and play grids below use three.
        mBallRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Passing false and a null callback gives these grids no load-more, unlike the paged
        // question list.
        ballAdapter = new MultiTypeAdapter(false, null);
        ballAdapter.delegateManager.addDelegate(new UserGuideBallItemDelegate());
        mBallRv.setAdapter(ballAdapter);

        mExpertRv.setNestedScrollingEnabled(false);
        mExpertRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        expertAdapter = new MultiTypeAdapter(false, null);
        // The expert and play groups share the UserGuideLabelAdapter delegate, while ball uses
        // UserGuideBallItemDelegate.
        expertAdapter.delegateManager.addDelegate(new UserGuideLabelAdapter());
        mExpertRv.setAdapter(expertAdapter);

        mPlayRv.setNestedScrollingEnabled(false);
        mPlayRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        playAdapter = new MultiTypeAdapter(false, null);
        playAdapter.delegateManager.addDelegate(new UserGuideLabelAdapter());
        mPlayRv.setAdapter(playAdapter);

        // Must come after the adapters are built, because showLabels writes into them.
        loadLabels();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        columnApi = new UserColumnApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = stateLayout.inflateView(R.layout.fragment_user_favorite);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the API client created in onCreate once the views are gone.
        columnApi.dispose();
    }

    /**
     * A null labelInfo or group adds no ids. Example: ids 3 and 7 selected gives
     * "3,7,", with a trailing comma. With nothing selected, a prompt appears and nothing is saved.
     */
    private void submitSelection() {
        StringBuilder ids = new StringBuilder();
        if (labelInfo != null) {
            if (labelInfo.getBall() != null) {
                appendSelectedIds(labelInfo.getBall().getList(), ids);
            }
            if (labelInfo.getExpert() != null) {
                appendSelectedIds(labelInfo.getExpert().getList(), ids);
            }
            if (labelInfo.getPlay() != null) {
                appendSelectedIds(labelInfo.getPlay().getList(), ids);
            }
        }

        String result = ids.toString();
        if (TextUtils.isEmpty(result)) {
            ToastUtil.getInstance(getContext()).show("请至少选择一个");
            return;
        }

        // The label string is saved even when getActivity returns null; in that case only the
        // service start and finish are skipped.
        AppPreferences.setUserLabels(getContext(), result);

        Intent intent = new Intent(getContext(), ShopBindService.class);
        if (getActivity() != null) {
            getActivity().startService(intent);
            getActivity().finish();
        }
    }

    /**
     * The list must be non-null. Each selected entry appends its id followed by a comma.
     */
    private void appendSelectedIds(List<UserGuideLabelInfo.ListEntity> list, StringBuilder ids) {
        for (UserGuideLabelInfo.ListEntity listEntity : list) {
            if (listEntity.isSelected()) {
                ids.append(listEntity.getId()).append(",");
            }
        }
    }

    private void loadLabels() {
        columnApi.loadGuide(new UserGuideLabelCallback(this));
    }

    /**
     * labelInfo must be set before this runs. A group is shown only when it exists and its list is
     * non-empty; otherwise its title and grid are both hidden, leaving no empty header. Shown
     * titles get a "(multiple choice)" suffix.
     */
    final void showLabels() {
        UserGuideLabelInfo.TypeEntity ball = labelInfo.getBall();
        if (ball == null || ball.getList().isEmpty()) {
            mBallTitleTv.setVisibility(View.GONE);
            mBallRv.setVisibility(View.GONE);
        } else {
            mBallTitleTv.setVisibility(View.VISIBLE);
            mBallRv.setVisibility(View.VISIBLE);
            mBallTitleTv.setText(String.format("%s (可多选)", ball.getTitle()));
            ballAdapter.setItems(ball.getList());
        }

        UserGuideLabelInfo.TypeEntity expert = labelInfo.getExpert();
        if (expert == null || expert.getList().isEmpty()) {
            mExpertTitleTv.setVisibility(View.GONE);
            mExpertRv.setVisibility(View.GONE);
        } else {
            mExpertTitleTv.setVisibility(View.VISIBLE);
            mExpertRv.setVisibility(View.VISIBLE);
            mExpertTitleTv.setText(String.format("%s (可多选)", expert.getTitle()));
            expertAdapter.setItems(expert.getList());
        }

        UserGuideLabelInfo.TypeEntity play = labelInfo.getPlay();
        if (play == null || play.getList().isEmpty()) {
            mPlayTitleTv.setVisibility(View.GONE);
            mPlayRv.setVisibility(View.GONE);
        } else {
            mPlayTitleTv.setVisibility(View.VISIBLE);
            mPlayRv.setVisibility(View.VISIBLE);
            mPlayTitleTv.setText(String.format("%s (可多选)", play.getTitle()));
            playAdapter.setItems(play.getList());
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}

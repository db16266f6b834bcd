/*
 * Applies a team detail response to ballMatchFragment. If the host is a ballTeamDetailActivity, it
 * receives the team name and image. The coach and home-ground header rows are shown or hidden, the
 * collapsed standings header is seeded, and a non-empty schedule is bound. The full league list is
 * stored in allMatches so that BallMatchMoreClickListener can rebuild the header later. onFinish
 * calls showInvalidOperationDialog on a ballTeamDetailActivity host.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LeagueJiFenEntity;
import com.lansator.sportsapp.model.ballMatchModel;

import java.util.List;

/**
 * 足球球队数据返回监听器
 */
class BallMatchResponseListener extends AbStringHttpResponseListener {
    final ballMatchFragment fragment;

    BallMatchResponseListener(ballMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (this.fragment.getActivity() != null) {
            if ((this.fragment.getActivity() instanceof ballTeamDetailActivity)) {
                ((ballTeamDetailActivity) this.fragment.getActivity()).showInvalidOperationDialog();
            }
        }
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        ballMatchModel model = JsonHelper.fromJsonLenient(response, ballMatchModel.class);
        if (model == null) return;
        if (model.getCode() != 0) return;
        if ((this.fragment.getActivity() instanceof ballTeamDetailActivity))
            if (this.fragment.getActivity() != null)
                ((ballTeamDetailActivity) this.fragment.getActivity()).setTeamInfo(model.getData().getTeamName(), model.getData().getTeamImg());
        // An empty coach value hides the row with GONE, so it takes no space and no label is shown
        // without a value; the home-ground row below follows the same rule.
        if (!com.lansator.sportsapp.widget.datewidget.StringUtils.isEmpty(model.getData().getTeacher())) {
            this.fragment.headerHolder.tvTeacher.setVisibility(View.VISIBLE);
            this.fragment.headerHolder.tvTeacher.setText("主教练:" + model.getData().getTeacher());
        } else {
            this.fragment.headerHolder.tvTeacher.setVisibility(View.GONE);
        }
        if (!com.lansator.sportsapp.widget.datewidget.StringUtils.isEmpty(model.getData().getCity())) {
            this.fragment.headerHolder.tvCity.setVisibility(View.VISIBLE);
            this.fragment.headerHolder.tvCity.setText("球队主场:" + model.getData().getCity());
        } else {
            this.fragment.headerHolder.tvCity.setVisibility(View.GONE);
        }
        // Kept on the fragment because the expand and collapse toggle rebuilds headerMatches from
        // this full list.
        this.fragment.allMatches = model.getData().getLeagueJiFen();
        // Example: three entries give a header of first entry plus a marker with typeMore 1; a
        // single entry gives just the first entry, with no toggle; zero entries leave
        // headerMatches as it was.
        if (this.fragment.allMatches.size() > 0) {
            this.fragment.headerMatches.clear();
            this.fragment.headerMatches.add(this.fragment.allMatches.get(0));
        }
        if (this.fragment.allMatches.size() > 1) {
            LeagueJiFenEntity entity = new LeagueJiFenEntity();
            entity.setTypeMore(1);

            this.fragment.headerMatches.add(entity);
        }
        this.fragment.headerAdapter.notifyDataSetChanged();
        List<ballMatchModel.DataEntity.scheduleEntity> schedule = model.getData().getSchedule();
        // An empty schedule returns here, so bindSchedule is not called and the schedule list is
        // not rebound.
        if (schedule.size() <= 0) return;
        this.fragment.bindSchedule(schedule);
    }
}

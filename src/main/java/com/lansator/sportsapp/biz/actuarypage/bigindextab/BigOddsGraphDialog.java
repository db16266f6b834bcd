/*
 * Shows a dialog titled with the request's time, its handicap and each given company's name, then
 * asks MatchDataRepository for the change detail and writes the returned text, or 暂无数据, into the
 * body. init must run before the view is created, since onCreateView reads changeReq and passes
 * the stored context to the load. setCompanyList can be skipped: a null list leaves only the time
 * and the handicap in the title.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.api.callback.MatchDataRepository;
import com.lansator.bstapplib.R;
import com.lansator.mvp.model.OddsApi;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeDetail;
import com.lansator.sportsapp.model.dataActuary.BigOddsChangeReq;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * The odds change at one point of the big-odds graph (time and handicap from the request), for the
 * selected companies, loaded from the big-odds change detail.
 */
public class BigOddsGraphDialog extends DialogFragment implements OddsApi.BigOddsChangeView {

    /**
     * The full class name is the tag passed with the load request.
     */
    private static final String TAG = BigOddsGraphDialog.class.getName();

    private Context context;
    private BigOddsChangeReq changeReq;
    private List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies;
    private TextView titleTv;
    private TextView contentTv;

    public void setCompanyList(List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies) {
        this.companies = companies;
    }

    public void init(Context context, BigOddsChangeReq changeReq) {
        this.context = context;
        this.changeReq = changeReq;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_big_odds_graph, container, false);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        contentTv = (TextView) view.findViewById(R.id.content_tv);
        // For example, a dt of 10:30 and a pan of 0.5 with companies A and B give the title 10:30
        // 0.5 A B.
        StringBuilder title = new StringBuilder(changeReq.getDt() + " " + changeReq.getPan());
        if (companies != null) {
            for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean company : companies) {
                title.append(' ').append(company.getName());
            }
        }
        titleTv.setText(title);
        // The load starts on each view creation and reports back to onResult on this dialog.
        new MatchDataRepository().loadBigOddsChangeDetail(context, TAG, changeReq, this);
        return view;
    }

    @Override
    public void onResult(int code, BigOddsChangeDetail detail) {
        // A result arriving before onCreateView has run finds contentTv null and is dropped.
        if (contentTv == null) {
            return;
        }
        // Only HTTP 200 with a non-null detail shows the data; any other code, or a null detail,
        // shows 暂无数据.
        contentTv.setText(code == HttpURLConnection.HTTP_OK && detail != null ? detail.getData() : "暂无数据");
    }
}

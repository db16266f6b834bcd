/*
 * Screen that compares odds across companies for one match. The match summary comes in as a
 * serializable intent extra put there by newIntent, and fills the header. A tab strip switches
 * between the "an" and "ou" odds types, and each switch requests the match's odds again with its
 * id and that type. The left list holds companies the user toggles; the right list holds index
 * entries for the selected companies, added or removed by company id on each toggle. Deselecting
 * the last selected company is ignored, so at least one stays selected.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.dataActuary.MorningContrastLeftAdapter;
import com.lansator.sportsapp.adapter.dataActuary.MorningContrastRightAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.dataActuary.DataActuayInfoModel;
import com.lansator.sportsapp.model.dataActuary.MorningContrastModel;
import com.lansator.sportsapp.model.dataActuary.MorningIndexModel;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.PagerTitleStrip;

import java.util.ArrayList;
import java.util.List;

public class MorningContrastActivity extends AbstractActivity implements PagerTitleStrip.OnPageSelectListener, View.OnClickListener {


    @BindView(R.id.top_gontrast)
    RelativeLayout mTop;

    @BindView(R.id.content_view)
    LinearLayout content_view;

    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;

    @BindView(R.id.leftRecyclerView)
    RecyclerView mleftRecyclerView;

    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;

    //比赛信息
    @BindView(R.id.morning_math_time_tv)
    TextView mathTime;

    @BindView(R.id.morning_math_name_tv)
    TextView mathName;

    @BindView(R.id.mach_vs_contrast)
    TextView machVSContrast;

    @BindView(R.id.morning_contrast_view)
    MultipleStatusView mMultipleStatusView;


    /**
     * Company rows backing the left adapter; each one's selector flag is toggled in onClick.
     */
    ArrayList<MorningContrastModel> leftItems = new ArrayList<>();
    /**
     * Index rows backing the right adapter, grown and shrunk per company as selections change.
     */
    ArrayList<MorningIndexModel.DataBeanX.DataBean> rightItems = new ArrayList<>();


    MorningContrastLeftAdapter leftAdapter;
    MorningContrastRightAdapter rightAdapter;

    @BindArray(R.array.club_recommend)
    String[] tabTitles;


    int selectedIndex = 0; // 选中的条目


    /**
     * Intent extra key, shared by newIntent when writing and onCreate when reading.
     */
    public static final String EXTRA_DATA_ACTUARY_INFO = "DataActuayInfoModel";
    DataActuayInfoModel actuaryInfo;

    /**
     * Id and name of the company toggled last, set whether that toggle selected or deselected it.
     */
    String selectedCompanyId;
    String selectedCompanyName;
    List<MorningContrastModel> contrastModels;
    /**
     * Source list that filterContrastBeans picks a company's entries from when it is selected.
     */
    List<MorningIndexModel.DataBeanX.DataBean> indexBeans;

    /**
     * Starts as "an" to match tab 0, which onCreate makes current.
     */
    String oddsType = "an";

    /**
     * Skips the header when no match summary came with the intent.
     */
    private void fillMatchHeader() {
        if (actuaryInfo != null) {
            mathTime.setText(actuaryInfo.getTime());
            mathName.setText(actuaryInfo.getName());
            machVSContrast.setText(actuaryInfo.getvS());
        }
    }


    /**
     * Sends a GET for all odds of the match with the current oddsType. The progress dialog shows
     * first, and MorningContrastDataListener receives the reply.
     */
    private void loadContrastData() {
        String url = ApiUrls.matchAllOddsUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("mid", actuaryInfo.getMatchrid());
        params.put("type", oddsType);
        showProgressDialog();
        super.httpClient.get(url, params, new MorningContrastDataListener(this));
    }


    /**
     * Tab 0 selects "an" and tab 1 "ou"; any other index keeps the previous type but still
     * reloads.
     */
    @Override
    public void onPageSelected(int index) {

        if (index == 0) {
            oddsType = "an";
        } else if (index == 1) {
            oddsType = "ou";
        }

        loadContrastData();
    }


    /**
     * Besides the back and match views bound here, the left adapter's item clicks and the status
     * view's retry also arrive at this method, so it branches on the view id.
     */
    @OnClick({R.id.back_tv, R.id.macht_tv})
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == com.lansator.bstapplib.R.id.default_load_error_text) {
            //网络请求异常重新加载
            loadContrastData();
        } else if (id == com.lansator.bstapplib.R.id.item_morning_contrast_top_view) {
            //左边集合选择 一个 公司
            //选中条件
            int selectNum = 0;
            // Counts how many companies are selected now, before this tap is applied.
            for (MorningContrastModel model : leftItems) {
                if (model.ismSelector()) {
                    selectNum++;
                }
            }

            // The clicked row's tag is cast to its company model.
            final MorningContrastModel model = (MorningContrastModel) v.getTag();

            // Example: if only A is selected, tapping A returns at once. Tapping B selects B and
            // adds B's entries; tapping A afterwards deselects A and removes A's entries.
            if (selectNum == 1 && model.ismSelector()) {
                // 至少保留一个选中的公司
                return;
            } else {
                // Flips the tapped company, and the branch below adds or removes its entries to
                // match the new state.
                model.setmSelector(!model.ismSelector());

                selectedCompanyId = model.getId();
                selectedCompanyName = model.getName();

                leftAdapter.notifyDataSetChanged();

                if (model.ismSelector()) {
                    // Appends the selected company's entries to the end, after the rows already
                    // shown.
                    rightItems.addAll(filterContrastBeans(indexBeans, selectedCompanyId, selectedCompanyName));
                    rightAdapter.notifyDataSetChanged();
                } else {
                    // removeContrastBean refreshes the right adapter itself after removing.
                    removeContrastBean(rightItems, selectedCompanyId);
                }

            }
        } else if (id == com.lansator.bstapplib.R.id.back_tv) {
            finish();
        } else if (id == com.lansator.bstapplib.R.id.macht_tv) {
            if (actuaryInfo != null) {
                Intent i = MatchInfoActivity.createIntent(this, actuaryInfo.getMatchrid());
                // Adds the new-task flag to the intent that opens the match detail screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lansator.bstapplib.R.layout.act_morningcontrast);
        ButterKnife.bind(this);
        hideTitleLayout();
        applyStatusBarPadding(this.mTop);
        // Null when the intent has no such extra.
        actuaryInfo = (DataActuayInfoModel) getIntent().getSerializableExtra(EXTRA_DATA_ACTUARY_INFO);

        fillMatchHeader();

        // Tab strip setup; the titles must be bound before this, so ButterKnife.bind runs first.
        this.pagerTitle.setCanCancelState(false);
        this.pagerTitle.setTitles(tabTitles);
        this.pagerTitle.setCurrentTab(0);
        this.pagerTitle.setOnPageSelectListener(this);
        // Width is screen width times tab count divided by 4; two tabs on a 1080 px screen give
        // 540 px.
        this.pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(this) * tabTitles.length / 4;

        //左侧代码
        mleftRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leftAdapter = new MorningContrastLeftAdapter(this, com.lansator.bstapplib.R.layout.item_morningcontrast, leftItems);
        // Row taps reach onClick as the item_morning_contrast_top_view case.
        leftAdapter.setOnItemClickListener(this);
        mleftRecyclerView.setAdapter(leftAdapter);


        //右侧代码
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rightAdapter = new MorningContrastRightAdapter(this, com.lansator.bstapplib.R.layout.item_moriningcontrast_right, rightItems);
        rightRecyclerView.setAdapter(rightAdapter);

        // The retry click also goes to onClick.
        mMultipleStatusView.setOnRetryClickListener(this);
        // Loading state shows until the first response.
        mMultipleStatusView.showLoading();

        loadContrastData();

    }

    /**
     * Builds the intent that carries the match summary under EXTRA_DATA_ACTUARY_INFO.
     */
    public static Intent newIntent(Context context, DataActuayInfoModel actuayInfoModel) {
        Intent intent = new Intent(context, MorningContrastActivity.class);
        intent.putExtra(EXTRA_DATA_ACTUARY_INFO, actuayInfoModel);
        return intent;
    }

    /**
     * companyId过滤数据
     */
    List<MorningIndexModel.DataBeanX.DataBean> filterContrastBeans(List<MorningIndexModel.DataBeanX.DataBean> oldData, String id, String name) {
        List<MorningIndexModel.DataBeanX.DataBean> data = new ArrayList<>();
        data.clear();
        for (MorningIndexModel.DataBeanX.DataBean bean : oldData) {
            if (id.equals(bean.getCompanyId())) {
                bean.setName(name);
                data.add(bean);
            }
        }
        return data;

    }


    /**
     * Removes every bean whose companyId equals id, then refreshes the right adapter once.
     */
    private void removeContrastBean(List<MorningIndexModel.DataBeanX.DataBean> oldData, String id) {
        for (int i = 0; i < oldData.size(); i++) {
            MorningIndexModel.DataBeanX.DataBean bean = oldData.get(i);
            if (id.equals(bean.getCompanyId())) {
                oldData.remove(bean);
                // Steps back after a removal so the element shifted into slot i is checked too.
                // With [A, A, B] and id A, both A rows go and [B] remains.
                i--;
            }
        }

        rightAdapter.notifyDataSetChanged();
    }
}

/*
 * Topic list screen used either to pick a topic or to browse one, depending on whether the intent
 * carries an expert type item. Pages of twenty topics are fetched and handled by
 * TopicListCallback, which fills the shared topics list. In pick mode a header with a text box and
 * a clear button is added, and the right title text confirms the typed input. Row taps go to
 * TopicItemClickListener in both modes.
 */
package com.lansator.sportsapp.biz.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.LiveTopicAdapter;
import com.lansator.sportsapp.biz.BaseListActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.ExpertTypeAndTopIC;
import com.lansator.sportsapp.model.TopicModel;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends BaseListActivity<LiveTopicAdapter> {

    public static final String KEY_EXPERT_TYPE_ITEM="expertype_item";

    public static final int REQUEST_CODE=211;

    /**
     * In pick mode both the confirm listener and the row-tap listener set RESULT_CODE with a
     * "topic" extra.
     */
    public static final int RESULT_CODE=112;

    ExpertTypeAndTopIC expertType;

    ViewHolder headerHolder;

    /**
     * This list is created in setupListView and passed to the adapter in registerMuteReceiver, so
     * the adapter holds it only if setupListView runs first. TopicListCallback refills it in
     * place.
     */
    List<TopicModel.DataEntity.ListEntity> topics;
    @Override
    protected void loadData(int pageIndex) {
        String url = ApiUrls.topicListUrl+"?pageIndex="+pageIndex+"&pageSize=20";
        AppLog.logInfo("aaa",url);
        httpClient.get(url,new TopicListCallback(this,pageIndex),TopicModel.class);
    }

    @Override
    protected LiveTopicAdapter registerMuteReceiver() {
        return new LiveTopicAdapter(this,topics);
    }

    @Override
    protected void showInvalidOperationDialog() {
        expertType = (ExpertTypeAndTopIC) getIntent().getSerializableExtra(KEY_EXPERT_TYPE_ITEM);
    }

    @Override
    protected void setupListView() {
        setTitle("选择话题");
        setRootBackground(getResources().getColor(R.color.white));
        topics = new ArrayList<>();
        // headerHolder stays null outside pick mode, so the header, the clear button and the
        // confirm text exist only in pick mode.
        if (expertType == null){
            setRightTextAndListener("完成",new TopicConfirmListener(this));
            View headView = View.inflate(this, R.layout.head_topic_list, null);
            headerHolder = new ViewHolder(headView);
            initViews().addHeaderView(headView);
            headerHolder.etTopicStr.addTextChangedListener(new MessageChatContract(this));
            headerHolder.ivClear.setOnClickListener(new ClearClickListener(this));
        }

        initViews().setOnItemClickListener(new TopicItemClickListener(this));
    }

    static class ViewHolder {
        @BindView(R.id.et_topic_str)
        EditText etTopicStr;
        @BindView(R.id.iv_clear)
        ImageView ivClear;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Paged list screen that shows live items and reviews for either one live type or one topic,
 * chosen by the launching intent. Each page asks for ten items along with the current user id. The
 * reply is handled by ExpertListCallback, which fills the items list the adapter was built on.
 * Events passed to onValue can open an item's detail or reload the list from page 1.
 */
package com.lansator.sportsapp.biz.live;

import android.support.v4.util.ArrayMap;

import com.lansator.sportsapp.adapter.ExpertLiveTypeAdapter;
import com.lansator.sportsapp.biz.BaseListActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.evbus.LiveVideBack;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ExpertTypeMoreActivity extends BaseListActivity<ExpertLiveTypeAdapter> implements ValueCallback2<ArrayMap> {
    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE_ID = "typeid";
    public static final String KEY_TYPE_TOPIC = "type_topic";


    private int topicType;

    private String typeId;

    private String title;

    /**
     * ExpertListCallback clears and fills this list. The adapter wraps the same list, so changes
     * show once notifyDataSetChanged runs.
     */
    List<ExpertLiveDetailItem> items = new ArrayList<>();

    @Override
    protected void loadData(int pageIndex) {

        String url;
        // typeId holds a live type id when topicType is 0 and a topic id otherwise.
        // TopicItemClickListener sends 1 together with a topic id.
        if (topicType == 0) {
            url = ApiUrls.mediaListForLiveTypeUrl+"?memberId="+AppState.getUserId()+"&typeId="+typeId+"&pageIndex="+pageIndex+"&pageSize=10";
        }else{
            url = ApiUrls.mediaForTopicUrl+"?memberId="+AppState.getUserId()+"&topicId="+typeId+"&pageIndex="+pageIndex+"&pageSize=10";
        }
        AppLog.logInfo("aaaa","列表URL:"+url);
        httpClient.get(url, new ExpertListCallback(this, pageIndex));
    }

    @Override
    protected void showInvalidOperationDialog() {
        // The intent extras are read here. topicType defaults to 0, the live type mode, when its
        // extra is absent.
        topicType = getIntent().getIntExtra(KEY_TYPE_TOPIC, 0);
        typeId = getIntent().getStringExtra(KEY_TYPE_ID);
        title = getIntent().getStringExtra(KEY_TITLE);
    }

    @Override
    protected ExpertLiveTypeAdapter registerMuteReceiver() {
        return new ExpertLiveTypeAdapter(this, items);
    }

    @Override
    protected void setupListView() {
        setTitle(title);
        setScrollListener();
    }

    @Override
    public void onValue(ArrayMap event) {
        LiveVideBack back = (LiveVideBack) event.get("LiveVideBack");
        if (back != null) {
            switch (back.getType()) {
                case 2://去详情
                    ExpertLiveDetailItem detailItem = back.getDetailItem();
                    if (detailItem != null) {
                        LoginChecker.goToDetail(this,detailItem);
                    }
                    break;
                // Types 3 and 4 both reload page 1, which clears items before refilling them. For
                // type 4 the attention flag leads to the same reload either way.
                case 3:
                    loadData(1);
                    break;
                case 4: //关注和取消关注
                    if (back.isAttention()) {
                        loadData(1);
                    } else {
                        loadData(1);
                    }
                    break;
            }
        }
    }
}

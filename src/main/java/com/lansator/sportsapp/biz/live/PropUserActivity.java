/*
 * Paged list screen of users ranked for one media item, whose id comes in the intent. Each page of
 * ten is fetched with the current user id. The HTTP helper parses it into PropUseModel and hands
 * it to PropUserCallback, which fills this screen's adapter.
 */
package com.lansator.sportsapp.biz.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.adapter.PropUserListAdapter;
import com.lansator.sportsapp.biz.BasePtrRecycViewActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.PropUseModel;
import com.lansator.sportsapp.pull.DividerDecoration;

public class PropUserActivity extends BasePtrRecycViewActivity<PropUserListAdapter> {

    public static final String KEY_MEDIA_ID="mediaId";

    private String mediaId;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return null;
    }

    @Override
    protected void initViews() {
        // mediaId is read once here and then used by every later page request.
        mediaId = getIntent().getStringExtra(KEY_MEDIA_ID);
        setTitle("V币贡献榜");
    }

    @Override
    protected void loadData(int pageIndex) {
        String url = ApiUrls.propUseTopUrl+"?mediaId="+mediaId+"&memberId="+ AppState.getUserId()+"&pageIndex="+pageIndex+"&pageSize=10";

        // A new helper is created for each request, and the model class passed to it tells it what
        // to parse the reply into.
        AbHttpUtil abHttpUtil = new AbHttpUtil(this);

        PropUserCallback callback = new PropUserCallback(this,pageIndex);

        Class<?> clazz = PropUseModel.class;

        abHttpUtil.get(url, callback, clazz);
    }

    @Override
    protected PropUserListAdapter createAdapter() {
        return new PropUserListAdapter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(this, LinearLayoutManager.VERTICAL);
    }
}

/*
 * Shows a tabbed pager of either followed items or courses, chosen by an integer type read at
 * startup. onCreate builds the loading helper, inflates the layout and creates the server API,
 * then initViews settles the type, sets the title and button text, and requests the tab list. Both
 * request paths end in onTabsLoaded, which turns each returned item into a fragment page and links
 * the pager to the tab strip, or shows the error state instead. The add-new button dispatches an
 * action chosen by the current page and then opens MainActivity.
 */
package com.lansator.course.biz.main.me.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.api.product.UserServerApi;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.common.action.ActionDispatcher;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.course.MyAttentionTabItem;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.widget.adapter.TabPagerAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.List;

/**
 * 我的关注
 */
public class MyAttentionActivity extends BaseActivity implements View.OnClickListener, LoadingHelper.StateViewListener {
    /**
     * Key shared by newIntent and by the IntentExtras lookup in initViews.
     */
    public static final String EXTRA_TYPE = "type";
    /**
     * 我的课程
     */
    private static final int TYPE_COURSE = 0;
    /**
     * 我的关注
     */
    private static final int TYPE_ATTENTION = 1;
    /**
     * Pager indexes matched against getCurrentItem() in onAddNewClicked; any later page has no add
     * action.
     */
    private static final int PAGE_FIRST = 0;
    private static final int PAGE_SECOND = 1;
    private static final int PAGE_THIRD = 2;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private LoadingHelper loadingHelper;
    /**
     * Only 1 selects attention mode; 0 and every other value fall through to course mode in
     * loadTabs, the title and the button text.
     */
    private int type;
    private UserServerApi serverApi;
    private TextView addNewTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper exists before setContentView but is only bound to the pager in initViews,
        // once the views are found.
        loadingHelper = new LoadingHelper.Builder(this).build();
        loadingHelper.setStateViewListener(this);
        setContentView(R.layout.activity_my_attention);
        serverApi = new UserServerApi(this);
        initViews();
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
        viewPager = (ViewPager) findViewById(R.id.content_vp);
        addNewTextView = (TextView) findViewById(R.id.add_new_tv);
        addNewTextView.setOnClickListener(this);
        loadingHelper.bindView(viewPager);
        Intent intent = getIntent();
        // Starts at 0 (course mode) so a missing extra opens the course list.
        type = 0;
        if (intent.hasExtra(EXTRA_TYPE)) {
            type = intent.getIntExtra(EXTRA_TYPE, 0);
        }
        IntentExtras extras = new IntentExtras(intent);
        // IntentExtras params take priority over the plain extra: when params are present but lack
        // the type key, type ends as 0 even if the extra was 1.
        if(extras.hasParams()){
            type = extras.getInt(EXTRA_TYPE, 0);
        }
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        // For example, type 1 gives "我的关注"; type 0 or 2 gives "我的课程".
        String title = type == TYPE_ATTENTION ? "我的关注" : "我的课程";
        addNewTextView.setText(type == TYPE_ATTENTION ? "+添加新的关注": "+添加新的课程");
        toolbarHelper.setTitle(title);
        loadTabs();
    }

    private void loadTabs() {
        if (type == TYPE_ATTENTION) {
            loadAttentionTabs();
        } else {
            loadCourseTabs();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_new_tv:
                onAddNewClicked();
                break;
        }
    }

    /**
     * 添加新关注、添加新课程点击
     */
    private void onAddNewClicked() {
        // Each known page dispatches its own action code with a null payload before opening
        // MainActivity; other indexes do nothing.
        switch (viewPager.getCurrentItem()){
            case PAGE_FIRST:
                ActionDispatcher.getInstance().dispatch(12000,null);
                startActivity(new Intent(this,MainActivity.class));
                break;
            case PAGE_SECOND:
                ActionDispatcher.getInstance().dispatch(13000,null);
                startActivity(new Intent(this,MainActivity.class));
                break;
            case PAGE_THIRD:
                ActionDispatcher.getInstance().dispatch(11000,null);
                startActivity(new Intent(this,MainActivity.class));
                break;
        }
    }

    private void loadAttentionTabs() {
        serverApi.getMyAttentionTabs(new ApiCallback<List<MyAttentionTabItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<MyAttentionTabItem>> response) {
                onTabsLoaded(response);
            }
        });
    }

    private void loadCourseTabs() {
        // Course mode calls a different endpoint but expects the same item type, so both modes
        // share onTabsLoaded.
        serverApi.getMyAttentionGroups(new ApiCallback<List<MyAttentionTabItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<MyAttentionTabItem>> response) {
                onTabsLoaded(response);
            }
        });
    }

    private void onTabsLoaded(ApiRequestResponse2<List<MyAttentionTabItem>> response) {
        // An empty list is treated like a failed request; the short-circuit means getData() is not
        // consulted when hasError() is true.
        if (response.hasError() || response.getData().isEmpty()) {
            loadingHelper.showError();
            return;
        }
        loadingHelper.showContent();
        List<MyAttentionTabItem> items = response.getData();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        for (MyAttentionTabItem item : items) {
            String name = item.getName();
            // Only a non-empty name gets the count appended, e.g. name "足球" with num 3 becomes "足球
            // (3)"; an empty or null name is passed on unchanged.
            if (!TextUtils.isEmpty(item.getName())) {
                name = String.format("%s (%s)", item.getName(), item.getNum());
            }
            // The factory picks the page fragment from the item's sports value, matching the mode
            // chosen at startup.
            if (type == TYPE_ATTENTION) {
                adapter.addFragment(AttentionFragmentFactory.create(item.getSports()), name);
            } else {
                adapter.addFragment(CourseFragmentFactory.create(item.getSports()), name);
            }
        }
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every page is kept alive once created instead of
        // being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabStrip.setViewPager(viewPager);
    }

    /**
     * Stores type as an int extra; the two wrappers below pass 1 for attention and 0 for courses.
     */
    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    public static Intent newAttentionIntent(Context context) {
        return newIntent(context, TYPE_ATTENTION);
    }

    public static Intent newCourseIntent(Context context){
        return newIntent(context, TYPE_COURSE);
    }
}

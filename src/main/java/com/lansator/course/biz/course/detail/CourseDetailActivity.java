/*
 * Shows the course detail screen: it takes a product id and a course id from the launching intent,
 * puts them in a parameter map, and connects a CourseDetailPresenter to a CourseDetailFragment in
 * the common layout's container. A new presenter is made on every onCreate, also for a fragment
 * that the fragment manager restored, while the fragment itself is added only on a fresh start.
 */
package com.lansator.course.biz.course.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.course.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.course.base.BaseActivity;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.Map;

/**
 * 课程详情页
 */
public class CourseDetailActivity extends BaseActivity {
    private static final String PRODUCT_ID_KEY = "productId";
    private static final String COURSE_ID_KEY = "courseId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("课程详情");

        String productId = "", courseId = "";
        Intent intent = getIntent();
        // Only the product id key gates this branch; if the course id extra is absent,
        // getStringExtra returns null for it.
        if (intent.hasExtra(PRODUCT_ID_KEY)) {
            productId = intent.getStringExtra(PRODUCT_ID_KEY);
            courseId = intent.getStringExtra(COURSE_ID_KEY);
        }

        // IntentExtras params, when present, replace both values, falling back to empty strings.
        IntentExtras extras = new IntentExtras(intent);
        if (extras.hasParams()) {
            productId = extras.getString(PRODUCT_ID_KEY, "");
            courseId = extras.getString(COURSE_ID_KEY, "");
        }

        // After a configuration change the container already holds the restored fragment; reusing
        // it keeps a duplicate from being added and lets the fresh presenter attach to the visible
        // instance.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof CourseDetailFragment;
        CourseDetailFragment fragment = restored
                ? (CourseDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : new CourseDetailFragment();

        // The presenter receives the ids under the same keys the intent used.
        Map<String, String> param = new ParamMap<>();
        param.put(COURSE_ID_KEY, courseId);
        param.put(PRODUCT_ID_KEY, productId);
        fragment.setPresenter(new CourseDetailPresenter(fragment, param));

        // A restored fragment is already in the container, so it only needs the new presenter.
        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Fills both extras, so the product id check in onCreate passes and the course id is read
     * along with it.
     */
    public static Intent newIntent(Context context, String productId, String courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra(PRODUCT_ID_KEY, productId);
        intent.putExtra(COURSE_ID_KEY, courseId);
        return intent;
    }
}

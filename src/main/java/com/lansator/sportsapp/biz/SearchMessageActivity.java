/*
 * Search screen with two tabs, experts and titles, that share one input box.
 * showInvalidOperationDialog binds the views, limits input to maxLength characters and sets up the
 * pager and tabs; initViews hides the keyboard and sends the keyword to one fragment. currentPage
 * picks the target: 0 goes to talentFragment, any other value to topicFragment.
 */
package com.lansator.sportsapp.biz;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.fragment.SearchExpertFragment;
import com.lansator.sportsapp.biz.homepage.fragment.SearchTitleFragment;
import com.lansator.sportsapp.core.MaxLengthTextWatcher;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

public class SearchMessageActivity extends AbstractActivity implements View.OnClickListener {
    private ImageView backIcon;
    private ImageView searchIcon;
    EditText contentEdit;
    ImageView clearIcon;
    private TextView searchBtn;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    SearchExpertFragment talentFragment;
    SearchTitleFragment topicFragment;
    private InputMethodManager inputMethodManager;
    /**
     * Tab index that initViews reads; it is 0, the expert tab, until something changes it.
     */
    int currentPage = 0;
    /**
     * Passed to MaxLengthTextWatcher as the input limit.
     */
    private int maxLength = 20;

    private void showInvalidOperationDialog() {
        inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setTitleVisible(false);
        applyStatusBarPadding(findViewById(R.id.ll_title));
        backIcon = (ImageView) findViewById(R.id.iv_return);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        contentEdit = (EditText) findViewById(R.id.ev_content);
        clearIcon = (ImageView) findViewById(R.id.iv_clear);
        searchBtn = (TextView) findViewById(R.id.btn_search);
        clearIcon.setVisibility(View.GONE);
        contentEdit.addTextChangedListener(new MaxLengthTextWatcher(contentEdit,maxLength,new SearchMessageKeywordListener(this)));
        viewPager=(ViewPager) findViewById(R.id.viewpage);
        tabLayout=(TabLayout) findViewById(R.id.tablayout);

        talentFragment = new SearchExpertFragment();
        topicFragment = new SearchTitleFragment();
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Tab order sets the indexes, experts at 0 and titles at 1, which is what the currentPage
        // check in initViews expects.
        adapter.addFragment(talentFragment,"达人");
        adapter.addFragment(topicFragment,"标题");
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive, so either one can take a search
        // at any time.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new SearchMessagePageChangeListener(this));

        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        contentEdit.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

    }

    public void initViews(){
        // toggleSoftInput with HIDE_NOT_ALWAYS switches the keyboard's state rather than only
        // hiding it.
        inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        String keyword = contentEdit.getText().toString();
        // An empty keyword shows a prompt toast and runs no search.
        if (!StringUtils.isEmpty(keyword)) {
            if(currentPage == 0){
                talentFragment.searchNickName(keyword);
            }else{
                topicFragment.search(keyword);
            }
        }else{
            Toast.makeText(SearchMessageActivity.this,"请输入查询关键字!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_search:
                // The search icon only focuses the input; only btn_search runs a search.
                contentEdit.requestFocus();
                break;
            case R.id.iv_clear:
                contentEdit.setText("");
                break;
            case R.id.btn_search:
                initViews();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_message);
        showInvalidOperationDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

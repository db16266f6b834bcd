/*
 * Builds a search input screen with the title and status bars hidden, an autocomplete text field,
 * a search button and a back image. onCreate sets the layout, then finds the views, creates the
 * HTTP helper and attaches listeners; listeners are set only after initViews because they are
 * attached to the found views. onResume starts and onPause ends an analytics page span through
 * MobclickAgent, using the same page name in both calls.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.umeng.analytics.MobclickAgent;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.GoodsSearchProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索输入界面
 *
 */
public class GoodsSearchInputViewActivity extends AbstractActivity {
    private static final String TAG = "GoodsSearchInputViewActivity";
    private ImageView backImage;
    AutoCompleteTextView searchInput;
    private Button searchButton;
    List<String> suggestions;
    ArrayAdapter<String> suggestionAdapter;
    List<GoodsSearchProduct> products;
    protected AbHttpUtil httpUtil;

    private void initViews() {
        // 隐藏标题栏
        setTitleVisible(false);
        backImage = (ImageView) findViewById(R.id.LeftImg_back);
        searchInput = (AutoCompleteTextView) this
                .findViewById(R.id.searchInputTextView);
        searchButton = (Button) this.findViewById(R.id.ib_search);
        // A threshold of 1 lets the autocomplete dropdown appear after the first typed character.
        searchInput.setThreshold(1);
    }

    private void initHttpUtil() {
        // The helper is bound to this activity's context and kept in a protected field.
        httpUtil = new AbHttpUtil(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_producte_search_inputview);
        initViews();
        initHttpUtil();
        setListeners();
        setStatusBarVisible(false);
    }

    private void setListeners() {
        // 退出点击事件监听
        backImage.setOnClickListener(new CloseClickListener(this));
        // 搜索点击事件监听
        searchButton.setOnClickListener(new SearchSubmitClickListener(this));
        // The suggestion list starts empty here, before the text watcher is attached on the
        // following lines.
        suggestions = new ArrayList<>();
        searchInput.setOnClickListener(new NoOpClickListener(this));
        // 监听文本改变事件,监听在输入框输入了什么
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one given to onPageStart in onResume, so that the page span
        // pairs up.
        MobclickAgent.onPageEnd("GoodsSearchInputViewActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GoodsSearchInputViewActivity");
        MobclickAgent.onResume(this);
    }

}

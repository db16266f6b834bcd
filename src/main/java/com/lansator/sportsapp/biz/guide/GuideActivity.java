/*
 * Deprecated guide screen that shows guide images in img_guide and records, per guide type, that
 * the guide was finished. Taps on img_guide raise pageIndex. showGuideImage shows the image at
 * that index and, once past the last one, saves the finished flag through openTargetPage and
 * closes with a zoom animation.
 */
package com.lansator.sportsapp.biz.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PatchInfoStore;

/**
 * 使用指导页面
 */

@Deprecated
public class GuideActivity extends AbstractActivity {

    public static String EXTRA_GUIDE_TYPE="guide_type";
    int pageIndex;
    /**
     * Read from EXTRA_GUIDE_TYPE and -1 when the extra is absent; any value outside 0 to 8 makes
     * openTargetPage save nothing.
     */
    int guideType;

    @BindView(R.id.img_guide)
    ImageView img_guide;

    public static void start(Context context, int guideType){
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guide);
        // Must follow setContentView, since the binding requires img_guide in the inflated layout.
        ButterKnife.bind(this);
        hideTitleLayout();
        guideType=getIntent().getIntExtra(EXTRA_GUIDE_TYPE,-1);
    }

    @OnClick(R.id.img_guide)
    public void OnClick(View v){

        pageIndex++;

        switch (v.getId()){
            case R.id.img_guide:
                break;
        }
    }

    private void showGuideImage(int[] imges) {

        AppLog.logInfo("aaaa",pageIndex);
        // With three images, pageIndex 0 to 2 shows imges[0] to imges[2], and at 3 the else branch
        // runs; an empty array goes straight to the else branch.
        if (pageIndex<=imges.length-1){
            img_guide.setImageResource(imges[pageIndex]);
        }else {
            pageIndex=0;
            openTargetPage();
            finish();
            // Called right after finish so the zoom pair applies to this screen's exit.
            overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
        }
    }

    /**
     * 记录新手指导结束
     */
    private void openTargetPage(){
        // Each known type writes true under its own fixed key in PatchInfoStore.
        switch (guideType){

            case 0://推荐
                PatchInfoStore.save(this,"Recommend",true);
                break;

            case 1://商品信息
                PatchInfoStore.save(this,"BstProductInfo",true);
                break;

            case 2://队伍对阵
                PatchInfoStore.save(this,"TeamAgainst",true);
                break;

            case 3://波乐
                PatchInfoStore.save(this,"BoleLive",true);
                break;

            case 4://足球商城
                PatchInfoStore.save(this,"BallKing",true);
                break;

            case 5://发布锦囊
                PatchInfoStore.save(this,"PublishPromotion",true);
                break;

            case 6://购买发布者
                PatchInfoStore.save(this,"AskExpert",true);
                break;

            case 7://发布问答
                PatchInfoStore.save(this,"Question",true);
                break;

            case 8://购买围观
                PatchInfoStore.save(this,"QuestionLooker",true);
                break;
            default:

                break;
        }
    }
}

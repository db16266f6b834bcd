/*
 * Builds and shows the app's popup windows, dialogs and pickers from static methods, and sends the
 * prop-purchase and points-exchange requests that some of them start. Most popups share the static
 * commonPopup: they build it only while it is null and set its dismiss listener, and showMenuPopup
 * always replaces it. The launch list, score list, photo picker and exchange dialog each keep
 * their own static window or dialog. The latest-publish, latest-against, expert-name and use-props
 * popups make a new window on every call. Selections go back to callers through the listener
 * interfaces declared here, and some of those listeners sit in static fields that the next call
 * overwrites.
 */
package com.lansator.sportsapp.core;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbJsonHttpResponseListener;
import com.ab.http.AbRequestParams;
import com.ab.util.AbDateUtil;
import com.ab.view.pickerView.OptionsPickerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ExpertBallAaptert;
import com.lansator.sportsapp.adapter.ExpertPopExpertNameAaptert;
import com.lansator.sportsapp.adapter.LatestAgainstAdapter;
import com.lansator.sportsapp.adapter.LatestPublishAdapter;
import com.lansator.sportsapp.adapter.LaunchPriceAdapter;
import com.lansator.sportsapp.adapter.PrizeVisibilityAdapter;
import com.lansator.sportsapp.adapter.PropsGridViewAdapter;
import com.lansator.sportsapp.adapter.ScoreAdapter;
import com.lansator.sportsapp.adapter.ShowQuestionAdapter;
import com.evvevel.CreateLiveActivity;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.bstpage.WinboRaidersActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.live.LiveListActivity;
import com.lansator.sportsapp.biz.myquestion.AttentionActivity;
import com.lansator.sportsapp.core.crop.CropHelper;
import com.lansator.sportsapp.model.BaseResult;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.model.IntegralExchangeModel;
import com.lansator.sportsapp.model.PropData;
import com.lansator.sportsapp.model.PropsPayRespModel;
import com.lansator.sportsapp.model.RewardModel;
import com.lansator.sportsapp.model.launchBstPriceModle;
import com.lansator.sportsapp.model.niuBstScoreModel;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.util.EventStatisticsUtil;
import com.lansator.sportsapp.util.HappyPlanetHelper;
import com.lansator.sportsapp.widget.CustomToast;
import com.lansator.sportsapp.widget.LoadingDialog;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PopupUtil {

    /**
     * Shared by the live filter, problem, rules, promotion, match prize, reward and hint popups.
     * It is created only while null, with the content view passed at that creation, and cleared
     * when dismissed (PopupResetListener), so the next popup gets a window with its own content.
     */
    public static PopupWindow commonPopup;  // 展示普通的popup

    static LoadingDialog widget;

    static Dialog integralDialog;

    /**
     * Context the current integralDialog was built with. It is compared by reference, so a call
     * from another Activity builds a new dialog for that Activity.
     */
    private static Context integralContext;

    /**
     * Watcher now attached to the dialog's input field. It is kept so the next call can detach it
     * before adding its own.
     */
    private static TextWatcher scoreWatcher;

    static boolean isShowing;

    /**
     * Set by showNiuBstPopup and showLaunchBstPopup on each call. The row click handlers read
     * these fields only when a row is tapped, so a newer call redirects the clicks of a list that
     * is still open.
     */
    static OnItemSelectListener niuListener;
    static OnPositionSelectListener launchListener;

    /**
     * Binds four views of the popwindow_use_props layout by id through ButterKnife. The
     * constructor must get that layout's root, because required bindings throw when a view is
     * missing.
     */
    static class ViewHolder {

        @BindView(R.id.gridView_use_props)
        GridView gridViewUseProps;
        @BindView(R.id.tv_member_money)
        TextView tvMemberMoney;
        @BindView(R.id.li_go_recharge)
        LinearLayout liGoRecharge;
        @BindView(R.id.btn_send)
        Button btnSend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 展示直播页面筛选的popup
     */
    @Deprecated
    public static void showFilterPopup(final Context context, View rootView,
                                           LinearLayout anchorParam, int type, String GameId, String MatchId,
                                           final int MatchType, final int MatchSource, int SelectCount) {
        // Filter menu for the live pages; rootView is both the popup's content and the anchor it
        // is shown over. type 0 shows match filter, return-rate filter and the followed list. type
        // 1 shows the expert entries, and when SelectCount is above 3 the third entry becomes
        // rankings. Any other type shows the five expert entries and skips the expert check on the
        // first. When type is 0 the context must be a LiveFilterHost, because the first two
        // entries cast it.
        View view = rootView;
        // The window is built only while it is null. rootView is the anchor in any case, and the
        // entries below are looked up in rootView itself.
        if (commonPopup == null) {
            commonPopup = new PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT);
        }
        // A background plus focusable and outside-touchable lets outside taps and the back key
        // close the window. On older platforms, outside taps only close a window that has a
        // background, hence the empty BitmapDrawable.
        commonPopup.setBackgroundDrawable(new BitmapDrawable());
        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);

        // The window is pinned to the top-right corner. x is dip2px of 12 measured from the right
        // edge, and y is the status bar height plus dip2px of 40 from the top.
        commonPopup.showAtLocation(rootView, Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(context, 12f), getStatusBarHeight(context) + DensityUtil.dip2px(context, 40f));
        commonPopup.update();

        TextView tvOne = (TextView) view.findViewById(R.id.tv_one);
        TextView tvOne_insert = (TextView) view.findViewById(R.id.tv_one_insert);
        TextView tvTwo = (TextView) view.findViewById(R.id.tv_two);
        TextView tvThree = (TextView) view.findViewById(R.id.tv_three);
        TextView tvFour = (TextView) view.findViewById(R.id.tv_four);
        TextView tvFive = (TextView) view.findViewById(R.id.tv_five);
        TextView tvSix = (TextView) view.findViewById(R.id.tv_six);
        View view_three = view.findViewById(R.id.view_three);
        View view_four = view.findViewById(R.id.view_four);
        View view_five = view.findViewById(R.id.view_five);
        View view_six = view.findViewById(R.id.view_six);

        commonPopup.setOnDismissListener(new PopupResetListener());

        // The create-live entry appears only when the current user's live author type is 1,
        // whatever the menu type.
        if (MyApplication.getCurrentUser().getLiveAuthorType()==1){
            tvOne_insert.setVisibility(View.VISIBLE);
        }else {
            tvOne_insert.setVisibility(View.GONE);

        }
        // Type 0 hides entries four to six and their dividers, so three entries are left.
        if (type == 0) {
            tvFour.setVisibility(View.GONE);
            view_four.setVisibility(View.GONE);
            tvFive.setVisibility(View.GONE);
            view_five.setVisibility(View.GONE);
            tvSix.setVisibility(View.GONE);
            view_six.setVisibility(View.GONE);
            tvOne.setText("赛事筛选");
            tvTwo.setText("回报率筛选");
            tvThree.setText("我的关注");

        }
        else if (type == 1) {
            // When SelectCount is above 3, entries four and five are hidden. Otherwise they show
            // next to the strategy entry.
            if (SelectCount > 3) {
                tvThree.setVisibility(View.VISIBLE);
                view_three.setVisibility(View.VISIBLE);
                tvFour.setVisibility(View.GONE);
                view_four.setVisibility(View.GONE);
                tvFive.setVisibility(View.GONE);
                view_five.setVisibility(View.GONE);
                tvThree.setText("榜单排行");
            } else {
                tvThree.setVisibility(View.VISIBLE);
                view_three.setVisibility(View.VISIBLE);
                tvFour.setVisibility(View.VISIBLE);
                view_four.setVisibility(View.VISIBLE);
                tvFive.setVisibility(View.VISIBLE);
                view_five.setVisibility(View.VISIBLE);
                tvThree.setText("赢波攻略");
            }
            tvSix.setVisibility(View.GONE);
            view_six.setVisibility(View.GONE);
            // A user id of "0" is the logged-out case throughout this class. The other entries
            // send such users to LoginChecker.startLogin.
            if (!TextUtils.equals(AppState.getUserId(), "0") && AppState.user.isExpert()) {
                tvOne.setVisibility(View.VISIBLE);
            } else {
                tvOne.setVisibility(View.GONE);
            }
            tvOne.setText("我的直播");
            tvTwo.setText("我的关注");
            tvFour.setText("消费清单");
            tvFive.setText("短信设置接收");

        } else {
            tvThree.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.VISIBLE);
            tvFour.setVisibility(View.VISIBLE);
            view_four.setVisibility(View.VISIBLE);
            tvFive.setVisibility(View.VISIBLE);
            view_five.setVisibility(View.VISIBLE);
            tvSix.setVisibility(View.GONE);
            view_six.setVisibility(View.GONE);

            tvOne.setText("我的直播");
            tvTwo.setText("我的关注");
            tvThree.setText("赢波攻略");
            tvFour.setText("消费清单");
            tvFive.setText("短信设置接收");

        }


        tvOne.setOnClickListener(new View.OnClickListener() {  //赛事筛选
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    // The grade is turned into a string and parsed back with parseInt, so the host
                    // receives the same int value.
                    final String grade = AppState.user.getLiveGrade() + "";
                    EventStatisticsUtil.statisticsEvent(context, EventConstant.EVENT_MATCH_FILTER);
                    ((LiveFilterHost) context).showGradePopWindow(Integer.parseInt(grade));
                } else {
                    // Every non-zero type opens the live info page with the user's own id as
                    // expertId, together with the match ids passed to this method.
                    Intent intent = new Intent(context, ExpertLiveinfoActivity.class);
                    intent.putExtra("expertId", AppState.getUserId());
                    intent.putExtra("gameId", GameId);
                    intent.putExtra("matchId", MatchId);
                    intent.putExtra("matchType", MatchType);
                    intent.putExtra("matchSource", MatchSource);
                    context.startActivity(intent);

                }

                commonPopup.dismiss();
            }
        });
        tvOne_insert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry starts the create-live page without dismissing the popup, unlike the
                // other entries.
                context.startActivity(new Intent(context, CreateLiveActivity.class));
            }
        });

        tvTwo.setOnClickListener(new View.OnClickListener() {  //回报率筛选
            @Override
            public void onClick(View v) {
                // Only type 0 asks the host for its return-rate filter. Every other type opens the
                // add-attention page.
                if (type == 0) {
                    EventStatisticsUtil.statisticsEvent(context, EventConstant.EVENT_RET_FILTER);
                    ((LiveFilterHost) context).showRetRatePopWindow(MyApplication.getCurrentUser().getReturnCode());
                } else if (type == 1) {
                    context.startActivity(new Intent(context, AddAttentionActivity.class));
                } else {
                    context.startActivity(new Intent(context, AddAttentionActivity.class));
                }
                commonPopup.dismiss();
            }
        });

        tvThree.setOnClickListener(new View.OnClickListener() {   //我的关注
            @Override
            public void onClick(View v) {
                // The logged-out check runs before the type branch, so every type sends logged-out
                // users to login. The popup closes either way.
                if (!TextUtils.equals(AppState.getUserId(), "0")) {
                    if (type == 0) {
                        EventStatisticsUtil.statisticsEvent(context, "7");
                        context.startActivity(new Intent(context, AttentionActivity.class));
                        commonPopup.dismiss();
                    } else if (type == 1) {
                        // This uses the same SelectCount threshold as above: when it is above 3,
                        // this entry reads as rankings and opens LiveListActivity.
                        if (SelectCount > 3) {
                            context.startActivity(new Intent(context, LiveListActivity.class));
                        } else {
                            context.startActivity(new Intent(context, WinboRaidersActivity.class));
                        }
                    } else {
                        // Types other than 0 and 1 pass id "6" to the strategy page, while type 1
                        // opens it without an id.
                        Intent intent = new Intent(context, WinboRaidersActivity.class);
                        intent.putExtra("id", "6");
                        context.startActivity(intent);
                    }
                } else {
                    LoginChecker.startLogin(context);
                }


                commonPopup.dismiss();
            }
        });

        tvFour.setOnClickListener(new View.OnClickListener() {  //消费清单
            @Override
            public void onClick(View v) {
                // On the logged-in path the window is dismissed here and again below.
                // PopupWindow.dismiss does nothing on a window that is no longer showing.
                if (!TextUtils.equals(AppState.getUserId(), "0")) {
                    EventStatisticsUtil.statisticsEvent(context, "8");
                    context.startActivity(new Intent(context, ConsumeListActivity.class));
                    commonPopup.dismiss();
                } else {
                    LoginChecker.startLogin(context);
                }

                commonPopup.dismiss();
            }
        });
        tvFive.setOnClickListener(new View.OnClickListener() {  //短信设置接收
            @Override
            public void onClick(View v) {
                // The statistics event is sent before the login check, so taps by logged-out users
                // are counted too.
                EventStatisticsUtil.statisticsEvent(context, "9");
                if (!TextUtils.equals(AppState.getUserId(), "0")) {
                    Intent intent = new Intent(context, HintActivity.class);
                    intent.putExtra(HintActivity.EXTRA_CONTEXT_SET, 2);
                    context.startActivity(intent);

                } else {
                    LoginChecker.startLogin(context);
                }


                commonPopup.dismiss();
            }
        });

        // Each branch above sets tvSix to GONE, and a tap on it only closes the menu.
        tvSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopup.dismiss();
            }
        });

    }

    /**
     * Posts a prop purchase for a live session and reports the outcome as toasts. flag is "1" for
     * a plain send. Any other value must parse as a decimal amount, which is taken off the cached
     * balance before tvMemberMoney is refreshed. popupWindow is the caller's prop panel, and it is
     * closed on success.
     */
    public static void requestBuyProp(final Context context, String expertId, String mediaId, String propId,
                               final String ShareTitle, final String ShareUrl, final TextView tvMemberMoney,
                               final String flag, final PopupWindow popupWindow, final String tag) {
        String url = ApiUrls.buyLiveUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("expertId", expertId);
        params.put("memberid", AppState.getUserId() + "");
        params.put("buyType", "2");
        params.put("app", "1");
        params.put("mediaId", mediaId);
        params.put("propId", propId);
        // The user's certificate, the app version code and the device serial go with the purchase.
        params.put("cer", AppState.user.getCryptoCer());
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        params.put("Serial", LoginChecker.getSerial(context));
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(context);
        mAbHttpUtil.post(url, params, new AbJsonHttpResponseListener<BaseResult<PropsPayRespModel>>() {
            @Override
            public void onSuccess(int i, Header[] headers, BaseResult<PropsPayRespModel> propsPayRespModelBaseResult) {
                // Only code 200 counts as success. Every other code falls to the branch below,
                // which maps the known codes to messages.
                if (200 == propsPayRespModelBaseResult.getCode()) {
                    if ("1".equals(flag)) {
                        CustomToast.getInstance().showToast("道具发送成功");
                    } else {
                        // The deduction is local only: with an overage of "10.0" and flag "3", the
                        // balance becomes "7.0" and the label shows it. When the balance is lower,
                        // nothing is deducted, yet the window is still dismissed and the share
                        // helper still runs below.
                        if (Double.parseDouble(AppState.user.getOverage()) >= Double.parseDouble(flag)) {
                            AppState.user.setOverage("" + (Double.parseDouble(AppState.user.getOverage()) - Double.parseDouble(flag)));
                            tvMemberMoney.setText("剩余金额：" + AppState.user.getOverage());
                        } else {
                            CustomToast.getInstance().showToast("您的打赏余额不足");
                        }
                    }
                    popupWindow.dismiss();
                    HappyPlanetHelper.sendPropMsgAndShare(context, tag, ShareTitle, ShareUrl);

                } else {
                    // Code 700 sends the user to login. Codes 802 and 10099 show the server's
                    // message. Unknown codes show the code and message joined by a dash, e.g. code
                    // 900 with message m shows "900-m".
                    if (700 == propsPayRespModelBaseResult.getCode()) {
                        LoginChecker.startLogin(context);
                    } else if (801 == propsPayRespModelBaseResult.getCode()) {
                        CustomToast.getInstance().showToast("您的金币不足");
                    } else if (802 == propsPayRespModelBaseResult.getCode()) {
                        CustomToast.getInstance().showToast(propsPayRespModelBaseResult.getMsg() + "(" + propsPayRespModelBaseResult.getCode() + ")");
                    } else if (803 == propsPayRespModelBaseResult.getCode()) {
                        CustomToast.getInstance().showToast("道具发送过于频繁");
                    } else if (804 == propsPayRespModelBaseResult.getCode()) {
                        CustomToast.getInstance().showToast("道具不存在");
                    } else if (10099 == propsPayRespModelBaseResult.getCode()) {
                        CustomToast.getInstance().showToast(propsPayRespModelBaseResult.getMsg());
                    } else {
                        CustomToast.getInstance().showToast(propsPayRespModelBaseResult.getCode() + "-" + propsPayRespModelBaseResult.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, BaseResult<PropsPayRespModel> propsPayRespModelBaseResult) {
                // TextUtils.isEmpty is true for both null and "", so a throwable without a message
                // gets the fixed fallback text.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    CustomToast.getInstance().showToast(throwable.getMessage());
                } else {
                    CustomToast.getInstance().showToast("用户打赏专家失败！");
                }
            }

            @Override
            public BaseResult<PropsPayRespModel> parseResponse(String s, boolean b) throws Throwable {
                // The TypeReference keeps the generic BaseResult<PropsPayRespModel> type, so
                // fastjson builds the nested data as PropsPayRespModel and not as a plain JSON
                // object.
                return JSON.parseObject(s, new TypeReference<BaseResult<PropsPayRespModel>>() {
                });
            }
        });
    }

    /************************************************
     * 提问框
     ************************************************/
    public static void showProblemPopup(final Context context, View rootView, String tips) {
        // Question popup shown just above rootView. The layout is inflated on every call; the
        // shared window takes it as content unless another popup of that window is still open.
        View popupView = View.inflate(context, R.layout.popu_problem, null);
        if (commonPopup == null) {
            commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        }
        // Null or empty tips leave the layout's own text in place. Other tips are rendered as
        // HTML.
        if (!TextUtils.isEmpty(tips)) {
            ((TextView) popupView.findViewById(R.id.text)).setText(Html.fromHtml(tips));
        }
        commonPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //自适应高度
        popupView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This holds the measured height of the view. It is used below to lift the popup above the
        // anchor.
        int popupWidth = popupView.getMeasuredHeight();

        int[] location = new int[2];
        rootView.getLocationInWindow(location);

        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);

        // Gravity.NO_GRAVITY places the popup by window coordinates. Example: an anchor at x 300,
        // y 800 and 100 px wide, with a popup 150 px high, gives a popup at (250, 650).
        commonPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, location[0] - rootView.getWidth() / 2, location[1] - popupWidth);
        commonPopup.update();

        commonPopup.setOnDismissListener(new PopupResetListener());
    }

    /**
     * 声明单刀提示框
     */
    public static void showRulesPopup(final Context context, View rootView, String tips) {
        // Uses the same top-right placement as the filter menu. The tips are set as plain text,
        // not HTML, and TextView shows null as empty.
        View popupView = View.inflate(context, R.layout.rules_popup, null);
        if (commonPopup == null) {
            commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        }

        ((TextView) popupView.findViewById(R.id.tv_content)).setText(tips);

        commonPopup.setBackgroundDrawable(new BitmapDrawable());
        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);

        commonPopup.showAtLocation(rootView, Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(context, 12f), getStatusBarHeight(context) + DensityUtil.dip2px(context, 40f));
        commonPopup.update();
        commonPopup.setOnDismissListener(new PopupResetListener());
    }

    /* 专家主页头部赠送时 奖励提示 */
    public static void showPromotionPopup(final Context context, View rootView, final int num, ArrayList<String> listPrize) {

        View popupView = View.inflate(context, R.layout.homepromotion_popup, null);

        if (commonPopup == null) {
            commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        }
        commonPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);

        commonPopup.showAtLocation(rootView, Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(context, 12f), getStatusBarHeight(context) + DensityUtil.dip2px(context, 40f));
        commonPopup.update();

        commonPopup.setOnDismissListener(new PopupResetListener());
        ListView mListView = (ListView) popupView.findViewById(R.id.pop_listview);

        // The adapter gets num as its mode, the same value that picks the statistics event below.
        mListView.setAdapter(new PrizeVisibilityAdapter(context, R.layout.pop_item_listview, num, listPrize));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // num 0 logs the home-page bonus event, and any other value logs the member event.
                if (num == 0) {

                    EventStatisticsUtil.statisticsEvent(
                            context, EventConstant.EVENT_HOME_TOP_BONUS_DETAIL);
                } else {

                    EventStatisticsUtil.statisticsEvent(
                            context, EventConstant.EVENT_MEMBER_TOP_BONUS_DETAIL);
                }

                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.EXTRA_TITLE, "赛事详情");
                // The tapped row's adapter item, through toString, is appended directly to
                // ApiUrls.prizeDetail after "matchId=". That base URL therefore has to end where a
                // query parameter can follow.
                intent.putExtra(MyWebViewActivity.EXTRA_URL,
                        ApiUrls.prizeDetail + "matchId=" + parent.getAdapter().getItem(position).toString());
                context.startActivity(intent);
            }
        });
    }

    /**
     * A channel's menu under its title (理财成绩/我的关注 for tabType 1; 我的/签到/排行榜/规则说明 for tabType 2). A tap
     * closes it and opens the entry's page (PopupItemClickListener2); it is the shared window while open.
     */
    public static void showMenuPopup(Context context, View anchor, int tabType, ArrayList<String> items) {
        View popupView = View.inflate(context, R.layout.homepromotion_popup, null);
        ListView listView = (ListView) popupView.findViewById(R.id.pop_listview);
        listView.setAdapter(new PrizeVisibilityAdapter(context, R.layout.pop_item_listview, tabType, items));
        listView.setOnItemClickListener(new PopupItemClickListener2(tabType, context));
        commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        commonPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);
        commonPopup.setOnDismissListener(new PopupClearListener());
        // showAsDropDown places the menu below the anchor's bottom-left corner, unlike the popups
        // pinned to the top-right corner.
        commonPopup.showAsDropDown(anchor);
    }

    /* 赛事奖励提示 */
    public static void showPromotionListPopup(final Context context, View rootView, ArrayList<String> listPrize,
                                          final int MatchType, final int MatchSource, final String GameId, final String MatchId) {

        View popupView = View.inflate(context, R.layout.homepromotion_popup, null);

        if (commonPopup == null) {
            commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        }
        commonPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);

        commonPopup.showAtLocation(rootView, Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(context, 12f), getStatusBarHeight(context) + DensityUtil.dip2px(context, 40f));
        commonPopup.update();

        commonPopup.setOnDismissListener(new PopupResetListener());
        ListView mListView = (ListView) popupView.findViewById(R.id.pop_listview);

        // The adapter gets mode 0, the same value showPromotionPopup uses for the home page.
        mListView.setAdapter(new PrizeVisibilityAdapter(context, R.layout.pop_item_listview, 0, listPrize));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same live info page for the match given to this call. The
                // tapped position is not used.
                Intent intent = new Intent(context, ExpertLiveinfoActivity.class);
                intent.putExtra("gameId", GameId);
                intent.putExtra("matchId", MatchId);
                intent.putExtra("matchType", MatchType);
                intent.putExtra("matchSource", MatchSource);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context activity) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, so the result stays 0. Example: a 24dp dimension on a density-3
        // screen gives 72 px. Any Context works, despite the parameter name.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Created on the first call with the anchor's width at that moment. Later calls reuse that
     * width and replace the content view. An anchor not yet laid out has width 0.
     */
    public static PopupWindow launchPopup;

    public static void showLaunchBstPopup(Activity context, List<launchBstPriceModle.DataEntity> data, LinearLayout mLaunchBstPopupLl, OnPositionSelectListener listener) {
        // The static listener is replaced first, so the row handler reads this call's listener. A
        // tap only reports the row index and does not close the window.
        PopupUtil.launchListener = listener;
        final View mLaunchBstView = context.getLayoutInflater().inflate(R.layout.activity_launch_bst_pop_item, null);
        ListView mLaunchPopLv = (ListView) mLaunchBstView.findViewById(R.id.listview);

        mLaunchPopLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchListener.onPositionSelected(position);
            }
        });
        BaseAdapter launchPriceAdapter = new LaunchPriceAdapter(context, data);
        mLaunchPopLv.setAdapter(launchPriceAdapter);
        launchPriceAdapter.notifyDataSetChanged();

        if (launchPopup == null) {
            launchPopup = new PopupWindow(mLaunchBstView, mLaunchBstPopupLl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Swaps in this call's list, so a reused window shows the new data and not the list from
        // the first call.
        launchPopup.setContentView(mLaunchBstView);
        launchPopup.setBackgroundDrawable(new BitmapDrawable());
        launchPopup.setFocusable(true);
        launchPopup.setOutsideTouchable(true);
        launchPopup.showAsDropDown(mLaunchBstPopupLl);
        launchPopup.update();

    }

    /**
     * The score list window. It is reused like launchPopup: its width is the anchor's width at
     * first creation, and each call swaps in a new list.
     */
    public static PopupWindow niuPopup;

    public static void showNiuBstPopup(Activity context, List<niuBstScoreModel.DataEntity> data, LinearLayout mLaunchBstPopupLl, OnItemSelectListener listener) {
        // Follows the same flow as showLaunchBstPopup, with a ScoreAdapter and the listener held
        // in niuListener. A tap does not close the window.
        PopupUtil.niuListener = listener;
        final View mLaunchBstView = context.getLayoutInflater().inflate(R.layout.activity_launch_bst_pop_item, null);
        ListView mLaunchPopLv = (ListView) mLaunchBstView.findViewById(R.id.listview);
        mLaunchPopLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopupUtil.niuListener.onItemSelected(position);
            }
        });

        ScoreAdapter launchPriceAdapter = new ScoreAdapter(context, data);
        mLaunchPopLv.setAdapter(launchPriceAdapter);
        launchPriceAdapter.notifyDataSetChanged();
        if (niuPopup == null) {
            niuPopup = new PopupWindow(mLaunchBstView, mLaunchBstPopupLl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        niuPopup.setContentView(mLaunchBstView);
        niuPopup.setBackgroundDrawable(new BitmapDrawable());
        niuPopup.setFocusable(true);
        niuPopup.setOutsideTouchable(true);
        niuPopup.showAsDropDown(mLaunchBstPopupLl);
        niuPopup.update();
    }


    /**
     * 时间段筛选
     *
     * @param listener 接口回调
     */
    public static void showTimePicker(Context context, final int type, final int isClude, OnTimeSelectListener listener) {
        final OptionsPickerView pickerView;

        // isClude 1 gives a single column of six entries, "全部" followed by time ranges from 14:00.
        // Other values give a date column plus a time column whose ranges start at 10:00.
        if (isClude == 1) {
            pickerView = new OptionsPickerView(context);
            ArrayList partOptions1Items = new ArrayList();
            partOptions1Items.add("全部");
            partOptions1Items.add("14:00-18:00");
            partOptions1Items.add("18:00-22:00");
            partOptions1Items.add("22:00-02:00");
            partOptions1Items.add("02:00-06:00");
            partOptions1Items.add("06:00-10:00");
            pickerView.setCancelable(true);
            pickerView.setPicker(partOptions1Items);
            pickerView.setCyclic(false);
            pickerView.setTitle("时间筛选");
            // The default selection is "全部" at index 0.
            pickerView.setSelectOptions(0);
            pickerView.setOnoptionsSelectListener(new SingleOptionsListener(partOptions1Items, listener, isClude));
            pickerView.show();

        } else {
            pickerView = new OptionsPickerView(context);
            ArrayList partOptions1Items = new ArrayList();
            long current = System.currentTimeMillis();
            // isClude 1 never reaches this branch, so only 0 lists the 14 days from tomorrow.
            // Example: i = 1 adds one day in milliseconds to the current time and formats it as
            // yy-MM-dd.
            if (isClude == 0 || isClude == 1) {  // 之后14天
                for (int i = 1; i < 15; i++) {
                    partOptions1Items.add(AbDateUtil.getStringByFormat(current + (i * 86400000L), "yy-MM-dd"));
                }
            } else {
                // Any other value lists the 14 previous days, oldest first, and then today. That
                // makes 15 entries, with today at index 14.
                for (int i = 14; i >= 1; i--) {
                    partOptions1Items.add(AbDateUtil.getStringByFormat(current - i * 86400000L, "yy-MM-dd"));
                }
                partOptions1Items.add(AbDateUtil.getStringByFormat(current, "yy-MM-dd"));
            }

            ArrayList partOptions2Items = new ArrayList();
            partOptions2Items.add("全部");
            partOptions2Items.add("10:00-14:00");
            partOptions2Items.add("14:00-18:00");
            partOptions2Items.add("18:00-22:00");
            partOptions2Items.add("22:00-02:00");
            partOptions2Items.add("02:00-06:00");
            partOptions2Items.add("06:00-10:00");
            // Six references to the same time-range list make up the data for the second column.
            ArrayList options2Items = new ArrayList();
            options2Items.add(partOptions2Items);
            options2Items.add(partOptions2Items);
            options2Items.add(partOptions2Items);
            options2Items.add(partOptions2Items);
            options2Items.add(partOptions2Items);
            options2Items.add(partOptions2Items);
            pickerView.setCancelable(true);
            pickerView.setPicker(partOptions1Items, options2Items, false);
            pickerView.setCyclic(false, false, false);
            pickerView.setTitle("时间筛选");

            if (isClude == 0 || isClude == 1) {
                // Index 3 of the time list is "18:00-22:00". The date starts at index 0, which is
                // tomorrow in the future list, or at index 14, which is today in the past list.
                pickerView.setSelectOptions(0, 3, 0);
            } else {
                pickerView.setSelectOptions(14, 3, 0);
            }

            pickerView.setOnoptionsSelectListener(new DateOptionsListener(options2Items, partOptions1Items, listener, isClude));
            pickerView.show();
        }

    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Receives the tapped row index. It is used by the launch list and by the reward popup.
     */
    public interface OnPositionSelectListener {
        void onPositionSelected(int position);
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int type, String startTime, String endTime);
    }

    /**
     * The screen that shows the type-0 live filter menu: it opens its own match-grade and
     * return-rate filters.
     */
    public interface LiveFilterHost {
        void showGradePopWindow(int grade);

        void showRetRatePopWindow(String returnCode);
    }

    /**
     * onExpertSelected gets the tapped index. onDismiss is called by the dismiss listeners of the
     * latest-publish, latest-against and expert-name popups.
     */
    public interface OnExpertSelectListener {
        void onExpertSelected(int position);

        void onDismiss();
    }

    /**
     * Replaced by each showPhotoPickerPopup call. The entry handlers dismiss whichever window this
     * field holds when they are tapped.
     */
    public static PopupWindow photoPopup;

    //选择图片方式的popup
    public static void showPhotoPickerPopup(final Context context, final View contentView, final View parent) {

        photoPopup = new PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT);
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.setFocusable(true);
        photoPopup.setOutsideTouchable(true);

        // The picker is centred at the bottom, raised by the status bar height plus 90 px.
        photoPopup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0 + getStatusBarHeight(context) + 90);
        photoPopup.update();

        contentView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {  //照相
            @Override
            public void onClick(View v) {
                //request camera permission
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                } else {

                    // Below M, permissions are granted at install, so the empty branch goes
                    // straight to the camera. On M and later, a missing grant triggers a request
                    // with code 0x123 and returns before dismissing, so the popup stays up. That
                    // request casts context to AppCompatActivity, and the launch casts it to
                    // Activity.
                    int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                    boolean b = (cameraResult == PackageManager.PERMISSION_GRANTED);
                    if (!b) {
                        ActivityCompat.requestPermissions(((AppCompatActivity) context), new String[]{Manifest.permission.CAMERA}, 0x123);
                        return;
                    }
                }

                // ActivityNotFoundException means no app handles image capture, and it gets its
                // own message. Any other exception shows the permission message.
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ((Activity) context).startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
                } catch (ActivityNotFoundException e) {
                    CustomToast.getInstance().showToast("该设备没有摄像头！");
                } catch (Exception e) {
                    CustomToast.getInstance().showToast("相机启动失败,请检查相关权限！");
                }
                photoPopup.dismiss();
            }
        });

        TextView mTvPhoto = (TextView) contentView.findViewById(R.id.tv_Photo);
        // The album entry and its divider are hidden, so the album handler below runs only if they
        // are shown again.
        mTvPhoto.setVisibility(View.GONE);
        contentView.findViewById(R.id.view_photo_line).setVisibility(View.GONE);

        mTvPhoto.setOnClickListener(new View.OnClickListener() {  //相册
            @Override
            public void onClick(View v) {
                /***********权限******************/
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                } else {

                    int storageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean b = (storageResult == PackageManager.PERMISSION_GRANTED);
                    if (!b) {
                        ActivityCompat.requestPermissions(((AppCompatActivity) context), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0x123);
                        return;
                    }
                }
                /***********权限******************/
                try {
                    // Picks from the external image store, and the result returns with
                    // CropHelper.REQUEST_CROP as its request code.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    ((Activity) context).startActivityForResult(intent, CropHelper.REQUEST_CROP);
                } catch (Exception e) {
                    CustomToast.getInstance().showToast("File picking failed!");
                }
                photoPopup.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_andio).setOnClickListener(new View.OnClickListener() {  //音频
            @Override
            public void onClick(View v) {
                /***********权限******************/
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                } else {

                    // Uses the same storage permission check as the album entry, with the same
                    // request code 0x123.
                    int storageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean b = (storageResult == PackageManager.PERMISSION_GRANTED);
                    if (!b) {
                        ActivityCompat.requestPermissions(((AppCompatActivity) context), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0x123);
                        return;
                    }
                }
                /***********权限******************/
                try {
                    // The result comes back with request code 0x00, unlike the camera and album
                    // constants from CropHelper.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("audio/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    ((Activity) context).startActivityForResult(intent, 0x00);

                } catch (Exception e) {
                    CustomToast.getInstance().showToast("File picking failed!");
                }
                photoPopup.dismiss();
            }
        });
    }

    /**
     * Points-to-coins exchange dialog. It is kept statically and built again whenever a different
     * context is passed, and its window layout is set only then. Listeners are set again on every
     * call, replacing the previous ones.
     */
    public static void showScoreExchangePopup(final Context mContext, final AbHttpUtil mAbHttpUtil) {
        if (integralDialog == null || integralContext != mContext) {
            integralContext = mContext;
            integralDialog = new Dialog(mContext, R.style.AlertDialogStyle);
            integralDialog.setContentView(R.layout.dialog_integral_tips);
            Window window = integralDialog.getWindow();
            // Zero decor padding together with MATCH_PARENT width lets the dialog span the whole
            // screen width at wrap-content height.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            integralDialog.show();

        } else {
            integralDialog.show();
        }
        // An empty listener replaces any dismiss listener set before.
        integralDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        TextView integral = (TextView) integralDialog.findViewById(R.id.tv_integral);

        final TextView mTvResults = (TextView) integralDialog.findViewById(R.id.tv_results);
        // Shows the cached balance string as it is. postMemberParams updates that cache after a
        // successful exchange, but not this label.
        integral.setText(AppState.user.getOverage());
        final EditText mEtView = (EditText) integralDialog.findViewById(R.id.et_view);
        // The kept dialog reuses this EditText, so the previous watcher is removed first. Without
        // that, each call would add one more watcher.
        if (scoreWatcher != null) {
            mEtView.removeTextChangedListener(scoreWatcher);
        }
        scoreWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                int integral_money;
                // Empty text and the single "。" character count as zero, as does text that parseInt
                // rejects. Each unit is worth 100 coins, e.g. "5" shows 500.
                // The product is int arithmetic, so inputs above 21474836 wrap around.
                if (TextUtils.isEmpty(money) || TextUtils.equals("。", money)) {
                    integral_money = 0;
                    mTvResults.setText("共兑换" + integral_money + "金币");

                } else {
                    int number;
                    try {
                        number = Integer.parseInt(money);
                    } catch (NumberFormatException e) {
                        number = 0;
                    }
                    integral_money = number * 100;
                    mTvResults.setText("共兑换" + integral_money + "金币");

                }


            }
        };
        mEtView.addTextChangedListener(scoreWatcher);
        integralDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                integralDialog.dismiss();
            }
        });

        integralDialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes first, and then the raw typed text is sent, not the coin
                // amount shown. Empty text is posted as an empty string.
                integralDialog.dismiss();
                String oldMoney = mEtView.getText().toString();
                postMemberParams(oldMoney, mAbHttpUtil, mContext);
            }
        });
    }


    // 积分兑换金币
    private static void postMemberParams(String Vb, AbHttpUtil mAbHttpUtil, final Context mContext) {
        // Posts the exchange. On code 200 it stores the returned overage in AppState.user. No view
        // is refreshed here, so the dialog shows the new balance only on its next call.
        String url = ApiUrls.exchangeScoreUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId() + "");
        params.put("vb", Vb);
        params.put("cer", AppState.user.getCryptoCer());
        mAbHttpUtil.post(url, params, new AbJsonHttpResponseListener<BaseResult<IntegralExchangeModel>>() {

            @Override
            public BaseResult<IntegralExchangeModel> parseResponse(String content, boolean
                    isFromCacheRes) throws Throwable {
                return JSON.parseObject(content, new TypeReference<BaseResult<IntegralExchangeModel>>() {
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, BaseResult<IntegralExchangeModel> response) {
                if (response.getCode() == 200) {
                    AppState.user.setOverage(response.getData().getOverage() + "");
                } else {
                    CustomToast.getInstance().showToast("兑换失败");
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable
                    throwable, BaseResult<IntegralExchangeModel> response) {
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    CustomToast.getInstance().showToast(throwable.getMessage());
                } else {
                    CustomToast.getInstance().showToast("兑换失败");
                }
            }

        });
    }

    public static void showRewardPopup(final Context context, final View rootView, final ArrayList<RewardModel.DataEntity.ValuesEntity> rewardList, final OnPositionSelectListener listener) {
        // Shows a horizontal reward list just above rootView in the shared window. A tap reports
        // the index and redraws the adapter, and the close button dismisses the shared window if
        // it is showing.
        final View popupView = View.inflate(context, R.layout.popu_question, null);
        RecyclerView mRecyclerView = (RecyclerView) popupView.findViewById(R.id.pop_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final ShowQuestionAdapter mQuestionAdapter = new ShowQuestionAdapter(context, R.layout.item_showquestion, rewardList);
        popupView.findViewById(R.id.question_close).setOnClickListener(new View.OnClickListener() {  //取消
            @Override
            public void onClick(View v) {
                if (commonPopup != null && commonPopup.isShowing()) {
                    commonPopup.dismiss();
                }
            }
        });
        mQuestionAdapter.setListener(new ItemClickListener2<RewardModel.DataEntity.ValuesEntity>() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, RewardModel.DataEntity.ValuesEntity item, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, RewardModel.DataEntity.ValuesEntity item, int position) {
                listener.onPositionSelected(position);
                // The redraw runs after the listener, so the rows re-bind with whatever the
                // listener has changed.
                mQuestionAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mQuestionAdapter);
        mQuestionAdapter.notifyDataSetChanged();


        if (commonPopup == null) {
            commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        }
        //自适应高度
        popupView.measure(MATCH_PARENT, WRAP_CONTENT);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        int[] location = new int[2];
        rootView.getLocationInWindow(location);
        commonPopup.setBackgroundDrawable(new BitmapDrawable());
        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);
        AppLog.logInfo("aaaa", location[0]);
        AppLog.logInfo("aaaa", popupWidth);
        // x is a fixed 32 px from the left, and y puts the bottom edge at the anchor's top: an
        // anchor at y 900 with a popup 200 high gives y 700. The logged values do not affect
        // placement.
        commonPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 32, location[1] - popupHeight);
        commonPopup.update();

        commonPopup.setOnDismissListener(new PopupResetListener());

    }

    /**
     * Uses the same placement as showProblemPopup. No tips are set, so the layout's own text
     * shows.
     */
    public static void showHintPopup(final Context context, final View rootView) {
        View popupView = View.inflate(context, R.layout.popu_problem, null);
        if (commonPopup == null) {
            commonPopup = new PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT);
        }
        commonPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //自适应高度
        popupView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int popupWidth = popupView.getMeasuredHeight();

        int[] location = new int[2];
        rootView.getLocationInWindow(location);

        commonPopup.setFocusable(true);
        commonPopup.setOutsideTouchable(true);

        commonPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, location[0] - rootView.getWidth() / 2, location[1] - popupWidth);
        commonPopup.update();

        commonPopup.setOnDismissListener(new PopupResetListener());
    }


    // 使用道具
    public static void showUsePropsPopup(final Activity activity, List<PropData> anchorUserPropList, final String ShareTitle, final String ShareUrl, final String ArticleId) {
        // The prop panel is built anew on each call. It opens at full width at the bottom of the
        // activity's content view, with the action sheet animation.
        final View popContent = View.inflate(activity, R.layout.popwindow_use_props, null);

        final ViewHolder holder = new ViewHolder(popContent);
        final PropsGridViewAdapter propsGridViewAdapter = new PropsGridViewAdapter(activity, anchorUserPropList);
        holder.gridViewUseProps.setAdapter(propsGridViewAdapter);


        final PopupWindow useProps = new PopupWindow(popContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        useProps.setFocusable(true);
        useProps.setOutsideTouchable(true);
        useProps.setBackgroundDrawable(new BitmapDrawable());
        useProps.setAnimationStyle(R.style.ActionSheetDialogAnimation);//设置动画
        View parent = activity.getWindow().getDecorView();
        View rootView = parent.findViewById(android.R.id.content);

        // Gravity.BOTTOM with zero offsets docks the panel to the bottom edge of the content
        // view's window.
        useProps.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        useProps.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The balance text comes from CashHelper. This label and the window are passed, with the
        // selected prop, to HappyPlanetHelper.usePropsToArticle.
        holder.tvMemberMoney.setText(CashHelper.getMemberMoney());
        holder.liGoRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PayWebViewActivity.newIntent takes the first two entries of the list from
                // getPayPageInfo, so that list needs at least two.
                List<String> page = LoginChecker.getPayPageInfo("0");
                activity.startActivity(PayWebViewActivity.newIntent(activity, page.get(0), page.get(1)));
            }
        });

        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null current user goes to login. Otherwise the adapter's selected prop is
                // passed to the helper as returned, with no check here.
                if (MyApplication.getCurrentUser() == null) {
                    LoginChecker.startLogin(activity);
                } else {

                    HappyPlanetHelper.usePropsToArticle(activity, propsGridViewAdapter.getSelectedProp(), ShareTitle, ShareUrl, ArticleId, holder.tvMemberMoney, useProps);
                }
            }
        });

    }

    public static void showLatestPublishPopup(final Activity context, final ArrayList<ExpertLiveDetailItem> data,
                                              View rootView, final OnExpertSelectListener expertListener) {
        final View popupView = context.getLayoutInflater().inflate(R.layout.pop_latest_publish, null);
        LinearLayout parent = (LinearLayout) popupView.findViewById(R.id.li_root);
        ListView listView = (ListView) parent.findViewById(R.id.lv_latest);
        // The arrow is in rootView, not in the popup. It points up while the popup is open and
        // goes back to down on dismiss.
        final ImageView image = (ImageView) rootView.findViewById(R.id.image_leftview);
        image.setImageResource(R.drawable.arrows_up);

        listView.setAdapter(new LatestPublishAdapter(context, R.layout.poplatestublish_item, data));

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                image.setImageResource(R.drawable.arrows_down);
                expertListener.onDismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        // showAsDropDown hangs the list under rootView at full width.
        popupWindow.showAsDropDown(rootView);
        popupWindow.update();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is reported before the dismiss, so the caller sees onExpertSelected
                // first and then onDismiss.
                expertListener.onExpertSelected(position);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    public static void showLatestAgainstPopup(final Activity context, final List<String> data, View rootView, final OnExpertSelectListener expertListener) {
        final View popupView = context.getLayoutInflater().inflate(R.layout.pop_latest_publish, null);
        LinearLayout parent = (LinearLayout) popupView.findViewById(R.id.li_root);
        ListView listView = (ListView) parent.findViewById(R.id.lv_latest);
        // Works like the latest-publish popup, but uses the right-hand arrow and a plain list of
        // strings.
        final ImageView image = (ImageView) rootView.findViewById(R.id.image_rightview);
        image.setImageResource(R.drawable.arrows_up);

        listView.setAdapter(new LatestAgainstAdapter(context, R.layout.poplatestublish_against_item, data));

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                image.setImageResource(R.drawable.arrows_down);
                expertListener.onDismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(rootView);
        popupWindow.update();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expertListener.onExpertSelected(position);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Holds the listener of the most recent expert-name popup. Each call overwrites it, and both
     * handlers below read it when they fire.
     */
    static OnExpertSelectListener expertListener;

    public static ExpertPopExpertNameAaptert showExpertNamePopup(Activity context, List<ExpertLiveInfoData> data,
                                                                 View rootView, OnExpertSelectListener listener,
                                                                 final ExpertBallAaptert mAaptert, final int position) {
        PopupUtil.expertListener = listener;
        View popupView = context.getLayoutInflater().inflate(R.layout.pop_exptername_bg, null);
        LinearLayout mPopRoot = (LinearLayout) popupView.findViewById(R.id.li_root);

        RecyclerView mGridView = (RecyclerView) popupView.findViewById(R.id.re_recycler);
        // A four-column grid whose adapter starts with the given position marked as selected.
        mGridView.setLayoutManager(new GridLayoutManager(context, 4));

        ExpertPopExpertNameAaptert mAdapter = new ExpertPopExpertNameAaptert(context, data);
        mAdapter.setSelectedPosition(position);
        mGridView.setAdapter(mAdapter);

        // The width follows rootView's current width, and MATCH_PARENT height fills the space
        // below the anchor.
        final PopupWindow popupWindow = new PopupWindow(popupView, rootView.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(rootView);
        popupWindow.update();

        mAdapter.setOnPopItemClickListener(new ExpertPopExpertNameAaptert.OnPopItemClickListener() {
            @Override
            public void onPopItemClick(int position) {
                // Dismissing first fires the dismiss listener, so here onDismiss comes before
                // onExpertSelected, the reverse of the latest-publish popups. The caller's ball
                // adapter then gets the same index.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                mAaptert.setSelectedPosition(position);
                expertListener.onExpertSelected(position);
            }
        });
        // li_root is the popup's full-size background, and a tap on it closes the popup.
        mPopRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                expertListener.onDismiss();
            }
        });
        // Returns the grid adapter so the caller keeps a handle on it after the popup opens.
        return mAdapter;
    }


}

/*
 * Binds a mixed list of realtime guess items for one match, choosing a binder from each item's
 * getType. Top and choose rows share a two- or three-option bet layout with an optional strip of
 * recommender avatars, recommend rows show a six-cell option grid, and the more row shows the
 * match header with teams, scores and a progress ring. Option taps pass the row's BetListModel,
 * stamped with the tapped option's number and odds, to the ValueCallback2 set by setBetCallback.
 * Collapse toggles flip the item's up/down flag and redraw the whole list, and setOnClickListener
 * supplies the header image's click handler.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.MultiTypeAdapter;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.realtime.BetDataModel;
import com.lansator.sportsapp.model.realtime.BetListModel;
import com.lansator.sportsapp.model.realtime.MatchDetailsModel;
import com.lansator.sportsapp.model.realtime.RealTimeGuessModel;
import com.lansator.sportsapp.model.realtime.TjListInfoModel;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.CircleProgressView;

import java.util.List;

public class RealTimeGuessAdapter extends MultiTypeAdapter<RealTimeGuessModel> {
    /**
     * bindItem switches on these codes; an item whose getType is none of them gets nothing bound.
     */
    static final int TYPE_TOP = 0;
    static final int TYPE_CHOOSE = 1;
    static final int TYPE_RECOMMEND = 2;
    static final int TYPE_MORE = 3;

    /**
     * Read at tap time inside each option listener, so a callback set after binding still reaches
     * rows already shown; while it is null, option taps do nothing.
     */
    ValueCallback2 mBetCallback;

    /**
     * Read at bind time for the more row, so a listener set later only reaches rows bound
     * afterwards.
     */
    View.OnClickListener mOnClickListener;

    public RealTimeGuessAdapter(Context c, List<RealTimeGuessModel> d) {
        super(c, d, new RealTimeLayoutProvider());
    }

    public void setBetCallback(ValueCallback2 betCallback) {
        mBetCallback = betCallback;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Every branch sets text, visibility, backgrounds and listeners afresh, since the holder may
     * have shown another item before.
     */
    @Override
    public void bindItem(CommonViewHolder holder, final RealTimeGuessModel item) {
        int type = item.getType();
        switch (type) {
            case TYPE_TOP:
            case TYPE_CHOOSE: {
                // Top and choose rows need a non-null BetListModel; the state and the option list
                // both come from it.
                final BetListModel betListModel = item.getmBetListModel();
                // betState picks the status branch below: 1, 3, 4 to 6, or anything else.
                int betState = betListModel.getBetState();
                // A null option list only skips the text step; states 1 and 3 to 6 index it
                // directly and need at least one option.
                final List<BetDataModel> mBetData = betListModel.getBetData();

                // A null tj holder, a null inner list or an empty list all hide the rl_view block;
                // otherwise it is shown with the count text and one avatar per entry.
                List<TjListInfoModel> tjList = betListModel.getTjList() == null ? null : betListModel.getTjList().getTjList();
                if (null == tjList || tjList.size() <= 0) {
                    holder.setVisible(R.id.rl_view, false);
                } else {
                    // The count in the text comes from getTjCount, not from the list's size.
                    holder.setVisible(R.id.rl_view, true).setText3(R.id.realtime_promotion_tv, "有" + betListModel.getTjList().getTjCount() + "个达人推介信息");
                    LinearLayout realtimeAdd_View_ll = (LinearLayout) holder.findView(R.id.realtime_add_view_ll);
                    // Clearing first keeps each rebind from appending a second set of avatars to
                    // this holder's layout.
                    realtimeAdd_View_ll.removeAllViews();
                    for (int i = 0; i < betListModel.getTjList().getTjList().size(); i++) {
                        // One inflated avatar view per entry, whose image Universal Image Loader
                        // fills from that entry's getImg URL.
                        View addItemView = View.inflate(mContext, R.layout.add_item_realtimeview, null);
                        CircleImageView imageGuestTeam = (CircleImageView) addItemView.findViewById(R.id.image_add_guest_team);
                        realtimeAdd_View_ll.addView(addItemView);
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(betListModel.getTjList().getTjList().get(i).getImg(), imageGuestTeam);
                    }
                }

                // Backgrounds go back to the plain shapes before the state branches, so a
                // highlight from an earlier bind of this holder does not stay when the current
                // state sets none.
                holder.setBackgroundRes(R.id.realtime_home_team, R.drawable.shape_realtimeleft_bg);
                holder.setBackgroundRes(R.id.realtime_guess_llview, R.drawable.shape_realtimecenter_bg);
                holder.setBackgroundRes(R.id.realtime_visiting_team, R.drawable.shape_realtimeright_bg);

                // Two options fill the home and visiting slots, three also fill the centre; any
                // other size leaves these texts untouched.
                if (null != mBetData) {
                    if (mBetData.size() == 2) {
                        holder.setText3(R.id.realtime_home_team_tv, mBetData.get(0).getDataDescribe())
                                .setText3(R.id.realtime_dataOdds_tv, mBetData.get(0).getDataOdds())
                                .setText3(R.id.realtime_visiting_team_tv, mBetData.get(1).getDataDescribe())
                                .setText3(R.id.realtime_visiting_dataOdds_tv, mBetData.get(1).getDataOdds());
                    } else if (mBetData.size() == 3) {
                        // A three-option row puts option 1 in the centre column, whose texts a
                        // two-option row never sets.
                        holder.setText3(R.id.realtime_home_team_tv, mBetData.get(0).getDataDescribe())
                                .setText3(R.id.realtime_dataOdds_tv, mBetData.get(0).getDataOdds())
                                .setText3(R.id.realtime_guess_center_tv, mBetData.get(1).getDataDescribe())
                                .setText3(R.id.real_guess_centenr_oddsdata_tv, mBetData.get(1).getDataOdds())
                                .setText3(R.id.realtime_visiting_team_tv, mBetData.get(2).getDataDescribe())
                                .setText3(R.id.realtime_visiting_dataOdds_tv, mBetData.get(2).getDataOdds());
                    }
                }

                // State 1 hides every result image and highlights each option whose getWinState is
                // 1; e.g. win states [0, 1] in a two-option row light only the visiting slot.
                if (betState == 1) {
                    holder.setVisible(R.id.realtime_home_team_image, false)
                            .setVisible(R.id.realtime_visiting_team_image, false)
                            .setVisible(R.id.realtime_guess_center_image, false)
                            .setTextColorValue(R.id.bst_state, Color.parseColor("#727B96"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe())
                            .setBackgroundRes(R.id.realtime_home_team, mBetData.get(0).getWinState() == 1 ? R.drawable.shape_realtimeleft_on_bg : R.drawable.shape_realtimeleft_bg);
                    // Index 1 is the centre option in a three-option row but the visiting option
                    // in a two-option row, so the branches read different indices for the visiting
                    // slot.
                    if (mBetData.size() == 3) {
                        holder.setBackgroundRes(R.id.realtime_guess_llview, mBetData.get(1).getWinState() == 1 ? R.drawable.shape_realtimecenter_on_bg : R.drawable.shape_realtimecenter_bg)
                                .setBackgroundRes(R.id.realtime_visiting_team, mBetData.get(2).getWinState() == 1 ? R.drawable.shape_realtimeright_on_bg : R.drawable.shape_realtimeright_bg);
                    } else if (mBetData.size() == 2) {
                        holder.setBackgroundRes(R.id.realtime_visiting_team, mBetData.get(1).getWinState() == 1 ? R.drawable.shape_realtimeright_on_bg : R.drawable.shape_realtimeright_bg);
                    }
                } else if (betState == 3) {
                    // State 3 marks winners with the result image beside each option instead of a
                    // background, leaving the plain backgrounds set above.
                    holder.setTextColorValue(R.id.bst_state, Color.parseColor("#FF0A0A"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe())
                            .setVisible(R.id.realtime_home_team_image, mBetData.get(0).getWinState() == 1);

                    if (mBetData.size() == 3) {
                        holder.setVisible(R.id.realtime_visiting_team_image, mBetData.get(2).getWinState() == 1)
                                .setVisible(R.id.realtime_guess_center_image, mBetData.get(1).getWinState() == 1);
                    } else if (mBetData.size() == 2) {
                        holder.setVisible(R.id.realtime_visiting_team_image, mBetData.get(1).getWinState() == 1);
                    }
                } else if (betState == 4 || betState == 5 || betState == 6) {
                    holder.setVisible(R.id.realtime_home_team_image, false)
                            .setVisible(R.id.realtime_visiting_team_image, false)
                            .setVisible(R.id.realtime_guess_center_image, false)
                            .setTextColorValue(R.id.bst_state, Color.parseColor("#727B96"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe())
                            .setBackgroundRes(R.id.realtime_home_team, mBetData.get(0).getIsSelect() == 1 ? R.drawable.shape_realtimeleft_on_bg : R.drawable.shape_realtimeleft_bg);
                    // As in state 1, a three-option row reads index 2 for the visiting slot and a
                    // two-option row reads index 1.
                    if (mBetData.size() == 3) {
                        holder.setBackgroundRes(R.id.realtime_guess_llview, mBetData.get(1).getIsSelect() == 1 ? R.drawable.shape_realtimecenter_on_bg : R.drawable.shape_realtimecenter_bg)
                                .setBackgroundRes(R.id.realtime_visiting_team, mBetData.get(2).getIsSelect() == 1 ? R.drawable.shape_realtimeright_on_bg : R.drawable.shape_realtimeright_bg);
                    } else if (mBetData.size() == 2) {
                        holder.setBackgroundRes(R.id.realtime_visiting_team, mBetData.get(1).getIsSelect() == 1 ? R.drawable.shape_realtimeright_on_bg : R.drawable.shape_realtimeright_bg);
                    }
                } else {
                    // Every other state, such as 0 or 2, hides the result images and keeps the
                    // plain backgrounds; the status colour here differs from states 1 and 4 to 6.
                    holder.setVisible(R.id.realtime_home_team_image, false)
                            .setVisible(R.id.realtime_visiting_team_image, false)
                            .setVisible(R.id.realtime_guess_center_image, false)
                            .setTextColorValue(R.id.bst_state, Color.parseColor("#FFDD0A"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe());
                }

                // A true up/down flag shows ico_down and hides conten_view; false shows ico_up and
                // the content.
                holder.setText3(R.id.realtime_titel, betListModel.getBetName())
                        .setText3(R.id.realtime_bet_describe, betListModel.getBetDescribe())
                        .setImageRes(R.id.realtime_guess_up_down_one, item.isUpDownState() ? R.drawable.ico_down : R.drawable.ico_up)
                        .setVisible(R.id.conten_view, !item.isUpDownState())
                        .setOnClickListener2(R.id.realtime_home_team, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mBetCallback) {
                                    // Stamps the row's betListModel with option 0's number via
                                    // setItemID, then passes the result of the chained setDataOdds
                                    // to the callback; a later tap on another option stamps the
                                    // same model again.
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(0).getNo()).setDataOdds(mBetData.get(0).getDataOdds()));
                                }
                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_llview, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mBetCallback) {
                                    // Option 1 is the centre in a three-option top row and the
                                    // visiting option in a two-option row; choose rows hide this
                                    // view below.
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(1).getNo()).setDataOdds(mBetData.get(1).getDataOdds()));
                                }
                            }
                        })
                        .setOnClickListener2(R.id.realtime_visiting_team, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mBetCallback) {
                                    // Taking the last entry maps the visiting slot to index 1 with
                                    // two options and index 2 with three.
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(mBetData.size() - 1).getNo()).setDataOdds(mBetData.get(mBetData.size() - 1).getDataOdds()));
                                }
                            }
                        })
                        .setOnClickListener2(R.id.rl_view, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap on the row itself is no bet: the bet callback
                                // (onValue(BetListModel)) takes only the bet options above, and
                                // would open the stake popup.

                            }
                        })
                        .setOnClickListener2(R.id.rl_top_view, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // notifyDataSetChanged rebinds every row, which redraws this one
                                // with the flipped flag: the content toggles and the arrow icon
                                // swaps.
                                item.setUpDownState(!item.isUpDownState());
                                notifyDataSetChanged();
                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_up_down_one, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The arrow toggles the same flag as the header row, so either tap
                                // collapses or expands the content.
                                item.setUpDownState(!item.isUpDownState());
                                notifyDataSetChanged();
                            }
                        });
                // Choose rows hide the centre option and its divider, top rows show them;
                // realtime_guess_support_view stays hidden for both.
                if (item.getType() == TYPE_CHOOSE) {
                    holder.setVisible(R.id.realtime_guess_llview, false)
                            .setVisible(R.id.realtime_guess_left_line, false)
                            .setVisible(R.id.realtime_guess_support_view, false);
                } else if (item.getType() == TYPE_TOP) {
                    holder.setVisible(R.id.realtime_guess_llview, true)
                            .setVisible(R.id.realtime_guess_left_line, true)
                            .setVisible(R.id.realtime_guess_support_view, false);
                }
            }
            // Without this break, control would fall through into the recommend binder.
            break;
            // Recommend rows use the same model type but bind a six-cell grid instead of a row of
            // two or three options.
            case TYPE_RECOMMEND: {
                // Recommend rows lay options 0 to 5 out in reading order: top-left, top-centre,
                // top-right, then bottom-left, bottom-centre, bottom-right.
                final BetListModel betListModel = item.getmBetListModel();
                List<BetDataModel> mBetData = betListModel.getBetData();
                int betState = betListModel.getBetState();

                // All six cells get plain backgrounds and hidden result images first, so each
                // state branch only has to turn on what applies.
                holder.setBackgroundRes(R.id.realtime_guess_lefttop_tv, R.drawable.shape_realtimelefttop_bg);
                holder.setBackgroundRes(R.id.realtime_guess_realtimecentertop_tv, R.drawable.shape_realtimecenter_bg);
                holder.setBackgroundRes(R.id.realtime_guess_realtimerighttop_tv, R.drawable.shape_realtimerighttop_bg);
                holder.setBackgroundRes(R.id.realtime_guess_bottomleft_tv, R.drawable.shape_realtime_bottomleft_bg);
                holder.setBackgroundRes(R.id.realtime_guess_realtimecenterbottom_tv, R.drawable.shape_realtimecenter_bg);
                holder.setBackgroundRes(R.id.realtime_guess_bottomright_tv, R.drawable.shape_realtime_bottomright_bg);
                holder.setVisible(R.id.realtime_guess_lefttop_image, false);
                holder.setVisible(R.id.realtime_guess_realtimecentertop_image, false);
                holder.setVisible(R.id.realtime_guess_realtimerighttop_image, false);
                holder.setVisible(R.id.realtime_guess_bottomleft_image, false);
                holder.setVisible(R.id.realtime_guess_realtimecenterbottom_image, false);
                holder.setVisible(R.id.realtime_guess_bottomright_image, false);

                // State 1 highlights each cell whose getWinState is 1; it and the next two
                // branches read indices 0 to 5, so they need at least six options.
                if (betState == 1) {
                    holder.setTextColorValue(R.id.bst_state, Color.parseColor("#FFDD0A"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe())

                            .setBackgroundRes(R.id.realtime_guess_lefttop_tv, mBetData.get(0).getWinState() == 1 ? R.drawable.shape_realtimelefttop_on_bg : R.drawable.shape_realtimelefttop_bg)
                            .setBackgroundRes(R.id.realtime_guess_realtimecentertop_tv, mBetData.get(1).getWinState() == 1 ? R.drawable.shape_realtimecenter_on_bg : R.drawable.shape_realtimecenter_bg)
                            .setBackgroundRes(R.id.realtime_guess_realtimerighttop_tv, mBetData.get(2).getWinState() == 1 ? R.drawable.shape_realtimerighttop_on_bg : R.drawable.shape_realtimerighttop_bg)
                            .setBackgroundRes(R.id.realtime_guess_bottomleft_tv, mBetData.get(3).getWinState() == 1 ? R.drawable.shape_realtime_bottomleft_on_bg : R.drawable.shape_realtime_bottomleft_bg)
                            .setBackgroundRes(R.id.realtime_guess_realtimecenterbottom_tv, mBetData.get(4).getWinState() == 1 ? R.drawable.shape_realtimecenter_on_bg : R.drawable.shape_realtimecenter_bg)
                            .setBackgroundRes(R.id.realtime_guess_bottomright_tv, mBetData.get(5).getWinState() == 1 ? R.drawable.shape_realtime_bottomright_on_bg : R.drawable.shape_realtime_bottomright_bg)
                            ;


                } else if (betState == 3) {

                    // State 3 shows the result image on each winning cell, keeping the plain
                    // backgrounds.
                    holder.setTextColorValue(R.id.bst_state, Color.parseColor("#FF0A0A"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe())

                            .setVisible(R.id.realtime_guess_lefttop_image, mBetData.get(0).getWinState() == 1)
                            .setVisible(R.id.realtime_guess_realtimecentertop_image, mBetData.get(1).getWinState() == 1)

                            .setVisible(R.id.realtime_guess_realtimerighttop_image, mBetData.get(2).getWinState() == 1)
                            .setVisible(R.id.realtime_guess_bottomleft_image, mBetData.get(3).getWinState() == 1)
                            .setVisible(R.id.realtime_guess_realtimecenterbottom_image, mBetData.get(4).getWinState() == 1)
                            .setVisible(R.id.realtime_guess_bottomright_image, mBetData.get(5).getWinState() == 1)
                    ;

                } else if (betState == 4 || betState == 5 || betState == 6) {

                    // States 4 to 6 highlight the cells the user picked, by getIsSelect of 1.
                    holder.setTextColorValue(R.id.bst_state, Color.parseColor("#727B96"))
                            .setText3(R.id.bst_state, betListModel.getBetStateDescribe())
                    ;

                    // Each cell's on shape matches its position, e.g. the top-left cell uses the
                    // left-top on shape while the two centre cells share the centre one.
                    holder.setBackgroundRes(R.id.realtime_guess_lefttop_tv, mBetData.get(0).getIsSelect() == 1 ? R.drawable.shape_realtimelefttop_on_bg : R.drawable.shape_realtimelefttop_bg);
                    holder.setBackgroundRes(R.id.realtime_guess_realtimecentertop_tv, mBetData.get(1).getIsSelect() == 1 ? R.drawable.shape_realtimecenter_on_bg : R.drawable.shape_realtimecenter_bg);
                    holder.setBackgroundRes(R.id.realtime_guess_realtimerighttop_tv, mBetData.get(2).getIsSelect() == 1 ? R.drawable.shape_realtimerighttop_on_bg : R.drawable.shape_realtimerighttop_bg);
                    holder.setBackgroundRes(R.id.realtime_guess_bottomleft_tv, mBetData.get(3).getIsSelect() == 1 ? R.drawable.shape_realtime_bottomleft_on_bg : R.drawable.shape_realtime_bottomleft_bg);
                    holder.setBackgroundRes(R.id.realtime_guess_realtimecenterbottom_tv, mBetData.get(4).getIsSelect() == 1 ? R.drawable.shape_realtimecenter_on_bg : R.drawable.shape_realtimecenter_bg);
                    holder.setBackgroundRes(R.id.realtime_guess_bottomright_tv, mBetData.get(5).getIsSelect() == 1 ? R.drawable.shape_realtime_bottomright_on_bg : R.drawable.shape_realtime_bottomright_bg)
                    ;

                } else {

                    // Other states only set the status text and colour, leaving every cell plain.
                    holder.setTextColorValue(R.id.bst_state, Color.parseColor("#FFDD0A")).setText3(R.id.bst_state, betListModel.getBetStateDescribe());
                }

                // Cell labels show each option's getNo as text; only a list of exactly six options
                // is labelled, so other sizes leave the labels from the layout or an earlier bind.
                if (mBetData.size() == 6) {
                    holder.setText3(R.id.realtime_guess_lefttop_tv, mBetData.get(0).getNo() + "")
                            .setText3(R.id.realtime_guess_realtimecentertop_tv, mBetData.get(1).getNo() + "")
                            .setText3(R.id.realtime_guess_realtimerighttop_tv, mBetData.get(2).getNo() + "")
                            .setText3(R.id.realtime_guess_bottomleft_tv, mBetData.get(3).getNo() + "")
                            .setText3(R.id.realtime_guess_realtimecenterbottom_tv, mBetData.get(4).getNo() + "")
                            .setText3(R.id.realtime_guess_bottomright_tv, mBetData.get(5).getNo() + "")

                    ;
                }

                // Unlike top and choose rows there is no rl_top_view toggle here: only the arrow
                // flips collapse, and a true flag hides both grid rows and shows ico_down.
                holder.setText3(R.id.realtime_titel, betListModel.getBetName())
                        .setText3(R.id.realtime_titel_info_tv, betListModel.getBetDescribe())
                        .setImageRes(R.id.realtime_guess_up_down, item.isUpDownState() ? R.drawable.ico_down : R.drawable.ico_up)
                        .setVisible(R.id.realtime_guess_bottomone, !item.isUpDownState())
                        .setVisible(R.id.realtime_guess_bottomtwo, !item.isUpDownState())
                        .setOnClickListener2(R.id.realtime_guess_up_down, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Flips the flag and rebinds every row so both grid rows show or
                                // hide.
                                item.setUpDownState(!item.isUpDownState());
                                notifyDataSetChanged();
                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_lefttop_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mBetCallback) {
                                    // Each cell reports its own index: this top-left cell sends
                                    // option 0, and the bottom-left cell further down sends option
                                    // 3.
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(0).getNo()).setDataOdds(mBetData.get(0).getDataOdds()));
                                }
                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_realtimecentertop_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (null != mBetCallback) {
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(1).getNo()).setDataOdds(mBetData.get(1).getDataOdds()));
                                }

                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_realtimerighttop_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (null != mBetCallback) {
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(2).getNo()).setDataOdds(mBetData.get(2).getDataOdds()));
                                }

                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_bottomleft_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (null != mBetCallback) {
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(3).getNo()).setDataOdds(mBetData.get(3).getDataOdds()));
                                }

                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_realtimecenterbottom_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (null != mBetCallback) {
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(4).getNo()).setDataOdds(mBetData.get(4).getDataOdds()));
                                }

                            }
                        })
                        .setOnClickListener2(R.id.realtime_guess_bottomright_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (null != mBetCallback) {
                                    // The bottom-right cell reports option 5, the last of the six.
                                    mBetCallback.onValue(betListModel.setItemID(mBetData.get(5).getNo()).setDataOdds(mBetData.get(5).getDataOdds()));
                                }

                            }
                        })
                ;

            }
            break;
            // The more row is the match header: images from the home and guest team URLs, names,
            // half-time score, match name, time and score, plus a FinishActivityListener built
            // with this adapter on realtime_topleft_image.
            case TYPE_MORE: {
                // The more row needs a non-null MatchDetailsModel for its team, score and time
                // fields.
                MatchDetailsModel mDetailsModel = item.getmMatchDetailsModel();
                // mOnClickListener is passed as it stands at bind time, null when none has been
                // set; the image itself is loaded from getHomeTeamURL.
                holder.setOnClickListener2(R.id.question_haerd, null != mOnClickListener ? mOnClickListener : null)
                        .loadImage(R.id.question_haerd, mDetailsModel.getHomeTeamURL())
                        .loadImage(R.id.image_guest_team, mDetailsModel.getGuestTeamURL())
                        .setText3(R.id.realtime_hometeam_tv, mDetailsModel.getHomeTeamName())
                        .setText3(R.id.guest_team_tv, mDetailsModel.getGuestTeamName())
                        .setText3(R.id.halfcourtScore_tv, mDetailsModel.getHalfCourtScore())
                        .setText3(R.id.realtime_matchname_tv, mDetailsModel.getMatchName())
                        .setText3(R.id.realtime_matchtime_tv, mDetailsModel.getMatchTime())
                        .setText3(R.id.realtime_score_tv, mDetailsModel.getScore())
                        .setOnClickListener2(R.id.realtime_topleft_image, new FinishActivityListener(this));

                // setProgress receives getGameTime against a maximum of 90; e.g. a game time of 45
                // sits at half that maximum.
                CircleProgressView progressView = (CircleProgressView) holder.findView(R.id.CircleProgressView);
                progressView.setMaxProgress(90);
                // getGameTime is passed as is, without clamping to the maximum here.
                progressView.setProgress(mDetailsModel.getGameTime());
            }
            break;
        }
    }
}

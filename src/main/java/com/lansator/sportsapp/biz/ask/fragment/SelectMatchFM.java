/*
 * Bottom-anchored dialog fragment in which the user picks a date, a league and a match from a
 * schedule passed in through newInstance arguments. onCreate reads the schedule and the question
 * type, and onCreateView inflates and binds the views. onViewCreated then derives the available
 * dates, the default date, that date's leagues and the first league's matches, and
 * onActivityCreated styles the window. The current choice lives in package-private fields and
 * lists, which the picker listeners built with this fragment can reach. The positive button hands
 * selectedMatchId, selectedDate, selectedLeague and selectedMatch to the registered listener and
 * closes the dialog.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.sportsapp.widget.TriangleView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SelectMatchFM extends DialogFragment {
    private static final String ARG_MATCH_DATA = "match_data";
    private static final String ARG_QUESTION_TYPE = "question_type";

    /**
     * Receives the final choice; any argument can be null if an earlier step found nothing to
     * offer.
     */
    public interface OnMatchSelectedListener {
        void onMatchSelected(String matchId, String date, String league, String match);
    }

    private OnMatchSelectedListener listener;

    private MatchSchedulesModel matchSchedules;
    private int questionType;

    /**
     * These four fields hold the current choice. They are package-private so the listener objects
     * built with this fragment can reach them, and they stay null when onViewCreated returns
     * early.
     */
    String selectedDate;

    String selectedLeague;

    String selectedMatch;

    String selectedMatchId;

    @BindView(R.id.fragment_container)
    FrameLayout rootFl;
    @BindView(R.id.wheel_view)
    WheelPicker wheelView;
    @BindView(R.id.sel_date_ll)
    LinearLayout selDateLl;
    @BindView(R.id.sel_match_ll)
    LinearLayout selMatchLl;
    @BindView(R.id.date_triangle_view)
    TriangleView dateTriangleView;
    @BindView(R.id.match_triangle_view)
    TriangleView matchTriangleView;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.match_tv)
    TextView matchTv;
    @BindView(R.id.negative_tv)
    TextView negativeTv;
    @BindView(R.id.positive_tv)
    TextView positiveTv;

    private List<String> dateList;
    /**
     * matchNames.get(i) is always the display text of matchEntities.get(i), because both come from
     * the same list in the same order.
     */
    List<String> matchNames;
    List<String> leagueNames;
    List<MatchSchedulesModel.ListEntity> matchEntities;

    /**
     * Dims the screen behind the dialog to 0.4, pins the dialog to the bottom at full width and
     * content height, and lets a touch outside cancel it. It runs from onActivityCreated, after
     * onViewCreated, so getView() normally returns the inflated root for the layout listener.
     */
    public void setupDialogWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.dimAmount = 0.4f; //设置半透明

        wlp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(wlp);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new SelectMatchLayoutListener(this, view));
        }
    }

    /**
     * Turns each entity into getTeamHName() + " VS " + getTeamAName() in input order, so indexes
     * stay aligned with the source list; null or empty input gives an empty list, never null.
     */
    public List<String> buildMatchNames(List<MatchSchedulesModel.ListEntity> data) {
        List<String> result = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            return result;
        }

        for (MatchSchedulesModel.ListEntity datum : data) {
            result.add(datum.getTeamHName() + " VS " + datum.getTeamAName());
        }
        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup waits until here because by now both getDialog() and the fragment's view
        // exist.
        setupDialogWindow();
    }

    @OnClick({R.id.sel_date_ll, R.id.sel_match_ll, R.id.negative_tv, R.id.positive_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sel_date_ll) {
            // The date popup's height is the root height minus the date row's height, and it opens
            // 1 px below that row; its listener is attached after it is shown.
            WheelPickerDialog dateDialog = new WheelPickerDialog(getContext(), rootFl.getHeight() - selDateLl.getHeight(), dateList);
            dateDialog.showAsDropDown(selDateLl, 0, 1);
            dateDialog.setOnSelectedListener(new SelectMatchDateListener(this, dateDialog));
        } else if (id == R.id.sel_match_ll) {
            // With no leagues for the chosen date, tapping the match row does nothing.
            if (leagueNames == null || leagueNames.isEmpty()) {
                return;
            }
            // This popup lists leagueNames, not matches; its height subtracts the heights of both
            // the match row and the date row from the root height.
            WheelPickerDialog matchDialog = new WheelPickerDialog(getContext(), rootFl.getHeight() - selMatchLl.getHeight() - selDateLl.getHeight(), leagueNames);
            matchDialog.showAsDropDown(selMatchLl, 0, 1);
            matchDialog.setOnSelectedListener(new SelectMatchMatchListener(this, matchDialog));
        } else if (id == R.id.negative_tv) {
            dismiss();
        } else if (id == R.id.positive_tv) {
            // With no listener, confirm just closes the dialog; fields left null by an early
            // return in onViewCreated are passed on as null.
            if (listener != null) {
                listener.onMatchSelected(selectedMatchId, selectedDate, selectedLeague, selectedMatch);
            }
            dismiss();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, matchSchedules and questionType keep their defaults, null and 0.
        setStyle(STYLE_NORMAL, R.style.CustomDialog);
        Bundle args = getArguments();
        if (args != null) {
            questionType = args.getInt(ARG_QUESTION_TYPE);
            matchSchedules = args.getParcelable(ARG_MATCH_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_match, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each step feeds the next: dates, then the default date, then that date's leagues, then
        // the first league's matches. Any empty result returns early and leaves the later fields
        // and the wheel unset.
        dateList = getAvailableDates();

        if (dateList == null || dateList.isEmpty()) {
            return;
        }
        selectedDate = getDefaultDate();
        dateTv.setText(selectedDate);


        leagueNames = getLeagueNames(selectedDate);

        if (leagueNames == null || leagueNames.isEmpty()) {
            return;
        }
        selectedLeague = leagueNames.get(0);
        matchTv.setText(selectedLeague);


        matchEntities = getMatches(selectedDate, selectedLeague);

        // Built before the empty check, which is harmless because buildMatchNames returns an empty
        // list for empty input.
        matchNames = buildMatchNames(matchEntities);

        if (matchEntities == null || matchEntities.isEmpty()) {
            return;
        }

        wheelView.setData(matchNames);


        // Index 0 of both lists refers to the same match, so the default name and id agree.
        selectedMatch = matchNames.get(0);
        selectedMatchId = matchEntities.get(0).getMatchId();

        // The wheel listener is attached only after the data and defaults are in place.
        wheelView.setOnItemSelectedListener(new SelectMatchWheelListener(this));
    }


    /**
     * Collects the distinct yyyy-MM-dd days of the schedule's matches and returns them sorted;
     * zero-padded day strings sort as text in date order. A failed parse of today gives an empty
     * list, and so does a null schedule list.
     */
    private List<String> getAvailableDates() {
        List<String> dates = new ArrayList<>();
        long todayMs = getTodayMillis();
        if (todayMs == -1) {
            return dates;
        }

        if (matchSchedules != null) {
            // 排序
            Set<String> dateSet = new HashSet<>();
            List<MatchSchedulesModel.ListEntity> matchList = matchSchedules.getList();
            if (matchList != null && !matchList.isEmpty()) {
                for (MatchSchedulesModel.ListEntity matchSchedule : matchList) {
                    long matchMs = matchSchedule.getMatchTime().getTime();
                    // todayMs is midnight at the start of the schedule's day, so type 1 keeps
                    // every match after that instant, including those later today: a 15:00 match
                    // today is kept, while yesterday's matches are not. Type 2 keeps all matches,
                    // and any other type keeps none, which leaves the dialog empty.
                    switch (questionType) {
                        // type 1 only offers dates after today, type 2 offers all dates
                        case 1: {
                            if (matchMs > todayMs) {
                                dateSet.add(formatDate(matchMs));
                            }
                        }
                        break;

                        case 2:
                            dateSet.add(formatDate(matchMs));
                            break;
                    }
                }
            }
            // The set removes duplicate days, since several matches can fall on one day, before
            // the list is sorted.
            dates.addAll(dateSet);
            Collections.sort(dates);
        }
        return dates;
    }

    /**
     * Strips the time of day from the schedule's time by formatting it as yyyy-MM-dd and parsing
     * it back, which gives local midnight; -1 marks a failed parse, and callers check for it.
     */
    private long getTodayMillis() {
        String today = dateFormat.format(matchSchedules.getTime().getTime());
        try {
            return dateFormat.parse(today).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * One pattern and the device's default time zone are used for every day string, so the strings
     * from formatDate, getDefaultDate and getLeagueNames compare equal for the same day. As an
     * instance field, it is initialised at construction, before any lifecycle method uses it.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    /**
     * Picks the schedule's own day if it is among the available dates, otherwise the first entry,
     * which is the earliest because dateList is sorted; with an empty dateList it returns the
     * schedule's day.
     */
    private String getDefaultDate() {
        String today = dateFormat.format(matchSchedules.getTime().getTime());
        // 从可用日期中选示定日期
        if (dateList != null && !dateList.isEmpty()) {
            boolean exist = false;
            for (String date : dateList) {
                if (date.equals(today)) {
                    exist = true;
                    break;
                }
            }
            return exist ? today : dateList.get(0);
        }
        return today;
    }

    /**
     * Returns the distinct league names of matches on selectedDate, which must be non-null. A
     * HashSet gathers them, so the order is the set's iteration order, not sorted, and
     * onViewCreated takes whichever name comes first as the default. Returns an empty list when
     * today's time fails to parse.
     */
    public List<String> getLeagueNames(String selectedDate) {
        Set<String> leagueSet = new HashSet<>();
        List<String> leagues = new ArrayList<>();
        long msOfToday = getTodayMillis();

        if (msOfToday == -1) {
            return leagues;
        }

        if (matchSchedules != null) {
            List<MatchSchedulesModel.ListEntity> matches = matchSchedules.getList();
            if (matches != null && !matches.isEmpty()) {
                for (MatchSchedulesModel.ListEntity matchItem : matches) {
                    long matchTimeMs = matchItem.getMatchTime().getTime();
                    String date = formatDate(matchTimeMs);
                    if (selectedDate.equals(date)) {
                        leagueSet.add(matchItem.getLeagueName());
                    }
                }
            }

            leagues.addAll(leagueSet);
        }

        return leagues;
    }

    private String formatDate(long ms) {
        return dateFormat.format(ms);
    }

    /**
     * Packs the schedule as a Parcelable, plus the question type, into the arguments that onCreate
     * reads back; a plain constructor leaves both unset.
     */
    public static SelectMatchFM newInstance(MatchSchedulesModel matchSchedule, int questionType) {
        SelectMatchFM selectMatchFM = new SelectMatchFM();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MATCH_DATA, matchSchedule);
        args.putInt(ARG_QUESTION_TYPE, questionType);
        selectMatchFM.setArguments(args);
        return selectMatchFM;
    }


    int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    /**
     * Must be set before confirm to receive the choice. It is not stored in the arguments, so a
     * recreated fragment has no listener until it is set again.
     */
    public void setListener(OnMatchSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the matches on date in league, with date and league required to be non-null.
     * Duplicates are removed by the entity's equals and hashCode, and the order is the HashSet's;
     * buildMatchNames keeps that order, which is what lines names up with entities.
     */
    public List<MatchSchedulesModel.ListEntity> getMatches(String date, String league) {
        Set<MatchSchedulesModel.ListEntity> entities = new HashSet<>();
        List<MatchSchedulesModel.ListEntity> listEntities = new ArrayList<>();

        if (matchSchedules != null) {
            List<MatchSchedulesModel.ListEntity> matches = matchSchedules.getList();
            if (matches != null && !matches.isEmpty()) {
                for (MatchSchedulesModel.ListEntity match : matches) {
                    String strTime = formatDate(match.getMatchTime().getTime());
                    String matchLeague = match.getLeagueName();
                    if (date.equals(strTime) && league.equals(matchLeague)) {
                        entities.add(match);
                    }
                }
            }

            listEntities.addAll(entities);
        }

        return listEntities;
    }
}

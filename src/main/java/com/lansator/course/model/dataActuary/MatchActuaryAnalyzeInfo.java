/*
 * Models one match's analysis data and turns parts of it into styled rows for a three-column
 * table: a row label, a home value and an away value. MatchActuaryAnalyzeInfo holds a DataEntity,
 * which holds purchase and header fields plus an InfoEntity with the per-market tables.
 * InfoEntity.getTableInfoList asks up to five tables for their rows through their own
 * getDisplayTableList and wraps each result in a TableInfoEntity section. Every row is a
 * DisplayTableEntity whose text is built from the nested static classes with the private static
 * helpers at the end of the file: appendSpan, the bracketed SpanUtil.colorize wrappers, the shared
 * colours and DATA_TEXT_SIZE. A row appears only when its source field is non-null, and row order
 * follows the order of the null checks. HomeAwayEntity getters never return null, so the builders
 * test list sizes instead of null.
 */
package com.lansator.course.model.dataActuary;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.course.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder for a single DataEntity. The parsing and display logic lives in the nested
 * static classes, which can reach the private static helpers and constants declared further down.
 */
public class MatchActuaryAnalyzeInfo extends ABaseModel {


    /**
     * Stays null until setData is called, so callers of getData must check for null before going
     * deeper.
     */
    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }


    /**
     * Header, price and purchase state for one match, plus the analysis body in the lower-case
     * field data. Apart from price, every reference field starts as null.
     */
    public static class DataEntity {
        /**
         * Initialised to an empty string, so getPrice returns "" rather than null unless
         * setPrice(null) is called. The other String fields here start as null.
         */
        private String price = "";
        private String img;
        private TJEntity tj;
        private boolean hasTj;
        private String name;
        private String desc;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public TJEntity getTj() {
            return tj;
        }

        public void setTj(TJEntity tj) {
            this.tj = tj;
        }

        public boolean isHasTj() {
            return hasTj;
        }

        public void setHasTj(boolean hasTj) {
            this.hasTj = hasTj;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
        private String url;
        /**
         * buyInfo and buyAll have getters but no setters in this class, so nothing here assigns
         * them.
         */
        private DataActuaryBuyInfo buyInfo;
        private DataActuaryBuyInfo buyAll;
        private boolean isBuy;
        private boolean hasData;
        /**
         * Holds an InfoEntity, not the DataEntity that the outer class keeps in its capitalised
         * Data field. The two getData methods return different types, which is easy to confuse
         * when chaining calls.
         */
        private InfoEntity data;

        public DataActuaryBuyInfo getBuyInfo() {
            return buyInfo;
        }

        public DataActuaryBuyInfo getBuyAll() {
            return buyAll;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public void setIsBuy(boolean isBuy) {
            this.isBuy = isBuy;
        }

        public boolean isHasData() {
            return hasData;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        /**
         * Returns the InfoEntity analysis body, which may be null. Read it as getData().getData()
         * from the outer object.
         */
        public InfoEntity getData() {
            return data;
        }

        public void setData(InfoEntity data) {
            this.data = data;
        }
    }

    /**
     * Holds the per-market statistic tables for a match. Only AnTable, DXTable, DSTable, HalfTable
     * and PanTable are read by getTableInfoList. The other tables and oddsTable are only reachable
     * through their getters.
     */
    public static class InfoEntity {
        private AnTableEntity AnTable;  // 对应小让球(上下平盘)
        private SXTableEntity SXTable; // 对应上下独赢
        private SPFTableEntity SPFTable; //胜平负
        private DXTableEntity DXTable; //大小球
        private DSTableEntity DSTable; //单双

        private TimeTableEntity TimeTable; //分钟进球+全场进球数
        private GTTableEntity GTTable; //净胜球

        /**
         * May be null. getOddsTable hides that from callers.
         */
        private List<OddsTableEntity> oddsTable;

        private String s;

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }
        /**
         * HalfTable and PanTable have no setters here, but getTableInfoList reads both of them.
         */
        private HalfTableEntity HalfTable;
        private PanTableEntity PanTable;
        public AnTableEntity getAnTable() {
            return AnTable;
        }

        public void setAnTable(AnTableEntity anTable) {
            AnTable = anTable;
        }

        public SXTableEntity getSXTable() {
            return SXTable;
        }

        public void setSXTable(SXTableEntity SXTable) {
            this.SXTable = SXTable;
        }

        public SPFTableEntity getSPFTable() {
            return SPFTable;
        }

        public void setSPFTable(SPFTableEntity SPFTable) {
            this.SPFTable = SPFTable;
        }

        public DXTableEntity getDXTable() {
            return DXTable;
        }

        public void setDXTable(DXTableEntity DXTable) {
            this.DXTable = DXTable;
        }

        public DSTableEntity getDSTable() {
            return DSTable;
        }

        public void setDSTable(DSTableEntity DSTable) {
            this.DSTable = DSTable;
        }

        public TimeTableEntity getTimeTable() {
            return TimeTable;
        }

        public void setTimeTable(TimeTableEntity timeTable) {
            TimeTable = timeTable;
        }

        public GTTableEntity getGTTable() {
            return GTTable;
        }

        public void setGTTable(GTTableEntity GTTable) {
            this.GTTable = GTTable;
        }

        /**
         * When the field is null this returns a new empty list that is not stored. Adding to it
         * leaves the entity unchanged, and each call returns a different list.
         */
        public List<OddsTableEntity> getOddsTable() {
            if (oddsTable == null) {
                return new ArrayList<>();
            }
            return oddsTable;

        }

        /**
         * Builds one section per non-null table, always in this order: AnTable, DXTable, DSTable,
         * HalfTable, PanTable. If only DXTable and PanTable are set, the result has two sections,
         * the over/under one first. If all five are null, the list is empty. Each call rebuilds
         * every section and all of its spans from the current field values.
         */
        public List<TableInfoEntity> getTableInfoList() {
            List<TableInfoEntity> list = new ArrayList<>();
            if (AnTable != null) {
                // The first column header of this section is AnTable's Handicap string, which may
                // be null. The row list comes from AnTableEntity.getDisplayTableList and may be
                // empty even though the section is added.
                list.add(new TableInfoEntity("让球战绩", AnTable.getHandicap(), "主队", "客队", AnTable.getDisplayTableList()));
            }
            if (DXTable != null) {
                // Like the handicap section, the first column header is the table's Handicap
                // value.
                TableInfoEntity entity = new TableInfoEntity("大小球战绩", DXTable.getHandicap(), "主队", "客队", DXTable.getDisplayTableList());
                list.add(entity);
            }
            if (DSTable != null) {
                // DSTableEntity has no Handicap field, so this section uses a fixed header string
                // for its first column.
                list.add(new TableInfoEntity("历史单双", "比分单双", "主队", "客队", DSTable.getDisplayTableList()));
            }
            if(HalfTable!=null){
                // The half-time and same-handicap sections pass an empty title, so only their
                // column headers and rows carry text.
                list.add(new TableInfoEntity("", HalfTable.getHandicap(), "主队", "客队", HalfTable.getDisplayTableList()));

            }
            if(PanTable!=null){
                list.add(new TableInfoEntity("", PanTable.getHandicap(), "主队", "客队", PanTable.getDisplayTableList()));

            }
            return list;
        }

    }

    /**
     * Plain string holder for one odds entry. isLive is stored as a String rather than a boolean,
     * and nothing in this class parses or compares any of the values.
     */
    public static class OddsTableEntity {
        private String isLive;
        private String name;
        private String hp;
        private String cp;
        private String ap;
        private String hasc;
        private String casc;
        private String aasc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public String getHp() {
            return hp;
        }

        public void setHp(String hp) {
            this.hp = hp;
        }

        public String getCp() {
            return cp;
        }

        public void setCp(String cp) {
            this.cp = cp;
        }

        public String getAp() {
            return ap;
        }

        public void setAp(String ap) {
            this.ap = ap;
        }

        public String getHasc() {
            return hasc;
        }

        public void setHasc(String hasc) {
            this.hasc = hasc;
        }

        public String getCasc() {
            return casc;
        }

        public void setCasc(String casc) {
            this.casc = casc;
        }

        public String getAasc() {
            return aasc;
        }

        public void setAasc(String aasc) {
            this.aasc = aasc;
        }
    }

    /**
     * Half-time statistics. getDisplayTableList turns them into up to seven rows using the shared
     * helpers and its own getLastTx.
     */
    public static class HalfTableEntity{
        /**
         * Returned by getHandicap and used by getTableInfoList as the first column header of the
         * half-time section.
         */
        private String Handicap;

        private HomeAwayEntity SXPan;               //近半场上下盘
        private HomeAwayEntity Last5Goal;          //近五场进球参考
        private HomeAwayEntity Last10Goal;          //近十场进球参考
        private HomeAwayEntity Last20Goal;          //近二十进球参考
        private HomeAwayEntity HalfLog;             //主客队上下半场
                                                    // 进球参考
        private List<String> VSGoal;        //上下半场进球参考
        private List<String> VSDS;          //上下半场单双参考

        public String getHandicap() {
            return Handicap;
        }

        public void setHandicap(String handicap) {
            Handicap = handicap;
        }

        public HomeAwayEntity getSXPan() {
            return SXPan;
        }

        public HomeAwayEntity getLast5Goal() {
            return Last5Goal;
        }

        public HomeAwayEntity getLast10Goal() {
            return Last10Goal;
        }

        public HomeAwayEntity getLast20Goal() {
            return Last20Goal;
        }

        public HomeAwayEntity getHalfLog() {
            return HalfLog;
        }

        public List<String> getVSGoal() {
            return VSGoal;
        }

        public void setVSGoal(List<String> VSGoal) {
            this.VSGoal = VSGoal;
        }

        public List<String> getVSDS() {
            return VSDS;
        }

        public void setVSDS(List<String> VSDS) {
            this.VSDS = VSDS;
        }

        /**
         * Adds rows in this fixed order: SXPan, VSGoal, VSDS, the last-5/10/20 goal rows, then
         * HalfLog. A field that is null is skipped. A non-null field with empty or short lists
         * still adds a row, whose value cells are empty strings. With only SXPan and Last10Goal
         * set, the result is two rows in that order.
         */
        public List<DisplayTableEntity> getDisplayTableList(){
            List<DisplayTableEntity> list = new ArrayList<>();

            if(SXPan!=null){
                list.add(getSXPanTable());
            }

            if(VSGoal!=null){
                list.add(getVSGoalTable());
            }

            if(VSDS!=null){
                list.add(getVSDSTable());
            }

            if(Last5Goal!=null){
                list.add(getLastTable("近5场进球",Last5Goal));
            }

            if(Last10Goal!=null){
                list.add(getLastTable("近10场进球",Last10Goal));
            }

            if(Last20Goal!=null){
                list.add(getLastTable("近20场进球",Last20Goal));
            }

            if(HalfLog!=null){
                list.add(getHalfLogTable());
            }

            return list;
        }

        /**
         * Shows only the first entry of each side's list and ignores the rest. A side whose list
         * is empty keeps "" in its cell.
         */
        private DisplayTableEntity getSXPanTable() {
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";
            name = getDarkBlueText("交锋赢面");
            if (SXPan.getHome().size() > 0) {
                home = getSXPanText(SXPan.getHome().get(0));
            }
            if (SXPan.getAway().size() > 0) {
                away = getSXPanText(SXPan.getAway().get(0));
            }
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Null or empty input returns "" with no brackets. Otherwise the keywords are tested in
         * order: "输多" picks green, then "走多" picks blue. A value containing both therefore comes
         * out green. Red is also the colour when no keyword matches, so "赢多3场" and "其他" both
         * become red. The value is wrapped in square brackets and passed to SpanUtil.colorize with
         * that one colour.
         */
        private CharSequence getSXPanText(String s) {

            if (TextUtils.isEmpty(s)) {
                return "";
            }

            int color = COLOR_RED;
            if (s.contains("输多")) {
                color = COLOR_GREEN;
            } else if (s.contains("走多")) {
                color = COLOR_BLUE;
            } else if (s.contains("赢多")) {
                color = COLOR_RED;
            }

            return SpanUtil.colorize(String.format("[%s]", s),
                    new int[]{color});
        }

        /**
         * Needs at least two entries and uses only the first two. Both go into the home cell, and
         * the away cell is always "". With VSGoal ["40%","60%"] the home cell reads
         * "无进球40%，有进球60%", with both numbers red at 14dp.
         */
        private DisplayTableEntity getVSGoalTable(){
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";

            name = getDarkBlueText("交锋进球");
            // With fewer than two entries the row still appears, but its home cell is empty.
            if (VSGoal.size() >= 2) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("无进球");
                appendSpan(builder,VSGoal.get(0),new ForegroundColorSpan(COLOR_RED),new AbsoluteSizeSpan(DATA_TEXT_SIZE,true));
                builder.append("，有进球");
                appendSpan(builder,VSGoal.get(1),new ForegroundColorSpan(COLOR_RED),new AbsoluteSizeSpan(DATA_TEXT_SIZE,true));
                home = builder;
            }
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Same layout as getVSGoalTable, with an odd-rate and an even-rate prefix. ["55%","45%"]
         * gives "单场比分单数率55%，双数率45%" in the home cell only.
         */
        private DisplayTableEntity getVSDSTable(){
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";
            name = getDarkBlueText("交锋单双");
            if (VSDS.size() >= 2 ) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("单场比分单数率");
                appendSpan(builder,VSDS.get(0),new ForegroundColorSpan(COLOR_RED),new AbsoluteSizeSpan(DATA_TEXT_SIZE,true));
                builder.append("，双数率");
                appendSpan(builder,VSDS.get(1),new ForegroundColorSpan(COLOR_RED),new AbsoluteSizeSpan(DATA_TEXT_SIZE,true));
                home = builder;
            }
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Builds a two-line label: the caller's title in dark blue, a newline, then "(上半场)" in
         * dark blue at 12dp. Both value cells come from getLastTx, so a side with fewer than three
         * entries shows "".
         */
        private DisplayTableEntity getLastTable(String s,HomeAwayEntity entity){
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";

            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendSpan(builder,s, new ForegroundColorSpan(COLOR_DARK_BLUE));
            builder.append("\n");
            // Passing true to AbsoluteSizeSpan makes 12 a dip size. The sub-label is therefore
            // drawn smaller than the 14dp DATA_TEXT_SIZE values.
            appendSpan(builder,"(上半场)",new ForegroundColorSpan(COLOR_DARK_BLUE),new AbsoluteSizeSpan(12,true));
            name = builder;
            home = getLastTx(entity.getHome());
            away = getLastTx(entity.getAway());

            return new DisplayTableEntity(name,home,away);
        }

        /**
         * Needs at least three entries and uses only the first three. Each is printed after a
         * fixed prefix, and the lines are joined by newlines. ["2","5","3"] gives "0进球 2\n进1球
         * 5\n进2+球 3" with the numbers red at 14dp. Shorter lists give "". PanTableEntity's method
         * of the same name returns "-" in that case.
         */
        private CharSequence getLastTx(List<String> list ){
            CharSequence Tx = "";
            String[] titleText = {"0进球 ", "进1球 ", "进2+球 "};
            // The minimum size is tied to the number of prefixes, so adding a prefix to titleText
            // raises how many entries each side must have.
            if (list.size()>=titleText.length){
                SpannableStringBuilder homeBuilder = new SpannableStringBuilder();
                for (int i =0;i<titleText.length;i++){
                    homeBuilder.append(titleText[i]);
                    appendSpan(homeBuilder, list.get(i), new ForegroundColorSpan(COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                    // The newline is skipped after the last line so the cell does not end with an
                    // empty line.
                    if(i != titleText.length-1) {
                        homeBuilder.append("\n");
                    }
                }
                Tx = homeBuilder;
            }
            return Tx;
        }

        /**
         * Uses the first entry of each side and formats it with getRedText, which wraps the value
         * in brackets. An empty side leaves "".
         */
        private DisplayTableEntity getHalfLogTable(){
            CharSequence name = getDarkBlueText("上下半场进球比较");
            CharSequence home = "";
            CharSequence away = "";
            if(HalfLog.getHome().size() > 0) {
                home = getRedText(HalfLog.getHome().get(0));
            }
            if(HalfLog.getAway().size() > 0) {
                away = getRedText(HalfLog.getAway().get(0));
            }
            return new DisplayTableEntity(name, home, away);
        }

    }

    /**
     * Same-handicap statistics. Its up to three rows form the last section that getTableInfoList
     * can add. The fields have getters only.
     */
    public static class PanTableEntity{
        private String Handicap;

        private HomeAwayEntity Pan;
        private HomeAwayEntity PanGoal;
        private HomeAwayEntity PanHalfGoal;

        public String getHandicap() {
            return Handicap;
        }

        public HomeAwayEntity getPan() {
            return Pan;
        }

        public HomeAwayEntity getPanGoal() {
            return PanGoal;
        }

        public HomeAwayEntity getPanHalfGoal() {
            return PanHalfGoal;
        }

        /**
         * Row order is Pan, then the full-match goals row, then the half-time goals row. Each row
         * appears only when its field is non-null.
         */
        public List<DisplayTableEntity> getDisplayTableList(){
            List<DisplayTableEntity> list = new ArrayList<>();
            if(Pan!=null){
                list.add(getPanTable());
            }

            if(PanGoal!=null){
                list.add(getSameTable("(全场)",PanGoal));
            }
            if(PanHalfGoal!=null){
                list.add(getSameTable("(半场)",PanHalfGoal));
            }

            return list;
        }
        /**
         * Uses the same label as HalfTableEntity's SXPan row. Only the first entry per side is
         * shown.
         */
        private DisplayTableEntity getPanTable(){
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";
            name = getDarkBlueText("交锋赢面");
            if(Pan.getHome().size()>0){
                home = getPanText(Pan.getHome().get(0));
            }
            if(Pan.getAway().size()>0){
                away = getPanText(Pan.getAway().get(0));
            }
            return new DisplayTableEntity(name,home,away);
        }

        /**
         * Same colour rules as getSXPanText: "输多" is green, "走多" is blue, anything else is red.
         * Null or empty input returns "-" instead of "", so missing values show a dash in this
         * section.
         */
        private CharSequence getPanText(String s) {
            if (TextUtils.isEmpty(s)) {
                return "-";
            }
            int color = COLOR_RED;
            if (s.contains("输多")) {
                color = COLOR_GREEN;
            } else if (s.contains("走多")) {
                color = COLOR_BLUE;
            } else if (s.contains("赢多")) {
                color = COLOR_RED;
            }
            return SpanUtil.colorize(String.format("[%s]", s), new int[]{color});
        }

        /**
         * The label is "同盘口进球" over the caller's sub-label at 12dp, which is "(全场)" or "(半场)".
         * Both value cells come from this class's getLastTx.
         */
        private DisplayTableEntity getSameTable(String s,HomeAwayEntity entity){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendSpan(builder,"同盘口进球", new ForegroundColorSpan(COLOR_DARK_BLUE));
            builder.append("\n");
            appendSpan(builder,s,new ForegroundColorSpan(COLOR_DARK_BLUE),new AbsoluteSizeSpan(12,true));
            CharSequence name = builder;
            CharSequence home = getLastTx(entity.getHome());
            CharSequence away = getLastTx(entity.getAway());
            return new DisplayTableEntity(name,home,away);
        }

        /**
         * Same three-line layout as HalfTableEntity.getLastTx, but with fewer than three entries
         * it returns "-". The two methods are separate, so changing one does not change the other.
         */
        private CharSequence getLastTx(List<String> list ){
            CharSequence Tx = "-";
            String[] titleText = {"0进球 ", "进1球 ", "进2+球 "};
            if (list.size()>=titleText.length){
                SpannableStringBuilder homeBuilder = new SpannableStringBuilder();
                for (int i =0;i<titleText.length;i++){
                    homeBuilder.append(titleText[i]);
                    appendSpan(homeBuilder, list.get(i), new ForegroundColorSpan(COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                    if(i != titleText.length-1) {
                        homeBuilder.append("\n");
                    }
                }
                Tx = homeBuilder;
            }
            return Tx;
        }
    }

    /**
     * Minute-range and half-time result data. It has only getters and setters, and nothing in this
     * class builds display rows from it.
     */
    public static class TimeTableEntity {
        private HomeAwayEntity Goal1To25;
        private HomeAwayEntity Goal25To45;
        private HomeAwayEntity Goal46To70;
        private HomeAwayEntity Goal70To90;
        private HomeAwayEntity HalfLost;
        private HomeAwayEntity HalfLostToWin;

        public HomeAwayEntity getGoal1To25() {
            return Goal1To25;
        }

        public void setGoal1To25(HomeAwayEntity Goal1To25) {
            this.Goal1To25 = Goal1To25;
        }

        public HomeAwayEntity getGoal25To45() {
            return Goal25To45;
        }

        public void setGoal25To45(HomeAwayEntity Goal25To45) {
            this.Goal25To45 = Goal25To45;
        }

        public HomeAwayEntity getGoal46To70() {
            return Goal46To70;
        }

        public void setGoal46To70(HomeAwayEntity Goal46To70) {
            this.Goal46To70 = Goal46To70;
        }

        public HomeAwayEntity getGoal70To90() {
            return Goal70To90;
        }

        public void setGoal70To90(HomeAwayEntity Goal70To90) {
            this.Goal70To90 = Goal70To90;
        }

        public HomeAwayEntity getHalfLost() {
            return HalfLost;
        }

        public void setHalfLost(HomeAwayEntity HalfLost) {
            this.HalfLost = HalfLost;
        }

        public HomeAwayEntity getHalfLostToWin() {
            return HalfLostToWin;
        }

        public void setHalfLostToWin(HomeAwayEntity HalfLostToWin) {
            this.HalfLostToWin = HalfLostToWin;
        }


    }

    /**
     * Goal-difference data, with accessors only. Some fields are declared below their accessors,
     * which Java allows because a field's position in the class does not matter to methods.
     */
    public static class GTTableEntity {
        private HomeAwayEntity Against0;
        private HomeAwayEntity Last10Against0;

        public HomeAwayEntity getAgainst0() {
            return Against0;
        }

        public void setAgainst0(HomeAwayEntity Against0) {
            this.Against0 = Against0;
        }

        public HomeAwayEntity getLast10Against0() {
            return Last10Against0;
        }

        public void setLast10Against0(HomeAwayEntity Last10Against0) {
            this.Last10Against0 = Last10Against0;
        }

        public HomeAwayEntity getLast20Against0() {
            return Last20Against0;
        }

        public void setLast20Against0(HomeAwayEntity Last20Against0) {
            this.Last20Against0 = Last20Against0;
        }

        public HomeAwayEntity getDifference2P() {
            return Difference2P;
        }

        public void setDifference2P(HomeAwayEntity Difference2P) {
            this.Difference2P = Difference2P;
        }

        public HomeAwayEntity getDifference1() {
            return Difference1;
        }

        public void setDifference1(HomeAwayEntity Difference1) {
            this.Difference1 = Difference1;
        }

        public HomeAwayEntity getDifference0() {
            return Difference0;
        }

        public void setDifference0(HomeAwayEntity Difference0) {
            this.Difference0 = Difference0;
        }

        public HomeAwayEntity getDifference_1() {
            return Difference_1;
        }

        public void setDifference_1(HomeAwayEntity Difference_1) {
            this.Difference_1 = Difference_1;
        }

        public HomeAwayEntity getDifference_2P() {
            return Difference_2P;
        }

        public void setDifference_2P(HomeAwayEntity Difference_2P) {
            this.Difference_2P = Difference_2P;
        }

        private HomeAwayEntity Last20Against0;
        private HomeAwayEntity Difference2P;                //净胜球平均2+
        private HomeAwayEntity Difference1;                 //净胜球平均1进
        private HomeAwayEntity Difference0;                 //净胜球平均0球
        private HomeAwayEntity Difference_1;                //净胜球平均-1负
        private HomeAwayEntity Difference_2P;               //净胜球平均-2负以上


    }

    /**
     * Over/under statistics. getDisplayTableList turns them into up to eight rows, using shared
     * static helpers for three of the row kinds.
     */
    public static class DXTableEntity {
        /**
         * Used by getTableInfoList as the first column header of the over/under section.
         */
        private String Handicap;
        /**
         * A plain String rather than a HomeAwayEntity. Its row appears whenever it is non-null,
         * even if it is empty.
         */
        private String RankDiff;
        private HomeAwayEntity Last10Goal;
        private HomeAwayEntity VSBig;
        private HomeAwayEntity Last10Big;
        private HomeAwayEntity Last20Big;
        private HomeAwayEntity NextDay;
        private HomeAwayEntity HisGoal1;
        private HomeAwayEntity HisGoal2P;

        public String getHandicap() {
            return Handicap;
        }

        public String getRankDiff() {
            return RankDiff;
        }

        public HomeAwayEntity getLast10Goal() {
            return Last10Goal;
        }

        public HomeAwayEntity getVSBig() {
            return VSBig;
        }

        public HomeAwayEntity getLast10Big() {
            return Last10Big;
        }

        public HomeAwayEntity getLast20Big() {
            return Last20Big;
        }

        public HomeAwayEntity getNextDay() {
            return NextDay;
        }

        public HomeAwayEntity getHisGoal1() {
            return HisGoal1;
        }

        public HomeAwayEntity getHisGoal2P() {
            return HisGoal2P;
        }

        /**
         * Row order is RankDiff, Last10Goal, VSBig, Last10Big, Last20Big, NextDay, HisGoal1,
         * HisGoal2P. Null fields are skipped. The Big rows go through getBigBallTable and the
         * HisGoal rows through getNormalTextTable.
         */
        public List<DisplayTableEntity> getDisplayTableList() {
            List<DisplayTableEntity> list = new ArrayList<>();
            if(RankDiff!=null){
                list.add(getRankDiffTable());
            }

            if(Last10Goal!=null){
                list.add(getLast10GoalTable());
            }
            if(VSBig!=null){
                list.add(getVsBigTable());
            }
            if(Last10Big!=null){
                list.add(getBigBallTable("近10场赢盘",Last10Big));
            }
            if(Last20Big!=null){
                list.add(getBigBallTable("近20场赢盘",Last20Big));
            }

            if(NextDay!=null){
                list.add(getNextDayTable());
            }

            if(HisGoal1!=null){
                list.add(getNormalTextTable("历史进1球",HisGoal1));
            }
            if(HisGoal2P!=null){
                list.add(getNormalTextTable("历史进2+球",HisGoal2P));
            }

            return list;
        }

        /**
         * Fills only the home cell. With RankDiff "5" it reads "相差5名", with the number red at
         * 14dp. The trailing "名" stays unstyled because appendSpan's spans do not grow over text
         * appended after them.
         */
        private DisplayTableEntity getRankDiffTable() {
            CharSequence name = getDarkBlueText("排名相差");
            SpannableStringBuilder desc = new SpannableStringBuilder();
            desc.append("相差");
            appendSpan(desc,RankDiff, new ForegroundColorSpan(COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
            desc.append("名");
            CharSequence home = desc;
            CharSequence away = "";
            return new DisplayTableEntity(name, home, away);
        }

        private DisplayTableEntity getLast10GoalTable() {
            CharSequence name = getDarkBlueText("近10场进球");
            CharSequence home = getLast10GoalTableTx(Last10Goal.getHome());
            CharSequence away = getLast10GoalTableTx(Last10Goal.getAway());
            return new DisplayTableEntity(name,home,away);
        }

        /**
         * Needs at least two entries. The first is sized but keeps the default colour; the second
         * is red and sized. ["12","1.2"] gives "12球, 场均1.2球", and fewer than two entries give "".
         */
        private CharSequence getLast10GoalTableTx (List<String> list ){
            CharSequence Tx = "";
            if (list.size()>=2){
                SpannableStringBuilder homeBuilder = new SpannableStringBuilder();
                appendSpan(homeBuilder, list.get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                homeBuilder.append("球, 场均");
                appendSpan(homeBuilder, list.get(1), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true), new ForegroundColorSpan(COLOR_RED));
                homeBuilder.append("球");

                Tx = homeBuilder;
            }
            return Tx;
        }

        /**
         * Only the first home entry is shown, so the away cell and the away list are never used.
         * The colour is red unless the value contains "%" and the number without the "%" is not
         * above 50. "62.5%" stays red, while "50%" and "30%" turn green. A value without "%" stays
         * red.
         */
        private DisplayTableEntity getVsBigTable(){
            CharSequence name = getDarkBlueText("历史交锋");
            CharSequence home = "";
            CharSequence away = "";
            if (VSBig.getHome().size()>0){
                String percent = VSBig.getHome().get(0);
                int color = COLOR_RED;
                if(!TextUtils.isEmpty(percent) && percent.contains("%")){
                    // The comparison is strictly greater than 50.0, so exactly 50% counts as
                    // green.
                    color = NumberUtils.toDouble(percent.replace("%","")) > 50.0 ? COLOR_RED:COLOR_GREEN;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("大球 ");
                appendSpan(builder,percent, new ForegroundColorSpan(color), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                home = builder;
            }
            return new DisplayTableEntity(name,home,away);
        }

        /**
         * Each side shows its first entry at 14dp in the default colour followed by "天", so "3"
         * becomes "3天". An empty side leaves "".
         */
        private DisplayTableEntity getNextDayTable(){
            CharSequence name =   getDarkBlueText("下场赛事间隔");
            CharSequence home = "";
            CharSequence away = "";
            if(NextDay.getHome().size()>0){
                SpannableStringBuilder builder = new SpannableStringBuilder();
                appendSpan(builder,NextDay.getHome().get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("天");
                home = builder;

            }

            if(NextDay.getAway().size()>0){
                SpannableStringBuilder builder = new SpannableStringBuilder();
                appendSpan(builder,NextDay.getAway().get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("天");
                away = builder;
            }
            return new DisplayTableEntity(name,home,away);
        }


    }

    /**
     * Odd/even statistics. getDisplayTableList turns them into up to seven rows, used as the
     * odd/even section of getTableInfoList.
     */
    public static class DSTableEntity {
        private HomeAwayEntity DXInfo;                  //开盘比赛单双信息(定盘)
        private HomeAwayEntity VSlogDX;                 //历史交锋单数率
        private HomeAwayEntity Last10DX;                //近10场单双
        private HomeAwayEntity Last20DX;                //近20场单双
        private HomeAwayEntity HisGoal1;                //历史进1球
        private HomeAwayEntity HisGoal2;                //历史进2球
        private HomeAwayEntity HisGoal3P;               //历史进3+球

        public HomeAwayEntity getDXInfo() {
            return DXInfo;
        }

        public void setDXInfo(HomeAwayEntity DXInfo) {
            this.DXInfo = DXInfo;
        }

        public HomeAwayEntity getVSlogDX() {
            return VSlogDX;
        }

        public void setVSlogDX(HomeAwayEntity VSlogDX) {
            this.VSlogDX = VSlogDX;
        }

        public HomeAwayEntity getLast10DX() {
            return Last10DX;
        }

        public void setLast10DX(HomeAwayEntity Last10DX) {
            this.Last10DX = Last10DX;
        }

        public HomeAwayEntity getLast20DX() {
            return Last20DX;
        }

        public void setLast20DX(HomeAwayEntity Last20DX) {
            this.Last20DX = Last20DX;
        }

        public HomeAwayEntity getHisGoal1() {
            return HisGoal1;
        }

        public void setHisGoal1(HomeAwayEntity HisGoal1) {
            this.HisGoal1 = HisGoal1;
        }

        public HomeAwayEntity getHisGoal2() {
            return HisGoal2;
        }

        public void setHisGoal2(HomeAwayEntity HisGoal2) {
            this.HisGoal2 = HisGoal2;
        }

        public HomeAwayEntity getHisGoal3P() {
            return HisGoal3P;
        }

        public void setHisGoal3P(HomeAwayEntity HisGoal3P) {
            this.HisGoal3P = HisGoal3P;
        }

        /**
         * Row order is DXInfo, VSlogDX, Last10DX, Last20DX, then the three HisGoal rows through
         * getNormalTextTable. Null fields are skipped.
         */
        public List<DisplayTableEntity> getDisplayTableList() {
            List<DisplayTableEntity> list = new ArrayList<>();

            if (DXInfo != null) {
                list.add(getDXInfoTable());
            }
            if (VSlogDX != null) {
                list.add(getVSlogDXTable());
            }
            if (Last10DX != null) {
                list.add(getLast10DXTable());
            }
            if (Last20DX != null) {
                list.add(getLast20DXTable());
            }
            if (HisGoal1 != null) {
                list.add(getNormalTextTable("历史进1球", HisGoal1));
            }
            if (HisGoal2 != null) {
                list.add(getNormalTextTable("历史进2球", HisGoal2));
            }
            if (HisGoal3P != null) {
                list.add(getNormalTextTable("历史进3+球", HisGoal3P));
            }

            return list;
        }

        /**
         * Both sides always go through getDXInfoTx, so a side with fewer than four entries shows
         * "" while the row remains.
         */
        private DisplayTableEntity getDXInfoTable() {
            CharSequence name = getDarkBlueText("单双统计");
            CharSequence home;
            CharSequence away;

            home = getDXInfoTx(DXInfo.getHome());

            away = getDXInfoTx(DXInfo.getAway());

            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Needs at least four entries, read as count and rate for odd, then for even.
         * ["5","50%","5","50%"] gives "单5, 50%\n双5, 50%", with the two rates red and all four
         * values at 14dp.
         */
        private CharSequence getDXInfoTx(List<String> list) {
            CharSequence Tx = "";
            if (list.size() >= 4) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("单");
                appendSpan(builder, list.get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append(", ");
                appendSpan(builder, list.get(1), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true), new ForegroundColorSpan(COLOR_RED));
                builder.append("\n双");
                appendSpan(builder, list.get(2), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append(", ");
                appendSpan(builder, list.get(3), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true), new ForegroundColorSpan(COLOR_RED));
                Tx = builder;
            }
            return Tx;
        }

        /**
         * Same colour rule as DXTableEntity.getVsBigTable: red unless a "%" value is not above 50.
         * Only the first home entry is shown, after the prefix "单数 ".
         */
        private DisplayTableEntity getVSlogDXTable() {
            CharSequence name = getDarkBlueText("历史交锋");
            CharSequence home = "";
            CharSequence away = "";

            if (VSlogDX.getHome().size() > 0) {
                String percent = VSlogDX.getHome().get(0);
                int color = COLOR_RED;
                if (!TextUtils.isEmpty(percent) && percent.contains("%")) {
                    color = NumberUtils.toDouble(percent.replace("%", "")) > 50.0 ? COLOR_RED : COLOR_GREEN;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("单数 ");
                appendSpan(builder, percent, new ForegroundColorSpan(color), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                home = builder;
            }

            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Shows the first entry of each side through getLast10DXTx. An empty side leaves "".
         */
        private DisplayTableEntity getLast10DXTable() {
            CharSequence name = getDarkBlueText("近10场赢盘");
            CharSequence home = "";
            CharSequence away = "";

            if (Last10DX.getHome().size() > 0) {
                home = getLast10DXTx(Last10DX.getHome().get(0));
            }

            if (Last10DX.getAway().size() > 0) {
                away = getLast10DXTx(Last10DX.getAway().get(0));
            }

            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Uses the same formatter as the 10-match row, so the two rows look alike and differ only
         * in label and data.
         */
        private DisplayTableEntity getLast20DXTable() {
            CharSequence name = getDarkBlueText("近20场赢盘");
            CharSequence home = "";
            CharSequence away = "";

            if (Last20DX.getHome().size() > 0) {
                home = getLast10DXTx(Last20DX.getHome().get(0));
            }

            if (Last20DX.getAway().size() > 0) {
                away = getLast10DXTx(Last20DX.getAway().get(0));
            }

            return new DisplayTableEntity(name, home, away);
        }

        /**
         * No empty check. An empty string yields only the prefix "单数概率 ", unlike getBigBallTx,
         * which returns "" for empty input.
         */
        private CharSequence getLast10DXTx(String s) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("单数概率 ");
            appendSpan(builder, s, new ForegroundColorSpan(COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
            return builder;
        }
    }

    /**
     * Win/draw/loss data with accessors only. getTableInfoList does not read this table.
     */
    public static class SPFTableEntity {
        private HomeAwayEntity BaiJia;                //主队/客队近半场止赢场次 竟足胜平负百家欧赔
        private HomeAwayEntity JFRank;              //交锋积分平均/主客场排名
        private HomeAwayEntity VSLog;               //交锋胜平负比率
        private HomeAwayEntity Last10Log;           //近10场胜平负
        private HomeAwayEntity Last20Log;           //近20场胜平负

        public HomeAwayEntity getBaiJia() {
            return BaiJia;
        }

        public void setBaiJia(HomeAwayEntity baiJia) {
            BaiJia = baiJia;
        }

        public HomeAwayEntity getJFRank() {
            return JFRank;
        }

        public void setJFRank(HomeAwayEntity JFRank) {
            this.JFRank = JFRank;
        }

        public HomeAwayEntity getVSLog() {
            return VSLog;
        }

        public void setVSLog(HomeAwayEntity VSLog) {
            this.VSLog = VSLog;
        }

        public HomeAwayEntity getLast10Log() {
            return Last10Log;
        }

        public void setLast10Log(HomeAwayEntity Last10Log) {
            this.Last10Log = Last10Log;
        }

        public HomeAwayEntity getLast20Log() {
            return Last20Log;
        }

        public void setLast20Log(HomeAwayEntity Last20Log) {
            this.Last20Log = Last20Log;
        }
    }

    /**
     * Nine upper/level/lower by win/draw/loss entries with accessors only. No display rows are
     * built from them here.
     */
    public static class SXTableEntity {
        private HomeAwayEntity ShangPanW;
        private HomeAwayEntity ShangPanD;
        private HomeAwayEntity ShangPanL;
        private HomeAwayEntity PingPanW;
        private HomeAwayEntity PingPanD;
        private HomeAwayEntity PingPanL;
        private HomeAwayEntity XiaPanW;
        private HomeAwayEntity XiaPanD;
        private HomeAwayEntity XiaPanL;

        public HomeAwayEntity getShangPanW() {
            return ShangPanW;
        }

        public void setShangPanW(HomeAwayEntity ShangPanW) {
            this.ShangPanW = ShangPanW;
        }

        public HomeAwayEntity getShangPanD() {
            return ShangPanD;
        }

        public void setShangPanD(HomeAwayEntity ShangPanD) {
            this.ShangPanD = ShangPanD;
        }

        public HomeAwayEntity getShangPanL() {
            return ShangPanL;
        }

        public void setShangPanL(HomeAwayEntity ShangPanL) {
            this.ShangPanL = ShangPanL;
        }

        public HomeAwayEntity getPingPanW() {
            return PingPanW;
        }

        public void setPingPanW(HomeAwayEntity PingPanW) {
            this.PingPanW = PingPanW;
        }

        public HomeAwayEntity getPingPanD() {
            return PingPanD;
        }

        public void setPingPanD(HomeAwayEntity PingPanD) {
            this.PingPanD = PingPanD;
        }

        public HomeAwayEntity getPingPanL() {
            return PingPanL;
        }

        public void setPingPanL(HomeAwayEntity PingPanL) {
            this.PingPanL = PingPanL;
        }

        public HomeAwayEntity getXiaPanW() {
            return XiaPanW;
        }

        public void setXiaPanW(HomeAwayEntity XiaPanW) {
            this.XiaPanW = XiaPanW;
        }

        public HomeAwayEntity getXiaPanD() {
            return XiaPanD;
        }

        public void setXiaPanD(HomeAwayEntity XiaPanD) {
            this.XiaPanD = XiaPanD;
        }

        public HomeAwayEntity getXiaPanL() {
            return XiaPanL;
        }

        public void setXiaPanL(HomeAwayEntity XiaPanL) {
            this.XiaPanL = XiaPanL;
        }

    }

    /**
     * Handicap statistics. Its up to eight rows form the first section of getTableInfoList.
     */
    public static class AnTableEntity {
        /**
         * Used as the first column header of the handicap section.
         */
        private String Handicap;

        private HomeAwayEntity SXPan;                   //上下盘
        private HomeAwayEntity VSLog;                   //交锋战绩
        private HomeAwayEntity VSLogAn;                 //历史交锋赢盘(月内)
        private HomeAwayEntity JFRank;                  //交锋积分排名比较
        private HomeAwayEntity Last6Log;                //主客同赛事近6场
        private HomeAwayEntity Last10Log;               //近10场赢盘
        private HomeAwayEntity Last20Log;               //近20场赢盘
        private HomeAwayEntity NextDay;                 //下场赛事间隔


        public String getHandicap() {
            return Handicap;
        }

        public void setHandicap(String handicap) {
            Handicap = handicap;
        }

        public HomeAwayEntity getSXPan() {
            return SXPan;
        }

        public void setSXPan(HomeAwayEntity SXPan) {
            this.SXPan = SXPan;
        }

        public HomeAwayEntity getVSLog() {
            return VSLog;
        }

        public void setVSLog(HomeAwayEntity VSLog) {
            this.VSLog = VSLog;
        }

        public HomeAwayEntity getVSLogAn() {
            return VSLogAn;
        }

        public void setVSLogAn(HomeAwayEntity VSLogAn) {
            this.VSLogAn = VSLogAn;
        }

        public HomeAwayEntity getJFRank() {
            return JFRank;
        }

        public void setJFRank(HomeAwayEntity JFRank) {
            this.JFRank = JFRank;
        }

        public HomeAwayEntity getLast6Log() {
            return Last6Log;
        }

        public void setLast6Log(HomeAwayEntity Last6Log) {
            this.Last6Log = Last6Log;
        }

        public HomeAwayEntity getLast10Log() {
            return Last10Log;
        }

        public void setLast10Log(HomeAwayEntity Last10Log) {
            this.Last10Log = Last10Log;
        }

        public HomeAwayEntity getLast20Log() {
            return Last20Log;
        }

        public void setLast20Log(HomeAwayEntity Last20Log) {
            this.Last20Log = Last20Log;
        }

        public HomeAwayEntity getNextDay() {
            return NextDay;
        }

        public void setNextDay(HomeAwayEntity nextDay) {
            NextDay = nextDay;
        }

        /**
         * Row order is SXPan, VSLog, VSLogAn, JFRank, Last6Log, Last10Log, Last20Log, NextDay.
         * Null fields are skipped, and non-null fields with too few entries still add a row with
         * empty cells.
         */
        public List<DisplayTableEntity> getDisplayTableList() {
            List<DisplayTableEntity> list = new ArrayList<>();

            if (SXPan != null) {
                list.add(getSXPanTable());
            }
            if (VSLog != null) {
                list.add(getVSLogTable());
            }
            if (VSLogAn != null) {
                list.add(getVSLogAnTable());
            }
            if (JFRank != null) {
                // The link text sits between the two values of each side. Each of these four rows
                // has its own label and link.
                list.add(getMostTable("主客场排名", JFRank, "名,\t胜"));
            }
            if (Last6Log != null) {
                list.add(getMostTable("主客同赛事近6场", Last6Log, "胜,\t胜"));
            }
            if (Last10Log != null) {
                // With ["6","60%"] the cell reads "6赢,\t赢60%". Only the second value is red.
                list.add(getMostTable("近10场赢盘", Last10Log, "赢,\t赢"));
            }
            if (Last20Log != null) {
                list.add(getMostTable("近20场赢盘", Last20Log, "赢,\t赢"));
            }
            if (NextDay != null) {
                list.add(getNextDayTable());
            }

            return list;
        }

        /**
         * Same first-entry-per-side rule as HalfTableEntity.getSXPanTable, with the label "上下平盘".
         */
        private DisplayTableEntity getSXPanTable() {
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";
            name = getDarkBlueText("上下平盘");
            if (SXPan.getHome().size() > 0) {
                home = getSXPanText(SXPan.getHome().get(0));
            }
            if (SXPan.getAway().size() > 0) {
                away = getSXPanText(SXPan.getAway().get(0));
            }
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Same colour choice as the other bracketed outcome formatters: green for "输多", blue for
         * "走多", otherwise red. Empty input gives "".
         */
        private CharSequence getSXPanText(String s) {

            if (TextUtils.isEmpty(s)) {
                return "";
            }

            int color = COLOR_RED;
            if (s.contains("输多")) {
                color = COLOR_GREEN;
            } else if (s.contains("走多")) {
                color = COLOR_BLUE;
            } else if (s.contains("赢多")) {
                color = COLOR_RED;
            }

            return SpanUtil.colorize(String.format("[%s]", s),
                    new int[]{color});
        }

        /**
         * Each side needs at least four entries, otherwise its cell stays "". The formatter
         * repeats the same check.
         */
        private DisplayTableEntity getVSLogTable() {
            CharSequence name = getDarkBlueText("历史交锋战绩");
            CharSequence home = "";
            CharSequence away = "";
            if (VSLog.getHome().size() >= 4) {
                home = getVSLogTableText(VSLog.getHome());
            }
            if (VSLog.getAway().size() >= 4) {
                away = getVSLogTableText(VSLog.getAway());
            }
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Reads wins, draws, losses and win rate in that order. ["3","2","1","50%"] gives
         * "3胜2平1负\n胜率 50%", with the numbers red, blue, green and red. Returns "" for fewer than
         * four entries.
         */
        private CharSequence getVSLogTableText(List<String> list) {
            if (list.size() >= 4) {
                List<String> log = list;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                appendSpan(builder, log.get(0), new ForegroundColorSpan(
                        COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("胜");
                appendSpan(builder, log.get(1), new ForegroundColorSpan(
                        COLOR_BLUE), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("平");
                appendSpan(builder, log.get(2), new ForegroundColorSpan(
                        COLOR_GREEN), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("负\n胜率 ");
                appendSpan(builder, log.get(3), new ForegroundColorSpan(
                        COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                return builder;
            }
            return "";
        }

        /**
         * Both sides are always formatted, so an empty list gives an empty builder rather than a
         * missing row.
         */
        private DisplayTableEntity getVSLogAnTable() {
            CharSequence name = getDarkBlueText("历史交锋赢盘");

            CharSequence home = getWinText(VSLogAn.getHome());
            CharSequence away = getWinText(VSLogAn.getAway());
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Joins every entry without separators and colours by index: "赢" red, "走" or "新" blue, "输"
         * green, anything else no colour. ["赢","走","输"] gives "赢走输" in three colours. The span
         * range i to i+1 matches entry i only while every entry before it is exactly one
         * character.
         */
        private CharSequence getWinText(List<String> list) {

            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String now = list.get(i);
                builder.append(now);
                switch (now) {
                    case "赢":
                        builder.setSpan(new ForegroundColorSpan(COLOR_RED), i, i + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case "走":
                    case "新":
                        builder.setSpan(new ForegroundColorSpan(COLOR_BLUE), i, i + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case "输":
                        builder.setSpan(new ForegroundColorSpan(COLOR_GREEN), i, i + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                }
            }
            return builder;
        }

        /**
         * Each side needs at least two entries. Only the first two are used, joined by the
         * caller's link text.
         */
        private DisplayTableEntity getMostTable(String s, HomeAwayEntity entity, String link) {
            CharSequence name;
            CharSequence home = "";
            CharSequence away = "";
            name = getDarkBlueText(s);
            if (entity.getHome().size() >= 2) {
                home = getMostTable(entity.getHome(), link);
            }
            if (entity.getAway().size() >= 2) {
                away = getMostTable(entity.getAway(), link);
            }
            return new DisplayTableEntity(name, home, away);
        }

        /**
         * Does no size check of its own and relies on the caller having checked for at least two
         * entries. JFRank ["3","10"] with link "名,\t胜" gives "3名,\t胜10", with only "10" red.
         */
        private CharSequence getMostTable(List<String> list, String link) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendSpan(builder, list.get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
            builder.append(link);
            appendSpan(builder, list.get(1), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true), new ForegroundColorSpan(COLOR_RED));
            return builder;
        }

        /**
         * Each side shows its first entry at 14dp followed by an unstyled "天", such as "2天". An
         * empty side leaves "".
         */
        private DisplayTableEntity getNextDayTable() {
            CharSequence name = getDarkBlueText("下场赛事间隔");
            CharSequence home = "";
            CharSequence away = "";
            if (NextDay.getHome().size() > 0) {
                String day = NextDay.getHome().get(0) + "天";
                SpannableStringBuilder builder = new SpannableStringBuilder();
                appendSpan(builder, NextDay.getHome().get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("天");
                home = builder;

            }

            if (NextDay.getAway().size() > 0) {
                String day = NextDay.getAway().get(0) + "天";
                SpannableStringBuilder builder = new SpannableStringBuilder();
                appendSpan(builder, NextDay.getAway().get(0), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
                builder.append("天");
                away = builder;
            }
            return new DisplayTableEntity(name, home, away);
        }


    }

    /**
     * Holder for product, message and content values. messageId is a primitive long, so it reads
     * as 0 when never set.
     */
    public static class TJEntity {
        private String productId;
        private long messageId;
        private String tjInfo;
        private String content;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public long getMessageId() {
            return messageId;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }

        public String getTjInfo() {
            return tjInfo;
        }

        public void setTjInfo(String tjInfo) {
            this.tjInfo = tjInfo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One table section: a title, three column headers and the row list. It has no setters, and it
     * keeps the list it was given rather than a copy.
     */
    public static class TableInfoEntity {
        private String title;
        private String column1Name;
        private String column2Name;
        private String column3Name;

        private List<DisplayTableEntity> displayList;

        public TableInfoEntity(String title, String column1Name, String column2Name, String column3Name, List<DisplayTableEntity> displayList) {
            this.title = title;
            this.column1Name = column1Name;
            this.column2Name = column2Name;
            this.column3Name = column3Name;
            this.displayList = displayList;
        }

        public String getTitle() {
            return title;
        }

        public String getColumn1Name() {
            return column1Name;
        }

        public String getColumn2Name() {
            return column2Name;
        }

        public String getColumn3Name() {
            return column3Name;
        }

        public List<DisplayTableEntity> getDisplayList() {
            return displayList;
        }
    }

    /**
     * Home and away value lists for one statistic. The getters return a new empty list when a
     * field is null, without storing it, so the row builders can test size() without null checks.
     * The elements themselves may still be null.
     */
    public static class HomeAwayEntity {
        private List<String> home;
        private List<String> away;

        public List<String> getHome() {
            if (home == null) {
                return new ArrayList<>();
            }
            return home;
        }

        public void setHome(List<String> home) {
            this.home = home;
        }

        public List<String> getAway() {
            if (away == null) {
                return new ArrayList<>();
            }
            return away;
        }

        public void setAway(List<String> away) {
            this.away = away;
        }
    }

    /**
     * One table row: a styled label and the home and away cell texts. Any of them may be an empty
     * string, or "-" in the same-handicap section.
     */
    public static class DisplayTableEntity {
        private CharSequence name;
        private CharSequence homeText;
        private CharSequence awayText;

        public DisplayTableEntity(CharSequence name, CharSequence homeText, CharSequence awayText) {
            this.name = name;
            this.homeText = homeText;
            this.awayText = awayText;
        }

        public CharSequence getName() {
            return name;
        }

        public void setName(CharSequence name) {
            this.name = name;
        }

        public CharSequence getHomeText() {
            return homeText;
        }

        public void setHomeText(CharSequence homeText) {
            this.homeText = homeText;
        }

        public CharSequence getAwayText() {
            return awayText;
        }

        public void setAwayText(CharSequence awayText) {
            this.awayText = awayText;
        }
    }

    /**
     * Wraps the value in brackets and colours it with a literal int instead of one of the named
     * colour constants. Only getHalfLogTable calls it.
     */
    private static Spanned getRedText(String s) {
        return SpanUtil.colorize(String.format("[%s]", s), new int[]{-294527});
    }




    /**
     * 获取大小球结果
     */
    private static DisplayTableEntity getBigBallTable(String name, HomeAwayEntity entity) {
        // Static so DXTableEntity can call it. Only the first entry of each side is used; a test
        // of size() >= 1 is the same as size() > 0.
        CharSequence home = "";
        CharSequence away = "";
        CharSequence name1 = getDarkBlueText(name);
        if (entity.getHome().size() >= 1) {
            home = getBigBallTx(entity.getHome().get(0));
        }
        if (entity.getAway().size() >= 1) {
            away = getBigBallTx(entity.getAway().get(0));
        }
        return new DisplayTableEntity(name1, home, away);
    }

    /**
     * Null or empty input returns "". Otherwise "55%" becomes "大球率 55%", with the value red at
     * 14dp.
     */
    private static CharSequence getBigBallTx(String s) {

        if (!TextUtils.isEmpty(s)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("大球率 ");
            appendSpan(builder, s, new ForegroundColorSpan(COLOR_RED), new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
            return builder;
        } else {
            return "";
        }
    }


    /**
     * Shared by DXTableEntity and DSTableEntity for the historical goal rows. It shows the first
     * entry per side with no prefix or colour, only the 14dp size.
     */
    private static DisplayTableEntity getNormalTextTable(String name, HomeAwayEntity entity) {
        CharSequence name1 = getDarkBlueText(name);
        CharSequence home = "";
        CharSequence away = "";
        if (entity.getHome().size() > 0) {
            home = getNormalText(entity.getHome().get(0));
        }
        if (entity.getAway().size() > 0) {
            away = getNormalText(entity.getAway().get(0));
        }
        return new DisplayTableEntity(name1, home, away);
    }

    /**
     * Applies only the data text size. The value keeps the default text colour.
     */
    private static CharSequence getNormalText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSpan(builder, text, new AbsoluteSizeSpan(DATA_TEXT_SIZE, true));
        return builder;
    }

    /**
     * Row labels are passed in square brackets, as in every SpanUtil.colorize call in this
     * file.
     */
    private static Spanned getDarkBlueText(String name) {
        // The two-line labels in getLastTable and getSameTable do not use this method. They apply
        // COLOR_DARK_BLUE through appendSpan, so they are not bracketed.
        return SpanUtil.colorize(String.format("[%s]", name), new int[]{COLOR_DARK_BLUE});
    }

    /**
     * Appends the text, then applies each non-null span over exactly the range just appended.
     * SPAN_INCLUSIVE_EXCLUSIVE means text appended later at the end stays outside the span, which
     * keeps suffixes such as "天" unstyled. An empty text yields zero-length spans at the end.
     */
    private static void appendSpan(SpannableStringBuilder stringBuilder, CharSequence text, Object... spans) {
        stringBuilder.append(text);
        if (spans == null || spans.length == 0) {
            return;
        }
        for (Object span : spans) {
            if (span != null) {
                // The start is worked out after appending. If the builder held "无进球" and "40%" is
                // appended, the length is 6 and the spans cover 3 to 6.
                stringBuilder.setSpan(span, stringBuilder.length() - text.length(), stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Every AbsoluteSizeSpan built with this constant passes dip=true, so data values render at
     * 14dp. The smaller sub-labels use a literal 12.
     */
    private static final int DATA_TEXT_SIZE = 14;

    private static final int SPAN_FLAG = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

    /**
     * The shared colours are opaque ARGB ints (top byte 0xFF) and are public, so code outside this
     * class can use the same colours.
     */
    public static final int COLOR_DARK_BLUE = 0xFF7DAFBC;

    public static final int COLOR_BLUE = 0xFF5588EC;

    public static final int COLOR_GREEN = 0xFF46A046;

    public static final int COLOR_RED = 0xFFFB8181;

    public static final String ASC_DOWN = "-1";

    public static final String ASC_KEEP = "0";

    public static final String ASC_UP = "1";
}

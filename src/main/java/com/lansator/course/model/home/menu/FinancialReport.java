/*
 * Bundles a week analysis, a suggestion list, two ExpertListData lists, a RaidersTacties and a
 * tactics detail list, and makes the whole report Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order with matching calls, or every later
 * read misaligns. Two lists go through JSON via a shared Gson instance, two through Parcel's list
 * methods, and the two nested objects through writeParcelable.
 */
package com.lansator.course.model.home.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.financial.FinancialSuggest;
import com.lansator.sportsapp.model.financial.RaidersTacticsDetail;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.ArrayList;
import java.util.List;

public class FinancialReport extends ABaseModel implements Parcelable {
    /**
     * One Gson instance is shared by all reports; Gson instances are thread-safe, so reuse across
     * threads is allowed.
     */
    private static final Gson GSON = new Gson();


    private FinancialWeekAnalysis weekAnalysis;
    private List<FinancialSuggest> suggestList;
    private List<ExpertListData> aisaList;
    private List<ExpertListData> lotteryList;
    private RaidersTacties raidersTactics;
    private List<RaidersTacticsDetail> raidersTacticsDetailList;

    public FinancialWeekAnalysis getWeekAnalysis() {
        return weekAnalysis;
    }

    public void setWeekAnalysis(FinancialWeekAnalysis weekAnalysis) {
        this.weekAnalysis = weekAnalysis;
    }

    public List<FinancialSuggest> getSuggestList() {
        return suggestList;
    }

    public void setSuggestList(List<FinancialSuggest> suggestList) {
        this.suggestList = suggestList;
    }

    public List<ExpertListData> getAisaList() {
        return aisaList;
    }

    public void setAisaList(List<ExpertListData> aisaList) {
        this.aisaList = aisaList;
    }

    public List<ExpertListData> getLotteryList() {
        return lotteryList;
    }

    public void setLotteryList(List<ExpertListData> lotteryList) {
        this.lotteryList = lotteryList;
    }

    public RaidersTacties getRaidersTactics() {
        return raidersTactics;
    }

    public void setRaidersTactics(RaidersTacties raidersTactics) {
        this.raidersTactics = raidersTactics;
    }

    public List<RaidersTacticsDetail> getRaidersTacticsDetailList() {
        return raidersTacticsDetailList;
    }

    public void setRaidersTacticsDetailList(List<RaidersTacticsDetail> raidersTacticsDetailList) {
        this.raidersTacticsDetailList = raidersTacticsDetailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content and accepts null;
        // readParcelable then needs a class loader that can find that class.
        dest.writeParcelable(this.weekAnalysis, flags);
        // The suggestion and tactics lists are written as JSON, the shape the server sent them in.
        dest.writeString(GSON.toJson(this.suggestList));
        // writeList writes each element with writeValue, so ExpertListData must be a kind Parcel
        // can write, such as Parcelable or Serializable.
        dest.writeList(this.aisaList);
        dest.writeList(this.lotteryList);
        dest.writeParcelable(this.raidersTactics, flags);
        // JSON lets RaidersTacticsDetail, like FinancialSuggest, cross the parcel without needing
        // Parcel support for its type.
        dest.writeString(GSON.toJson(this.raidersTacticsDetailList));
    }


    protected FinancialReport(Parcel in) {
        this.weekAnalysis = in.readParcelable(FinancialWeekAnalysis.class.getClassLoader());
        // A null list was written as "null" and comes back null.
        this.suggestList = GSON.fromJson(in.readString(), new TypeToken<List<FinancialSuggest>>() {
        }.getType());
        // A fresh list is filled by readList; when writeList stored null nothing is added, so
        // these two come back as empty lists rather than null.
        this.aisaList = new ArrayList<ExpertListData>();
        in.readList(this.aisaList, ExpertListData.class.getClassLoader());
        this.lotteryList = new ArrayList<ExpertListData>();
        in.readList(this.lotteryList, ExpertListData.class.getClassLoader());
        // Reads follow write order: after both ExpertListData lists come the tactics object and
        // then the second JSON string.
        this.raidersTactics = in.readParcelable(RaidersTacties.class.getClassLoader());
        this.raidersTacticsDetailList = GSON.fromJson(in.readString(), new TypeToken<List<RaidersTacticsDetail>>() {
        }.getType());
    }

    public FinancialReport() {
    }

    /**
     * Parcel code finds this public static CREATOR by name to rebuild a report from a parcel;
     * newArray serves typed array reads.
     */
    public static final Creator<FinancialReport> CREATOR = new Creator<FinancialReport>() {
        @Override
        public FinancialReport createFromParcel(Parcel source) {
            return new FinancialReport(source);
        }

        @Override
        public FinancialReport[] newArray(int size) {
            return new FinancialReport[size];
        }
    };
}

package com.lansator.sportsapp.model.dklive;

import java.util.List;

public class GuessingRecordModel {
    private List<GuessModel> data;

    public List<GuessModel> getData() {
        return data;
    }
}

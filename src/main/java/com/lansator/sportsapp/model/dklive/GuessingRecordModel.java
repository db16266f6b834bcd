package com.lansator.sportsapp.model.dklive;

import com.lansator.bst.model.guess.GuessModel;

import java.util.List;

/**
 * The member's guesses in a live room.
 */
public class GuessingRecordModel {
    private List<GuessModel> data;

    public List<GuessModel> getData() {
        return data;
    }
}

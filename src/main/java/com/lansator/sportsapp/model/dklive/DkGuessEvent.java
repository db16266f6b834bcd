package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.socket.QuestionData;

/**
 * EventBus event: a guess question arrived in the live room.
 */
public class DkGuessEvent {
    private final QuestionData question;

    public DkGuessEvent(QuestionData question) {
        this.question = question;
    }

    public QuestionData getQuestion() {
        return question;
    }
}

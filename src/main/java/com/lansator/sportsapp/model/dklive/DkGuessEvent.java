package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.socket.QuestionData;

public class DkGuessEvent {

    public DkGuessEvent(QuestionData arg0) {
        // FIXME arg0
    }
}

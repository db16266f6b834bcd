package com.lansator.sportsapp.model.ask;

public class QuestionAudioStop {

    public QuestionAudioStop(boolean arg0) {
        // FIXME arg0
    }
}

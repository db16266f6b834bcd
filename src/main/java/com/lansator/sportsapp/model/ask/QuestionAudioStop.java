package com.lansator.sportsapp.model.ask;

/**
 * EventBus event: the shared question audio player stopped, so lists redraw their play buttons.
 */
public class QuestionAudioStop {
    private final boolean stopped;

    public QuestionAudioStop(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isStopped() {
        return stopped;
    }
}

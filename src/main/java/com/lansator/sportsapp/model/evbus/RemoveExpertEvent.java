/*
 * Carries an ExpertPrice and a surplus count in public fields, both set by the constructor.
 */
package com.lansator.sportsapp.model.evbus;

import com.lansator.sportsapp.model.bookask.ExpertPrice;

public class RemoveExpertEvent {
    public ExpertPrice expert;
    public int surplus;

    public RemoveExpertEvent(ExpertPrice expert, int surplus) {
        this.expert = expert;
        this.surplus = surplus;
    }
}

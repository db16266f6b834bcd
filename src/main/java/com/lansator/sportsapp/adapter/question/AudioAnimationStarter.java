/*
 * Runnable posted to an image view that starts the adapter's animationDrawable; it reads the field
 * when it runs, not when it is posted.
 */
package com.lansator.sportsapp.adapter.question;

class AudioAnimationStarter implements Runnable {
    final QuestionCardAdapter adapter;

    AudioAnimationStarter(QuestionCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.animationDrawable.start();
    }
}

package com.lansator.im;

/**
 * Hands a send error's text to the sender's callback on the main thread, if it has one.
 */
class ErrorNotifier implements Runnable {
    final MessageSender.SendStatusCallback owner;
    final String message;

    ErrorNotifier(MessageSender.SendStatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        MessageSender.SendCallback callback = owner.callback;
        if (callback != null) {
            callback.onError2(message);
        }
    }
}

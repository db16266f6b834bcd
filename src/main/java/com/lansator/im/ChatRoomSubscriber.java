package com.lansator.im;

import com.hyphenate.chat.EMMessage;
import com.lansator.im.chat.AttributeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subscriber of {@link ChatRecordStore}: hears every message the store receives. By default it
 * hands each message to its room listeners; subclasses that filter messages themselves read the
 * attribute handlers added here.
 */
public class ChatRoomSubscriber {
    private final List<AttributeHandler<?>> handlers = new ArrayList<>();
    private final List<ChatRoomListenerAdapter> listeners = new CopyOnWriteArrayList<>();

    public void addHandler(AttributeHandler<?> handler) {
        handlers.add(handler);
    }

    public List<AttributeHandler<?>> getHandlers() {
        return handlers;
    }

    public void addListener(ChatRoomListenerAdapter listener) {
        listeners.add(listener);
    }

    /** Adds the room listener and starts hearing the store's messages. */
    public void subscribe(ChatRoomListenerAdapter listener) {
        addListener(listener);
        ChatRecordStore.getInstance().addSubscriber(this);
    }

    public void unsubscribe() {
        ChatRecordStore.getInstance().removeSubscriber(this);
    }

    public void onMessageReceived(EMMessage message) {
        for (ChatRoomListenerAdapter listener : listeners) {
            listener.onMessage(message);
        }
    }
}

/*
 * Broadcasts room lifecycle pause and resume signals on the default EventBus, so any subscriber to
 * NewRoomLifeEvent receives them without holding a reference to the sender.
 */
package app.audio;

import app.event.NewRoomLifeEvent;

import org.greenrobot.eventbus.EventBus;

public final class AudioEventSender {
    public static final AudioEventSender INSTANCE = new AudioEventSender();

    private AudioEventSender() {
    }

    public final void postPause() {
        EventBus.getDefault().post(new NewRoomLifeEvent(NewRoomLifeEvent.Life.pause));
    }

    public final void postResume() {
        EventBus.getDefault().post(new NewRoomLifeEvent(NewRoomLifeEvent.Life.resume));
    }
}

/*
 * Stand-in for the Answers custom event, which no package registry serves: it holds the event's
 * name for the Answers stand-in to log.
 */
package com.crashlytics.android.answers;

public class CustomEvent {
    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    String getEventName() {
        return eventName;
    }
}

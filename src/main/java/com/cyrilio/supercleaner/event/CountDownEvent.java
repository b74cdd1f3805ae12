package com.cyrilio.supercleaner.event;

/** A tick of CountDownManager's countdown named tag: the seconds left, 0 when it ends. */
public class CountDownEvent {
    public final String tag;
    public final long value;

    public CountDownEvent(String tag, long value) {
        this.tag = tag;
        this.value = value;
    }
}

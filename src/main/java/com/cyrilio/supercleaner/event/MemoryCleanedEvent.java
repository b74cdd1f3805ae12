package com.cyrilio.supercleaner.event;

/** Posted after a memory boost: the available and total memory after it. */
public class MemoryCleanedEvent {
    public final long availMem;
    public final long totalMem;

    public MemoryCleanedEvent(long availMem, long totalMem) {
        this.availMem = availMem;
        this.totalMem = totalMem;
    }
}

package com.cyrilio.supercleaner.util;

import android.os.CountDownTimer;

import com.cyrilio.supercleaner.event.CountDownEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/** Named countdowns that post a CountDownEvent (seconds left, then 0) on EventBus each step. */
public class CountDownManager {
    private static final CountDownManager instance = new CountDownManager();
    private final Map<String, CountDown> countDowns = new HashMap<>();

    public static CountDownManager getInstance() {
        return instance;
    }

    /** Prepares the countdown named tag; one still running is kept as it is. */
    public void start(long total, long step, String tag) {
        CountDown current = countDowns.get(tag);
        if (current == null || !current.isRunning()) countDowns.put(tag, new CountDown(total, step, tag));
    }

    public CountDown get(String tag) {
        return countDowns.get(tag);
    }

    public static class CountDown {
        private final CountDownTimer timer;
        private boolean running;

        CountDown(long total, long step, final String tag) {
            timer = new CountDownTimer(total, step) {
                @Override
                public void onTick(long millisUntilFinished) {
                    EventBus.getDefault().post(new CountDownEvent(tag, (millisUntilFinished + 999) / 1000));
                }

                @Override
                public void onFinish() {
                    running = false;
                    EventBus.getDefault().post(new CountDownEvent(tag, 0));
                }
            };
        }

        public void start() {
            running = true;
            timer.start();
        }

        public boolean isRunning() {
            return running;
        }
    }
}

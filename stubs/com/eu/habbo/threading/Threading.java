/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Threading {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task once, after the delay in milliseconds. */
    public void run(Runnable task, long delay) {
        this.scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
    }
}

/*
 * Stand-in for the Zeus start-task queue (outside code): runs the added tasks in order on the main
 * thread.
 */
package com.zeus.core.base.task;

import android.os.Handler;
import android.os.Looper;

public class TaskManager {

    private static TaskManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TaskManager getInstance() {
        if (null == instance) {
            instance = new TaskManager();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        mainHandler.post(task);
    }
}

/*
 * Hands queued tasks to a callback one at a time. enqueue adds a task and tries to start it, and
 * whoever handles the callback must call onTaskDone to release the next task. Callers share one
 * instance through getInstance, and clear drops pending tasks and resets the running flag.
 */
package app.logging;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueue<T> {

    public interface Callback<T> {
        void onTask(T task);
    }

    protected final String tag = getClass().getSimpleName();

    private static TaskQueue instance = new TaskQueue();

    private LinkedBlockingQueue<T> queue;
    private boolean running = false;
    private Callback callback;

    protected TaskQueue() {
        queue = new LinkedBlockingQueue<>();
        running = false;
    }

    public static TaskQueue getInstance() {
        return instance;
    }

    /**
     * Does nothing while a task is running; if no callback is set, the polled task is dropped and
     * running stays false.
     */
    private void runNext() {
        if (!running) {
            if (queue.size() > 0) {
                T task = queue.poll();
                if (callback != null) {
                    running = true;
                    callback.onTask(task);
                }
            }
        } else {
            Log.d(tag, "try to activateTask but there is a task running now");
        }
    }

    public void enqueue(T task) {
        queue.offer(task);
        runNext();
    }

    public void clear() {
        running = false;
        queue.clear();
    }

    public void onTaskDone() {
        this.running = false;
        runNext();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}

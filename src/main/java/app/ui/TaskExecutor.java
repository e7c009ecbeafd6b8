/*
 * Runs AsyncTasks and Runnables on one shared thread pool sized from the processor count.
 */
package app.ui;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static ExecutorService executor;

    static {
        int ceaCount = Runtime.getRuntime().availableProcessors();
        // With 4 processors, this keeps 4 core threads and allows up to 9. Idle extra threads exit
        // after 20 seconds. A SynchronousQueue holds no tasks, so once all threads are busy the
        // next submission is rejected.
        executor = new ThreadPoolExecutor(ceaCount, ceaCount * 2 + 1,
                20L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    public static <PARAMS, PROGRESS, RESULT> void executeTask(AsyncTask<PARAMS, PROGRESS, RESULT> asyncTask, PARAMS... params) {
        asyncTask.executeOnExecutor(executor, params);
    }

    public static void execute(Runnable runnable) {
        try {
            // A rejected or otherwise failing submission is printed and dropped here. executeTask
            // has no such catch.
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

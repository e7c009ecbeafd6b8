/*
 * Runs a Callable that returns an Outcome, either on the shared EXECUTOR or inline in the
 * constructor, and keeps the first Outcome it is given. Storing it posts a ResultDispatchTask to a
 * Handler on the main looper, so that task runs on the main thread. Listeners live in
 * insertion-ordered sets; adding one after an Outcome exists calls it at once with the stored
 * value or error, then registers it. Both notify methods iterate over a copy, so a listener may
 * add or remove listeners while it runs.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncResultTask<T> {
    /**
     * Public and reassignable; tasks created after a reassignment use the new executor.
     */
    public static Executor EXECUTOR = Executors.newCachedThreadPool();
    private final Set<ResultCallback20<Throwable>> failureListeners;
    private final Handler mainHandler;
    private final Set<ResultCallback20<T>> successListeners;
    /**
     * volatile so an Outcome written on a worker thread is visible to listener registration on
     * other threads; null means no Outcome yet.
     */
    volatile Outcome<T> result;

    public AsyncResultTask(Callable<Outcome<T>> callable) {
        this(callable, false);
    }

    /**
     * With synchronous true the callable runs on the calling thread before the constructor
     * returns, and anything it throws becomes an error Outcome instead of escaping; otherwise a
     * CallbackFutureTask is queued on EXECUTOR.
     */
    AsyncResultTask(Callable<Outcome<T>> callable, boolean synchronous) {
        this.successListeners = new LinkedHashSet<>(1);
        this.failureListeners = new LinkedHashSet<>(1);
        this.result = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (synchronous) {
            try {
                setResult(callable.call());
            } catch (Throwable th) {
                setResult(new Outcome<>(th));
            }
        } else {
            EXECUTOR.execute(new CallbackFutureTask(this, callable));
        }
    }

    final synchronized void notifySuccess(T t) {
        for (ResultCallback20<T> onResult : new ArrayList<>(this.successListeners)) {
            onResult.onResult(t);
        }
    }

    /**
     * Write-once: a second call throws IllegalStateException instead of replacing the stored
     * Outcome.
     */
    final void setResult(Outcome<T> outcome) {
        if (this.result == null) {
            this.result = outcome;
            notifyResultChanged();
            return;
        }
        throw new IllegalStateException(StringDecoder.decryptThird("", (short) (SeededRandom.nextInt() ^ 0xffff8a91)));
    }

    /**
     * With no failure listener the error is logged as a warning rather than lost; otherwise each
     * listener receives it in registration order.
     */
    final synchronized void notifyFailure(Throwable th) {
        List<ResultCallback20<Throwable>> arrayList = new ArrayList<>(this.failureListeners);
        if (arrayList.isEmpty()) {
            int seedInt = SeedGenerator.getSeedInt();
            short s = (short) (~17504 & seedInt | ~seedInt & 0x4460);
            // decode the warning message with the shared decode table
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodeStrategy byCode = CodeStrategy.forCode(next);
                int shift = byCode.computeShift(next);
                short tableEntry = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
                int sum = (s & s) + (s | s);
                int carry = i;
                // Adds i to sum with xor and shifted carries, stopping once no carry is left.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                iArr[i] = byCode.transform(((tableEntry | sum) & (~tableEntry | ~sum)) + shift);
                // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            Log2.logWarning(new String(iArr, 0, i), th);
        } else {
            for (ResultCallback20<Throwable> onResult : arrayList) {
                onResult.onResult(th);
            }
        }
    }

    private void notifyResultChanged() {
        this.mainHandler.post(new ResultDispatchTask(this));
    }

    /**
     * An already stored error is delivered at once on the caller's thread before the listener is
     * added; re-adding an equal listener calls it again but does not duplicate it in the set.
     */
    public synchronized AsyncResultTask<T> addFailureListener(ResultCallback20<Throwable> resultCallback) {
        if (!(this.result == null || this.result.getError() == null)) {
            resultCallback.onResult(this.result.getError());
        }
        this.failureListeners.add(resultCallback);
        return this;
    }

    public synchronized AsyncResultTask<T> removeSuccessListener(ResultCallback20<T> resultCallback) {
        this.successListeners.remove(resultCallback);
        return this;
    }

    public synchronized AsyncResultTask<T> removeFailureListener(ResultCallback20<Throwable> resultCallback) {
        this.failureListeners.remove(resultCallback);
        return this;
    }

    /**
     * Only a non-null stored value is delivered here; an Outcome whose value is null skips the
     * immediate call.
     */
    public synchronized AsyncResultTask<T> addSuccessListener(ResultCallback20<T> resultCallback) {
        if (!(this.result == null || this.result.getValue() == null)) {
            resultCallback.onResult(this.result.getValue());
        }
        this.successListeners.add(resultCallback);
        return this;
    }
}

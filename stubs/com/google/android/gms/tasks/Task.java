// Stand-in for Google Play services' Tasks API: a task completes once, with a result or an
// exception; listeners added before that run when it completes, listeners added after run at once.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private boolean mComplete = false;
    private TResult mResult;
    private Exception mException;
    private final List<OnCompleteListener<TResult>> mListeners = new ArrayList<>();

    Task() {
    }

    /** Completes the task once; a later call changes nothing. */
    void complete(TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> listeners;
        synchronized (this) {
            if (mComplete) {
                return;
            }
            mComplete = true;
            mResult = result;
            mException = exception;
            listeners = new ArrayList<>(mListeners);
            mListeners.clear();
        }
        for (OnCompleteListener<TResult> listener : listeners) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isComplete() {
        return mComplete;
    }

    public synchronized boolean isSuccessful() {
        return mComplete && mException == null;
    }

    public synchronized Exception getException() {
        return mException;
    }

    public synchronized TResult getResult() {
        if (!mComplete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (mException != null) {
            // A plain RuntimeException here, where the real API throws RuntimeExecutionException.
            throw new RuntimeException(mException);
        }
        return mResult;
    }

    public synchronized <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(mException)) {
            throw exceptionType.cast(mException);
        }
        return getResult();
    }

    /**
     * Listeners run on the thread that completes the task, or at once on the caller's, not posted
     * to the main thread as in the real API.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!mComplete) {
                mListeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /**
     * The activity is ignored; the real API drops the listener when the activity stops.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                listener.onFailure(task.getException());
            }
        });
    }

    /** The returned task completes as the continuation's task does, or fails with what it threw. */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            Task<TContinuationResult> next;
            try {
                next = continuation.then(task);
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            next.addOnCompleteListener(done -> source.getTask().complete(
                    done.isSuccessful() ? done.getResult() : null, done.getException()));
        });
        return source.getTask();
    }
}

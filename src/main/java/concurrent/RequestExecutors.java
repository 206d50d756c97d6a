package concurrent;

import java.util.concurrent.Executor;

public final class RequestExecutors {
    /** Runs a request's callback on the thread that finished it. */
    public static final Executor CALLBACK_EXECUTOR = Runnable::run;
}

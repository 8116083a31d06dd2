/*
 * One remote API call bound to a task completion source. executeRemote runs the method's callback
 * against the client, and the result, failure and data hooks settle or track that task. The
 * feature checks read hasRules, rules and delimiter from the method config.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class TaskApiCall extends RemoteTaskCallback {
    public final TaskCompletionSource taskSource;
    public final TokenConfig method;
    public final ResultHolder2 resultHolder;

    public TaskApiCall(int type, TokenConfig method, TaskCompletionSource taskSource, ResultHolder2 resultHolder) {
        super(type);
        this.taskSource = taskSource;
        this.method = method;
        this.resultHolder = resultHolder;
        // A type 2 call may not use a method with hasRules set; construction then fails through
        // Logger3.fail.
        if (type == 2 && method.hasRules) {
            Logger3.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean isEnabled(ApiRequest request) {
        return this.method.hasRules;
    }

    @Override
    public final Feature2[] getFeatures(ApiRequest request) {
        return this.method.rules;
    }

    @Override
    public final int getVersion(ApiRequest request) {
        return this.method.delimiter;
    }

    @Override
    public final void executeRemote(ApiRequest request) {
        try {
            TaskCompletionSource source = this.taskSource;
            try {
                // lets the checked handlers below compile
                if (false) {
                    throw (DeadObjectException) null;
                }
                TokenConfig method = this.method;
                ApiClient client = request.client;
                // On success the callback alone completes the task; this method does not touch it.
                method.settings.callback.accept(client, source);
                return;
            } catch (DeadObjectException e) {
                // DeadObjectException is a RemoteException subclass, so its catch must stay first.
                // It is rethrown, while other remote errors become a failed status and runtime
                // errors fail the task.
                throw e;
            } catch (RemoteException e) {
                onResult(RemoteTaskCallback.statusFromException(e));
                return;
            } catch (RuntimeException e) {
                source.setException(e);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResult(Status status) {
        this.resultHolder.getClass();
        ApiFailure failure;
        // A status carrying f becomes a ResolvableFailure and any other status an ApiFailure;
        // either way the task fails.
        if (status.f != null) {
            failure = new ResolvableFailure(status);
        } else {
            failure = new ApiFailure(status);
        }

        this.taskSource.setException(failure);
    }

    @Override
    public final void onFailure(Exception error) {
        this.taskSource.setException(error);
    }

    @Override
    public final void onDataReceived(ResultCollector collector, boolean flag) {
        Boolean value = flag;
        Map listeners = (Map) collector.listeners;
        TaskCompletionSource source = this.taskSource;
        // The task is recorded in the collector's map with the flag, and a listener is added for
        // its completion.
        listeners.put(source, value);
        source.task.addCompleteListener(new Clock(collector, source));
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged even when it is
     * checked. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

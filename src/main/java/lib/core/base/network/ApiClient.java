/*
 * Runs a blocking interactor on a cached thread pool and posts its result or exception back to the
 * main looper, so callbacks may update views and LiveData.
 */
package lib.core.base.network;

import android.os.Handler;
import android.os.Looper;

import lib.core.base.domain.Interactor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs interactors off the main thread and hands their outcome back on it. */
public class ApiClient {
  public interface Callback<R> {
    void onSuccess(R result);

    void onError(Exception error);
  }

  /**
   * A cached pool creates threads as they are needed and reuses idle ones.
   */
  private final Executor executor = Executors.newCachedThreadPool();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public <P, R> void execute(
      Interactor.RetrieveInteractor<P, R> interactor, P params, Callback<R> callback) {
    executor.execute(() -> {
      try {
        R result = interactor.execute(params);
        mainHandler.post(() -> callback.onSuccess(result));
      } catch (Exception e) {
        mainHandler.post(() -> callback.onError(e));
      }
    });
  }
}

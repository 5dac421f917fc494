package lib.core.base.domain;

/** A use case of the app's domain. */
public interface Interactor {
  /** Retrieves an R for the given P in one blocking call. */
  interface RetrieveInteractor<P, R> extends Interactor {
    R execute(P params) throws Exception;
  }
}

package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class ErrorUtils {
  private ErrorUtils() {
  }

  /**
   * Rethrows the errors RxJava treats as fatal (VirtualMachineError, ThreadDeath, LinkageError).
   */
  public static void throwIfFatal(Throwable error) {
    Exceptions.throwIfFatal(error);
  }
}

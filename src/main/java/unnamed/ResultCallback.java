/*
 * Receives a failed user-consent info update and ends a suspended Kotlin coroutine with that
 * failure. The error code and message are logged as one formatted line. A ConsentError that names
 * the requestConsentInfoUpdate operation is then passed to the continuation as a failure result,
 * so the awaiting caller sees it thrown.
 */
package unnamed;

import android.location.Location;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ResultCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   public final byte requestType;
   public final Continuation continuation;

   public ResultCallback(Continuation continuation, byte requestType) {
      this.requestType = requestType;
      this.continuation = continuation;
   }

   public void onConsentInfoUpdateFailure(FormError error) {
      Object[] formatArgs = new Object[2];
      int code = error.getErrorCode();
      formatArgs[0] = code;
      String message = error.getMessage();
      formatArgs[1] = message;
      // The line takes the form code: message, so code 2 with message "timeout" is logged as 2:
      // timeout.
      String formatted = String.format("%s: %s", Arrays.copyOf(formatArgs, 2));
      ErrorReporter2.error(new Object[]{formatted});
      // requireNonNull throws when the error has no message, and the continuation is then never
      // resumed.
      ConsentError consentError = new ConsentError("requestConsentInfoUpdate", code, Objects.requireNonNull(message));
      Object failure = ResultKt.createFailure(consentError);
      this.continuation.resumeWith(failure);
   }
}

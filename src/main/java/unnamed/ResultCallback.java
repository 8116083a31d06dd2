package unnamed;

import android.location.Location;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ResultCallback implements ErrorListener, SuccessListener {
   public final byte requestType;
   public final MapCallback continuation;

   public ResultCallback(MapCallback continuation, byte requestType) {
      this.requestType = requestType;
      this.continuation = continuation;
   }

   /**
    * Fails the continuation with a ConsentError named requestConsentInfoUpdate that carries the
    * error's type code and message. A null message throws NullPointerException.
    */
   public void resumeWithConsentUpdate(CameraSmoother error) {
      Object[] formatArgs = new Object[2];
      byte code = error.type;
      formatArgs[0] = (int)code;
      String message = (String)error.message;
      formatArgs[1] = message;
      String.format("%s: %s", Arrays.copyOf(formatArgs, 2));
      ErrorReporter2.error(new Object[0]);
      ConsentError consentError = new ConsentError("requestConsentInfoUpdate", code, Objects.requireNonNull(message));
      ResultFailure failure = new ResultFailure(consentError);
      this.continuation.resumeWith(failure);
   }

   @Override
   public void onFailure(Exception exception) {
      byte type = this.requestType;
      MapCallback continuation = this.continuation;
      // Every request type resumes the continuation with the same failure wrapper.
      switch (type) {
         case 1:
            continuation.resumeWith(new ResultFailure(exception));
            return;
         default:
            continuation.resumeWith(new ResultFailure(exception));
            return;
      }
   }

   @Override
   public void onSuccess(DataSource source) {
      // Only the first location in the payload is used. An empty list resumes with null instead of
      // a snapshot.
      List locations = (List)source.payload;
      Location location;
      if (locations.isEmpty()) {
         location = null;
      } else {
         location = (Location)locations.get(0);
      }

      RouteSnapshot snapshot = location != null ? LocationMapper.toLocationState(location) : null;
      this.continuation.resumeWith(snapshot);
   }
}

package unnamed;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.Arrays;
import java.util.Objects;

import android.location.Location;

import java.util.List;

/**
 * Members that the shrinker merged into ResultCallback and that nothing the program runs reaches (the Play services
 * task listeners of kinds 1 and 10: StreetNameTask's location lookup, built only by the navigation screen's
 * NavigationEventHandler, which nothing reaches); kept out of the build (build/excluded.txt, README).
 */
public abstract class ResultCallbackUnreached {
    public byte requestType;
    public MapCallback continuation;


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

/*
 * A Gson factory that gives an adapter for java.sql.Timestamp by wrapping the adapter Gson holds
 * for Date.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
   @Override
   public final TypeAdapter create(Gson gson, TypeToken typeToken) {
      // The raw type must be Timestamp itself, so subclasses do not match, and returning null lets
      // Gson try its other factories.
      if (typeToken.rawType == Timestamp.class) {
         TypeAdapter dateAdapter = Strings.getAdapter(gson, Date.class);
         return new TimestampTypeAdapter(dateAdapter);
      }

      return null;
   }
}

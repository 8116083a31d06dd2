/*
 * A Gson TypeAdapter that does not look up its real adapter until the first read or write. It then
 * caches that adapter in a volatile field so later calls reuse it. Two flags can make reads and
 * writes skip the delegate and deal only in nulls.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class LazyDelegateAdapter extends TypeAdapter {
   /**
    * Null until the first read or write that needs it; the volatile field lets other threads see
    * the cached adapter.
    */
   public volatile TypeAdapter delegate;
   public final FieldInfo field;
   public final boolean readNulls;
   public final boolean writeNulls;
   public final Gson gson;
   public final TypeToken typeToken;

   public LazyDelegateAdapter(FieldInfo field, boolean readNulls, boolean writeNulls, Gson gson, TypeToken typeToken) {
      this.field = field;
      this.readNulls = readNulls;
      this.writeNulls = writeNulls;
      this.gson = gson;
      this.typeToken = typeToken;
   }

   @Override
   public final Object read(InputReader reader) {
      // With readNulls set, the reader's readNull is called and null is returned without looking
      // up the delegate.
      if (this.readNulls) {
         reader.readNull();
         return null;
      } else {
         TypeAdapter adapter = this.delegate;
         if (adapter == null) {
            // The lookup goes through Gson with both the field and the type token, and its result
            // is stored for reuse.
            adapter = this.gson.getAdapter(this.field, this.typeToken);
            this.delegate = adapter;
         }

         return adapter.read(reader);
      }
   }

   @Override
   public final void write(OutputWriter writer, Object value) {
      // With writeNulls set, a null is written whatever the value, and the delegate is never
      // looked up.
      if (this.writeNulls) {
         writer.writeNull();
      } else {
         TypeAdapter adapter = this.delegate;
         if (adapter == null) {
            adapter = this.gson.getAdapter(this.field, this.typeToken);
            this.delegate = adapter;
         }

         adapter.write(writer, value);
      }
   }
}

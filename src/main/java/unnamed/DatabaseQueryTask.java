/*
 * Runs one of two SQLite jobs chosen by kind, each inside a transaction that a finally block ends.
 * Kind 0 reads every row of log_event_dropped through a CursorCallback that fills a metrics
 * builder and a dropped-count map, then returns the resulting ClientMetricsResult. Any other kind
 * purges events older than the configured clean-up age and returns how many rows it deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseQueryTask implements ActionTask {
   public final byte kind;
   public final VelocityValue dbHelper;

   public DatabaseQueryTask(VelocityValue helper, byte kind) {
      this.kind = kind;
      this.dbHelper = helper;
   }

   @Override
   public Object execute()
   {
      byte kind = this.kind;
      VelocityValue dbHelper = this.dbHelper;
      switch (kind)
      {
         case 0:
            int formatVersion = ClientMetricsResult.FORMAT_VERSION;
            // The builder starts with no time window, no global metrics and an empty log-source
            // list. The cursor callback receives it together with droppedCounts.
            MapController metricsBuilder = new MapController((byte) 4, false);
            metricsBuilder.timeWindow = null;
            metricsBuilder.logSourceMetrics = new ArrayList<>();
            metricsBuilder.globalMetrics = null;
            metricsBuilder.appNamespace = "";
            HashMap droppedCounts = new HashMap<>();
            SQLiteDatabase sQLiteDatabase = dbHelper.getDatabase();
            sQLiteDatabase.beginTransaction();
            ClientMetricsResult queryResult;
            try
            {
               Cursor cursor = sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
               queryResult = (ClientMetricsResult) VelocityValue.tryWithCursor(cursor, new CursorCallback(dbHelper, droppedCounts, metricsBuilder, (byte) 11));
               // The transaction is marked successful only after the cursor callback returns. If
               // the callback throws, endTransaction rolls the transaction back.
               sQLiteDatabase.setTransactionSuccessful();
            }
            finally
            {
               sQLiteDatabase.endTransaction();
            }
            return queryResult;
         default:
            long currentTime = dbHelper.clock.getTime();
            RetryPolicy policy = dbHelper.config;
            long maxAge = policy.eventCleanUpAge;
            // Example: clock time 1,000,000 ms with eventCleanUpAge 600,000 gives cutoff 400,000,
            // so only events stamped before 400,000 are counted and deleted.
            long cutoffTime = currentTime - maxAge;
            SQLiteDatabase writableDatabase = dbHelper.getDatabase();
            writableDatabase.beginTransaction();
            int deletedCount;
            try
            {
               String[] strArgs = new String[]{String.valueOf(cutoffTime)};
               // Counting runs before the delete, inside the same transaction. This way each
               // transport's MESSAGE_TOO_OLD count matches the rows the delete then removes.
               Cursor cursor = writableDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArgs);
               try
               {
                  while (cursor.moveToNext())
                  {
                     int eventsDroppedCount = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     dbHelper.recordDroppedEvent(eventsDroppedCount, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               }
               finally
               {
                  cursor.close();
               }
               deletedCount = writableDatabase.delete("events", "timestamp_ms < ?", strArgs);
               writableDatabase.setTransactionSuccessful();
            }
            finally
            {
               writableDatabase.endTransaction();
            }
            return deletedCount;
      }
   }
}

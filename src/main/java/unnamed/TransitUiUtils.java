/*
 * Turns an UpdateRequest2 into a one-time WorkManager job that runs UpdateWorker. It picks a
 * network constraint from the manual flag and any previous failure reason. It packs the flags and
 * an optional package list, as a JSON string, into the job's input Data. Manual requests are
 * expedited and the others get exponential backoff. Any throwable, checked ones included, leaves
 * the method unwrapped.
 */
package unnamed;

import hu.torsalor.menetrend.api.data.PackageSelector;




import androidx.work.BackoffPolicy;

import androidx.work.OutOfQuotaPolicy;


import androidx.work.Constraints;



import androidx.work.NetworkType;

import androidx.work.WorkRequest;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import java.util.concurrent.TimeUnit;
import kotlin.ranges.RangesKt;











import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.updates.UpdateWorker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;


public abstract class TransitUiUtils {

    /**
     * Each call enqueues a new, separate request with plain enqueue, so two calls can give two
     * pending jobs.
     */
    public static void scheduleUpdate(UpdateRequest2 request) {
        try {
            FailureReason failureReason = request.failureReason;
            boolean manual = request.manual;
            NetworkType networkType;
            // Manual runs need no network. An automatic retry after a METERED_NETWORK failure
            // waits for an unmetered link, and any other automatic run needs only a connection.
            if (!manual) {
                if (failureReason == FailureReason.METERED_NETWORK) {
                    networkType = NetworkType.UNMETERED;
                } else {
                    networkType = NetworkType.CONNECTED;
                }
            } else {
                networkType = NetworkType.NOT_REQUIRED;
            }
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
            LinkedHashMap inputValues = new LinkedHashMap<>();
            inputValues.put("manual", manual);
            inputValues.put("force_download", request.forceDownload);
            inputValues.put("check_only", request.checkOnly);
            List packages = request.packages;
            // With a null list the key is left out, while an empty list is stored as "[]".
            if (packages != null) {
                JSONArray packagesJson = new JSONArray();
                // Each selector becomes an object with regionId and relativePath, kept in list
                // order.
                for (PackageSelector packageId : (List<PackageSelector>) packages) {
                    JSONObject packageJson = new JSONObject();
                    packageJson.put("regionId", packageId.getRegionId());
                    packageJson.put("relativePath", packageId.getRelativePath());
                    packagesJson.put(packageJson);
                }
                String packagesString = packagesJson.toString();
                inputValues.put("packages_to_update", packagesString);
            }
            if (failureReason != null) {
                // The enum is stored by name, since Data only holds primitives, strings and their
                // arrays.
                inputValues.put("previous_update_failure_reason", failureReason.name());
            }
            // Data.Builder.build checks the serialized size of the input.
            Data inputData = new Data.Builder().putAll((Map<String, Object>) (Map) inputValues).build();
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UpdateWorker.class);
            requestBuilder.setConstraints(constraints);
            requestBuilder.setInputData(inputData);
            // Manual jobs ask to run expedited and fall back to normal work when the quota is used
            // up. Automatic jobs instead retry with exponential backoff.
            if (manual) {
                requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
            } else {
                // 15 minutes, kept between 10 seconds and 5 hours
                requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, RangesKt.coerceIn(900000L, 10000L, 18000000L), TimeUnit.MILLISECONDS);
            }
            WorkRequest workRequest = requestBuilder.build();
            App instance2 = App.instance;
            // The application context is passed so WorkManager is not tied to a shorter-lived
            // context.
            WorkManager.getInstance(AdEventFactory.applicationContext()).enqueue(workRequest);
        }
        catch (Throwable e) {
            // The helper throws by itself, so this throw is never reached. Writing it lets the
            // catch block end in a throw statement.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so e is rethrown as-is, for example a
     * JSONException, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }}

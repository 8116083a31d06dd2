package unnamed;

import hu.torsalor.menetrend.api.data.PackageSelector;



import androidx.work.impl.model.WorkSpec;

import androidx.work.BackoffPolicy;

import androidx.work.OutOfQuotaPolicy;


import androidx.work.Constraints;



import androidx.work.NetworkType;

import androidx.work.WorkRequest;








import android.content.Intent;
import android.net.Uri;



import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.updates.UpdateWorker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Compose row builders for the departure and stop lists, plus helpers for text spans, update
 * scheduling and Play Store links.
 */
public abstract class TransitUiUtils {

    /**
     * Enqueues an UpdateWorker run; manual runs are expedited and need no network, automatic runs
     * need a connection and retry with exponential backoff.
     */
    public static void scheduleUpdate(UpdateRequest2 request) {
        try {
            NetworkState failureReason = request.failureReason;
            NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            boolean manual = request.manual;
            NetworkType networkType;
            if (!manual) {
                // After a failure caused by a metered network, an automatic run waits for an
                // unmetered one; otherwise any connection is enough.
                if (failureReason == NetworkState.METERED_NETWORK) {
                    networkRequest = new NetworkRequestSpec(null);
                    networkType = NetworkType.UNMETERED;
                } else {
                    networkRequest = new NetworkRequestSpec(null);
                    networkType = NetworkType.CONNECTED;
                }
            } else {
                networkType = NetworkType.NOT_REQUIRED;
            }
            Set triggers = ListUtils2.toSet(contentUriTriggers);
            Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
            LinkedHashMap inputValues = new LinkedHashMap<>();
            inputValues.put("manual", manual);
            inputValues.put("force_download", request.forceDownload);
            inputValues.put("check_only", request.checkOnly);
            List packages = request.packages;
            // A null list adds no packages key at all; an empty list still stores "[]".
            if (packages != null) {
                JSONArray packagesJson = new JSONArray();
                // Each package is written as an object with regionId and relativePath.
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
                inputValues.put("previous_update_failure_reason", failureReason.name());
            }
            DataHolder inputData = new DataHolder(inputValues);
            StatementEvaluator.validate(inputData);
            WorkerBuilder requestBuilder = new WorkerBuilder(UpdateWorker.class);
            WorkRequest spec = (WorkRequest) requestBuilder.spec;
            spec.constraints = constraints;
            spec.input = inputData;
            if (manual) {
                // If the app has no expedited quota left, the request runs as ordinary work
                // instead of failing.
                spec.expedited = true;
                spec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            } else {
                requestBuilder.backoffCriteriaSet = true;
                WorkRequest retrySpec = (WorkRequest) requestBuilder.spec;
                retrySpec.backoffPolicy = BackoffPolicy.EXPONENTIAL;
                // 15 minutes, kept between 10 seconds and 5 hours
                retrySpec.backoffDelay = ListUtils.coerceIn(900000L, 10000L, 18000000L);
            }
            WorkSpec workRequest = requestBuilder.build();
            App instance2 = App.instance;
            WorkManagers.getInstance(AdEventFactory.applicationContext()).enqueue(workRequest);
        }
        catch (Throwable e) {
            // Rethrows checked exceptions such as JSONException from the put calls without
            // declaring them.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds a VIEW intent for the Play Store details page, limited to the Play Store app; map1
     * may be null.
     */
    public static Intent buildStoreIntent(String packageName2, String referrer, Map map1) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("play.google.com").path("store/apps/details").appendQueryParameter("id", packageName2).appendQueryParameter("referrer", referrer);
        if (map1 != null) {
            for (Map.Entry it : (Set<Map.Entry>) map1.entrySet()) {
                String key = (String) it.getKey();
                // The id and referrer keys from the map are dropped, so they cannot duplicate or
                // override the values set above.
                if (!key.equals("id") && !key.equals("referrer")) {
                    String value = (String) it.getValue();
                    builder.appendQueryParameter(key, value);
                }
            }
        }
        Uri uri = builder.build();
        Intent intent2 = new Intent("android.intent.action.VIEW", uri);
        intent2.setPackage("com.android.vending");
        return intent2;
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that does not declare it; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }}

package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Names the app and its version to the transit API on every call of one TripApiClient. */
public final class ApiInterceptor implements Interceptor {
    public final TripApiClient client;

    public ApiInterceptor(TripApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", "client.example/" + client.appVersion + " okhttp")
                .build());
    }
}

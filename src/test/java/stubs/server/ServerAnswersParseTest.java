package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import hu.torsalor.menetrend.api.responses.ConfigResponse;
import hu.torsalor.menetrend.colibri.common.adapters.HexColorAdapter;
import hu.torsalor.menetrend.colibri.common.adapters.LocalizedStringAdapter;
import hu.torsalor.menetrend.config.entities.AppConfig;
import hu.torsalor.menetrend.config.entities.DataConfig;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in server's answers as the app's own models and adapters read them. (Transit API answers wait on an
 * adapter for TransitReferences, which has none yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerAnswersParseTest {
    private final Moshi moshi = new Moshi.Builder().add(new LocalizedStringAdapter()).add(new HexColorAdapter()).build();
    private TransitStubServer server;

    @Before
    public void start() throws Exception {
        server = TransitStubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    private String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void configDocumentsParseAndPassTheAppsChecks() throws Exception {
        ConfigResponse response = moshi.adapter(ConfigResponse.class).fromJson(get(server.configServerUrl() + "config"));
        AppConfig app = moshi.adapter(AppConfig.class).fromJson(response.getConfigUpdates().getAppConfig());
        DataConfig data = moshi.adapter(DataConfig.class).fromJson(response.getConfigUpdates().getDataConfig());
        assertTrue(app.isValid());
        assertTrue(data.isValid());
        assertTrue(app.getColibri().getBaseApiUrl().startsWith(server.baseUrl));
        // an app already on both versions gets no documents
        ConfigResponse none = moshi.adapter(ConfigResponse.class)
                .fromJson(get(server.configServerUrl() + "config?app_config_version=21&data_config_version=85"));
        assertEquals(null, none.getConfigUpdates().getAppConfig());
    }
}

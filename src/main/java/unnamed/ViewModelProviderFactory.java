/*
 * Builds a FavoritesWidgetManager from the application, two provider-supplied dependencies and the
 * IO dispatcher, calling both providers again on each createViewModel call.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Application;

public final class ViewModelProviderFactory implements ValueFactory {
    public final Provider3 applicationHolder;
    public final ValueProvider repositoryProvider;
    public final ValueProvider useCaseProvider;

    public ViewModelProviderFactory(Provider3 provider3, ValueProvider valueProvider, ValueProvider valueProvider2) {
        this.applicationHolder = provider3;
        this.repositoryProvider = valueProvider;
        this.useCaseProvider = valueProvider2;
    }

    @Override
    public final FavoritesWidgetManager createViewModel() {
        Application application = (Application) this.applicationHolder.value;
        ConsentConfig consentConfig = (ConsentConfig) this.repositoryProvider.get();
        ConsentHolder consentHolder = (ConsentHolder) this.useCaseProvider.get();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Fails fast if the IO dispatcher resolves to null, before it reaches the manager.
        ProvisionChecks.checkNotNull(dispatcher);
        return new FavoritesWidgetManager(application, consentConfig, consentHolder, dispatcher, (byte) 7);
    }
}

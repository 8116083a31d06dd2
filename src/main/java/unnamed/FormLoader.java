/*
 * Turns the form held in formRef into a newly wired set of services and starts a
 * NavigationViewModel loading it, on the main thread. buildAndLoad takes shared providers from the
 * consent source that the ServiceAdapter exposes and builds the loader-specific ones around the
 * form. It reports through the given progress and event listeners. Without a form, it sends an
 * error event instead and builds nothing.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final ServiceAdapter dependencies;
    public final Executor executor;
    /**
     * Form to build from. It is read on each buildAndLoad call, which stops with an error event
     * while it is still null.
     */
    public final AtomicReference formRef = new AtomicReference();
    public final AtomicReference resultRef = new AtomicReference();

    public FormLoader(ServiceAdapter serviceAdapter, Executor executor) {
        this.dependencies = serviceAdapter;
        this.executor = executor;
    }

    // Builds the object graph for the current form and starts loading it.
    public final void buildAndLoad(ProgressListener progressListener, EventListener eventListener, boolean z) {
        ThreadChecks.assertMainThread();
        StringPair stringPair = (StringPair) this.formRef.get();
        if (stringPair == null) {
            // Error code 3 goes out through the event listener, and no service or view model is
            // created.
            eventListener.onEvent(new ErrorBuilder(3, "No available form can be built.").build());
            return;
        }
        ConsentSource consentSource = (ConsentSource) ((ServiceHolder) this.dependencies.getServices()).value;
        Provider3 client = (Provider3) consentSource.client;
        ValueProvider clientProvider = ValueProvider.of(new ServiceHolder(client, (byte) 17));
        Provider3 formProvider = new Provider3(stringPair);
        // Handed to AdapterContext before it has its value. It is filled with loaderProvider
        // further down, because that provider needs the Clock and the Clock needs the
        // AdapterContext, so this holder closes that loop.
        ServiceHolder serviceHolder2 = new ServiceHolder((byte) 27, false);
        Provider3 client2 = (Provider3) consentSource.client;
        ValueProvider manager = (ValueProvider) consentSource.manager;
        ViewModelProviderFactory viewModelProviderFactory = (ViewModelProviderFactory) consentSource.context;
        ValueProvider configuration = (ValueProvider) consentSource.configuration;
        AdapterContext adapterContext = new AdapterContext(client2, clientProvider, manager, viewModelProviderFactory, serviceHolder2, configuration);
        Clock clock = new Clock(clientProvider, adapterContext, (byte) 13);
        ValueProvider storage = (ValueProvider) consentSource.storage;
        ValueProvider dispatcher = (ValueProvider) consentSource.dispatcher;
        ValueProvider loaderProvider = ValueProvider.of(new ServiceHolder2(client2, storage, clientProvider, configuration, formProvider, clock, dispatcher));
        // Binding and loading happen only while the holder is still unset; otherwise
        // Assertions2.fail() is called and no load starts.
        if (serviceHolder2.value == null) {
            serviceHolder2.value = loaderProvider;
            NavigationViewModel navigationViewModel = (NavigationViewModel) serviceHolder2.getOptions();
            navigationViewModel.forceReload = z;
            navigationViewModel.load(progressListener, eventListener);
            return;
        }
        Assertions2.fail();
    }
}

/*
 * Factory whose kind picks the product. Kind 0 builds a ConsentHolder from the application and
 * ConsentFlags, and any other kind builds a Clock from the application and ConsentConfig. Each get
 * call reads the application value, asks the dependency provider again and constructs a new
 * object.
 */
package unnamed;

import android.app.Application;

public final class ServiceFactory implements Factory {
    public final byte kind;
    public final Provider3 applicationProvider;
    public final ValueProvider dependencyProvider;

    public ServiceFactory(Provider3 app, ValueProvider dependency, byte kind) {
        this.kind = kind;
        this.applicationProvider = app;
        this.dependencyProvider = dependency;
    }

    public Clock createClock() {
        Application application = (Application) this.applicationProvider.value;
        ConsentConfig consentConfig = (ConsentConfig) this.dependencyProvider.get();
        // The Clock gets a fixed last argument of 19.
        return new Clock(application, consentConfig, (byte) 19);
    }

    /**
     * The dependency is cast to ConsentFlags or ConsentConfig by kind, so pairing a kind with the
     * wrong provider fails with ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Application application = (Application) this.applicationProvider.value;
                ConsentFlags consentFlags = (ConsentFlags) this.dependencyProvider.get();
                return new ConsentHolder(application, consentFlags);
            }
            default:
                return createClock();
        }
    }
}

/*
 * Factory that builds one of two objects from the Application held in a Provider3, with the kind
 * fixed at construction: kind 0 builds a ConsentConfig and any other kind builds an AppSettings.
 */
package unnamed;

import android.app.Application;

public final class AppServiceProvider implements Factory {
    public final byte kind;
    public final Provider3 context;

    public AppServiceProvider(Provider3 provider3, byte b2) {
        this.kind = b2;
        this.context = provider3;
    }

    @Override
    public final Object create() {
        byte b2 = this.kind;
        Provider3 provider3 = this.context;
        switch (b2) {
            case 0:
                // The provider's value is read again on every create call, and each call returns a
                // new instance. The value must be an Application, or the cast throws
                // ClassCastException.
                Object obj = provider3.value;
                Application application = (Application) obj;
                return new ConsentConfig(application);
            default:
                Object obj2 = provider3.value;
                Application application2 = (Application) obj2;
                return new AppSettings(application2);
        }
    }
}

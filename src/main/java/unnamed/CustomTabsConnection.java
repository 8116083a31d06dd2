/*
 * Holds a bound Custom Tabs service binder together with its callback and component name. Each
 * instance also gets a fresh Object in lock.
 */
package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsConnection {
	public final ICustomTabsService service;
	public final TabsCallback callback;
	public final ComponentName componentName;
	public final Object lock;

	public CustomTabsConnection(ICustomTabsService service, TabsCallback callback, ComponentName componentName) {
		this.service = service;
		this.callback = callback;
		this.componentName = componentName;
		this.lock = new Object();
	}
}

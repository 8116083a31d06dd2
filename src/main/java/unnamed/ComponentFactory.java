/*
 * Serves two roles: as a provider, get() passes the stored context to a static creation method,
 * and as a builder, build() wires a ConfigHolder whose fields are providers made from that
 * context. In build() each later provider takes earlier ones as inputs, so the steps must run in
 * their current order.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

public final class ComponentFactory implements Provider2
{
    public Context context;

	@Override
	public Object get() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$1(context);
    }

	public ComponentFactory(Context context) {
        this.context = context;
    }

	public ComponentFactory() {
    }

	public ConfigHolder build() {
        Context context = this.context;
        // The no-argument constructor leaves context null, so build() stops here with a message
        // naming android.content.Context rather than wiring providers around a missing context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ConfigHolder holder = new ConfigHolder();
        holder.a = ProviderUtils.a(ColorTimeUtils.h);
        Provider3 contextProvider = new Provider3(context);
        holder.b = contextProvider;
        TaggedWrapper wrapper = new TaggedWrapper(contextProvider, (byte)19);
        holder.c = ProviderUtils.a(new TaggedHolder(contextProvider, wrapper, (byte)9));
        // holder.b must already be set, because this line and the ones below read it back from the
        // holder rather than from the local contextProvider.
        holder.d = new TypedHolder(holder.b, (byte)19);
        Provider4 menuProvider = ProviderUtils.a(new MenuCallbackHandler(holder.b));
        holder.e = ProviderUtils.a(new TaggedHolder(holder.d, menuProvider, (byte)23));
        ResourceHolder resources = new ResourceHolder(holder.b, holder.e, new ProtocolAndProfileHelper((byte)14), (byte)2);
        PlaceMenuHelper menuHelper = new PlaceMenuHelper(holder.a, holder.c, resources, holder.e, holder.e, (byte)3);
        // The set receives the same holder.e provider in three slots (a, f and g), matching its
        // repeated use in the helpers built above.
        ProviderSet providers = new ProviderSet();
        providers.b = holder.b;
        providers.c = holder.c;
        providers.a = holder.e;
        providers.d = resources;
        providers.e = holder.a;
        providers.f = holder.e;
        providers.g = holder.e;
        FavoritesWidgetManager widgetManager = new FavoritesWidgetManager(holder.a, holder.e, resources, holder.e, (byte)5);
        // holder.f is built last because menuHelper, providers and widgetManager together depend,
        // directly or through holder.e, on every earlier field a to e.
        holder.f = ProviderUtils.a(new ResourceHolder(menuHelper, providers, widgetManager, (byte)11));
        return holder;
    }
}

/*
 * Creates components for a dependency container, with the kind byte choosing which one. Kind 0
 * builds a DataSyncer from resolved dependencies, and any other kind delegates to the messaging
 * registrar with the qualifier.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements InstanceFactory {
    public final byte kind;
    public final QualifiedKey qualifier;

    public MessagingComponentFactory(QualifiedKey qualifier, byte b) {
        this.kind = b;
        this.qualifier = qualifier;
    }

    @Override
    public final Object create(PlaceMenuHelper placeMenuHelper) {
        byte b = this.kind;
        QualifiedKey qualifier = this.qualifier;
        switch (b) {
            case 0:
                // Resolves the Context, the component's key, a set of CoreHelpers, a provider for
                // AgentPublisher and the Executor registered under the qualifier.
                return new DataSyncer(
                        (Context) placeMenuHelper.getDependency(Context.class), ((ComponentInfo) placeMenuHelper.getDependency(ComponentInfo.class)).getKey(),
                        placeMenuHelper.getSetOf(QualifiedKey.of(CoreHelpers.class)),
                        placeMenuHelper.getProvider(AgentPublisher.class),
                        (Executor) placeMenuHelper.getObject(qualifier));
            default:
                return FirebaseMessagingRegistrar.a(qualifier, placeMenuHelper);
        }
    }
}

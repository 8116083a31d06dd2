package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * The references as TransitReferencesDeserializer reads them (each section keyed by item id); the
 * nested classes are the item types it decodes, each with its serializer.
 */
public final class TransitReferences extends RepositoryProvider {
    public TransitReferences(Map agencies, Map routes, Map stops, Map trips, Map alerts) {
        this.agencies = agencies;
        this.routes = routes;
        this.stops = stops;
        this.trips = trips;
        this.alerts = alerts;
    }

    public static final class Agency extends AgencyReference {
        public static final Serializers Companion = new Serializers(Agency.class);
    }

    public static final class Route extends RouteReference {
        public static final Serializers Companion = new Serializers(Route.class);
    }

    public static final class Stop extends StopReference {
        public static final Serializers Companion = new Serializers(Stop.class);
    }

    public static final class Trip extends TripReference {
        public static final Serializers Companion = new Serializers(Trip.class);
    }

    public static final class Alert extends AlertEntry {
        public static final Serializers Companion = new Serializers(Alert.class);
    }

    /** The Companion of a reference item type: serializer() reads it from JSON. */
    public static final class Serializers {
        private final Class type;

        Serializers(Class type) {
            this.type = type;
        }

        public KSerializer serializer() {
            return new JsonModelSerializer(type);
        }
    }
}

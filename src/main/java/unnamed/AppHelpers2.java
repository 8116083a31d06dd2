package unnamed;
import androidx.work.NetworkType;



import android.net.Uri;
import android.os.Build;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.FeatureCollection;

public abstract class AppHelpers2 {

    // Inserts the layer above the topmost layer that is neither a symbol nor a circle layer, so
    // it lies below the symbols and circles.
    public static final void addLayerBelowRoads(org.maplibre.android.maps.Style style, LineLayer layer) {
        Object candidate;
        List layers = style.getLayers();
        // The iterator starts past the last element, so previous() walks from the last layer to
        // the first. An empty list, or one holding only symbol and circle layers, leaves candidate
        // null and reaches the failure.
        ListIterator it = layers.listIterator(layers.size());
        while (true) {
            if (!it.hasPrevious()) {
                candidate = null;
                break;
            }
            candidate = it.previous();
            Layer layer2 = (Layer) candidate;
            if (!(layer2 instanceof SymbolLayer) && !(layer2 instanceof CircleLayer)) {
                break;
            }
        }
        Layer layer3 = (Layer) candidate;
        if (layer3 != null) {
            style.addLayerAbove(layer, layer3.getId());
            return;
        }
        Assertions2.fail("No road layers found");
    }

    /**
     * An existing GeoJsonSource keeps its id and gets the new features, and a missing one is
     * added. A source of another type under the same id is never replaced.
     */
    public static final void updateGeoJsonSource(org.maplibre.android.maps.Style style, String sourceId, FeatureCollection featureCollection) {
        Source source = style.getSource(sourceId);
        if (source instanceof GeoJsonSource) {
            ((GeoJsonSource) source).setGeoJson(featureCollection);
        } else {
            if (source == null) {
                style.addSource(new GeoJsonSource(sourceId, featureCollection));
                return;
            }
            Assertions2.fail(TextParts.join("Source with id '", sourceId, "' already present, but has a different type: ",
                    source.getClass().getSimpleName()));
        }
    }

    /**
     * The format is an int count, then for each entry a UTF string parsed as a Uri and a boolean.
     * Empty input returns an empty set without opening a stream. Entries keep the order in which
     * they were read.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (bytes.length == 0) {
            return linkedHashSet;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    int count = objectInputStream.readInt();
                    for (int i2 = 0; i2 < count; i2++) {
                        Uri uri = Uri.parse(objectInputStream.readUTF());
                        boolean triggeredForDescendants = objectInputStream.readBoolean();
                        linkedHashSet.add(new UriTrigger(triggeredForDescendants, uri));
                    }
                } catch (Throwable th) {
                    AdListenerBase.closeFinally(objectInputStream, th);
                    throw th;
                }
                objectInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            AdListenerBase.closeFinally(byteArrayInputStream, th);
            throw th;
        }
        byteArrayInputStream.close();
        return linkedHashSet;
    }

    public static final boolean hasSource(org.maplibre.android.maps.Style style, String sourceId) {
        return style.getLayer(sourceId) != null;
    }

    /**
     * Other values are passed to Logger3.reject, and null is returned only if that call returns.
     */
    public static final BackoffPolicy toBackoffPolicy(int i) {
        if (i == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffPolicy.LINEAR;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to BackoffPolicy"));
        return null;
    }

    public static final NetworkType toNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkType.CONNECTED;
        }
        if (i == 2) {
            return NetworkType.UNMETERED;
        }
        if (i == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkType.METERED;
        }
        // 5 is accepted only on API 30 and up. Older devices treat it like any unknown value.
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return NetworkType.TEMPORARILY_UNMETERED;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to NetworkType"));
        return null;
    }

    /**
     * Inverse of workStateToInt for 0–5.
     */
    public static final WorkState toWorkState(int i) {
        if (i == 0) {
            return WorkState.ENQUEUED;
        }
        if (i == 1) {
            return WorkState.RUNNING;
        }
        if (i == 2) {
            return WorkState.SUCCEEDED;
        }
        if (i == 3) {
            return WorkState.FAILED;
        }
        if (i == 4) {
            return WorkState.BLOCKED;
        }
        if (i == 5) {
            return WorkState.CANCELLED;
        }
        Logger3.reject(NumberText.wrap(i, "Could not convert ", " to State"));
        return null;
    }

    /**
     * Returns the constant's ordinal for 0–5, so stored codes follow WorkState's declaration
     * order. toWorkState must list the same order for a round trip.
     */
    public static final int workStateToInt(WorkState workState) {
        if (workState.ordinal() == 0) {
            return 0;
        }
        if (workState.ordinal() == 1) {
            return 1;
        }
        if (workState.ordinal() == 2) {
            return 2;
        }
        if (workState.ordinal() == 3) {
            return 3;
        }
        if (workState.ordinal() == 4) {
            return 4;
        }
        if (workState.ordinal() != 5) {
            Assertions.noWhenBranchMatched();
            return 0;
        }
        return 5;
    }

    /**
     * The format is two int arrays, each a count followed by that many ints, and the second array
     * is passed first. Below API 28, or on empty input, the holder wraps null. Unlike
     * deserializeUriSet, an IOException reaches the caller, and a negative count throws
     * NegativeArraySizeException.
     */
    public static final NetworkRequestHolder deserializeIntPair(byte[] bytes) throws IOException {
        if (Build.VERSION.SDK_INT < 28 || bytes.length == 0) {
            return new NetworkRequestHolder(null);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        NetworkRequestHolder requestHolder;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            try {
                int firstCount = objectInputStream.readInt();
                int[] iArr = new int[firstCount];
                for (int i = 0; i < firstCount; i++) {
                    iArr[i] = objectInputStream.readInt();
                }
                int secondCount = objectInputStream.readInt();
                int[] iArr2 = new int[secondCount];
                for (int i2 = 0; i2 < secondCount; i2++) {
                    iArr2[i2] = objectInputStream.readInt();
                }
                requestHolder = NetworkRequests.fromCapabilities(iArr2, iArr);
            } catch (Throwable th) {
                AdListenerBase.closeFinally(objectInputStream, th);
                throw th;
            }
            objectInputStream.close();
        } catch (Throwable th) {
            AdListenerBase.closeFinally(byteArrayInputStream, th);
            throw th;
        }
        byteArrayInputStream.close();
        return requestHolder;
    }

    public void noop() {}
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator of the map layer objects, one kind for each: 1 stops, 2 vehicles, 3 shapes,
 * 4 mobility stations, 5 mobi points, 6 mobility vehicles. A layer is one object, so reading it
 * only checks the marker its writeToParcel wrote and hands back that object.
 */
public final class MobilityLayerCreator implements Parcelable.Creator {
    public final byte kind;

    public MobilityLayerCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        source.readInt();
        switch (kind) {
            case 1:
                return StopsLayer.INSTANCE;
            case 2:
                return VehiclesLayer.INSTANCE;
            case 3:
                return ShapesLayer.INSTANCE;
            case 4:
                return MobilityStations.INSTANCE;
            case 5:
                return MobiPoints.INSTANCE;
            default:
                return MobilityVehicles.INSTANCE;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new StopsLayer[size];
            case 2:
                return new VehiclesLayer[size];
            case 3:
                return new ShapesLayer[size];
            case 4:
                return new MobilityStations[size];
            case 5:
                return new MobiPoints[size];
            default:
                return new MobilityVehicles[size];
        }
    }
}

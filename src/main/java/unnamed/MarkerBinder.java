package unnamed;

import android.os.IInterface;

/** The Play services map marker's remote interface (IMarkerDelegate) that Marker calls. */
public interface MarkerBinder extends IInterface {
}

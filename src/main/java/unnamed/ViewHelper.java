package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedFastScrollRecyclerView;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class serves many unrelated roles, and kind selects the role. Each constructor fixes kind
 * and decides what primary and secondary hold. Every method casts those fields to the types its
 * role expects, so calling a method on a helper of another kind throws ClassCastException.
 */
public class ViewHelper implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final byte kind;
    /** Kind 23 (the favourites title formatter): the region database and context FavoritesFragment gives it. */
    public transit.impl.vegas.Database database;
    public android.content.Context context;
    public Object primary;
    public Object secondary;

    /**
     * Kind 12 (ConsentManager.showConsentForm: primary the activity, secondary the waiting continuation): the
     * loaded consent form is shown, and its dismissal resumes the continuation (with a ConsentError when the
     * form reports one).
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        Continuation continuation = (Continuation) this.secondary;
        form.show((android.app.Activity) this.primary, error -> continuation.resumeWith(error == null ? Unit.INSTANCE
                : ResultKt.createFailure(new ConsentError("showConsentForm", error.getErrorCode(), String.valueOf(error.getMessage())))));
    }

    @Override
    public String toString() {
        // Only kind 13 shows its map; all other kinds use the default identity string.
        switch (kind) {
            case 13:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }

    public ViewHelper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    public ViewHelper(AdapterContext adapterContext, MessageCallback retryHandler) {
        this.kind = 20;
        this.primary = adapterContext;
        this.secondary = retryHandler;
        ((Button) adapterContext.retryButton).setOnClickListener(new ClickHandler(this, (byte) 0));
    }

    /**
     * Kind 20 (RouteDetailFragment.stateController). State 1 shows only the progress bar, 2 only the message and 3 only the content. Any other
     * value hides all three, using 0 for VISIBLE and 8 for GONE.
     */
    public void setState(int i) {
        AdapterContext adapterContext = (AdapterContext) this.primary;
        ((ProgressBar) adapterContext.progressBar).setVisibility(i == 1 ? 0 : 8);
        ((TextView) adapterContext.messageText).setVisibility(i == 2 ? 0 : 8);
        ((LinearLayout) adapterContext.contentView).setVisibility(i == 3 ? 0 : 8);
    }

    public ViewHelper(RelativeLayout rootLayout, LoadingView loadingView, TintedFastScrollRecyclerView recyclerView,
            LinearLayout contentLayout, ImageButton button, TextView textView) {
        this.kind = 25;
        this.primary = loadingView;
        this.secondary = recyclerView;
    }

    /**
     * Both fields stay null for this kind.
     */
    public ViewHelper(byte kind, boolean z) {
        this.kind = kind;
    }
    /**
     * Kind 23 (the favourites title formatter): a favourite's name, the one the user gave it or, for a stop
     * favourite saved without one, the names of its stops in the region database (FavoriteRows.titleOf for the others).
     */
    public String formatTitle(JsonItem favorite) {
        ListOptions body = favorite.getBody();
        if (body.title != null || !(favorite instanceof DepartureContent)) {
            return FavoriteRows.titleOf(favorite);
        }
        java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
        for (transit.impl.vegas.model.NativeStop stop : database.getStopsByIds(((DepartureContent) favorite).stopIds)) {
            names.add(database.source.nameFormatter.normalizeDeviceModel(stop.name));
        }
        return String.join(", ", names);
    }
}

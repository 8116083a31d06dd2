/*
 * Builds the start, stop and refresh controls for the owner view model's nearby tabs, chosen by
 * kind. Kind 1 forwards to owner.handler. Kind 2 forwards to owner.locationCallback. Any other
 * kind forwards each call to whichever controller owner.viewMode currently selects. The
 * controllers only read owner's fields when one of their methods runs, so those fields may still
 * be unset when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the nearby view model's tab controllers (NearbyStopsViewModel2's lazies): kind 1 the
 * stations tab (its departure board, handler), kind 2 the lines tab (its departures by line,
 * locationCallback), kind 0 whichever of the two the view mode shows at the time of each call.
 */
public final class NearbyStopsLazy implements Function0<Routes> {
    public final NearbyStopsViewModel2 owner;
    public final byte kind;

    public NearbyStopsLazy(NearbyStopsViewModel2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Routes invoke() {
        // The anonymous controllers capture this local copy and read the owner's fields through it
        // on every call.
        NearbyStopsViewModel2 owner = this.owner;
        switch (this.kind) {
            case 1:
                return new Routes() {
                    @Override
                    public void start() {
                        owner.handler.onStart();
                    }

                    @Override
                    public void stop() {
                        owner.handler.onStop();
                    }

                    @Override
                    public void refresh(RefreshMode mode) {
                        owner.handler.refresh(mode);
                    }
                };
            case 2:
                return new Routes() {
                    @Override
                    public void start() {
                        owner.locationCallback.onStart();
                    }

                    @Override
                    public void stop() {
                        owner.locationCallback.onStop();
                    }

                    @Override
                    public void refresh(RefreshMode mode) {
                        // The lines tab has no separate refresh call, so the refresh mode is
                        // handed to setMode instead.
                        owner.locationCallback.setMode(mode);
                    }
                };
            default:
                return new Routes() {
                    private Routes current() {
                        // The mode is read again on every call: LINES picks tripsLazy, and any
                        // other value, null included, picks stopsLazy. A start and its later stop
                        // therefore reach the same controller only if the mode has not changed in
                        // between.
                        return (Routes) (owner.viewMode.getValue() == NearbyItem.LINES ? owner.tripsLazy : owner.stopsLazy).getValue();
                    }

                    @Override
                    public void start() {
                        current().start();
                    }

                    @Override
                    public void stop() {
                        current().stop();
                    }

                    @Override
                    public void refresh(RefreshMode mode) {
                        current().refresh(mode);
                    }
                };
        }
    }
}

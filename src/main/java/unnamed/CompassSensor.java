/*
 * Fuses accelerometer and magnetometer readings into a smoothed compass azimuth in degrees and
 * publishes it to SensorState.heading. Listeners drive a main-looper handler. Adding the first
 * listener cancels pending messages 5 and 3 and sends message 1. Removing the last one cancels
 * message 1 and queues messages 3 and 5 after 2 s and 3 s. startListening registers both sensors
 * once. onSensorChanged computes the orientation, smooths the heading and, when it has moved by
 * 2.5 degrees or more, refreshes every heading observer's bearing state.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;

import hu.torsalor.menetrend.App;

import java.util.ArrayList;

import androidx.compose.runtime.MutableDoubleState;
import transit.model.Location;
import java.util.HashSet;

public final class CompassSensor implements SensorEventListener {
    public final MessageDispatchHandler handler;
    /**
     * Smoothed heading in degrees in [0, 360). It changes only after both sensors have reported.
     */
    public float azimuth;
    /**
     * Reset to 0 when the last listener is removed.
     */
    public int stableCount;
    /**
     * Set by startListening; while it is true, further calls do nothing.
     */
    public boolean sensorsRegistered = false;
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];
    /**
     * Both flags are cleared in startListening, so a heading is computed only after each sensor
     * has delivered a fresh reading.
     */
    public boolean hasAccelerometerValues = false;
    public boolean hasMagnetometerValues = false;
    public final float[] rotationMatrix = new float[9];
    public final float[] orientationAngles = new float[3];
    public final HashSet listeners = new HashSet();
    /**
     * Fraction of the angular change taken on each smoothed update. In the wrap-around formulas
     * below, the new azimuth is the old one plus 0.75 times the short distance.
     */
    public final float lowPassAlpha = 0.75f;
    /**
     * A change larger than this many degrees, measured the short way round, replaces the azimuth
     * outright instead of being smoothed.
     */
    public final float changeThreshold = 30.0f;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Looks up the default accelerometer (sensor type 1) and magnetic field sensor (type 2). If
     * the lookup throws NoSuchMethodError, all three references stay null and startListening then
     * does nothing.
     */
    public CompassSensor(App app) {
        this.handler = new MessageDispatchHandler(this, Looper.getMainLooper(), (byte) 3);

        try {
            if (this.sensorManager == null) {
                SensorManager sensorManager = (SensorManager) app.getSystemService("sensor");
                this.sensorManager = sensorManager;
                this.accelerometer = sensorManager.getDefaultSensor(1);
                this.magnetometer = this.sensorManager.getDefaultSensor(2);
            }
        } catch (NoSuchMethodError e) {
            Object[] args = new Object[0];
            android.util.Log.w("CompassSensor", e);
            this.sensorManager = null;
            this.accelerometer = null;
            this.magnetometer = null;
        }

    }

    /**
     * Only the step from an empty set to one listener acts. Pending messages 5 and 3 from an
     * earlier removeListener are cancelled before message 1 is sent at once, so a quick
     * remove-then-add cancels the delayed messages.
     */
    public final void addListener(SensorListener listener) {
        HashSet listeners = this.listeners;
        boolean isEmpty = listeners.isEmpty();
        listeners.add(listener);
        if (isEmpty) {
            this.handler.removeMessages(5);
            this.handler.removeMessages(3);
            this.handler.sendEmptyMessage(1);
        }
    }

    /**
     * wasLast is taken before the removal. When the set held exactly one listener, message 1 is
     * cancelled, stableCount is reset, and messages 3 and 5 are queued for 2 s and 3 s later; an
     * addListener in that window cancels them.
     */
    public final void removeListener(SensorListener listener) {
        HashSet listeners = this.listeners;
        boolean wasLast = listeners.size() == 1;
        listeners.remove(listener);
        if (wasLast) {
            this.handler.removeMessages(1);
            this.stableCount = 0;
            this.handler.sendEmptyMessageDelayed(3, 2000L);
            this.handler.sendEmptyMessageDelayed(5, 3000L);
        }
    }

    public final void startListening() {
        if (this.sensorManager != null && !this.sensorsRegistered) {
            this.hasAccelerometerValues = false;
            this.hasMagnetometerValues = false;
            Sensor accelerometer = this.accelerometer;
            if (accelerometer != null) {
                // Rate 2 is SensorManager.SENSOR_DELAY_UI. Either sensor may be missing, and the
                // other is still registered.
                this.sensorManager.registerListener(this, accelerometer, 2);
            }

            Sensor magnetometer = this.magnetometer;
            if (magnetometer != null) {
                this.sensorManager.registerListener(this, magnetometer, 2);
            }

            this.sensorsRegistered = true;
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Each reading is copied into its own buffer by sensor identity. An event from neither
        // sensor only leads to a recompute with the stored buffers.
        Sensor sensor = event.sensor;
        Sensor accelerometer = this.accelerometer;
        final float[] magnetometerValues = this.magnetometerValues;
        final float[] accelerometerValues = this.accelerometerValues;
        if (sensor == accelerometer) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
            this.hasAccelerometerValues = true;
        } else if (sensor == this.magnetometer) {
            System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.length);
            this.hasMagnetometerValues = true;
        }

        if (this.hasAccelerometerValues && this.hasMagnetometerValues) {
            final float[] rotationMatrix = this.rotationMatrix;
            // getRotationMatrix and getOrientation give the azimuth in radians in
            // orientationAngles[0]; it is turned into degrees on the next line.
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
            final float[] orientationAngles = this.orientationAngles;
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            // azimuth in degrees, normalised to [0, 360)
            orientationAngles[0] = (float) ((Math.toDegrees(orientationAngles[0]) + 360.0) % 360.0);
            float previous;
            // A difference under 180 degrees means the direct way round is shorter. Otherwise the
            // short way crosses 0/360, and its length is 360 minus the difference. For example,
            // with azimuth 350 and reading 10 the difference is 340, so the short distance 20 is
            // compared with the threshold of 30 and smoothed.
            if (Math.abs(orientationAngles[0] - this.azimuth) < 180.0f) {
                if (Math.abs(orientationAngles[0] - this.azimuth) > this.changeThreshold) {
                    this.azimuth = orientationAngles[0];
                } else {
                    previous = this.azimuth;
                    this.azimuth = ColorUtils.interpolate(orientationAngles[0], previous, this.lowPassAlpha, previous);
                }
            } else if (360.0 - Math.abs(orientationAngles[0] - this.azimuth) > this.changeThreshold) {
                this.azimuth = orientationAngles[0];
            } else {
                // smoothing across the 0/360 boundary
                previous = this.azimuth;
                float current = orientationAngles[0];
                if (previous > current) {
                    // Here the previous heading is the larger value and the reading lies past 360.
                    // For previous 350 and current 10: ((10 + 360 - 350) % 360 * 0.75 + 350 + 360)
                    // % 360 = (15 + 710) % 360 = 5.
                    this.azimuth = ((current + 360.0f - previous) % 360.0f * this.lowPassAlpha + previous + 360.0f) % 360.0f;
                } else {
                    // Here the reading is the larger value, just below 360. For previous 10 and
                    // current 350: (10 - (360 - 350 + 10) % 360 * 0.75 + 360) % 360 = (10 - 15 +
                    // 360) % 360 = 355.
                    this.azimuth = (previous - (360.0f - current + previous) % 360.0f * this.lowPassAlpha + 360.0f) % 360.0f;
                }
            }

            HeadingState state = SensorState.heading;
            // observers are only notified once the heading moved by at least 2.5 degrees
            if (!(Math.abs(state.degrees - this.azimuth) < 2.5f)) {
                state.degrees = this.azimuth;
                for (ListenerEntry entry : (ArrayList<ListenerEntry>) state.observers) {
                    entry.getClass();
                    // Each observer's bearing state gets the angle from its origin to its
                    // destination, worked out against its offset heading state.
                    entry.target.setDoubleValue(UiHelpers.computeBearingDegrees(entry.origin, entry.destination, entry.offset));
                }
                for (SensorListener listener : (HashSet<SensorListener>) this.listeners) {
                    listener.getClass();
                }
            }
        }
    }

    /**
     * One observer of the heading (SensorState.heading.observers): the compass arrow from origin to destination, whose
     * bearing state (target) takes the arrow's angle under the heading (offset) each time the heading moves.
     */
    public static final class ListenerEntry {
        public final Location origin;
        public final Location destination;
        public final HeadingState offset;
        public final MutableDoubleState target;

        public ListenerEntry(Location origin, Location destination, HeadingState offset, MutableDoubleState target) {
            this.origin = origin;
            this.destination = destination;
            this.offset = offset;
            this.target = target;
        }
    }
}

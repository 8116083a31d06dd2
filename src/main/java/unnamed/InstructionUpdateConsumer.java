/*
 * Pushes navigation updates into an InstructionView, with one handler per type. Type 0 does four
 * things: it writes the route label, keeps the list of upcoming instruction pairs in step with the
 * route progress, stores the current position in view.t, and asks the image creator for the next
 * step's instruction images. Type 1 sets the maneuver icon and the primary and secondary text. It
 * then shows either the sub-maneuver row (j) or the lane row (i), depending on the tertiary
 * instruction, and reads the driving side from the position that type 0 stored. The default
 * handler animates the alert area in or out and records the last Boolean in view.x.
 */
package unnamed;

import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.navigation.android.navigation.ui.v5.instruction.InstructionView;
import org.maplibre.navigation.android.navigation.ui.v5.instruction.NavigationAlertView;

/**
 * Observer for InstructionView updates. The type selects what is handled:
 * 0 the route label and instruction list, 1 the banner instructions,
 * anything else the visibility of the alert area.
 */
public final class InstructionUpdateConsumer implements EventListener2 {

    /**
     * Fixed at construction; accept switches on it for every event, so one instance handles only
     * one kind of update.
     */
    public final byte type;
    public final InstructionView view;

    public InstructionUpdateConsumer(InstructionView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        // Each branch casts the event to its own type and ignores a null event, so a consumer must
        // only be subscribed to the stream matching its type.
        switch (this.type) {
            case 0:
                FormattedRouteLabel formattedRouteLabel = (FormattedRouteLabel) object;
                if (formattedRouteLabel != null) {
                    SpannableString label = formattedRouteLabel.label;
                    int unused = InstructionView.A;
                    // The label is written when the view shows nothing yet, or when a non-empty
                    // label differs from the current text. An empty label never clears text that
                    // is already shown, and an unchanged label is not rewritten.
                    if ((this.view.b.getText().toString().isEmpty() || TextUtils.isEmpty(label) || this.view.b.getText().toString().contentEquals(label.toString())) ? this.view.b.getText().toString().isEmpty() : true) {
                        this.view.b.setText(label);
                    }
                    ua6 routeProgress = formattedRouteLabel.item;
                    int legIndex = routeProgress.b;
                    GeoPoint directionsRoute = routeProgress.a;
                    // 0 is View.VISIBLE. This is read before the list is changed, so a change
                    // notification is sent only when the list view p is showing.
                    final boolean isVisible = this.view.p.getVisibility() == 0;
                    this.view.l.u0();
                    MapController mapController = this.view.q.mapController;
                    // The flattened pair list is rebuilt only when the leg changes. Rebuilding on
                    // every progress update would undo the trimming done below.
                    if (mapController.leg == null || !mapController.leg.equals((RouteLeg2) directionsRoute.legs.get(legIndex))) {
                        mapController.steps = new ArrayList();
                        mapController.leg = (RouteLeg2) directionsRoute.legs.get(legIndex);
                        RouteSnapshot routeSnapshot = routeProgress.a();
                        mapController.currentDrivingSide = routeSnapshot.getPosition().drivingSide;
                        // Flattens the instruction pairs of every step of the leg, in order. Steps
                        // with null or empty pair lists add nothing.
                        Iterator<Position> it = mapController.leg.steps.iterator();
                        while (it.hasNext()) {
                            List<InstructionPair> list = it.next().pairs;
                            if (list != null && !list.isEmpty()) {
                                mapController.steps.addAll(list);
                            }
                        }
                    }
                    // Drops entries up to the current pair. For example, with [A,B,C,D] and
                    // current C at index 2, the subList clear leaves [C,D]. With current A at
                    // index 0, A itself is removed, leaving [B,C,D]. If the current pair is not in
                    // the list, the list is left unchanged.
                    if (!mapController.steps.isEmpty()) {
                        RouteSnapshot routeSnapshot2 = routeProgress.a();
                        InstructionPair currentPair = ConfigKey.find(routeSnapshot2.getPosition(), routeSnapshot2.getStep().name);
                        if (mapController.steps.contains(currentPair)) {
                            int index = mapController.steps.indexOf(currentPair);
                            if (index == 0) {
                                mapController.steps.remove(0);
                                if (isVisible) {
                                    this.view.q.notifier.notifyChanged();
                                }
                            } else if (index <= mapController.steps.size()) {
                                mapController.steps.subList(0, index).clear();
                                if (isVisible) {
                                    this.view.q.notifier.notifyChanged();
                                }
                            }
                        }
                    }
                    Position position = this.view.t;
                    // Images are requested only when the position differs from the one last seen,
                    // so repeated updates for the same position do not reload them.
                    boolean loadImageUrls = (position == null || !position.equals(routeProgress.a().getPosition())) ? true : false;
                    // Stored before the initialization check below. A failed attempt is therefore
                    // not retried for the same position, and the type-1 path reads its driving
                    // side from this value.
                    this.view.t = routeProgress.a().getPosition();
                    if (loadImageUrls) {
                        Position nextPosition = routeProgress.a().getNextPosition();
                        s33 imageCreator = s33.F();
                        // The image creator is a shared instance obtained through s33.F(). If its
                        // flag c is not set, the update stops here after reporting the failure.
                        if (!imageCreator.c) {
                            Assertions2.fail("ImageCreator must be initialized prior to loading image URLs");
                            return;
                        }
                        if (nextPosition != null) {
                            List<InstructionPair> list2 = nextPosition.pairs;
                            if (list2 != null && !list2.isEmpty()) {
                                // Iterates over a copy, so changes to the pair list during loading
                                // cannot disturb the loop.
                                Iterator it2 = new ArrayList(list2).iterator();
                                while (it2.hasNext()) {
                                    InstructionPair instructionPair = (InstructionPair) it2.next();
                                    q80 primaryText = instructionPair.primary;
                                    q80 secondaryText = instructionPair.secondary;
                                    // Only primary and secondary texts that carry at least one
                                    // item are passed to the image creator. Texts without items
                                    // have nothing to load.
                                    if (primaryText != null) {
                                        List<ItemInfo> list3 = primaryText.b;
                                        if (list3 != null && !list3.isEmpty()) {
                                            imageCreator.E(primaryText);
                                        }
                                    }
                                    if (secondaryText != null) {
                                        List<ItemInfo> list4 = secondaryText.b;
                                        if (list4 != null && !list4.isEmpty()) {
                                            imageCreator.E(secondaryText);
                                        }
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                InstructionSet instructionSet = (InstructionSet) object;
                if (instructionSet != null) {
                    q80 primary = instructionSet.primary;
                    // The maneuver type is read without a null check, so every banner's primary
                    // instruction must carry a component type c.
                    String maneuverType = primary.c.type;
                    ModifierSpec modifierSpec = primary.d;
                    String maneuverModifier = modifierSpec == null ? null : modifierSpec.modifier;
                    Double roundaboutAngle = primary.e;
                    String drivingSide = instructionSet.drivingSide;
                    int unused2 = InstructionView.A;
                    this.view.a.a(maneuverType, maneuverModifier);
                    // With no angle the icon's previous roundabout angle is left in place.
                    if (roundaboutAngle != null) {
                        this.view.a.setRoundaboutAngle(roundaboutAngle.floatValue());
                    }
                    this.view.a.setDrivingSide(drivingSide);
                    q80 secondary = instructionSet.secondary;
                    // With no secondary line, the primary text may wrap to 2 lines, the secondary
                    // view d is set to GONE (8), and the layout o is centred vertically at bias
                    // 0.5. With a secondary line, each text gets one line and the bias moves to
                    // 0.65.
                    if (secondary == null) {
                        this.view.c.setMaxLines(2);
                        this.view.d.setVisibility(8);
                        // The vertical bias is changed only when view.c() returns false.
                        if (!this.view.c()) {
                            ConstraintParams constraintParams = (ConstraintParams) this.view.o.getLayoutParams();
                            constraintParams.verticalBias = 0.5f;
                            this.view.o.setLayoutParams(constraintParams);
                        }
                        ViewHelper primaryHelper = InstructionView.a(this.view.c, primary);
                        if (primaryHelper != null) {
                            primaryHelper.applyTextSpans();
                        }
                    } else {
                        this.view.c.setMaxLines(1);
                        this.view.d.setVisibility(0);
                        if (!this.view.c()) {
                            ConstraintParams constraintParams2 = (ConstraintParams) this.view.o.getLayoutParams();
                            constraintParams2.verticalBias = 0.65f;
                            this.view.o.setLayoutParams(constraintParams2);
                        }
                        ViewHelper primaryHelper2 = InstructionView.a(this.view.c, primary);
                        if (primaryHelper2 != null) {
                            primaryHelper2.applyTextSpans();
                        }
                        ViewHelper secondaryHelper = InstructionView.a(this.view.d, secondary);
                        if (secondaryHelper != null) {
                            secondaryHelper.applyTextSpans();
                        }
                    }
                    q80 tertiary = instructionSet.tertiary;
                    ComponentType componentType = primary.c;
                    String primaryType = componentType.type;
                    // The tertiary instruction is treated as lane information, not as a
                    // sub-maneuver, when it is missing, has no component type, or its type
                    // contains "lane". In that case the sub-maneuver row j is hidden.
                    if (tertiary == null || tertiary.c == null || tertiary.c.type.contains("lane")) {
                        if (this.view.j.getVisibility() == 0) {
                            // Each visibility change is preceded by ViewTransitions.animate on the
                            // whole view, so the row appears or disappears with a transition.
                            ViewTransitions.animate(this.view, null);
                            this.view.j.setVisibility(8);
                        }
                        // Lanes need tertiary items and a non-empty primary maneuver type. The
                        // adapter uses that type to choose lane highlighting, so without it the
                        // lane row is hidden.
                        if (tertiary == null || tertiary.b == null || tertiary.b.isEmpty() || TextUtils.isEmpty(primaryType)) {
                            if (this.view.i.getVisibility() == 0) {
                                ViewTransitions.animate(this.view, null);
                                this.view.i.setVisibility(8);
                                return;
                            }
                            return;
                        }
                        Iterator<ItemInfo> it3 = tertiary.b.iterator();
                        while (it3.hasNext()) {
                            // A single item named "lane" is enough to show the row. The adapter
                            // then receives the whole tertiary item list, not only the lane items.
                            if (it3.next().name.equals("lane")) {
                                LaneAdapter laneAdapter = this.view.m;
                                List<ItemInfo> newItems = tertiary.b;
                                // The adapter's list is replaced rather than appended to, and its
                                // type is updated before notifying, so the redraw sees both
                                // together.
                                laneAdapter.lanes.clear();
                                laneAdapter.lanes.addAll(newItems);
                                laneAdapter.type = primaryType;
                                laneAdapter.notifier.notifyChanged();
                                if (this.view.i.getVisibility() == 8) {
                                    ViewTransitions.animate(this.view, null);
                                    this.view.i.setVisibility(0);
                                    return;
                                }
                                return;
                            }
                        }
                        // None of the items was a lane, so any lane row still shown from an
                        // earlier banner is hidden.
                        if (this.view.i.getVisibility() == 0) {
                            ViewTransitions.animate(this.view, null);
                            this.view.i.setVisibility(8);
                            return;
                        }
                        return;
                    }
                    // In this branch the tertiary instruction is a sub-maneuver, drawn with its
                    // own icon e and text f.
                    String tertiaryType = tertiary.c.type;
                    ModifierSpec modifierSpec2 = tertiary.d;
                    String tertiaryModifier = modifierSpec2 == null ? null : modifierSpec2.modifier;
                    this.view.e.a(tertiaryType, tertiaryModifier);
                    Double tertiaryAngle = tertiary.e;
                    if (tertiaryAngle != null) {
                        this.view.e.setRoundaboutAngle(tertiaryAngle.floatValue());
                    }
                    // Takes the driving side from view.t, which only the type-0 handler sets. That
                    // handler must have run at least once before a sub-maneuver arrives.
                    this.view.e.setDrivingSide(this.view.t.drivingSide);
                    ViewHelper tertiaryHelper = InstructionView.a(this.view.f, tertiary);
                    if (tertiaryHelper != null) {
                        tertiaryHelper.applyTextSpans();
                    }
                    if (this.view.j.getVisibility() != 0) {
                        ViewTransitions.animate(this.view, null);
                        this.view.j.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Shows or hides the alert area h, switching between VISIBLE (0) and INVISIBLE (4)
                // with animations s and r.
                Boolean bool = (Boolean) object;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // Animates only from INVISIBLE, so a repeated true does not replay the
                        // show animation.
                        if (this.view.h.getVisibility() == 4) {
                            this.view.h.startAnimation(this.view.s);
                            this.view.h.setVisibility(0);
                        }
                    } else if (this.view.x) {
                        if (this.view.h.getVisibility() == 0) {
                            this.view.h.startAnimation(this.view.r);
                            this.view.h.setVisibility(4);
                        }
                        NavigationAlertView navigationAlertView = this.view.g;
                        if (navigationAlertView.k) {
                            // new Handler() binds to the calling thread's Looper, so this must run
                            // on a thread that has one. If the alert view's flag k is set, a
                            // type-15 task on it is posted 3000 ms later.
                            new Handler().postDelayed(new TaskRunnable(navigationAlertView, (byte) 15), 3000L);
                        }
                    }
                    // Recorded after the checks above, so the next false can compare against this
                    // value.
                    this.view.x = bool.booleanValue();
                    return;
                }
                return;
        }
    }
}

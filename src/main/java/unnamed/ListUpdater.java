/*
 * Flow collector that mirrors interaction events into target. Some event types are added to target
 * as they are, while others pass the object in their field a to target.remove. The kind byte picks
 * the event families: kind 0 handles n03/o03, ph2/qh2 and iq5/jq5/hq5, and any other kind handles
 * iq5/jq5/hq5 and ds1/es1/cs1. Events of any other type leave target untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Unit;

public final class ListUpdater implements of2 {

    public final byte kind;
    public final b17 target;

    public ListUpdater(b17 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, d71 continuation) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        b17 target = this.target;
        switch (kind) {
            case 0:
                gc3 interaction = (gc3) value;

                if (interaction instanceof n03) {
                    target.add(interaction);
                } else {
                    if (interaction instanceof o03) {
                        // Removal passes the carried object a rather than the o03 event itself, so
                        // it acts on what an earlier add put in only when a refers to that n03
                        // object.
                        target.remove(((o03) interaction).a);
                    } else {
                        if (interaction instanceof ph2) {
                            target.add(interaction);
                        } else {
                            if (interaction instanceof qh2) {
                                target.remove(((qh2) interaction).a);
                            } else {
                                if (interaction instanceof iq5) {
                                    target.add(interaction);
                                } else {
                                    if (interaction instanceof jq5) {
                                        target.remove(((jq5) interaction).a);
                                    } else {
                                        if (interaction instanceof hq5) {
                                            target.remove(((hq5) interaction).a);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Always returns Unit.INSTANCE, and continuation is never used.
                return result;
            // Every kind other than 0 lands here, and the iq5, jq5 and hq5 branches match those in
            // case 0.
            default:
                gc3 event = (gc3) value;

                if (event instanceof iq5) {
                    target.add(event);
                } else {
                    if (event instanceof jq5) {
                        target.remove(((jq5) event).a);
                    } else {
                        if (event instanceof hq5) {
                            target.remove(((hq5) event).a);
                        } else {
                            if (event instanceof ds1) {
                                target.add(event);
                            } else {
                                if (event instanceof es1) {
                                    target.remove(((es1) event).a);
                                } else {
                                    if (event instanceof cs1) {
                                        target.remove(((cs1) event).a);
                                    }
                                }
                            }
                        }
                    }
                }
                return result;
        }
    }
}

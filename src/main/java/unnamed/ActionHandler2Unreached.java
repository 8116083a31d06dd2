/*
 * Handles one call of a function reference whose byte opcode picks the work, with the inherited
 * receiver as the object each case acts on. Opcode 9 looks up a resolver for a route host and,
 * when one exists, launches a resolve task in the host's scope. Opcode 11 turns a key event into a
 * one-character text commit or a key command for a route planner that holds text-editing state,
 * applies it, and returns whether it was handled. Opcode 10 appends the given callback to a
 * request queue's output queue. Opcodes 9 and 10 return Unit, opcode 11 returns a Boolean, and any
 * other opcode throws.
 */
package unnamed;

import transit.model.StopTime;

import hu.torsalor.menetrend.api.data.PackageSelector;
import androidx.compose.foundation.text.KeyCommand;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.Fragment;

import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Point;

import transit.impl.vegas.model.NativeRouteLine;
import transit.model.Stop;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Members that the shrinker merged into ActionHandler2 and that nothing the program runs reaches (branches 9, 10, 11, 17 and
 * the default, which no method reference the program builds selects: a Compose resolver start, a foundation output
 * queue, the text field key-command mapping and the itinerary map's preset/instruction clicks of a content no caller
 * builds); kept out of
 * the build (build/excluded.txt, README).
 */
public final class ActionHandler2Unreached extends FunctionReferenceImpl implements Function1 {
    /**
     * Values 9, 10 and 11 select a case. Any other value throws.
     */
    public final byte $opcode;

    @Override
    public final Object invoke(Object obj) {
        byte opcode = this.$opcode;
        // Starts true; only the key-event case lowers it, when no command applies, when the
        // planner is not editable, or when the command runner clears its flag.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Each case casts this receiver to its own type, so the receiver must match the opcode or
        // the cast throws ClassCastException.
        final Object target = this.receiver;
        // Cases 9, 11 and 10 each end in their own return, so none of them falls through to the
        // throw at the end.
        switch (opcode) {
            case 9: {
                // The argument must be a ColorDistance; its long value goes unchanged to both the
                // callback and the task.
                long distance = ((ColorDistance) obj).value;
                RouteHost routeHost = (RouteHost) target;
                // When no resolver is found for the standard spec, nothing is launched and the
                // case still returns Unit.
                Resolver resolver = (Resolver) StationListKt.findResolver(routeHost, ColorSpecKt.standardSpec);
                if (resolver != null) {
                    ResolverCallback resolverCallback = new ResolverCallback(routeHost, distance);
                    // The task gets the host, the distance, the resolver and its callback, and
                    // runs in the host's own scope; the two nulls and the trailing 3 are passed to
                    // the coroutine starter as given.
                    Await.startCoroutineDefault(routeHost.getScope(), null, null, new ResolveTask(routeHost, distance, resolver, resolverCallback, null), 3);
                }
                return unit;
            }
            case 11: {
                // The wrapped Android KeyEvent drives everything below: first a possible text
                // commit, then the chain of command tables.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                RoutePlanner routePlanner = (RoutePlanner) target;
                InputState navigationState = routePlanner.navigationState;
                // This flag decides both whether a typed character may be committed and whether
                // commands that require an editable field may run.
                boolean editable = routePlanner.enableRealtime;
                CommitTextEditCommand command = null;
                // Action 0 is KeyEvent.ACTION_DOWN, so only a key press whose Unicode character is
                // not an ISO control character becomes text; control keys and releases skip to the
                // command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    // The planner's scope keeps a pending dead-key accent between calls, so the
                    // result for one key depends on the key pressed before it.
                    PutTransaction putTransaction = routePlanner.scope;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    // getUnicodeChar sets the sign bit (KeyCharacterMap.COMBINING_ACCENT) for a
                    // dead key, so masking with Integer.MIN_VALUE isolates that flag and masking
                    // with MAX_VALUE at the next step strips it.
                    int deadKeyFlag = unicodeChar & Integer.MIN_VALUE;
                    Integer codePoint = Integer.valueOf(unicodeChar);
                    if (deadKeyFlag != 0) {
                        // a dead key: keep its accent for combining with the next key press
                        putTransaction.pending = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        // The dead key itself commits no text, so command stays null and the event
                        // goes on to the command tables.
                        codePoint = null;
                    } else {
                        // A pending accent is used at most once: it is cleared here whether or not
                        // it combines with this character.
                        Integer deadKey = putTransaction.pending;
                        if (deadKey != null) {
                            putTransaction.pending = null;
                            // KeyCharacterMap.getDeadChar combines the accent with the base
                            // character, for example a pending acute accent followed by e yields
                            // é.
                            Integer combined = Integer.valueOf(KeyCharacterMap.getDeadChar(deadKey.intValue(), codePoint.intValue()));
                            // getDeadChar returns 0 when the pair has no combined form; then the
                            // plain character is committed and the accent is lost.
                            if (!(combined.intValue() != 0)) {
                                combined = null;
                            }
                            if (combined != null) {
                                codePoint = combined;
                            }
                        }
                    }
                    // appendCodePoint handles characters outside the Basic Multilingual Plane, so
                    // the committed string has one or two chars; the 1 is passed to the command as
                    // given.
                    command = codePoint != null ? new CommitTextEditCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1) : null;
                }
                if (command != null) {
                    if (editable) {
                        // The single commit is applied as a one-element list, and the navigation
                        // state is cleared only after planning.
                        routePlanner.planRoutes(ListUtils.singletonList(command));
                        navigationState.value = null;
                    } else {
                        // A printable key on a planner that is not editable is reported as not
                        // handled.
                        handled = false;
                    }
                } else if (UtilityHelpers.actionToPhase(keyEvent) == 2) {
                    Object emptyComposerState = TrustManagerBase.emptyState;
                    int lineModifiers = ComposeUiUtils.keyType(keyEvent);
                    int lineFlags = KeyFlags.lineFlags;
                    KeyCommand keyCommand;
                    // First table: modifier type 9 with an arrow selects to the line edge or to
                    // home or end; type 1 with an arrow moves the same way, and type 1 with
                    // backspace deletes from line start.
                    if (lineModifiers == 9) {
                        long key = ResultUtils.toKeyId(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                            keyCommand = KeyCommand.SELECT_LINE_LEFT;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                            keyCommand = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                            keyCommand = KeyCommand.SELECT_HOME;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                            keyCommand = KeyCommand.SELECT_END;
                        } else {
                            keyCommand = null;
                        }
                    } else if (lineModifiers == 1) {
                        long key = ResultUtils.toKeyId(keyEvent.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                            keyCommand = KeyCommand.LINE_LEFT;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                            keyCommand = KeyCommand.LINE_RIGHT;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP)) {
                            keyCommand = KeyCommand.HOME;
                        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN)) {
                            keyCommand = KeyCommand.END;
                        } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                            keyCommand = KeyCommand.DELETE_FROM_LINE_START;
                        } else {
                            keyCommand = null;
                        }
                    } else {
                        keyCommand = null;
                    }
                    // Each later table runs only when the earlier ones gave null, so the first
                    // match wins; for example backspace with type 2 gets nothing from the first
                    // table and becomes DELETE_PREV_WORD in the next.
                    if (keyCommand == null) {
                        MultiRoleDelegate multiRoleDelegate = MapContent.multiRole;
                        int newLineFlags = KeyFlags.newLineFlags;
                        int keyType = ComposeUiUtils.keyType(keyEvent);
                        long key = ResultUtils.toKeyId(keyEvent.getKeyCode());
                        boolean isBackspace = KeyCodes.matches(key, KeyCodes.BACKSPACE);
                        KeyCommand newLine = KeyCommand.NEW_LINE;
                        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
                        // Backspace with type 0, 8 or 12 deletes the previous character, with type
                        // 2 or 10 the previous word, and with any other type gives no command
                        // here.
                        if (isBackspace) {
                            if (keyType != 0 && keyType != 8) {
                                int deleteFlags = KeyFlags.deleteFlags;
                                if (keyType != 12) {
                                    if (keyType == 2 || keyType == 10) {
                                        keyCommand = KeyCommand.DELETE_PREV_WORD;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else {
                                    keyCommand = deletePrevChar;
                                }
                            } else {
                                keyCommand = deletePrevChar;
                            }
                        } else if ((KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER))
                                && (keyType == 0 || keyType == 8 || keyType == 2 || keyType == 10)) {
                            keyCommand = newLine;
                        } else {
                            keyCommand = null;
                        }
                        if (keyCommand == null) {
                            int wordModifiers = ComposeUiUtils.keyType(keyEvent);
                            KeyCommand selectLineStart = KeyCommand.SELECT_LINE_START;
                            KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
                            // Type 10 with arrow keys selects by word or paragraph; type 2 moves
                            // by word or paragraph instead.
                            if (wordModifiers == 10) {
                                long wordKey = ResultUtils.toKeyId(keyEvent.getKeyCode());
                                if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                    keyCommand = KeyCommand.SELECT_LEFT_WORD;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                    keyCommand = KeyCommand.SELECT_RIGHT_WORD;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_UP) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_UP)) {
                                    keyCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                    keyCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (wordModifiers == 2) {
                                long wordKey = ResultUtils.toKeyId(keyEvent.getKeyCode());
                                if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                    keyCommand = KeyCommand.LEFT_WORD;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                    keyCommand = KeyCommand.RIGHT_WORD;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_UP) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_UP)) {
                                    keyCommand = KeyCommand.PREV_PARAGRAPH;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                    keyCommand = KeyCommand.NEXT_PARAGRAPH;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.KEY_H)) {
                                    keyCommand = deletePrevChar;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.DELETE)) {
                                    keyCommand = KeyCommand.DELETE_NEXT_WORD;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.BACKSLASH)) {
                                    keyCommand = KeyCommand.DESELECT;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (wordModifiers == 8) {
                                long wordKey = ResultUtils.toKeyId(keyEvent.getKeyCode());
                                if (KeyCodes.matches(wordKey, KeyCodes.MOVE_HOME) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_HOME)) {
                                    keyCommand = selectLineStart;
                                } else if (KeyCodes.matches(wordKey, KeyCodes.MOVE_END) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_END)) {
                                    keyCommand = selectLineEnd;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (wordModifiers == 1 && KeyCodes.matches(ResultUtils.toKeyId(keyEvent.getKeyCode()), KeyCodes.DELETE)) {
                                keyCommand = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                keyCommand = null;
                            }
                            if (keyCommand == null) {
                                Object delegate = multiRoleDelegate.delegate;
                                int shortcutModifiers = ComposeUiUtils.keyType(keyEvent);
                                KeyCommand redo = KeyCommand.REDO;
                                // Last table: type 10 maps only Z, to redo; for every other type
                                // keyCommand is preset to PASTE, so a branch that leaves it
                                // unassigned yields paste.
                                if (shortcutModifiers != 10) {
                                    KeyCommand copy = KeyCommand.COPY;
                                    KeyCommand cut = KeyCommand.CUT;
                                    keyCommand = KeyCommand.PASTE;
                                    if (shortcutModifiers == 2) {
                                        long shortcutKey = ResultUtils.toKeyId(keyEvent.getKeyCode());
                                        // With type 2, C, Insert or numpad Insert copy, V keeps
                                        // the preset paste, X cuts, A selects all, Y redoes and Z
                                        // undoes; other keys give null.
                                        if (KeyCodes.matches(shortcutKey, KeyCodes.KEY_C) || KeyCodes.matches(shortcutKey, KeyCodes.INSERT) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_INSERT)) {
                                            keyCommand = copy;
                                        } else if (!KeyCodes.matches(shortcutKey, KeyCodes.KEY_V)) {
                                            if (!KeyCodes.matches(shortcutKey, KeyCodes.KEY_X)) {
                                                if (KeyCodes.matches(shortcutKey, KeyCodes.KEY_A)) {
                                                    keyCommand = KeyCommand.SELECT_ALL;
                                                } else if (KeyCodes.matches(shortcutKey, KeyCodes.KEY_Y)) {
                                                    keyCommand = redo;
                                                } else if (KeyCodes.matches(shortcutKey, KeyCodes.KEY_Z)) {
                                                    keyCommand = KeyCommand.UNDO;
                                                } else {
                                                    keyCommand = null;
                                                }
                                            } else {
                                                keyCommand = cut;
                                            }
                                        }
                                    } else if (shortcutModifiers == 8) {
                                        long shortcutKey = ResultUtils.toKeyId(keyEvent.getKeyCode());
                                        if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_LEFT)) {
                                            keyCommand = KeyCommand.SELECT_LEFT_CHAR;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_RIGHT)) {
                                            keyCommand = KeyCommand.SELECT_RIGHT_CHAR;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_UP) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_UP)) {
                                            keyCommand = KeyCommand.SELECT_UP;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_DOWN)) {
                                            keyCommand = KeyCommand.SELECT_DOWN;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.PAGE_UP) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_PAGE_UP)) {
                                            keyCommand = KeyCommand.SELECT_PAGE_UP;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.PAGE_DOWN) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_PAGE_DOWN)) {
                                            keyCommand = KeyCommand.SELECT_PAGE_DOWN;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.MOVE_HOME) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_HOME)) {
                                            keyCommand = selectLineStart;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.MOVE_END) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_END)) {
                                            keyCommand = selectLineEnd;
                                        } else if (!KeyCodes.matches(shortcutKey, KeyCodes.INSERT) && !KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_INSERT)) {
                                            keyCommand = null;
                                        }
                                    } else if (shortcutModifiers != 0) {
                                        keyCommand = null;
                                    } else {
                                        // Type 0, no modifiers: arrows, center, page keys and Home
                                        // or End move the cursor; Enter, backspace and Delete
                                        // edit; Cut, Copy and Tab map to their commands.
                                        long shortcutKey = ResultUtils.toKeyId(keyEvent.getKeyCode());
                                        if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_LEFT)) {
                                            keyCommand = KeyCommand.LEFT_CHAR;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_RIGHT)) {
                                            keyCommand = KeyCommand.RIGHT_CHAR;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_UP) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_UP)) {
                                            keyCommand = KeyCommand.UP;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_DOWN)) {
                                            keyCommand = KeyCommand.DOWN;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DIRECTION_CENTER)) {
                                            keyCommand = KeyCommand.CENTER;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.PAGE_UP) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_PAGE_UP)) {
                                            keyCommand = KeyCommand.PAGE_UP;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.PAGE_DOWN) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_PAGE_DOWN)) {
                                            keyCommand = KeyCommand.PAGE_DOWN;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.MOVE_HOME) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_HOME)) {
                                            keyCommand = KeyCommand.LINE_START;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.MOVE_END) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_END)) {
                                            keyCommand = KeyCommand.LINE_END;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.ENTER) || KeyCodes.matches(shortcutKey, KeyCodes.NUMPAD_ENTER)) {
                                            keyCommand = newLine;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.BACKSPACE)) {
                                            keyCommand = deletePrevChar;
                                        } else if (KeyCodes.matches(shortcutKey, KeyCodes.DELETE)) {
                                            keyCommand = KeyCommand.DELETE_NEXT_CHAR;
                                        } else if (!KeyCodes.matches(shortcutKey, KeyCodes.PASTE)) {
                                            if (!KeyCodes.matches(shortcutKey, KeyCodes.CUT)) {
                                                if (KeyCodes.matches(shortcutKey, KeyCodes.COPY)) {
                                                    keyCommand = copy;
                                                } else if (KeyCodes.matches(shortcutKey, KeyCodes.TAB)) {
                                                    keyCommand = KeyCommand.TAB;
                                                } else {
                                                    keyCommand = null;
                                                }
                                            } else {
                                                keyCommand = cut;
                                            }
                                        }
                                    }
                                } else if (!KeyCodes.matches(ResultUtils.toKeyId(keyEvent.getKeyCode()), KeyCodes.KEY_Z)) {
                                    keyCommand = null;
                                } else {
                                    keyCommand = redo;
                                }
                            }
                        }
                    }
                    // A found command runs when it does not require an editable field or when the
                    // planner is editable; otherwise the event is reported as not handled.
                    if (keyCommand != null && (!keyCommand.requiresEditable || editable)) {
                        // The flag starts true and goes to the command runner, which can clear it;
                        // its value after the run becomes the result.
                        BooleanRef booleanRef = new BooleanRef();
                        booleanRef.element = true;
                        Modifier2 modifier2 = new Modifier2(keyCommand, routePlanner, booleanRef, (byte) 29);
                        ConfigState configState = routePlanner.routeSource;
                        Coordinates coordinates = routePlanner.mapController;
                        ClientSnapshot clientSnapshot = routePlanner.client.snapshot();
                        // The editing context is built from the current config state, the
                        // coordinates, a fresh client snapshot and the navigation state, and the
                        // runner works on it before its selection and composition are read back.
                        EditingContext editingContext = new EditingContext(configState, coordinates, clientSnapshot, navigationState);
                        modifier2.invoke(editingContext);
                        // The result callback is called only when selection or composition differ
                        // from the stored config state, so a command that leaves both unchanged
                        // reports nothing.
                        boolean sameSelection = SelectionRanges.areEqual(editingContext.selection, configState.selection);
                        TextComposition composition = editingContext.composition;
                        if (!sameSelection || !UtilityHelpers.safeEquals(composition, configState.composition)) {
                            // The copy carries the new composition and selection; the 4 is passed
                            // to copy as given.
                            routePlanner.onResult.invoke(ConfigState.copy(configState, composition, editingContext.selection, 4));
                        }
                        // This is set for every command that ran, even when no difference in
                        // selection or composition was found.
                        routePlanner.dateProvider.changed = true;
                        handled = booleanRef.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // The result is true only when a command was committed or ran and left its flag
                // set.
                return Boolean.valueOf(handled);
            }
            case 10: {
                // The argument must be a Function1; it is appended to the receiver's output queue
                // and nothing else changes.
                Function1 callback = (Function1) obj;
                ((RequestQueues) target).outputQueue.add(callback);
                return unit;
            }
        }
        // Any opcode without a case ends here, for example opcode 17 throws with the message
        // Unknown kind 17.
        throw new IllegalStateException("Unknown kind " + opcode);
    }
}

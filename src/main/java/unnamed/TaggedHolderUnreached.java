/*
 * A holder whose constructor fixes a kind byte and fills the two untyped slots, primary and
 * secondary, with the objects that kind works on. Every method casts those slots to the types it
 * expects, so a method works only on an instance built by the matching constructor. The methods
 * form separate groups that share nothing but the two slots: an int index table with
 * position-tracked entries, a vector path-data parser, saved-state restore and save, installation
 * JSON persistence, location and route-response wrappers, layout-node flushing and stop-board
 * result handling. The interface methods get, forwardFailure and processResponse branch on kind to
 * choose their behaviour.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.vector.PathNode;

import com.mapbox.geojson.PointAsCoordinatesTypeAdapter;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.turf.TurfMeasurement;

import transit.impl.vegas.model.NativeStop;
/**
 * Members that the shrinker merged into TaggedHolder and that nothing the program runs reaches (Compose node and
 * vector-path internals, Firebase installation persistence, Play location client, Moshi options, saved-state and
 * lazy-list internals, a stop-board result listener and supertypes no kept kind serves: every kind but the
 * offline-trial delegate 13, the map info-window clicks 10 and 29, and 11); kept out of the build (build/excluded.txt, README).
 */
public class TaggedHolderUnreached implements StateTransition, EntryPolicy, CancelCallback, ValueCodec, FailureCallback, Provider4, InfoWindowClickListener, ItemListSource, ScreenListener {
    /**
     * Set once by each constructor. get() singles out 9, forwardFailure and processResponse single
     * out 8, and every other value falls to their default branches.
     */
    public final byte kind;
    /**
     * Untyped first slot whose type depends on the methods in use: the int index table for the
     * range methods, the cached File for the installation methods, the StateRestarter for the
     * saved-state methods, and so on. ensureCapacity, getPersistenceFile and updateBearing replace
     * it.
     */
    public Object primary;
    /**
     * Untyped second slot for the working buffer, cache or companion object. Examples are the
     * float buffer of parsePathData, the callback wrapper map of registerCallback and the
     * ComponentInfo of the persistence methods.
     */
    public Object secondary;

    /**
     * Kind 24: primary is the registry state that restoreState and saveState read and write, and
     * secondary is a MultiRoleHolder built over that same state.
     */
    public TaggedHolderUnreached(StateRestarter b) {
        this.kind =  24;
        this.primary = b;
        this.secondary = new MultiRoleHolder(b);
    }
    /**
     * Kind 6: secondary stays null until registerCallback first creates the wrapper map.
     */
    public TaggedHolderUnreached(LocationClient b) {
        this.kind =  6;
        this.primary = b;
    }
    /**
     * Kind 17: secondary is the ComponentInfo, and primary stays null until getPersistenceFile
     * resolves and caches the file.
     */
    public TaggedHolderUnreached(ComponentInfo c) {
        this.kind =  17;
        this.secondary = c;
    }
    /**
     * Kind 7: primary is the looper and secondary a role-5 MultiRoleHolder over the context;
     * decode fetches the last location through that secondary.
     */
    public TaggedHolderUnreached(Context context, Looper b) {
        this.kind =  7;
        this.primary = b;
        this.secondary = new MultiRoleHolder(context, (byte) 5);
    }

    /**
     * Kind 25 stores the source and target exactly as given.
     */
    public TaggedHolderUnreached(TransferSource b, TransferTarget c) {
        this.kind = 25;
        this.primary = b;
        this.secondary = c;
    }
    /**
     * Covers the kinds that need only fresh containers; any kind value not listed gets two new
     * states from StateFlows.newState.
     */
    public TaggedHolderUnreached(byte b) {
        this.kind = b;
        switch (b) {
            case 12:
                this.primary = new HashSlotMap();
                this.secondary = new HashSlotMap();
                break;
            case 14:
                // Kind 14 starts the NodeVector that flushNodes sorts and empties, with room for
                // 16 nodes.
                LayoutNode[] nodes = new LayoutNode[16];
                this.primary = new NodeVector(nodes);
                break;
            case 16:
                // Kind 16 gives parsePathData its number buffer of 64 floats; the parser doubles
                // it when it fills.
                this.secondary = new float[64];
                break;
            case 20:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
            case 26:
                this.primary = new ArrayList();
                break;
            default:
                this.primary = StateFlows.newState(new ColorDistance(9205357640488583168L));
                this.secondary = StateFlows.newState(new ColorDistance(9205357640488583168L));
                break;
        }
    }
    /**
     * Kind 4: primary supplies item keys, and secondary is the per-key count table that
     * retainEntries clears and refills on each call.
     */
    public TaggedHolderUnreached(ListStateHolder b) {
        this.kind =  4;
        this.primary = b;
        this.secondary = new Config2();
    }

    /**
     * Recurses through a node and the children returned by M(), calling k() and clearing O on
     * each. A node whose P is zero or below stops the descent, so its children are not visited.
     * Recursion depth equals the tree depth.
     */
    public static void resetLayoutNodes(LayoutNode x) {
        if (x.P > 0) {
            x.k();
            x.O = false;
            NodeVector other = x.M();
            Object[] a = other.content;
            int c = other.size;
            for (int i = 0; i < c; i++) {
                resetLayoutNodes((LayoutNode) a[i]);
            }
        }
    }


    public static TaggedHolder escapeJson(String... values){
        try {
            // Lets the IOException handler below compile.
            if (false) {
                throw (IOException) null;
            }
            // One chunk per value, in the order of values, so index i of the table and index i of
            // the cloned names refer to the same value.
            ByteChunk[] chunks = new ByteChunk[values.length];
            ByteBuffer2 buffer = new ByteBuffer2();
            for (int i = 0; i < values.length; i++) {
                String jsonString = values[i];
                String[] strings = JsonStringWriter.replacementChars;
                // Writes the opening quote (ASCII 34); the closing one is written after the
                // escaped text.
                buffer.writeByte(34);
                int length = jsonString.length();
                // j marks the start of the run not yet copied, so plain characters are copied in
                // whole runs rather than one at a time.
                int j = 0;
                for (int k = 0; k < length; k++) {
                    char c = jsonString.charAt(k);
                    String replacement;
                    // ASCII characters are looked up in the table; a null entry means the
                    // character needs no escape and stays in the pending run.
                    if (c < 128) {
                        replacement = strings[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        replacement = "\\u2028";
                    } else if (c == 8233) {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }
                    // Flushes the plain run before this character, writes its escape, and starts
                    // the next run just after it. Example: for "ab" followed by U+2028 and then
                    // "c", k = 2 copies "ab", writes the escape and sets j to 3.
                    if (j < k) {
                        buffer.writeUtf8Range(j, k, jsonString);
                    }
                    buffer.writeUtf8(replacement);
                    j = k + 1;
                }
                // Copies the plain tail left after the last escaped character; a value with no
                // escapes is copied here in one piece.
                if (j < length) {
                    buffer.writeUtf8Range(j, length, jsonString);
                }
                buffer.writeByte(34);
                // One byte, the opening quote, is read off the front before the remaining
                // buffer.size bytes are taken as the chunk. The chunk therefore holds the escaped
                // text and the closing quote, and the shared buffer is drained before the next
                // value.
                buffer.readByte();
                chunks[i] = buffer.readByteString(buffer.size);
            }
            // The names are cloned, so later changes to the caller's array do not reach the
            // returned holder, which is built as kind 2.
            return new TaggedHolder((String[]) values.clone(), ObjectEncoderBase.buildOptionsTable(chunks), (byte) 2);
        }
        catch (IOException e) {
            // Turns the IOException into an assertion failure; the null return is reached only if
            // throwAssertion returns.
            Logger2.throwAssertion(e);
            return null;
        }
    }
    /**
     * Removes i2 slots starting at i from the int table. Later slots shift down by i2 and the
     * vacated tail is filled with -1. Entries in secondary whose position lies in [i, i+i2) are
     * dropped, and later entries move down by i2. Example: with length 11, removeRange(2, 3)
     * copies slots 5..10 to 2..7 and sets 8..10 to -1; an entry at 3 is removed and one at 6
     * becomes 3. Nothing happens when the table is null or i is past its end.
     */
    public void removeRange(int i, int i2) {
        if (((int[]) this.primary) != null && i < ((int[]) this.primary).length) {
            int i3 = i + i2;
            // Makes sure slot i+i2 exists, so the source range of the copy starts inside the
            // array.
            ensureCapacity(i3);
            System.arraycopy((int[]) this.primary, i3, (int[]) this.primary, i, (((int[]) this.primary).length - i) - i2);
            Arrays.fill((int[]) this.primary, ((int[]) this.primary).length - i2, ((int[]) this.primary).length, -1);
            if (((ArrayList) this.secondary) != null) {
                // Walks the entry list backwards, so removing the entry at size does not shift the
                // entries still to be visited.
                for (int size = ((ArrayList) this.secondary).size() - 1; size >= 0; size--) {
                    ArrayConfig n = (ArrayConfig) ((ArrayList) this.secondary).get(size);
                    int i4 = n.position;
                    if (i4 >= i) {
                        if (i4 < i3) {
                            ((ArrayList) this.secondary).remove(size);
                        } else {
                            n.position = i4 - i2;
                        }
                    }
                }
            }
        }
    }
    /**
     * Opens i2 empty slots at i. Slots from i shift up by i2, slots pushed past the end are lost,
     * and the opened slots are set to -1. Every entry at position i or later moves up by i2.
     * Example: with length 11, insertRange(2, 3) copies slots 2..7 to 5..10, so old slots 8..10
     * are dropped and 2..4 become -1. Nothing happens when the table is null or i is past its end.
     */
    public void insertRange(int i, int i2) {
        if (((int[]) this.primary) != null && i < ((int[]) this.primary).length) {
            int i3 = i + i2;
            ensureCapacity(i3);
            System.arraycopy((int[]) this.primary, i, (int[]) this.primary, i3, (((int[]) this.primary).length - i) - i2);
            Arrays.fill((int[]) this.primary, i, i3, -1);
            if (((ArrayList) this.secondary) != null) {
                for (int size = ((ArrayList) this.secondary).size() - 1; size >= 0; size--) {
                    ArrayConfig n = (ArrayConfig) ((ArrayList) this.secondary).get(size);
                    int i4 = n.position;
                    if (i4 >= i) {
                        n.position = i4 + i2;
                    }
                }
            }
        }
    }

    /**
     * Parses SVG-style path data into nodes appended to list, reusing the float buffer in
     * secondary (kind 16). After trimming, each command letter is followed by its numbers,
     * separated by whitespace or commas. Numbers are used in fixed groups per command, and a
     * trailing partial group is dropped: L with five numbers gives two LineTo nodes. An uppercase
     * letter makes absolute nodes and a lowercase one relative nodes. A letter with no case below,
     * such as B, throws IllegalArgumentException.
     */
    public void parsePathData(String s, ArrayList list) {
        int length = s.length();
        int i2 = 0;
        // compareInts against 32 treats every char up to the space code as whitespace, control
        // characters included.
        while (i2 < length && UtilityHelpers.compareInts(s.charAt(i2), 32) <= 0) {
            i2++;
        }
        while (length > i2 && UtilityHelpers.compareInts(s.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int i3 = 0;
        while (i2 < length) {
            int i;
            char charAt;
            // Skip ahead to the next command letter (any letter except 'e').
            while (true) {
                // i always points one past the candidate, so after the loop parsing resumes right
                // behind the command letter.
                i = i2 + 1;
                charAt = s.charAt(i2);
                // OR-ing with ' ' lowercases an ASCII letter, and the product test is then true
                // only for 'a' through 'z'. The letter 'e', in either case, is not taken as a
                // command.
                int i4 = charAt | ' ';
                if ((i4 - 122) * (i4 - 97) <= 0 && i4 != 101) {
                    break;
                } else if (i >= length) {
                    // Reaching the end without a letter ends the outer loop through the else
                    // branch below.
                    charAt = 0;
                    break;
                } else {
                    i2 = i;
                }
            }
            if (charAt != 0) {
                int i5 = charAt | ' ';
                // z and Z take no numbers, so parsing is skipped; i3 keeps its old value, which
                // the close case never reads.
                if (i5 != 122) {
                    while (i < length && UtilityHelpers.compareInts(s.charAt(i), 32) <= 0) {
                        i++;
                    }
                    // Decided from the lowercased letter, so A and a both read their flag values
                    // with the one-character limit.
                    boolean z = i5 == 97;
                    i3 = 0;
                    float intBitsToFloat;
                    do {
                        // Arc flags (4th and 5th values) are single characters.
                        long a = (!z || 3 > i3 || i3 >= 5) ? ListUtils.parseFloatPacked(i, length, s) : ListUtils.parseFloatPacked(i, Math.min(i + 1, length), s);
                        // parseFloatPacked returns the next read index in the high 32 bits and the
                        // float's bits in the low 32. A NaN means no number could be read there,
                        // and it ends this command's numbers.
                        i = (int) (a >>> 32);
                        intBitsToFloat = Float.intBitsToFloat((int) (a & 4294967295L));
                        if (!Float.isNaN(intBitsToFloat)) {
                            float[] dArr = (float[]) this.secondary;
                            i3++;
                            dArr[i3 - 1] = intBitsToFloat;
                            // Grows ahead of the next write: when the count reaches the buffer
                            // length, an array twice the count replaces it. For example, the 64th
                            // number turns the 64-float buffer into one of 128.
                            if (i3 >= dArr.length) {
                                float[] fArr = new float[i3 * 2];
                                System.arraycopy(dArr, 0, fArr, 0, dArr.length);
                                this.secondary = fArr;
                            }
                        }
                        // Skips separators so the next parse starts on the number itself, or the
                        // loop ends at a letter.
                        while (i < length && (UtilityHelpers.compareInts(s.charAt(i), 32) <= 0 || s.charAt(i) == ',')) {
                            i++;
                        }
                    } while (i < length && !Float.isNaN(intBitsToFloat));
                }
                // Re-read here because growth during parsing may have replaced the array.
                float[] coords = (float[]) this.secondary;
                // Switches on the original letter, not the lowercased one, to choose between
                // absolute and relative nodes.
                switch (charAt) {
                    case 'A':
                        // Seven numbers per arc: the x and y radii, the rotation, the two flags
                        // (any non-zero value is true), then the end point.
                        for (int i6 = 0; i6 <= i3 - 7; i6 += 7) {
                            list.add(new ArcToNode(coords[i6], coords[i6 + 1], coords[i6 + 2], Float.compare(coords[i6 + 3], 0.0f) != 0, Float.compare(coords[i6 + 4], 0.0f) != 0, coords[i6 + 5], coords[i6 + 6]));
                        }
                        break;
                    case 'C':
                        for (int i7 = 0; i7 <= i3 - 6; i7 += 6) {
                            list.add(new PathNode.CurveTo(coords[i7], coords[i7 + 1], coords[i7 + 2], coords[i7 + 3], coords[i7 + 4], coords[i7 + 5]));
                        }
                        break;
                    case 'H':
                        for (int i8 = 0; i8 <= i3 - 1; i8++) {
                            list.add(new HorizontalToNode(coords[i8]));
                        }
                        break;
                    case 'L':
                        for (int i9 = 0; i9 <= i3 - 2; i9 += 2) {
                            list.add(new LineToNode(coords[i9], coords[i9 + 1]));
                        }
                        break;
                    // The first pair becomes the move and any further pairs become line segments,
                    // as path syntax defines for a repeated moveto. With fewer than two numbers
                    // nothing is added.
                    case 'M':
                        if (i3 - 2 >= 0) {
                            list.add(new MoveToNode(coords[0], coords[1]));
                            for (int i10 = 2; i10 <= i3 - 2; i10 += 2) {
                                list.add(new LineToNode(coords[i10], coords[i10 + 1]));
                            }
                        }
                        break;
                    case 'Q':
                        for (int i11 = 0; i11 <= i3 - 4; i11 += 4) {
                            list.add(new QuadToNode(coords[i11], coords[i11 + 1], coords[i11 + 2], coords[i11 + 3]));
                        }
                        break;
                    case 'S':
                        for (int i12 = 0; i12 <= i3 - 4; i12 += 4) {
                            list.add(new ReflectiveCurveToNode(coords[i12], coords[i12 + 1], coords[i12 + 2], coords[i12 + 3]));
                        }
                        break;
                    case 'T':
                        for (int i13 = 0; i13 <= i3 - 2; i13 += 2) {
                            list.add(new ReflectiveQuadToNode(coords[i13], coords[i13 + 1]));
                        }
                        break;
                    case 'V':
                        for (int i14 = 0; i14 <= i3 - 1; i14++) {
                            list.add(new VerticalToNode(coords[i14]));
                        }
                        break;
                    // Close adds the shared CloseNode instance once for each close letter.
                    case 'Z':
                    case 'z':
                        list.add(CloseNode.instance);
                        break;
                    case 'a':
                        for (int i6 = 0; i6 <= i3 - 7; i6 += 7) {
                            list.add(new RelativeArcToNode(coords[i6], coords[i6 + 1], coords[i6 + 2], Float.compare(coords[i6 + 3], 0.0f) != 0, Float.compare(coords[i6 + 4], 0.0f) != 0, coords[i6 + 5], coords[i6 + 6]));
                        }
                        break;
                    case 'c':
                        for (int i7 = 0; i7 <= i3 - 6; i7 += 6) {
                            list.add(new RelativeCurveToNode(coords[i7], coords[i7 + 1], coords[i7 + 2], coords[i7 + 3], coords[i7 + 4], coords[i7 + 5]));
                        }
                        break;
                    case 'h':
                        for (int i8 = 0; i8 <= i3 - 1; i8++) {
                            list.add(new RelativeHorizontalToNode(coords[i8]));
                        }
                        break;
                    case 'l':
                        for (int i9 = 0; i9 <= i3 - 2; i9 += 2) {
                            list.add(new RelativeLineToNode(coords[i9], coords[i9 + 1]));
                        }
                        break;
                    // Same rule as M in relative form: a relative move, then relative lines for
                    // any further pairs.
                    case 'm':
                        if (i3 - 2 >= 0) {
                            list.add(new RelativeMoveToNode(coords[0], coords[1]));
                            for (int i10 = 2; i10 <= i3 - 2; i10 += 2) {
                                list.add(new RelativeLineToNode(coords[i10], coords[i10 + 1]));
                            }
                        }
                        break;
                    case 'q':
                        for (int i11 = 0; i11 <= i3 - 4; i11 += 4) {
                            list.add(new RelativeQuadToNode(coords[i11], coords[i11 + 1], coords[i11 + 2], coords[i11 + 3]));
                        }
                        break;
                    case 's':
                        for (int i12 = 0; i12 <= i3 - 4; i12 += 4) {
                            list.add(new RelativeReflectiveCurveToNode(coords[i12], coords[i12 + 1], coords[i12 + 2], coords[i12 + 3]));
                        }
                        break;
                    case 't':
                        for (int i13 = 0; i13 <= i3 - 2; i13 += 2) {
                            list.add(new RelativeReflectiveQuadToNode(coords[i13], coords[i13 + 1]));
                        }
                        break;
                    case 'v':
                        for (int i14 = 0; i14 <= i3 - 1; i14++) {
                            list.add(new RelativeVerticalToNode(coords[i14]));
                        }
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + charAt);
                }
                // Parsing continues after the last number or separator consumed.
                i2 = i;
            } else {
                i2 = i;
            }
        }
    }
    /**
     * Restores the saved-state registry from bundle. The registry is attached first if needed. The
     * call is refused once the owner's lifecycle is at STARTED or later. Only one restore is
     * allowed, so a second call ends in the already-restored error. A null bundle, or one without
     * the registry key, still counts as a restore and leaves no stored state.
     */
    public void restoreState(Bundle bundle) {
        StateRestarter b = (StateRestarter) this.primary;
        LifecycleHost lifecycleOwner = b.owner;
        if (!b.attached) {
            b.attach();
        }
        if (lifecycleOwner.getLifecycle().currentState().compareTo(LifecycleStage.STARTED) >= 0) {
            ErrorHelpers.throwStateError(lifecycleOwner.getLifecycle().currentState(), "performRestore cannot be called when owner is ");
            return;
        }
        if (!b.restored) {
            Bundle bundle2 = null;
            // A key that is present but maps to no bundle is treated as an error, not as absence.
            if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                bundle2 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                if (bundle2 == null) {
                    MapContent.throwMissingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    throw null;
                }
            }
            // Kept so that saveState copies these restored entries into every later save.
            b.restoredState = bundle2;
            b.restored = true;
            return;
        }
        Logger2.throwIllegalState("SavedStateRegistry was already restored.");
    }
    /**
     * Writes the registry's state into bundle under the registry key. The restored bundle's
     * entries go in first, then one nested bundle per registered provider under its string key, so
     * a provider's fresh state replaces a restored entry with the same key. Nothing is written
     * when both sources are empty.
     */
    public void saveState(Bundle bundle) {
        StateRestarter b = (StateRestarter) this.primary;

        Bundle bundleOf = AppUtilsKt.bundleOf(Arrays.copyOf(new IntPair[0], 0));
        Bundle bundle2 = b.restoredState;
        if (bundle2 != null) {
            bundleOf.putAll(bundle2);
        }
        // The lock keeps the component table from changing while its slots are walked.
        synchronized (b.lock) {
            HashSlotMap components = b.components;
            Object[] keys = components.keys;
            Object[] values = components.values;
            long[] metadata = components.metadata;
            // metadata holds one control byte per slot, eight per long, and last is the index of
            // the final group the walk visits.
            int last = metadata.length - 2;
            if (last >= 0) {
                // Walk every occupied slot of the open-addressing table, eight control bytes per group.
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group that fails this test is skipped without looking at its slots.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before last and 7 for last. With last = 1, group
                        // 0 gives ~(-1) >>> 31 = 0 and group 1 gives ~0 >>> 31 = 1. The count of 7
                        // also ends the loop after that group.
                        int count = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A low control byte below 128 marks an occupied slot; its key and
                            // value share the slot's index.
                            if ((0xffL & word) < 128L) {
                                int index = (group << 3) + slot;
                                String str = (String) keys[index];
                                Bundle saved = ((StateSnapshotProvider) values[index]).saveState();
                                // getClass() throws NullPointerException for a null key, or for a
                                // provider that returns null, before putBundle runs.
                                str.getClass();
                                saved.getClass();
                                bundleOf.putBundle(str, saved);
                            }
                            // Moves the next slot's control byte into the low eight bits.
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
        }
        if (!bundleOf.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundleOf);
        }
    }
    /**
     * Loads the persisted installation from getPersistenceFile. The whole file is read into memory
     * and parsed as JSON. A missing or unreadable file, or bad JSON, yields an empty object, so
     * every field takes its default: null strings and zero numbers. The stored status number
     * indexes ColorUtils.valuesOf(5), and a status that maps to 0 ends in the Null
     * registrationStatus error instead of an entry.
     */
    public InstallationEntry readInstallation() {

        JSONObject json;
        ByteArrayOutputStream baseos = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int read;
        // try-with-resources closes the stream on every path, a read failure included.
        try (FileInputStream fis = new FileInputStream(getPersistenceFile())) {
            // Appends reads of up to 16 KiB until read returns -1 at end of file.
            while ((read = fis.read(buffer, 0, buffer.length)) >= 0) {
                baseos.write(buffer, 0, read);
            }
            json = new JSONObject(baseos.toString());
        } catch (IOException e) {
            json = new JSONObject();
        } catch (JSONException e) {
            json = new JSONObject();
        }
        String firebaseInstallationId = json.optString("Fid", null);
        int registrationStatus = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0);

        String fisError = json.optString("FisError", null);
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        int status = ColorUtils.valuesOf(5)[registrationStatus];
        if (status != 0) {
            byte checkedFlags = (byte) ((byte) (setFlags | 2) | 1);
            if (checkedFlags == 3 && status != 0) {
                // The entry takes expiresInSecs before tokenCreationEpochInSecs, the reverse of
                // the order in which they are read above.
                return new InstallationEntry(firebaseInstallationId, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder builder = new StringBuilder();
            if (status == 0) {
                builder.append(" registrationStatus");
            }
            if ((checkedFlags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((checkedFlags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            ErrorBuilders.throwMissing(builder, "Missing required properties:");
            return null;
        }
        Assertions2.throwNullPointer("Null registrationStatus");
        return null;
    }
    /**
     * Starts location updates for callback through the kind 6 client. Each callback gets one
     * wrapper, made by the client on first use and kept in a concurrent map, so registering the
     * same callback again reuses its wrapper. Updates go to looper, or to the main looper when
     * looper is null. A null callback ends in the callback == null error.
     */
    public void registerCallback(LocationRequestSpec request, LocationUpdateCallback callback, Looper looper) {
        if (callback != null) {
            LocationClient b = (LocationClient) primary;
            Map wrappers = (ConcurrentHashMap) secondary;
            // The kind 6 constructor leaves secondary null, so the map is created on the first
            // registration.
            if (wrappers == null) {
                wrappers = new ConcurrentHashMap<>();
                secondary = wrappers;
            }
            Object c = wrappers.get(callback);
            if (c == null) {
                c = b.wrapCallback(callback);
            }
            ((ConcurrentHashMap) secondary).put(callback, c);
            b.requestUpdates(request, c, looper == null ? Looper.getMainLooper() : looper);
        } else {
            Assertions2.throwNullPointer("callback == null");
        }
    }
    /**
     * Caches loc and its decoded route. When loc differs from the cached one, secondary takes it
     * and primary becomes the polyline's points, decoded at precision 6, or an empty list when loc
     * or the decoded coordinates are null. It then measures the bearing from the first point to
     * the second, so at least two points are needed; with fewer, List.get throws. An equal loc
     * leaves both slots untouched.
     */
    public void updateBearing(GeoPoint loc) {
        if (((GeoPoint) this.secondary) == null || !UtilityHelpers.safeEquals(loc, (GeoPoint) this.secondary)) {
            this.secondary = loc;
            List coordinates;
            if (loc == null || (coordinates = LineString.fromPolyline(loc.polyline, 6).coordinates()) == null) {
                coordinates = EmptyList2.instance;
            }
            this.primary = coordinates;
            TurfMeasurement.bearing(Point.fromLngLat(((Point) ((List) this.primary).get(0)).longitude(), ((Point) ((List) this.primary).get(0)).latitude(), ((Point) ((List) this.primary).get(0)).altitude()),
                    Point.fromLngLat(((Point) ((List) this.primary).get(1)).longitude(), ((Point) ((List) this.primary).get(1)).latitude(), ((Point) ((List) this.primary).get(1)).altitude()));
        }
    }



    /**
     * Returns a fixed width of 50 whatever the state; getClass() only rejects a null state with
     * NullPointerException.
     */
    public double getDefaultWidth(RenderState os) {
        os.getClass();
        return 50.0d;
    }

    /**
     * Returns a fixed height of 15, with the same null check as the width.
     */
    public double getDefaultHeight(RenderState os) {
        os.getClass();
        return 15.0d;
    }

    /**
     * Resumes the pending continuation with Unit when its state is not an ActiveState; otherwise
     * the call does nothing.
     */
    @Override
    public void onComplete(EqualityBase rr) {
        PendingContinuation continuation = (PendingContinuation) this.secondary;
        if (!(continuation.state() instanceof ActiveState)) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Releases the current toggle state for the key in secondary, if there is one, before the host
     * applies for that key, so the old state is let go before the new result is built.
     */
    @Override
    public ApplyResult apply() {
        ToggleViewModelHost b = (ToggleViewModelHost) this.primary;
        ToggleViewModel gr = findCurrentState();
        if (gr != null) {
            b.release(gr, false);
        }
        return b.applyFor(this.secondary);
    }

    /**
     * Marks the config inactive before telling the listener, which receives the config's key; a
     * null listener is skipped.
     */
    @Override
    public void onComplete() {
        Config config = (Config) this.secondary;
        config.active = false;
        SizeListener b = (SizeListener) this.primary;
        if (b != null) {
            b.onFinished(config.key);
        }
    }

    /**
     * Visits entries in link order from head, with the per-key counts in secondary cleared first,
     * so the entries kept are the earliest ones. Example: nine entries with key A keep the first
     * seven and remove the eighth and ninth. Keys come from primary's keyOf.
     */
    @Override
    public void retainEntries(MapList db) {
        Config2 counts = (Config2) this.secondary;
        counts.clear();
        Config3 b = (Config3) db.backing;
        Object[] elements = b.elements;
        long[] links = b.links;
        int i = b.head;
        // Keeps at most seven entries per key; further ones are removed.
        while (i != Integer.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word. It is read before any
            // removal, so removing the current element does not break the walk. Integer.MAX_VALUE
            // marks the end.
            int next = (int) ((links[i] >> 31) & 2147483647L);
            Object element = elements[i];
            ListStateHolder holder = (ListStateHolder) this.primary;
            Object key = holder.keyOf(element);

            // A key not yet counted has a negative indexOf and starts from 0.
            int d = counts.indexOf(key);
            int a = 0;

            if(d >= 0){
                int[] values = counts.values;
                a = values[d];
            }
            if (a == 7) {
                db.remove(element);
            } else {
                // Stores the new count under the key; put takes the value first.
                counts.put(a + 1, key);
            }
            i = next;
        }
    }
    /**
     * Cancels for the key in secondary only while a current state with a handler exists; otherwise
     * nothing happens.
     */
    @Override
    public void cancel() {
        ToggleViewModel gr = findCurrentState();
        StepHandler h = gr != null ? gr.handler : null;
        if (h != null) {
            ((ToggleViewModelHost) this.primary).cancelFor(this.secondary);
        }
    }


    /**
     * Kind 8 passes the failure straight to its TaggedHolder. Every other kind first wraps the
     * task in an Executors2 with the data source from secondary, so the callback sees that wrapper
     * instead of the original task.
     */
    @Override
    public void forwardFailure(RequestTask tm, Throwable error) {
        byte var = this.kind;

        switch (var) {
            case 8:
                ((TaggedHolder) this.primary).forwardFailure(tm, error);
                break;
            default:
                FailureCallback b = (FailureCallback) this.primary;
                DataSource source = (DataSource) this.secondary;
                b.forwardFailure(new Executors2(source, tm, (byte) 1), error);
                break;
        }
    }

    /**
     * Two items count as the same when the keys from primary's keyOf compare equal through
     * safeEquals.
     */
    @Override
    public boolean isSameItem(Object obj, Object obj2) {
        ListStateHolder b = (ListStateHolder) this.primary;
        return UtilityHelpers.safeEquals(b.keyOf(obj), b.keyOf(obj2));
    }

    /**
     * Fetches the primary source's list with a null argument, whatever num is. When the route
     * flow's anchorIndex is zero or above, the items around the anchor, chosen with num and the
     * anchor's offset from the base, are joined with that list through plus, window items first.
     */
    @Override
    public List getMergedList(Integer num) {

        List active = ((ItemListSource) this.primary).getMergedList(null);
        RouteFlow flow = (RouteFlow) this.secondary;
        int var = flow.anchorIndex;
        if (var < 0){
            return active;
        }

        return CollectionHelpers.plus((Collection) ComposeUiUtils.itemsAround(flow, num, var, flow.offsetOf(flow.base, var)), (Iterable) active);
    }

    /**
     * Builds a new object on every call. Kind 9 makes a ContextService from the context held by
     * primary and the LongArrays from the lazy provider in secondary. Any other kind makes a
     * VelocityValue from two config keys, the standard presets, the source that primary provides,
     * and the secondary provider itself rather than a value taken from it.
     */
    @Override
    public Object get() {
        byte b = this.kind;
        switch (b) {
            case 9:
                Context context = (Context) ((Provider3) this.primary).value;
                ContextService vw1 = new ContextService(context, (LongArrays) ((LazyProvider) this.secondary).get());
                return vw1;
            default:
                ConfigKey f2 = new ConfigKey((byte) 28);
                ConfigKey f3 = new ConfigKey((byte) 26);
                Object obj = ((Provider4) primary).get();
                Provider4 next = (Provider4) secondary;
                PresetValues f4 = PresetValues.standard;
                return new VelocityValue(f2, f3, f4, (VelocitySource) obj, next);
        }
    }


    /**
     * Marks every table slot empty with -1 and drops the entry list; the table keeps its size.
     */
    public void clearIndexes() {
        if (((int[]) this.primary) != null) {
            Arrays.fill((int[]) this.primary, -1);
        }
        this.secondary = null;
    }

    /**
     * Asks the current state's handler whether ri1 is allowed, but only while that handler exists
     * and is not finished; otherwise the answer is true. The handler runs inside a scope entered
     * from the current one. The finally block restores the previous scope and its read observer
     * even when handle throws.
     */
    @Override
    public boolean checkAllowed(RequestState ri1) {
        ToggleViewModel gr = findCurrentState();
        StepHandler h = gr != null ? gr.handler : null;
        if (h != null && !h.isFinished()) {
            ScopeSnapshot previous = ScopeUtils.current();
            ReadObserver observer = previous != null ? previous.readObserver() : null;
            ScopeSnapshot entered = ScopeUtils.enterScope(previous);
            try {
                return h.handle(ri1);
            } finally {
                ScopeUtils.restoreScope(previous, entered, observer);
            }
        }
        return true;
    }

    /**
     * Kind 8 rebuilds only a response that is successful, has a body and has at least one route;
     * any other response goes to the TaggedHolder unchanged. Each route gets route options rebuilt
     * from the request options in secondary, then a route index. The result is replaced by a new
     * 200 OK result that carries the rebuilt body and the original request, protocol and headers.
     */
    @Override
    public void processResponse(RequestTask tm, HttpResult abVar) {
        byte b = this.kind;

        switch (b) {
            case 8:
                RouteRequestOptions from = (RouteRequestOptions) this.secondary;
                RawResponse raw = abVar.raw;
                if (raw.successful && abVar.body != null) {
                    RoutesResponse response = (RoutesResponse) abVar.body;

                    if (!response.routes.isEmpty()) {

                        String code = response.code;
                        String message = response.message;
                        List waypoints = response.waypoints;
                        String requestUuid = response.uuid;
                        ArrayList routes = new ArrayList<>();
                        // The options are rebuilt once per route from the same request fields, so
                        // every route carries an equal set.
                        for (RouteEntry next : (List<RouteEntry>) response.routes) {
                            RouteBuilder newBuilder = next.toBuilder();
                            String str4 = from.profile;
                            // profile, coordinates, user, access token, the response uuid and the
                            // base URL are all required. A null one ends in its Null error, and
                            // the method returns without forwarding anything.
                            if (str4 != null) {
                                List coords = from.coordinates;
                                if (coords != null) {
                                    String str6 = from.waypointIndices;


                                    ArrayList list = null;
                                    if (str6 != null) {
                                        list = new ArrayList();
                                        // Without a limit, split drops trailing empty parts, so
                                        // "1;;" yields only [1]. An inner empty part becomes null,
                                        // so "0;;2" gives [0, null, 2]. The target, bearing and
                                        // radius lists below split with -1 and keep trailing empty
                                        // parts.
                                        String[] split = str6.split(";");
                                        for (String str7 : split) {
                                            if (str7 != null) {
                                                if (str7.isEmpty()) {
                                                    list.add(null);
                                                } else {
                                                    list.add(Integer.valueOf(str7));
                                                }
                                            }
                                        }
                                    }

                                    String str6im = AppUtilsKt.joinValues(";", list, false);
                                    if (str6im == null) {
                                        str6im = null;
                                    }
                                    String str8 = str6im;
                                    ArrayList list2 = UiHelpers2.splitSemicolonList(from.waypointNames);
                                    String str9 = null;
                                    if (list2 != null) {
                                        if (!list2.isEmpty()) {
                                            str9 = AppUtilsKt.joinValues(";", list2, false);
                                        }
                                    }
                                    if (str9 == null) {
                                        str9 = null;
                                    }
                                    String str10 = from.waypointTargets;

                                    List coordinates = null;

                                    if (str10 != null) {
                                        coordinates = new ArrayList();
                                        String[] split = str10.split(";", -1);
                                        for (String str11 : split) {
                                            if (str11 != null) {
                                                if (str11.isEmpty()) {
                                                    coordinates.add(null);
                                                } else {
                                                    String[] split1 = str11.split(",");
                                                    // Each non-empty target is parsed as longitude then
                                                    // latitude; an empty one stays null in its position.
                                                    coordinates.add(com.mapbox.geojson.Point.fromLngLat(Double.valueOf(split1[0]).doubleValue(), Double.valueOf(split1[1]).doubleValue()));
                                                }
                                            }
                                        }
                                    }

                                    String coordinatesString = AppUtilsKt.toNullableCoordinatesString(coordinates);
                                    Boolean bool = from.continueStraight;

                                    String joinValues = AppUtilsKt.joinValues(",", UiHelpers2.splitSemicolonList(from.annotations), false);
                                    if (joinValues == null) {
                                        joinValues = null;
                                    }

                                    String joinRestrictions = AppUtilsKt.joinRestrictions(UiHelpers2.splitSemicolonList(from.approaches));
                                    if (joinRestrictions == null) {
                                        joinRestrictions = null;
                                    }

                                    String str12 = from.bearings;
                                    List bearings = null;
                                    if (str12 != null) {
                                        bearings = new ArrayList();
                                        String[] split = str12.split(";", -1);
                                        for (String str13 : split) {
                                            // A bearing is two comma-separated numbers and an
                                            // empty entry becomes null. An entry with any other
                                            // number of parts is left out of the list, so later
                                            // bearings move up one position.
                                            if (str13.isEmpty()) {
                                                bearings.add(null);
                                            } else {
                                                String[] split2 = str13.split(",");
                                                if (split2.length == 2) {
                                                    bearings.add(Arrays.asList(new Double[]{Double.valueOf(split2[0]), Double.valueOf(split2[1])}));
                                                }
                                            }
                                        }
                                    }


                                    String formatBearings = AppUtilsKt.formatBearings(bearings);
                                    if (formatBearings == null) {
                                        formatBearings = null;
                                    }

                                    Boolean bool2 = from.alternatives;
                                    String str14 = from.language;

                                    List<Double> doubles = null;
                                    String str15 = from.radiuses;
                                    if (str15 != null) {
                                        doubles = new ArrayList();
                                        String[] split = str15.split(";", -1);
                                        for (String str16 : split) {
                                            if (str16 != null) {
                                                if (str16.isEmpty()) {
                                                    doubles.add(null);
                                                } else if (str16.equals("unlimited")) {
                                                    doubles.add(Double.POSITIVE_INFINITY);
                                                } else {
                                                    doubles.add(Double.valueOf(str16));
                                                }
                                            }
                                        }
                                    }

                                    String limitString = AppUtilsKt.toLimitString(doubles);
                                    if (limitString == null) {
                                        limitString = null;
                                    }

                                    String str17 = from.user;
                                    if (str17 != null) {
                                        Boolean bool3 = from.voiceInstructions;
                                        Boolean bool4 = from.bannerInstructions;
                                        Boolean bool5 = from.roundaboutExits;
                                        String str18 = from.geometries;
                                        String str19 = from.overview;
                                        Boolean bool6 = from.steps;
                                        String str20 = from.voiceUnits;
                                        String str21 = from.accessToken;
                                        if (str21 != null) {
                                            String str22 = response.uuid;
                                            if (str22 != null) {
                                                String str23 = from.baseUrl;
                                                if (str23 == null) {
                                                    Assertions2.throwNullPointer("Null baseUrl");
                                                    return;
                                                }
                                                newBuilder.routeOptions = new RouteOptionsValue(str23, str17, str4, coords, bool2, str14, limitString, formatBearings, bool, bool5, str18, str19, bool6, joinValues, null, bool3, bool4, str20, str21, str22, joinRestrictions, str8, str9, coordinatesString, null);
                                                routes.add(newBuilder.build());
                                            } else {
                                                Assertions2.throwNullPointer("Null requestUuid");
                                                return;
                                            }
                                        } else {
                                            Assertions2.throwNullPointer("Null accessToken");
                                            return;
                                        }
                                    } else {
                                        Assertions2.throwNullPointer("Null user");
                                        return;
                                    }
                                } else {
                                    Assertions2.throwNullPointer("Null coordinates");
                                    return;
                                }
                            } else {
                                Assertions2.throwNullPointer("Null profile");
                                return;
                            }
                        }

                        // A second pass numbers the routes in response order as the strings "0",
                        // "1" and so on, rebuilding each route.
                        for (int i = 0; i < routes.size(); i++) {
                            RouteBuilder newBuilder2 = ((RouteEntry) routes.get(i)).toBuilder();
                            newBuilder2.routeIndex = String.valueOf(i);
                            routes.set(i, newBuilder2.build());
                        }


                        String str = "";
                        // code is the only field checked here; a null code ends in the Missing
                        // required properties error.
                        if (code == null) {
                            str = " code";
                        }
                        if (!str.isEmpty()) {
                            Logger2.throwIllegalState("Missing required properties:".concat(str));
                            return;
                        }
                        RoutesResponse rebuilt = new RoutesResponse(code, message, requestUuid, waypoints, routes);
                        ResponseBodyStub body = BodyFactory.empty;
                        new HeaderBuilder((byte) 1);
                        HttpProtocol protocol = raw.protocol;
                        HeaderBuilder headerBuilder = HeaderUtils.toBuilder(raw.headers);
                        HttpRequest request = raw.request;
                        HeaderSet headers = HeaderUtils.build(headerBuilder);
                        // The new result keeps the request, protocol and headers but reports 200
                        // OK with an empty raw body.
                        abVar = HttpResult.success(rebuilt, new RawResponse(request, protocol, "OK", 200, null, headers, body, null, null, null, null, 0L, 0L, null, TrailerSources.none));
                    }
                }
                ((TaggedHolder) this.primary).processResponse(tm, abVar);
                return;
            default:

                // Other kinds wrap the task as forwardFailure does. A successful body is
                // serialised to JSON with GeoJSON, point and directions adapters, then parsed
                // again into ParsedRoutes. The result gets a fresh raw response that keeps only
                // the status code, with a fixed request URL, HTTP/1.1, no headers and an empty
                // body. An unsuccessful response becomes an error result with the original error
                // body and raw response.
                FailureCallback callback = (FailureCallback) this.primary;
                DataSource source = (DataSource) this.secondary;
                Executors2 ag = new Executors2(source, tm, (byte) 1);
                RawResponse rawResponse = abVar.raw;
                HttpResult converted;

                if (rawResponse.successful) {

                    int code = rawResponse.code;
                    RoutesResponse geoJsonResponse = (RoutesResponse) abVar.body;
                    // A successful response with no body throws NullPointerException here.
                    geoJsonResponse.getClass();
                    JsonMapperBuilder gsonBuilder = new JsonMapperBuilder();
                    GeoJsonAdapterFactory geometryGeoJson = new GeoJsonAdapterFactory();
                    ArrayList factories = gsonBuilder.factories;
                    factories.add(geometryGeoJson);
                    gsonBuilder.registerTypeAdapter(com.mapbox.geojson.Point.class, new PointAsCoordinatesTypeAdapter());
                    factories.add(new DirectionsAdapterFactory());
                    String json = gsonBuilder.create().toJson(geoJsonResponse);

                    ParsedRoutes parsed = RoutesParser.parse(json);

                    // Checked after parsing: a code outside 200 to 299 ends in this error, and
                    // nothing is forwarded.
                    if (code < 200 || code >= 300) {
                        Logger2.throwIllegalArgument(HashUtil.withNumber(code, "code < 200 or >= 300: "));
                        return;

                    }

                    ResponseBodyStub body = BodyFactory.empty;

                    ArrayList headerList = new ArrayList<>(20);
                    PlaceMenuHelper builder = new PlaceMenuHelper((byte) 14);
                    builder.url("http://localhost/");
                    HttpRequest request = new HttpRequest(builder);
                    if (code < 0) {
                        Assertions2.throwIllegalArgument(HashUtil.withNumber(code, "code < 0: "));
                        return;
                    }

                    HeaderSet headers = new HeaderSet((String[]) headerList.toArray(new String[0]));

                    RawResponse success = new RawResponse(request, HttpProtocol.HTTP_1_1, "Response.success()", code, null, headers, body, null, null, null, null, 0L, 0L, null, TrailerSources.none);
                    converted = HttpResult.success(parsed, success);
                } else {
                    converted = HttpResult.error(abVar.errorBody, rawResponse);
                }
                callback.processResponse(ag, converted);
                return;
        }
    }

    /**
     * Asks the MultiRoleHolder in secondary for the last known location and waits on a safe
     * continuation over the intercepted result; the forwarder resumes it with the fetched
     * location.
     */
    @Override
    public Object decode(ContinuationRef result) {
        SafeContinuation2 continuation = new SafeContinuation2(ListUtils.intercepted(result), ResumeMode.UNDECIDED);
        ((MultiRoleHolder) this.secondary).fetchLastLocation(new ResultForwarder(continuation, (byte) 2));
        return continuation.awaitResult();
    }

    @Override
    public boolean isReady() {
        return ((ItemListSource) this.primary).isReady();
    }

    /**
     * Wraps this holder and query in a Block of kind 22 and turns it into a flow handle.
     */
    @Override
    public FlowHandle createRequest(LocationQuery query) {
        return FlowFactory.create(new Block(this, query, null, (byte) 22));
    }

    /**
     * Sorts the pending nodes in primary with OrderComparator, moves them into the reusable array
     * in secondary and empties the vector. It then visits them from last to first and resets each
     * node whose O flag is set. secondary is null during the walk, so a nested call gets its own
     * array. The vector is cleared first, so nodes queued during the walk stay for the next flush.
     * Each visited slot is nulled, so the kept array holds no nodes afterwards.
     */
    public void flushNodes() {
        NodeVector b = (NodeVector) this.primary;

        OrderComparator comparator = OrderComparator.instance;
        Arrays.sort(b.content, 0, b.size, comparator);
        int length = b.size;
        LayoutNode[] nodes = (LayoutNode[]) this.secondary;
        // Reuses the array when it fits; otherwise a new one of at least 16 slots replaces it, so
        // 20 pending nodes get a 20-slot array.
        if(nodes == null || nodes.length < length){
            nodes = new LayoutNode[Math.max(16, length)];
        }
        this.secondary = null;
        for (int i = 0; i < length; i ++) {
            ((Object[]) nodes)[i] = b.content[i];
        }
        b.clear();

        for (int i = length -1;i > -1; i--){
            LayoutNode f = nodes[i];
            f.getClass();
            if (f.O){
                resetLayoutNodes(f);
            }
            nodes[i] = null;
        }
        this.secondary = nodes;
    }
    /**
     * A null rr throws NullPointerException first, and a code of 0 is then ignored. While the view
     * model is still loading, the message replaces filterState as a type 2 banner; after loading,
     * it is shown as a one-off message. getStringResId gets true for the banner form and false for
     * the message form.
     */
    @Override
    public void onError(EqualityBase rr, int i) {
        EqualityBase loadResult = rr;
        loadResult.getClass();
        if (i == 0) {

            return;
        }
        StopBoardViewModel arrivalsViewModel = (StopBoardViewModel) this.primary;



        if (arrivalsViewModel.loadingFlag.isActive()) {
            StatusBanner state = new StatusBanner(2, ObjectEncoderBase.getStringResId(i, true), null);
            arrivalsViewModel.filterState.setValue(state);
        } else {
            arrivalsViewModel.loadingFlag.showMessage(ObjectEncoderBase.getStringResId(i, false));
        }
    }
    /**
     * Works like onComplete: the config is marked inactive first, then the listener, if there is
     * one, is told that the key was cancelled.
     */
    @Override
    public void onCancel() {
        Config config = (Config) this.secondary;
        config.active = false;
        SizeListener listener = (SizeListener) this.primary;
        if (listener != null) {
            listener.onCancelled(config.key);
        }
    }
    /**
     * Reports done when there is no current state or it has no handler; otherwise the handler
     * decides.
     */
    @Override
    public boolean isDone() {
        ToggleViewModel gr = findCurrentState();
        if(gr != null){
            StepHandler h = gr.handler;
            if(h != null){
                return h.isFinished();
            }
        }
        return true;
    }

    /**
     * Makes slot i addressable and fills every new slot with -1. A null table gets max(i, 10) + 1
     * slots, so i = 4 gives 11. A table that is too short doubles until it is longer than i, so 11
     * with i = 30 becomes 22, then 44.
     */
    public void ensureCapacity(int i) {
        if (((int[]) this.primary) == null) {
            this.primary = new int[Math.max(i, 10) + 1];
            Arrays.fill((int[]) this.primary, -1);
        } else if (i >= ((int[]) this.primary).length) {
            int[] old = (int[]) this.primary;
            int length = old.length;
            while (length <= i) {
                length *= 2;
            }
            int[] iArr = new int[length];
            System.arraycopy(old, 0, iArr, 0, old.length);
            this.primary = iArr;
            Arrays.fill((int[]) this.primary, old.length, ((int[]) this.primary).length, -1);
        }
    }


    /**
     * Resolves the installation file once and caches it in primary, using double-checked locking
     * on this holder. The file name embeds the component's persistence key, and the file lives in
     * the no-backup directory. If it is absent there but present in the ordinary files directory,
     * it is moved over. If that move fails, the error is logged and the old path is returned for
     * this call. primary already holds the no-backup path, so later calls return that path.
     */
    public File getPersistenceFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    String str = "PersistedInstallation." + ((ComponentInfo) this.secondary).persistenceKey() + ".json";
                    ComponentInfo info = (ComponentInfo) this.secondary;
                    // ensureActive is called before each use of the component's context.
                    info.ensureActive();
                    File filesDir = new File(info.context.getNoBackupFilesDir(), str);
                    this.primary = filesDir;
                    if (!filesDir.exists()) {
                        ComponentInfo info2 = (ComponentInfo) this.secondary;
                        info2.ensureActive();
                        File oldPath = new File(info2.context.getFilesDir(), str);
                        if (oldPath.exists() && !oldPath.renameTo((File) this.primary)) {
                            Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                            return oldPath;
                        }
                    }
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Maps the key in secondary to its layout node, then that node to its toggle state; the result
     * is null when either lookup misses.
     */
    public ToggleViewModel findCurrentState() {
        ToggleViewModelHost b = (ToggleViewModelHost) this.primary;
        LayoutNode node = (LayoutNode) b.nodesByKey.get(this.secondary);
        if (node != null) {
            return (ToggleViewModel) b.statesByNode.get(node);
        }
        return null;
    }
    /**
     * Applies a loaded stop board to the view model in primary. It stores the snapshot and
     * publishes the notices, the keyed stop times, an empty-result message, the stop and route
     * banners and the zoom targets, and marks loading finished last. On entry, z forces the
     * notices to be published even when empty. Later, z is reused to mean that the empty-result
     * message already names the stops or routes.
     */
    @Override
    public void onResult(EqualityBase rr, LoadResponse vr, boolean z) {
        StopLoadResult context = (StopLoadResult) rr;
        TripData s = (TripData) vr;
        s.getClass();

        List e;
        StatusBanner filterState;

        int h = s.statusCode;
        List c12 = s.stopTimes;
        List d = s.notices;
        List g = s.routes;
        List f = s.stops;

        StopBoardViewModel stopBoardViewModel = (StopBoardViewModel) this.primary;

        stopBoardViewModel.lastSnapshot = s;
        MutableState2 selection = stopBoardViewModel.selectionState;
        MutableState2 routeFilter = stopBoardViewModel.routeFilter;
        MutableState2 focus = stopBoardViewModel.focusState;
        // Notices are published when forced or non-empty, so an empty result without the force
        // keeps the previous notices.
        if (z || !((Collection) d).isEmpty()) {
            stopBoardViewModel.scrollState.setValue(d);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterable iterable = (Iterable) c12;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        // Repeated departure times get a running suffix so item keys stay unique.
        for (DepartureItem item : (Iterable<DepartureItem>) iterable) {
            long ffp = item.timestamp();
            // Counts each timestamp as it is seen: two items at 1000 get the keys stop-time-1000-1
            // and stop-time-1000-2.
            int intValue = ((Number) linkedHashMap.getOrDefault(String.valueOf(ffp), 0)).intValue() + 1;
            linkedHashMap.put(String.valueOf(ffp), intValue);
            String str = "stop-time-" + ffp + "-" + intValue;
            arrayList.add(new StopTimeItem(str, item));
        }
        stopBoardViewModel.mapState.setValue(arrayList);
        // The requested time is in seconds and is scaled to milliseconds. Its day is compared with
        // today's, and the result o goes to the name formatters.
        DateKey g2 = PathEncoder.dateOf(((long) context.time.seconds) * 1000);
        DateKey g3 = PathEncoder.dateOf(System.currentTimeMillis());
        int o = UtilityHelpers.compareInts(g2.day, g3.day);
        if (c12.isEmpty()) {
            App app = App.instance;
            Resources resources = AdEventFactory.appContext().getResources();

            String str2;

            // With no stop times, the message depends on the status code: 6 and 500 each pick
            // their own quantity string for a count of one, and any other code picks a plain
            // string resource.
            if (h != 6) {
                if (h != 500) {
                    str2 = resources.getString(2131821479);
                } else {
                    str2 = resources.getQuantityString(2131689478, 1);
                }
            } else {
                str2 = resources.getQuantityString(2131689484, 1);
            }

            str2.getClass();
            // For status 6, the listed stops, or else the routes, replace the message, and z
            // records that the message names them.
            if (h == 6 && (!f.isEmpty() || !g.isEmpty())) {
                if (!f.isEmpty()) {
                    str2 = ObjectEncoderBase.formatStopNames(AdEventFactory.appContext().getResources(), f, o);
                } else {
                    str2 = ObjectEncoderBase.formatRouteNames(AdEventFactory.appContext().getResources(), g, o);
                }
                str2.getClass();
                z = true;

            } else {
                z = false;
            }
            focus.setValue(str2);

        } else {
            focus.setValue(null);

            z = false;
        }
        stopBoardViewModel.filterState.setValue(null);
        // When the message already names the stops or routes, both banners are cleared. Otherwise
        // routeFilter gets a type 6 banner of stop names and selection a type 7 banner of route
        // names, each null when its list is empty.
        if (z) {
            routeFilter.setValue(null);
            selection.setValue(null);
        } else {
            StatusBanner filterState2 = null;
            if (!f.isEmpty()) {
                App app2 = App.instance;
                String str3 = ObjectEncoderBase.formatStopNames(AdEventFactory.appContext().getResources(), f, o);
                str3.getClass();
                filterState = new StatusBanner(6, 0, str3);
            } else {
                filterState = null;
            }
            routeFilter.setValue(filterState);
            if (!g.isEmpty()) {
                App app3 = App.instance;
                String str4 = ObjectEncoderBase.formatRouteNames(AdEventFactory.appContext().getResources(), g, o);
                str4.getClass();
                filterState2 = new StatusBanner(7, 0, str4);
            }
            selection.setValue(filterState2);
        }
        stopBoardViewModel.updateStaleWarning();

        e = s.zoomTargets;
        stopBoardViewModel.zoomState.setValue(e);

        stopBoardViewModel.loadingFlag.finish();
    }


    /**
     * Writes the entry as JSON under the keys readInstallation reads, with the status as its
     * ordinal. The text goes to a temp file in the files directory, which is then renamed onto the
     * persistence file, so the target never holds partly written text; a failed write deletes the
     * temp file. JSON and IO failures, a failed rename included, are caught and ignored, which
     * leaves the earlier file in place.
     */
    public void writeInstallation(InstallationEntry persistedInstallationEntry) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", persistedInstallationEntry.fid);
            jsonObject.put("Status", ColorUtils.ordinalOf(persistedInstallationEntry.registrationStatus));
            jsonObject.put("AuthToken", persistedInstallationEntry.authToken);
            jsonObject.put("RefreshToken", persistedInstallationEntry.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs);
            jsonObject.put("FisError", persistedInstallationEntry.fisError);
            ComponentInfo cu = (ComponentInfo) this.secondary;
            cu.ensureActive();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", cu.context.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(createTempFile)) {
                fos.write(jsonObject.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                createTempFile.delete();
                throw e;
            }
            if (!createTempFile.renameTo(getPersistenceFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException e) {

        } catch (IOException e2) {

        }
    }
}

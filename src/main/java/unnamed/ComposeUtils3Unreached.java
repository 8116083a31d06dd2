/*
 * Static helpers for Compose UI pieces, gradient colors, futures, byte streams, canonical Huffman
 * tables and file diagnostics, plus an abstract kotlinx.serialization decoder base. The gradient
 * helpers form a set: countTransparentInnerStops gives the extra slot count that toArgbColors and
 * colorStopPositions both need, so the colors array and the positions array come out the same
 * length. The composables follow the Compose restart-group protocol: they build dirty flags from
 * changed, run or skip the body, then register a block with the recompose scope. The packed-long
 * helpers keep two 32-bit values with the first one in the upper half. The decoder sends element
 * reads to the matching single-value reads, and its untyped reads end in a SerializationException,
 * so subclasses must supply the short, int, long and byte reads.
 */
package unnamed;

import java.io.File;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlinx.serialization.DeserializationStrategy;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.compose.foundation.ScrollingLayoutElement;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Members that the shrinker merged into ComposeUtils3 and that nothing the program runs reaches (kotlinx.serialization decoder, Brotli Huffman tables, DataStore file helpers, Compose offset internals, composables nothing calls / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class ComposeUtils3Unreached implements Decoder, CompositeDecoder {
   /**
    * Built once when the class loads, in the static block below; the content lambdas are wrapped
    * in ComposableLambdaImpl with fixed int keys and false as the second argument.
    */
   public static final SharedState SHARED_STATE = new SharedState();
   public static final ComposableLambdaImpl PRIMARY_CONTENT;
   public static final ComposableLambdaImpl SECONDARY_CONTENT;
   public static final EmptyComposerState MARKER;
   public static final TaggedHandler TAGGED_HANDLER;
   public static final ProtocolAndProfileHelper PROTOCOL_HELPER;
   public static final TaggedFactory TAGGED_FACTORY;

   static {
      ComposableSwitchLambda primaryLambda = new ComposableSwitchLambda((byte)4);
      PRIMARY_CONTENT = new ComposableLambdaImpl(48653459, false, primaryLambda);
      IndexedSwitchLambda secondaryLambda = new IndexedSwitchLambda((byte)4);
      SECONDARY_CONTENT = new ComposableLambdaImpl(-1216856915, false, secondaryLambda);
      IndexedSwitchLambda discardedLambda = new IndexedSwitchLambda((byte)5);
      new ComposableLambdaImpl(-222041980, false, discardedLambda);
      MARKER = new EmptyComposerState((byte)15);
      TAGGED_HANDLER = new TaggedHandler((byte)25);
      PROTOCOL_HELPER = new ProtocolAndProfileHelper((byte)28);
      TAGGED_FACTORY = new TaggedFactory((byte)29);
   }

   /**
    * Packs high into the upper 32 bits and low into the lower 32. The mask on low is needed
    * because a negative int would otherwise sign-extend over the upper half: packInts(1, -1) gives
    * 0x00000001FFFFFFFF, not -1.
    */
   public static final long packInts(int high, int low) {
      return (long)high << 32 | (long)low & 4294967295L;
   }

   public static final void FilterChipRow(boolean firstSelected, boolean secondSelected, boolean thirdSelected, boolean fourthSelected, Function0 onFirstClick, Function1 onSecondChange, Function0 onThirdClick, Function0 onFourthClick, Function0 onFifthClick, Composer composer, int changed) {
      onFirstClick.getClass();
      onSecondChange.getClass();
      onThirdClick.getClass();
      onFourthClick.getClass();
      onFifthClick.getClass();
      // Each parameter owns a 3-bit slot in dirty. For each one, the value 4 (shifted into its
      // slot) means it changed since the last composition, and 2 means it stayed the same.
      composer.startRestartGroup(-2075958382);
      int dirty = changed | (composer.changed(firstSelected) ? 4 : 2) | (composer.changed(secondSelected) ? 32 : 16)
              | (composer.changed(thirdSelected) ? 256 : 128) | (composer.changed(fourthSelected) ? 2048 : 1024)
              | (composer.changedInstance(onFirstClick) ? 16384 : 8192) | (composer.changedInstance(onSecondChange) ? 131072 : 65536)
              | (composer.changedInstance(onThirdClick) ? 1048576 : 524288) | (composer.changedInstance(onFourthClick) ? 8388608 : 4194304)
              | (composer.changedInstance(onFifthClick) ? 67108864 : 33554432);
      // The mask keeps bit 0 and the "same" bit of each of the nine slots. The body is skipped
      // only when all nine read as unchanged and bit 0 is clear, which is exactly the value
      // 38347922.
      if(composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         // The whole row is rendered inside ThemeTokens.withTheme with false as its first
         // argument. Its content is remembered under a fixed key and captures all nine arguments.
         ThemeTokens.withTheme(false, UtilityHelpers.rememberStateHolder(-439629060, new LinkCardContent(onFifthClick, onFirstClick, secondSelected, onSecondChange, thirdSelected, fourthSelected, onThirdClick, firstSelected, onFourthClick, (byte)0), composer), composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the group read state. In that case no
      // recompose block is needed.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // Passes the original arguments and the caller's changed flags to the scope, so a
         // recomposition can call this function again with the same inputs.
         scope.updateScope(new LinkCardContent(firstSelected, secondSelected, thirdSelected, fourthSelected, onFirstClick, onSecondChange, onThirdClick, onFourthClick, onFifthClick, changed));
      }

   }

   public static final void EmptyStateCard(Modifier modifier, Function0 onClick, Composer composer, int changed) {
      onClick.getClass();
      composer.startRestartGroup(-1916434096);
      int dirty;
      // A slot is compared only when the caller left it open, that is (changed & 6) == 0. If the
      // caller already fixed the modifier's slot, its bits are taken as they are.
      if((changed & 6) == 0) {
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      // 0x13 covers bit 0 plus the "same" bits of the modifier and onClick slots. The value 18
      // means both are unchanged and bit 0 is clear, so the body is skipped.
      if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Order matters in this chain: the clip to an 8-radius rounded shape comes before the
         // background, so the card color is drawn inside the rounded outline. The clickable sits
         // outside the padding, so the padded area also takes clicks.
         Modifier cardModifier = FlagsAndMapUtils.paddingFromEdges(ModifierWrappers.clickable(BackgroundModifiers.background(ClipModifiers.clip(ModifierWrappers.heightIn(modifier,
                 64.0F, 2), RoundedShapes.rounded(8.0F)), ((TypographyHolder)composer.consume(ThemeTokens.LOCAL_COLORS)).cardBackground, StationListKt.RECTANGLE_SHAPE), false, null, null, onClick, 15), 12.0F, 8.0F,
                 12.0F, 8.0F);
         Alignment.Vertical verticalAlignment = CoroutineKeys.CENTER_VERTICALLY;
         MeasurePolicy rowPolicy = RowPolicies.row(StationListKt.START_ARRANGEMENT, verticalAlignment, composer, 48);
         // The key hash, the local map and the materialized modifier are read before startNode.
         // They are then written to the node through NodeUpdater below.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = Checks.materialize(composer, cardModifier);
         UiNodes.FACTORY.getClass();
         // Emits the row's layout node. The node must be created or reused, and its policy,
         // locals, key hash and modifier set, before the children are emitted. composer.endNode()
         // closes it.
         composer.startNode();
         // A node is created only while the composer is inserting new content. On recomposition
         // the existing node is reused, and the setters below update it.
         if(composer.getInserting()) {
            composer.createNode(NodeSetters.nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(CoreHelpers.SET_MEASURE_POLICY, composer, rowPolicy);
         NodeUpdater.set(CoreHelpers.SET_LOCAL_MAP, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(CoreHelpers.SET_KEY_HASH, composer, keyHashValue);
         // Runs after the key hash is stored, so the node sees the current hash before its
         // modifier is set.
         NodeUpdater.applyKeyHash(composer);
         NodeUpdater.set(CoreHelpers.SET_MODIFIER, composer, materialized);
         Modifier iconPadding = FlagsAndMapUtils.paddingAll(ModifierRoot.INSTANCE, 4.0F);
         Modifier iconModifier = ColorUtils.align(CoroutineKeys.CENTER, iconPadding);
         // The icon is centered in its padded box. The text after it takes the remaining width
         // through its weight of 1 with fill set to true.
         JSTypesKt.Icon(ParcelReader2.loadPainter(2131165699, composer, 0), null, iconModifier, 0L, composer, 56, 8);
         Modifier textModifier = FlagsAndMapUtils.paddingFromEdgesOrDefaults(new WeightElement(1.0F, true), 6.0F, 2.0F, 6.0F, 0.0F, 8);
         CardKt.text(StringResources.string(2131821958, composer), textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new RecomposeAction(modifier, onClick, changed, (byte)1));
      }

   }

   public static final void TitledInputField(String value, String placeholder, Function1 onValueChange, Function0 onDone, Composer composer, int changed) {
      value.getClass();
      onValueChange.getClass();
      onDone.getClass();
      composer.startRestartGroup(-1323852007);
      int dirty;
      // The value slot is compared only when the caller left it open. Otherwise the caller's bits
      // for it stand.
      if((changed & 6) == 0) {
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The placeholder slot is marked 0x10 when the caller left it open, and 0x180 is always set.
      // Both patterns match the "same" bits in the skip check, so these two slots never make the
      // body run by themselves.
      int dirtyWithDefaults = ((changed & 0x30) == 0 ? dirty | 0x10 : dirty) | 0x180;
      if((changed & 0xc00) == 0) {
         dirtyWithDefaults |= composer.changedInstance(onValueChange) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirtyWithDefaults |= composer.changedInstance(onDone) ? 16384 : 8192;
      }

      int noChange = 0;
      String actualPlaceholder;
      // Against mask 0x2493, the value 9362 means value, placeholder, slot 2, onValueChange and
      // onDone all read as unchanged and bit 0 is clear. Only then is the body skipped.
      if(composer.shouldExecute((dirtyWithDefaults & 0x2493) != 9362, dirtyWithDefaults & 1)) {
         composer.startDefaults();
         int finalDirty;
         // The passed placeholder is kept only when bit 0 of changed is set and the defaults are
         // still valid. In every other case it is replaced by the string resource.
         if((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clears the placeholder slot. Its value now comes from the defaults block, not from a
            // comparison.
            finalDirty = dirtyWithDefaults & ~0x70;
            actualPlaceholder = placeholder;
         } else {
            actualPlaceholder = StringResources.string(2131821725, composer);
            finalDirty = dirtyWithDefaults & ~0x70;
         }

         composer.endDefaults();
         ConnectionHelper connectionHelper = (ConnectionHelper)composer.consume(ErrorsKt.LOCAL_CONNECTION_HELPER);
         // Remembered values live in positional slots. The focus handle, the field state, the
         // click block and the effect block must be read in this same order on every composition,
         // and none of them can be made conditional, or later reads would get the wrong slot.
         Object focusSlot = composer.rememberedValue();
         EmptyComposerState empty = Composer.Companion.getEmpty();
         if(focusSlot == empty) {
            focusSlot = new FocusHandle();
            composer.updateRememberedValue(focusSlot);
         }

         FocusHandle focusHandle = (FocusHandle)focusSlot;
         Object stateSlot = composer.rememberedValue();
         if(stateSlot == empty) {
            stateSlot = StateFactory.createState(null);
            composer.updateRememberedValue(stateSlot);
         }

         MutableState fieldState = (MutableState)stateSlot;
         Modifier fieldModifier = NearbyScreenKt.withFocus(ModifierWrappers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), focusHandle);
         Object clickSlot = composer.rememberedValue();
         if(clickSlot == empty) {
            // Created once and kept in the slot, so the click handler passed to applyOnClick is
            // the same instance on every recomposition.
            clickSlot = new StateLambda(fieldState, (byte)8);
            composer.updateRememberedValue(clickSlot);
         }

         Modifier clickableModifier = AppUtils.applyOnClick(fieldModifier, (Function1)clickSlot);
         TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
         long fontSize = StatementEvaluator.spUnits(15);
         long lineHeight = StatementEvaluator.spUnits(19);
         LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
         // The last argument rebuilds the dirty flags for the field: value's slot stays at bits
         // 1–3, and onValueChange's slot moves from bits 10–12 to bits 4–6. For example, a changed
         // onValueChange sets 2048, and 2048 >> 6 & 0x70 gives 32, the field's "changed" bit for
         // its second parameter.
         TextFields.field(value, onValueChange, clickableModifier, false, TextStyleSpec.copyOf(defaultStyle, ((AppColors)composer.consume(colorsKey)).primaryText(), fontSize, null, null, 0L, lineHeight, null, null, 16646140), null,
                 null, true, 0, 0, null, null, new SolidBrush(((AppColors)composer.consume(colorsKey)).primaryText()),
                 UtilityHelpers.rememberStateHolder(287888918, new ComposeContentLambda7(value, onDone, connectionHelper, actualPlaceholder, fieldState, (byte)3), composer), composer,
                 0x6000000 | finalDirty & 0xe | finalDirty >> 6 & 0x70);
         Boolean effectKey = false;
         // Set only when slot 2 of finalDirty reads exactly 256. If it is set, or the slot is
         // still empty, the effect block is rebuilt around the focus handle.
         int focusChanged = (finalDirty & 0x380) == 256 ? 1 : noChange;
         Object effectSlot = composer.rememberedValue();
         if(focusChanged != 0 || effectSlot == empty) {
            effectSlot = new BackgroundTaskCoroutine(focusHandle, null, (byte)13);
            composer.updateRememberedValue(effectSlot);
         }

         // The key is the constant false, so the launched effect is not restarted because its key
         // changed.
         EffectKt.launchedEffect((Function2)effectSlot, composer, effectKey);
      } else {
         composer.skipToGroupEnd();
         // When the body is skipped, the caller's placeholder is passed on to the restart block as
         // it is.
         actualPlaceholder = placeholder;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new FieldRestartBlock(value, actualPlaceholder, onValueChange, onDone, changed, (byte)13));
      }

   }

   /**
    * The key is checked first, so a null key with a null value takes the null-key path. A non-null
    * key with a null value throws NullPointerException with the message "null value in entry:
    * k=null". A null key goes to Failures.raise.
    */
   public static void checkEntryNotNull(Object key, Object value) {
      if(key != null) {
         if(value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
         }
         return;
      }
      Failures.raise(ColorUtils.concat(value, "null key in entry: null="));
   }

   /**
    * Zero is allowed. For example, checkNonNegative(-3, "count") throws IllegalArgumentException
    * with the message "count cannot be negative but was: -3".
    */
   public static void checkNonNegative(int value, String name) {
      if(value < 0) {
         throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ").append(value)
                 .toString());
      }
   }

   /**
    * Joins chunks in queue order into one array of totalLength bytes. An empty queue gives an
    * empty array. If the first chunk is already exactly totalLength long, it is returned without
    * copying. The queue must hold at least totalLength bytes in total.
    */
   public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
      if(buffers.isEmpty()) {
         return new byte[0];
      }
      byte[] first = (byte[])buffers.remove();
      if(first.length == totalLength) {
         return first;
      }
      int remaining = totalLength - first.length;
      // Arrays.copyOf both pads and cuts. If the first chunk is 128 long but only 50 bytes were
      // read, copyOf gives 50 bytes, remaining is -78, and the loop never runs.
      byte[] result = Arrays.copyOf(first, totalLength);
      int copied;
      for(; remaining > 0; remaining -= copied) {
         byte[] next = (byte[])buffers.remove();
         // The last chunk may be only partly filled, so at most the bytes still missing are taken
         // from it. Example: chunks of 128 and 512 bytes with totalLength 228 copy 100 bytes from
         // the second chunk.
         copied = Math.min(remaining, next.length);
         System.arraycopy(next, 0, result, totalLength - remaining, copied);
      }
      return result;
   }

   /**
    * Both arguments are packed float pairs, with width in the upper half and height in the lower
    * half. The result is the smaller of the two target/source ratios. For example, a 200×100
    * source and a 100×100 target give min(0.5, 1.0) = 0.5. A zero source side gives Infinity for
    * that ratio, or NaN if the target side is also zero, and Math.min returns NaN if either ratio
    * is NaN.
    */
   public static final float minFitScale(long sourceSize, long targetSize) {
      return Math.min(Float.intBitsToFloat((int)(targetSize >> 32)) / Float.intBitsToFloat((int)(sourceSize >> 32)), Float.intBitsToFloat((int)(targetSize & 4294967295L)) / Float.intBitsToFloat((int)(sourceSize & 4294967295L)));
   }

   /**
    * Gives the extraCount that toArgbColors and colorStopPositions expect. It is 0 on API 26 and
    * later. Below that, it counts the fully transparent stops other than the first and the last,
    * because only those take two slots.
    */
   public static final int countTransparentInnerStops(List colors) {
      int sdk = Build.VERSION.SDK_INT;
      int count = 0;
      if(sdk >= 26) {
         return 0;
      }
      int last = colors.size() - 1;
      for(int index = 1; index < last; index++) {
         if(ColorValue.alpha(((ColorValue)colors.get(index)).value) == 0.0F) {
            count++;
         }
      }
      return count;
   }

   // Maps a route category label to the icon key used for it.
   public static final String routeTypeIcon(String category) {
      String unmatched;
      // Dispatches on hashCode, and each case then confirms the text with equals, so a different
      // label that shares a hash returns "other". A null category throws NullPointerException at
      // the hashCode call.
      switch(category.hashCode()) {
         case -2138687950:
            if(!category.equals("El\u0151v\u00e1rosi busz")) {
               return "other";
            }
            return "bus-orange";
         case -1996634236:
            if(!category.equals("Vonatok")) {
               return "other";
            }
            return "train";
         case -1949773951:
            if(!category.equals("El\u0151v\u00e1rosi aut\u00f3buszok")) {
               return "other";
            }
            return "bus-orange";
         case -1856530800:
            if(!category.equals("El\u0151v\u00e1rosi vonat")) {
               return "other";
            }
            return "train";
         case -1796468524:
            if(!category.equals("Helyk\u00f6zi buszj\u00e1ratok")) {
               return "other";
            }
            return "bus-orange";
         case -1764789816:
            if(!category.equals("Trolibusz")) {
               return "other";
            }
            return "trolleybus-red";
         case -1714667412:
            if(!category.equals("El\u0151v\u00e1rosi vonatok")) {
               return "other";
            }
            return "train";
         case -1518182654:
            if(!category.equals("Haj\u00f3k \u00e9s kompok")) {
               return "other";
            }
            return "boat";
         case -1326477926:
            if(!category.equals("Vol\u00e1nbusz")) {
               return "other";
            }
            return "bus-orange";
         case -1246315157:
            if(!category.equals("Nappali buszok")) {
               return "other";
            }
            return "bus-blue";
         case -1130977477:
            if(!category.equals("Helyi busz")) {
               return "other";
            }
            return "bus-blue";
         case -479508657:
            if(!category.equals("Nappali busz")) {
               return "other";
            }
            return "bus-blue";
         case -330269107:
            if(!category.equals("Kisvas\u00fat")) {
               return "other";
            }
            return "train-steam";
         case -242625961:
            if(!category.equals("Helyi buszok")) {
               return "other";
            }
            return "bus-blue";
         case -147885962:
            if(!category.equals("\u00c1ruh\u00e1zi j\u00e1ratok")) {
               return "other";
            }
            return "retail";
         case -132606518:
            if(!category.equals("Helyi aut\u00f3buszok")) {
               return "other";
            }
            return "bus-blue";
         case 67168:
            if(!category.equals("Bus")) {
               return "other";
            }
            return "bus-blue";
         case 80066:
            if(!category.equals("M\u00c1V")) {
               return "other";
            }
            return "train";
         case 2082330:
            if(!category.equals("Busz")) {
               return "other";
            }
            return "bus-blue";
         case 2241698:
            if(!category.equals("Haj\u00f3")) {
               return "other";
            }
            return "boat";
         case 2615114:
            if(!category.equals("Tram")) {
               return "other";
            }
            return "tram-yellow";
         case 66915024:
            // Two labels only record the text here and then leave the switch. Like the default
            // case, they end at "other".
            unmatched = "Egy\u00e9b";
            break;
         case 67768570:
            if(!category.equals("Ferry")) {
               return "other";
            }
            return "boat";
         case 69492745:
            if(!category.equals("Haj\u00f3k")) {
               return "other";
            }
            return "boat";
         case 81068520:
            if(!category.equals("Train")) {
               return "other";
            }
            return "train";
         case 82430914:
            if(!category.equals("Vas\u00fat")) {
               return "other";
            }
            return "train";
         case 82838440:
            if(!category.equals("Vonat")) {
               return "other";
            }
            return "train";
         case 82840480:
            if(!category.equals("Vol\u00e1n")) {
               return "other";
            }
            return "bus-orange";
         case 435008988:
            if(!category.equals("Kisvasutak")) {
               return "other";
            }
            return "train-steam";
         case 452186070:
            if(!category.equals("Helyk\u00f6zi busz")) {
               return "other";
            }
            return "bus-orange";
         case 462498208:
            if(!category.equals("\u00c9jszakai busz")) {
               return "other";
            }
            return "nightbus";
         case 759119922:
            if(!category.equals("Helyk\u00f6zi buszok")) {
               return "other";
            }
            return "bus-orange";
         case 870779640:
            if(!category.equals("El\u0151v\u00e1rosi buszj\u00e1ratok")) {
               return "other";
            }
            return "bus-orange";
         case 1095989581:
            unmatched = "Speci\u00e1lis j\u00e1ratok";
            break;
         case 1111686330:
            if(!category.equals("\u00c9jszakai")) {
               return "other";
            }
            return "nightbus";
         case 1214851355:
            if(!category.equals("Trolleybus")) {
               return "other";
            }
            return "trolleybus-red";
         case 1368395215:
            if(!category.equals("Helyi buszj\u00e1ratok")) {
               return "other";
            }
            return "bus-blue";
         case 1451126051:
            if(!category.equals("Villamos")) {
               return "other";
            }
            return "tram-yellow";
         case 1509294026:
            if(!category.equals("\u00c9jszakai buszj\u00e1ratok")) {
               return "other";
            }
            return "nightbus";
         case 1566416421:
            if(!category.equals("Helyk\u00f6zi aut\u00f3buszok")) {
               return "other";
            }
            return "bus-orange";
         case 1619315701:
            if(!category.equals("Nappali j\u00e1ratok")) {
               return "other";
            }
            return "bus-blue";
         case 1629518852:
            if(!category.equals("\u00c9jszakai j\u00e1ratok")) {
               return "other";
            }
            return "nightbus";
         case 1843326779:
            if(!category.equals("Nappali buszj\u00e1ratok")) {
               return "other";
            }
            return "bus-blue";
         case 2010218382:
            if(!category.equals("El\u0151v\u00e1rosi buszok")) {
               return "other";
            }
            return "bus-orange";
         case 2079149948:
            if(!category.equals("\u00c9jszakai buszok")) {
               return "other";
            }
            return "nightbus";
         default:
            return "other";
      }
      // The result of this equals call is not used. Any label that reaches this point returns
      // "other".
      category.equals(unmatched);
      return "other";
   }

   /**
    * Returns the value of a future that must already be done. It does not wait, and it does not
    * wrap failures: an ExecutionException or other error from get() is rethrown as it is through
    * sneakyThrow.
    */
   public static Object getDone(Future future) {
      try {
         if(future.isDone()) {
            int interrupted = 0;
            while(true) {
               Object result;
               try {
                  // An interrupt during get() is only remembered, and get() is tried again. The
                  // thread's interrupt flag is set again before leaving, on both the success path
                  // and the failure path.
                  result = future.get();
               } catch (InterruptedException interruption) {
                  interrupted = 1;
                  continue;
               } catch (Throwable failure) {
                  if(interrupted != 0) {
                     Thread.currentThread().interrupt();
                  }
                  throw failure;
               }
               if(interrupted != 0) {
                  Thread.currentThread().interrupt();
               }
               return result;
            }
         }
         // Reached only when the future is not done. The message includes the future's toString().
         ArgChecks.illegalState(TextFormat.format("Future was expected to be done: %s", future));
         return null;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * An empty optional returns fallback, which may itself be null. A null optional throws at the
    * getClass() check.
    */
   public static final Object valueOr(Optional optional, Object fallback) {
      optional.getClass();
      if(optional.isPresent()) {
         return optional.get();
      }
      return fallback;
   }

   public static final Object valueOrNull(Optional optional) {
      optional.getClass();
      return optional.orElse(null);
   }

   /**
    * Combines four parts: the descriptor's serial name, the type-parameter array, the element
    * serial names in index order, and the element kinds. It uses the 31-multiplier scheme of
    * List.hashCode. With no elements, both list parts stay at 1.
    */
   public static final int descriptorHashCode(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
      typeParameters.getClass();
      int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
      int remaining = descriptor.getElementsCount();
      int namesHash = 1;
      while(true) {
         int elementHash = 0;
         if((remaining > 0 ? 1 : 0) == 0) {
            break;
         }
         int count = descriptor.getElementsCount();
         int nextRemaining = remaining - 1;
         // remaining counts down from the element count, so count - remaining walks the indices
         // upward from 0. A null name adds 0.
         SerialDescriptor element = descriptor.getElementDescriptor(count - remaining);
         int scaled = namesHash * 31;
         String name = element.getSerialName();
         if(name != null) {
            elementHash = name.hashCode();
         }
         namesHash = scaled + elementHash;
         remaining = nextRemaining;
      }
      int kindsRemaining = descriptor.getElementsCount();
      int kindsHash = 1;
      int nextKindsRemaining;
      for(; (kindsRemaining > 0 ? 1 : 0) != 0; kindsRemaining = nextKindsRemaining) {
         int count = descriptor.getElementsCount();
         nextKindsRemaining = kindsRemaining - 1;
         SerialKind kind = descriptor.getElementDescriptor(count - kindsRemaining).getKind();
         kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
      }
      // The formula is ((nameHash*31 + paramsHash)*31 + namesHash)*31 + kindsHash. The order of
      // the elements therefore changes the result.
      return (result * 31 + namesHash) * 31 + kindsHash;
   }

   public static Modifier horizontalScroll(Modifier modifier, ScrollPosition state, int flags) {
      // Always builds a horizontal scroll. reverse is true exactly when the 8 bit of flags is
      // clear.
      return scroll(modifier, state, (flags & 8) == 0, false);
   }

   /**
    * Returns a SettableResult that already holds error as its failure. A null error throws at the
    * getClass() check.
    */
   public static SettableResult failedFuture(Throwable error) {
      error.getClass();
      SettableResult result = new SettableResult();
      result.setException(error);
      return result;
   }

   public static DoneFuture completedFuture(Object value) {
      // Every null value shares the one DoneFuture.NULL instance. A non-null value gets a new
      // DoneFuture.
      if(value == null) {
         return DoneFuture.NULL;
      }
      return new DoneFuture(value);
   }

   public static final void invalidateNode(NodeHandle node) {
      NodeUtils.layoutNodeOf(node).invalidate();
   }

   public static ListenableResult launchFuture(CoroutineScopeRef scope, Function2 block) {
      scope.getClass();
      // The block is handed to a ScopeLauncher with StartMode.DEFAULT, and FutureAdapters.toFuture
      // turns that launcher into the returned future.
      return FutureAdapters.toFuture(new ScopeLauncher(scope, StartMode.DEFAULT, block, (byte)7));
   }

   // Before API 26, fully transparent stops are split so that colors fade without a grey band.
   public static final int[] toArgbColors(int extraCount, List colors) {
      int sdk = Build.VERSION.SDK_INT;
      int index = 0;
      // From API 26 on, each color maps to one ARGB int, in order, with no extra entries.
      if(sdk >= 26) {
         int size = colors.size();
         int[] result = new int[size];
         for(; index < size; index++) {
            result[index] = ComposeUtils2.toArgb(((ColorValue)colors.get(index)).value);
         }
         return result;
      }
      // The array size is colors.size() + extraCount, so extraCount must equal
      // countTransparentInnerStops(colors). Too small overflows the array, and too large leaves
      // zeros at the end.
      int[] result = new int[colors.size() + extraCount];
      int last = colors.size() - 1;
      int size = ((Collection)colors).size();
      int out = 0;
      for(; index < size; index++) {
         long color = ((ColorValue)colors.get(index)).value;
         if(ColorValue.alpha(color) == 0.0F) {
            int next;
            // A transparent first stop takes the color of the second stop with alpha 0, so at
            // least two colors are needed.
            if(index == 0) {
               next = out + 1;
               result[out] = ComposeUtils2.toArgb(ColorValue.withAlpha(0.0F, ((ColorValue)colors.get(1)).value));
            } else {
               // A transparent inner stop writes two entries: the previous color with alpha 0,
               // then the following color with alpha 0. For example, [red, transparent, blue]
               // becomes [red, red at alpha 0, blue at alpha 0, blue], which is 3 + 1 = 4 entries.
               if(index != last) {
                  long previous = ((ColorValue)colors.get(index - 1)).value;
                  int second = out + 1;
                  result[out] = ComposeUtils2.toArgb(ColorValue.withAlpha(0.0F, previous));
                  long following = ((ColorValue)colors.get(index + 1)).value;
                  out += 2;
                  result[second] = ComposeUtils2.toArgb(ColorValue.withAlpha(0.0F, following));
                  continue;
               }
               // A transparent last stop takes one entry: the previous color with alpha 0.
               next = out + 1;
               result[out] = ComposeUtils2.toArgb(ColorValue.withAlpha(0.0F, ((ColorValue)colors.get(index - 1)).value));
            }
            out = next;
         } else {
            result[out] = ComposeUtils2.toArgb(color);
            out++;
         }
      }
      return result;
   }

   public static final float[] colorStopPositions(int extraCount, List stops, List colors) {
      // With no extra entries, the positions are just the given stops as an array, or null when no
      // stops are given.
      if(extraCount == 0) {
         if(stops != null) {
            return ListUtils2.toFloatArray((Collection)stops);
         }
         return null;
      }
      // The positions must line up with toArgbColors: the first and last stops get one slot each,
      // and each transparent inner stop gets its position twice. [red, transparent, blue] with no
      // stops gives [0, 0.5, 0.5, 1].
      float[] positions = new float[colors.size() + extraCount];
      positions[0] = stops != null ? ((Number)stops.get(0)).floatValue() : 0.0F;
      int last = colors.size() - 1;
      int out = 1;
      for(int index = 1; index < last; index++) {
         long color = ((ColorValue)colors.get(index)).value;
         float position;
         if(stops != null) {
            position = ((Number)stops.get(index)).floatValue();
         } else {
            // Without given stops, positions are spread evenly, i / (n - 1). For 3 colors the
            // middle one sits at 1 / 2 = 0.5.
            position = (float)index / (colors.size() - 1);
         }
         int next = out + 1;
         positions[out] = position;
         if(ColorValue.alpha(color) == 0.0F) {
            out += 2;
            positions[next] = position;
         } else {
            out = next;
         }
      }
      // The last slot is out, the index after the last inner entry. It receives the final stop, or
      // 1.0.
      positions[out] = stops != null ? ((Number)stops.get(colors.size() - 1)).floatValue() : 1.0F;
      return positions;
   }

   public static PendingResult nonCancellationPropagating(PendingResult future) {
      // A done source needs no wrapper and is returned itself.
      if(future.isDone()) {
         return future;
      }
      // The wrapper keeps the source in delegate and is added as the source's listener.
      // InlineExecutor.INSTANCE runs that listener when the source completes.
      ForwardingResult forwarding = new ForwardingResult();
      forwarding.delegate = future;
      future.addListener(forwarding, InlineExecutor.INSTANCE);
      return forwarding;
   }

   /**
    * Only when both width and height are given is the drawable redrawn into a width×height
    * ARGB_8888 bitmap and returned as a BitmapDrawable. Otherwise the same drawable is returned.
    * Bitmap.createBitmap throws IllegalArgumentException for a side of zero or less.
    */
   public static final Drawable scaledDrawable(Drawable drawable, Context context, Integer width, Integer height) {
      if(width != null && height != null) {
         Bitmap bitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
         bitmap.getClass();
         Canvas canvas = new Canvas(bitmap);
         // setBounds changes the passed drawable itself. Its bounds stay at the new size after
         // this returns.
         drawable.setBounds(0, 0, width.intValue(), height.intValue());
         drawable.draw(canvas);
         drawable = new BitmapDrawable(context.getResources(), bitmap);
      }

      return drawable;
   }

   public static final long roundOffset(long packed) {
      // Each float in the pair goes through Math.round, and the results are packed as ints. For
      // example, (2.5f, -1.5f) becomes (3, -1), because Math.round rounds halves up.
      int roundedX = Math.round(Float.intBitsToFloat((int)(packed >> 32)));
      return Math.round(Float.intBitsToFloat((int)(packed & 4294967295L))) & 4294967295L | (long)roundedX << 32;
   }

   public static Modifier scroll(Modifier modifier, ScrollPosition state, boolean reverse, boolean vertical) {
      ScrollAxis verticalAxis = ScrollAxis.Vertical;
      ScrollAxis axis;
      if(vertical) {
         axis = verticalAxis;
      } else {
         axis = ScrollAxis.Horizontal;
      }
      InteractionTracker interactions = state.interactions;
      ModifierRoot root = ModifierRoot.INSTANCE;
      // Modifier order matters here: the clip for the axis comes first, then the gesture handling,
      // then the scrolling layout that moves the content by the state's position.
      return modifier.then(axis == verticalAxis ? ClipModifiers.clip(root, ScrollClips.VERTICAL) : ClipModifiers.clip(root, ScrollClips.HORIZONTAL))
              .then(new ScrollGestureElement(null, null, null, interactions, axis, state, true, reverse, true)).then(new ScrollingLayoutElement(state, reverse, vertical));
   }

   /**
    * The future is returned as soon as it is queued. If the executor rejects it, execute throws,
    * and the task never runs.
    */
   public static TaskFuture submitTask(Callable task, Executor executor) {
      TaskFuture future = new TaskFuture(task);
      executor.execute(future);
      return future;
   }

   public static final void applyTint(Drawable drawable, Integer color) {
      // A null color leaves the drawable's tint as it is.
      if(color != null) {
         drawable.setTintList(ColorStateList.valueOf(color.intValue()));
      }
   }

   // Reads the whole stream into growing chunks, then joins them into one array.
   public static byte[] readAllBytes(SourceStream in) throws IOException {
      ArrayDeque buffers = new ArrayDeque<>(20);
      // highestOneBit(0) is 0, so the first chunk is 128 bytes. Chunks then grow ×4 below 4096 and
      // ×2 above it: 128, 512, 2048, 8192, 16384, and so on. The first four together hold 10880
      // bytes.
      int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int total = 0;
      // 2147483639 is the most this method will gather. chunkSize is trimmed so the total never
      // goes past it.
      while(total < 2147483639) {
         int chunkSize = Math.min(bufferSize, 2147483639 - total);
         byte[] chunk = new byte[chunkSize];
         buffers.add(chunk);
         int filled = 0;
         // A chunk is filled completely before the next one is made. Only the last chunk can be
         // partial, which is what combineBuffers relies on.
         while(filled < chunkSize) {
            int read = in.read(chunk, filled, chunkSize - filled);
            if(read == -1) {
               return combineBuffers(buffers, total);
            }
            filled += read;
            total += read;
         }
         // The growth is computed as a long, so doubling a large size cannot wrap around. Anything
         // above Integer.MAX_VALUE is capped.
         long grown = (long)bufferSize * (bufferSize < 4096 ? 4 : 2);
         if(grown > 2147483647L) {
            bufferSize = Integer.MAX_VALUE;
            continue;
         }
         if(grown < -2147483648L) {
            bufferSize = Integer.MIN_VALUE;
            continue;
         }
         bufferSize = (int)grown;
      }
      // At the cap, one more byte is read. If the stream has more data, an OutOfMemoryError is
      // thrown instead of returning a truncated array.
      if(in.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
      return combineBuffers(buffers, 2147483639);
   }

   public static final long[] toColorLongs(List colors) {
      int size = colors.size();
      long[] result = new long[size];
      for(int index = 0; index < size; index++) {
         result[index] = UtilityHelpers.colorToLong(((ColorValue)colors.get(index)).value);
      }
      return result;
   }

   public static final String describeDescriptor(SerialDescriptor descriptor) {
      // Produces the serial name, then "(", then one item per element index joined by ", ", then
      // ")". The text of each item comes from ElementNameLambda.
      return ListUtils2.joinToString(Ranges.range(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", 0, new ElementNameLambda(descriptor, (byte)16), 24);
   }

   public static final SizeSpec sizeInPixels(long size, Composer composer) {
      // A replace group keeps this density read separate within the caller's slots. Width and
      // height are each converted with the current density's toPx.
      composer.startReplaceGroup(-1453565155);
      ScreenDensity density = (ScreenDensity)composer.consume(ErrorsKt.LOCAL_DENSITY);
      SizeSpec result = new SizeSpec(4, density.toPx(DpSizes.widthOf(size)), density.toPx(DpSizes.heightOf(size)));
      composer.endReplaceGroup();
      return result;
   }

   public static final void updateLayer(NodeHandle node, Function1 layerBlock) {
      // Nothing happens unless the node is attached. A missing coordinator also leaves the layer
      // block unset.
      if(((ModifierNode)node).self.isAttached) {
         LayerCoordinator coordinator = NodeUtils.requireCoordinator(node, 2).coordinator;
         if(coordinator != null) {
            coordinator.updateLayerBlock(layerBlock, true);
         }
      }
   }

   public static final void checkGradientArgs(List colors, List stops) {
      // Without stops, at least two colors are needed. With stops, the only check is that the
      // sizes match, so one color with one stop passes.
      if(stops == null) {
         if(colors.size() < 2) {
            ArgChecks.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            return;
         }
      } else if(colors.size() != stops.size()) {
         ArgChecks.illegalArgument("colors and colorStops arguments must have equal length.");
         return;
      }
   }

   @Override
   public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
      descriptor.getClass();
      return decodeDouble();
   }

   @Override
   public float decodeFloat() {
      // decodeUntypedValue always throws, so the throw null after it is never reached. The same
      // holds for the boolean, char, double, string and enum reads.
      decodeUntypedValue();
      throw null;
   }

   @Override
   public long decodeLongElement(SerialDescriptor descriptor, int index) {
      descriptor.getClass();
      return decodeLong();
   }

   @Override
   public double decodeDouble() {
      decodeUntypedValue();
      throw null;
   }

   public void decodeUntypedValue() {
      throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
   }

   @Override
   public void endStructure(SerialDescriptor descriptor) {
      descriptor.getClass();
   }

   @Override
   public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
      descriptor.getClass();
      return this;
   }

   @Override
   public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
      return decodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public boolean decodeBoolean() {
      decodeUntypedValue();
      throw null;
   }

   @Override
   public char decodeChar() {
      decodeUntypedValue();
      throw null;
   }

   @Override
   public char decodeCharElement(SerialDescriptor descriptor, int index) {
      return decodeChar();
   }

   @Override
   public float decodeFloatElement(SerialDescriptor descriptor, int index) {
      return decodeFloat();
   }

   @Override
   public byte decodeByteElement(SerialDescriptor descriptor, int index) {
      return decodeByte();
   }

   @Override
   public String decodeStringElement(SerialDescriptor descriptor, int index) {
      descriptor.getClass();
      return decodeString();
   }

   @Override
   public short decodeShortElement(SerialDescriptor descriptor, int index) {
      return decodeShort();
   }

   @Override
   public Decoder decodeInline(SerialDescriptor descriptor) {
      descriptor.getClass();
      return this;
   }

   @Override
   public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
      descriptor.getClass();
      deserializer.getClass();
      return decodeSerializableValue(deserializer);
   }

   @Override
   public int decodeIntElement(SerialDescriptor descriptor, int index) {
      descriptor.getClass();
      return decodeInt();
   }

   @Override
   public String decodeString() {
      decodeUntypedValue();
      throw null;
   }

   @Override
   public int decodeEnum(SerialDescriptor descriptor) {
      descriptor.getClass();
      decodeUntypedValue();
      throw null;
   }

   @Override
   public boolean decodeNotNullMark() {
      return true;
   }

   @Override
   public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
      descriptor.getClass();
      deserializer.getClass();
      if(!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
         return null;
      }
      return decodeSerializableValue(deserializer);
   }

   @Override
   public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      descriptor.getClass();
      return decodeBoolean();
   }

   @Override
   public abstract short decodeShort();

   @Override
   public abstract int decodeInt();

   @Override
   public abstract long decodeLong();

   @Override
   public abstract byte decodeByte();

   /** A UTF-8 byte that is no continuation byte (10xxxxxx). */
   public static boolean isNotTrailingByte(byte b) {
      return b > (byte) 0xBF;
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
   /**
    * Looks value up through ads_mobile_sdk.zc.c. A null result throws a plain Exception whose
    * message names ComposeUtils3 and the value.
    */
   public static ads_mobile_sdk.zc enumFromValue(int value) throws Exception {
      ads_mobile_sdk.zc result = (ads_mobile_sdk.zc)ads_mobile_sdk.zc.c.get(value);
      if(result == null) {
         StringBuilder message = new StringBuilder("Invalid for value enum ");
         message.append(ComposeUtils3.class.getName());
         message.append(": ");
         message.append(value);
         throw new Exception(message.toString());
      } else {
         return result;
      }
   }

   /**
    * Builds a new IOException and returns it; it does not throw it. The message adds the canonical
    * path and free space. If getCanonicalPath itself fails, a fixed note is added instead, and
    * cause stays attached either way.
    */
   public static IOException attachFileMetadata(File file, IOException cause) {
      StringBuilder message = new StringBuilder("Inoperable file:");
      try {
         message.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
      } catch (IOException metadataError) {
         message.append(" failed to attach additional metadata");
      }

      IOException wrapped = new IOException(message.toString(), cause);
      return wrapped;
   }

   public static IOException withFileDiagnostics(File file, IOException cause) {
      // Every branch ends in attachFileMetadata with the same two arguments. The parent's exists,
      // isFile, canRead and canWrite results are queried but do not change what is returned.
      File parentFile = file.getParentFile();
      if(parentFile == null) {
         return attachFileMetadata(file, cause);
      }
      if(parentFile.exists()) {
         if(parentFile.isFile()) {
            if(parentFile.canRead()) {
               if(parentFile.canWrite()) {
                  return attachFileMetadata(file, cause);
               }
               return attachFileMetadata(file, cause);
            }
            if(parentFile.canWrite()) {
               return attachFileMetadata(file, cause);
            }
            return attachFileMetadata(file, cause);
         }
         if(parentFile.canRead()) {
            if(parentFile.canWrite()) {
               return attachFileMetadata(file, cause);
            }
            return attachFileMetadata(file, cause);
         }
         if(parentFile.canWrite()) {
            return attachFileMetadata(file, cause);
         }
         return attachFileMetadata(file, cause);
      }
      return attachFileMetadata(file, cause);
   }

   // Fills a two-level canonical Huffman lookup table from the given code lengths.
   public static void buildHuffmanTable(int tableOffset, int rootBits, int symbolCount, int[] table, int[] codeLengths) {
      // Each code length must be between 0 and 15, or lengthCounts is indexed out of bounds. table
      // must have room at tableOffset for the root table plus every sub-table made for longer
      // codes.
      int[] sorted = new int[symbolCount];
      int[] lengthCounts = new int[16];
      int[] offsets = new int[16];
      int key = 0;
      for(int symbol = 0; symbol < symbolCount; symbol++) {
         lengthCounts[codeLengths[symbol]]++;
      }
      // offsets becomes a running sum of the counts for lengths 1 to 14. Zero lengths are counted
      // but never placed, so symbols without a code are left out of sorted.
      offsets[1] = 0;
      int nextLength;
      for(int length = 1; length < 15; length = nextLength) {
         nextLength = length + 1;
         offsets[nextLength] = offsets[length] + lengthCounts[length];
      }
      for(int symbol = 0; symbol < symbolCount; symbol++) {
         int length = codeLengths[symbol];
         if(length != 0) {
            // sorted ends up ordered by code length, then by symbol value within each length.
            sorted[offsets[length]++] = symbol;
         }
      }
      int tableSize = 1 << rootBits;
      // After placement, offsets[15] is the number of symbols with a code. When it is 1, that
      // symbol fills every root slot with a length of 0 in the upper bits.
      if(offsets[15] == 1) {
         for(int index = 0; index < tableSize; index++) {
            table[tableOffset + index] = sorted[0];
         }
      } else {
         int subStep = 2;
         int rootStep = 2;
         int symbolIndex = 0;
         int length = 1;
         while(length <= rootBits) {
            while(lengthCounts[length] > 0) {
               int base = tableOffset + key;
               int nextSymbol = symbolIndex + 1;
               // An entry packs the code length in the upper 16 bits and the symbol in the lower
               // 16. key holds the code bit-reversed, so lookups can use the lowest input bits.
               int entry = length << 16 | sorted[symbolIndex];
               int position = tableSize;
               // Writes the entry every rootStep = 2^length slots, counting down from the end of
               // the table to key. This covers every table index whose low length bits equal the
               // code.
               do {
                  position -= rootStep;
                  table[base + position] = entry;
               } while(position > 0);
               int step;
               // Adds one to key in reversed bit order. For length 2 the keys go 0, 2, 1, 3. For
               // example, lengths [1, 2, 2] with rootBits 2 give [s0, s1, s0, s2].
               for(step = 1 << length - 1; (key & step) != 0; step >>= 1) {}
               key = (key & step - 1) + step;
               lengthCounts[length]--;
               symbolIndex = nextSymbol;
            }
            length++;
            rootStep <<= 1;
         }
         int mask = tableSize - 1;
         int subLength = rootBits + 1;
         int lowBits = -1;
         int currentTable = tableOffset;
         while(subLength <= 15) {
            while(lengthCounts[subLength] > 0) {
               // low is the root index of the current code's first rootBits bits. A new sub-table
               // starts only when low changes. The first time, currentTable moves past the root
               // table.
               int low = key & mask;
               if(low != lowBits) {
                  currentTable += tableSize;
                  // Sizes the sub-table. It starts with 2^(subLength - rootBits) free slots, takes
                  // off the codes of each length, and doubles the remaining count per extra bit
                  // until nothing is left or length 15 is reached.
                  int left = 1 << subLength - rootBits;
                  int bits = subLength;
                  while(bits < 15) {
                     int remaining = left - lengthCounts[bits];
                     if(remaining <= 0) {
                        break;
                     }
                     bits++;
                     left = remaining << 1;
                  }
                  int tableBits = bits - rootBits;
                  tableSize = 1 << tableBits;
                  // The root slot points at the sub-table. It holds the total bits, tableBits +
                  // rootBits, in the upper half and the sub-table's distance from this root slot
                  // in the lower half.
                  table[tableOffset + low] = tableBits + rootBits << 16 | currentTable - tableOffset - low;
               } else {
                  low = lowBits;
               }
               // Inside the sub-table, the index is the key bits above rootBits. The entry is
               // replicated every subStep = 2^(subLength - rootBits) slots.
               int base = currentTable + (key >> rootBits);
               int nextSymbol = symbolIndex + 1;
               int entry = subLength - rootBits << 16 | sorted[symbolIndex];
               int position = tableSize;
               do {
                  position -= subStep;
                  table[base + position] = entry;
               } while(position > 0);
               int step;
               for(step = 1 << subLength - 1; (key & step) != 0; step >>= 1) {}
               key = (key & step - 1) + step;
               lengthCounts[subLength]--;
               lowBits = low;
               symbolIndex = nextSymbol;
            }
            subLength++;
            subStep <<= 1;
         }
      }
   }

   public static final File dataStoreFile(Context context, String fileName) {
      context.getClass();
      fileName.getClass();
      // The file is filesDir/datastore/fileName of the application context, so the directory does
      // not depend on which context is passed.
      return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
   }

   public static final ChipPalette surfaceColors(Composer composer) {
      // The first two colors depend on whether the current theme is light, and the third is the
      // theme's primary color. currentTheme is read once for each color.
      return new ChipPalette(ComposeUtils2.color(CoreHelpers.currentTheme(composer).isLight() ? 4293456888L : 4280362803L), CoreHelpers.currentTheme(composer).isLight() ? ColorValue.DEFAULT : ComposeUtils2.color(4279374354L),
              CoreHelpers.currentTheme(composer).primary());
   }

   public static final ScrollPosition rememberScrollPosition(Composer composer) {
      Object[] inputs = new Object[0];
      // The constant 0 is passed to changed, and the factory is kept in the remembered slot. It is
      // rebuilt only when changed reports true or the slot is still empty.
      boolean changed = composer.changed(0);
      Object remembered = composer.rememberedValue();
      if(changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new InitialStateFactory((byte)10);
         composer.updateRememberedValue(remembered);
      }
      Function0 factory = (Function0)remembered;
      // The empty inputs array and ScrollPosition.SAVER are passed to rememberSaved, with the
      // factory for the first value.
      return (ScrollPosition)ParcelReader2.rememberSaved(inputs, ScrollPosition.SAVER, factory, composer, 0);
   }

   public static final long truncateOffset(long packed) {
      // The (int) cast truncates toward zero: (2.7f, -1.7f) becomes (2, -1).
      int truncatedX = (int)Float.intBitsToFloat((int)(packed >> 32));
      return (int)Float.intBitsToFloat((int)(packed & 4294967295L)) & 4294967295L | (long)truncatedX << 32;
   }

   // Converts a packed pair of ints into a packed pair of float bits.
   public static final long toFloatOffset(long packed) {
      // Each int half becomes a float, and its raw bits are packed. For example, (3, 4) becomes
      // the float bits of 3.0f and 4.0f. Ints above 2^24 in size may lose precision on the way to
      // float.
      long x = Float.floatToRawIntBits((int)(packed >> 32));
      return Float.floatToRawIntBits((int)(packed & 4294967295L)) & 4294967295L | x << 32;
   }

   // Other names its callers use for members above, and R8's outlined statics; each hands on.
   public static final long rawBitsOffset(long packed) {
      return toFloatOffset(packed);
   }

   /** The float pair (a size in pixels) cut to whole pixels; the sizes are positive, so this floors. */
   public static final long floorOffset(long packed) {
      return truncateOffset(packed);
   }

   public static final ScrollPosition rememberScroll(Composer composer) {
      return rememberScrollPosition(composer);
   }

   public static final ChipPalette surfaceColorsOf(Composer composer) {
      return surfaceColors(composer);
   }

   public static Modifier materializeModifier(Composer composer, Modifier modifier) {
      // Hands the work to Compose's ComposedModifierKt.materializeModifier with the same composer
      // and modifier.
      return ComposedModifierKt.materializeModifier(composer, modifier);
   }
}

package unnamed;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;


import java.io.File;
import java.io.IOException;
import java.util.Map;

public abstract class ComposeUtils3 implements Decoder, CompositeDecoder {

   public static final void SeatMapOverlay(Modifier modifier, Map map, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1975011899);
      int useDefaultModifier = defaults & 1;
      int dirty;
      if(useDefaultModifier != 0) {
         dirty = changed | 6;
      } else if((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composer.changed(map) ? 32 : 16;
      }

      int mapChangedFlag = 1;
      Modifier actualModifier;
      // Each parameter has a 3-bit slot in changed and dirty, where 4 means it differs and 2 means
      // it is the same. The group is skipped only when bit 0 is clear and slots 0–2 all read
      // "same" (0x92).
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if(useDefaultModifier != 0) {
            actualModifier = ModifierRoot.INSTANCE;
         } else {
            actualModifier = modifier;
         }

         int mapChanged = (dirty & 0x70) != 32 ? 0 : mapChangedFlag;
         Object remembered = composer.rememberedValue();
         // The remembered lambda is rebuilt only when map differs (slot 1 == 32) or the slot is
         // empty. content is captured but is not part of that check.
         if(mapChanged != 0 || remembered == ComposerDefaults.EMPTY) {
            remembered = new ComposeContentLambda5(map, content, (byte)15);
            composer.updateRememberedValue(remembered);
         }

         CheckUtils.render(actualModifier, (Function2)remembered, composer, dirty & 0xe, 0);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart block is given the original changed and defaults, not dirty, so
         // recomposition repeats the comparisons.
         scope.updateScope(new RestartBlock(actualModifier, map, content, changed, defaults, (byte)2));
      }

   }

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

   public static IOException attachFileMetadata(File file, IOException cause) {
      StringBuilder message = new StringBuilder("Inoperable file:");
      // Gathering the metadata can itself fail. In that case only a note is appended, and the
      // original cause is still attached.
      try {
         message.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
      } catch (IOException metadataError) {
         message.append(" failed to attach additional metadata");
      }

      IOException wrapped = new IOException(message.toString(), cause);
      return wrapped;
   }

   public static IOException withFileDiagnostics(File file, IOException cause) {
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
      // Symbols are counting-sorted by code length. lengthCounts[L] counts symbols of length L,
      // and offsets[L] is where length-L symbols start in sorted. Lengths must lie in 0..15 or
      // lengthCounts overflows; length 0 means the symbol is unused.
      int[] sorted = new int[symbolCount];
      int[] lengthCounts = new int[16];
      int[] offsets = new int[16];
      int key = 0;
      for(int symbol = 0; symbol < symbolCount; symbol++) {
         lengthCounts[codeLengths[symbol]]++;
      }
      offsets[1] = 0;
      int nextLength;
      for(int length = 1; length < 15; length = nextLength) {
         nextLength = length + 1;
         offsets[nextLength] = offsets[length] + lengthCounts[length];
      }
      for(int symbol = 0; symbol < symbolCount; symbol++) {
         int length = codeLengths[symbol];
         if(length != 0) {
            // Each offsets[length] ends up one past its group. So offsets[15] becomes the number
            // of symbols with a nonzero length.
            sorted[offsets[length]++] = symbol;
         }
      }
      int tableSize = 1 << rootBits;
      // A single used symbol fills every root slot with an entry whose length field is 0, so
      // decoding that symbol consumes no bits.
      if(offsets[15] == 1) {
         for(int index = 0; index < tableSize; index++) {
            table[tableOffset + index] = sorted[0];
         }
      } else {
         int subStep = 2;
         int rootStep = 2;
         int symbolIndex = 0;
         int length = 1;
         // At this point rootStep is 2^length. A code shorter than rootBits is replicated every
         // 2^length slots so that all rootBits-wide bit patterns starting with it hit the same
         // entry.
         while(length <= rootBits) {
            while(lengthCounts[length] > 0) {
               int base = tableOffset + key;
               int nextSymbol = symbolIndex + 1;
               // Entry layout is code length in bits 16 and up, symbol in the low 16 bits. For
               // example, length 3 and symbol 5 give 0x30005.
               int entry = length << 16 | sorted[symbolIndex];
               int position = tableSize;
               do {
                  position -= rootStep;
                  table[base + position] = entry;
               } while(position > 0);
               int step;
               // key holds the current code with its bits reversed, and this loop increments it in
               // that reversed order. For example, with length 3, key 0b011 becomes 0b111 and key
               // 0b100 becomes 0b010.
               for(step = 1 << length - 1; (key & step) != 0; step >>= 1) {}
               key = (key & step - 1) + step;
               lengthCounts[length]--;
               symbolIndex = nextSymbol;
            }
            length++;
            rootStep <<= 1;
         }
         // Codes longer than rootBits go into second-level tables placed one after another behind
         // the root table. A table is keyed by the low rootBits of the reversed code.
         int mask = tableSize - 1;
         int subLength = rootBits + 1;
         int lowBits = -1;
         int currentTable = tableOffset;
         while(subLength <= 15) {
            while(lengthCounts[subLength] > 0) {
               int low = key & mask;
               // A new root prefix starts a new subtable directly after the previous one.
               // currentTable first advances by the root size and afterwards by the previous
               // subtable's size.
               if(low != lowBits) {
                  currentTable += tableSize;
                  // Sizes the subtable by how many codes of this and longer lengths share the
                  // prefix. left is the free slots at the current depth, doubled for each extra
                  // bit, until the remaining codes fit.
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
                  // The root slot becomes a link. Its high part is the total bit count (rootBits +
                  // tableBits), and its low part is the distance from that root slot to the
                  // subtable. For example, rootBits 8 and tableBits 2 give 10 << 16 | offset.
                  table[tableOffset + low] = tableBits + rootBits << 16 | currentTable - tableOffset - low;
               } else {
                  low = lowBits;
               }
               int base = currentTable + (key >> rootBits);
               int nextSymbol = symbolIndex + 1;
               // Sub-entries store only the bits beyond rootBits. subStep is 2^(subLength -
               // rootBits), so each entry is replicated across its subtable.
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
      // Resolved against the application context, so any Context gives the same path. For example,
      // "prefs.pb" becomes filesDir/datastore/prefs.pb.
      return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
   }

   public static final ChipPalette surfaceColors(Composer composer) {
      return new ChipPalette(ComposeUtils2.color(CoreHelpers.currentTheme(composer).isLight() ? 4293456888L : 4280362803L), CoreHelpers.currentTheme(composer).isLight() ? ColorValue.DEFAULT : ComposeUtils2.color(4279374354L),
              CoreHelpers.currentTheme(composer).primary());
   }

   public static final ScrollPosition rememberScrollPosition(Composer composer) {
      Object[] inputs = new Object[0];
      // The input is the constant 0, so the factory is created only when the slot is empty. The
      // state itself is saved and restored through ScrollPosition.SAVER.
      boolean changed = composer.changed(0);
      Object remembered = composer.rememberedValue();
      if(changed || remembered == ComposerDefaults.EMPTY) {
         remembered = new InitialStateFactory((byte)10);
         composer.updateRememberedValue(remembered);
      }
      Function0 factory = (Function0)remembered;
      return (ScrollPosition)ParcelReader2.rememberSaved(inputs, ScrollPosition.SAVER, factory, composer, 0);
   }

   public static final long truncateOffset(long packed) {
      // The int cast truncates toward zero. For example, (-1.7, 2.5) gives (-1, 2).
      int truncatedX = (int)Float.intBitsToFloat((int)(packed >> 32));
      return (int)Float.intBitsToFloat((int)(packed & 4294967295L)) & 4294967295L | (long)truncatedX << 32;
   }

   // Converts a packed pair of ints into a packed pair of float bits.
   public static final long toFloatOffset(long packed) {
      // Each int is widened to float before its bits are taken. For example, (3, 4) becomes the
      // bits of 3.0f and 4.0f.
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
      return ModifierMaterializer.materialize(composer, modifier);
   }}

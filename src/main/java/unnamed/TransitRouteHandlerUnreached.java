/*
 * Holds three constructors and two methods that share the fields configName, database,
 * listenerRef, extra and includeAlternatives, whose meaning depends on the constructor that filled
 * them. Two constructors turn a flag snapshot into an immutable map in listenerRef: one from a
 * flag list with header attributes as overrides, the other from a record of typed items. Each
 * appends three token entries to that map. The third constructor stores map-screen objects.
 * release() and updateLayout() cast the same fields to other types and use includeAlternatives as
 * a once-only or in-progress guard.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Members that the shrinker merged into TransitRouteHandler and that nothing the program runs reaches (Play services
 * phenotype flag snapshots, a Compose layout pass, a resource closer; MapLibre's LocationComponentActivationOptions constructor: the map screen builds the
 * served class); kept out of the build (build/excluded.txt,
 * README).
 */
final class TransitRouteHandlerUnreached {
    // The constructors and methods as they stood in TransitRouteHandler (a nested class of that name, so that this file parses).
    static final class TransitRouteHandler {
   /**
    * Builds the flag map from versionedFlags. When the header has attributes, they become
    * overrides that replace matching flags by name (or by id as a decimal string) and are added as
    * new flags otherwise. Then every flag goes into listenerRef under its name or id.
    * includeAlternatives starts true here, so release() returns at once for such an object without
    * closing anything.
    */
   public TransitRouteHandler(VersionedFlags versionedFlags, ExtraData extraData) {
      this.includeAlternatives = true;
      Flags flags = versionedFlags.flags;
      TelemetryRecord header = versionedFlags.header;
      if (flags.entries.isEmpty()) {
         TelemetryRecord defaultHeader = TelemetryRecord.getDefaultInstance();
         defaultHeader.equals(header);
      }
      // configName and database hold the header's identifier and extras; the identifier is reused
      // below as the snapshot token.
      this.configName = header.getIdentifier();
      this.database = header.getExtras();
      Map attributes;
      // An attribute map with no entries counts as absent, so no override work is done for it.
      if (header.getAttributesCount() == 0) {
         attributes = null;
      } else {
         attributes = header.getAttributesMap();
      }
      if (attributes != null) {
         Checks.requireKeys(attributes.keySet());
      } else {
         int defaultIndex = Checks.DEFAULT_INDEX;
         Object[] emptyObjects = EmptyArrays.EMPTY_OBJECTS;
      }

      if (header.getAttributesCount() > 0) {
         Iterable<FieldValue> attributeValues = header.getAttributesMap().values();
         ImmutableMap overrideMap;
         if (attributeValues == null) {
            overrideMap = EmptyMaps.EMPTY_MAP;
         } else {
            Listener overrideBuilder = ImmutableMap.builder();
            for (FieldValue fieldValue : attributeValues) {
               // Value cases start at 1, and caseIndex shifts them to 0. Case 0 is a long, 1 a
               // boolean, 2 a double, 3 a string and 4 a byte copy taken with toByteArray. Any
               // other case is logged with the field name and ends the constructor.
               int valueCase = fieldValue.getValueCase();
               int caseIndex = valueCase - 1;
               if (valueCase == 0) {
                  throw null;
               }

               switch (caseIndex) {
               case 0:
                  overrideBuilder.put(fieldValue.getStringField(), fieldValue.getLongValue());
                  break;
               case 1:
                  overrideBuilder.put(fieldValue.getStringField(), fieldValue.getBooleanValue());
                  break;
               case 2:
                  overrideBuilder.put(fieldValue.getStringField(), fieldValue.getDoubleValue());
                  break;
               case 3:
                  overrideBuilder.put(fieldValue.getStringField(), fieldValue.getStringValue());
                  break;
               case 4:
                  overrideBuilder.put(fieldValue.getStringField(), fieldValue.getBytesValue().toByteArray());
                  break;
               default:
                  logger3.logWarning("Could not serialize Flag for override: ".concat(String.valueOf(fieldValue.getStringField())));
                  throw null;
               }
            }
            overrideMap = overrideBuilder.build(false);
         }

         // Only a non-empty override map rebuilds the flag list. overrides is a mutable copy, so
         // each matched key can be removed, leaving only keys with no existing flag for the second
         // loop.
         if (!overrideMap.isEmpty()) {
            HashMap<String, Object> overrides = new HashMap<>(overrideMap);
            FlagCollection entries = flags.entries;
            CheckUtils flagsBuilder = new CheckUtils();
            flagsBuilder.buffer = new Object[4];
            flagsBuilder.size = 0;
            Iterator flagIterator = ((FlagTable) entries).flagList.flagIterator();

            while (flagIterator.hasNext()) {
               FlagValue flagValue = (FlagValue) flagIterator.next();
               String flagKey = flagValue.name;
               long id = flagValue.id;
               // A flag without a name is matched by its id as a decimal string, e.g. id 42
               // matches the override key "42".
               if (flagKey == null) {
                  flagKey = Long.toString(id);
               }

               Object value = overrides.remove(flagKey);
               if (value == null) {
                  flagsBuilder.add(flagValue);
                  continue;
               }

               // The replacement keeps the flag's id and name and encodes the value type in the
               // third argument. A string gets 4 and bytes get 5, both carried as the object; a
               // boolean gets 1 or 0 with no payload; a long gets 2 with the value in the numeric
               // slot; a double gets 3 with its raw bits there.
               int typeConversion;
               if (value instanceof String) {
                  typeConversion = 4;
                  flagsBuilder.add(new FlagValue(flagValue.id, flagValue.name, typeConversion, 0L, value));
               } else if (value instanceof byte[]) {
                  typeConversion = 5;
                  flagsBuilder.add(new FlagValue(flagValue.id, flagValue.name, typeConversion, 0L, value));
               } else if (value instanceof Boolean) {
                  typeConversion = ((Boolean) value).booleanValue() ? 1 : 0;
                  flagsBuilder.add(new FlagValue(flagValue.id, flagValue.name, typeConversion, 0L, null));
               } else if (value instanceof Long) {
                  long longValue = (Long) value;
                  typeConversion = 2;
                  flagsBuilder.add(new FlagValue(flagValue.id, flagValue.name, typeConversion, longValue, null));
               } else {
                  // Any other value type ends construction with an IllegalStateException naming
                  // the flag.
                  if (!(value instanceof Double)) {
                     String flagName = flagValue.name;
                     if (flagName == null) {
                        flagName = Long.toString(id);
                     }
                     String valueText = value.toString();
                     // 46 is the length of the fixed text (the 44-character prefix plus the
                     // 2-character separator), so the builder needs no regrowth.
                     int capacity = String.valueOf(flagName).length() + 46 + valueText.length();
                     String message = BoolHashCombiner.appendAll(new StringBuilder(capacity), "Cannot serialize override for existing flag ", flagName, ": ", valueText);
                     throw new IllegalStateException(message);
                  }

                  long rawBits = Double.doubleToRawLongBits((Double) value);
                  typeConversion = 3;
                  flagsBuilder.add(new FlagValue(flagValue.id, flagValue.name, typeConversion, rawBits, null));
               }
            }

            // Overrides left at this point match no existing flag and are appended after all
            // existing flags.
            for (String overrideKey : (Set<String>) overrides.keySet()) {
               Object overrideValue = overrides.get(overrideKey);
               int length = overrideKey.length();
               // Keys made only of digits (no leading zero) are treated as numeric flag ids
               long overrideId = 0L;
               // A key becomes a numeric id only if it has 1 to 19 characters, starts with 1-9,
               // has only digits after that, and parses to 0 through 2305843009213693951. For
               // example "42" gives id 42 with no name, while "042" or "a1" stay names with id 0.
               if (length > 0 && length <= 19) {
                  long parsed = overrideKey.charAt(0) - 48;
                  if (parsed >= 1L && parsed <= 9L) {
                     boolean digitsOnly = true;
                     for (int i = 1; i < length; i++) {
                        int digit = overrideKey.charAt(i) - 48;
                        if (digit < 0 | digit > 9) {
                           digitsOnly = false;
                           break;
                        }
                        parsed = parsed * 10L + digit;
                     }
                     if (digitsOnly && parsed >= 0L && parsed <= 2305843009213693951L) {
                        overrideId = parsed;
                     }
                  }
               }

               String overrideName;
               // Id 0 keeps the key as the name. A numeric id leaves the name null, so the final
               // loop keys it by the id's decimal string, which is the same text.
               if (overrideId == 0L) {
                  overrideName = overrideKey;
               } else {
                  overrideName = null;
               }

               if (overrideValue instanceof String) {
                  flagsBuilder.add(new FlagValue(overrideId, overrideName, 4, 0L, overrideValue));
                  continue;
               }
               if (overrideValue instanceof byte[]) {
                  flagsBuilder.add(new FlagValue(overrideId, overrideName, 5, 0L, overrideValue));
                  continue;
               }
               if (overrideValue instanceof Boolean) {
                  int booleanValue = ((Boolean) overrideValue).booleanValue() ? 1 : 0;
                  flagsBuilder.add(new FlagValue(overrideId, overrideName, booleanValue, 0L, null));
                  continue;
               }
               if (overrideValue instanceof Long) {
                  long longValue = (Long) overrideValue;
                  flagsBuilder.add(new FlagValue(overrideId, overrideName, 2, longValue, null));
                  continue;
               }
               if (overrideValue instanceof Double) {
                  long rawBits = Double.doubleToRawLongBits((Double) overrideValue);
                  flagsBuilder.add(new FlagValue(overrideId, overrideName, 3, rawBits, null));
                  continue;
               }

               // An unsupported value here is logged before construction ends; 28 is the fixed
               // text length, a 26-character prefix plus the separator.
               String valueText = String.valueOf(overrideValue);
               int capacity = overrideKey.length() + 28 + valueText.length();
               logger3.logWarning(BoolHashCombiner.appendAll(new StringBuilder(capacity), "Cannot serialize override ", overrideKey, ": ", valueText));
               throw null;
            }

            flags = new Flags(flagsBuilder.build());
         }
      }

      // Capacity is the flag count plus the three token entries put after the loop.
      Listener resultBuilder = ImmutableMap.builderWithSize(((FlagTable) flags.entries).flagList.size() + 3);
      Iterator entryIterator = ((FlagTable) flags.entries).flagList.flagIterator();
      while (entryIterator.hasNext()) {
         FlagValue flagValue = (FlagValue) entryIterator.next();
         String key = flagValue.name;
         if (key == null) {
            key = Long.toString(flagValue.id);
         }
         // Each flag is keyed by its name, or by its id in decimal when the name is null;
         // getValue() yields the value its type code stored.
         resultBuilder.put(key, flagValue.getValue());
      }

      resultBuilder.put("__phenotype_server_token", header.getDataId());
      resultBuilder.put("__phenotype_snapshot_token", header.getIdentifier());
      resultBuilder.put("__phenotype_configuration_version", header.getTimestampMillis());
      this.listenerRef = resultBuilder.build(false);
      this.extra = extraData;
   }

   /**
    * Builds the same kind of map from a record's typed items, with no override step. An item with
    * an unrecognised value case is skipped here rather than ending construction.
    * includeAlternatives starts false, so the first release() on this object does close its
    * resources.
    */
   public TransitRouteHandler(TransitRecord transitRecord, ExtraData user) {
      this.includeAlternatives = false;
      TransitRecord defaultRecord = TransitRecord.getDefaultInstance();
      defaultRecord.equals(transitRecord);

      this.configName = transitRecord.getName();
      this.database = transitRecord.getPayload();
      int defaultIndex = Checks.DEFAULT_INDEX;
      Object[] emptyObjects = EmptyArrays.EMPTY_OBJECTS;

      // Sized for every item plus the three token entries.
      Listener builder = ImmutableMap.builderWithSize(transitRecord.getItemsCount() + 3);
      for (TransitItem item : (Iterable<TransitItem>) transitRecord.getItemsList()) {
         int valueCase = item.getValueCase();
         int caseIndex = valueCase - 1;
         if (valueCase == 0) {
            throw null;
         }

         // Same case order as the attribute values in the first constructor: long, boolean,
         // double, string, then a byte copy.
         switch (caseIndex) {
         case 0:
            builder.put(item.getKey(), item.getLongValue());
            break;
         case 1:
            builder.put(item.getKey(), item.getBooleanValue());
            break;
         case 2:
            builder.put(item.getKey(), item.getDoubleValue());
            break;
         case 3:
            builder.put(item.getKey(), item.getStringValue());
            break;
         case 4:
            builder.put(item.getKey(), item.getBytesValue().toByteArray());
            break;
         default:
            break;
         }
      }

      // The label serves as the server token, and the name doubles as the snapshot token, matching
      // configName.
      builder.put("__phenotype_server_token", transitRecord.getLabel());
      builder.put("__phenotype_snapshot_token", transitRecord.getName());
      builder.put("__phenotype_configuration_version", transitRecord.getTimestamp());
      this.listenerRef = builder.build(false);
      this.extra = user;
   }

   /**
    * Releases at most once. The flag check and set happen under the lock on extra, so concurrent
    * callers cannot both pass. Only the first caller then quietly closes database and closes
    * configName, ignoring an IOException.
    */
   public void release() {
      synchronized ((LockHolder) this.extra) {
         if (this.includeAlternatives) {
            return;
         }
         this.includeAlternatives = true;
      }
      // Closing happens outside the lock after the flag is set, so a second caller returns even
      // while the first is still closing.
      EmptyArray.closeQuietly((Releasable) this.database);

      try {
         // close() does not declare IOException; the guard keeps the handler legal
         if (false) {
            throw (IOException) null;
         }
         ((ResourceHandle) this.configName).close();
      } catch (IOException ignoredEx) {
      }
   }

   /**
    * Runs one layout pass over the snapshot built from modifier and the event processor, and packs
    * three results into the return value. Bit 0 is set if the collector reports collected work,
    * bit 1 if a node with a non-zero resolved size still needs layout (checked only when the
    * snapshot is not fixed size), and bit 2 if any node needs layout. E.g. collected, not moved,
    * pending gives 1 | 0 | 4 = 5.
    */
   public int updateLayout(MultiRoleHolder modifier, AndroidComposeView pointerInputEventProcessor, boolean shouldYield) {
      LayoutCollector collector = (LayoutCollector) this.database;
      LayoutContext owner = (LayoutContext) this.extra;
      // includeAlternatives guards against re-entry: a nested call during a pass returns 0, and
      // the finally block clears the flag even when the pass throws.
      if (this.includeAlternatives) {
         return 0;
      }
      int collected;
      int movedFlag;
      int pendingFlag;
      try {
         this.includeAlternatives = true;
         MultiRoleDelegate layoutNodeWrapper = (MultiRoleDelegate) this.listenerRef;
         LayoutSnapshot layoutSnapshot = layoutNodeWrapper.buildLayoutSnapshot(
                 modifier, pointerInputEventProcessor);
         NodeArray nodes = (NodeArray) layoutSnapshot.nodes;
         // All nodes are processed when none of them is skipped or pinned
         boolean invalidateAll = true;
         int size = nodes.size();

         // The first scan stops at the first skipped or pinned node; after that, only nodes for
         // which isEndHandleVisible holds are handled.
         for (int i = 0; i < size; ++i) {
            LayoutResult node = (LayoutResult) nodes.valueAt(i);
            if (node.isSkipped || node.isPinned) {
               invalidateAll = false;
               break;
            }
         }

         size = nodes.size();

         for (int i = 0; i < size; ++i) {
            LayoutResult node = (LayoutResult) nodes.valueAt(i);
            if (invalidateAll || ColorTimeUtils.isEndHandleVisible(node)) {
               LayoutNode layoutNode = (LayoutNode) this.configName;
               layoutNode.N(node.nodeId, owner, node.flagsMask, true);
               // Entries gathered into owner for a node are handed to the collector and then
               // cleared, so the next node starts from an empty owner.
               if (!owner.entries.isEmpty()) {
                  collector.add(node.nodeKey, owner, ColorTimeUtils.isEndHandleVisible(node));
                  owner.clear();
               }
            }
         }

         collected = collector.collect(layoutSnapshot, shouldYield) ? 1 : 0;
         movedFlag = 0;
         if (!layoutSnapshot.isFixedSize) {
            size = nodes.size();

            for (int i = 0; i < size; ++i) {
               LayoutResult node = (LayoutResult) nodes.valueAt(i);
               if (!ColorUtils.isEqual(ColorTimeUtils.resolveSize(node, true), 0L) && node.needsLayout()) {
                  movedFlag = 1;
                  break;
               }
            }
         }

         pendingFlag = 0;
         size = nodes.size();

         for (int i = 0; i < size; ++i) {
            if (((LayoutResult) nodes.valueAt(i)).needsLayout()) {
               pendingFlag = 1;
               break;
            }
         }
      } finally {
         this.includeAlternatives = false;
      }

      return collected | movedFlag << 1 | pendingFlag << 2;
   }

   /**
    * Stores the map context, style, callback, location component options and animation choice in
    * the same fields the other constructors fill, and does no further work.
    */
   public TransitRouteHandler(Context appContext, org.maplibre.android.maps.Style application, TaggedHolder callback, org.maplibre.android.location.LocationComponentOptions cameraPosition, boolean withAnimation) {
      this.configName = appContext;
      this.database = application;
      this.listenerRef = callback;
      this.extra = cameraPosition;
      this.includeAlternatives = withAnimation;
   }
    }
}

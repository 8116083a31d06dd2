/*
 * Turns a Parcel into one of many Parcelable types, choosing the type by the byte field kind, and
 * newArray makes an array of the type chosen for the same kind. Kinds up to 22, except 1, 15, 17
 * and 18, read plain values in the order they were written. Kinds 23 to 28 and the default read
 * field-tagged records instead: a header gives the end position, and each field carries an id that
 * picks where its value goes. Any kind without its own case, such as 1, 15, 17, 18 or a negative
 * value, falls to the default and yields a ConnectionState. The two switches must stay in step so
 * that arrays match the objects created.
 */
package unnamed;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

/**
 * Members that the shrinker merged into ParcelableCreator2 and that nothing the program runs reaches (the parcel
 * creators of kinds no Parcelable of the program names as its CREATOR: Play services SafeParcel, MapLibre,
 * AndroidX and other-version classes; the old default, a Play services connection answer); kept out of the build (build/excluded.txt, README).
 */
final class ParcelableCreator2Unreached {
    /**
     * Selects the case in both methods, so it must be set before either is called.
     */
    public byte kind;
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared by several cases. A tagged field that is absent from the parcel
        // leaves its local at this default (null, 0 or false), and that default reaches the
        // constructor. value starts true, and only cases 5 and 22 clear it.
        byte b = this.kind;
        String str = null;
        Account account = null;
        byte[] bytes = null;
        int i = 0;
        boolean present = false;
        boolean value = true;
        switch (b) {
            case 0:
                // Java evaluates arguments left to right, so the parcel reads happen in argument
                // order: the first double written becomes the first constructor argument. Every
                // inline read below depends on this.
                return new GeoPoint(parcel.readDouble(), parcel.readDouble());
            case 2:
                return new TextRecord(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                return ModeType.valueOf(parcel.readString());
            case 4:
                return KindType.valueOf(parcel.readString());
            case 5: {
                ArrayConfig arrayConfig = new ArrayConfig();
                arrayConfig.position = parcel.readInt();
                arrayConfig.gapDir = parcel.readInt();
                // Only an int of exactly 1 means true here, so a written 2 reads as false. Case 22
                // instead treats any non-zero int as true.
                if (parcel.readInt() != 1) {
                    value = false;
                }
                arrayConfig.hasUnwantedGapAfter = value;
                // The count comes first, and a count of 0 or less reads no array and leaves
                // gapPerSpan unassigned. Otherwise the array is sized from the count, and
                // readIntArray fills it.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] ints = new int[readInt];
                    parcel.readIntArray(ints);
                    arrayConfig.gapPerSpan = ints;
                }
                return arrayConfig;
            }
            case 6: {
                ExtendedConfig extendedConfig = new ExtendedConfig();
                extendedConfig.anchorPosition = parcel.readInt();
                extendedConfig.visibleAnchorPosition = parcel.readInt();
                // Each size is stored even when it is 0 or negative, but an array is read only for
                // a positive size. The offsets block must be read before the lookup block because
                // that is the order they sit in the parcel.
                int offsetsSize = parcel.readInt();
                extendedConfig.spanOffsetsSize = offsetsSize;
                if (offsetsSize > 0) {
                    int[] offsets = new int[offsetsSize];
                    parcel.readIntArray(offsets);
                    extendedConfig.spanOffsets = offsets;
                }
                int lookupSize = parcel.readInt();
                extendedConfig.spanLookupSize = lookupSize;
                if (lookupSize > 0) {
                    int[] lookup = new int[lookupSize];
                    parcel.readIntArray(lookup);
                    extendedConfig.spanLookup = lookup;
                }
                // As in case 5, only the value 1 counts as true for these three flags.
                extendedConfig.reverseLayout = parcel.readInt() == 1;
                extendedConfig.anchorLayoutFromEnd = parcel.readInt() == 1;
                extendedConfig.lastLayoutRtl = parcel.readInt() == 1;
                // The list is read last, and its entries are loaded with ArrayConfig's class
                // loader.
                extendedConfig.fullSpanItems = parcel.readArrayList(ArrayConfig.class.getClassLoader());
                return extendedConfig;
            }
            case 7:
                return new KeyValuePair(parcel.readString(), parcel.readString());
            case 8: {
                String text = parcel.readString();
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                // Each nullable object follows an int flag, where 0 means null and no object is
                // read. The ResourceInfo flag and body come before the Attachment flag, so their
                // order cannot be swapped.
                return new TimedEntry(text, firstInt, secondInt, firstLong, secondLong, parcel.readInt() == 0 ? null : ResourceInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? Attachment.CREATOR.createFromParcel(parcel) : null);
            }
            case 9:
                return new ParcelState(parcel);
            case 10: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                double firstDouble = parcel.readDouble();
                double secondDouble = parcel.readDouble();
                String fifth = parcel.readString();
                String sixth = parcel.readString();
                String seventh = parcel.readString();
                String eighth = parcel.readString();
                ArrayList items = null;
                // The list is stored as a presence flag, then a count, then that many PlaceItems.
                // A flag of 0 leaves items null and reads no count. For example, a flag of 1 and a
                // count of 2 read two PlaceItems.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    items = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        items.add(PlaceItem.CREATOR.createFromParcel(parcel));
                    }
                }
                // The string list is read only after every PlaceItem, matching where it sits in
                // the parcel.
                return new PlaceDetails(first, second, third, fourth, firstDouble, secondDouble, fifth, sixth, seventh, eighth, items, parcel.createStringArrayList());
            }
            case 11:
                return new PlaceItem(parcel.readString(), parcel.readInt(), parcel.readInt());
            case 12:
                return new PlaceAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 13:
                return new TileServerOptions(parcel);
            case 14:
                return new LabelPair(parcel.readString(), parcel.readString());
            case 16:
                return new VehicleId(parcel.readString(), parcel.readString());
            case 19: {
                String first = parcel.readString();
                String second = parcel.readString();
                // The read order is two strings, an optional Timestamp, a string, an optional
                // LinkTemplate and an optional Integer. Each optional value follows an int flag,
                // where 0 gives null.
                return new EventDetails(first, second, parcel.readInt() == 0 ? null : Timestamp.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : LinkTemplate.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }
            case 20:
                return new SavedState(parcel);
            case 21:
                return new WrappedParcelable(parcel);
            case 22: {
                // The nested object is loaded with AuthState's class loader. The following int
                // gives false only when it is 0, and any other value leaves value true.
                PathStop pathStop = (PathStop) parcel.readParcelable(AuthState.class.getClassLoader());
                if (parcel.readInt() == 0) {
                    value = false;
                }
                return new AuthState(pathStop, value);
            }
            case 23: {
                // validateObjectHeader returns the end position, and the loop reads one header per
                // field until that position. Ids with no match go to skipUnknownField, so extra
                // fields do not stop the read. If an id appears twice, the later value overwrites
                // the earlier. ensureAtEnd then checks that reading stopped at the end.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The field id is kept in the low 16 bits of the header.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ads_mobile_sdk.dl0(str);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Field ids map as 1 to i, 2 to bytes and 3 to j. The constructor takes them in
                // the order bytes, i, j, so a record holding only id 3 with value 7 yields
                // mv2(null, 0, 7).
                int j = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        j = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ads_mobile_sdk.mv2(bytes, i, j);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Field 1 is the string and field 2 the int, and the constructor takes
                        // them in that same order.
                        str = SafeParcelReader.createString(parcel, header);
                    } else if (c == 2) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ads_mobile_sdk.oq0(str, i);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Here the ids are 1 for the int and 2 for the bytes, but the constructor
                        // takes bytes first.
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ads_mobile_sdk.rz0(bytes, i);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Field 1 is the int and field 2 the string, passed on in id order.
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        str = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IndexedText(i, str);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // j is local to this case and holds field 1, while the shared i holds field 3. The
                // constructor order follows the ids: j, account, i, googleSignInAccount. Each
                // parcelable field is built with its type's CREATOR.
                int j = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        j = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (c == 3) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(j, account, i, googleSignInAccount);
            }
            default: {
                // This case serves every kind without its own case. Ids 1 to 5 fill an int, a
                // binder, a ConnectionResult and two booleans, and each keeps its default when
                // absent.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        iBinder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (c == 3) {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (c == 4) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionState(i, iBinder, connectionResult, firstFlag, secondFlag);
            }
        }
    }

    public final Object[] newArray(int i) {
        // The case list mirrors createFromParcel. For example, kind 24 gives an mv2 array and kind
        // 15 gives a ConnectionState array. A negative size throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new GeoPoint[i];
            case 2:
                return new TextRecord[i];
            case 3:
                return new ModeType[i];
            case 4:
                return new KindType[i];
            case 5:
                return new ArrayConfig[i];
            case 6:
                return new ExtendedConfig[i];
            case 7:
                return new KeyValuePair[i];
            case 8:
                return new TimedEntry[i];
            case 9:
                return new ParcelState[i];
            case 10:
                return new PlaceDetails[i];
            case 11:
                return new PlaceItem[i];
            case 12:
                return new PlaceAddress[i];
            case 13:
                return new TileServerOptions[i];
            case 14:
                return new LabelPair[i];
            case 16:
                return new VehicleId[i];
            case 19:
                return new EventDetails[i];
            case 20:
                return new SavedState[i];
            case 21:
                return new WrappedParcelable[i];
            case 22:
                return new AuthState[i];
            case 23:
                return new ads_mobile_sdk.dl0[i];
            case 24:
                return new ads_mobile_sdk.mv2[i];
            case 25:
                return new ads_mobile_sdk.oq0[i];
            case 26:
                return new ads_mobile_sdk.rz0[i];
            case 27:
                return new IndexedText[i];
            case 28:
                return new AccountRequest[i];
            default:
                return new ConnectionState[i];
        }
    }
}

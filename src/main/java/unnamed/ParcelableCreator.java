/*
 * One Parcelable.Creator serves many parcelable classes; the type byte fixed at construction picks
 * which class createFromParcel rebuilds and which array type newArray allocates. Each case reads
 * fields in a fixed order that must match the order the class writes them, because reading one
 * field out of order shifts every later field. Optional parts are preceded by an int presence
 * flag, booleans travel as ints where any nonzero value means true, and nested values come through
 * their own CREATOR or readParcelable. Type bytes with no case make both methods return null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.Instant;
import java.util.ArrayList;

import transit.model.Agency;
import transit.model.Place;
import transit.model.Route;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.model.enums.PickupType;
import transit.model.enums.DropOffType;
import transit.model.enums.BoardingSide;
import transit.common.model.SimpleLink;
import transit.impl.bplanner.model.BplannerCO2Data;
import transit.model.ids.RouteId;

public final class ParcelableCreator
  implements Parcelable.Creator
{
  /**
   * This byte selects the target class; every value handled here must appear in both
   * createFromParcel and newArray.
   */
  public final byte type;
  
  public ParcelableCreator(byte type)
  {
    this.type = type;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    byte type = this.type;
    switch (type)
    {
    case 5: 
    {
      // getClass serves only as a null check, so a null parcel fails with NullPointerException
      // before anything is read; every case starts this way.
      parcel.getClass();
      Parcelable.Creator<ScreenStyle> creator = ScreenStyle.CREATOR;
      ScreenStyle item1 = creator.createFromParcel(parcel);
      // The two ScreenStyle values are read back to back with the same creator, so their order in
      // the parcel decides which becomes the first argument.
      ScreenStyle item2 = creator.createFromParcel(parcel);
      CharSequence text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      return new FragmentListener(item1, item2, text);
    }
    case 6: 
    {
      parcel.getClass();
      int value = parcel.readInt();
      return new BorderColor(value);
    }
    case 7: 
    {
      parcel.getClass();
      BorderColor flagList = BorderColor.CREATOR.createFromParcel(parcel);
      StatusBarState options = StatusBarState.CREATOR.createFromParcel(parcel);
      NavigationBarState searchField = NavigationBarState.CREATOR.createFromParcel(parcel);
      // A leading int of 0 means no toolbar state was written and gives null; any other value
      // means a ToolbarState follows.
      ToolbarState textBlock = parcel.readInt() != 0 ? ToolbarState.CREATOR.createFromParcel(parcel) : null;
      return new ScreenStyle(flagList, options, searchField, textBlock);
    }
    case 8: 
    {
      parcel.getClass();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      // The flag is stored as an int: 0 reads as false, and 1 or any other value reads as true.
      boolean flag = parcel.readInt() != 0;
      return new NavigationBarState(value1, value2, flag);
    }
    case 9: 
    {
      parcel.getClass();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag = parcel.readInt() != 0;
      return new StatusBarState(value1, value2, flag);
    }
    case 10: 
    {
      parcel.getClass();
      Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
      CharSequence text1 = creator.createFromParcel(parcel);
      CharSequence text2 = creator.createFromParcel(parcel);
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      return new ToolbarState(text1, text2, value1, value2, flag1, flag2);
    }
    case 18: 
    {
      parcel.getClass();
      String name = parcel.readString();
      // The list stays null when the presence int is 0. Otherwise a count follows and exactly that
      // many ModuleLayout entries are read; for example, ints 1 then 2 read two layouts.
      ArrayList items = null;
      if (parcel.readInt() != 0)
      {
        int size = parcel.readInt();
        // A negative count makes the ArrayList constructor throw before the loop runs.
        items = new ArrayList<>(size);
        for (int index = 0; index != size; index++) {
          items.add(ModuleLayout.CREATOR.createFromParcel(parcel));
        }
      }
      return new CarInfo(name, items);
    }
    case 19: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      String str3 = parcel.readString();
      String str4 = parcel.readString();
      String str5 = parcel.readString();
      String str6 = parcel.readString();
      String str7 = parcel.readString();
      String str8 = parcel.readString();
      // All four DateKey values are read with BplannerFeed's class loader so readParcelable can
      // resolve their concrete classes.
      DateKey value1 = (DateKey) parcel.readParcelable(BplannerFeed.class.getClassLoader());
      DateKey value2 = (DateKey) parcel.readParcelable(BplannerFeed.class.getClassLoader());
      DateKey value3 = (DateKey) parcel.readParcelable(BplannerFeed.class.getClassLoader());
      DateKey value4 = (DateKey) parcel.readParcelable(BplannerFeed.class.getClassLoader());
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      boolean flag3 = parcel.readInt() != 0;
      boolean flag4 = parcel.readInt() != 0;
      boolean flag5 = parcel.readInt() != 0;
      return new BplannerFeed(str1, str2, str3, str4, str5, str6, str7, str8, value1, value2, value3, value4, flag1, flag2, flag3, flag4, flag5);
    }
    case 20: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      double value = parcel.readDouble();
      String str2 = parcel.readString();
      return new ModuleLayout(str1, value, str2);
    }
    case 21: 
    {
      parcel.getClass();
      String str = parcel.readString();
      Place place1 = (Place) parcel.readParcelable(RoutePathInfo.class.getClassLoader());
      Place place2 = (Place) parcel.readParcelable(RoutePathInfo.class.getClassLoader());
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      long long3 = parcel.readLong();
      long long4 = parcel.readLong();
      boolean flag1 = parcel.readInt() != 0;
      // CO2 data is optional and guarded by a presence int. The item list after it has no presence
      // flag: it always has a count and is never null, and a count of 0 gives an empty list.
      BplannerCO2Data constraint = parcel.readInt() != 0 ? BplannerCO2Data.CREATOR.createFromParcel(parcel) : null;
      boolean flag2 = parcel.readInt() != 0;
      int size = parcel.readInt();
      ArrayList items = new ArrayList<>(size);
      for (int index = 0; index != size; index++) {
        // The list items go through readParcelable with RoutePathInfo's class loader, so each one
        // carries its own class name in the parcel.
        items.add(parcel.readParcelable(RoutePathInfo.class.getClassLoader()));
      }
      return new RoutePathInfo(str, place1, place2, long1, long2, long3, long4, flag1, constraint, flag2, items);
    }
    case 24: 
    {
      parcel.getClass();
      Place place = (Place) parcel.readParcelable(StopVisit.class.getClassLoader());
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      PickupType platform = (PickupType) parcel.readParcelable(StopVisit.class.getClassLoader());
      DropOffType attributes = (DropOffType) parcel.readParcelable(StopVisit.class.getClassLoader());
      BoardingSide mode = (BoardingSide) parcel.readParcelable(StopVisit.class.getClassLoader());
      // A nullable Boolean takes up to two ints, a presence flag and then the value. Ints 1, 0
      // give FALSE; a leading 0 gives null without reading a second int.
      Boolean optional = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
      SimpleLink status = (SimpleLink) parcel.readParcelable(StopVisit.class.getClassLoader());
      return new StopVisit(place, long1, long2, flag1, flag2, platform, attributes, mode, optional, status);
    }
    case 25: 
    {
      parcel.getClass();
      // The id, category and agency are each read through readParcelable with TransitRoute's class
      // loader, in the same order as the constructor arguments.
      RouteId key = (RouteId) parcel.readParcelable(TransitRoute.class.getClassLoader());
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      String str3 = parcel.readString();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      RouteCategory category = (RouteCategory) parcel.readParcelable(TransitRoute.class.getClassLoader());
      Agency style = (Agency) parcel.readParcelable(TransitRoute.class.getClassLoader());
      int value3 = parcel.readInt();
      return new TransitRoute(key, str1, str2, str3, value1, value2, category, style, value3);
    }
    case 26: 
    {
      parcel.getClass();
      // The route comes first, before the string and the int values, so the writer must emit it
      // first as well.
      Route icon = (Route) parcel.readParcelable(RouteLineData.class.getClassLoader());
      String str = parcel.readString();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      boolean flag3 = parcel.readInt() != 0;
      return new RouteLineData(icon, str, value1, value2, flag1, flag2, flag3);
    }
    // Type bytes with no case return null instead of throwing; this includes the gaps in the
    // numbering such as 11 to 17.
    default: 
      return null;
    }
  }
  
  /**
   * Allocates a typed array of the given size for the selected class, so callers get a concrete
   * array type rather than Object[].
   */
  @Override
  public final Object[] newArray(int size)
  {
    // This must list the same type bytes as createFromParcel, so each array's element type matches
    // the objects created for that byte.
    switch (this.type)
    {
    case 5: 
      return new FragmentListener[size];
    case 6: 
      return new BorderColor[size];
    case 7: 
      return new ScreenStyle[size];
    case 8: 
      return new NavigationBarState[size];
    case 9: 
      return new StatusBarState[size];
    case 10: 
      return new ToolbarState[size];
    case 18: 
      return new CarInfo[size];
    case 19: 
      return new BplannerFeed[size];
    case 20: 
      return new ModuleLayout[size];
    case 21: 
      return new RoutePathInfo[size];
    case 24: 
      return new StopVisit[size];
    case 25: 
      return new TransitRoute[size];
    case 26: 
      return new RouteLineData[size];
    default: 
      return null;
    }
  }
}

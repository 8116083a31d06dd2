package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.Instant;
import java.util.ArrayList;

import transit.model.Agency;
import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.model.enums.PickupType;
import transit.model.ids.RouteId;

public final class ParcelableCreator
  implements Parcelable.Creator
{
  public static final ParcelableCreator INSTANCE = new ParcelableCreator((byte) 0);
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
    case 0: 
    {
      StopRef stopRef = null;
      boolean flag = false;
      int dataPosition = parcel.dataPosition();
      ResultWithFlag result;
      // Values written with the object header are read field by field; otherwise the parcel is rewound
      if (parcel.readInt() == -204102970)
      {
        int end = ParcelReader2.readObjectHeader(parcel);
        while (parcel.dataPosition() < end)
        {
          int header = parcel.readInt();
          char fieldId = (char) header;
          if (fieldId != '\u0001')
          {
            if (fieldId != '\u0002')
            {
              ParcelReader2.skipUnknownField(parcel, header);
              continue;
            }
            flag = ParcelReader2.readBooleanField(parcel, header);
            continue;
          }
          stopRef = (StopRef) ParcelReader2.readParcelableField(parcel, header, StopRef.CREATOR);
        }
        ParcelReader2.finishObject(parcel, end);
        result = new ResultWithFlag(stopRef, flag);
      }
      else
      {
        dataPosition -= 4;
        parcel.setDataPosition(dataPosition);
        result = ResultWithFlag.EMPTY;
      }
      return result;
    }
    case 1: 
    {
      parcel.getClass();
      int requestCode = parcel.readInt();
      Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
      return new IntentRequest(intent, requestCode);
    }
    case 2: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      TimeEstimate time1 = parcel.readInt() == 0 ? null : TimeEstimate.CREATOR.createFromParcel(parcel);
      TimeEstimate time2 = parcel.readInt() == 0 ? null : TimeEstimate.CREATOR.createFromParcel(parcel);
      TimeEstimate time3 = parcel.readInt() == 0 ? null : TimeEstimate.CREATOR.createFromParcel(parcel);
      AnswerBundle bundle = parcel.readInt() == 0 ? null : AnswerBundle.CREATOR.createFromParcel(parcel);
      String str2 = parcel.readString();
      Integer number1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      Integer number2 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
      Instant instant = (Instant) parcel.readSerializable();
      return new DepartureRecord(str1, time1, time2, time3, bundle, str2, number1, number2, instant);
    }
    case 3: 
    {
      parcel.getClass();
      SaveHandlerFactory factory = parcel.readInt() != 0 ? SaveHandlerFactory.CREATOR.createFromParcel(parcel) : null;
      return new AnswerBundle(factory);
    }
    case 4: 
    {
      AppContext context = new AppContext(parcel);
      context.fields = parcel.readByte() != 0;
      return context;
    }
    case 5: 
    {
      parcel.getClass();
      Parcelable.Creator<ScreenStyle> creator = ScreenStyle.CREATOR;
      ScreenStyle item1 = creator.createFromParcel(parcel);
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
      ToolbarState textBlock = parcel.readInt() != 0 ? ToolbarState.CREATOR.createFromParcel(parcel) : null;
      return new ScreenStyle(flagList, options, searchField, textBlock);
    }
    case 8: 
    {
      parcel.getClass();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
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
    case 11: 
    {
      parcel.getClass();
      TimeEstimate start = parcel.readInt() == 0 ? null : TimeEstimate.CREATOR.createFromParcel(parcel);
      TimeEstimate end = parcel.readInt() != 0 ? TimeEstimate.CREATOR.createFromParcel(parcel) : null;
      return new TimeRange(start, end);
    }
    case 12: 
      return new SavedItemState(parcel);
    case 13: 
      return new SavedListState(parcel);
    case 14: 
    {
      parcel.getClass();
      ModeType.Companion.getClass();
      return EnumCodec.modeTypeOf(parcel.readByte());
    }
    case 15: 
    {
      parcel.getClass();
      boolean flag = parcel.readInt() != 0;
      double value1 = parcel.readDouble();
      double value2 = parcel.readDouble();
      double value3 = parcel.readDouble();
      double value4 = parcel.readDouble();
      return new TaskActor(flag, value1, value2, value3, value4);
    }
    case 16: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      String str3 = parcel.readString();
      String str4 = parcel.readString();
      String str5 = parcel.readString();
      String str6 = parcel.readString();
      return new Paragraph(str1, str2, str3, str4, str5, str6);
    }
    case 17: 
    {
      parcel.getClass();
      double value1 = parcel.readDouble();
      double value2 = parcel.readDouble();
      return new AbstractConstraint(value1, value2);
    }
    case 18: 
    {
      parcel.getClass();
      String name = parcel.readString();
      ArrayList items = null;
      if (parcel.readInt() != 0)
      {
        int size = parcel.readInt();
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
      AbstractConstraint constraint = parcel.readInt() != 0 ? AbstractConstraint.CREATOR.createFromParcel(parcel) : null;
      boolean flag2 = parcel.readInt() != 0;
      int size = parcel.readInt();
      ArrayList items = new ArrayList<>(size);
      for (int index = 0; index != size; index++) {
        items.add(parcel.readParcelable(RoutePathInfo.class.getClassLoader()));
      }
      return new RoutePathInfo(str, place1, place2, long1, long2, long3, long4, flag1, constraint, flag2, items);
    }
    case 22: 
    {
      parcel.getClass();
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      long long3 = parcel.readLong();
      long long4 = parcel.readLong();
      int size = parcel.readInt();
      ArrayList visits = new ArrayList<>(size);
      for (int index = 0; index != size; index++) {
        visits.add(StopVisit.CREATOR.createFromParcel(parcel));
      }
      double[] values1 = parcel.createDoubleArray();
      double[] values2 = parcel.createDoubleArray();
      RouteLine line = (RouteLine) parcel.readParcelable(TripLeg.class.getClassLoader());
      RealtimeInfo realtime = (RealtimeInfo) parcel.readParcelable(TripLeg.class.getClassLoader());
      LegExtras extras = parcel.readInt() == 0 ? null : LegExtras.CREATOR.createFromParcel(parcel);
      ServiceInfo service = parcel.readInt() == 0 ? null : ServiceInfo.CREATOR.createFromParcel(parcel);
      Boolean optional1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
      Boolean optional2 = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
      LegStyle style = (LegStyle) parcel.readParcelable(TripLeg.class.getClassLoader());
      return new TripLeg(long1, long2, long3, long4, visits, values1, values2, line, realtime, extras, service, optional1, optional2,
          style);
    }
    case 23: 
    {
      parcel.getClass();
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      long long3 = parcel.readLong();
      long long4 = parcel.readLong();
      int size = parcel.readInt();
      ArrayList visits = new ArrayList<>(size);
      for (int index = 0; index != size; index++) {
        visits.add(StopVisit.CREATOR.createFromParcel(parcel));
      }
      double[] values1 = parcel.createDoubleArray();
      double[] values2 = parcel.createDoubleArray();
      return new TripSegment(long1, long2, long3, long4, visits, values1, values2);
    }
    case 24: 
    {
      parcel.getClass();
      Place place = (Place) parcel.readParcelable(StopVisit.class.getClassLoader());
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      PlatformInfo platform = (PlatformInfo) parcel.readParcelable(StopVisit.class.getClassLoader());
      StopAttributes attributes = (StopAttributes) parcel.readParcelable(StopVisit.class.getClassLoader());
      ModeType mode = (ModeType) parcel.readParcelable(StopVisit.class.getClassLoader());
      Boolean optional = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
      VisitStatus status = (VisitStatus) parcel.readParcelable(StopVisit.class.getClassLoader());
      return new StopVisit(place, long1, long2, flag1, flag2, platform, attributes, mode, optional, status);
    }
    case 25: 
    {
      parcel.getClass();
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
      RouteInfo icon = (RouteInfo) parcel.readParcelable(RouteLineData.class.getClassLoader());
      String str = parcel.readString();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      boolean flag3 = parcel.readInt() != 0;
      return new RouteLineData(icon, str, value1, value2, flag1, flag2, flag3);
    }
    case 27: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      String str3 = parcel.readString();
      String str4 = parcel.readString();
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      int size = parcel.readInt();
      ArrayList items = new ArrayList<>(size);
      for (int index = 0; index != size; index++) {
        items.add(parcel.readParcelable(Notice.class.getClassLoader()));
      }
      return new Notice(str1, str2, str3, str4, long1, long2, items);
    }
    case 28: 
    {
      parcel.getClass();
      RouteLine line = (RouteLine) parcel.readParcelable(StopTime.class.getClassLoader());
      Stop stop = (Stop) parcel.readParcelable(StopTime.class.getClassLoader());
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      long long3 = parcel.readLong();
      long long4 = parcel.readLong();
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      PickupType platform = (PickupType) parcel.readParcelable(StopTime.class.getClassLoader());
      Boolean optional1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
      Boolean optional2 = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
      TripIdAndServiceDate realtime = (TripIdAndServiceDate) parcel.readParcelable(StopTime.class.getClassLoader());
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      return new StopTime(line, stop, long1, long2, long3, long4, str1, str2, platform, optional1, optional2, realtime, flag1, flag2);
    }
    default: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      Integer number1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      Integer number3 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
      String str3 = parcel.readString();
      return new ServiceInfo(str1, str2, number1, number2, number3, str3);
    }
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.type)
    {
    case 0: 
      return new ResultWithFlag[size];
    case 1: 
      return new IntentRequest[size];
    case 2: 
      return new DepartureRecord[size];
    case 3: 
      return new AnswerBundle[size];
    case 4: 
      return new AppContext[size];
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
    case 11: 
      return new TimeRange[size];
    case 12: 
      return new SavedItemState[size];
    case 13: 
      return new SavedListState[size];
    case 14: 
      return new ModeType[size];
    case 15: 
      return new TaskActor[size];
    case 16: 
      return new Paragraph[size];
    case 17: 
      return new AbstractConstraint[size];
    case 18: 
      return new CarInfo[size];
    case 19: 
      return new BplannerFeed[size];
    case 20: 
      return new ModuleLayout[size];
    case 21: 
      return new RoutePathInfo[size];
    case 22: 
      return new TripLeg[size];
    case 23: 
      return new TripSegment[size];
    case 24: 
      return new StopVisit[size];
    case 25: 
      return new TransitRoute[size];
    case 26: 
      return new RouteLineData[size];
    case 27: 
      return new Notice[size];
    case 28: 
      return new StopTime[size];
    default: 
      return new ServiceInfo[size];
    }
  }
}

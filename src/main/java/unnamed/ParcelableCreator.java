package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.Instant;
import java.util.ArrayList;

import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Stop;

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
      Parcelable.Creator<PreferenceItem> creator = PreferenceItem.CREATOR;
      PreferenceItem item1 = creator.createFromParcel(parcel);
      PreferenceItem item2 = creator.createFromParcel(parcel);
      CharSequence text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      return new GuestPreference(item1, item2, text);
    }
    case 6: 
    {
      parcel.getClass();
      int value = parcel.readInt();
      return new FlagList(value);
    }
    case 7: 
    {
      parcel.getClass();
      FlagList flagList = FlagList.CREATOR.createFromParcel(parcel);
      SearchOptions options = SearchOptions.CREATOR.createFromParcel(parcel);
      SearchField searchField = SearchField.CREATOR.createFromParcel(parcel);
      TextBlock textBlock = parcel.readInt() != 0 ? TextBlock.CREATOR.createFromParcel(parcel) : null;
      return new PreferenceItem(flagList, options, searchField, textBlock);
    }
    case 8: 
    {
      parcel.getClass();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag = parcel.readInt() != 0;
      return new SearchField(value1, value2, flag);
    }
    case 9: 
    {
      parcel.getClass();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag = parcel.readInt() != 0;
      return new SearchOptions(value1, value2, flag);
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
      return new TextBlock(text1, text2, value1, value2, flag1, flag2);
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
          items.add(LocatedItem.CREATOR.createFromParcel(parcel));
        }
      }
      return new LocatedItemGroup(name, items);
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
      DisplayValue value1 = (DisplayValue) parcel.readParcelable(StopDetails.class.getClassLoader());
      DisplayValue value2 = (DisplayValue) parcel.readParcelable(StopDetails.class.getClassLoader());
      DisplayValue value3 = (DisplayValue) parcel.readParcelable(StopDetails.class.getClassLoader());
      DisplayValue value4 = (DisplayValue) parcel.readParcelable(StopDetails.class.getClassLoader());
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      boolean flag3 = parcel.readInt() != 0;
      boolean flag4 = parcel.readInt() != 0;
      boolean flag5 = parcel.readInt() != 0;
      return new StopDetails(str1, str2, str3, str4, str5, str6, str7, str8, value1, value2, value3, value4, flag1, flag2, flag3, flag4, flag5);
    }
    case 20: 
    {
      parcel.getClass();
      String str1 = parcel.readString();
      double value = parcel.readDouble();
      String str2 = parcel.readString();
      return new LocatedItem(str1, value, str2);
    }
    case 21: 
    {
      parcel.getClass();
      String str = parcel.readString();
      Place place1 = (Place) parcel.readParcelable(GuestForecast.class.getClassLoader());
      Place place2 = (Place) parcel.readParcelable(GuestForecast.class.getClassLoader());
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
        items.add(parcel.readParcelable(GuestForecast.class.getClassLoader()));
      }
      return new GuestForecast(str, place1, place2, long1, long2, long3, long4, flag1, constraint, flag2, items);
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
      RouteKey key = (RouteKey) parcel.readParcelable(RouteSummary.class.getClassLoader());
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      String str3 = parcel.readString();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      RouteCategory category = (RouteCategory) parcel.readParcelable(RouteSummary.class.getClassLoader());
      RouteStyle style = (RouteStyle) parcel.readParcelable(RouteSummary.class.getClassLoader());
      int value3 = parcel.readInt();
      return new RouteSummary(key, str1, str2, str3, value1, value2, category, style, value3);
    }
    case 26: 
    {
      parcel.getClass();
      BadgeIcon icon = (BadgeIcon) parcel.readParcelable(LineBadge.class.getClassLoader());
      String str = parcel.readString();
      int value1 = parcel.readInt();
      int value2 = parcel.readInt();
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      boolean flag3 = parcel.readInt() != 0;
      return new LineBadge(icon, str, value1, value2, flag1, flag2, flag3);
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
      RouteLine line = (RouteLine) parcel.readParcelable(StopDeparture.class.getClassLoader());
      Stop stop = (Stop) parcel.readParcelable(StopDeparture.class.getClassLoader());
      long long1 = parcel.readLong();
      long long2 = parcel.readLong();
      long long3 = parcel.readLong();
      long long4 = parcel.readLong();
      String str1 = parcel.readString();
      String str2 = parcel.readString();
      PlatformInfo platform = (PlatformInfo) parcel.readParcelable(StopDeparture.class.getClassLoader());
      Boolean optional1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
      Boolean optional2 = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
      RealtimeInfo realtime = (RealtimeInfo) parcel.readParcelable(StopDeparture.class.getClassLoader());
      boolean flag1 = parcel.readInt() != 0;
      boolean flag2 = parcel.readInt() != 0;
      return new StopDeparture(line, stop, long1, long2, long3, long4, str1, str2, platform, optional1, optional2, realtime, flag1, flag2);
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
      return new GuestPreference[size];
    case 6: 
      return new FlagList[size];
    case 7: 
      return new PreferenceItem[size];
    case 8: 
      return new SearchField[size];
    case 9: 
      return new SearchOptions[size];
    case 10: 
      return new TextBlock[size];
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
      return new LocatedItemGroup[size];
    case 19: 
      return new StopDetails[size];
    case 20: 
      return new LocatedItem[size];
    case 21: 
      return new GuestForecast[size];
    case 22: 
      return new TripLeg[size];
    case 23: 
      return new TripSegment[size];
    case 24: 
      return new StopVisit[size];
    case 25: 
      return new RouteSummary[size];
    case 26: 
      return new LineBadge[size];
    case 27: 
      return new Notice[size];
    case 28: 
      return new StopDeparture[size];
    default: 
      return new ServiceInfo[size];
    }
  }
}

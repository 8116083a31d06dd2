package unnamed;

/**
 * Members that the shrinker merged into ParcelableCreator and that nothing the program runs reaches (the parcel
 * creators of kinds no Parcelable of the program names as its CREATOR: library and other-version classes);
 * kept out of the build (build/excluded.txt, README).
 */
final class ParcelableCreatorUnreached {
  public static final ParcelableCreator INSTANCE = new ParcelableCreator((byte) 0);
  public byte type;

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
    case 22: 
      return new TripLeg[size];
    case 23: 
      return new TripSegment[size];
    case 27: 
      return new Notice[size];
    case 28: 
      return new StopTime[size];
    default: 
      return new ServiceInfo[size];
    }
  }
}

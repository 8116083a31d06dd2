/*
 * Place for a vehicle's reported position: coordinates plus an optional license plate and vehicle
 * model. It travels in Parcels by writing its four fields in a fixed order, and it compares and
 * hashes by all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import transit.model.Place;

public final class VehiclePlace implements Place {
   public final double latitude;
   public final double longitude;
   public final String licensePlate;
   public final String vehicleModel;
   /**
    * The creator must read fields back in writeToParcel's order: latitude, longitude, plate,
    * model.
    */
   public static final Parcelable.Creator<VehiclePlace> CREATOR = new ParcelableCreator2((byte)18);

   public VehiclePlace(double latitude, double longitude, String licensePlate, String vehicleModel) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.licensePlate = licensePlate;
      this.vehicleModel = vehicleModel;
   }

   @Override
   public final String toString() {
      double lat = this.latitude;
      double lon = this.longitude;
      String plate = this.licensePlate;
      String model = this.vehicleModel;
      StringBuilder builder = new StringBuilder();
      builder.append("VehiclePositionPlace(latitude=");
      builder.append(lat);
      builder.append(", longitude=");
      builder.append(lon);
      builder.append(", licensePlate=");
      builder.append(plate);
      builder.append(", vehicleModel=");
      builder.append(model);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final int hashCode() {
      int latitudeHash = Double.hashCode(this.latitude);
      int longitudeHash = Double.hashCode(this.longitude);
      String text = this.licensePlate;
      byte nullHash = 0;
      int plateHash;
      if(text == null) {
         plateHash = 0;
      } else {
         plateHash = text.hashCode();
      }

      text = this.vehicleModel;
      int modelHash = nullHash;
      if(text != null) {
         modelHash = text.hashCode();
      }

      // Standard 31-multiplier fold over the four fields in order, with null strings as 0,
      // matching the fields that equals compares.
      return ((latitudeHash * 31 + longitudeHash) * 31 + plateHash) * 31 + modelHash;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VehiclePlace)) {
         return false;
      } else {
         VehiclePlace that = (VehiclePlace)other;
         // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, in line with
         // Double.hashCode.
         if(Double.compare(this.latitude, that.latitude) != 0) {
            return false;
         } else if(Double.compare(this.longitude, that.longitude) != 0) {
            return false;
         } else if(!UtilityHelpers.safeEquals(this.licensePlate, that.licensePlate)) {
            return false;
         } else if(!UtilityHelpers.safeEquals(this.vehicleModel, that.vehicleModel)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Returns the model as is, which may be null.
    */
   @Override
   public final String getDescription() {
      return this.vehicleModel;
   }

   @Override
   public final double getLatitude() {
      return this.latitude;
   }

   @Override
   public final double getLongitude() {
      return this.longitude;
   }

   /**
    * Falls back to "??" when no plate is known, so the result is never null.
    */
   @Override
   public final String getName() {
      String plate = this.licensePlate;
      String name = plate;
      if(plate == null) {
         name = "??";
      }

      return name;
   }

   /**
    * True exactly when the plate is non-null, i.e. when getName returns the plate rather than the
    * "??" placeholder.
    */
   @Override
   public final boolean hasNonGeneratedName() {
      boolean named;
      if(this.licensePlate != null) {
         named = true;
      } else {
         named = false;
      }

      return named;
   }

   /**
    * writeString accepts null, so either optional string can be written when absent.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeDouble(this.latitude);
      parcel.writeDouble(this.longitude);
      parcel.writeString(this.licensePlate);
      parcel.writeString(this.vehicleModel);
   }
}

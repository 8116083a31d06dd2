/*
 * Sends ad view creation requests across a Binder. Each method fills a request parcel with the
 * remote context binder, the ad unit id and call-specific values. It then transacts with its own
 * code (2, 7, 4 or 8), reads a strong binder from the reply and wraps it. The reply is recycled
 * after reading.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteAdProxy extends BinderProxy {
	
	public final CameraUpdate newBannerView(WrappedObject remoteContext, String adUnitId, int adSize) throws RemoteException {
		Parcel arg = newRequestParcel();
		ParcelUtils.writeBinderObject(arg, remoteContext);
		arg.writeString(adUnitId);
		arg.writeInt(adSize);
		// The write order must match what the remote side reads for code 2.
		Parcel result = transact(arg, 2);
		CameraUpdate res = WrappedObject.asInterface(result.readStrongBinder());
		// The binder is read before recycling, because the reply may not be read afterwards.
		result.recycle();
		return res;
	}
	
	public final CameraUpdate newNativeView(WrappedObject remoteContext, String adUnitId, boolean somethingForTesting, long trueWhenLitetagIsNotAbsoluteSize) throws RemoteException {
		Parcel arg = newRequestParcel();
		ParcelUtils.writeBinderObject(arg, remoteContext);
		arg.writeString(adUnitId);
		// The boolean travels as an int: true is written as 1 and false as 0.
		arg.writeInt(somethingForTesting ? 1 : 0);
		arg.writeLong(trueWhenLitetagIsNotAbsoluteSize);
		Parcel result = transact(arg, 7);
		CameraUpdate res = WrappedObject.asInterface(result.readStrongBinder());
		result.recycle();
		return res;
	}
	
	public final CameraUpdate newInterstitialView(WrappedObject remoteContext, String adUnitId, int adSize) throws RemoteException {
		Parcel arg = newRequestParcel();
		ParcelUtils.writeBinderObject(arg, remoteContext);
		arg.writeString(adUnitId);
		arg.writeInt(adSize);
		Parcel result = transact(arg, 4);
		CameraUpdate res = WrappedObject.asInterface(result.readStrongBinder());
		result.recycle();
		return res;
	}
	
	public final CameraUpdate newRewardedView(WrappedObject remoteContext, String adUnitId, int adSize, WrappedObject abSettings) throws RemoteException {
		Parcel arg = newRequestParcel();
		ParcelUtils.writeBinderObject(arg, remoteContext);
		arg.writeString(adUnitId);
		arg.writeInt(adSize);
		// The second wrapped object goes last, after the size, in the order the code 8 receiver
		// expects.
		ParcelUtils.writeBinderObject(arg, abSettings);
		Parcel result = transact(arg, 8);
		CameraUpdate res = WrappedObject.asInterface(result.readStrongBinder());
		result.recycle();
		return res;
	}
	
	public RemoteAdProxy(IBinder orig, String remoteDescriptor, byte setCode) {
		super(orig, remoteDescriptor, setCode);
	}
}

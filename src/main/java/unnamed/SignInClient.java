/*
 * A service client that sends extra request arguments and always reports that sign-in is required.
 * The constructor passes the options up to ServiceClient with a fixed id and keeps the options and
 * the bundle. It also reads the session id as an Integer version. getGetServiceRequestExtraArgs
 * adds the real client package name only when it differs from this app's package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClient
  extends ServiceClient
{
  public final AdapterContext clientOptions;
  public final Bundle extraArgs;
  public final boolean signInFlag = true;
  public final Integer version;
  
  public SignInClient(Context paramContext, Looper paramLooper, AdapterContext paramAdapterContext, Bundle paramBundle, ConnectedListener paramConnectedListener, FailedListener paramFailedListener)
  {
    super(paramContext, paramLooper, 44, paramAdapterContext, paramConnectedListener, paramFailedListener);
    clientOptions = paramAdapterContext;
    extraArgs = paramBundle;
    // The cast throws ClassCastException when sessionId is not an Integer, and a null sessionId
    // gives null.
    version = ((Integer)paramAdapterContext.sessionId);
  }
  
  @Override
  public final Bundle getGetServiceRequestExtraArgs()
  {
    AdapterContext localAdapterContext = clientOptions;
    String str = (String)localAdapterContext.realClientPackageName;
    // When the stored name is null, equals returns false, so a null string is put under the key.
    if (!getContext().getPackageName().equals(str)) {
      extraArgs.putString("com.google.android.gms.signin.internal.realClientPackageName", (String)localAdapterContext.realClientPackageName);
    }
    // The same bundle is changed and returned on every call, so the entry persists between calls.
    return extraArgs;
  }
  
  @Override
  public final boolean requiresSignIn()
  {
    return signInFlag;
  }
}

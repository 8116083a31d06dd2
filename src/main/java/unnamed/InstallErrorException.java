/*
 * Wraps a Play Core install error code in a Status whose message comes from formatMessage. The
 * code 0 is rejected after the super call: it is logged through Logger3.wtf and then thrown, so no
 * instance with code 0 is ever returned.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public class InstallErrorException extends PlayCoreException {
    public InstallErrorException(int errorCode) {
        super(new Status(errorCode, formatMessage(errorCode), null, null));
        if (errorCode == 0) {
            Logger3.wtf("errorCode should not be 0.");
            throw null;
        }
    }

    /**
     * The detail text is filled in only when both messages and names contain the code, giving the
     * message followed by a reference suffix built from the name. Otherwise it stays empty, so an
     * unknown code 99 yields "Install Error(99): ".
     */
    private static String formatMessage(int i) {
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(i);
        String str = "";
        if (InstallErrorCodes.messages.containsKey(Integer.valueOf(i)) && InstallErrorCodes.names.containsKey(Integer.valueOf(i))) {
            String str2 = (String) InstallErrorCodes.messages.get(Integer.valueOf(i));
            String str3 = (String) InstallErrorCodes.names.get(Integer.valueOf(i));
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
            sb.append(str3);
            sb.append(")");
            str = sb.toString();
        }
        objArr[1] = str;
        return String.format(locale, "Install Error(%d): %s", objArr);
    }
}

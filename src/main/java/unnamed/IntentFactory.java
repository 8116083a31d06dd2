package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/** Mail intents of the about screen and the regions sheet: feedback to the app's address, or a mail to a given address. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** A mail to the feedback address; withDeviceInfo adds the app version and the device to the body. */
    public static Intent createFeedbackIntent(Context context, String extraText, boolean withDeviceInfo) {
        StringBuilder body = new StringBuilder(extraText == null ? "" : extraText);
        if (withDeviceInfo) {
            String version;
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                version = "?";
            }
            body.append("\n\n").append(context.getPackageName()).append(' ').append(version)
                    .append("\n").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                    .append(", Android ").append(Build.VERSION.RELEASE);
        }
        Intent intent = createEmailIntent(context, context.getString(R.string.feedback_email_address), context.getString(R.string.app_name), 0);
        if (body.length() > 0) {
            intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        return intent;
    }

    /** ACTION_SENDTO to one address with a subject; flags are added to the intent. */
    public static Intent createEmailIntent(Context context, String address, String subject, int flags) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(address)));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * A social page: in the Facebook app (fb://page/id) when it is installed, else its web address;
     * flags are added to the intent.
     */
    public static Intent createPageIntent(Context context, String pageId, String url, int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId));
        intent.setPackage("com.facebook.katana");
        if (pageId == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        intent.addFlags(flags);
        return intent;
    }
}

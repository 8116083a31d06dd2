/*
 * Static helpers for pixel and density-independent unit conversion, measuring an activity's
 * content view, searching a sorted long array, building a network error code, picking and loading
 * fonts, styling a widget's text through RemoteViews, and naming hash algorithms. The pixel
 * helpers share pxToDp, which rectToDp and both content-view measurements call once for each
 * coordinate. Typeface creation is split between the concrete methods here and the two abstract
 * factories at the end, which a subclass supplies. The static helpers take everything they need as
 * arguments and keep no state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.RemoteViews;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import unnamed.outlined.HmacKeySerializer;

/**
 * Members that the shrinker merged into GlanceUtils and that nothing the program runs reaches (Glance translation internals, helpers nothing calls / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class GlanceUtilsUnreached {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics;
    }

    /**
     * Scales i with TypedValue.applyDimension and the context's display metrics, then rounds up
     * with Math.ceil, so any fraction becomes a whole extra pixel; for example, 2.1 becomes 3.
     */
    public static int dpToPx(Context context, int i) {
        float applyDimension = TypedValue.applyDimension(1, i, getDisplayMetrics(context));
        return (int) (float) Math.ceil(applyDimension);
    }

    /**
     * The key is built with 0 as its fourth argument. Calling getClass() on
     * ReflectionSupport.defaultFactory throws a NullPointerException when that field is null, but
     * the returned key does not depend on it.
     */
    public static ViewModelKey createKey(Class cls, String str, String str2) {
        ViewModelKey key = new ViewModelKey(cls, str, str2, 0);
        ReflectionSupport.defaultFactory.getClass();
        return key;
    }

    /**
     * Reads the top and bottom of the window's android.R.id.content view in pixels and converts
     * each edge with pxToDp. With no window or no content view, both edges come back as 0.
     */
    public static IntPair getContentVerticalDp(Activity activity) {
        Integer zero = 0;
        Window window = activity.getWindow();
        View content;
        if (window != null) {
            content = window.findViewById(android.R.id.content);
        } else {
            content = null;
        }
        IntPair contentPx;
        if (content != null) {
            Integer top = content.getTop();
            Integer bottom = content.getBottom();
            contentPx = new IntPair(top, bottom);
        } else {
            contentPx = new IntPair(zero, zero);
        }
        int topPx = ((Number) contentPx.first).intValue();
        int bottomPx = ((Number) contentPx.second).intValue();
        Integer topDp = pxToDp(activity, topPx);
        Integer bottomDp = pxToDp(activity, bottomPx);
        return new IntPair(topDp, bottomDp);
    }

    public static Rect rectToDp(Context context, Rect rect) {
        int pxToDp = pxToDp(context, rect.left);
        int pxToDp2 = pxToDp(context, rect.top);
        int pxToDp3 = pxToDp(context, rect.right);
        int pxToDp4 = pxToDp(context, rect.bottom);
        return new Rect(pxToDp, pxToDp2, pxToDp3, pxToDp4);
    }

    /**
     * i / density is a float division, so 3 px at density 2.0 gives 1.5 before
     * ResultUtils.roundToInt turns it into a whole number.
     */
    public static int pxToDp(Context context, int i) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return ResultUtils.roundToInt(i / displayMetrics.density);
    }

    /**
     * Does the same lookup as getContentVerticalDp, but for the content view's width and height.
     * Before that view has been laid out, or when there is none, both sizes are 0.
     */
    public static IntPair getContentSizeDp(Activity activity) {
        Integer zero = 0;
        Window window = activity.getWindow();
        View content;
        if (window != null) {
            content = window.findViewById(android.R.id.content);
        } else {
            content = null;
        }
        IntPair contentPx;
        if (content != null) {
            Integer width = content.getWidth();
            Integer height = content.getHeight();
            contentPx = new IntPair(width, height);
        } else {
            contentPx = new IntPair(zero, zero);
        }
        int widthPx = ((Number) contentPx.first).intValue();
        int heightPx = ((Number) contentPx.second).intValue();
        Integer widthDp = pxToDp(activity, widthPx);
        Integer heightDp = pxToDp(activity, heightPx);
        return new IntPair(widthDp, heightDp);
    }

    /**
     * Searches an ascending array for j and returns its index, or -(insertion point + 1) when j is
     * absent, so the result is negative exactly when j is missing. For [10, 20, 30] and j = 25:
     * mid 1 holds 20, so the low bound moves to 2; mid 2 holds 30, so the high bound drops to 1;
     * the loop ends and returns -3. An empty array returns -1.
     */
    public static final int binarySearch(long[] jArr, long j) {
        int i;
        int length = jArr.length - 1;
        int i2 = 0;
        while (i2 <= length) {
            // The unsigned shift halves the sum correctly even when i2 + length overflows int.
            int i3 = (i2 + length) >>> 1;
            long j2 = jArr[i3];
            if (j > j2) {
                i2 = i3 + 1;
            } else {
                if (j >= j2) {
                    return i3;
                }
                length = i3 - 1;
            }
        }
        i = i2 + 1;
        return -i;
    }

    // Builds "<type><cause>-<connected><transport>".
    public static String getNetworkErrorCode(NetworkErrorType networkErrorType, IOException iOException) {
        String errInfo;
        Throwable th = iOException;
        // Connection state and transport are read once at the start, so the code describes the
        // network as it is at the time of this call.
        boolean connected = NetworkStatus.isConnected();
        String transport = NetworkStatus.getTransportType();
        StringBuilder sb = new StringBuilder("");
        // The type's ordinal gives the leading digit: 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives
        // 7. Any other ordinal goes to WhenBranches.noMatch and returns null.
        int ordinal = networkErrorType.ordinal();
        String connectedCode = "1";
        if (ordinal == 0) {
            errInfo = "1";
        } else if (ordinal == 1) {
            errInfo = "2";
        } else if (ordinal == 2) {
            errInfo = "4";
        } else {
            if (ordinal != 3) {
                WhenBranches.noMatch();
                return null;
            }
            errInfo = "7";
        }
        sb.append(errInfo);
        // Only a plain IOException, not a subclass, that has a cause is unwrapped, and only by one
        // level. A wrapped SocketTimeoutException is therefore coded by its own type.
        if (th.getClass().equals(IOException.class) && th.getCause() != null) {
            th = th.getCause();
        }
        String causeCode;
        // The order of the tests matters: subclasses are tested before their supertypes. So
        // ConnectException gets 41 ahead of the SocketException test, SocketTimeoutException gets
        // 42 ahead of InterruptedIOException, and the broad IOException, RuntimeException and
        // Exception tests come last.
        if (th instanceof RequestTimeoutFailure) {
            causeCode = "01";
        } else if (th instanceof CancelledFailure) {
            causeCode = "21";
        } else if ((th instanceof DetailedException) || (th instanceof DetailedFailure)) {
            causeCode = "22";
        } else if (th instanceof ServerFailure) {
            causeCode = "21";
        } else if (th instanceof UnknownHostException) {
            causeCode = "31";
        } else if (th instanceof ConnectException) {
            causeCode = "41";
        } else if (th instanceof SocketTimeoutException) {
            causeCode = "42";
        } else if (th instanceof ProtocolException) {
            causeCode = "43";
        } else if (th instanceof SocketException) {
            causeCode = "44";
        } else if (th instanceof SSLHandshakeException) {
            causeCode = "45";
        } else if (th instanceof SSLPeerUnverifiedException) {
            causeCode = "46";
        } else if (th instanceof InterruptedIOException) {
            causeCode = "51";
        } else if (th instanceof IOException) {
            causeCode = "52";
        } else if (th instanceof RuntimeException) {
            causeCode = "81";
        } else if (th instanceof Exception) {
            causeCode = "85";
        } else if (th instanceof AssertionError) {
            causeCode = "89";
        } else if (th != null) {
            causeCode = "91";
        } else {
            causeCode = "99";
        }
        sb.append(causeCode).append("-");
        if (!connected) {
            if (connected) {
                WhenBranches.noMatch();
                return null;
            }
            connectedCode = "0";
        }
        sb.append(connectedCode);
        // An unknown transport name keeps 99. For example, type ordinal 1 with an
        // UnknownHostException, on a connected device using "wifi", gives "2" + "31" + "-" + "1" +
        // "02" = "231-102".
        String transportCode = "99";
        switch (transport) {
            case "ethernet":
                transportCode = "03";
                break;
            case "mobile":
                transportCode = "01";
                break;
            case "vpn":
                transportCode = "05";
                break;
            case "none":
                transportCode = "00";
                break;
            case "wifi":
                transportCode = "02";
                break;
            case "bluetooth":
                transportCode = "04";
                break;
            default:
                break;
        }
        sb.append(transportCode);
        return sb.toString();
    }

    // Picks the font closest in weight, preferring a matching italic style.
    public static FontCandidate findBestFont(FontCandidate[] fontInfoArr, int i) {
        // Bit 0 of i selects the target weight, 400 or 700, and bit 1 asks for italic; for
        // example, i = 3 asks for weight 700 in italic.
        int i2 = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        FontCandidate fontInfo = null;
        int i3 = Integer.MAX_VALUE;
        for (FontCandidate fontInfo2 : fontInfoArr) {
            // Weight distance counts double and a style mismatch adds only 1, so weight decides
            // and italic breaks ties. For i = 3, an upright 700 font scores 1 and an italic 400
            // font scores 600.
            int abs = (Math.abs(fontInfo2.weight - i2) * 2) + (fontInfo2.italic == z ? 0 : 1);
            // The strict > keeps the earliest of fonts with equal scores, and an empty array
            // returns null.
            if (fontInfo == null || i3 > abs) {
                fontInfo = fontInfo2;
                i3 = abs;
            }
        }
        return fontInfo;
    }

    public Typeface createTypefaceWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies resource i into a temporary file from StatementEvaluator and builds the typeface from
     * that file's path. The result is null when there is no temp file, when the copy fails, or
     * when a RuntimeException is thrown during the copy or load.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int i, String str, int i2) {
        Typeface typeface;
        File file = StatementEvaluator.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (StatementEvaluator.copyResourceToFile(file, resources, i)) {
                typeface = Typeface.createFromFile(file.getPath());
            } else {
                typeface = null;
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted on every path once it has been obtained, including a
            // successful load.
            file.delete();
        }
    }

    public static final void setTextViewStyle(RemoteViews remoteViews, ThemeHolder themeHolder, int i, String str, WidgetTextStyle textStyle, int i2) {
        // Integer.MAX_VALUE means no line limit, and in that case setMaxLines is not called.
        if (i2 != Integer.MAX_VALUE) {
            remoteViews.setInt(i, "setMaxLines", i2);
        }
        // Without a style, the string is set as plain text and the size and colour are left as the
        // layout defines them.
        if (textStyle == null) {
            remoteViews.setTextViewText(i, str);
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        int length = spannableString.length();
        TextSize textSize = textStyle.fontSize;
        // The size is applied before the text. A size in any unit other than Sp goes to
        // ArgumentChecks.fail, and the method then returns without setting the text or the colour.
        if (textSize != null) {
            long j = textSize.packedValue;
            // The unit type bits must mark an Sp value.
            if ((0xff00000000L & j) != 4294967296L) {
                ArgumentChecks.fail("Only Sp is currently supported for font sizes");
                return;
            }
            remoteViews.setTextViewTextSize(i, 2, TextSize.toFloat(j));
        }
        for (ParcelableSpan span : new ArrayList<ParcelableSpan>()) {
            spannableString.setSpan(span, 0, length, 17);
        }
        remoteViews.setTextViewText(i, spannableString);
        ColorSource textColor = textStyle.color;
        // A fixed colour is converted to an ARGB int and set directly.
        if (textColor instanceof FixedColor) {
            remoteViews.setTextColor(i, ComposeUtils2.toArgbInt(((FixedColor) textColor).color));
            return;
        }
        if (textColor instanceof ResourceColor) {
            // From API 31 the colour is passed as a resource-backed colour state list through
            // RemoteViewsHelper. Earlier releases resolve the resource once with getColor on
            // themeHolder's context.
            if (Build.VERSION.SDK_INT >= 31) {
                ResourceColor resourceColor = (ResourceColor) textColor;
                RemoteViewsHelper.setColorStateList(remoteViews, i, "setTextColor", resourceColor.resId);
                return;
            }
            ResourceColor resourceColor2 = (ResourceColor) textColor;
            remoteViews.setTextColor(i, ComposeUtils2.toArgbInt(ComposeUtils2.fromArgb(themeHolder.context.getColor(resourceColor2.resId))));
            return;
        }
        // Any other colour source, null included, only logs a warning, and the layout's text
        // colour stays.
        Log.w("GlanceAppWidget", "Unexpected text color: " + textColor);
    }

    /**
     * Maps the enum's first five ordinals to Java security algorithm names, from 0 for SHA-1
     * through 4 for SHA-512.
     */
    public static String getHashAlgorithm(HashAlgorithm hashAlgorithm) {
        int ordinal = hashAlgorithm.ordinal();
        if (ordinal == 0) {
            return "SHA-1";
        }
        if (ordinal == 1) {
            return "SHA-224";
        }
        if (ordinal == 2) {
            return "SHA-256";
        }
        if (ordinal == 3) {
            return "SHA-384";
        }
        if (ordinal == 4) {
            return "SHA-512";
        }
        // Other ordinals go to HmacKeySerializer.throwGeneralSecurity with the algorithm; the null
        // after that call is returned only if the call comes back.
        HmacKeySerializer.throwGeneralSecurity(hashAlgorithm, "Unsupported hash ");
        return null;
    }

    public static String getResourcePackageName2(Context context) {
        try {
            // Asks which package owns the resource id. If the id does not resolve, the context's
            // own package name is returned instead.
            return context.getResources().getResourcePackageName(2131820786);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * Subclasses build a typeface in the given style from a font family resource entry.
     */
    public abstract Typeface createFromFamilyEntry(Context context, FontFamilyResource entry, Resources resources, int style);

    /**
     * Subclasses build a typeface in the given style from these font candidates.
     */
    public abstract Typeface createFromFonts(Context context, FontCandidate[] fonts, int style);
}

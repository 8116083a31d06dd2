/*
 * Builds the platform create-document intent for a given MIME type and title, and reads the chosen
 * document's Uri back from the result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class CreateDocumentContract extends yfa {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final Intent A(Context context, Object input) {
        String title = (String) input;
        // getClass acts as a null check, so a null title throws NullPointerException before the
        // intent is built.
        title.getClass();
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", title);
        intent.getClass();
        return intent;
    }

    @Override
    public final t3 O(Context context, Object input) {
        ((String) input).getClass();
        return null;
    }

    @Override
    public final Object S(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null.
        if (resultCode != -1) {
            intent = null;
        }
        return intent != null ? intent.getData() : null;
    }
}

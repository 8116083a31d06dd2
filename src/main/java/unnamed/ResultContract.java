package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;

/**
 * Activity result contracts of the widget settings. Kind 6: pick a favourite in
 * FavoritePickerActivity; the result is the picked region, folder and entry (null when cancelled).
 */
public final class ResultContract extends ActivityResultContract<Object, FavoriteSelection> {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(context, FavoritePickerActivity.class);
    }

    @Override
    public FavoriteSelection parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return new FavoriteSelection(intent.getStringExtra("region_id"),
                intent.getLongExtra("favorite_folder_id", 0L), intent.getLongExtra("favorite_entry_id", 0L));
    }
}

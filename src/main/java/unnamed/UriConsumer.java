/*
 * An activity-result callback for a picked document Uri: type 0 imports the favorites of the
 * current screen's region from a zip, and any other type exports them to one. A null Uri does
 * nothing. Both paths require the favorites fragment's screen to be set and open the Uri through
 * the app context's content resolver. A successful result shows a toast; a returned error object
 * goes to the fragment's message dialog. A FileNotFoundException while opening is printed and
 * reported in the same dialog as a fixed I/O error.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import android.widget.Toast;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriConsumer
  implements ActivityResultCallback
{
  public final byte type;
  public final ResultListenerManager holder;
  
  public UriConsumer(ResultListenerManager paramDialogListenerHolder, byte type)
  {
    this.type = type;
    this.holder = paramDialogListenerHolder;
  }
  
  @Override
  public final void onActivityResult(Object paramObject)
  {
    byte type = this.type;
    ResultListenerManager localDialogListenerHolder = this.holder;
    Uri uri = (Uri) paramObject;
    switch (type)
    {
    case 0: 
      if (uri != null)
      {
        FavoritesFragment localFavoritesFragment = localDialogListenerHolder.favoritesFragment;
        ScreenInfo screen = localFavoritesFragment.screen;
        if (screen == null)
        {
          // throw null ends the branch even if the helper returns, so regionId is never read from
          // a null screen.
          UtilityHelpers.throwUninitialized("screen");
          throw null;
        }
        String regionId = screen.regionId;
        try
        {
          App localApp = App.instance;
          InputStream stream = AdEventFactory.getAppContext().getContentResolver().openInputStream(uri);
          // getClass fails fast with NullPointerException if the content resolver returned no
          // stream.
          stream.getClass();
          // With existing favorites, the open stream is handed to a confirmation dialog and is
          // not closed here. Otherwise it is imported and always closed.
          if (FavoritesStore.getRegionFavorites(regionId).hasEntries())
          {
            // The region id and the open stream both go to the PendingIntentCreator of type 3,
            // which carries them into the confirmation dialog.
            AdDefaults.showDialog(localDialogListenerHolder.hostFragment.getContext(), R.string.favorites_share_dialog_title, R.string.favorites_share_dialog_message, new PendingIntentCreator(localDialogListenerHolder, regionId, stream, (byte) 3));
          }
          else
          {
            ImportResult imported;
            try
            {
              imported = FavoritesStore.getRegionFavorites(regionId).importZip(stream);
            }
            finally
            {
              // Closing the stream in finally releases it even if importZip throws; such an
              // exception still propagates, because only FileNotFoundException is caught.
              ObjectEncoderBase.closeQuietly(stream);
            }
            // A null import result is success (FavoritesStore2.importZip): the current screen is
            // reloaded and the "imported" toast is shown; an error is shown in the dialog.
            if (imported == null)
            {
              boolean errorReported = MainActivity.nativeLibErrorReported;
              ((MainActivity) localFavoritesFragment.getActivity()).navigator.resetStack(true);
              Toast.makeText(localFavoritesFragment.getActivity(), R.string.favorites_imported, 0).show();
            }
            else
            {
              // The non-null import result itself becomes the dialog's content, under the import
              // option's title.
              localFavoritesFragment.showMessageDialog(R.string.options_sheet_option_3, imported);
            }
          }
        }
        catch (FileNotFoundException localFileNotFoundException)
        {
          localFileNotFoundException.printStackTrace();
          // A failure to open the Uri uses the same dialog as an import error, with the shared
          // ImportErrorIOState instance as the error.
          localFavoritesFragment.showMessageDialog(R.string.options_sheet_option_3, ImportErrorIOState.INSTANCE);
        }
      }
      return;
    // Export follows the same steps as import but has no confirmation step: the zip is always
    // written, and the stream is always closed.
    default: 
      if (uri != null)
      {
        FavoritesFragment localFavoritesFragment = localDialogListenerHolder.favoritesFragment;
        ScreenInfo screen = localFavoritesFragment.screen;
        if (screen == null)
        {
          UtilityHelpers.throwUninitialized("screen");
          throw null;
        }
        String regionId = screen.regionId;
        try
        {
          App localApp = App.instance;
          OutputStream stream = AdEventFactory.getAppContext().getContentResolver().openOutputStream(uri);
          stream.getClass();
          ImportResult exported;
          try
          {
            // The region's favorites are written as a zip into the stream; the finally block
            // closes the stream whether or not this throws.
            exported = FavoritesStore.getRegionFavorites(regionId).exportZip(stream);
          }
          finally
          {
            ObjectEncoderBase.closeQuietly(stream);
          }
          // A null export result is success and shows only a toast; an error is shown in the dialog.
          if (exported == null)
          {
            Toast.makeText(localFavoritesFragment.getActivity(), R.string.favorites_import_done, 0).show();
          }
          else
          {
            localFavoritesFragment.showMessageDialog(R.string.options_sheet_option_2, exported);
          }
        }
        catch (FileNotFoundException localFileNotFoundException)
        {
          localFileNotFoundException.printStackTrace();
          // A failure to open the Uri for writing reports the shared ExportErrorIO instance under
          // the export option's title.
          localFavoritesFragment.showMessageDialog(R.string.options_sheet_option_2, ExportErrorIO.INSTANCE);
        }
      }
      return;
    }
  }
}

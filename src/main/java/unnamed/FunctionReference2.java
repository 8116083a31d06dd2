/*
 * Dispatches a two-argument Kotlin function reference on its kind byte. For kind 6 it casts the
 * receiver to DepartureFragment and shows the second argument's sources in a picker dialog. The
 * first argument is not read, any other kind does nothing, and every call returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument references to a screen's handler, by kind: 6 DepartureFragment.handleMapAttributionClick(the
 * static map, its attributions): lists the map data sources; a source with a link opens it.
 */
public final class FunctionReference2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 6) {
            showAttributions((DepartureFragment) receiver, (List) second);
        }
        return Unit.INSTANCE;
    }

    private static void showAttributions(DepartureFragment fragment, List sources) {
        // A null or empty list shows no dialog at all.
        if (sources == null || sources.isEmpty()) {
            return;
        }
        String[] names = new String[sources.size()];
        for (int i = 0; i < names.length; i++) {
            SourceInfo source = (SourceInfo) sources.get(i);
            // A source without a name is listed by its id, so the dialog rows line up index by
            // index with the sources list.
            names[i] = source.getName() != null ? source.getName() : source.getId();
        }
        new AlertDialog.Builder(fragment.requireContext()).setItems(names, (dialog, which) -> {
            // which is the index of the tapped row, which is also the source's index in the list.
            // Tapping a source without a link only closes the dialog.
            String link = ((SourceInfo) sources.get(which)).getLink();
            if (link != null) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        }).show();
    }
}

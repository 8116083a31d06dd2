/*
 * One callback type for several actions on a PurchaseViewModel, chosen by kind. Kind 0 builds a
 * view-model factory and kind 1 dismisses. Kind 2 logs a click and opens a web link in another
 * app, showing a short toast when none can. Any other kind logs a click and starts
 * DonationActivity.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.Objects;

public final class NavigationMenuAction implements Function0 {
    public final byte kind;
    /**
     * Host whose dismiss, activity and context the branches use.
     */
    public final PurchaseViewModel fragment;

    public NavigationMenuAction(PurchaseViewModel fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PurchaseViewModel fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The factory has a single initializer, which produces PurchaseState through
                    // DispatchFunction3 kind 7 bound to this host.
                    InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                    DispatchFunction3 initializer = new DispatchFunction3(fragment, (byte) 7);
                    builder.addInitializer(JvmClassMappingKt.getKotlinClass(PurchaseState.class), initializer);
                    return builder.build();
                }
            case 1:
                fragment.dismiss();
                return unit;
            case 2:
                {
                    Analytics2.INSTANCE.logEvent("button_click", "navigation_more_info", null);
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Objects.requireNonNull(Uri.parse("https://app-site.example/go/navigation-intro-hu")));
                    // ActivityNotFoundException means no installed app handles the view intent; a
                    // short toast is shown instead of letting the exception escape.
                    try {
                        fragment.requireActivity().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(fragment.getContext(), R.string.no_app_to_open_link, 0).show();
                    }
                    return unit;
                }
            default:
                // Any kind other than 0, 1 and 2 lands here.
                Analytics2.INSTANCE.logEvent("button_click", "navigation_purchase", null);
                fragment.startActivity(new Intent(fragment.requireActivity(), DonationActivity.class));
                return unit;
        }
    }
}

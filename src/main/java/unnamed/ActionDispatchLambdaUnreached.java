package unnamed;

import androidx.fragment.app.FragmentActivity;
import transit.model.PathSegment;
import transit.model.ServiceAlert;
import androidx.compose.foundation.text.selection.Selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import transit.model.ids.RouteId;
import transit.model.ids.StopId;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.places.map.MapSearchActivity;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.promo.WidgetPromoActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;
import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity;
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStopTime;
import transit.model.PathInfo;
import transit.model.Place;
import transit.model.Stop;

/**
 * Members that the shrinker merged into ActionDispatchLambda and that nothing the program runs reaches (function references of screens and helpers that no caller constructs: kinds 0-14, 16, 21);
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ActionDispatchLambdaUnreached {
    public byte index;
    public Object receiver;

    final Object invokeUnreached(final Object o) {
        switch (this.index) {
            case 0: {
                final boolean b = (boolean)o;
                final ItemSelectionFragment itemSelectionFragment = (ItemSelectionFragment)this.receiver;
                final ItemSet set = itemSelectionFragment.selectedItems;
                // True only enters selection mode. False notifies the selected items first, and
                // only while an action mode exists, then always clears the set.
                if (b) {
                    itemSelectionFragment.enterSelectionMode();
                }
                else {
                    if (itemSelectionFragment.actionMode != null) {
                        final Object[] keys = set.keys;
                        final long[] control = set.control;
                        // Control words are scanned up to length - 2, so a control array of 5
                        // words gives lastGroup 3.
                        final int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                // skip groups whose eight control bytes are all empty or deleted
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // For every group before the last this gives 8 slots. On the
                                    // last group ~0 >>> 31 is 1, so only 7 slots are read and the
                                    // loop then stops. With lastGroup 3, groups 0..2 read 8 slots
                                    // each and group 3 reads 7.
                                    final int i = 8 - (~(group - lastGroup) >>> 31);
                                    for (int j = 0; j < i; ++j) {
                                        // a control byte below 0x80 marks a filled slot
                                        if ((word & 0xFFL) < 128L) {
                                            // The slot index is group * 8 + j, so group 2, byte 3
                                            // reads keys[19].
                                            final SelectableItem item = (SelectableItem)keys[(group << 3) + j];
                                            AppHelpers5.startCoroutineDefault(itemSelectionFragment.getLifecycleScope(), null, null, new ItemSelectionNotifier(itemSelectionFragment, item, null, (byte)0), 3);
                                        }
                                        // Moves the next slot's control byte into the low 8 bits.
                                        word >>= 8;
                                    }
                                    // Only a group that read fewer than 8 slots, which is the last
                                    // one, ends the scan here.
                                    if (i != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                ++group;
                            }
                        }
                        // The pending item is notified with variant 1, unlike the selected items
                        // above, which use variant 0.
                        final SelectableItem pendingItem = itemSelectionFragment.pendingItem;
                        if (pendingItem != null) {
                            AppHelpers5.startCoroutineDefault(itemSelectionFragment.getLifecycleScope(), null, null, new ItemSelectionNotifier(itemSelectionFragment, pendingItem, null, (byte)1), 3);
                        }
                    }
                    // The notifications above read keys from this set, so clearing it first would
                    // leave nothing to notify.
                    set.clear();
                    itemSelectionFragment.pendingItem = null;
                    itemSelectionFragment.exitSelectionMode();
                }
                break;
            }
            case 1: {
                ((MenuActionHandler)this.receiver).handleMenuAction((BannerType)o);
                break;
            }
            case 3: {
                ((MenuActionHandler)this.receiver).handleMenuAction((BannerType)o);
                break;
            }
            case 4: {
                ((CommandSink)this.receiver).submit((DrawCommands)o);
                break;
            }
            case 5: {
                ((CommandSink)this.receiver).submit((DrawCommands)o);
                break;
            }
            case 6: {
                // Returns the list element itself rather than UnitValue; the Number is truncated
                // to an int index.
                return ((ItemList)this.receiver).get(((Number)o).intValue());
            }
            case 7: {
                ((PairChange)o).getClass();
                ((PairChangeObserver)this.receiver).getClass();
                break;
            }
            case 8: {
                final PairHolder pairHolder = (PairHolder)this.receiver;
                pairHolder.getClass();
                // The new point is stored before the check, so a later call for the other side
                // pairs with it.
                pairHolder.first = (Point2)o;
                // The callback fires only once both points are set, and again on every later
                // update of either side.
                if (pairHolder.second != null) {
                    final PairChange pairChange = new PairChange((Point2)o, pairHolder.second);
                    pairHolder.callback.invoke(pairChange);
                    break;
                }
                break;
            }
            case 9: {
                final PairHolder pairHolder2 = (PairHolder)this.receiver;
                pairHolder2.getClass();
                pairHolder2.second = (Point2)o;
                if (pairHolder2.first != null) {
                    final PairChange pairChange2 = new PairChange(pairHolder2.first, (Point2)o);
                    pairHolder2.callback.invoke(pairChange2);
                    break;
                }
                break;
            }
            case 11: {
                final Selection selection = (Selection)o;
                selection.getClass();
                final SelectionController controller = ((SelectionFragment)this.receiver).controller;
                // With no controller, nothing is recorded and the position stays as it was.
                if (controller != null) {
                    final SelectionId pendingId = controller.pendingId;
                    if (pendingId != null) {
                        controller.tracker.record(pendingId, selection);
                    }
                    // The position is reset to -1 even when there is no pending id to record.
                    controller.listHolder.setPosition(-1);
                    break;
                }
                break;
            }
            case 12: {
                final ListItemClick listItemClick = (ListItemClick)o;
                listItemClick.getClass();
                final ComposeFragment3 composeFragment3 = (ComposeFragment3)this.receiver;
                // The click is logged before the activity check, so it is counted even when
                // nothing opens.
                Analytics2.logEventDefault(Analytics2.INSTANCE, "list_item_click", listItemClick.itemId, 4);
                final HostActivity activityOrNull = composeFragment3.getActivityOrNull();
                if (activityOrNull != null) {
                    final ShareTarget share = listItemClick.target;
                    final FacebookTarget facebook = share.facebook;
                    final ShareUrl url = share.url;
                    // Facebook takes precedence over Twitter, and Twitter over a plain URL; a
                    // target with none of them does nothing.
                    if (facebook != null) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        final Intent buildFacebookIntent = AppHelpers3.buildFacebookIntent(activityOrNull, facebook.appId, facebook.url, 268435456);
                        try {
                            activityOrNull.startActivity(buildFacebookIntent);
                        }
                        catch (ActivityNotFoundException ex) {
                            Toast.makeText(composeFragment3.requireContext(), 2131821476, 0).show();
                        }
                    }
                    else {
                        final TwitterTarget twitter = share.twitter;
                        if (twitter != null) {
                            final String userId = twitter.userId;
                            userId.getClass();
                            final String profileUrl = twitter.profileUrl;
                            profileUrl.getClass();
                            Intent intent = null;
                            // prefer the installed Twitter app, else fall back to the profile web page
                            twitterApp: {
                                final Intent appIntent;
                                try {
                                    // getPackageInfo throws when the package is not installed; the
                                    // catch below then falls through to the web profile.
                                    final ApplicationInfo applicationInfo = activityOrNull.getPackageManager().getPackageInfo("com.twitter.android", 0).applicationInfo;
                                    // A disabled app is treated the same as one that is not
                                    // installed.
                                    if (applicationInfo == null || !applicationInfo.enabled) {
                                        break twitterApp;
                                    }
                                    final Uri parse = Uri.parse("twitter://user?user_id=".concat(userId));
                                    parse.getClass();
                                    appIntent = new Intent("android.intent.action.VIEW", parse);
                                }
                                catch (Exception ex3) {
                                    break twitterApp;
                                }
                                // The app intent is kept only if some activity resolves it.
                                try {
                                    if (appIntent.resolveActivity(activityOrNull.getPackageManager()) != null) {
                                        intent = appIntent;
                                    }
                                }
                                catch (Exception ex4) {
                                    // If resolving throws, the app intent is used anyway, and a
                                    // failed start is caught below.
                                    intent = appIntent;
                                }
                            }
                            // Reached when the app is missing or disabled, the URI could not be
                            // built, or nothing resolves the app intent.
                            if (intent == null) {
                                final Uri parse2 = Uri.parse(profileUrl);
                                parse2.getClass();
                                intent = new Intent("android.intent.action.VIEW", parse2);
                            }
                            // FLAG_ACTIVITY_NEW_TASK is added to both the app intent and the web
                            // intent.
                            intent.addFlags(268435456);
                            try {
                                activityOrNull.startActivity(intent);
                            }
                            catch (ActivityNotFoundException ex2) {
                                // A failed start shows a short toast instead of crashing.
                                Toast.makeText(composeFragment3.requireContext(), 2131821476, 0).show();
                            }
                        }
                        else if (url != null) {
                            // forceExternal sends the URL to any ACTION_VIEW handler; otherwise
                            // ComposeUiUtils.openUrlInBrowser opens it.
                            final boolean forceExternal = listItemClick.target.forceExternal;
                            final String url2 = url.getUrl();
                            if (forceExternal) {
                                final Uri parse3 = Uri.parse(url2);
                                parse3.getClass();
                                final Intent intent4 = new Intent("android.intent.action.VIEW", parse3);
                                intent4.addFlags(268435456);
                                try {
                                    activityOrNull.startActivity(intent4);
                                }
                                catch (ActivityNotFoundException ex5) {
                                    Toast.makeText(composeFragment3.requireContext(), 2131821476, 0).show();
                                }
                            }
                            else {
                                final Uri parse4 = Uri.parse(url2);
                                parse4.getClass();
                                ComposeUiUtils.openUrlInBrowser(activityOrNull, parse4);
                            }
                        }
                    }
                }
                break;
            }
            case 13: {
                final Set set2 = (Set)o;
                set2.getClass();
                final ListenerRegistry listenerRegistry = (ListenerRegistry)this.receiver;
                final ReentrantLock lock = listenerRegistry.lock;
                // Only the copy of the listeners is made under the lock; iterating the copy
                // happens after unlock.
                lock.lock();
                List listeners;
                try {
                    listeners = ListUtils2.toList((Iterable)listenerRegistry.listeners.values());
                }
                finally {
                    lock.unlock();
                }
                final Iterator<Listener> iterator = listeners.iterator();
                if (iterator.hasNext()) {
                    final Listener listener = iterator.next();
                    listener.getClass();
                    throw null;
                }
                break;
            }
            case 14: {
                ((ErrorHandler)this.receiver).handleError((Throwable)o);
                break;
            }
            case 16: {
                final boolean b2 = (boolean)o;
                final OnboardingFragment onboardingFragment = (OnboardingFragment)this.receiver;
                // Nothing is logged or started unless the fragment is attached and ready.
                if (onboardingFragment.isAttachedAndReady()) {
                    // True logs the retry event name; false logs the first-attempt name.
                    if (b2) {
                        Analytics2.INSTANCE.logEvent("button_click", "membership_ads_retry", null);
                    }
                    else {
                        Analytics2.INSTANCE.logEvent("button_click", "membership_ads", null);
                    }
                    final MembershipViewModel viewModel = onboardingFragment.viewModel;
                    if (viewModel != null) {
                        final FragmentActivity activity2 = onboardingFragment.requireActivity();
                        // Loading is set before the coroutine starts on the main dispatcher.
                        viewModel.loading.setValue(Boolean.TRUE);
                        AppHelpers5.startCoroutineDefault(AdListenerBase.scopeOf(viewModel), MainDispatcher.INSTANCE, null, new MembershipAdsLambda(activity2, viewModel, null, (byte)1), 2);
                        break;
                    }
                    break;
                }
                break;
            }
            case 21: {
                final float floatValue = ((Number)o).floatValue();
                final OverscrollController overscrollController = (OverscrollController)this.receiver;
                final AnimatedFloat offset = overscrollController.offset;
                final AnimatedFloat limit = overscrollController.limit;
                float n3 = 0.0f;
                // While flinging, nothing is consumed and neither the offset nor the bounce
                // changes.
                if (!overscrollController.isFlinging()) {
                    final float n4 = offset.getValue() + floatValue;
                    float n5;
                    // The offset never goes below 0. With offset 10 and delta -15, the offset
                    // becomes 0 and -10 is consumed.
                    if (n4 < 0.0f) {
                        n5 = 0.0f;
                    }
                    else {
                        n5 = n4;
                    }
                    final float consumed = n5 - offset.getValue();
                    overscrollController.offset.setValue(n5);
                    float n6;
                    // The comparison uses the signed velocity, so every velocity at or below the
                    // limit, including negative ones, is passed through unchanged.
                    if (overscrollController.getVelocity() <= limit.getValue()) {
                        n6 = overscrollController.getVelocity();
                    }
                    else {
                        // ease the excess over the limit, capped at twice the limit
                        float n7 = Math.abs(overscrollController.getVelocity() / limit.getValue()) - 1.0f;
                        // With a velocity above the limit the ratio is already positive; this
                        // floor only guards the formula.
                        if (n7 < 0.0f) {
                            n7 = 0.0f;
                        }
                        float n8 = n7;
                        if (n7 > 2.0f) {
                            n8 = 2.0f;
                        }
                        // With r the excess ratio, this is r - r²/4, which rises from 0 to 1 as r
                        // goes from 0 to 2. With limit 100 and velocity 200, r is 1, giving 0.75
                        // and a bounce of 175; a velocity of 300 or more gives 200.
                        final float n9 = n8 - (float)Math.pow(n8, 2.0) / 4.0f;
                        n6 = limit.getValue() * n9 + limit.getValue();
                    }
                    overscrollController.bounce.setValue(n6);
                    n3 = consumed;
                }
                // Returns the delta actually consumed, not UnitValue.
                return n3;
            }
        }
        return null;
    }

    final Object invokeUnreached2(final Object o) {
        switch (this.index) {
            case 25: {
                final String s4 = (String)o;
                s4.getClass();
                final AppListFilter appListFilter = (AppListFilter)this.receiver;
                appListFilter.getClass();
                appListFilter.filterText.setValue((Object)s4);
                appListFilter.savedStateHandle.set((Object)s4, "filter");
                appListFilter.refreshResults();
                break;
            }
        }
        return null;
    }
}

/*
 * Implements eight list item kinds in one adapter delegate, selected by the kind byte. Cases 0 to
 * 6 are specific kinds and the default case covers the bundle controller. isForItem decides
 * whether an item belongs to this delegate, createHolder inflates the matching card layout and
 * wraps its views in a holder, and bind fills that holder from the item. All three methods switch
 * on the same kind, so each instance must receive only the holders it created and the items it
 * accepted, or the casts fail. Every holder also receives the fragment passed at construction.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import transit.model.Agency;
import transit.model.Route;
import androidx.core.os.ConfigurationCompat;

public final class MultiViewAdapter extends AdapterDelegate {
    /**
     * Picks the item kind for all three methods; any value other than 0 to 6 is treated as the
     * bundle controller.
     */
    public final byte kind;
    public final RouteLinesFragment fragment;

    public MultiViewAdapter(RouteLinesFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Sets the card's contents from the item. Views use the platform visibility constants: 0
     * shows, 8 removes from layout, 4 hides while keeping space.
     */
    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
        switch(this.kind) {
        case 0: {
            LayerToggleHolder toggleHolder = (LayerToggleHolder)holder;
            ToggleState toggleState = (ToggleState)item;
            ViewTriple toggleViews = toggleHolder.binding;
            ((TextView)toggleViews.second).setText(R.string.feed_toggle_title);
            ((ImageButton)toggleViews.third).setImageResource((toggleState.enabled ? R.drawable.ic_feed_toggle_on : R.drawable.ic_feed_toggle_off));
            return;
        }
        case 1: {
            BannerHolder bannerHolder = (BannerHolder)holder;
            ComposeView composeView = bannerHolder.binding.contentView;
            // A new composable lambda is built on every bind, using the adapter the holder was
            // given in createHolder. The key and the true flag are passed as given.
            ComposableLambdaSwitch content = new ComposableLambdaSwitch(bannerHolder.adapter, (byte) 29);
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2121594227, true, content));
            return;
        }
        case 2: {
            RouteIdsHolder routeHolder = (RouteIdsHolder)holder;
            TextView routesView = (TextView)routeHolder.binding.primary;
            SpannableStringBuilder routesBuilder = new SpannableStringBuilder();
            for(Object routeObject: ((RouteSelection)item).routes) {
                Route route = (Route)routeObject;
                routesBuilder.append(route.getName());
                // Each span covers exactly the route name just appended: it starts at the current
                // length minus the name length. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text typed at either edge would not extend the span. A space follows every name,
                // including the last.
                routesBuilder.setSpan(new SpanClickHandler(routeHolder, route, (byte) 0), routesBuilder.length() - route.getName().length(), routesBuilder.length(), 33);
                routesBuilder.setSpan(new RouteSpan(routesView.getContext(), route), routesBuilder.length() - route.getName().length(), routesBuilder.length(), 33);
                routesBuilder.append(" ");
            }
            // One movement method is created lazily and kept in the static instance field, so
            // every row shares it.
            ClickMovementMethod movementMethod = ClickMovementMethod.instance;
            if(movementMethod == null) {
                movementMethod = new ClickMovementMethod();
                ClickMovementMethod.instance = movementMethod;
            }
            routesView.setMovementMethod(movementMethod);
            routesView.setText(routesBuilder);
            return;
        }
        case 3: {
            FeedStatusHolder statusHolder = (FeedStatusHolder)holder;
            ChangeSet changeSet = (ChangeSet)item;
            ProviderKey statusViews = statusHolder.binding;
            // Five rows are filled in the same way, each from its own flag, item collection and
            // string resource.
            FeedStatusHolder.bindStatusRow(((TextView)statusViews.insertionsView), changeSet.hasInsertions, changeSet.insertedItems, R.string.feed_status_insertions);
            FeedStatusHolder.bindStatusRow(((TextView)statusViews.deletionsView), changeSet.hasDeletions, changeSet.removedItems, R.string.feed_status_deletions);
            FeedStatusHolder.bindStatusRow(((TextView)statusViews.updatesView), changeSet.hasUpdates, changeSet.changedItems, R.string.feed_status_updates);
            FeedStatusHolder.bindStatusRow(((TextView)statusViews.movesView), changeSet.hasMoves, changeSet.movedItems, R.string.feed_status_moves);
            FeedStatusHolder.bindStatusRow(((TextView)statusViews.animationsView), changeSet.hasAnimations, changeSet.pendingItems, R.string.feed_status_animations);
            Agency agency = changeSet.animationInfo;
            TextView agencyView = (TextView)statusViews.agencyView;
            // The agency row is shown with a formatted name and a click listener only when agency
            // info exists, and otherwise it is removed from layout.
            if(agency != null) {
                agencyView.setText(agencyView.getContext().getString(R.string.feed_agency_format, new Object[]{changeSet.animationInfo.getName()}));
                agencyView.setVisibility(0);
                agencyView.setOnClickListener(new AttributeClickListener(statusHolder, changeSet, (byte) 0));
            }
            else {
                agencyView.setVisibility(8);
            }
            // Any insertion, deletion, update or move switches the agency text to the secondary
            // color; animations alone leave the main color.
            if(changeSet.hasInsertions || changeSet.hasDeletions || changeSet.hasUpdates || changeSet.hasMoves) {
                agencyView.setTextColor(AppHelpers3.getThemeColor(agencyView.getContext(), R.attr.textColorSecondary));
                return;
            }
            agencyView.setTextColor(AppHelpers3.getThemeColor(agencyView.getContext(), R.attr.textColorMain));
            return;
        }
        case 4: {
            NoticeHolder noticeHolder = (NoticeHolder)holder;
            NoticeItem noticeItem = (NoticeItem)item;
            // Keeps the bound item on the holder for later use.
            noticeHolder.item = noticeItem;
            LayoutViews noticeViews = noticeHolder.binding;
            TextView noticeMessageView = noticeViews.messageView;
            LinkTemplate noticeMessage = noticeItem.message;
            Context noticeContext = noticeMessageView.getContext();
            noticeMessageView.setText(noticeMessage.resolve(noticeContext));
            // The action button is shown only when the notice has an action.
            noticeViews.actionButton.setVisibility((noticeItem.action != null ? 0 : 8));
            return;
        }
        case 5: {
            NoticeEventHolder eventHolder = (NoticeEventHolder)holder;
            NoticeEvent noticeEvent = (NoticeEvent)item;
            LayoutViews eventViews = eventHolder.binding;
            String text = noticeEvent.text;
            // Only the first "{date}" is replaced; any later occurrence stays as literal text.
            int dateIndex = text.indexOf("{date}");
            LocalDate date = noticeEvent.date;
            if(date != null && dateIndex >= 0) {
                TextView eventMessageView = eventViews.messageView;
                // The first configured locale is used, falling back to the JVM default when the
                // list yields null.
                Locale locale = ConfigurationCompat.getLocales(eventMessageView.getResources().getConfiguration()).get(0);
                if(locale == null) {
                    locale = Locale.getDefault();
                }
                String formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale).format(date);
                SpannableStringBuilder eventBuilder = new SpannableStringBuilder(text);
                // 6 is the length of "{date}".
                eventBuilder.replace(dateIndex, dateIndex + 6, formattedDate);
                // The clickable span covers the formatted date, whose length can differ from the
                // placeholder. LinkMovementMethod makes the span receive clicks.
                eventBuilder.setSpan(new SpanClickHandler(eventHolder, noticeEvent, (byte) 1), dateIndex, formattedDate.length() + dateIndex, 33);
                eventMessageView.setMovementMethod(LinkMovementMethod.getInstance());
                eventMessageView.setText(eventBuilder);
            }
            else {
                // Clearing the movement method keeps a reused view from holding link handling from
                // an earlier dated event.
                eventViews.messageView.setMovementMethod(null);
                eventViews.messageView.setText(text);
            }
            // The button text is set only when the button is shown.
            if(noticeEvent.hasAction) {
                eventViews.actionButton.setVisibility(0);
                eventViews.actionButton.setText(R.string.feed_event_action_button);
                return;
            }
            eventViews.actionButton.setVisibility(8);
            return;
        }
        case 6: {
            ProviderInfoHolder infoHolder = (ProviderInfoHolder)holder;
            ProviderInfo providerInfo = (ProviderInfo)item;
            // Keeps the bound item on the holder, as in the notice case.
            infoHolder.item = providerInfo;
            LayoutViews infoViews = infoHolder.binding;
            TextView infoMessageView = infoViews.messageView;
            LinkTemplate description = providerInfo.description;
            Context infoContext = infoMessageView.getContext();
            infoMessageView.setText(description.resolve(infoContext));
            Button websiteButton = infoViews.actionButton;
            LinkTemplate website = providerInfo.website;
            // Without a website the button is removed from layout and its text set to null.
            websiteButton.setVisibility((website == null ? 8 : 0));
            String label = null;
            if(website != null) {
                Context buttonContext = websiteButton.getContext();
                String url = website.resolve(buttonContext);
                if(url != null) {
                    Pattern httpPattern = Pattern.compile("^http://");
                    String withoutHttp = httpPattern.matcher(url).replaceAll("");
                    Pattern httpsPattern = Pattern.compile("^https://");
                    String withoutHttps = httpsPattern.matcher(withoutHttp).replaceAll("");
                    Pattern wwwPattern = Pattern.compile("^www\\.");
                    String host = wwwPattern.matcher(withoutHttps).replaceAll("");
                    // Drop trailing slashes.
                    CharSequence trimmed = "";
                    // Scans back from the end past slashes and keeps the text up to the last
                    // non-slash character: "a/b//" gives "a/b". A string made only of slashes, or
                    // an empty one, leaves the label empty.
                    int last = host.length() - 1;
                    if(last >= 0) {
                        while(true) {
                            int previous = last - 1;
                            if(host.charAt(last) != '/') {
                                trimmed = host.subSequence(0, last + 1);
                                break;
                            }
                            if(previous < 0) {
                                break;
                            }
                            last = previous;
                        }
                    }
                    label = trimmed.toString();
                }
            }
            // The label stays null when the website resolves to null.
            websiteButton.setText(label);
            return;
        }
        default: {
            BundleControllerHolder controllerHolder = (BundleControllerHolder)holder;
            BundleStatus status = (BundleStatus)item;
            // The progress bar is hidden but keeps its space, while the action button is removed
            // from layout.
            MapController controllerViews = controllerHolder.binding;
            ((TextView)controllerViews.titleView).setText(status.title);
            ((ProgressBar)controllerViews.progressBar).setVisibility((status.inProgress ? 0 : 4));
            ((Button)controllerViews.actionButton).setVisibility((status.showAction ? 0 : 8));
        }
        }
    }

    /**
     * Case 1 compares by reference, so it matches only the very same String instance, such as the
     * same interned literal. Every other case tests the item's class.
     */
    @Override
    public final boolean isForItem(Object item) {
        switch(this.kind) {
        case 0: {
            return item instanceof ToggleState;
        }
        case 1: {
            return item == "offline-purchase-banner";
        }
        case 2: {
            return item instanceof RouteSelection;
        }
        case 3: {
            return item instanceof ChangeSet;
        }
        case 4: {
            return item instanceof NoticeItem;
        }
        case 5: {
            return item instanceof NoticeEvent;
        }
        case 6: {
            return item instanceof ProviderInfo;
        }
        default: {
            return item instanceof BundleStatus;
        }
        }
    }

    /**
     * Every layout is inflated without attaching to parent, and the root is cast to the layout
     * class each holder expects.
     */
    @Override
    public final BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        RouteLinesFragment host = this.fragment;
        switch(this.kind) {
        case 0: {
            View toggleView = inflater.inflate(R.layout.card_toggle, parent, false);
            // Before each lookup, the missing id is set to the view about to be looked up, so a
            // failure reports the first child that could not be found.
            int toggleMissingId = R.id.toggle_title;
            TextView titleView = (TextView)ItineraryCardKt.findChildView(toggleView, R.id.toggle_title);
            if(titleView != null) {
                toggleMissingId = R.id.toggle_button;
                ImageButton toggleButton = (ImageButton)ItineraryCardKt.findChildView(toggleView, R.id.toggle_button);
                if(toggleButton != null) {
                    RelativeLayout toggleLayout = (RelativeLayout)toggleView;
                    ViewTriple toggleViews = new ViewTriple(toggleLayout, titleView, toggleButton, (byte) 27);
                    return new LayerToggleHolder(toggleViews, host);
                }
            }
            // Hands the resource name of the missing id to Assertions2.throwNullPointer; the null
            // return after it ends the branch.
            Assertions2.throwNullPointer("Missing required view with ID: " + toggleView.getResources().getResourceName(toggleMissingId));
            return null;
        }
        case 1: {
            // The banner holder receives this adapter, which bind later uses to build the compose
            // content.
            ComposeLayoutBinding composeLayoutBinding = ComposeLayoutBinding.inflateMain(inflater, parent);
            return new BannerHolder(this, composeLayoutBinding);
        }
        case 2: {
            View routesView = inflater.inflate(R.layout.card_routes, parent, false);
            if(routesView != null) {
                // The inflated root is itself the text view and fills both roles of the binding.
                TextView routesText = (TextView)routesView;
                return new RouteIdsHolder(new MultiRoleHolder(routesText, routesText, ((byte)22)), host);
            }
            Assertions2.throwNullPointer("rootView");
            return null;
        }
        case 3: {
            View statusView = inflater.inflate(R.layout.card_status, parent, false);
            // Lookups run in the order agency, insertions, animations, deletions, moves, updates;
            // the first absent view is the one reported.
            int statusMissingId = R.id.status_agency;
            TextView agencyView = (TextView)ItineraryCardKt.findChildView(statusView, R.id.status_agency);
            if(agencyView != null) {
                statusMissingId = R.id.status_insertions;
                TextView insertionsView = (TextView)ItineraryCardKt.findChildView(statusView, R.id.status_insertions);
                if(insertionsView != null) {
                    statusMissingId = R.id.status_animations;
                    TextView animationsView = (TextView)ItineraryCardKt.findChildView(statusView, R.id.status_animations);
                    if(animationsView != null) {
                        statusMissingId = R.id.status_deletions;
                        TextView deletionsView = (TextView)ItineraryCardKt.findChildView(statusView, R.id.status_deletions);
                        if(deletionsView != null) {
                            statusMissingId = R.id.status_moves;
                            TextView movesView = (TextView)ItineraryCardKt.findChildView(statusView, R.id.status_moves);
                            if(movesView != null) {
                                statusMissingId = R.id.status_updates;
                                TextView updatesView = (TextView)ItineraryCardKt.findChildView(statusView, R.id.status_updates);
                                if(updatesView != null) {
                                    LinearLayout statusLayout = (LinearLayout)statusView;
                                    ProviderKey providerKey = new ProviderKey();
                                    providerKey.root = statusLayout;
                                    providerKey.agencyView = agencyView;
                                    providerKey.insertionsView = insertionsView;
                                    providerKey.animationsView = animationsView;
                                    providerKey.deletionsView = deletionsView;
                                    providerKey.movesView = movesView;
                                    providerKey.updatesView = updatesView;
                                    return new FeedStatusHolder(providerKey, host);
                                }
                            }
                        }
                    }
                }
            }
            Assertions2.throwNullPointer("Missing required view with ID: " + statusView.getResources().getResourceName(statusMissingId));
            return null;
        }
        case 4: {
            View noticeView = inflater.inflate(R.layout.card_notice, parent, false);
            int noticeMissingId = R.id.card_button;
            Button noticeButton = (Button)ItineraryCardKt.findChildView(noticeView, R.id.card_button);
            if(noticeButton != null) {
                noticeMissingId = R.id.notice_message;
                TextView noticeText = (TextView)ItineraryCardKt.findChildView(noticeView, R.id.notice_message);
                if(noticeText != null) {
                    LinearLayout noticeLayout = (LinearLayout)noticeView;
                    LayoutViews noticeViews = new LayoutViews(noticeLayout, noticeButton, noticeText);
                    return new NoticeHolder(noticeViews, host);
                }
            }
            Assertions2.throwNullPointer("Missing required view with ID: " + noticeView.getResources().getResourceName(noticeMissingId));
            return null;
        }
        case 5: {
            View eventView = inflater.inflate(R.layout.card_event, parent, false);
            int eventMissingId = R.id.event_button;
            Button eventButton = (Button)ItineraryCardKt.findChildView(eventView, R.id.event_button);
            if(eventButton != null) {
                eventMissingId = R.id.event_text;
                TextView eventText = (TextView)ItineraryCardKt.findChildView(eventView, R.id.event_text);
                if(eventText != null) {
                    LinearLayout eventLayout = (LinearLayout)eventView;
                    LayoutViews eventViews = new LayoutViews(eventLayout, eventButton, eventText);
                    return new NoticeEventHolder(eventViews, host);
                }
            }
            Assertions2.throwNullPointer("Missing required view with ID: " + eventView.getResources().getResourceName(eventMissingId));
            return null;
        }
        case 6: {
            View infoView = inflater.inflate(R.layout.card_info, parent, false);
            // Unlike the other cases, the id is switched to card_text only after that lookup
            // fails, which reports the same view.
            int infoMissingId = R.id.card_button;
            Button infoButton = (Button)ItineraryCardKt.findChildView(infoView, R.id.card_button);
            if(infoButton != null) {
                TextView infoText = (TextView)ItineraryCardKt.findChildView(infoView, R.id.card_text);
                if(infoText != null) {
                    LinearLayout infoLayout = (LinearLayout)infoView;
                    LayoutViews infoViews = new LayoutViews(infoLayout, infoButton, infoText);
                    return new ProviderInfoHolder(infoViews, host);
                }
                infoMissingId = R.id.card_text;
            }
            Assertions2.throwNullPointer("Missing required view with ID: " + infoView.getResources().getResourceName(infoMissingId));
            return null;
        }
        default: {
            View controllerView = inflater.inflate(R.layout.card_controller, parent, false);
            // Lookups run in the order button, progress bar, text.
            int controllerMissingId = R.id.controller_button;
            Button controllerButton = (Button)ItineraryCardKt.findChildView(controllerView, R.id.controller_button);
            if(controllerButton != null) {
                controllerMissingId = R.id.controller_progress;
                ProgressBar progressBar = (ProgressBar)ItineraryCardKt.findChildView(controllerView, R.id.controller_progress);
                if(progressBar != null) {
                    controllerMissingId = R.id.card_text;
                    TextView controllerText = (TextView)ItineraryCardKt.findChildView(controllerView, R.id.card_text);
                    if(controllerText != null) {
                        RelativeLayout controllerLayout = (RelativeLayout)controllerView;
                        MapController controllerViews = new MapController(controllerLayout, controllerButton, progressBar, controllerText);
                        return new BundleControllerHolder(controllerViews, host);
                    }
                }
            }
            Assertions2.throwNullPointer("Missing required view with ID: " + controllerView.getResources().getResourceName(controllerMissingId));
            return null;
        }
        }
    }
}

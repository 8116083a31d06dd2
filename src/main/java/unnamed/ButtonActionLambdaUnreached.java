/*
 * Runs one no-argument action chosen by the byte in $arity, casting the shared receiver field to
 * whatever type that case needs. Both fields must be set before invoke is called, and an id with
 * no case returns null. The agency cases log a button click, check one contact field, dismiss the
 * fragment and start an intent, showing a toast if no activity handles it. Case 10 delivers
 * pending focus events for a focus invalidator and then resets it, cases 25 to 28 change filter
 * toggle state, and case 22 shuts down a session's scope and connection.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Members that the shrinker merged into ButtonActionLambda and that nothing the program runs reaches (Compose
 * focus and text context menu internals, AndroidX content capture, a connection session close, kinds no caller
 * makes); kept out of the build (build/excluded.txt, README).
 */
final class ButtonActionLambdaUnreached {
    /**
     * Selects the case in invoke; cases 1, 7, 8 and any other id without a branch fall through to
     * return null.
     */
    public byte $arity;
    /**
     * The target of the action; each case casts it to its own type, so a receiver of the wrong
     * type fails with ClassCastException inside the try.
     */
    public Object receiver;

    public final Object invoke() {
        try {
            byte id = this.$arity;
            Object result = null;
            // Side-effect cases return this value; only cases 6, 9 and 11 return something
            // computed.
            Unit unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            switch (id) {
                case 0:
                    {
                        MenuActionHandler handler = (MenuActionHandler) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "remove_ads", null);
                        Context context = handler.context;
                        context.startActivity(new Intent(context, DonationActivity.class));
                        return unit;
                    }
                // Content capture is switched on only from API 30, and a session is looked up only
                // from API 29; result stays null below 29 or when the view has no session.
                case 6:
                    {
                        View view = (View) receiver;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 30) {
                            ContentCaptureApi30.enableContentCapture(view);
                        }
                        if (sdk >= 29) {
                            ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
                            if (session != null) {
                                result = new ContentCaptureSessionCompat(session, view);
                            }
                        }
                        return result;
                    }
                case 9:
                    // Returns whatever compute produces.
                    return ((OverlayUiState) receiver).compute();
                case 10:
                    {
                        // Both node sets are pending work gathered before this runs, and both are
                        // emptied at the end whichever branch runs.
                        FocusInvalidator invalidator = (FocusInvalidator) receiver;
                        NodeSet focusTargets = invalidator.focusTargets;
                        NodeSet eventNodes = invalidator.eventNodes;
                        FocusController owner = invalidator.owner;
                        FocusTarget active = owner.getActiveFocusTarget();
                        FocusStateValue inactive = FocusStateValue.Inactive;
                        // With no active target there is no ancestor path, so the scan below sends
                        // Inactive to every event node still in the set.
                        if (active == null) {
                            // Without an active target every pending event node becomes inactive
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            // The set keeps one metadata long per group of eight slots and the
                            // last long is not scanned, so lastIndex is the index of the final
                            // group; an empty metadata array gives -1 and skips the scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // A byte with its top bit set marks an empty or deleted slot,
                                    // so this test is false only when all eight bytes are empty or
                                    // deleted; the group is skipped only if it has no full slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This is 8 for every group before the last and 7 for the
                                        // last group; for example, with lastIndex 2, group 0 gives
                                        // 8 - 0 = 8 and group 2 gives 8 - 1 = 7.
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A low byte below 128 marks a full slot, and its
                                            // element sits at index group * 8 + slot.
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // eight bits.
                                            slots >>= 8;
                                        }
                                        // Only the final group has a count of 7, so this ends the
                                        // scan after that group.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (active.attached) {
                            // The active target is invalidated only if it was itself queued.
                            if (focusTargets.contains(active)) {
                                active.invalidateFocus();
                            }
                            FocusStateValue activeState = active.getFocusState();
                            // The ancestor walk needs an attached node, so this throws
                            // IllegalStateException otherwise.
                            if (!active.node.attached) {
                                Preconditions.throwIllegalState("visitAncestors called on an unattached node");
                            }
                            ModifierNode current = active.node;
                            LayoutNode node = NodeLookup.requireLayoutNode(active);
                            // Counts nodes carrying kind bit 0x400 met so far on the walk upward
                            // from the active node.
                            int targetCount = 0;
                            // Walk the ancestors and notify pending event nodes
                            while (node != null) {
                                // The head's aggregate kind set covers the whole chain, so a
                                // layout node with neither bit set is skipped without visiting its
                                // modifier nodes.
                                if ((((ModifierNode) node.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                    // Follows parent links inside one layout node's chain until
                                    // they run out.
                                    for (; current != null; current = current.parent) {
                                        int kindSet = current.kindSet;
                                        if ((kindSet & 0x1400) != 0) {
                                            if ((kindSet & 0x400) != 0) {
                                                targetCount++;
                                            }
                                            if (current instanceof FocusEventNode && eventNodes.contains(current)) {
                                                if (targetCount <= 1) {
                                                    ((FocusEventNode) current).onFocusEvent(activeState);
                                                } else {
                                                    ((FocusEventNode) current).onFocusEvent(FocusStateValue.ActiveParent);
                                                }
                                                eventNodes.remove(current);
                                            }
                                        }
                                    }
                                }
                                // Moves up one layout node and restarts from the tail of its
                                // chain; current becomes null at the root, which ends the loop.
                                node = node.getParent$ui_release();
                                if (node != null) {
                                    LayoutNodeChain chain = node.nodes;
                                    if (chain != null) {
                                        current = (TailNode) chain.tail;
                                        continue;
                                    }
                                }
                                current = null;
                            }
                            // Event nodes not on the active node's ancestor path are still in the
                            // set here, and each of them receives Inactive.
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Focus is cleared when nothing is active or the root target is inactive
                        // after the events above.
                        if (owner.getActiveFocusTarget() == null || owner.rootFocusTarget.getFocusState() == inactive) {
                            owner.clearFocus();
                        }
                        focusTargets.clear();
                        eventNodes.clear();
                        // Resetting the flag lets the next invalidation be scheduled again.
                        invalidator.invalidationScheduled = false;
                        return unit;
                    }
                case 11:
                    // Returns the result of resolving the holder's target.
                    return FocusTarget.resolve(((FocusTargetHolder) receiver).target);
                case 12:
                    ((Refreshable) receiver).refresh();
                    return unit;
                case 22:
                    {
                        // Shutdown order: cancel the coroutine scope with no cause, stop the
                        // holder, close the channel, then close the stream only if one exists.
                        SessionHolder holder = (SessionHolder) receiver;
                        TaskScope scope = holder.coroutineScope;
                        if (scope == null) {
                            // The helper call is followed by throw null, so neither unset field
                            // lets execution reach the close calls.
                            UtilityHelpers.throwUninitialized("coroutineScope");
                            throw null;
                        }
                        Scopes.cancel(scope, null);
                        holder.stop();
                        ConnectionManager manager = holder.connectionManager;
                        if (manager == null) {
                            UtilityHelpers.throwUninitialized("connectionManager");
                            throw null;
                        }
                        ((ConnectionChannel) manager.channel).close();
                        Closeable stream = (ConnectionStream) manager.stream;
                        if (stream != null) {
                            stream.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        // The same pattern repeats in cases 2 to 5: log an analytics button_click,
                        // read one agency field, validate it, dismiss the fragment, start the
                        // intent, and show a toast on ActivityNotFoundException.
                        AgencyFragment fragment = (AgencyFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "agency_phone", null);
                        Agency agency = fragment.agency;
                        if (agency != null) {
                            String phone = agency.getPhone();
                            if (phone != null) {
                                // Strips parentheses, spaces, slashes and hyphens before the
                                // number is validated; for example "(12) 345-678" becomes
                                // "12345678".
                                Pattern pattern = Pattern.compile("[() /-]");
                                String number = pattern.matcher(phone).replaceAll("");
                                // Numbers that PhoneNumberUtils does not accept leave the dialog
                                // open and start nothing.
                                if (PhoneNumberUtils.isGlobalPhoneNumber(number)) {
                                    String telUri = "tel:".concat(number);
                                    fragment.dismiss();
                                    Uri uri = Uri.parse(telUri);
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    try {
                                        fragment.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        // The first argument is a string resource id, and duration
                                        // 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(fragment.requireContext(), 2131821482, 0).show();
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        AgencyFragment fragment = (AgencyFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "agency_url", null);
                        Agency agency = fragment.agency;
                        if (agency != null) {
                            String url = agency.getUrl();
                            // Only URLs beginning with "http:" or "https:" are opened, and the
                            // prefix check is case-sensitive because ignoreCase is false, so
                            // "HTTPS:" is rejected.
                            if (url != null && (StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false))) {
                                fragment.dismiss();
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                try {
                                    fragment.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(fragment.requireContext(), 2131821476, 0).show();
                                }
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        AgencyFragment fragment = (AgencyFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "agency_fare_url", null);
                        Agency agency = fragment.agency;
                        if (agency != null) {
                            String fareUrl = agency.getFareUrl();
                            // Applies the same case-sensitive http:/https: check as case 3, but to
                            // the fare URL.
                            if (fareUrl != null && (StringsKt.startsWith(fareUrl, "http:", false) || StringsKt.startsWith(fareUrl, "https:", false))) {
                                fragment.dismiss();
                                Uri uri = Uri.parse(fareUrl);
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                try {
                                    fragment.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(fragment.requireContext(), 2131821476, 0).show();
                                }
                            }
                        }
                        return unit;
                    }
                case 5:
                    {
                        AgencyFragment fragment = (AgencyFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "agency_email", null);
                        Agency agency = fragment.agency;
                        if (agency != null) {
                            String email = agency.getEmail();
                            // The only check on the address is that it contains "@".
                            if (email != null && StringSearch.contains(email, "@", false)) {
                                fragment.dismiss();
                                // The SENDTO mailto selector limits which apps are offered to
                                // those handling mailto, and the chosen app receives the SEND
                                // intent carrying the address in EXTRA_EMAIL.
                                Intent selector = new Intent("android.intent.action.SENDTO");
                                Uri uri = Uri.parse("mailto:".concat(email));
                                selector.setData(uri);
                                Intent sendIntent = new Intent("android.intent.action.SEND");
                                sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                                sendIntent.setSelector(selector);
                                try {
                                    fragment.startActivity(sendIntent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(fragment.requireContext(), 2131821483, 0).show();
                                }
                            }
                        }
                        return unit;
                    }
                case 25:
                    {
                        FilterToggleState state = (FilterToggleState) receiver;
                        // Each toggle case reads the current boolean and writes back its negation,
                        // so invoking the case twice restores the original value.
                        boolean enabled = !(Boolean) state.transitToggle.getValue();
                        state.transitToggle.setValue(enabled);
                        return unit;
                    }
                case 26:
                    {
                        FilterToggleState state = (FilterToggleState) receiver;
                        boolean enabled = !(Boolean) state.viaPointsToggle.getValue();
                        state.viaPointsToggle.setValue(enabled);
                        return unit;
                    }
                case 27:
                    {
                        FilterToggleState state = (FilterToggleState) receiver;
                        boolean enabled = !(Boolean) state.soundOverlayToggle.getValue();
                        state.soundOverlayToggle.setValue(enabled);
                        return unit;
                    }
                case 28:
                    {
                        FilterToggleState state = (FilterToggleState) receiver;
                        // The text and the saved entry are both emptied before applyFilter, so the
                        // filter runs on empty text.
                        state.filterText.setValue("");
                        state.savedState.set("", "filter");
                        state.applyFilter();
                        return unit;
                    }
            }
            // Reached for any id with no case.
            return null;
        } catch (Throwable thrown) {
            // Every throwable raised inside a case, checked ones included, is passed to
            // sneakyThrow and its result is thrown.
            throw sneakyThrow(thrown);
        }
    }
}

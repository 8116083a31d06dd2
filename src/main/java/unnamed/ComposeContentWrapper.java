package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import transit.model.Location;

public final class ComposeContentWrapper implements go2 {
    public final EventChannel loadState;
    public final StopDetailsData2 header;
    public final BannerSlot config;
    public final Long lastUpdated;
    public final EventChannel dataState;
    public final List items;
    public final List sections;
    public final List filters;
    public final String query;
    public final List tags;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final boolean isInteractive;
    public final Location location;
    public final boolean isHighlighted;
    public final Action titleContent;
    public final Action subtitleContent;
    public final Action iconContent;
    public final Action actionContent;
    public final Action badgeContent;
    public final Action footerContent;
    public final Action summaryContent;
    public final Action detailContent;
    public final Action leadingContent;
    public final Action trailingContent;
    public final Action overlayContent;
    public final Action backgroundContent;
    public final Action foregroundContent;
    public final Action prefixContent;
    public final Action suffixContent;
    public final Action emptyContent;
    public final Callback primaryStyle;
    public final Callback secondaryStyle;
    public final Callback tertiaryStyle;
    public final Callback headerStyle;
    public final Callback bodyStyle;
    public final Callback captionStyle;
    public final Callback labelStyle;
    public final Callback hintStyle;
    public final Callback errorStyle;
    public final Callback warningStyle;
    public final Callback successStyle;
    public final Action startContent;
    public final Action endContent;
    public final go2 onAction;
    public final byte tag;

    public ComposeContentWrapper(EventChannel loadState, StopDetailsData2 header, BannerSlot config, Long lastUpdated, EventChannel dataState, List items, List sections, List filters, String query, List tags, boolean isEnabled, boolean isSelected, boolean isCompact, boolean isExpanded, boolean isInteractive, Location location, boolean isHighlighted, Action titleContent, Action subtitleContent, Action iconContent, Action actionContent, Action badgeContent, Action footerContent, Action summaryContent, Action detailContent, Action leadingContent, Action trailingContent, Action overlayContent, Action backgroundContent, Action foregroundContent, Action prefixContent, Action suffixContent, Action emptyContent, Callback primaryStyle, Callback secondaryStyle, Callback tertiaryStyle, Callback headerStyle, Callback bodyStyle, Callback captionStyle, Callback labelStyle, Callback hintStyle, Callback errorStyle, Callback warningStyle, Callback successStyle, Action startContent, Action endContent, go2 onAction, int marker) {
        this.tag = 1;
        this.loadState = loadState;
        this.header = header;
        this.config = config;
        this.lastUpdated = lastUpdated;
        this.dataState = dataState;
        this.items = items;
        this.sections = sections;
        this.filters = filters;
        this.query = query;
        this.tags = tags;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isInteractive = isInteractive;
        this.location = location;
        this.isHighlighted = isHighlighted;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.iconContent = iconContent;
        this.actionContent = actionContent;
        this.badgeContent = badgeContent;
        this.footerContent = footerContent;
        this.summaryContent = summaryContent;
        this.detailContent = detailContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.backgroundContent = backgroundContent;
        this.foregroundContent = foregroundContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.labelStyle = labelStyle;
        this.hintStyle = hintStyle;
        this.errorStyle = errorStyle;
        this.warningStyle = warningStyle;
        this.successStyle = successStyle;
        this.emptyContent = emptyContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.onAction = onAction;
    }

    public ComposeContentWrapper(EventChannel loadState, StopDetailsData2 header, BannerSlot config, Long lastUpdated, EventChannel dataState, List items, List sections, List filters, String query, List tags, boolean isEnabled, boolean isSelected, boolean isCompact, boolean isExpanded, boolean isInteractive, Location location, boolean isHighlighted, Action titleContent, Action subtitleContent, Action iconContent, Action actionContent, Action badgeContent, Action footerContent, Action summaryContent, Action detailContent, Action leadingContent, Action trailingContent, Action overlayContent, Action backgroundContent, Action foregroundContent, Action prefixContent, Action suffixContent, Callback primaryStyle, Callback secondaryStyle, Callback tertiaryStyle, Callback headerStyle, Callback bodyStyle, Callback captionStyle, Callback labelStyle, Callback hintStyle, Callback errorStyle, Callback warningStyle, Callback successStyle, Action emptyContent, Action startContent, go2 onAction, Action endContent) {
        this.tag = 0;
        this.loadState = loadState;
        this.header = header;
        this.config = config;
        this.lastUpdated = lastUpdated;
        this.dataState = dataState;
        this.items = items;
        this.sections = sections;
        this.filters = filters;
        this.query = query;
        this.tags = tags;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isInteractive = isInteractive;
        this.location = location;
        this.isHighlighted = isHighlighted;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.iconContent = iconContent;
        this.actionContent = actionContent;
        this.badgeContent = badgeContent;
        this.footerContent = footerContent;
        this.summaryContent = summaryContent;
        this.detailContent = detailContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.backgroundContent = backgroundContent;
        this.foregroundContent = foregroundContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.labelStyle = labelStyle;
        this.hintStyle = hintStyle;
        this.errorStyle = errorStyle;
        this.warningStyle = warningStyle;
        this.successStyle = successStyle;
        this.emptyContent = emptyContent;
        this.startContent = startContent;
        this.onAction = onAction;
        this.endContent = endContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        s28 unit = s28.a;
        switch (tag) {
            case 0: {
                kz0 setModifier = uy2.j;
                kz0 setCompositeKeyHash = uy2.m;
                kz0 setLocalMap = uy2.k;
                kz0 setMeasurePolicy = uy2.l;
                hp2 composer = (hp2) composerArg;
                int changed = (Integer) changedArg;
                qc0 alignment = jx1.f;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    EventChannel loadState = this.loadState;
                    if (loadState.hasData()) {
                        composer.Y(-1446475825);
                        StopDetailsData2 header = this.header;
                        header.getClass();
                        ComposeUtils4.content(header, this.config, this.lastUpdated, this.dataState, this.items, this.sections, this.filters, this.query, this.tags, this.isEnabled, this.isSelected, this.isCompact, this.isExpanded, this.isInteractive, this.location, this.isHighlighted, this.titleContent, this.subtitleContent, this.iconContent, this.actionContent, this.badgeContent, this.footerContent, this.summaryContent, this.detailContent, this.leadingContent, this.trailingContent, this.overlayContent, this.backgroundContent, this.foregroundContent, this.prefixContent, this.suffixContent, this.primaryStyle, this.secondaryStyle, this.tertiaryStyle, this.headerStyle, this.bodyStyle, this.captionStyle, this.labelStyle, this.hintStyle, this.errorStyle, this.warningStyle, this.successStyle, this.emptyContent, this.startContent, this.onAction, composer, 72);
                        composer.q(false);
                    } else {
                        boolean loading = loadState.isLoading();
                        ic3 nodeFactory = LayoutNode.S;
                        if (loading) {
                            composer.Y(-1443551626);
                            xj6 scrollState = k59.j0(composer);
                            zp4 modifier = zk6.c(k59.m0(androidx.compose.foundation.layout.b.c, scrollState, false, true), scrollState);
                            ni4 measurePolicy = ch0.c(alignment, false);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            hi5 localMap = composer.m();
                            zp4 materialized = z93.J(composer, modifier);
                            c01.Ro.getClass();
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.l0();
                            }

                            dq6.h(setMeasurePolicy, composer, measurePolicy);
                            dq6.h(setLocalMap, composer, localMap);
                            dq6.h(setCompositeKeyHash, composer, compositeKeyHash);
                            dq6.g(composer);
                            dq6.h(setModifier, composer, materialized);
                            yp8.h(null, 0.0F, 0.0F, composer, 0, 7);
                            composer.q(true);
                            composer.q(false);
                        } else if (loadState.error.getValue() != null) {
                            composer.Y(-1443083650);
                            xj6 scrollState = k59.j0(composer);
                            zp4 modifier = zk6.c(k59.m0(androidx.compose.foundation.layout.b.c, scrollState, false, true), scrollState);
                            ni4 measurePolicy = ch0.c(alignment, false);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            hi5 localMap = composer.m();
                            zp4 materialized = z93.J(composer, modifier);
                            c01.Ro.getClass();
                            composer.c0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.l0();
                            }

                            dq6.h(setMeasurePolicy, composer, measurePolicy);
                            dq6.h(setLocalMap, composer, localMap);
                            dq6.h(setCompositeKeyHash, composer, compositeKeyHash);
                            dq6.g(composer);
                            dq6.h(setModifier, composer, materialized);
                            yp8.g(null, bz6.j(2131821829, composer), this.endContent, composer, 0, 1);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.Y(-1442521155);
                            composer.q(false);
                        }
                    }
                } else {
                    composer.R();
                }

                return unit;
            }
            default: {
                hp2 composer = (hp2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = hm9.H(577);
                ComposeUtils4.screen(this.loadState, this.header, this.config, this.lastUpdated, this.dataState, this.items, this.sections, this.filters, this.query, this.tags, this.isEnabled, this.isSelected, this.isCompact, this.isExpanded, this.isInteractive, this.location, this.isHighlighted, this.titleContent, this.subtitleContent, this.iconContent, this.actionContent, this.badgeContent, this.footerContent, this.summaryContent, this.detailContent, this.leadingContent, this.trailingContent, this.overlayContent, this.backgroundContent, this.foregroundContent, this.prefixContent, this.suffixContent, this.emptyContent, this.primaryStyle, this.secondaryStyle, this.tertiaryStyle, this.headerStyle, this.bodyStyle, this.captionStyle, this.labelStyle, this.hintStyle, this.errorStyle, this.warningStyle, this.successStyle, this.startContent, this.endContent, this.onAction, composer, changed);
                return unit;
            }
        }
    }
}

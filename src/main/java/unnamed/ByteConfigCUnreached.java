/*
 * Implements many small composable content lambdas in one two-argument invoke, picking the branch
 * from the type field. Each branch casts its arguments to a Composer and a changed-flags int. It
 * then either emits one image, progress indicator, text or action control, or skips its group. The
 * empty-slot sentinel, the Modifier companion and Unit are read once before the switch and shared
 * by every branch. Branches that pass a click callback create an IndexedAction on first
 * composition and store it in the slot table, so every later recomposition hands the same instance
 * to the control.
 */
package unnamed;

/**
 * Members that the shrinker merged into ByteConfigC and that nothing the program runs reaches (composable lambda
 * singletons no field the program reads holds); kept out of the build (build/excluded.txt, README).
 */
final class ByteConfigCUnreached {
    /**
     * The composition calls this with the composer first and the changed bitmask second. Every
     * branch returns Unit, so the caller can treat all types alike. Any type value without its own
     * case, for example 20 or 23, runs the default branch.
     */
    public final Object invoke(Object obj, Object obj2) {
        // This is Compose's marker for a remember slot that has never been written; the remember
        // branches below compare against it by identity.
        EmptyComposerState emptyState = Composer.Companion.getEmpty();
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Types 0, 1, 3, 9 and 10 emit nothing when they run, so their group stays empty whether
        // or not it is skipped.
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The first argument asks whether parameters may have changed. With changed =
                    // 2, (2 & 3) == 2 gives false, so the composer may skip. With changed = 3 it
                    // gives true, and bit 0 (here 1) is passed on as the second argument.
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // A skipped branch still has to move the composer past its group, or the
                        // slot table position would fall out of step with the caller.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Draws a drawable resource with a localised content description, tinted
                        // with the primary colour read from the ThemeTokens.LocalColors
                        // composition local.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165669, composer, 0), StringResources_androidKt.stringResource(2131820838, composer), null, ((ThemeColors) composer.consume(ThemeTokens.LocalColors)).primary, composer, 8, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Types 4 and 5 emit the same indicator: null modifier, 0.0F and 0L as its
                        // size and colour arguments, and 3072 as its changed mask.
                        ProgressIndicator.INSTANCE.indicator(null, 0.0F, 0L, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ProgressIndicator.INSTANCE.indicator(null, 0.0F, 0L, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The tint comes from LocalContentColor, so this image follows the colour
                        // of whatever content surrounds it.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165670, composer, 0), StringResources_androidKt.stringResource(2131820760, composer), null, ((ContentColorHolder) composer.consume(LocalContentColor.instance)).getColor(), composer, 8, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Types 7 and 8 draw the same drawable with a null content description.
                        // Accessibility services get no label for it. The tint is read from the
                        // IconTint local.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165531, composer, 0), null, null, ((ColorValue) composer.consume(IconTint.instance)).value, composer, 56, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165531, composer, 0), null, null, ((ColorValue) composer.consume(IconTint.instance)).value, composer, 56, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Types 11 and 13 size the image to 18 on each side. Both use the
                        // secondary theme colour and the same description string.
                        Modifier padding = ModifierWrappers.size(modifier, 18.0F);
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165670, composer, 0), StringResources_androidKt.stringResource(2131820721, composer), padding, ((ThemeColors) composer.consume(ThemeTokens.LocalColors)).secondary, composer, 392, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Reads this group's remember slot. On first composition it holds the
                        // empty sentinel, so a new IndexedAction is built and written back.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyState) {
                            // Each remember branch passes a different byte: 27 here, then 26, 25
                            // and 24 in types 14, 15 and 16. This gives each branch its own
                            // callback.
                            rememberedValue = new IndexedAction((byte) 27);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The callback comes from the slot table, so it is the same object on
                        // every recomposition and does not count as a changed argument to the
                        // control.
                        ActionControl.render(null, (Function0) rememberedValue, composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier padding = ModifierWrappers.size(modifier, 18.0F);
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165670, composer, 0), StringResources_androidKt.stringResource(2131820721, composer), padding, ((ThemeColors) composer.consume(ThemeTokens.LocalColors)).secondary, composer, 392, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyState) {
                            rememberedValue = new IndexedAction((byte) 26);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Same remember-then-render shape as type 12, using the byte 26 instead of
                        // 27.
                        ActionControl.render(null, (Function0) rememberedValue, composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyState) {
                            rememberedValue = new IndexedAction((byte) 25);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Types 15 and 16 hand their remembered callback to AlternateActionControl
                        // instead of ActionControl, again with a null modifier.
                        AlternateActionControl.render(null, (Function0) rememberedValue, composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyState) {
                            rememberedValue = new IndexedAction((byte) 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AlternateActionControl.render(null, (Function0) rememberedValue, composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Unlike the other image branches, this one passes 0L as the colour and 12
                        // as the defaults mask.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165886, composer, 0), StringResources_androidKt.stringResource(2131820752, composer), null, 0L, composer, 8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // withAlpha(0.5F, …) draws the image at half the opacity of the current
                        // content colour.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165669, composer, 0), null, null, ColorValue.withAlpha(0.5F, ((ContentColorHolder) composer.consume(LocalContentColor.instance)).getColor()), composer, 56, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165726, composer, 0), StringResources_androidKt.stringResource(2131820739, composer), null, ((ColorValue) composer.consume(IconTint.instance)).value, composer, 8, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The text gets 8 of padding. The defaults mask 131068 is 131070 with bit
                        // 1 cleared, because the modifier is supplied as well as the text.
                        TextComposables.text(StringResources_androidKt.stringResource(2131820725, composer), ModifierExtensions.padded(modifier, 8.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Accent-tinted image with no content description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131165873, composer, 0), null, null, ((ThemeColors) composer.consume(ThemeTokens.LocalColors)).accent, composer, 56, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Here the colour is supplied too. So the mask drops to 131064, which is
                        // 131068 with bit 2 cleared; in 131070 only bit 0, for the text, is clear.
                        TextComposables.text(StringResources_androidKt.stringResource(2131820734, composer), ModifierExtensions.padded(modifier, 8.0F), ((ThemeColors) composer.consume(ThemeTokens.LocalColors)).accent, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Plain text with every other parameter at its default (mask 131070) and a
                        // null modifier.
                        TextComposables.text(StringResources_androidKt.stringResource(2131820799, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The default branch draws one fixed string in the same default style as
                        // type 28. Any unlisted type therefore shows that text.
                        TextComposables.text(StringResources_androidKt.stringResource(2131820634, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

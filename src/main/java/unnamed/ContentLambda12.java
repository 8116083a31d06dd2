/*
 * Each case casts the three arguments as a receiver or value, a Composer and a flags int, then
 * passes a bit test to shouldExecute. On true it emits text, icons, containers or a Box layout
 * node; on false it calls skipToGroupEnd so the Composer skips the group. Cases that take a
 * Boolean or a v61 first add change bits to the flags themselves, and the Boolean ones pass the
 * low bits on to ChoiceText. Colors and values come from ThemeTokens, StatementEvaluator and
 * objects returned by the Composer. Cases share no state beyond the stored byte and the locals set
 * before the switch.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import unnamed.outlined.AppCompositionUtils;
import unnamed.outlined.CoreHelpers;

import kotlin.Unit;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.LayoutNode;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Runs one of thirty bodies picked by screenId: cases 0 to 28, and the default branch for every
 * other byte value, negative ones included. p1 must be an hp2, and p2 must be a boxed Integer.
 * Every body returns Unit.INSTANCE.
 */
public final class ContentLambda12 implements TriInvoker {
                   /**
                    * Set once in the constructor and never changed, so every invoke on one
                    * instance takes the same branch.
                    */
                   public final byte screenId;

                             /**
                              * No range check happens here; the switch in invoke resolves the
                              * value on each call.
                              */
                             public ContentLambda12(final byte screenId) { this.screenId = screenId; }

                             /**
                              * p0 is cast per case: gc6 in 0, 1, 4, 5, 10, 13, 14 and 17,
                              * ItemScope in 2 and 3, String in 6 to 9, 11, 12, 15, 16, 20 and 21,
                              * v61 in 18, and Boolean in 19, 22 to 28 and the default. A wrong
                              * type throws ClassCastException at the cast, and p2 is unboxed from
                              * Integer, so a null p2 throws NullPointerException.
                              */
                             @Override public final Object invoke(final Object p0, final Object p1, final Object p2) {
                             final byte screenId = this.screenId;
                             // n is 4, the bit the Boolean and v61 cases OR into the flags when
                             // the Composer reports p0 changed; they OR in 2 when it does not.
                             final int n = 4;
                             // Every modifier chain below starts from this value; case 10 reads
                             // wp4.a directly, which is the same object.
                             final wp4 baseModifier = wp4.a;
                             // Every branch returns this one Unit instance, so callers get no
                             // per-case result.
                             final Unit unit = Unit.INSTANCE;
                             // Each case ends in return, so nothing falls through; all 256 byte
                             // values reach exactly one body.
                             switch (screenId) {

                             case 0: {
                             final gc6 $this$SoqpForSubsTabLayout = (gc6) p0;
                             final Composer $composer = (Composer) p1;
                             final int intValue = (int) p2;
                             // getClass serves only to throw NullPointerException on a null
                             // receiver; the receiver is not read after this.
                             $this$SoqpForSubsTabLayout.getClass();

                                      // The body runs when shouldExecute returns true for the low
                                      // bit of intValue and the test (intValue & 0x11) != 16. For
                                      // intValue 16 the test is false; for 17 it is true. On
                                      // false, skipToGroupEnd makes the Composer keep the earlier
                                      // output of this group.
                                      if ($composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16))
                                           {
                                           // The first text is a string resource. It is drawn with
                                           // the a.c() value of the object stored under
                                           // ThemeTokens.c, and l(14), k(0.4) and the xj2 at k.a.d
                                           // of the CardViewModel fill the other slots.
                                           String $this$forEach$iv = StringResources.j(2131821675, $composer);
                                           final CardViewModel nativeAdCache = (CardViewModel) $composer.k(e18.b);
                                           final xj2 catId = nativeAdCache.k.a.d;
                                           final long l = StatementEvaluator.l(14);
                                           final long epsilon = StatementEvaluator.k(0.4);
                                           final xu1 textColor = ThemeTokens.c;
                                           final Callbacks $this$_51charType = (Callbacks) $composer.k(textColor);
                                           // The resource text is emitted before the PLUS label,
                                           // so the two always appear in this order.
                                           TextCalls.b($this$forEach$iv, null, $this$_51charType.a.c(), l, catId, null, epsilon, null, null, 0L, 0, false, 0, 0, null, $composer, 12585984, 0, 130914);
                                           // Modifier order matters here. The 4.0f first edge
                                           // value from paddingFromEdgesOrDefaults is applied
                                           // before the MathUtils.k layer built from Z0 and a 6.0f
                                           // rounded shape. paddingXy with 4.0f and 3.0f is
                                           // applied after it, so that padding sits inside the k
                                           // layer.
                                           Modifier effectivePadding = FlagsAndMapUtils.paddingXy(MathUtils.k(FlagsAndMapUtils.paddingFromEdgesOrDefaults(baseModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), ((Callbacks) $composer.k(textColor)).Z0, RoundedCornerShapes.a(6.0f)), 4.0f, 3.0f);
                                           // The local is reused for the literal; the resource
                                           // string was already handed to TextCalls.b above.
                                           $this$forEach$iv = "PLUS";
                                           // l2 and l3 are both l(11) but fill different slots:
                                           // the fourth and the tenth.
                                           final long l2 = StatementEvaluator.l(11);
                                           final long l3 = StatementEvaluator.l(11);
                                           // The xj2 comes from the same e18.b chain as catId,
                                           // fetched a second time.
                                           final xj2 $this$forEach$iv2 = ((CardViewModel) $composer.k(e18.b)).k.a.d;
                                           // ak2.g fills the sixth slot, where the first text
                                           // passed null.
                                           final ak2 semanticTheme = ak2.g;
                                           // k(0.8) fills the seventh slot, where the first text
                                           // used k(0.4).
                                           final long epsilon2 = StatementEvaluator.k(0.8);
                                           TextCalls.b($this$forEach$iv, effectivePadding, ((Callbacks) $composer.k(textColor)).a1, l2, $this$forEach$iv2, semanticTheme, epsilon2, null, null, l3, 0, false, 0, 0, null, $composer, 12782598, 6, 129856);
                                           }
                                            else
                                           {
                                           $composer.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             // The body matches case 0 call for call, under a different receiver
                             // name. An edit to one is not carried to the other.
                             case 1: {
                             final gc6 $this$DefaultTabLayout = (gc6) p0;
                             final Composer $composer2 = (Composer) p1;
                             final int intValue2 = (int) p2;
                             $this$DefaultTabLayout.getClass();

                                      if ($composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16))
                                           {
                                           String $this$forEach$iv3 = StringResources.j(2131821675, $composer2);
                                           final CardViewModel nativeAdCache2 = (CardViewModel) $composer2.k(e18.b);
                                           final xj2 catId2 = nativeAdCache2.k.a.d;
                                           final long l4 = StatementEvaluator.l(14);
                                           final long epsilon3 = StatementEvaluator.k(0.4);
                                           final xu1 textColor2 = ThemeTokens.c;
                                           final Callbacks $this$_51charType2 = (Callbacks) $composer2.k(textColor2);
                                           TextCalls.b($this$forEach$iv3, null, $this$_51charType2.a.c(), l4, catId2, null, epsilon3, null, null, 0L, 0, false, 0, 0, null, $composer2, 12585984, 0, 130914);
                                           Modifier effectivePadding2 = FlagsAndMapUtils.paddingXy(MathUtils.k(FlagsAndMapUtils.paddingFromEdgesOrDefaults(baseModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), ((Callbacks) $composer2.k(textColor2)).Z0, RoundedCornerShapes.a(6.0f)), 4.0f, 3.0f);
                                           $this$forEach$iv3 = "PLUS";
                                           final long l5 = StatementEvaluator.l(11);
                                           final long l6 = StatementEvaluator.l(11);
                                           final xj2 $this$forEach$iv4 = ((CardViewModel) $composer2.k(e18.b)).k.a.d;
                                           final ak2 semanticTheme2 = ak2.g;
                                           final long epsilon4 = StatementEvaluator.k(0.8);
                                           TextCalls.b($this$forEach$iv3, effectivePadding2, ((Callbacks) $composer2.k(textColor2)).a1, l5, $this$forEach$iv4, semanticTheme2, epsilon4, null, null, l6, 0, false, 0, 0, null, $composer2, 12782598, 6, 129856);
                                           }
                                            else
                                           {
                                           $composer2.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 2: {
                             final ItemScope $this$HintBar = (ItemScope) p0;
                             final Composer $composer3 = (Composer) p1;
                             final int intValue3 = (int) p2;
                             $this$HintBar.getClass();

                                      if ($composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16))
                                           {
                                           // The Box fills the full width, and paddingXy applies
                                           // 24.0f and 96.0f around it.
                                           final Modifier modifier = FlagsAndMapUtils.paddingXy(ModifierWrappers.fillMaxWidth(baseModifier, 1.0f), 24.0f, 96.0f);
                                           // The measure policy uses CoroutineKeys.f as the
                                           // alignment and false for propagateMinConstraints.
                                           // BoxKt can hand back a cached policy for that pair.
                                           final ni4 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.f, false);
                                           // The key hash, local map and modifier are read before
                                           // startReusableNode because the updateIfChanged calls
                                           // below write them into the node being opened.
                                           final int compoundKey = Long.hashCode($composer3.getCompositeKeyHashCode());
                                           final PersistentKeyMap localValueMap = $composer3.getCurrentCompositionLocalMap();
                                           final Modifier modifier2 = Checks.J($composer3, modifier);
                                           c01.Ro.getClass();
                                           // startReusableNode opens a node that must be closed by
                                           // the endNode after the text. The text emitted in
                                           // between becomes the node's content.
                                           $composer3.startReusableNode();
                                           // On first composition a new node is built with
                                           // ComposeUiNode's constructor. On later passes useNode
                                           // reuses the existing node, so the writes below land on
                                           // it.
                                           if ($composer3.getInserting()) {
                                                $composer3.createNode(ComposeUiNode.Companion.getConstructor());
                                           } else {
                                                $composer3.useNode();
                                           }
                                           AppCompositionUtils.updateIfChanged(CoreHelpers.bytesNine, $composer3, measurePolicy);
                                           AppCompositionUtils.updateIfChanged(CoreHelpers.bytesEight, $composer3, localValueMap);
                                           AppCompositionUtils.updateIfChanged(CoreHelpers.bytesTen, $composer3, compoundKey);
                                           // initCompositionState runs after the key hash write
                                           // and before the modifier write; the modifier is always
                                           // the last value written.
                                           AppCompositionUtils.initCompositionState($composer3);
                                           AppCompositionUtils.updateIfChanged(CoreHelpers.bytesSeven, $composer3, modifier2);
                                           final String fixedDecimal = StringResources.j(2131820607, $composer3);
                                           final long l7 = StatementEvaluator.l(16);
                                           final long l8 = StatementEvaluator.l(21);
                                           final xj2 fontStyle = null;
                                           final long n3 = 0L;
                                           // The label uses the theme's l value with l(16) and
                                           // l(21), plus an hh7(3) object in the ninth slot. The
                                           // xj2 and the seventh slot are left null and 0L.
                                           TextCalls.b(fixedDecimal, null, ((Callbacks) $composer3.k(ThemeTokens.c)).l, l7, fontStyle, null, n3, null, new hh7(3), l8, 0, false, 0, 0, null, $composer3, 3072, 6, 129522);
                                           // This call closes the node opened by
                                           // startReusableNode. Without it the Composer's node
                                           // nesting would be unbalanced for every later emit.
                                           $composer3.endNode();
                                           }
                                            else
                                           {
                                           $composer3.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 3: {
                             final ItemScope $this$LoadingPlaceholder = (ItemScope) p0;
                             final Composer $composer4 = (Composer) p1;
                             final int intValue4 = (int) p2;
                             $this$LoadingPlaceholder.getClass();

                                      if ($composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16))
                                           {
                                           // Two containers are drawn in order. The first is full
                                           // width and passed through withWidth with 40.0f.
                                           Modifier effectiveModifier = ObjectEncoderBase.withWidth(ModifierWrappers.fillMaxWidth(baseModifier, 1.0f), 40.0f);
                                           UiComponents.drawContainer($composer4, effectiveModifier);
                                           effectiveModifier = ModifierWrappers.fillMaxWidth(baseModifier, 1.0f);
                                           final WeakHashMap insetsHolders = uk8.v;
                                           // The second container is full width, extended by
                                           // applyModifier with the g value returned by ky6.e for
                                           // this Composer.
                                           UiComponents.drawContainer($composer4, ComposeUtils2.applyModifier(effectiveModifier, ky6.e($composer4).g));
                                           }
                                            else
                                           {
                                           $composer4.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 4: {
                             final gc6 $this$$receiver = (gc6) p0;
                             final Composer $composer5 = (Composer) p1;
                             final int intValue5 = (int) p2;
                                      // The true branch is an empty statement, so nothing is
                                      // emitted; only the false path calls skipToGroupEnd. Unlike
                                      // cases 13 and 14, the receiver is not null-checked, so a
                                      // null p0 passes the cast unnoticed.
                                      if ($composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16))
                                           ;
                                            else
                                           {
                                           $composer5.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 5: {
                             final gc6 $this$$receiver2 = (gc6) p0;
                             final Composer $composer6 = (Composer) p1;
                             final int intValue6 = (int) p2;
                                      // Same as case 4: an empty true branch and an unchecked
                                      // receiver.
                                      if ($composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16))
                                           ;
                                            else
                                           {
                                           $composer6.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 6: {
                             final String contentDescription = (String) p0;
                             final Composer $composer7 = (Composer) p1;
                             final int intValue7 = (int) p2;
                             // contentDescription is only null-checked. IconCalls.a receives null in its
                             // second argument. Slots 7, 8, 20 and 21 differ from this one only in
                             // the drawable id.
                             contentDescription.getClass();

                                      if ($composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16))
                                           {
                                           IconCalls.a(ParcelReader2.S(2131165932, $composer7, 0), null, null, 0L, $composer7, 56, 12);
                                           }
                                            else
                                           {
                                           $composer7.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 7: {
                             final String contentDescription2 = (String) p0;
                             final Composer $composer8 = (Composer) p1;
                             final int intValue8 = (int) p2;
                             contentDescription2.getClass();

                                      if ($composer8.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16))
                                           {
                                           IconCalls.a(ParcelReader2.S(2131165936, $composer8, 0), null, null, 0L, $composer8, 56, 12);
                                           }
                                            else
                                           {
                                           $composer8.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 8: {
                             final String contentDescription3 = (String) p0;
                             final Composer $composer9 = (Composer) p1;
                             final int intValue9 = (int) p2;
                             contentDescription3.getClass();

                                      if ($composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16))
                                           {
                                           IconCalls.a(ParcelReader2.S(2131165930, $composer9, 0), null, null, 0L, $composer9, 56, 12);
                                           }
                                            else
                                           {
                                           $composer9.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 9: {
                             final String contentDescription4 = (String) p0;
                             final Composer $composer10 = (Composer) p1;
                             final int intValue10 = (int) p2;
                             contentDescription4.getClass();

                                      if ($composer10.shouldExecute(intValue10 & 1, (intValue10 & 0x11) != 16))
                                           {
                                           // The container is sized with 24.0f, and the String is
                                           // only null-checked. Cases 22, 24, 26 and 28 draw the
                                           // same container but take a Boolean.
                                           UiComponents.drawContainer($composer10, ModifierWrappers.size(baseModifier, 24.0f));
                                           }
                                            else
                                           {
                                           $composer10.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 10: {
                             final gc6 $this$HintBar2 = (gc6) p0;
                             final Composer $composer11 = (Composer) p1;
                             final int intValue11 = (int) p2;
                             $this$HintBar2.getClass();

                                      if ($composer11.shouldExecute(intValue11 & 1, (intValue11 & 0x11) != 16))
                                           {
                                           // 4.0f is the third of the four edge values, and the
                                           // modifier is used only on the icon, not on the text.
                                           final Modifier modifier3 = FlagsAndMapUtils.paddingFromEdgesOrDefaults(wp4.a, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                                           // The painter comes from e43.a applied to the gt1 held
                                           // lazily in et1.e, not from a drawable resource as in
                                           // the String cases.
                                           final he5 painter = e43.a((gt1) et1.e.getValue(), $composer11);
                                           // The same ColorValue.b is passed as the icon tint and
                                           // as the text color, so the two always match.
                                           final long vector = ColorValue.b;
                                           IconCalls.a(painter, null, modifier3, vector, $composer11, 3512, 0);
                                           // The text is produced by ly6.r from the v97 held
                                           // lazily in p97.a.
                                           final String fromCodePoint = ly6.r((v97) p97.a.getValue(), $composer11);
                                           final long l9 = StatementEvaluator.l(15);
                                           final long l10 = StatementEvaluator.l(19);
                                           final ak2 semanticTheme3 = ak2.g;
                                           final long n4 = StatementEvaluator.k(0.25);
                                           // l(15) and l(19) fill the fourth and tenth slots,
                                           // k(0.25) the seventh, and hh7(3) the ninth.
                                           TextCalls.b(fromCodePoint, null, vector, l9, null, semanticTheme3, n4, null, new hh7(3), l10, 0, false, 0, 0, null, $composer11, 12782976, 6, 129362);
                                           }
                                            else
                                           {
                                           $composer11.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 11: {
                             final String contentDescription5 = (String) p0;
                             final Composer $composer12 = (Composer) p1;
                             final int intValue12 = (int) p2;
                             contentDescription5.getClass();

                                      if ($composer12.shouldExecute(intValue12 & 1, (intValue12 & 0x11) != 16))
                                           {
                                           // The size is derived from l(14) through the
                                           // UnitConverter read from LocalDensity. It therefore follows
                                           // whatever that converter returns, unlike the fixed
                                           // 24.0f in slot 9.
                                           final Modifier modifier4 = ModifierWrappers.size(baseModifier, ((UnitConverter) $composer12.k(CompositionLocalsKt.getLocalDensity())).spToPx(StatementEvaluator.l(14)));
                                           InitCallback.c(ParcelReader2.S(2131165527, $composer12, 0), null, modifier4, null, null, 0.0f, null, $composer12, 56, 120);
                                           }
                                            else
                                           {
                                           $composer12.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             // Same sizing as case 11, but the icon is drawn with IconCalls.a and tinted
                             // with the theme's i color.
                             case 12: {
                             final String contentDescription6 = (String) p0;
                             final Composer $composer13 = (Composer) p1;
                             final int intValue13 = (int) p2;
                             contentDescription6.getClass();

                                      if ($composer13.shouldExecute(intValue13 & 1, (intValue13 & 0x11) != 16))
                                           {
                                           final Modifier modifier5 = ModifierWrappers.size(baseModifier, ((UnitConverter) $composer13.k(CompositionLocalsKt.getLocalDensity())).spToPx(StatementEvaluator.l(14)));
                                           IconCalls.a(ParcelReader2.S(2131165715, $composer13, 0), null, modifier5, ((Callbacks) $composer13.k(ThemeTokens.c)).i, $composer13, 56, 0);
                                           }
                                            else
                                           {
                                           $composer13.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 13: {
                             final gc6 $this$FromTabLayout = (gc6) p0;
                             final Composer $composer14 = (Composer) p1;
                             final int intValue14 = (int) p2;
                             $this$FromTabLayout.getClass();
                                      // The receiver is null-checked, then the true branch emits
                                      // nothing.
                                      if ($composer14.shouldExecute(intValue14 & 1, (intValue14 & 0x11) != 16))
                                           ;
                                            else
                                           {
                                           $composer14.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 14: {
                             final gc6 $this$ToTabLayout = (gc6) p0;
                             final Composer $composer15 = (Composer) p1;
                             final int intValue15 = (int) p2;
                             $this$ToTabLayout.getClass();
                                      // Same as case 13: the receiver is null-checked and nothing
                                      // is emitted.
                                      if ($composer15.shouldExecute(intValue15 & 1, (intValue15 & 0x11) != 16))
                                           ;
                                            else
                                           {
                                           $composer15.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 15: {
                             final String contentDescription7 = (String) p0;
                             final Composer $composer16 = (Composer) p1;
                             final int intValue16 = (int) p2;
                             contentDescription7.getClass();

                                      if ($composer16.shouldExecute(intValue16 & 1, (intValue16 & 0x11) != 16))
                                           {
                                           // The size comes from l(16) through the LocalDensity
                                           // converter, so it is larger than the l(14) of cases 11
                                           // and 12 for any increasing conversion. The tint is the
                                           // theme's I0.
                                           final Modifier modifier6 = ModifierWrappers.size(baseModifier, ((UnitConverter) $composer16.k(CompositionLocalsKt.getLocalDensity())).spToPx(StatementEvaluator.l(16)));
                                           IconCalls.a(ParcelReader2.S(2131165770, $composer16, 0), null, modifier6, ((Callbacks) $composer16.k(ThemeTokens.c)).I0, $composer16, 56, 0);
                                           }
                                            else
                                           {
                                           $composer16.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             // Same drawable, size source and tint as case 15.
                             case 16: {
                             final String contentDescription8 = (String) p0;
                             final Composer $composer17 = (Composer) p1;
                             final int intValue17 = (int) p2;
                             contentDescription8.getClass();

                                      if ($composer17.shouldExecute(intValue17 & 1, (intValue17 & 0x11) != 16))
                                           {
                                           final Modifier modifier7 = ModifierWrappers.size(baseModifier, ((UnitConverter) $composer17.k(CompositionLocalsKt.getLocalDensity())).spToPx(StatementEvaluator.l(16)));
                                           IconCalls.a(ParcelReader2.S(2131165770, $composer17, 0), null, modifier7, ((Callbacks) $composer17.k(ThemeTokens.c)).I0, $composer17, 56, 0);
                                           }
                                            else
                                           {
                                           $composer17.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 17: {
                             final gc6 $this$AdMobHintBar = (gc6) p0;
                             final Composer $composer18 = (Composer) p1;
                             final int intValue18 = (int) p2;
                             $this$AdMobHintBar.getClass();

                                      if ($composer18.shouldExecute(intValue18 & 1, (intValue18 & 0x11) != 16))
                                           {
                                           // 8.0f is the first padding value, and this modifier
                                           // goes to the text as its second argument.
                                           final Modifier modifier8 = FlagsAndMapUtils.paddingXyOrDefaults(baseModifier, 8.0f, 0.0f, 2);
                                           String $this$lowercaseChar$iv = StringResources.j(2131820767, $composer18);
                                           // Locale.ROOT makes the upper-casing the same on every
                                           // device locale. With a Turkish default locale, for
                                           // example, a lowercase i would otherwise become a
                                           // dotted capital.
                                           $this$lowercaseChar$iv = $this$lowercaseChar$iv.toUpperCase(Locale.ROOT);
                                           $this$lowercaseChar$iv.getClass();
                                           // The two ThemeTokens.d results fill the fourth and
                                           // tenth slots, where case 10 passes l(15) and l(19)
                                           // directly.
                                           final long themeColorA = ThemeTokens.d(StatementEvaluator.l(15), $composer18);
                                           final long themeColorB = ThemeTokens.d(StatementEvaluator.l(19), $composer18);
                                           final xj2 simpleApply = null;
                                           final long n5 = 0L;
                                           // n5 is 0L and fills both the third and the seventh
                                           // slot.
                                           TextCalls.b($this$lowercaseChar$iv, modifier8, n5, themeColorA, simpleApply, null, n5, null, new hh7(3), themeColorB, 0, false, 0, 0, null, $composer18, 48, 0, 129524);
                                           }
                                            else
                                           {
                                           $composer18.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 18: {
                             final v61 scaffoldState = (v61) p0;
                             final Composer $composer19 = (Composer) p1;
                             int intValue19 = (int) p2;
                             // When bits 1 and 2 of intValue are both clear, the caller did not
                             // say whether p0 changed, so the Composer's g check decides: it ORs
                             // in 2 for no change and n (4) for a change. If the caller already
                             // set either bit, the value is kept as given.
                             if ((intValue19 & 6) == 0) {
                                  intValue19 |= !$composer19.g(scaffoldState) ? 2 : n;
                             }
                                      // Here the test uses mask 0x13 against 18. For intValue 16
                                      // with no change, 16 | 2 = 18 and 18 & 0x13 = 18, so the
                                      // test is false. With a change, 16 | 4 = 20 and 20 & 0x13 =
                                      // 16, so the test is true.
                                      if ($composer19.shouldExecute(intValue19 & 1, (intValue19 & 0x13) != 18))
                                           {
                                           // The chain runs in this order: padding with x61.g as
                                           // its second value, full width, height x61.f, then
                                           // MathUtils.k with scaffoldState.c and pm8.j.
                                           BoxPolicyCalls.a(MathUtils.k(ModifierWrappers.height(ModifierWrappers.fillMaxWidth(FlagsAndMapUtils.paddingXyOrDefaults(baseModifier, 0.0f, x61.g, 1), 1.0f), x61.f), scaffoldState.c, pm8.j), $composer19, 0);
                                           }
                                            else
                                           {
                                           $composer19.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 19: {
                             final boolean onChanged = (Boolean) p0;
                             final Composer $composer20 = (Composer) p1;
                             int intValue20 = (int) p2;
                             if ((intValue20 & 6) == 0) {
                                  // The bit scheme is the same as case 18, but the Composer's
                                  // changed(boolean) decides between 2 and 4.
                                  intValue20 |= !$composer20.changed(onChanged) ? 2 : n;
                             }
                                      if ($composer20.shouldExecute(intValue20 & 1, (intValue20 & 0x13) != 18))
                                           {
                                           // Two string resources become the labels; which one
                                           // ChoiceText shows is decided inside ChoiceText from
                                           // onChanged.
                                           final String positiveLabel = StringResources.j(2131821056, $composer20);
                                           final String negativeLabel = StringResources.j(2131821055, $composer20);
                                           // intValue & 0xE keeps bits 1 to 3, including the 2 or
                                           // 4 set above, and hands them to ChoiceText. For
                                           // example, 20 & 0xE = 4.
                                           AppHelpers5.ChoiceText(onChanged, positiveLabel, negativeLabel, $composer20, intValue20 & 0xE);
                                           }
                                            else
                                           {
                                           $composer20.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 20: {
                             final String contentDescription9 = (String) p0;
                             final Composer $composer21 = (Composer) p1;
                             final int intValue21 = (int) p2;
                             contentDescription9.getClass();

                                      if ($composer21.shouldExecute(intValue21 & 1, (intValue21 & 0x11) != 16))
                                           {
                                           IconCalls.a(ParcelReader2.S(2131165931, $composer21, 0), null, null, 0L, $composer21, 56, 12);
                                           }
                                            else
                                           {
                                           $composer21.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 21: {
                             final String contentDescription10 = (String) p0;
                             final Composer $composer22 = (Composer) p1;
                             final int intValue22 = (int) p2;
                             contentDescription10.getClass();

                                      if ($composer22.shouldExecute(intValue22 & 1, (intValue22 & 0x11) != 16))
                                           {
                                           IconCalls.a(ParcelReader2.S(2131165933, $composer22, 0), null, null, 0L, $composer22, 56, 12);
                                           }
                                            else
                                           {
                                           $composer22.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 22: {
                             ((Boolean) p0).getClass();
                             final Composer $composer23 = (Composer) p1;
                             final int intValue23 = (int) p2;
                                      // p0 must be a non-null Boolean: the cast throws
                                      // ClassCastException on any other type and getClass throws
                                      // on null. The value is not read after that.
                                      if ($composer23.shouldExecute(intValue23 & 1, (intValue23 & 0x11) != 16))
                                           {
                                           // This is the same 24.0f container as case 9.
                                           UiComponents.drawContainer($composer23, ModifierWrappers.size(baseModifier, 24.0f));
                                           }
                                            else
                                           {
                                           $composer23.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 23: {
                             final boolean onChanged2 = (Boolean) p0;
                             final Composer $composer24 = (Composer) p1;
                             int intValue24 = (int) p2;
                             if ((intValue24 & 6) == 0) {
                                  // Same bit scheme and ChoiceText call as case 19, with a
                                  // different pair of string resources.
                                  intValue24 |= !$composer24.changed(onChanged2) ? 2 : n;
                             }
                                      if ($composer24.shouldExecute(intValue24 & 1, (intValue24 & 0x13) != 18))
                                           {
                                           final String positiveLabel2 = StringResources.j(2131821205, $composer24);
                                           final String negativeLabel2 = StringResources.j(2131821204, $composer24);
                                           AppHelpers5.ChoiceText(onChanged2, positiveLabel2, negativeLabel2, $composer24, intValue24 & 0xE);
                                           }
                                            else
                                           {
                                           $composer24.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 24: {
                             ((Boolean) p0).getClass();
                             final Composer $composer25 = (Composer) p1;
                             final int intValue25 = (int) p2;
                                      // Same Boolean check and 24.0f container as case 22.
                                      if ($composer25.shouldExecute(intValue25 & 1, (intValue25 & 0x11) != 16))
                                           {
                                           UiComponents.drawContainer($composer25, ModifierWrappers.size(baseModifier, 24.0f));
                                           }
                                            else
                                           {
                                           $composer25.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 25: {
                             final boolean onChanged3 = (Boolean) p0;
                             final Composer $composer26 = (Composer) p1;
                             int intValue26 = (int) p2;
                             if ((intValue26 & 6) == 0) {
                                  // Same as case 23: the Boolean's change bits are set, then
                                  // ChoiceText gets two resource labels and intValue & 0xE.
                                  intValue26 |= !$composer26.changed(onChanged3) ? 2 : n;
                             }
                                      if ($composer26.shouldExecute(intValue26 & 1, (intValue26 & 0x13) != 18))
                                           {
                                           final String positiveLabel3 = StringResources.j(2131821692, $composer26);
                                           final String negativeLabel3 = StringResources.j(2131821693, $composer26);
                                           AppHelpers5.ChoiceText(onChanged3, positiveLabel3, negativeLabel3, $composer26, intValue26 & 0xE);
                                           }
                                            else
                                           {
                                           $composer26.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 26: {
                             ((Boolean) p0).getClass();
                             final Composer $composer27 = (Composer) p1;
                             final int intValue27 = (int) p2;
                                      // Same Boolean check and 24.0f container as case 22.
                                      if ($composer27.shouldExecute(intValue27 & 1, (intValue27 & 0x11) != 16))
                                           {
                                           UiComponents.drawContainer($composer27, ModifierWrappers.size(baseModifier, 24.0f));
                                           }
                                            else
                                           {
                                           $composer27.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 27: {
                             final boolean onChanged4 = (Boolean) p0;
                             final Composer $composer28 = (Composer) p1;
                             int intValue28 = (int) p2;
                             if ((intValue28 & 6) == 0) {
                                  // Same shape as cases 19, 23 and 25, differing only in the two
                                  // resource ids.
                                  intValue28 |= !$composer28.changed(onChanged4) ? 2 : n;
                             }
                                      if ($composer28.shouldExecute(intValue28 & 1, (intValue28 & 0x13) != 18))
                                           {
                                           final String positiveLabel4 = StringResources.j(2131821761, $composer28);
                                           final String negativeLabel4 = StringResources.j(2131821760, $composer28);
                                           AppHelpers5.ChoiceText(onChanged4, positiveLabel4, negativeLabel4, $composer28, intValue28 & 0xE);
                                           }
                                            else
                                           {
                                           $composer28.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             case 28: {
                             ((Boolean) p0).getClass();
                             final Composer $composer29 = (Composer) p1;
                             final int intValue29 = (int) p2;
                                      // Same Boolean check and 24.0f container as case 22.
                                      if ($composer29.shouldExecute(intValue29 & 1, (intValue29 & 0x11) != 16))
                                           {
                                           UiComponents.drawContainer($composer29, ModifierWrappers.size(baseModifier, 24.0f));
                                           }
                                            else
                                           {
                                           $composer29.skipToGroupEnd();
                                           }

                             return unit;
                             }

                             default:
                                 // The default branch needs a Boolean p0; a non-Boolean throws
                                 // ClassCastException here, and a null throws NullPointerException
                                 // when it is unboxed.
                                 final boolean onChanged5 = (Boolean) p0;
                             final Composer $composer30 = (Composer) p1;
                             int intValue30 = (int) p2;
                             if ((intValue30 & 6) == 0) {
                                  // The bit handling matches cases 19, 23, 25 and 27, so the
                                  // worked numbers from case 18 apply here too.
                                  intValue30 |= !$composer30.changed(onChanged5) ? 2 : n;
                             }
                                      if ($composer30.shouldExecute(intValue30 & 1, (intValue30 & 0x13) != 18))
                                           {
                                           final String positiveLabel5 = StringResources.j(2131821710, $composer30);
                                           final String negativeLabel5 = StringResources.j(2131821709, $composer30);
                                           // ChoiceText gets this branch's own pair of resource
                                           // labels and the low flag bits, as in case 19.
                                           AppHelpers5.ChoiceText(onChanged5, positiveLabel5, negativeLabel5, $composer30, intValue30 & 0xE);
                                           }
                                            else
                                           {
                                           $composer30.skipToGroupEnd();
                                           }

                             return unit;
                             }
                             }
        }

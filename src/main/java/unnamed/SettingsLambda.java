/*
 * One sn2 function object whose kind, fixed by the constructor used, selects one of three bodies
 * in invoke. Kind 0 fills an iw3 list scope with a category header, four list-preference rows and
 * a trailing block. Kind 1 sets two jz5 flags and then passes a StationsViewModel to a
 * StationsUpdater. Kind 2 takes a c65 position for an ly3 manager and either places a cursor or
 * forwards the position. The four Object slots and the flag hold different types for each kind, so
 * each branch casts them back to the types its constructor accepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class SettingsLambda implements sn2 {

	/**
	 * Takes the value 0, 1 or 2 depending on the constructor; invoke's casts are only valid for
	 * the matching constructor's argument types.
	 */
	public final byte kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final boolean flag;

	public SettingsLambda(ListPreferenceOptions first, ListPreferenceOptions second, ListPreferenceOptions third, ListPreferenceOptions fourth, boolean flag) {
		this.kind = 0;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object obj) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object fourth = this.fourth;
		Object third = this.third;
		boolean flag = this.flag;
		Object second = this.second;
		Object first = this.first;
		// kind selects which of the merged lambda bodies runs
		switch (kind) {
			case 0:
				iw3 listScope = (iw3) obj;
				// getClass() acts as a null check: a null argument throws NullPointerException
				// before any item is added.
				listScope.getClass();
				ng0.H(listScope, "pref_category_appearance", SettingsComposables.appearanceCategoryTitle);
				// Each of the four options builds its row the same way: a StringContentFunction
				// label and a ColorDistanceListener tagged with the same byte (0 to 3), a
				// full-width modifier, and an item registered under its own key with content type
				// "ListPreference".
				ListPreferenceOptions languageOptions = (ListPreferenceOptions) first;
				List languageEntries = languageOptions.entries;
				StringContentFunction languageLabel = new StringContentFunction(languageOptions, (byte) 0);
				ComposableLambdaImpl languageLabelLambda = new xy0(-1097876243, true, languageLabel);
				ColorDistanceListener languageListener = new ColorDistanceListener(languageOptions, (byte) 0);
				ListPreferenceItem languageItem = new ListPreferenceItem(languageEntries, ModifierWrappers.fillMaxWidth(wp4.a, 1.0f), languageLabelLambda, languageListener, AlignmentValues.n(languageListener));
				listScope.X("app_language", "ListPreference", new xy0(-1062607852, true, languageItem));
				ListPreferenceOptions themeOptions = (ListPreferenceOptions) second;
				List themeEntries = themeOptions.entries;
				StringContentFunction themeLabel = new StringContentFunction(themeOptions, (byte) 1);
				ComposableLambdaImpl themeLabelLambda = new xy0(1467333910, true, themeLabel);
				ColorDistanceListener themeListener = new ColorDistanceListener(themeOptions, (byte) 1);
				// The trailing arguments (byte) 0, '\0' and 0 select different ListPreferenceItem
				// constructor overloads by their static types; the language row uses the
				// five-argument form.
				ListPreferenceItem themeItem = new ListPreferenceItem(themeEntries, ModifierWrappers.fillMaxWidth(wp4.a, 1.0f), themeLabelLambda, themeListener, AlignmentValues.n(themeListener), (byte) 0);
				listScope.X("app_theme", "ListPreference", new xy0(-1062607852, true, themeItem));
				ListPreferenceOptions fontSizeOptions = (ListPreferenceOptions) third;
				List fontSizeEntries = fontSizeOptions.entries;
				StringContentFunction fontSizeLabel = new StringContentFunction(fontSizeOptions, (byte) 2);
				ComposableLambdaImpl fontSizeLabelLambda = new xy0(1811897269, true, fontSizeLabel);
				ColorDistanceListener fontSizeListener = new ColorDistanceListener(fontSizeOptions, (byte) 2);
				ListPreferenceItem fontSizeItem = new ListPreferenceItem(fontSizeEntries, ModifierWrappers.fillMaxWidth(wp4.a, 1.0f), fontSizeLabelLambda, fontSizeListener, AlignmentValues.n(fontSizeListener), '\0');
				listScope.X("font_size", "ListPreference", new xy0(-1062607852, true, fontSizeItem));
				ListPreferenceOptions drawerOptions = (ListPreferenceOptions) fourth;
				List drawerEntries = drawerOptions.entries;
				StringContentFunction drawerLabel = new StringContentFunction(drawerOptions, (byte) 3);
				ComposableLambdaImpl drawerLabelLambda = new xy0(-2138506668, true, drawerLabel);
				ColorDistanceListener drawerListener = new ColorDistanceListener(drawerOptions, (byte) 3);
				ListPreferenceItem drawerItem = new ListPreferenceItem(drawerEntries, ModifierWrappers.fillMaxWidth(wp4.a, 1.0f), drawerLabelLambda, drawerListener, AlignmentValues.n(drawerListener), 0);
				listScope.X("drawer_gravity", "ListPreference", new xy0(-1062607852, true, drawerItem));
				// In kind 0, flag is used only here, captured by the ComposeBlockLambda that is
				// added after the four rows.
				ComposeBlockLambda trailingBlock = new ComposeBlockLambda((byte) 0, flag);
				iw3.Y(listScope, null, new xy0(1817079113, true, trailingBlock), 3);
				return unit;
			case 1:
				StationsViewModel stationsViewModel = (StationsViewModel) obj;
				stationsViewModel.getClass();
				// Both jz5 flags are set before updater.n runs, so anything reading them during
				// that call already sees true.
				jz5 firstRef = (jz5) first;
				firstRef.a = true;
				jz5 secondRef = (jz5) second;
				secondRef.a = true;
				StationsUpdater updater = (StationsUpdater) third;
				// flag and the ListBuffer go to the updater unchanged.
				updater.n(stationsViewModel, flag, (ListBuffer) fourth);
				return unit;
			default:
				c65 position = (c65) obj;
				ly3 manager = (ly3) first;
				// When manager.b() holds, the toolbar c is told to run b() if one is attached;
				// otherwise the ai2 in second is passed to ai2.a.
				if (manager.b()) {
					j17 toolbar = manager.c;
					if (toolbar != null) {
						((ij1) toolbar).b();
					}
				} else {
					ai2.a((ai2) second);
				}
				// Position handling needs both manager.b() and flag; in Selection mode the
				// position goes to the dj7 in third instead of moving the cursor.
				if (manager.b() && flag) {
					if (manager.a() != qv2.Selection) {
						ck7 layout = manager.d();
						if (layout != null) {
							long offset = position.a;
							dt5 state = manager.d;
							b81 onValueChange = manager.v;
							// The layout maps the position's packed offset to an index, which is
							// recorded in fourth and then sent to onValueChange as a collapsed
							// range, e.g. index 7 gives a07.c(7, 7), with start and end equal.
							int index = layout.b(true, offset);
							((q05) fourth).c(index);
							onValueChange.invoke(lj7.a((lj7) state.a, null, a07.c(index, index), 5));
							// The mode switches to Cursor only when the text held by manager.a is
							// non-empty.
							if (((mp) manager.a.b).b.length() > 0) {
								manager.k.setValue(qv2.Cursor);
							}
						}
					} else {
						((dj7) third).d(position);
					}
				}
				return unit;
		}
	}

	/**
	 * Kind 2 constructor; flag is the third argument here, unlike the other two constructors.
	 */
	public SettingsLambda(ly3 first, ai2 second, boolean flag, dj7 third, q05 fourth) {
		this.kind = 2;
		this.first = first;
		this.second = second;
		this.flag = flag;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Kind 1 constructor; the two jz5 arguments are the ones invoke sets to true.
	 */
	public SettingsLambda(jz5 first, jz5 second, StationsUpdater third, boolean flag, ListBuffer fourth) {
		this.kind = 1;
		this.first = first;
		this.second = second;
		this.third = third;
		this.flag = flag;
		this.fourth = fourth;
	}
}

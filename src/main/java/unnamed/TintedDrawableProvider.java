/*
 * Process-wide singleton that loads drawables for a context, applies theme tints and caches both
 * color filters and inflated drawables. getDrawable checks once that vector drawables work. It
 * then tries loadFromCache, which serves weakly held constant states per context or builds a few
 * layered drawables through inflateDelegate, and otherwise falls back to Context.getDrawable.
 * tintDrawable applies either a tint list from getTintList, which keeps lists per context and
 * resource in contextTintLists, or a color filter chosen from theme attributes. PorterDuff filters
 * are shared through a cache keyed by color and mode.
 */
package unnamed;

import androidx.appcompat.widget.TintInfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class TintedDrawableProvider {

    /**
     * Mode that applyTint uses when TintInfo has a tint list but no tint mode.
     */
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Shared by every caller of getPorterDuffColorFilter, which guards it with the class lock.
     */
    public static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache(6);

    public static TintedDrawableProvider instance;

    /**
     * Maps each Context to a ScopeLookup from long keys to weak references of
     * Drawable.ConstantState; the Context keys are weak too, so entries for a discarded context
     * can be collected.
     */
    public final WeakHashMap drawableCaches = new WeakHashMap<>(0);
    /**
     * Scratch TypedValue reused by loadFromCache and created on first use; the cached drawable
     * lookup does not depend on its contents between calls.
     */
    public TypedValue tmpValue;
    /**
     * Created by addTintList on first use; maps each Context to an IntKeyedArray from resource id
     * to ColorStateList.
     */
    public WeakHashMap contextTintLists;
    /**
     * While null, no layered drawables are built and no theme-attribute tinting happens; only tint
     * lists already stored in contextTintLists apply.
     */
    public AdapterContext inflateDelegate;
    /**
     * Set once the vector check in getDrawableInternal starts, and reset if the check fails so the
     * next call tries it again.
     */
    public boolean vectorChecked;

    /**
     * Creates the single instance under the class lock, so concurrent first calls get the same
     * object.
     */
    public static synchronized TintedDrawableProvider getInstance() {
        TintedDrawableProvider instance = TintedDrawableProvider.instance;
        if (instance == null) {
            instance = new TintedDrawableProvider();
            TintedDrawableProvider.instance = instance;
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        ColorFilterCache colorFilterCache = COLOR_FILTER_CACHE;
        colorFilterCache.getClass();
        // Example: color 0 with a mode hash of h gives (0 + 31) * 31 + h = 961 + h.
        int hash = (color + 31) * 31 + mode.hashCode();
        PorterDuffColorFilter filter = (PorterDuffColorFilter) colorFilterCache.get(hash);
        // A missing entry is built and stored, so later calls with the same color and mode reuse
        // one filter object.
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            colorFilterCache.put(hash, filter);
        }
        return filter;
    }

    public static void applyTint(Drawable drawable, TintInfo tintInfo, int[] stateSet) {
        ColorStateList colorStateList;
        PorterDuff.Mode mode;
        int[] state = drawable.getState();
        // Only a drawable whose mutate returns itself is tinted; otherwise the method returns and
        // changes nothing.
        if (drawable.mutate() != drawable) {
            return;
        }
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            // Switching to an empty state and back makes a stateful LayerDrawable re-apply its
            // saved state to its layers after mutate.
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
        boolean hasTintList = tintInfo.hasTintList;
        PorterDuffColorFilter filter = null;
        // If a mode is present but no list, colorStateList stays null and the filter is set to
        // null; if neither flag is set, the filter is cleared outright.
        if (hasTintList || tintInfo.hasTintMode) {
            if (hasTintList) {
                colorStateList = (ColorStateList) tintInfo.tintList;
            } else {
                colorStateList = null;
            }
            if (tintInfo.hasTintMode) {
                mode = (PorterDuff.Mode) tintInfo.tintMode;
            } else {
                mode = DEFAULT_TINT_MODE;
            }
            if (colorStateList != null && mode != null) {
                // The color is the list's entry for stateSet, or 0 when no state matches.
                filter = getPorterDuffColorFilter(colorStateList.getColorForState(stateSet, 0), mode);
            }
            drawable.setColorFilter(filter);
            return;
        }
        drawable.clearColorFilter();
    }

    /**
     * Records a tint list for one context and resource id and creates the per-context map and
     * IntKeyedArray on demand; an id larger than every stored key is appended directly instead of
     * going through the sorted put.
     */
    public final void addTintList(Context context, int resId, ColorStateList colorStateList) {
        WeakHashMap weakHashMap = this.contextTintLists;
        if (weakHashMap == null) {
            weakHashMap = new WeakHashMap();
            this.contextTintLists = weakHashMap;
        }
        IntKeyedArray sparseArrayCompat = (IntKeyedArray) weakHashMap.get(context);
        if (sparseArrayCompat == null) {
            sparseArrayCompat = new IntKeyedArray(0);
            this.contextTintLists.put(context, sparseArrayCompat);
        }
        int size = sparseArrayCompat.size;
        // An id that is not above the current largest key goes through the sorted put, which keeps
        // the keys ordered.
        if (size != 0 && resId <= sparseArrayCompat.keys[size - 1]) {
            sparseArrayCompat.put(resId, colorStateList);
        } else {
            // When the arrays are full, pending removals are compacted first, which may free a
            // slot and avoid growing.
            if (sparseArrayCompat.hasRemovals && size >= sparseArrayCompat.keys.length) {
                InitCallback.compact(sparseArrayCompat);
            }
            int size2 = sparseArrayCompat.size;
            if (size2 >= sparseArrayCompat.keys.length) {
                // grow to the next power-of-two sized allocation
                int heapSize = (size2 + 1) * 4;
                int shift = 4;
                while (true) {
                    if (shift < 32) {
                        // Candidates are 2^shift minus 12; e.g. 10 stored keys give heapSize 44,
                        // and the first candidate that fits is 52 at shift 6, so the arrays grow
                        // to 13 entries.
                        int candidate = (1 << shift) - 12;
                        if (heapSize <= candidate) {
                            heapSize = candidate;
                            break;
                        }
                        shift++;
                    } else {
                        break;
                    }
                }
                // Because every accepted candidate is at least (size2 + 1) * 4, the new length is
                // always at least size2 + 1.
                int newLength = heapSize / 4;
                sparseArrayCompat.keys = Arrays.copyOf(sparseArrayCompat.keys, newLength);
                sparseArrayCompat.values = Arrays.copyOf(sparseArrayCompat.values, newLength);
            }
            int[] keys = sparseArrayCompat.keys;
            int index = sparseArrayCompat.size;
            keys[index] = resId;
            Object[] values = sparseArrayCompat.values;
            values[index] = colorStateList;
            // The keys stay sorted because this branch runs only for an empty array or an id above
            // the last key.
            sparseArrayCompat.size = index + 1;
        }
    }

    /**
     * Returns a new drawable from a cached constant state, or builds one of the layered drawables
     * that inflateDelegate supports and caches its constant state; for any other id, or without
     * inflateDelegate, the result is null.
     */
    public final Drawable loadFromCache(Context context, int resId) {
        TypedValue typedValue = this.tmpValue;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.tmpValue = typedValue;
        }
        // Resolving with references followed fills assetCookie and data for the key, e.g. cookie 2
        // and data 0x10 give 0x0000000200000010.
        context.getResources().getValue(resId, typedValue, true);
        // cache key combines the asset cookie and the resource data
        long key = ((long) typedValue.assetCookie << 32) | typedValue.data;
        Drawable drawable = null;
        // The lookup runs under the instance lock because drawableCaches is shared, and a cleared
        // weak reference is removed so the stale entry does not linger.
        synchronized (this) {
            ScopeLookup scopeLookup = (ScopeLookup) this.drawableCaches.get(context);
            if (scopeLookup != null) {
                WeakReference weakReference = (WeakReference) scopeLookup.get(key);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        // Each hit yields a separate drawable built from the shared constant
                        // state.
                        drawable = constantState.newDrawable(context.getResources());
                    } else {
                        scopeLookup.remove(key);
                    }
                }
            }
        }
        if (drawable != null) {
            return drawable;
        }
        Drawable created;
        if (this.inflateDelegate != null) {
            // Only these ids are built here; the first is a two-layer LayerDrawable whose layers
            // are fetched recursively through getDrawable, which re-enters the lock this thread
            // already holds.
            if (resId == 2131165247) {
                created = new LayerDrawable(new Drawable[]{getDrawable(context, 2131165246), getDrawable(context, 2131165248)});
            } else if (resId == 2131165282) {
                created = AdapterContext.createLayeredDrawable(this, context, 2131099707);
            } else if (resId == 2131165281) {
                created = AdapterContext.createLayeredDrawable(this, context, 2131099708);
            } else if (resId == 2131165283) {
                created = AdapterContext.createLayeredDrawable(this, context, 2131099709);
            } else {
                created = null;
            }
        } else {
            created = null;
        }
        if (created != null) {
            // The changing-configurations mask of the resolved value is copied onto the built
            // drawable before its constant state is cached.
            created.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState constantState2 = created.getConstantState();
                // A drawable without a constant state is returned but not cached, so it is rebuilt
                // on every request.
                if (constantState2 != null) {
                    ScopeLookup scopeLookup2 = (ScopeLookup) this.drawableCaches.get(context);
                    if (scopeLookup2 == null) {
                        scopeLookup2 = new ScopeLookup(null);
                        this.drawableCaches.put(context, scopeLookup2);
                    }
                    scopeLookup2.put(key, new WeakReference(constantState2));
                }
            }
            return created;
        }
        return created;
    }

    public final synchronized Drawable getDrawable(Context context, int id) {
        return getDrawableInternal(context, id, false);
    }

    /**
     * Loads, tints and prepares a drawable under the instance lock; with failIfMissing true, a
     * drawable that receives no tint comes back null.
     */
    public final synchronized Drawable getDrawableInternal(Context context, int id, boolean failIfMissing) {
        // The flag is set before the test drawable is loaded through getDrawable, so that nested
        // call skips this check instead of recursing.
        if (!this.vectorChecked) {
            this.vectorChecked = true;
            Drawable testDrawable = getDrawable(context, R.drawable.abc_vector_test);
            if (testDrawable == null || !(testDrawable instanceof CompatVectorDrawable)
                    && !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
                // Reset before throwing, so a later call repeats the check.
                this.vectorChecked = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }

        Drawable drawable = loadFromCache(context, id);
        // Context.getDrawable is used only when neither the cache nor the layered builders
        // produced a drawable.
        if (drawable == null) {
            drawable = context.getDrawable(id);
        }
        if (drawable != null) {
            drawable = tintDrawable(context, id, failIfMissing, drawable);
        }
        // tintDrawable may return null when failIfMissing is set, and then preparation is skipped.
        if (drawable != null) {
            DrawablePreparer.prepare(drawable);
        }
        return drawable;
    }

    /**
     * Returns the tint list stored for this context and id; otherwise it asks inflateDelegate, and
     * stores a non-null result so the next lookup finds it in the map. The result is null when
     * neither has one.
     */
    public final synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList colorStateList;
        WeakHashMap weakHashMap = this.contextTintLists;
        ColorStateList resolved = null;
        if (weakHashMap != null) {
            IntKeyedArray sparseArrayCompat = (IntKeyedArray) weakHashMap.get(context);
            if (sparseArrayCompat != null) {
                colorStateList = (ColorStateList) InitCallback.get(sparseArrayCompat, resId);
            } else {
                colorStateList = null;
            }
        } else {
            colorStateList = null;
        }
        if (colorStateList == null) {
            AdapterContext adapterContext = this.inflateDelegate;
            if (adapterContext != null) {
                resolved = adapterContext.resolveTintList(context, resId);
            }
            if (resolved != null) {
                addTintList(context, resId, resolved);
            }
            colorStateList = resolved;
        }
        return colorStateList;
    }

    /**
     * Tints in one of two ways: it sets a tint list from getTintList on a mutated drawable, or it
     * uses inflateDelegate to apply color filters taken from theme attributes. It returns null
     * only when failIfMissing is set and neither path applied.
     */
    public final Drawable tintDrawable(Context context, int resId, boolean failIfMissing, Drawable drawable) {
        PorterDuff.Mode mode;
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state.
            Drawable mutate = drawable.mutate();

            mutate.setTintList(tintList);

            // Only this one id gets MULTIPLY; every other id keeps the tint mode the drawable
            // already has.
            if (this.inflateDelegate != null && resId == 2131165296) {
                mode = PorterDuff.Mode.MULTIPLY;
            } else {
                mode = null;
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        AdapterContext adapterContext = this.inflateDelegate;
        if (adapterContext != null) {
            if (resId == 2131165291) {
                // Precondition: the drawable for this id is a LayerDrawable, or the cast throws
                // ClassCastException.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);

                // The background and secondaryProgress layers get colorControlNormal and the
                // progress layer gets colorControlActivated, all with
                // DrawableManager.DEFAULT_MODE.
                int color = ThemeColorResolver.getAttrColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_MODE;
                AdapterContext.applyColorFilter(background, color, defaultMode);
                AdapterContext.applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColorResolver.getAttrColor(context, R.attr.colorControlNormal), defaultMode);
                AdapterContext.applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColorResolver.getAttrColor(context, R.attr.colorControlActivated), defaultMode);
                return drawable;
            } else if (resId == 2131165282 || resId == 2131165281 || resId == 2131165283) {
                LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
                Drawable background2 = layerDrawable2.findDrawableByLayerId(android.R.id.background);

                // For these three ids, the background uses the secondary color of
                // colorControlNormal and both progress layers use colorControlActivated.
                int secondaryColor = ThemeColorResolver.getSecondaryAttrColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode defaultMode2 = DrawableManager.DEFAULT_MODE;
                AdapterContext.applyColorFilter(background2, secondaryColor, defaultMode2);
                AdapterContext.applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColorResolver.getAttrColor(context, R.attr.colorControlActivated), defaultMode2);
                AdapterContext.applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.progress), ThemeColorResolver.getAttrColor(context, R.attr.colorControlActivated), defaultMode2);
                return drawable;
            } else {
                PorterDuff.Mode filterMode = DrawableManager.DEFAULT_MODE;
                int colorAttr = R.attr.colorControlNormal;
                boolean shouldTint = true;
                int alpha = -1;
                // The color is chosen by membership: ids in normalTintIds keep colorControlNormal,
                // ids in activatedTintIds use colorControlActivated, and ids in multiplyTintIds
                // use colorBackground with MULTIPLY. Two single ids get colorForeground with an
                // alpha or colorBackground, and any other id is left untinted.
                if (!AdapterContext.arrayContains((int[]) adapterContext.normalTintIds, resId)) {
                    if (AdapterContext.arrayContains((int[]) adapterContext.activatedTintIds, resId)) {
                        colorAttr = R.attr.colorControlActivated;
                    } else if (AdapterContext.arrayContains((int[]) adapterContext.multiplyTintIds, resId)) {
                        filterMode = PorterDuff.Mode.MULTIPLY;
                        colorAttr = android.R.attr.colorBackground;
                    } else if (resId == 2131165268) {
                        // Math.round(40.8f) is 41, an alpha on the 0 to 255 scale.
                        alpha = Math.round(40.8f);
                        colorAttr = android.R.attr.colorForeground;
                    } else if (resId == 2131165250) {
                        colorAttr = android.R.attr.colorBackground;
                    } else {
                        shouldTint = false;
                    }
                }
                if (shouldTint) {
                    Drawable mutated = drawable.mutate();
                    int color2 = ThemeColorResolver.getAttrColor(context, colorAttr);
                    PorterDuffColorFilter porterDuff;
                    // The filter is fetched while holding DrawableManager's class lock in addition
                    // to the lock that getPorterDuffColorFilter takes on this class.
                    synchronized (DrawableManager.class) {
                        porterDuff = getPorterDuffColorFilter(color2, filterMode);
                    }
                    mutated.setColorFilter(porterDuff);
                    // -1 means no alpha override.
                    if (alpha != -1) {
                        mutated.setAlpha(alpha);
                    }
                    return drawable;
                }
            }
        }
        // Reached only when no tint was applied: the result is null if failIfMissing is set, and
        // otherwise the untouched drawable.
        if (failIfMissing) {
            return null;
        }
        return drawable;
    }
}

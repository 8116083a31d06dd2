#!/bin/bash
# Link the app's res/ together with the res/ of its unpacked AARs using Debian's aapt2 against
# Debian's framework-res.apk (API 29). Writes R.java for the app and every AAR package, and an .ap_
# (resources.arsc + compiled XML + manifest) that Robolectric loads in binary-resources mode.
# Usage: aapt-link.sh AAR_EXPLODED_DIR MANIFEST APP_RES GEN_DIR APK_OUT [ASSETS_DIR]
# Needs: apt-get install aapt android-framework-res ; python3
set -euo pipefail
aars=$1 manifest=$2 appres=$3 gen=$4 apk=$5 assets=${6:-}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }
work=$(dirname "$apk")/aar-res
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$(dirname "$apk")"
for d in "$aars"/*/; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d"); mkdir -p "$work/$n"
  cp -r "$d/res" "$work/$n/res"; cp "$d/AndroidManifest.xml" "$work/$n/"
done
# 1. framework-res is API 29: folders qualified -v30 and up cannot link
rm -rf "$work"/*/res/*-v3[0-9]*
# 2..6: rewrite constructs aapt v1 cannot read
python3 - "$work" <<'PY'
import glob, re, sys
for res in glob.glob(sys.argv[1] + '/*/res'):
    macros = {}
    for f in glob.glob(res + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()))
    for f in glob.glob(res + '/**/*.xml', recursive=True):
        t = open(f).read(); u = t
        for _ in range(5):
            u = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], u)
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', u)
        u = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', u)
        u = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', u)
        u = re.sub(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', u)
        u = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', u)
        u = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', u)
        if '/layout' in f:
            u = u.replace('"@id/', '"@+id/')
        if u != t:
            open(f, 'w').write(u)
PY
# 7. link with aapt2 (Debian's, from the same source). aapt v1 can't hold the pinned ids of public.xml:
# it aborts unless attr is the first type ("First type is not attr!") and the code's literal ids put attr
# at 0x7f03. Its feature-split offset (--feature-of a stub base) gets the ids right but then looks up the
# app's own attrs at the wrong type index while compiling values, so enum/flag style values (e.g. the
# Toolbar's buttonGravity="top") stay strings and crash at inflation. aapt2 honours every public id.
# The rewrites above stay: aapt2 here knows the same framework (API 29).
flat="$(dirname "$apk")/flat"; rm -rf "$flat"; mkdir -p "$flat"
R=(); P=()
for d in "$work"/*; do
  n=$(basename "$d")
  aapt2 compile --dir "$d/res" -o "$flat/$n.zip"
  R+=(-R "$flat/$n.zip"); P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt2 compile --dir "$appres" -o "$flat/app.zip"
# the app's code reads R from these packages too (besides the application id)
P+=(hu.torsalor.menetrend unnamed com.evernote.android.state)
# the navigation UI stand-in (stubs/lib) finds its views in the app's layout by its own R, as the library's R would
P+=(org.maplibre.navigation.android.navigation.ui.v5)
# the ButterKnife-era files whose resource-id literals became bare R names (no R import there)
P+=(hu.torsalor.menetrend.ui.common.recycler.binders.favorites hu.torsalor.menetrend.ui.main.map
    hu.torsalor.menetrend.ui.main.schedules.detail.binders hu.torsalor.menetrend.ui.main.stops.detail)
extra=$(IFS=:; echo "${P[*]}")
A=(); [ -n "$assets" ] && [ -d "$assets" ] && A=(-A "$assets")
aapt2 link -o "$apk" -I "$fw" --manifest "$manifest" --java "$gen" --extra-packages "$extra" \
  --auto-add-overlay "${R[@]}" -R "$flat/app.zip" "${A[@]}" \
  2> >(grep -v "generated id 'android:id/" >&2)
# 8. android:lStar was dropped above (framework API 29 has none), but the AARs' compiled classes read
# R.styleable.X_android_lStar: give that name the slot of the AAR's own lStar attr (same meaning).
python3 - "$gen" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    t = open(f).read()
    add = ''.join('    public static final int %s_android_lStar=%s;\n' % (n, v)
                  for n, v in re.findall(r'public static final int (\w+)_lStar\s*=\s*(\d+);', t)
                  if '%s_android_lStar' % n not in t)
    if add:
        i = t.index('public static final class styleable {') + len('public static final class styleable {\n')
        open(f, 'w').write(t[:i] + add + t[i:])
PY
echo "aapt2: linked app res + ${#P[@]} AAR res dirs into $apk"

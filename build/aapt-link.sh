#!/bin/bash
# Link the app's res/ together with the res/ of its unpacked AARs using Debian's aapt (v1) against
# Debian's framework-res.apk (API 29). Writes R.java for the app and every AAR package, and an .ap_
# (resources.arsc + compiled XML + manifest) that Robolectric loads in binary-resources mode.
# Usage: aapt-link.sh AAR_EXPLODED_DIR MANIFEST APP_RES GEN_DIR APK_OUT [ASSETS_DIR]
# Needs: apt-get install aapt android-framework-res ; python3
set -euo pipefail
aars=$1 manifest=$2 appres=$3 gen=$4 apk=$5 assets=${6:-}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }
work=$(dirname "$apk")/aar-res
rm -rf "$work" "$gen" "$(dirname "$apk")/type-offset-base"; mkdir -p "$work" "$gen" "$(dirname "$apk")"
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
# 7. pinned type ids. aapt v1 aborts unless attr is the first type ("First type is not attr!"), but the
# code's literal ids put attr at 0x7f03 (public.xml). Working arrangement: link the app as a feature split
# (--feature-of) of a stub base holding the same package with two types (0x01, 0x02); aapt then numbers
# the app's types from 0x03 (attr first). The stub base is only an include, never packaged. aapt reads
# public.xml type ids relative to that offset, so the linked copy of res/ gets its public ids shifted down
# by 2; public.xml itself keeps the true ids.
pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
base="$(dirname "$apk")/type-offset-base"; mkdir -p "$base/res/values"
echo "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"$pkg\"/>" > "$base/AndroidManifest.xml"
echo '<resources><attr name="type_offset_1" format="boolean"/><bool name="type_offset_2">true</bool></resources>' > "$base/res/values/v.xml"
aapt package -f -M "$base/AndroidManifest.xml" -S "$base/res" -I "$fw" -F "$base/base.ap_"
rm -rf "$base/app-res"; cp -r "$appres" "$base/app-res"; appres="$base/app-res"
if [ -f "$appres/values/public.xml" ]; then
  python3 - "$appres/values/public.xml" <<'PY'
import re, sys
f = sys.argv[1]; t = open(f).read()
open(f, 'w').write(re.sub(r'id="0x7f([0-9a-fA-F]{2})', lambda m: 'id="0x7f%02x' % (int(m.group(1), 16) - 2), t))
PY
fi
S=(); P=()
for d in "$work"/*; do
  S+=(-S "$d/res"); P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
# the app's code reads R from these packages too (besides the application id)
P+=(hu.torsalor.menetrend unnamed)
# the ButterKnife-era files whose table-B literals became bare R names (no R import there)
P+=(hu.torsalor.menetrend.ui.common.recycler.binders.favorites hu.torsalor.menetrend.ui.main.map
    hu.torsalor.menetrend.ui.main.schedules.detail.binders hu.torsalor.menetrend.ui.main.stops.detail)
extra=$(IFS=:; echo "${P[*]}")
A=(); [ -n "$assets" ] && [ -d "$assets" ] && A=(-A "$assets")
aapt package -f -m -J "$gen" -M "$manifest" -S "$appres" "${S[@]}" "${A[@]}" --auto-add-overlay --feature-of "$base/base.ap_" \
  --extra-packages "$extra" -I "$fw" -F "$apk" \
  2> >(grep -v 'Entry not found for resource #7f\|Type identifier 0x[0-9a-f]* does not exist' >&2)
# (those warnings come from aapt's look-ups in the stub base, which lacks the app's types: harmless)
echo "aapt: linked app res + ${#P[@]} AAR res dirs into $apk"

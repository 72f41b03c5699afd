#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the classpath and makes R with Debian's aapt.
#   android-res.sh BASEDIR OUTDIR MAX_RES_VERSION
set -euo pipefail
BASE=$1; OUT=$2; MAXRES=${3:-}
AAR=$OUT/aar; GEN=$OUT/generated-sources/r; APK=$OUT/android
mkdir -p "$AAR" "$GEN" "$APK" "$OUT/classes" "$OUT/test-classes/com/android/tools"
tr ':' '\n' < "$AAR/aars.txt" | grep '\.aar$' > "$AAR/main.list" || true
tr ':' '\n' < "$AAR/aars-test.txt" | grep '\.aar$' | grep -vxF -f "$AAR/main.list" > "$AAR/test.list" || true
stamp=$( (cat "$AAR/main.list" "$AAR/test.list"; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -type f -exec md5sum {} +) | md5sum | cut -d' ' -f1)
[ -f "$AAR/.aars.stamp" ] && [ "$(cat "$AAR/.aars.stamp")" = "$stamp" ] && [ -f "$APK/resources.ap_" ] && exit 0
if [ "$(cat "$AAR/.libs.stamp" 2>/dev/null)" != "$(cat "$AAR/main.list" "$AAR/test.list" | md5sum)" ]; then
  rm -rf "$OUT/classes" "$OUT/test-classes"; mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools"
fi
unpack() { # aar, classes dir
  local dir=$AAR/$(basename "$1" .aar)
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" | sed 's#@+id/##' | sort -u || true)
    { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } 2>/dev/null > "$dir/res/values/aapt1-ids.xml" || true
  fi
}
while read -r a; do unpack "$a" "$OUT/classes"; done < "$AAR/main.list"
while read -r a; do unpack "$a" "$OUT/test-classes"; done < "$AAR/test.list"
cat "$AAR/main.list" "$AAR/test.list" | md5sum > "$AAR/.libs.stamp"
args=(); while read -r a; do d=$AAR/$(basename "$a" .aar); [ -d "$d/res" ] && args+=(-S "$d/res"); done < "$AAR/main.list"
max=(); [ -n "$MAXRES" ] && max=(--max-res-version "$MAXRES")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay "${max[@]}" -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --output-text-symbols "$APK" -F "$APK/resources.ap_"
while read -r a; do
  d=$AAR/$(basename "$a" .aar); [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "$GEN/${pkg//.//}/R.java" ] || continue
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$BASE/tools/lib-r.awk" "$APK/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done < "$AAR/main.list"
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK/resources.ap_
android_custom_package=$app
PROPS
echo "$stamp" > "$AAR/.aars.stamp"

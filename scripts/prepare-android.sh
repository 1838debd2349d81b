#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies copied the AARs:
#  1. unzips every AAR to target/aar/<name>/ and explodes its classes.jar (+ libs/*.jar) into
#     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. generates R.java for the app and for every AAR package with Debian's aapt (v1) and builds the
#     binary resource table (resources.ap_) that Robolectric loads in its default BINARY resources mode
#  3. writes com/android/tools/test_config.properties so Robolectric finds manifest + resources.
# usage: prepare-android.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1; build=$2
aars=$build/aar                       # unpacked compile-scope AARs (one sub dir per artifact)
command -v unzip >/dev/null || { echo "prepare-android.sh: unzip missing (apt-get install unzip)" >&2; exit 1; }
explode() {  # $1 = dir of .aar files, $2 = unpack root, $3 = classes destination
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
explode "$build/aar-files/main" "$aars" "$build/classes"
# aapt v1 predates some aapt2-only syntax that AAR resources use: rewrite it in the unpacked copies
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'

explode "$build/aar-files/test" "$build/aar-test" "$build/test-classes"
gen=$build/generated-sources/r
out=$build/aapt
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "prepare-android.sh: aapt missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "prepare-android.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out"

res_args=(-S "$base/src/main/res")    # app first: with aapt v1 the first -S wins
pkgs=()
for d in "$aars"/*/; do
  m="$d/AndroidManifest.xml"
  # aapt v1 can't read these resources (<macro>, attrs defined twice); only their classes are used
  case $(basename "$d") in material-1.*|constraintlayout-*) continue;; esac
  [ -f "$m" ] || continue
  pkg=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Debian's framework-res.apk is API 29: attributes added later (e.g. android:lStar, API 31) are unknown
# to it. Strip declare-styleable references to such attributes from the AAR copies and retry.
for attempt in 1 2 3 4 5 6 7 8 9 10; do
  if aapt package -f -m --auto-add-overlay \
       -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
       -I "$framework" -J "$gen" -F "$out/resources.ap_" \
       --extra-packages "$extra" > "$out/aapt.log" 2>&1; then
    break
  fi
  missing=$(sed -n -E 's/.*unable to find attribute android:([A-Za-z0-9_]+).*/\1/p' "$out/aapt.log" | sort -u)
  if [ -z "$missing" ] || [ "$attempt" = 10 ]; then cat "$out/aapt.log" >&2; exit 1; fi
  for a in $missing; do
    echo "prepare-android.sh: framework-res lacks android:$a, dropping it from AAR styleables" >&2
    find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E "s#<attr name=\"android:$a\"[^>]*/>##g"
  done
done
cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"

cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(tr '\n' ' ' < "$base/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
PROPS
echo "prepare-android.sh: R for $(echo "$extra" | tr ':' '\n' | wc -l) library packages + app, ${#res_args[@]} res args"

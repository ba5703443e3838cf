#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, phase generate-sources).
#  - unzips every AAR that Maven resolved (lists written by dependency:build-classpath)
#  - puts each AAR's classes.jar (+ libs/*.jar) classes into target/classes (main AARs) or
#    target/test-classes (test-only AARs such as androidx.test:monitor)
#  - runs aapt (v1) over app res + every AAR res -> R.java for the app and for each AAR
#    package, and a binary resources apk (manifest + resources.arsc + res/ + assets/) for Robolectric
#  - writes com/android/tools/test_config.properties for Robolectric
# usage: android-prep.sh BASEDIR BUILD_DIR ANDROID_ALL_JAR [EXTRA_PACKAGES a:b:c]
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?build dir}; ANDROID_ALL=${3:?android-all jar}; OWN_PKGS=${4:-}
AND="$TARGET/android"
TOOLS=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$AND/aar" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$AND/aar-main.txt")
mapfile -t ALL < <(split "$AND/aar-all.txt")
is_main() { local a; for a in "${MAIN[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }
unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }

# framework resources newer than Debian's framework-res.apk (API 29), ids taken from android-all
[ -f "$AND/fwext.apk" ] || bash "$TOOLS/gen-fwext.sh" "$ANDROID_ALL" "$AND/fwext.apk"

RES_ARGS=(); PKGS=()
for aar in "${ALL[@]}"; do
  name=$(basename "$aar" .aar); dir="$AND/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; unz "$aar" "$dir"
    [ -d "$dir/res" ] && perl "$TOOLS/aapt1-fix-res.pl" "$dir/res"
    touch "$dir/.done"
  fi
  if is_main "$aar"; then out="$TARGET/classes"; else out="$TARGET/test-classes"; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$out"; done
  rm -f "$out/META-INF/MANIFEST.MF"
  if is_main "$aar" && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# app res: fixed-up copy (sources stay untouched); first -S wins over the AARs' res
rm -rf "$AND/res-app"; cp -r "$BASE/src/main/res" "$AND/res-app"; perl "$TOOLS/aapt1-fix-res.pl" "$AND/res-app"
ASSET_ARGS=(); [ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
[ -n "$OWN_PKGS" ] && PKGS+=($(tr ':' ' ' <<< "$OWN_PKGS"))
EXTRA=$(IFS=:; echo "${PKGS[*]}")

rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$AND/res-app" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -I "$AND/fwext.apk" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$TARGET/generated-sources/r" -F "$AND/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)

APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: ${#ALL[@]} AARs (${#MAIN[@]} main), R for $APP_PKG + ${#PKGS[@]} packages"

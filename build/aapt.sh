#!/usr/bin/env bash
# Unpacks each AAR that Maven copied and puts its classes on the class path (target/classes) and compiles src/main/res with
# Debian's aapt against framework-res (API 29) together with every AAR's res/, generating R for the app
# and for each library, plus the resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
B="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
pkgs=()
for a in "$B"/aar/*.aar; do
    d="${a%.aar}/"
    if [ "$a" -nt "$d" ]; then
        rm -rf "$d" && unzip -qo "$a" -d "$d"
        # aapt (1) knows ids only as <item type="id">, not the <id> tag of newer AARs.
        [ -d "$d"res ] && find "$d"res -name '*.xml' -path '*/values*' -exec \
            sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
    for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"
    done
    [ -d "$d"res ] && args+=(-S "${d}res")
    if [ -s "$d"R.txt ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
    fi
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -I "$fw" -M "$root/src/main/AndroidManifest.xml" \
    "${args[@]}" -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=com.valnerix.cleanmaster
PROPS

#!/usr/bin/env bash
# Puts the AARs' classes on the class paths (Maven puts no AAR there) and makes, with Debian's aapt,
# R for the app and each library package, and the resources apk that Robolectric loads.
# Argument: the build folder (target); the AARs are in its aar/main and aar/test.
set -euo pipefail
target=$1
src=$(cd "$(dirname "$0")/.." && pwd)/main
rm -rf "$target/aar/x" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=() packages=()
unpack() {  # unpack AAR INTO
    local dir="$target/aar/x/$(basename "$1" .aar)"
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    # androidx.core's resources clash with support-compat's; its R still comes from --extra-packages
    case "$1" in *androidx.core.core-*) ;; *) [ -d "$dir/res" ] && res+=(-S "$dir/res") ;; esac
    return 0
}
for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
aapt package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$src/res" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"

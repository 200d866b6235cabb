#!/bin/bash
# Build step run by Maven at generate-sources: unpacks the AAR dependencies (their classes onto the
# class path, test-only ones into test-classes), compiles the resources with aapt into R and
# target/resources.ap_, and writes the Robolectric test config that points at them.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # aar, classes dir
    local dir=$T/aar/$(basename "$1" .aar)
    [ -d "$dir" ] && return 1
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/*" -d "$2" 2>/dev/null || [ $? -eq 11 ]; }
    done
    return 0
}
RES=(-S src/main/res)
PKGS=()
for aar in $T/aars/*.aar; do
    unpack "$aar" $T/classes
    dir=$T/aar/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg")
done
for aar in $T/test-aars/*.aar; do
    unpack "$aar" $T/test-classes || true
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
    "${RES[@]}" -I $FRAMEWORK -F $T/resources.ap_ --extra-packages "$EXTRA"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.administrator.qixing
PROPS

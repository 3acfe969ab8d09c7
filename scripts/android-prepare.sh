#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes (classes.jar and libs/*.jar) go
# into target/classes, so they are on the compile and test class path. Then Debian's aapt compiles
# the app's res with every AAR's res into R.java (app and AAR packages) and target/resources.ap_,
# which Robolectric reads through com/android/tools/test_config.properties.
# Usage: scripts/android-prepare.sh <framework-res.apk>
set -euo pipefail
framework=$1
target=target
aars=$target/aar
stamp=$target/aar.stamp

# Unpack once per set of AARs.
if [ ! -f "$stamp" ] || [ -n "$(find $target/aars -newer "$stamp" -name '*.aar')" ]; then
    rm -rf "$aars" "$target/aar-assets"
    mkdir -p "$aars" "$target/classes" "$target/aar-assets"
    for aar in "$target"/aars/*.aar; do
        dir=$aars/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 'module-info.class'
        done
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/aar-assets/"
    done
    touch "$stamp"
fi

# Resources: the app's first, then each AAR's as overlays.
res_args=(-S src/main/res)
packages=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
assets=$target/assets
rm -rf "$assets"
mkdir -p "$assets" "$target/generated-sources/r"
cp -r "$target/aar-assets/." "$assets/"
[ -d src/main/assets ] && cp -r src/main/assets/. "$assets/"
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    "${res_args[@]}" \
    -A "$assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$framework" \
    -F "$target/resources.ap_"

# Robolectric's view of the built app.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
{
    echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$PWD/$target/resources.ap_"
} > "$config/test_config.properties"

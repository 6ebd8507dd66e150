#!/bin/bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
# 1. unpacks every AAR that Maven copied to target/aar-files (see pom.xml) into target/aars and puts
#    its classes on the class path (target/classes);
# 2. runs Debian's aapt v1 once: R.java for the app and for every library with resources, and the
#    resource table target/app.ap_ that Robolectric reads;
# 3. writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$(realpath -m "${1:-target}")"
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for f in $T/aar-files/*.aar; do
    d=$T/aars/$(basename "$f" .aar)/
    if [ ! -e "$d/.unpacked" ]; then
        mkdir -p "$d" && unzip -qqo "$f" -d "$d"
        for j in "$d"classes.jar "$d"libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d $T/classes
        done
        # aapt v1 knows ids only in their long form
        if [ -d "$d/res" ]; then grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true; fi
        touch "$d/.unpacked"
    fi
done
args=()
packages=()
for d in $T/aars/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        args+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.garnevan.dkyqcl
PROPS

#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): puts the classes of the AARs that
# copy-dependencies left in $1 on the class path, and makes R (into $2) and the resource APK
# that Robolectric loads with Debian's aapt.
set -euo pipefail
aars=$1
generated=$2
res_dirs=()
packages=()
for aar in "$aars"/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    out=target/aar/$scope/$(basename "$aar" .aar)
    rm -rf "$out"
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    mkdir -p "$classes"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes"
    # Test AARs hold no resources; androidx.core keeps the R that src/main/java holds
    if [ "$scope" != test ] && [ -d "$out/res" ]; then
        res_dirs+=(-S "$out/res")
        package=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | cut -d'"' -f2)
        [ "$package" != androidx.core ] && packages+=("$package")
    fi
done
mkdir -p "$generated"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$generated" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_ \
    -S src/main/res "${res_dirs[@]}"

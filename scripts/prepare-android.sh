#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes go to target/classes) and runs aapt once over the
# app's resources and theirs, which generates R (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-unpacked/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [[ -f $dir/classes.jar ]]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [[ $? == 11 ]]  # 11: an empty jar
    fi
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
        res_args+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [[ -n $package ]] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    ${extra:+--extra-packages "$extra"} \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The project keeps its own copy of the Manifest class that aapt writes for <permission>.
rm -f "$target/generated-sources/r/in/lormeren/android/tamilapp/Manifest.java"

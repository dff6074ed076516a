#!/usr/bin/env bash
# Unpacks the AARs that Maven copied: the classes of the main ones go into the classes folder,
# those of the test ones into the test classes folder. Then aapt makes R (for this app and for
# each AAR's package) and the resources apk that Robolectric loads.
# Arguments: AAR folder, classes folder, test classes folder, R folder, resources apk, android jar.
set -euo pipefail
aars=$1 classes=$2 test_classes=$3 r_dir=$4 apk=$5 android_jar=$6
root=$(cd "$(dirname "$0")/.." && pwd)

res_args=()
packages=()
unpack() { # $1: main or test, $2: where their classes go
    mkdir -p "$2"
    for aar in "$aars/$1"/*.aar; do
        if [ ! -e "$aar" ]; then continue; fi
        dir="$aars/unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir"
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar"); fi
        done
        if [ "$1" != main ]; then continue; fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        # support-compat 28 declares the attributes of androidx.core again: its package gets an
        # R all the same, made from the others' resources.
        if [ -d "$dir/res" ] && [[ "$aar" != */support-compat-* ]]; then
            res_args+=(-S "$dir/res")
        fi
    done
}
unpack main "$classes"
unpack test "$test_classes"

mkdir -p "$r_dir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$android_jar" \
    -S "$root/src/main/res" "${res_args[@]}" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$r_dir" -F "$apk"

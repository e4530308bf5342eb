#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied and links the app's resources with Debian's aapt.
#   build-res.sh FRAMEWORK_APK            app build: target/aar -> target/classes, resources.ap_, library R
#   build-res.sh --classes AAR_DIR OUT    only unpacks the classes of the AARs in AAR_DIR into OUT
set -euo pipefail
unpack() { # aar_dir out_dir
  local aar dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar"); fi
  done
  rm -rf "$2/META-INF"
}
if [ "$1" = "--classes" ]; then unpack "$(realpath "$2")" "$(realpath -m "$3")"; exit 0; fi

unpack "$PWD/target/aar" "$PWD/target/classes"
args=(-S src/main/res)
packages=()
for dir in target/aar/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
out=target/generated-sources/aapt
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$1" \
  -J "$out" -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
# src/main/java holds the app's own R with its fixed numbers (pinned in res/values/public.xml).
rm -f "$out/com/ms/blt/R.java"

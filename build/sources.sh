#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the sources that are built, puts the AARs'
# classes on the class path and has Debian's aapt make R and the resource package Robolectric loads.
# Argument 1: paths under src/main/java left out of the build, one per line.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/java" && mkdir -p "$out/java" "$out/classes" "$out/generated-sources/r"
excludes=$(printf '%s\n' "${1:-}" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' || true)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') |
  while read -r f; do
    skip=
    while read -r e; do [ -n "$e" ] && case "$f" in "$e"|"$e"/*) skip=1;; esac; done <<< "$excludes"
    if [ -z "$skip" ]; then mkdir -p "$out/java/$(dirname "$f")"; cp "src/main/java/$f" "$out/java/$f"; fi
  done
res_args=() packages=()
for f in "$out"/aar-files/*.aar; do
  d="$out/aars/$(basename "$f" .aar)"
  [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for aar in "$out"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  if [ -d "$aar/res" ]; then
    # This aapt refuses <id name="x"/> in values files.
    grep -rl '<id name=' "$aar/res" 2>/dev/null | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'  || true
    res_args+=(-S "$aar/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.cyrilio.base_module cn.evvitra.ad com.demo.kuky.thirdadpart)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/app.ap_"

#!/usr/bin/env bash
# Build step run by Maven (pom.xml, generate-sources): puts the classes of the unpacked AARs on the
# class path and makes R.java and the resource APK with Debian's aapt.
#   $1 = target directory; maven-dependency-plugin copies the AARs to $1/aar.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/generated-sources/r"
# androidx twins of support 28 libraries: the same resources, which aapt would define twice; their
# packages still get an R
twins=" androidx.appcompat.appcompat-1.0.0 androidx.cardview.cardview-1.0.0 androidx.coordinatorlayout.coordinatorlayout-1.0.0 androidx.core.core-1.0.0 com.google.android.material.material-1.0.0 androidx.recyclerview.recyclerview-1.0.0 androidx.transition.transition-1.0.0 "
res=()
pkgs=(com.clou.ac)
for f in "$aar"/*.aar; do
  d=${f%.aar}/
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"
  done
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    name=$(basename "$d")
    [[ $twins == *" $name "* ]] || res+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

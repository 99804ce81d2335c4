#!/usr/bin/env bash
# Build step before compiling (called by pom.xml): unpacks the AARs (classes onto the class path,
# res to aapt), copies the sources that compile (src/main/java less build/excluded.txt), and runs
# Debian's aapt over AndroidManifest.xml, src/main/res and the AARs' res into the resources APK
# that Robolectric loads, generating R only for the packages that ship none.
# Usage: build/prepare.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1; framework=$2
gen=$target/generated-sources/r; aars=$target/aars; classes=$target/classes

# the first commit's sources, less the explicit list of those that don't compile yet
rm -rf "$target/included-src"; mkdir -p "$target/included-src"
(cd src/main/java && find . -type f | sed 's|^\./||' | grep -vxF -f <(grep -v '^#' ../../../build/excluded.txt) |
  tar -cf - -T - | tar -xf - -C "$target/included-src")

# AARs: classes.jar and libs/*.jar onto the class path; res patched for aapt v1
mkdir -p "$aars" "$classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); d=$aars/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$classes"
      # Kotlin's module metadata, so top-level extensions (e.g. core-ktx View.isVisible) resolve
      [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]+)"\s*/>|<item name="\1" type="id"/>|g' \
        -e 's|(<attr name="android:[^"]+")\s+format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" (name="android:[^"]+")|<attr \1|g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
  fi
done

shipped=$(find src/main/java -name R.java | sed -E 's|src/main/java/||; s|/R.java||; s|/|.|g' | sort -u)
res_args=(-S src/main/res)
pkgs=()
for d in "$aars"/*/; do
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
# the project's own packages that use an R they don't ship
while read -r p; do if [ -n "$p" ]; then pkgs+=("$p"); fi; done < <(grep -v '^#' build/r-packages.txt || true)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -f <(echo "$shipped") | grep -vx 'org.cocos2dx.javascript' | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -F "$target/resources.ap_" --extra-packages "$extra" >/dev/null
# the manifest package ships its own R
rm -f "$gen/org/cocos2dx/javascript/R.java"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=org.cocos2dx.javascript
P

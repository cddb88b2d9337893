#!/usr/bin/env bash
# Run by Maven (initialize): unpacks the AARs copied into target/aars (their classes into
# target/classes, their res/ into one aapt run with the app's), makes target/resources.ap_ and each
# library's R, and points Robolectric at the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
# Hilt skips a root whose sentinel a previous build left in the classes: start them anew
rm -rf "$t/aar-res" "$t/generated-sources/r" "$t/classes" "$t/kotlin-classes" "$t/test-classes"
mkdir -p "$t/classes" "$t/aar-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aars/*.aar; do
  d=$t/aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$t/classes" || [ $? -eq 11 ]
    # Kotlin finds top-level functions through the module files
    unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes" || [ $? -eq 11 ]
  fi
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$t/resources.ap_" -J "$t/generated-sources/r"
# the committed R.java is the app's R
rm "$t/generated-sources/r/com/gallatix/proxyvpn/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.gallatix.proxyvpn
PROPS

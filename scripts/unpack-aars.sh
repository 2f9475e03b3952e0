#!/bin/sh
# Unpacks the AARs that copy-dependencies put in target/aars: their classes go
# into target/classes, their resources are compiled with the app's own by aapt,
# which writes the R classes and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
base=$(pwd)
rm -rf target/aar-unpacked
mkdir -p target/aar-unpacked target/classes target/generated-sources/r target/test-classes/com/android/tools
resargs=""
packages=""
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar-unpacked/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    (cd target/classes && unzip -qq -o "$base/$dir/classes.jar")
  fi
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd target/classes && unzip -qq -o "$base/$jar")
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs="$resargs -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages${packages:+:}$pkg"
  fi
done
rm -rf target/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $resargs \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.community.xinyi
PROPS

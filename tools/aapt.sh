#!/bin/sh
# Makes com.pelvivio.cleaner.R (and the R of each library package, with the app's ids) from
# src/main/res, the manifest and the res/ of every AAR that libs/ unpacked, and packages the
# resources that Robolectric reads (target/resources.ap_, named in test_config.properties).
# Debian's aapt (v1) reads no <id name=".."/> tag: those are rewritten to <item type="id">.
set -e
cd "$(dirname "$0")/.."
out=target/aapt
rm -rf "$out" && mkdir -p "$out/res" target/generated-sources/aapt target/test-classes/com/android/tools
libs=""
packages="com.smaato.sdk"
for dir in libs/target/aar/*; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  cp -r "$dir/res" "$out/res/$name"
  find "$out/res/$name" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  libs="$libs -S $out/res/$name"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $libs \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J target/generated-sources/aapt -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.pelvivio.cleaner
PROPS

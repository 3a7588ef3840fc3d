#!/usr/bin/env bash
# Debian's aapt builds R for the app and for each library that reads its own R at run time, with the
# libraries' resources (kept by tools/aars.sh), and the resource package that Robolectric loads:
# target/resources.ap_, named in the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
cfg=target/generated-resources/robolectric/com/android/tools
res=(-S src/main/res)
extra=()
for keep in build/aar/*/; do
  if [ -d "$keep/res" ]; then res+=(-S "$keep/res"); fi
  if [ -f "$keep/uses-r" ]; then extra+=("$(cat "$keep/uses-r")"); fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
rm -rf "$gen"
mkdir -p "$gen" "$cfg" target/manifest
# The manifest that Robolectric loads is the app's, with the activity that ui-test-manifest adds for
# Compose tests.
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  src/main/AndroidManifest.xml > target/manifest/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M target/manifest/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$PWD/target/manifest/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zendetor.kukusudoku
CFG

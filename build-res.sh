#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AARs that Maven copied to target/aars (classes
# into target/classes, res/ for aapt) and target/test-aars, runs Debian's aapt to make R.java and
# the resource package, and writes the test_config.properties that Robolectric reads to find them.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qn "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'; fi
  # support-compat's attributes clash with androidx core's: its R is made from theirs.
  if [ -d "$d/res" ] && [[ $d != *support-compat* ]]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
# Test-only AARs (Robolectric's androidx.test) give just their classes, for the tests' classpath.
for a in "$T"/test-aars/*.aar; do
  if [ ! -f "$T/aars/$(basename "$a")" ]; then
    unzip -p "$a" classes.jar > "$T/aar/test.jar" && unzip -qn "$T/aar/test.jar" -d "$T/test-aar-classes" -x 'META-INF/*'
  fi
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
# aapt writes a Manifest.java for the declared permission; the sources hold their own.
rm -f "$T/generated-sources/r/com/fentevo/dtdc/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.fentevo.dtdc
PROPS

#!/usr/bin/env bash
# The Android step of the Maven build (pom.xml runs it before the compilers): unpacks each AAR
# that dependency:copy-dependencies put in target/aar, puts its classes on the class path
# (target/classes), links the app's and the libraries' resources with Debian's aapt into R.java and
# the resource package Robolectric loads, and writes BuildConfig and test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
ln -sfn classes "$T/classes-out"; ln -sfn test-classes "$T/test-classes-out"
res=() packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  # aapt v1 knows ids only as <item type="id">, refuses a framework attribute given a format
  # again, and wants an id that a layout names first written as @+id
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:\([^"]*\)"\s*/>|<attr name="android:\1"/>|g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # the support library of the Album picker clashes with material's attributes: its classes
    # get an R with the same names from the androidx resources
    case "$pkg" in android.support.*) ;; *) res+=(-S "$dir/res");; esac
    packages+=("$pkg")
  fi
done
# the test libraries' AARs (androidx.test): classes only, on the test class path; their Kotlin module
# files are newer than this compiler reads
for aar in "$T"/aar-test/*.aar; do
  unzip -p "$aar" classes.jar > "$T/aar-test/classes.jar"
  unzip -qo "$T/aar-test/classes.jar" -x 'META-INF/*.kotlin_module' -d "$T/test-classes"
done
rm -f "$T"/classes/R.class "$T"/classes/R\$*.class
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_"
mkdir -p "$T/generated-sources/buildconfig/com/privivio/infantcare"
cat > "$T/generated-sources/buildconfig/com/privivio/infantcare/BuildConfig.java" <<JAVA
package com.privivio.infantcare;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.privivio.infantcare";
    public static final String BUILD_TYPE = "release";
}
JAVA
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.privivio.infantcare
PROPS

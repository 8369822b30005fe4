#!/usr/bin/env bash
# Unpacks the AARs onto the class paths and makes R.java and the resource apk with aapt (run by Maven).
set -euo pipefail
pkg=$1 framework=$2
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-unpacked $t/generated-sources/r

unpack() { # $1 aar, $2 class output folder
  local name dir
  name=$(basename "$1" .aar) dir=$t/aar-unpacked/$name
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$1" -d "$dir"; }
  [ -f "$2/.aar-$name" ] && return
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  touch "$2/.aar-$name"
}
for aar in $t/aar/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aar/test/*.aar; do
  [ -f "$t/aar/main/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done
# kotlinc 1.7 cannot read the newer Kotlin metadata of test-only AARs
rm -f $t/test-classes/META-INF/*.kotlin_module

# aapt v1 refuses a format on a redefined android: attribute
find $t/aar-unpacked -path '*constraintlayout*/res/values/values.xml' \
  -exec sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +

res=(-S src/main/res)
material=$(ls -d $t/aar-unpacked/material-*/res)
res+=(-S "$material")
packages=()
for dir in $t/aar-unpacked/*; do
  [ -f "$t/aar/main/$(basename "$dir").aar" ] || continue
  [ -d "$dir/res" ] && [ "$dir/res" != "$material" ] && res+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" -A src/main/assets -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --output-text-symbols $t -F $t/resources.ap_

# aapt v1 has no navigation type: the graphs are xml resources, also named as R.navigation
r=$t/generated-sources/r/${pkg//.//}/R.java
nav=$(sed -n '/public static final class xml {/,/^    }/p' "$r" | grep 'public static final int [a-z_]*_nav_graph=')
printf '    public static final class navigation {\n%s\n    }\n}\n' "$nav" > $t/navigation.java
sed -i '$ d' "$r" && cat $t/navigation.java >> "$r"

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$pkg
PROPS

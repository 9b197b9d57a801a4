#!/usr/bin/env bash
# Resource step of the build, run by Maven in generate-sources after the AARs are copied into
# target/aar (pom.xml): links src/main/res, src/main/assets and the AARs' res with Debian's aapt into
# target/calendar.ap_, compiles the libraries' R classes and puts the AARs' classes on the class path.
# src/main/java holds the R classes of kz.obderel.calendar and androidx.cardview, so aapt's are unused.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/res" "$T/gen"
mkdir -p "$T/res" "$T/gen" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar) d=$T/aar/$n
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  # androidx.test's monitor and espresso-idling-resource come with Robolectric, for the tests alone
  out=$T/classes; [[ $n == monitor-* || $n == espresso-idling-resource-* ]] && out=$T/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ -d "$d/res" ] || continue
  # Debian's framework is API 29: aapt v1 refuses what newer library res holds, so it is adapted.
  r=$T/res/$n
  cp -r "$d/res" "$r"
  rm -rf "$r"/*-v31
  if [ -f "$r/values/values.xml" ]; then
    sed -i -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      "$r/values/values.xml"
  fi
  mkdir -p "$r/values"
  { echo '<resources>'
    awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$d/R.txt"
    echo '</resources>'; } > "$r/values/aar_ids.xml"
  res+=(-S "$r")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/gen" -F "$T/calendar.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f "$T/gen/kz/obderel/calendar/R.java"
find "$T/gen" -name R.java > "$T/gen/sources.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" "@$T/gen/sources.txt"
# Robolectric reads the linked resources, the manifest and the assets from here.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/calendar.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=kz.obderel.calendar
PROPS

#!/usr/bin/env bash
# Build step (generate-sources): copies src/main/java less the files that excludes.txt names to target/src-main,
# then links src/main/res with the AARs' res/ by Debian's aapt 1 against Debian's framework-res.apk. It writes
# R.java for the app, every AAR package and the R packages the code imports (target/generated-sources/r),
# the resource APK, and the test_config.properties through which Robolectric loads them.
set -eu
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src-main"
mkdir -p "$target/src-main"
cp -r "$root/src/main/java/." "$target/src-main/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$app/excludes.txt" | while read -r path; do
  [ -n "$path" ] && rm -rf "$target/src-main/$path"
done

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$target/classes/com/android/tools"
res=(-S "$root/src/main/res")
packages=(com.albezo.sdk.cds com.albezo.webservice com.valrefen.rua com.rc.sdk.printer com.starmicronics.cloudservices)
for aar in "$root"/libs/target/aar-x/*; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2)
  case "$package" in
    ""|androidx.cardview|androidx.lifecycle.viewmodel.savedstate) ;;   # the tree holds these R classes (ids pinned by res/values/public.xml)
    *) packages+=("$package") ;;
  esac
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.albezo.mpos.v2
PROPS

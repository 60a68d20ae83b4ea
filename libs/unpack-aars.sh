#!/usr/bin/env bash
# Unzips each copied AAR (target/aar-files) into target/aar-x/<name>: classes.jar, libs/*.jar, res/ and its manifest.
# aapt 1 reads an id only as <item type="id" name=…/>, so the <id name=…/> tags of some AARs are rewritten.
set -eu
target=$1
rm -rf "$target/aar-x"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$target/aar-x/$name"
  mkdir -p "$dest"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dest" 2>/dev/null || true
  if [ -d "$dest/res" ]; then
    grep -rl '<id name=' "$dest/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
  fi
done

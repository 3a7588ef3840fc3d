#!/usr/bin/env bash
# Makes the AARs of the dependency tree usable by plain Maven: each AAR's classes.jar is installed as
# the jar of the same coordinates in the local repository, its POM's <type>aar</type> lines are dropped
# so that its own AAR dependencies resolve as jars too, and its res/ and manifest are kept under
# build/aar/ for tools/aapt.sh. Quick when pom.xml has not changed since the last run.
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${M2_REPO:-$HOME/.m2/repository}
out=build/aar
mkdir -p "$out"
stamp=$(sha1sum pom.xml tools/aars.sh | sha1sum | cut -c1-40)
if [ -f "$out/.stamp" ] && [ "$(cat "$out/.stamp")" = "$stamp" ]; then exit 0; fi

strip() { # AAR dependencies resolve as jars once the POMs no longer ask for the aar type
  grep -rl --include='*.pom' '<type>aar</type>' "$repo" | xargs -r sed -i '/<type>aar<\/type>/d' || true
}
for pass in $(seq 10); do
  strip
  if mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -DoutputType=text \
      -DoutputFile="$out/tree.txt" > "$out/tree.log" 2>&1; then
    grep -rlq --include='*.pom' '<type>aar</type>' "$repo" || break
  elif [ "$pass" = 10 ]; then cat "$out/tree.log"; exit 1; fi
done
# lines look like "+- group:artifact:type:version:scope" (classifiers are not used here)
for coord in $(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:[a-z]+:[A-Za-z0-9_.-]+:[a-z]+' "$out/tree.txt" | sort -u); do
  IFS=: read -r g a t v s <<<"$coord"
  dir="$repo/${g//.//}/$a/$v"
  pom="$dir/$a-$v.pom"
  grep -q '<packaging>aar</packaging>' "$pom" || continue
  keep="$out/$g.$a"
  aar="$dir/$a-$v.aar"
  # an AAR whose libs/ holds jars is done only once those classes were merged (see below)
  [ -f "$dir/$a-$v.jar" ] && [ -f "$keep/version" ] && [ "$(cat "$keep/version")" = "$v" ] &&
    { [ -f "$keep/libs-merged" ] || ! unzip -Z1 "$aar" 'libs/*.jar' >/dev/null 2>&1; } && continue
  [ -f "$aar" ] || mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get -Dartifact="$g:$a:$v:aar" \
      -Dtransitive=false > "$out/get.log" 2>&1 || { cat "$out/get.log"; exit 1; }
  tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  if [ -f "$tmp/classes.jar" ]; then cp "$tmp/classes.jar" "$dir/$a-$v.jar"
  else mkdir -p "$tmp/empty" && jar cf "$dir/$a-$v.jar" -C "$tmp/empty" .; fi
  # the jars in libs/ are part of the library's classes (emoji2 keeps its flatbuffer reader there);
  # they are merged into a copy next to the jar, which then replaces it in one rename
  if compgen -G "$tmp/libs/*.jar" > /dev/null; then
    mkdir -p "$tmp/merge"
    for lib in "$tmp"/libs/*.jar; do unzip -q -o "$lib" -d "$tmp/merge"; done
    rm -rf "$tmp/merge/META-INF"
    cp "$dir/$a-$v.jar" "$dir/.$a-$v.jar.tmp"
    jar uf "$dir/.$a-$v.jar.tmp" -C "$tmp/merge" .
    mv -f "$dir/.$a-$v.jar.tmp" "$dir/$a-$v.jar"
    merged=1
  else merged=0; fi
  rm -rf "$keep"; mkdir -p "$keep"
  cp "$tmp/AndroidManifest.xml" "$keep/"
  if [ -d "$tmp/res" ]; then
    cp -r "$tmp/res" "$keep/"
    # Debian's aapt reads no <id> tag and knows the framework of API 29, without android:lStar (31)
    { grep -rlE '<id name=|android:lStar' "$keep/res" || true; } | xargs -r sed -i -E \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d; s# android:lStar="[^"]*"##g'
  fi
  echo "$v" > "$keep/version"
  if [ "$merged" = 1 ]; then touch "$keep/libs-merged"; fi
  # the libraries whose classes read their own R get one from tools/aapt.sh
  pkg=$(grep -o 'package="[^"]*"' "$keep/AndroidManifest.xml" | cut -d'"' -f2)
  if [ "$(unzip -p "$dir/$a-$v.jar" | grep -ac "${pkg//.//}/R\\\$")" != 0 ]; then echo "$pkg" > "$keep/uses-r"; fi
  rm -rf "$tmp"
done
# drop the kept resources of libraries that left the tree
for keep in "$out"/*/; do
  name=$(basename "$keep"); g=${name%.*}; a=${name##*.}
  grep -qE "[^A-Za-z0-9_.-]$g:$a:" "$out/tree.txt" || rm -rf "$keep"
done
echo "$stamp" > "$out/.stamp"

#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path (target/classes,
# or target/test-aar-classes for the test-only ones) and makes R (plus R2) with aapt from src/main/res and the AARs' res.
# With a second argument, only makes R and R2 into that folder (tools/javac-check.sh uses it).
set -euo pipefail
base=${1:-$(pwd)}; cd "$base"
bash tools/ensure-android-tools.sh
t=target; rout=${2:-}
mkdir -p $t/aar $t/classes $t/test-aar-classes $t/aapt/r $t/generated-sources/r
unpack() { # $1 = aar file, $2 = classes dir
  local name; name=$(basename "$1" .aar); local d=$t/aar/$name
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"; touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'
  done
  return 0
}
[ -z "$rout" ] && for f in $t/aar-files/main/*.aar; do [ -f "$f" ] && unpack "$f" $t/classes; done
[ -z "$rout" ] && for f in $t/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$t/aar-files/main/$(basename "$f")" ] && continue
  unpack "$f" $t/test-aar-classes
done
args=(); pkgs=com.lansator.bstapplib:com.lansator.course:com.lansator.commonlib
for f in $t/aar-files/main/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
if [ -n "$rout" ]; then
  mkdir -p "$rout"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${args[@]}" "${assets[@]}" --extra-packages "$pkgs" -J "$rout" >&2
  sed 's/public final class R {/public final class R2 {/' "$rout/com/lansator/bstapplib/R.java" > "$rout/com/lansator/bstapplib/R2.java"
  exit 0
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${args[@]}" "${assets[@]}" --extra-packages "$pkgs" \
  -J $t/aapt/r --output-text-symbols $t/aapt -F $t/aapt/resources.ap_ >&2
# com.lansator.bstapplib.R2 is the same class as R under that name.
sed 's/public final class R {/public final class R2 {/' $t/aapt/r/com/lansator/bstapplib/R.java > $t/aapt/r/com/lansator/bstapplib/R2.java
# Copy only what changed, so an up-to-date build recompiles nothing.
(cd $t/aapt/r && find . -name '*.java') | while read -r f; do
  mkdir -p "$(dirname "$t/generated-sources/r/$f")"
  cmp -s "$t/aapt/r/$f" "$t/generated-sources/r/$f" || cp "$t/aapt/r/$f" "$t/generated-sources/r/$f"
done

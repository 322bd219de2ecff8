#!/usr/bin/env bash
# Compiles app + AAR resources with Debian's aapt (v1) and puts AAR classes on the class path.
# Usage: tools/aapt.sh <basedir> <build-dir>
# Expects every AAR copied to <build-dir>/aar-files/<artifactId>.aar (maven-dependency-plugin
# copy-dependencies, includeTypes=aar, stripVersion); unpacks each to <build-dir>/aars/<artifactId>/.
set -euo pipefail
BASE="$1"; OUT="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS="$OUT/aars"
GEN="$OUT/generated-sources/aapt"
CLASSES="$OUT/classes"
# always re-extract (about 2 s): a stale unpacked copy after a version bump is worse
rm -rf "$AARS" "$GEN"
mkdir -p "$GEN" "$CLASSES" "$AARS"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if true; then
    unzip -qo "$f" -d "$AARS/$n"
    # aapt v1 (Android 10) cannot read two things that newer AAPT2-era AARs contain:
    #  - <id name="x"/> in values files  -> <item type="id" name="x"/>
    #  - a format= on a re-declared android: attribute inside <declare-styleable>
    #    ("Attribute "android:alpha" has already been defined") -> drop the format
    if [ -d "$AARS/$n/res" ]; then
      find "$AARS/$n/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      #  - forward references to ids defined later in the same layout ("@id/x" before "@+id/x"):
      #    aapt v1 reports "No resource found"; "@+id/x" is equivalent and always accepted
      find "$AARS/$n/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  fi
done

res_args=()
pkgs=("com.jallenia.ad" "com.jallenia.screen")
for f0 in "$OUT"/aar-files/*.aar; do
  d="$AARS/$(basename "$f0" .aar)/"
  d="${d%/}"
  # classes.jar (and any libs/*.jar bundled in the AAR) go straight into target/classes, which
  # javac, kotlinc and surefire all have on their class path.
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$CLASSES"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"; done; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# AARs only on the test class path (e.g. androidx.test:monitor): classes -> target/test-classes
if [ -d "$OUT/aar-files-test" ]; then
  mkdir -p "$OUT/test-classes"
  for f in "$OUT"/aar-files-test/*.aar; do
    n=$(basename "$f" .aar)
    [ -f "$OUT/aar-files/$n.aar" ] && continue
    mkdir -p "$OUT/test-aars/$n"
    unzip -qo -d "$OUT/test-aars/$n" "$f" classes.jar 2>/dev/null || continue
    unzip -qo "$OUT/test-aars/$n/classes.jar" -d "$OUT/test-classes"
  done
fi
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$OUT/app.ap_"
echo "aapt: $(ls "$AARS" | wc -l) AARs, R for $(echo "$extra" | tr ':' '\n' | wc -l) packages"

#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies put the
# AARs in target/aar/{main,test}/*.aar):
#  0. the sources that the build compiles: src/main/java less the files named in build/excluded/*.txt,
#     as links in target/src-main (both kotlinc and javac read that tree)
#  1. unzip each AAR into target/aar/<scope>/<name>/
#  2. unzip its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  3. once: a stub "android" package with the public framework resources of API 35 that
#     Debian's framework-res.apk (API 29) lacks (android:lStar, ...): build/FrameworkStub.java
#  4. aapt (Debian, v1): app res + every AAR's res -> target/generated-sources/r/**/R.java
#     (app package and, with the same ids, every AAR's package) and target/resources.ap_
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK=$3; ANDROID_ALL_JAR=$4
for t in aapt unzip; do
  command -v $t >/dev/null || { echo "$t missing: run build/install-tools.sh" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }


SRC=$BASEDIR/src/main/java; MIRROR=$TARGET/src-main; LISTS=$TARGET/src-lists
mkdir -p "$MIRROR" "$LISTS"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) > "$LISTS/all"
cat "${EXCLUDED_DIR:-$BASEDIR/build/excluded}"/*.txt 2>/dev/null | { grep -v -e '^#' -e '^$' || true; } | sed 's#^src/main/java/##' | LC_ALL=C sort -u > "$LISTS/excluded"
LC_ALL=C comm -23 "$LISTS/all" "$LISTS/excluded" > "$LISTS/want"
(cd "$MIRROR" && find . -type l | sed 's#^\./##' | LC_ALL=C sort) > "$LISTS/have"
(cd "$MIRROR" && LC_ALL=C comm -13 "$LISTS/want" "$LISTS/have" | xargs -r rm -f)
LC_ALL=C comm -23 "$LISTS/want" "$LISTS/have" | while IFS= read -r f; do
  mkdir -p "$MIRROR/$(dirname "$f")"; ln -s "$SRC/$f" "$MIRROR/$f"
done
# a source that left the build leaves its classes behind: drop the app's compiled packages, both
# compilers write them again (kotlinc compiles every file on each run)
if [ -f "$LISTS/want.prev" ] && [ -n "$(LC_ALL=C comm -13 "$LISTS/want" "$LISTS/want.prev" | head -1)" ]; then
  rm -rf "$TARGET/classes/app" "$TARGET/classes/ui" "$TARGET/classes/kh" "$TARGET/classes/com/miterio"
fi
cp "$LISTS/want" "$LISTS/want.prev"
echo "sources in the build: $(wc -l < "$LISTS/want") of $(wc -l < "$LISTS/all") (left out: build/excluded/)"

unpack_scope() {  # $1 = main|test, $2 = class output dir
  local dir=$TARGET/aar/$1 out=$2 aar x
  mkdir -p "$out"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    x=${aar%.aar}
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; unzip -q -o "$aar" -d "$x"
      [ -d "$x/res" ] && python3 "$BASEDIR/build/aar-res-fix.py" "$x"
      touch "$x"
    fi
    stamp=$out/.aar-stamps/$(basename "$x")
    [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && continue   # already copied
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$out"   # keeps META-INF/*.kotlin_module for kotlinc
    done
    mkdir -p "$out/.aar-stamps"; touch "$stamp"
  done
  return 0
}
unpack_scope main "$TARGET/classes"
unpack_scope test "$TARGET/test-classes"

STUB=$TARGET/framework-stub
if [ ! -f "$STUB/stub.apk" ]; then
  rm -rf "$STUB"
  java "$BASEDIR/build/FrameworkStub.java" "$ANDROID_ALL_JAR" "$FRAMEWORK" "$STUB"
  aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk"
fi

# R classes from aapt go to the build, but for a package whose R.java the project holds itself
publish_r() {
  rm -rf "$GEN"; mkdir -p "$GEN"
  (cd "$AAPT_R" && find . -name R.java) | while IFS= read -r r; do
    [ -e "$MIRROR/$r" ] && continue
    mkdir -p "$GEN/$(dirname "$r")"; cp -p "$AAPT_R/$r" "$GEN/$r"
  done
}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r; AAPT_R=$TARGET/r-aapt
APK=$TARGET/resources.ap_
# up to date? (then R.java keeps its timestamp and javac/kotlinc need not recompile everything)
AARS_NOW=$(cd "$TARGET/aar/main" && ls *.aar 2>/dev/null || true)
if [ -f "$APK" ] && [ -d "$AAPT_R" ] && [ "$AARS_NOW" = "$(cat "$TARGET/aar/main.list" 2>/dev/null)" ] && [ -z "$(find "$MANIFEST" "$BASEDIR/src/main/res" \
      $( [ -d "$BASEDIR/src/main/assets" ] && echo "$BASEDIR/src/main/assets" ) \
      "$TARGET"/aar/main/*.aar "$STUB/stub.apk" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  publish_r; exit 0
fi
rm -rf "$AAPT_R"; mkdir -p "$AAPT_R"

RES_ARGS=(-S "$BASEDIR/src/main/res")   # first -S wins on conflicts: the app's own res first
PKGS=()
for x in "$TARGET"/aar/main/*/; do
  x=${x%/}
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && RES_ARGS+=(-S "$x/res")
  # an R class is needed for every AAR package whose code reads its R (R.txt non-empty)
  if [ -s "$x/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | { grep -v '^$' || true; } | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" -I "$STUB/stub.apk" \
  -J "$AAPT_R" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$APK" \
  2> >(grep -v -e 'ResourceType W' -e 'Package not found for resource' -e 'entry count inconsistent' >&2)
echo "$AARS_NOW" > "$TARGET/aar/main.list"
publish_r
# (the two -I packages share id 0x01: libandroidfw warns, harmlessly, at each lookup past API 29)

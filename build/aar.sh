#!/usr/bin/env bash
# Pre-compile step of a Maven-only Android build; run by exec-maven-plugin in generate-sources.
# usage: aar.sh <project.basedir> <app package> "<files of src/main/java kept out of the build>"
#  0. copies src/main/java to target/src-main without the excluded files (globs and braces allowed),
#     and builds stubs/msaoaidsec.c into target/native/libmsaoaidsec.so (surefire's java.library.path)
# Inputs: target/aar-main.classpath (compile+runtime AARs) and target/aar-all.classpath (+ test AARs),
#         both written by maven-dependency-plugin:build-classpath with includeTypes=aar.
#  1. unzips every AAR to target/aar/<name>/; classes.jar + libs/*.jar go into target/classes
#     (test-only AARs into target/test-classes), so javac/kotlinc/surefire see them
#  2. rewrites aapt2-only XML constructs that aapt v1 rejects
#  3. aapt v1 over app res + every AAR res -> target/resources.ap_ (+assets) and R.java for
#     the app package and every AAR package (--extra-packages)
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; PKG=$2; EXCLUDED=$(printf "%s" "${3:-}" | tr "\n" " ")
T=$BASE/target
rm -rf "$T/src-main"; mkdir -p "$T/src-main" "$T/native"
cp -r "$BASE/src/main/java/." "$T/src-main/"
(cd "$T/src-main" && eval "rm -f $EXCLUDED")
gcc -shared -fPIC -o "$T/native/libmsaoaidsec.so" "$BASE/stubs/msaoaidsec.c"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
IFS=: read -r -a MAIN < "$T/aar-main.classpath" || true
IFS=: read -r -a ALL < "$T/aar-all.classpath" || true
for aar in "${ALL[@]}"; do
  [ -n "$aar" ] || continue
  dest="$T/test-classes"
  for m in "${MAIN[@]}"; do [ "$m" = "$aar" ] && dest="$T/classes" && break; done
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility rewrites of aapt2-era resources:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> -> <attr name="android:x"/> (re-declared framework attr)
    #  <attr name="android:lStar"/> (API 31, androidx.core >= 1.7) is dropped from declare-styleable ColorStateListItem;
    #    R.styleable.ColorStateListItem_android_lStar is re-added after aapt as an alias of ColorStateListItem_lStar
    #  <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ...> ("Fraction types not allowed")
    #  "@id/x" -> "@+id/x" outside values/ (aapt2 tolerates ids declared later or elsewhere)
    #  drop -v30+ qualified dirs: they reference API 30+ framework resources unknown to API-29 framework-res
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:lStar"/d' \
      -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    #  <macro name="m">value</macro> (aapt2 only): inline every @macro/m, then drop the <macro> lines
    if grep -rqs '<macro ' "$d/res"/values*/; then
      cat "$d/res"/values*/*.xml | sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#\1 \2#p' |
        while read -r name value; do
          printf 's|@macro/%s(["<])|%s\\1|g\n' "$name" "$(printf '%s' "$value" | sed 's/[&|\\]/\\&/g')"
        done > "$d/macros.sed"
      find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" -e '/<macro /d' {} +
    fi
    RES_ARGS+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -F "$T/resources.ap_" \
  -J "$T/generated-sources/r" \
  --custom-package "$PKG" \
  ${EXTRA:+--extra-packages "$EXTRA"}
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar: alias it to the app-namespace lStar index
{ grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r" || true; } | xargs -r sed -i -E \
  's#^(\s*public static (final )?int )ColorStateListItem_lStar( ?= ?)([0-9]+);#&\n\1ColorStateListItem_android_lStar\3\4;#'
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
PROPS

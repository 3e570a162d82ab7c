#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the classpath (target/classes), patches
# their res for Debian's aapt 1, and runs aapt on the app's res and manifest to make R.java and the
# resource APK that Robolectric loads. With --test-classes it only unpacks the test-scope AARs
# into target/test-classes.
set -euo pipefail
base=$1 target=$2 mode=${3:-}
pkg=com.seldavia.culture

unpack() { # $1 = AAR dir of copies, $2 = extract dir, $3 = classes dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) out="$2/$name"
    sig=$(stat -c '%Y %s' "$aar")
    if [ -f "$out/.aar-sig" ] && [ "$(cat "$out/.aar-sig")" = "$sig" ]; then continue; fi
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && jar xf "$aar")
    for j in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -f "$j" ] && (cd "$3" && jar xf "$j" && rm -rf META-INF)
    done
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$out/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    echo "$sig" > "$out/.aar-sig"
    touch "$2/.changed"
  done
}

if [ "$mode" = "--test-classes" ]; then
  unpack "$target/aar/test-in" "$target/aar/test" "$target/test-classes"
  exit 0
fi

unpack "$target/aar/main-in" "$target/aar/main" "$target/classes"

gen=$target/generated-sources/r out=$target/android
stamp=$out/.stamp
if [ -f "$stamp" ] && [ ! -f "$target/aar/main/.changed" ] \
   && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$gen"; mkdir -p "$gen" "$out"
res=(-S "$base/src/main/res")
for d in "$target"/aar/main/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_"
cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"

# Library R classes: tiny subclasses of the app's R classes, one for each library package.
rfile=$gen/${pkg//.//}/R.java
sed -i -E 's/public static final class/public static class/' "$rfile"
classes=$(grep -oE 'public static class [a-z_]+' "$rfile" | awk '{print $4}')
for dir in "$target"/aar/main/*/; do
  man=$dir/AndroidManifest.xml
  [ -f "$man" ] || continue
  lib=$(grep -oE 'package="[^"]+"' "$man" | head -1 | cut -d'"' -f2)
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] || continue
  mkdir -p "$gen/${lib//.//}"
  {
    echo "package $lib;"
    echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $pkg.R.$c {}"; done
    echo "}"
  } > "$gen/${lib//.//}/R.java"
done
rm -f "$target/aar/main/.changed"
touch "$stamp"

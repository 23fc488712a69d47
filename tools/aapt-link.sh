#!/usr/bin/env bash
# app, phase generate-sources. Needs: aapt, android-framework-res (Debian).
#   $1 = src/main dir (AndroidManifest.xml, res/, assets/, java/)   $2 = the module's target dir
#   $3 = dir of exploded AARs (android-libs/target/aar)             $4 = app package
#   $5 = further packages that get a whole copy of the app R (colon-separated; aapt --extra-packages)
# Output: target/generated-sources/aapt/**/R.java  app R (all symbols) + one R per library package
#         target/aapt/resources.ap_                compiled resources + manifest (binary mode)
#         target/aapt/R.txt                        the linked symbol table
#         target/generated-test-resources/aapt/com/android/tools/test_config.properties
set -euo pipefail
SRC=$(cd "$1" && pwd); mkdir -p "$2"; T=$(cd "$2" && pwd); AARS=$(cd "$3" && pwd); PKG=$4; EXTRA=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$SRC/AndroidManifest.xml
JAVA=$T/main-java; [ -d "$JAVA" ] || JAVA=$SRC/java   # the sources that are compiled (app/pom.xml)
GEN=$T/generated-sources/aapt
CFG=$T/generated-test-resources/aapt/com/android/tools
rm -rf "$T/aapt" "$GEN" "$CFG"
mkdir -p "$T/aapt" "$GEN" "$CFG"

# 1. aapt v1 rejects some forms that AAPT2 accepts: rewrite them in copies of every res dir
aapt1_fixups() {
  find "$1" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
  # forward references to ids: AAPT2 accepts "@id/x" before "@+id/x", aapt v1 does not
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
RES=()
if [ -d "$SRC/res" ]; then
  cp -r "$SRC/res" "$T/aapt/res-app"; aapt1_fixups "$T/aapt/res-app"
  RES+=(-S "$T/aapt/res-app")                      # first -S = highest priority
fi
for d in "$AARS"/*/; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d"); cp -r "$d/res" "$T/aapt/res-$n"; aapt1_fixups "$T/aapt/res-$n"
  RES+=(-S "$T/aapt/res-$n")                       # overlays (--auto-add-overlay)
done
ASSETS=()
[ -d "$SRC/assets" ] && ASSETS=(-A "$SRC/assets")

# 2. link against the API 29 framework (aapt v1 cannot read android-all)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" --custom-package "$PKG" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"

# 3. one R class per library package, as AGP does: the names in the AAR's R.txt, the ids of the
#    linked table. (aapt --extra-packages would copy ALL ~5000 symbols into every package.)
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] || continue                       # library without resources: no R class
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
  [ -f "$JAVA/${p//.//}/R.java" ] && continue       # an R.java among the compiled sources wins
  out=$GEN/${p//.//}/R.java
  [ -f "$out" ] && continue                           # same package in two AARs
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    FNR == NR { k = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[k] = v; next }
    { k = $1 " " $2 " " $3
      if (!(k in id)) { missing++; next }
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[k] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
      if (missing) printf "aapt-link: %s: %d symbols of its R.txt are not in the linked table (left out)\n", pkg, missing > "/dev/stderr"
    }' "$T/aapt/R.txt" "$d/R.txt" > "$out"
done

# 4. where Robolectric (binary resources mode) finds manifest, resources and assets
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$PKG
PROPS

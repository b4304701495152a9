#!/bin/sh
# Resource step of the Maven build: maven-antrun-plugin runs it in generate-sources, from ${basedir},
# after maven-dependency-plugin has copied every AAR of the dependency tree to $T/aar-files.
#  1. unpacks each AAR to $T/aar/<groupId.artifactId-version>/ and patches aapt2-only syntax;
#  2. writes $T/generated-res/public/values/public.xml: every R.<type>.<name> of the hand-written
#     R.java files keeps its numeric id, and every other type gets a fixed type id too;
#  3. links it + src/main/res + every AAR's res/ with Debian's aapt v1 against framework-res.apk
#     (API 29) into $T/resources.ap_ (resources.arsc + compiled xml + binary manifest);
#  4. writes R.java for each AAR package (symbols from its R.txt, ids from aapt) into
#     $T/generated-sources/aapt; aapt's own R for the app package is not compiled;
#  5. fails unless aapt gave every hand-written R field exactly its hand-written id.
# Needs: aapt, android-framework-res (Debian), perl, sed, awk; unzip or the JDK's jar.
set -eu
T=${1:-target}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  echo "aapt-link.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
# the hand-written R classes (one shared id space)
HAND_R="src/main/java/com/galtevia/dadepoint/R.java src/main/java/com/elvora/base/R.java"

# unpack each AAR (copied by maven-dependency-plugin to $T/aar-files) into $T/aar/<file name>/
rm -rf "$T/aar"; mkdir -p "$T/aar"
for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d"
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$f" -d "$d"
  else (cd "$d" && jar xf "$(cd "$(dirname "$f")" && pwd)/$(basename "$f")"); fi
  # aapt2-isms that aapt v1 rejects in AAR values: <id name=".."/> shorthand ("Found tag id where
  # item is expected"); a format on an android: attr in a declare-styleable ("Attribute
  # "android:alpha" has already been defined")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' {} +
  fi
done

# newer AARs (core >= 1.7: android:lStar, API 31) use android: attributes that the API 29
# framework lacks; drop them (no-op for AARs that only use API <= 29 attributes)
"$AAPT" dump resources "$FW" 2>/dev/null |
  sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/android-attrs.txt"
perl tools/strip-android-attrs.pl "$T/android-attrs.txt" "$T"/aar/*/res

GEN=$T/generated-sources/aapt
PUB=$T/generated-res/public
IDS=$T/generated-res/ids
rm -rf "$GEN" "$T/generated-res" "$T/aapt-R" "$T/aapt-pass1"
mkdir -p "$GEN" "$PUB/values" "$IDS/values" "$T/aapt-R" "$T/aapt-pass1"

# R.java -> "type name decimal-id" lines
rfields() { perl -ne 'if(/static final class (\w+)/){$t=$1} if($t ne "styleable" && /static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/){my($n,$v)=($1,$2); printf "%s %s %d\n",$t,$n,($v=~/^0x/?hex($v):$v)}' "$@"; }

rfields $HAND_R | sort -u > "$T/all-hand-r.txt"

# aapt v1 wants an id to exist before a layout uses @id/x (aapt2 does not): declare every id
# referenced anywhere in the app's or the AARs' res
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  find src/main/res "$T"/aar/*/res -name '*.xml' -exec grep -ohE '@\+?id/[A-Za-z0-9_]+' {} + 2>/dev/null |
    sed 's/.*id\///' | sort -u | awk '{printf "  <item type=\"id\" name=\"%s\"/>\n", $1}'
  echo '</resources>'
} > "$IDS/values/ids.xml"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
HAND_PKGS=$(for f in $HAND_R; do sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$f"; done)

RES_ARGS="-S $IDS -S src/main/res"
for d in "$T"/aar/*; do
  if [ -d "$d/res" ]; then RES_ARGS="$RES_ARGS -S $d/res"; fi
done

# aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or empty. The app pins attr
# at 0x04, so every type must get a fixed id: pass 1 (no public.xml) lists all types; each type
# without a hand-written id gets one of its entries pinned in a free type slot (never 0x01).
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" \
  $RES_ARGS -J "$T/aapt-pass1"
rfields "$T/aapt-pass1/$(echo "$APP_PKG" | tr . /)/R.java" > "$T/pass1-r.txt"
# pin only what res/ defines (aapt rejects a public entry with no resource)
awk 'NR==FNR{have[$1" "$2]=1; next} ($1" "$2) in have' "$T/pass1-r.txt" "$T/all-hand-r.txt" > "$T/hand-r.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  # R field names have '_' where style names have '.': take the real style names from src/main/res
  cat src/main/res/values*/*.xml | perl -e '
    my $x = do { local $/; <STDIN> }; my %real;
    while ($x =~ /<style\s+name="([^"]+)"/g) { (my $k = $1) =~ tr/./_/; $real{$k} = $1 }
    open my $h, "<", $ARGV[0] or die;
    while (<$h>) { my ($t, $n, $id) = split;
      $n = $real{$n} if $t eq "style" && exists $real{$n};
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $n, $id }' "$T/hand-r.txt"
  echo '</resources>'
} > "$PUB/values/public.xml"

awk 'NR==FNR{used[$1]=1; next}
     !($1 in used) && !($1 in seen){seen[$1]=1; print $1, $2}' "$T/hand-r.txt" "$T/pass1-r.txt" |
  sort > "$T/unpinned-types.txt"
used_slots=$(awk '{printf "%d\n", int($3/65536)%256}' "$T/all-hand-r.txt" | sort -un | tr '\n' ' ')
sed -i '$d' "$PUB/values/public.xml"   # drop </resources>
slot=2
while read -r type name; do
  # a hand-written type keeps its type id even while res/ defines none of its own names
  own=$(awk -v t="$type" '$1==t{printf "%d", int($3/65536)%256; exit}' "$T/all-hand-r.txt")
  if [ -n "$own" ]; then
    printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$type" "$name" "$own" >> "$PUB/values/public.xml"
    continue
  fi
  while case " $used_slots " in *" $slot "*) true;; *) false;; esac; do slot=$((slot + 1)); done
  printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$type" "$name" "$slot" >> "$PUB/values/public.xml"
  slot=$((slot + 1))
done < "$T/unpinned-types.txt"
echo '</resources>' >> "$PUB/values/public.xml"

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" \
  -S "$PUB" $RES_ARGS \
  -J "$T/aapt-R" \
  -F "$T/resources.ap_"
set +x

# library R classes -> compiled, cut down to the symbols each AAR's R.txt lists (an AAR without
# R.txt entries gets none); the app's own R classes stay the hand-written ones
FULL_R=$T/aapt-R/$(echo "$APP_PKG" | tr . /)/R.java
RPKGS=""
for d in "$T"/aar/*; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  case " $HAND_PKGS $APP_PKG " in *" $p "*) continue;; esac
  rel=$(echo "$p" | tr . /)
  mkdir -p "$GEN/$rel"
  perl tools/r-filter.pl "$FULL_R" "$d/R.txt" "$p" > "$GEN/$rel/R.java"
  RPKGS="$RPKGS $p"
done

# every hand-written id must be what aapt assigned
rfields "$T/aapt-R/$(echo "$APP_PKG" | tr . /)/R.java" | sort -u > "$T/aapt-r.txt"
bad=$(awk 'NR==FNR{id[$1" "$2]=$3; next} !(($1" "$2) in id) || id[$1" "$2]!=$3 {print}' "$T/aapt-r.txt" "$T/hand-r.txt")
if [ -n "$bad" ]; then
  echo "aapt-link.sh: resource ids differ from the hand-written R.java (type name expected-id):" >&2
  echo "$bad" | head -n 20 >&2
  exit 1
fi
echo "aapt-link.sh: $(wc -l < "$T/hand-r.txt") hand-written ids verified; R for:$RPKGS"

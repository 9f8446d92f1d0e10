#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied every AAR to target/aars/{main,test}/<groupId>.<artifactId>.aar.
#  1. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     target/classes (main scope) or target/test-classes (test scope);
#  2. runs aapt over the app's res + every AAR's res, generating R.java for the app package and
#     for every library package that has resources, plus target/android/resources.ap_ for
#     Robolectric's binary resources mode.
#  0. links every file of src/main/java except the pom's left-out list into target/sources, the
#     source root that kotlinc and javac compile.
# Usage: android-prepare.sh <project.basedir> <project.build.directory> [left-out paths]
# Needs: aapt + android-framework-res (Debian packages), unzip, python3.
# Environment (optional):
#   ANDROID_FRAMEWORK_RES  framework resources for aapt -I (default: Debian's API 29
#                          framework-res.apk). The android-all 14 jar from ~/.m2 also works
#                          (aapt 1 reads its resources.arsc; it cannot read the SDK 35 one).
#   ANDROID_PREPARE_NO_FIX set to skip dropping unknown android: attributes (step 2b).
set -euo pipefail
base=$1
out=$2
left_out=${3:-}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

gen=$out/generated-sources/aapt
tgen=$out/generated-test-sources/aapt
work=$out/android
rm -rf "$gen" "$tgen" "$work"
mkdir -p "$gen" "$tgen" "$work/res-fixed" "$out/classes" "$out/test-classes"

# ---- sources: src/main/java minus the left-out files -----------------------------------------
src=$out/sources
rm -rf "$src"
mkdir -p "$src"
# (Maven reads "$$" in the pom as "$", so names are compared with "$$" folded to "$")
python3 - "$base/src/main/java" "$src" "$left_out" <<'PY'
import os, sys
root, dest, listed = sys.argv[1], sys.argv[2], sys.argv[3].split()
fold = lambda s: s.replace('$$', '$')
out = {fold(x) for x in listed}
for dp, dn, fn in os.walk(root):
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), root)
        if fold(rel) in out:
            out.discard(fold(rel))
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(dp, f), os.path.join(dest, rel))
for x in sorted(out):
    print('android-prepare: left-out entry names no file: ' + x, file=sys.stderr)
PY

# ---- 0. unzip the AARs that maven-dependency-plugin copied to target/aars/{main,test}/*.aar ----
# (the test copy holds every AAR; keep there only those not already in main)
for scope in main test; do
  for a in "$out"/aars/$scope/*.aar; do
    [ -f "$a" ] || continue
    if [ "$scope" = test ] && [ -f "$out/aars/main/$(basename "$a")" ]; then rm -f "$a"; continue; fi
    d=${a%.aar}
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qqo "$a" -d "$d" -x 'jni/*' 'lint.jar' 2>/dev/null || [ $? -eq 11 ]
  done
done

# ---- 1. classes --------------------------------------------------------------------------
unpack_jar() { # jar dest
  # module-info / multi-release parts would make surefire or javac treat the output as a module
  local rc=0
  unzip -qqo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || rc=$?
  # 11 = "an -x pattern matched nothing", which is fine
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $1 failed ($rc)" >&2; return 1; }
}
for scope in main test; do
  dest=$out/classes
  [ "$scope" = test ] && dest=$out/test-classes
  for d in "$out"/aars/$scope/*/; do
    [ -d "$d" ] || continue
    if [ -f "$d/classes.jar" ]; then unpack_jar "$d/classes.jar" "$dest"; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unpack_jar "$j" "$dest"; fi
    done
  done
done

# ---- 2. resources --------------------------------------------------------------------------
# every AAR with a non-empty res/ folder; its package comes from its AndroidManifest.xml
res_args=()
pkgs=()
test_pkgs=()
for d in "$out"/aars/main/*/ "$out"/aars/test/*/; do
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  name=$(basename "$d")
  fixed=$work/res-fixed/$name
  cp -r "$d/res" "$fixed"
  res_args+=(-S "$fixed")
  pkgs+=("$pkg")
  case "$d" in "$out"/aars/test/*) test_pkgs+=("$pkg") ;; esac
done

# aapt 1 (the only aapt Debian has) predates some of what AARs built with aapt2 contain; the
# libraries are left alone, only the build's copy of their res/ (target/android/res-fixed) is
# adjusted:
#  a) `<id name="x"/>` (aapt2 shorthand) -> `<item type="id" name="x"/>`
#     (aapt 1: "Found tag id where item is expected");
#  b) references to android: attributes that API 29's framework-res.apk does not define, e.g.
#     android:lStar (API 31) in androidx.core's <declare-styleable name="ColorStateListItem">
#     (aapt 1: "No resource found that matches the given name: attr 'android:lStar'") are dropped.
#     The styleable index R.styleable.ColorStateListItem_android_lStar then does not exist.
known_attrs=$work/framework-attrs.txt
aapt dump resources "$fw" 2>/dev/null | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z_0-9]*\):.*/\1/p' | sort -u > "$known_attrs"
python3 - "$known_attrs" "$work/res-fixed" "${ANDROID_PREPARE_NO_FIX:-}" "$(basename "$fw")" <<'PY'
import os, re, sys
known = set(open(sys.argv[1]).read().split())
root, nofix = sys.argv[2], sys.argv[3]
dropped, ids = {}, 0
for dp, dn, fn in os.walk(root):
    if not os.path.basename(dp).startswith('values'):
        continue
    for f in fn:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding='utf-8').read()
        t, n = re.subn(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        ids += n
        if not nofix:
            def drop(m):
                if m.group(2) in known:
                    return m.group(0)
                dropped.setdefault(m.group(2), set()).add(os.path.relpath(p, root).split(os.sep)[0])
                return ''
            # <attr name="android:x"/> inside declare-styleable, <item name="android:x">..</item> in styles
            t = re.sub(r'[ \t]*<(attr)\s+name="android:([A-Za-z_0-9]+)"\s*/>\s*?\n?', drop, t)
            t = re.sub(r'[ \t]*<(item)\s+name="android:([A-Za-z_0-9]+)"\s*>[^<]*</item>\s*?\n?', drop, t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
print('android-prepare: %d <id/> tags rewritten' % ids)
for a, libs in sorted(dropped.items()):
    print('android-prepare: dropped reference to android:%s (not in %s) in %s' % (a, sys.argv[4], ', '.join(sorted(libs))))
PY

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)

aapt_cmd=(aapt package -f -m \
  --auto-add-overlay \
  --non-constant-id \
  --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" \
  "${res_args[@]}" \
  -I "$fw" \
  -A "$base/src/main/assets" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$work/resources.ap_")
printf '%q ' "${aapt_cmd[@]}" > "$work/aapt-command.txt"
# aapt 1 warns about play-services' watch-v20 overlays; nothing else is filtered
if ! "${aapt_cmd[@]}" 2>&1 | { grep -v '^nothing matches overlay file' || true; }; then
  echo "android-prepare: aapt failed; the command is in $work/aapt-command.txt" >&2
  exit 1
fi
# R classes of test-only libraries go to the test sources
for p in "${test_pkgs[@]}"; do
  rel=${p//.//}
  if [ -f "$gen/$rel/R.java" ]; then mkdir -p "$tgen/$rel"; mv "$gen/$rel/R.java" "$tgen/$rel/R.java"; fi
done
echo "android-prepare: R.java for $app_pkg + $(echo "$extra" | tr ':' '\n' | wc -l) library packages; $(find "$out/classes" -name '*.class' | wc -l) .class files in target/classes"

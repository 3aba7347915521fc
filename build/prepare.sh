#!/bin/bash
# Unpacks the AARs' classes next to ours, compiles the resources with aapt into R.java and a resource
# APK for Robolectric, and copies the sources to build (src/main/java and stubs/libs), leaving out
# the files named in the left-out list (a path, or a folder ending in /, per line; # starts a note).
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
LEFT=${2:-build/left-out.txt}
mkdir -p $T/classes $T/generated-sources/r
res=(-S src/main/res)
pk=()
for a in $T/aar/*.aar; do
  d=${a%.aar}
  if [ ! -f "$d/.done" ]; then
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt reads ids only in the long form
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' {} + 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pk[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sysabex.android
P
rm -rf $T/src/main; mkdir -p $T/src/main
python3 - "$T/src/main" "$LEFT" <<'PY'
import os, shutil, sys
out, left = sys.argv[1], sys.argv[2]
skip = []
if os.path.exists(left):
    skip = [l.split('#')[0].strip() for l in open(left, encoding='utf-8')]
    skip = [s for s in skip if s]
for root in ('src/main/java', 'stubs/libs'):
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            if not f.endswith(('.kt', '.java')) or any(p == s or (s.endswith('/') and p.startswith(s)) for s in skip):
                continue
            q = os.path.join(out, os.path.relpath(p, root))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            shutil.copy(p, q)
PY

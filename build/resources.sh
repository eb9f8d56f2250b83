#!/bin/bash
# Links the app's resources with every AAR's, as an Android build would, and puts the AARs' classes on
# the class paths (Maven puts no AAR there). Run by the pom in generate-sources, from the project root.
#   target/classes, target/test-classes   the AARs' classes.jar and libs/*.jar
#   target/generated-sources/r             R.java of com.cyranor.gag, com.garralin and each AAR's package
#   target/AndroidManifest.xml             the app's manifest with the deep link loaders' schemes
#   target/resources.ap_                   the linked resources and manifest, which Robolectric loads
#   target/resources-ks.ap_                the same with src/ks/res over them: KS builds' resources
# Ids: every id of the first commit's R files (src/main/r and the library R classes) keeps its value.
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar $T/aapt $T/classes $T/test-classes $T/generated-sources/r

unpack() {  # unpack <aar> <classes dir>; prints the AAR's folder
    local d=$T/aar/$(basename "$1" .aar)
    if [ ! -d "$d" ]; then unzip -qo "$1" -d "$d"; fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
    echo "$d"
}

runtime=$(tr ':' '\n' < $T/aar-runtime.txt | grep . || true)
overlays=() packages=(com.garralin)
# build-classpath lists dependents first; the link wants dependencies first
for aar in $(echo "$runtime" | tac); do
    d=$(unpack "$aar" $T/classes)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        z=$T/aapt/$(basename "$d").zip
        [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
        overlays+=(-R "$z")
        packages+=("$pkg")
    fi
done
for aar in $(tr ':' '\n' < $T/aar-test.txt | grep . || true); do
    echo "$runtime" | grep -qxF "$aar" || unpack "$aar" $T/test-classes > /dev/null
done

# stable ids from the first commit's R classes (a style Base_Theme_GAG is the resource Base.Theme.GAG;
# one that starts in lower case, such as roboto_bold_12sp, keeps its name)
python3 - > $T/stable-ids.txt <<'PY'
import re
files = ['src/main/r/com/cyranor/gag/R.java', 'src/main/java/com/dradevan/timdicator/R.java',
         'src/main/java/com/talrolin/richwysiwygeditor/R.java', 'src/main/java/com/google/firebase/icing/R.java']
seen = {}
for f in files:
    kind = None
    for m in re.finditer(r'class (\w+) \{|static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
        if m.group(1):
            kind = m.group(1)
        elif kind != 'styleable':
            name = m.group(2)
            if kind == 'style' and name[0].isupper():
                name = name.replace('_', '.')
            seen[f'com.cyranor.gag:{kind}/{name}'] = int(m.group(3), 0)
for k, v in seen.items():
    print(f'{k} = 0x{v:08x}')
PY

# the manifest, with a data element in DeepLinkActivity's filter for each scheme the deep link loaders register
grep -ho 'DeepLinkEntry("[a-z]*://' src/main/java/com/cyranor/gag/di/module/*DeepLinkModuleLoader.java | sort -u \
    | sed 's|.*"\(.*\)://|                <data android:scheme="\1" />|' \
    | sed -e '/android:scheme="deep-link-scheme"/{r /dev/stdin' -e 'd}' src/main/AndroidManifest.xml > $T/AndroidManifest.xml

rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
rm -rf $T/generated-sources/r/*
aapt2 link -o $T/resources.ap_ -I "$FW" --manifest $T/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" -R $T/aapt/app.zip --java $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids $T/stable-ids.txt

rm -f $T/aapt/ks.zip
aapt2 compile --dir src/ks/res -o $T/aapt/ks.zip
aapt2 link -o $T/resources-ks.ap_ -I "$FW" --manifest $T/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" -R $T/aapt/app.zip -R $T/aapt/ks.zip --stable-ids $T/stable-ids.txt

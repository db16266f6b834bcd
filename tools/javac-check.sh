#!/usr/bin/env bash
# Quick compile check outside Maven, into a private folder, so that several people can check at once:
#   tools/javac-check.sh OUTDIR [file.java | source-dir]...
#   tools/javac-check.sh OUTDIR --pom      (the compiled set of pom.xml: the whole tree less its <excludes>)
# Compiles the given files (or every .java under the given folders) against the app's class path, with
# src/main/java, stubs/src/main/java and the ButterKnife bindings of the last build on the source path (javac also
# compiles what they reference), and with R/R2 made from the current src/main/res. Errors go to OUTDIR/errors.txt;
# a count per file is printed. Needs one `mvn -B generate-resources` first (it fetches and unpacks the libraries
# and writes the bindings to target/generated-sources/butterknife).
set -uo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "$1"); shift
[ -f target/check-cp.txt ] || mvn -B -q -ntp dependency:build-classpath -Dmdep.outputFile=target/check-cp.txt >&2
cp="$(cat target/check-cp.txt)$(for j in target/aar/*/classes.jar target/aar/*/libs/*.jar; do [ -f "$j" ] && printf ':%s' "$(realpath "$j")"; done)"
rm -rf "$out/classes" "$out/r"; mkdir -p "$out/classes" "$out/r"
bash tools/android-resources.sh "$(pwd)" "$out/r" 2> "$out/aapt.txt" || { cat "$out/aapt.txt"; exit 1; }
if [ "${1:-}" = --pom ]; then
  python3 - > "$out/sources.txt" <<'PY'
import re, glob, os
pats = re.findall(r'<exclude>([^<]+)</exclude>', open('pom.xml').read())
files, out = set(), set()
for root in ('src/main/java', 'stubs/src/main/java'):
    files.update(glob.glob(os.path.join(root, '**/*.java'), recursive=True))
    for p in pats:
        out.update(glob.glob(os.path.join(root, p), recursive=True))
files -= out
print('\n'.join(sorted(files)))
PY
else
  find "$@" -name '*.java' > "$out/sources.txt"
fi
find "$out/r" -name 'R*.java' >> "$out/sources.txt"
bk=target/generated-sources/butterknife
[ "${1:-}" = --pom ] && [ -d $bk ] && find $bk -name '*.java' >> "$out/sources.txt"
javac -J-Xmx${CHECK_XMX:-4g} -J-Xss8m --release 8 -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 \
  -sourcepath src/main/java:stubs/src/main/java:$bk -cp "$cp" -d "$out/classes" @"$out/sources.txt" > "$out/errors.txt" 2>&1
rc=$?
grep -E '^[^ ].*\.java:[0-9]+: error' "$out/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn > "$out/by-file.txt"
echo "javac exit $rc; $(grep -c ': error' "$out/errors.txt") errors in $(wc -l < "$out/by-file.txt") files (see $out/errors.txt, $out/by-file.txt)"
exit $rc

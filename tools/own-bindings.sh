#!/usr/bin/env bash
# ButterKnife's processor (pom.xml, execution butterknife) writes a binding for every bound class into
# target/generated-sources/butterknife. A class whose binding the sources hold keeps that one: the generated
# file of the same name is dropped, so that it is not compiled.
set -euo pipefail
cd "${1:-.}"
gen=target/generated-sources/butterknife
[ -d $gen ] || exit 0
(cd $gen && find . -name '*_ViewBinding.java') | while read -r f; do
  if [ -f "src/main/java/$f" ] || [ -f "stubs/src/main/java/$f" ]; then rm "$gen/$f"; fi
done

#!/usr/bin/env bash
# Part of the plain stand-in server: writes stubs/server/hosts (the JVM hosts file, -Djdk.net.hosts.file)
# from the *.example hosts the sources name, all at 127.0.0.1, and with --tls the stand-in's self-signed
# certificate for them (tls/server.p12) and the trust store the tests and the start use (tls/trust.p12).
set -euo pipefail
cd "$(dirname "$0")"
hosts=$(grep -rhoE '(%2[fF])?[A-Za-z0-9][A-Za-z0-9.-]*\.example\b' ../../src/main ../src/main data 2>/dev/null | sed 's/^%2[fF]//' \
  | tr 'A-Z' 'a-z' | sort -u)
{ echo "# stand-in server: every host the code names is this machine (made by make-hosts.sh)"
  echo "127.0.0.1 localhost"
  for h in $hosts; do echo "127.0.0.1 $h"; done; } > hosts
if [ "${1:-}" = --tls ]; then
  rm -f tls/server.p12 tls/trust.p12 tls/server.cer; mkdir -p tls
  san=$(printf 'dns:%s,' $hosts localhost)
  keytool -genkeypair -keystore tls/server.p12 -storetype PKCS12 -storepass standin -keypass standin \
    -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=stand-in server" -ext "SAN=${san%,}"
  keytool -exportcert -keystore tls/server.p12 -storepass standin -alias server -file tls/server.cer
  keytool -importcert -noprompt -keystore tls/trust.p12 -storetype PKCS12 -storepass standin \
    -alias server -file tls/server.cer
  rm tls/server.cer
fi

#!/usr/bin/env bash
# Installs aapt, unzip and Debian's framework-res.apk when one of them is missing (CI starts on a clean machine).
need=(); command -v aapt >/dev/null || need+=(aapt); command -v unzip >/dev/null || need+=(unzip)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
[ ${#need[@]} -eq 0 ] && exit 0
export DEBIAN_FRONTEND=noninteractive
SUDO=; [ "$(id -u)" -ne 0 ] && SUDO=sudo
$SUDO apt-get update -q >&2 && $SUDO apt-get install -y -q --no-install-recommends "${need[@]}" >&2

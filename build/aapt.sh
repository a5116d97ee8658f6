#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes in target/classes, and runs Debian's aapt once over the app's
# resources and theirs, writing R for every package and the resource bundle Robolectric reads.
# It also makes the key of the stand-in server in stubs/ (see README.md).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
res=() pkgs=com.example.ControlPresencia
for aar in target/aar/*.aar; do
    d=${aar%.aar}
    if [ ! -d "$d" ]; then
        unzip -qo "$aar" -d "$d"
        [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
    fi
    # support-compat is there for its classes; its res clash with androidx core's
    case "$aar" in */support-compat-*) continue ;; esac
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # androidx.cardview keeps the R committed in src/main/java
    [ "$pkg" = androidx.cardview ] || pkgs+=:$pkg
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/app.ap_ --extra-packages "$pkgs"
[ -f target/servidor.jks ] || keytool -genkeypair -keystore target/servidor.jks -storepass servidor \
    -alias servidor -keyalg RSA -dname CN=server.example -ext SAN=dns:server.example -validity 3650

#!/usr/bin/env bash
set -euo pipefail
cd "$(dirname "$0")"
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for a in target/dependency/*.aar; do
  unzip -qo "$a" classes.jar -d target/jar && unzip -qo target/jar/classes.jar -d target/classes
done
mkdir -p target/r
aapt package -f -m -J target/r -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
mvn test "$@"

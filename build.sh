#!/bin/bash
# Builds the app and runs its test.
set -e
npm ci -s
mvn -q dependency:copy-dependencies -DoutputDirectory=target/d
c=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $c/res -o target/c.zip
R="-R target/c.zip"; P=; J="target/d/*"
for a in target/d/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x; J=$J:$x/classes.jar
  [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip && R="$R -R $x.zip"
  P=$P:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 link -I target/d/android-all-*.jar --manifest src/main/AndroidManifest.xml $R --auto-add-overlay -A src/main/assets \
  -A $c/assets --java target/g --custom-package com.getcapacitor.android --extra-packages ${P#:} -o target/app.apk
javac -d target/c -cp "$J" $(find target/g $c/java src -name '*.java')
java -cp "target/c:src/test/resources:$J" org.junit.runner.JUnitCore com.weldeza.gallah.MainActivityTest

#!/bin/bash -e
apt-get update; apt-get install -y aapt unzip
npm i --prefix target @capacitor/android@8.6.0
cd target
C=node_modules/@capacitor/android/capacitor/src/main
for a in org.robolectric:android-all:14-robolectric-10818077 org.jetbrains.kotlin:kotlin-stdlib:2.0.21 \
  androidx.{annotation:annotation-jvm:1.8.1,collection:collection-jvm:1.4.2,arch.core:core-common:2.2.0,lifecycle:lifecycle-common:2.6.2} \
  {org.apache.cordova:framework:14.0.1,androidx.{activity:activity:1.11.0,appcompat:appcompat{,-resources}:1.7.1,coordinatorlayout:coordinatorlayout:1.3.0,core:core:1.17.0,fragment:fragment:1.8.9,webkit:webkit:1.14.0,savedstate:savedstate:1.2.1,lifecycle:lifecycle-{runtime:2.6.2,viewmodel{,-savedstate}:2.6.1},arch.core:core-runtime:2.2.0,drawerlayout:drawerlayout:1.0.0,vectordrawable:vectordrawable:1.1.0,test:monitor:1.8.0}}:aar; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=lib
done
for f in lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
for f in lib/*.jar lib/*/classes.jar; do unzip -qo $f -d classes; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/*
aapt package -f -m --auto-add-overlay -I lib/android-all-* -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res \
  $(printf ' -S %s' lib/*/res) -A ../src/main/assets -A $C/assets -J lib -F app.apk --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ho 'package="[^"]*' lib/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d classes -cp classes $(find $C/java lib -name '*.java')
cd ..
mvn test

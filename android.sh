#!/bin/bash
# Run by Maven before compiling: fetches the AARs (Maven puts none on a class path), unpacks their
# classes into target/classes, and links all resources with Debian's aapt into R (target/gen) and
# target/res.apk, which Robolectric finds through test_config.properties.
set -e
cd target
if [ ! -d aars ]; then
  for a in androidx.appcompat:appcompat{,-resources}:1.3.1 androidx.core:core:1.5.0 \
      androidx.activity:activity:1.2.4 androidx.fragment:fragment:1.3.6 \
      androidx.lifecycle:lifecycle-{runtime,viewmodel,viewmodel-savedstate,livedata,livedata-core}:2.3.1 \
      androidx.savedstate:savedstate:1.1.0 androidx.recyclerview:recyclerview:1.2.1 \
      androidx.{customview:customview,loader:loader,viewpager:viewpager,interpolator:interpolator}:1.0.0 \
      androidx.tracing:tracing:1.0.0 androidx.annotation:annotation-experimental:1.0.0 \
      androidx.vectordrawable:vectordrawable{,-animated}:1.1.0 androidx.versionedparcelable:versionedparcelable:1.1.1 \
      androidx.arch.core:core-runtime:2.1.0 androidx.constraintlayout:constraintlayout:1.1.3 \
      com.qmuiteam:qmui:2.0.1 com.jakewharton:butterknife{,-runtime}:10.2.3 \
      io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 androidx.test:monitor:1.8.0; do
    mvn -q -B dependency:copy -Dartifact=$a:aar -DoutputDirectory=aars
  done
  for f in aars/*.aar; do
    d=${f%.aar}
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d classes
    # Debian's aapt rejects <id name="x"/>.
    [ ! -f $d/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  done
fi
res=$(for d in aars/*/res; do [ -z "$(ls $d)" ] || echo -S $d; done)
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aars/*/AndroidManifest.xml | paste -sd:)
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $packages -J gen -F res.apk
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/res.apk\nandroid_custom_package=com.dortato.gnzuudn.rhnen\n' \
  > test-classes/com/android/tools/test_config.properties

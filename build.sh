#!/bin/sh
# Builds Program with aapt and javac, then runs its test under Robolectric.
set -e
T=target C=target/package/capacitor/src/main
mvn -q dependency:copy-dependencies
[ -d $C ] || (cd $T && npm pack -q @capacitor/android@6.2.1 && tar xzf capacitor-android-6.2.1.tgz)
S="-S src/main/res -S $C/res" P=com.getcapacitor.android CP=$(ls $T/dependency/*.jar | tr '\n' :)
for a in $T/dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d; CP=$CP$d/classes.jar:
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $T/dependency/*/res/values/values.xml
rm -rf $T/gen $T/classes; mkdir -p $T/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I $T/dependency/android-all-*.jar -F $T/app.apk -J $T/gen --extra-packages $P
rm $T/gen/com/mellalin/corruptedseasv04b/R.java
javac -nowarn -d $T/classes -cp "$CP" $(find src $C/java $T/gen -name '*.java')
java -cp "$T/classes:src/test/resources:$CP" org.junit.runner.JUnitCore com.mellalin.corruptedseasv04b.MainActivityTest

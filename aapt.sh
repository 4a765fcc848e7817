#!/bin/sh
# Puts the AARs' classes on the class path, makes their R classes and packages all resources for Robolectric.
set -e
mkdir -p target/gen && cd target
for a in dependency/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d classes
	[ -d $d/res ] && S="$S -S $d/res"
	P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F app.apk
javac -nowarn -d classes $(find gen -name R.java ! -path '*zalvalor*')

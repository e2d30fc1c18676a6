set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" } END { print "</resources>" } /class/ { type = $5 }
  /static int/ { sub(";", "", $6); print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\" />" }' \
  src/main/java/com/syvetro/petits/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I /usr/share/android-framework-res/framework-res.apk -F target/res.ap_
mvn -B test

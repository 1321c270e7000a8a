# Puts the AARs' classes, with R$id classes, on the class path
cd target
for f in $(sed -n 's/^maven.dependency.*aar.path=//p' aars); do
    d=${f##*/}
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d classes
done
b=$(cat *.aar/R.txt | awk '$2=="id"&&!s[$3]++{printf "public static int %s=%d;",$3,2130706432+n++}')
for d in *.aar; do
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    echo "package $p;class R{public static class id{$b}}" >$d/R.java
done
javac -d classes *.aar/R.java

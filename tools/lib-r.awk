# R.java of a library package: the symbols of its R.txt (2nd file) with the app's ids (1st file).
FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
{
  key = $2 " " $3
  if (!(key in val)) val[key] = ($1 == "int[]") ? "{ }" : "0"
  type[$2] = 1; line[$2] = line[$2] "    public static " ($1 == "int[]" ? "final int[] " : "int ") $3 " = " val[key] ";\n"
}
END {
  for (t in type) printf "  public static final class %s {\n%s  }\n", t, line[t]
  print "}"
}

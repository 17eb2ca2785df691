// Writes the R class of each library package (AARs hold no R classes, yet their code reads their own R): only the
// symbols of the library's R.txt, with the ids that aapt gave the app (args: app R.txt, aars dir, R source dir, app package).
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class LibraryR {
    /**
     * Takes the first package="..." attribute found in the raw manifest text; the XML is not
     * parsed.
     */
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        // Maps "type name" to "javaType value". For example, the line "int string app_name
        // 0x7f0b0001" gives the key "string app_name" and the value "int 0x7f0b0001".
        Map<String, String> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // The limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole in p[3] despite its
            // spaces. Lines with fewer parts are dropped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        // Sorted maps make packages and resource types come out in a stable order. AARs that share
        // a package merge into one R.
        Map<String, Map<String, List<String>>> byPackage = new TreeMap<>();
        List<Path> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(Paths.get(args[1]))) { s.forEach(libs::add); }
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
            // Entries that lack either file are skipped.
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
            // Skips manifests with no package and the app's own package, args[3], so no R is
            // written for the app itself.
            if (!m.find() || m.group(1).equals(args[3])) continue;
            Map<String, List<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                // Only symbols the app's R.txt also lists get a field, and they take the app's
                // values; the library's own ids are ignored.
                String value = app.get(p[1] + " " + p[2]);
                if (value == null) continue;
                String[] v = value.split(" ", 2);
                // For the app entry "int[] styleable Foo { 0x1, 0x2 }", v is ["int[]", "{ 0x1, 0x2
                // }"], and the field becomes "public static int[] Foo = { 0x1, 0x2 };".
                String field = "public static " + ("int[]".equals(v[0]) ? "int[] " : "int ") + p[2] + " = " + v[1] + ";";
                List<String> fields = types.computeIfAbsent(p[1], k -> new ArrayList<>());
                // If two AARs of one package both declare a symbol, its field is written once.
                if (!fields.contains(field)) fields.add(field);
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : byPackage.entrySet()) {
            StringBuilder out = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                out.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue()) out.append("    ").append(f).append('\n');
                out.append("  }\n");
            }
            // Package dots become directories: com.example.lib goes to <R
            // dir>/com/example/lib/R.java.
            Path dir = Paths.get(args[2], e.getKey().split("\\."));
            Files.createDirectories(dir);
            // Any existing R.java at that path is overwritten.
            Files.write(dir.resolve("R.java"), out.append("}\n").toString().getBytes("UTF-8"));
        }
    }
}

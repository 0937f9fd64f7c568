import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper (run with `java AarRes.java`, JDK 11+ single-file launch, from maven-antrun's <java sourcefile>):
 * extracts res/ and the package name of every AAR in a folder and rewrites what Debian's aapt 10 (aapt1)
 * cannot compile against the API-29 framework-res.apk:
 *  - res dirs qualified -v31 and newer are dropped (they reference API 31+ framework resources);
 *  - <item name="android:X"> with X unknown to the framework is dropped; <attr name="android:X"/> (e.g. android:lStar)
 *    in a declare-styleable becomes a local stand-in attr android_X, so R.styleable.Foo_android_X still exists;
 *  - a format= on <attr name="android:X"> (a framework attr re-declared) is dropped;
 *  - <dimen name="d">30%</dimen> becomes <item type="dimen" name="d" format="fraction">30%</item>;
 *  - <id name="x"/> (aapt2 shorthand) becomes <item type="id" name="x"/>;
 *  - <macro name="m">v</macro> (aapt2 only) is removed and every @macro/m is replaced by v;
 *  - an attr listed twice in one declare-styleable keeps only its first entry;
 *  - "@id/x in layouts/xml files becomes "@+id/x (aapt1 wants the id declared before its first use);
 *  - inline <aapt:attr name="android:X"><child/></aapt:attr> is moved to a file of its own (as aapt2 does),
 *    referenced as android:X="@type/name__aaptN".
 * Writes OUT/<aar>/res, OUT/packages.txt (a:b:c for --extra-packages) and OUT/aapt-res-args.txt (-S d1 -S d2 ...).
 * Usage: java AarRes.java AAR_DIR OUT_DIR FRAMEWORK_RES_APK   |   java AarRes.java --strip-r GENERATED_R_DIR
 *        java AarRes.java --public OUT_PUBLIC_XML SRC_DIR RES_DIR...
 * --public pins the ids of the R.java files given under SRC_DIR (R.java files in packages com.brivono.*): it writes
 * OUT_PUBLIC_XML (in the first RES_DIR, the app's) with every resource of those files that exists in one of the RES_DIRs, at its given id. attr, anim and
 * styleable are left to aapt: aapt1 numbers attr type 1, where the given files number anim 1 and attr 4.
 */
public class AarRes {
    static Set<String> fwAttrs = new HashSet<>(), fwRes = new HashSet<>();
    static int changes;
    static Set<String> compatAttrs = new TreeSet<>();

    public static void main(String[] a) throws Exception {
        if (a[0].equals("--strip-r")) { stripR(Paths.get(a[1])); return; }
        if (a[0].equals("--public")) { writePublic(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length)); return; }
        Path aarDir = Paths.get(a[0]), out = Paths.get(a[1]);
        loadFramework(a[2]);
        deleteTree(out);
        Files.createDirectories(out);
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
        Collections.sort(aars);
        List<String> pkgs = new ArrayList<>(), resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        Pattern pkgP = Pattern.compile("package=\"([^\"]+)\"");
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = out.resolve(name).resolve("res");
            boolean any = false, hasSymbols = true;
            String pkg = null;
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = pkgP.matcher(new String(zin.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        hasSymbols = zin.readAllBytes().length > 0;
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        String[] parts = n.split("/");
                        if (parts.length != 3 || apiLevel(parts[1]) >= 31) continue;
                        Path f = res.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(f.getParent());
                        Files.write(f, zin.readAllBytes());
                        any = true;
                    }
                }
            }
            if (any) resDirs.add(res.toString());
            if (pkg != null && hasSymbols) pkgs.add(pkg);   // an AAR with an empty R.txt has no R class to provide
        }
        // pass 1: values files (macros collected here), pass 2: all xml (macro refs, aapt:attr)
        for (String rd : resDirs) for (Path f : xmlFiles(Paths.get(rd)))
            if (f.getParent().getFileName().toString().startsWith("values")) fixValues(f, macros);
        for (String rd : resDirs) for (Path f : xmlFiles(Paths.get(rd))) fixXml(f, macros);
        Files.writeString(out.resolve("packages.txt"), String.join(":", new LinkedHashSet<>(pkgs)));
        StringBuilder sb = new StringBuilder();
        for (String rd : resDirs) sb.append(" -S ").append(rd);
        Files.writeString(out.resolve("aapt-res-args.txt"), sb.toString().trim());
        System.out.println("AarRes: " + aars.size() + " AARs, " + resDirs.size() + " res dirs, " + pkgs.size()
                + " packages, stand-in attrs " + compatAttrs + ", " + macros.size() + " macros inlined, " + changes + " edits");
    }

    /** aapt1 writes a javadoc table per styleable into every R.java (2.5 MB each here): drop comments, javac is 10x faster. */
    static void stripR(Path dir) throws IOException {
        Pattern c = Pattern.compile("/\\*.*?\\*/\\s*", Pattern.DOTALL);
        for (Path f : javaFiles(dir)) Files.writeString(f, c.matcher(Files.readString(f)).replaceAll(""));
    }

    static List<Path> javaFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".java")).toList(); }
    }

    static int apiLevel(String dir) {
        for (String q : dir.split("-")) if (q.matches("v\\d+")) return Integer.parseInt(q.substring(1));
        return 0;
    }

    static void loadFramework(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = sp.matcher(l);
                if (m.find()) { fwRes.add(m.group(1) + "/" + m.group(2)); if (m.group(1).equals("attr")) fwAttrs.add(m.group(2)); }
            }
        }
        p.waitFor();
        if (fwAttrs.isEmpty()) throw new IllegalStateException("no attrs read from " + apk);
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().toList(); }
    }

    static String replaceAll(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) { String r = f.apply(m); if (!r.equals(m.group())) changes++; m.appendReplacement(sb, Matcher.quoteReplacement(r)); }
        m.appendTail(sb);
        return sb.toString();
    }

    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ATTR_REF = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:([^\"]+)\"[^>]*/>");
    static final Pattern DIMEN_PCT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern ITEM_ANDROID = Pattern.compile("<item\\s+name=\"android:([^\"]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR_ANY = Pattern.compile("\\s*<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"([^\"]+)\"[^>]*/>");

    static void fixValues(Path f, Map<String, String> macros) throws IOException {
        String s = Files.readString(f), o = s;
        s = replaceAll(s, ID, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
        s = replaceAll(s, MACRO, m -> { macros.put(m.group(1), m.group(2).trim()); return ""; });
        List<String> newAttrs = new ArrayList<>();
        s = replaceAll(s, ATTR_REF, m -> {
            if (fwAttrs.contains(m.group(1))) return m.group().replaceAll("\\s*format=\"[^\"]*\"", "");
            // unknown to API 29 (e.g. android:lStar): keep the styleable slot, so R.styleable.X_android_lStar exists
            // (library code reads it), but point it at a local stand-in attr named android_lStar
            String local = "android_" + m.group(1);
            if (compatAttrs.add(local)) newAttrs.add("<attr name=\"" + local + "\"/>");
            return "<attr name=\"" + local + "\"/>";
        });
        if (!newAttrs.isEmpty()) s = s.replaceFirst("</resources>\\s*$", Matcher.quoteReplacement(String.join("\n", newAttrs) + "\n</resources>\n"));
        s = replaceAll(s, DIMEN_PCT, m -> "<item type=\"dimen\" name=\"" + m.group(1) + "\" format=\"fraction\">" + m.group(2) + "</item>");
        s = replaceAll(s, ITEM_ANDROID, m -> fwAttrs.contains(m.group(1)) ? m.group() : "");
        s = replaceAll(s, STYLEABLE, m -> {
            Set<String> seen = new HashSet<>();
            String body = replaceAll(m.group(2), ATTR_ANY, a -> seen.add(a.group(1)) ? a.group() : "");
            return m.group(1) + body + m.group(3);
        });
        if (!s.equals(o)) Files.writeString(f, s);
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern AAPT_ATTR = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>\\s*(.*?)\\s*</aapt:attr>", Pattern.DOTALL);

    static void fixXml(Path f, Map<String, String> macros) throws IOException {
        String s = Files.readString(f), o = s;
        for (int i = 0; i < 5 && MACRO_REF.matcher(s).find(); i++)
            s = replaceAll(s, MACRO_REF, m -> macros.getOrDefault(m.group(1), m.group()));
        if (s.contains("<aapt:attr")) s = extractInline(f, s);
        // aapt2 accepts @id/x before the @+id/x that declares it; aapt1 does not
        if (!f.getParent().getFileName().toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
        if (!s.equals(o)) Files.writeString(f, s);
    }

    /** Innermost-first extraction of <aapt:attr> children into files of their own. */
    static String extractInline(Path f, String s) throws IOException {
        String base = f.getFileName().toString().replaceAll("\\.xml$", "");
        int n = 0;
        while (true) {
            // innermost: an aapt:attr whose body holds no other aapt:attr
            Matcher m = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>((?:(?!<aapt:attr).)*?)</aapt:attr>", Pattern.DOTALL).matcher(s);
            if (!m.find()) return s;
            String attr = m.group(1), child = m.group(2).trim();
            String name = base + "__aapt" + (n++);
            if (!child.contains("xmlns:android")) child = child.replaceFirst("^<([\\w.:-]+)", "<$1 xmlns:android=\"http://schemas.android.com/apk/res/android\"");
            if (child.contains("aapt:") && !child.contains("xmlns:aapt")) child = child.replaceFirst("^<([\\w.:-]+)", "<$1 xmlns:aapt=\"http://schemas.android.com/aapt\"");
            Files.writeString(f.resolveSibling(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + child + "\n");
            String type = f.getParent().getFileName().toString().split("-")[0];
            // put the reference on the parent element's start tag (top of the open-tag stack at the aapt:attr)
            int start = m.start();
            Deque<Integer> stack = new ArrayDeque<>();
            Matcher t = Pattern.compile("<(/?)([\\w.:-]+)[^>]*?(/?)>|<!--.*?-->|<\\?.*?\\?>", Pattern.DOTALL).matcher(s);
            while (t.find() && t.start() < start) {
                if (t.group(2) == null) continue;
                if (!t.group(1).isEmpty()) stack.pop(); else if (t.group(3).isEmpty()) stack.push(t.start());
            }
            int tagStart = stack.peek();
            int tagEnd = s.indexOf('>', tagStart);
            String ref = " " + attr + "=\"@" + type + "/" + name + "\"";
            s = s.substring(0, tagEnd) + ref + s.substring(tagEnd, start) + s.substring(m.end());
            changes++;
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
    }

    static final Set<String> UNPINNED = Set.of("attr", "anim", "styleable");
    static final Pattern R_CLASS = Pattern.compile("public (?:static final|final static) class (\\w+)|public static (?:final )?int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

    static void writePublic(Path out, Path src, String[] resDirs) throws Exception {
        Map<String, Long> given = new TreeMap<>();   // "type/name_with_underscores" -> id
        List<Path> rFiles;
        try (var s = Files.walk(src)) { rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().toList(); }
        for (Path f : rFiles) {
            String type = null;
            Matcher m = R_CLASS.matcher(Files.readString(f));
            while (m.find()) {
                if (m.group(1) != null) { type = m.group(1); continue; }
                if (type == null || UNPINNED.contains(type)) continue;
                long v = m.group(3).startsWith("0x") ? Long.parseLong(m.group(3).substring(2), 16) : Long.parseLong(m.group(3));
                Long old = given.put(type + "/" + m.group(2), v & 0xffffffffL);
                if (old != null && old != (v & 0xffffffffL)) throw new IllegalStateException(f + ": " + type + "/" + m.group(2) + " differs");
            }
        }
        Map<String, String> existing = new TreeMap<>();   // "type/name_with_underscores" -> real name
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        for (String rd : resDirs) {
            Path dir = Paths.get(rd);
            boolean app = rd.equals(resDirs[0]);   // aapt1 takes a pin on an @+id only from the res dir of the public.xml
            if (!Files.isDirectory(dir)) continue;
            try (var s = Files.walk(dir)) {
                for (Path f : s.filter(Files::isRegularFile).toList()) {
                    String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
                    String file = f.getFileName().toString();
                    if (type.equals("values")) {
                        if (!file.endsWith(".xml") || file.equals("public.xml")) continue;
                        org.w3c.dom.NodeList nl = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement().getChildNodes();
                        for (int i = 0; i < nl.getLength(); i++) {
                            if (!(nl.item(i) instanceof org.w3c.dom.Element e)) continue;
                            String t = switch (e.getTagName()) {
                                case "item" -> e.getAttribute("type");
                                case "string-array", "integer-array" -> "array";
                                default -> e.getTagName();
                            };
                            existing.put(t + "/" + e.getAttribute("name").replace('.', '_'), e.getAttribute("name"));
                        }
                    } else {
                        String name = file.replaceAll("\\..*$", "");
                        existing.put(type + "/" + name, name);
                        if (app && file.endsWith(".xml")) {
                            Matcher m = NEW_ID.matcher(Files.readString(f));
                            while (m.find()) existing.put("id/" + m.group(1).replace('.', '_'), m.group(1));
                        }
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AarRes (public mode) from the given R.java files -->\n<resources>\n");
        int n = 0;
        for (var e : given.entrySet()) {
            String real = existing.get(e.getKey());
            if (real == null) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, e.getValue()));
            n++;
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n").toString());
        System.out.println("AarRes --public: " + n + " of " + given.size() + " given ids pinned");
    }
}

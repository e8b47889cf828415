/*
 * Prepares sources, compiled classes and resources for the Java build in one pass of main. Sources
 * are copied fresh into target/src. Each AAR named in target/aars.txt is unpacked under
 * target/aars, its jars are merged into target/classes, and its res directory is rewritten in
 * place before aapt links everything. The R.java that aapt writes for CUSTOM_PACKAGE then becomes
 * the base that every other package's generated R extends, so these steps must run in this order.
 * The helpers share no state and act only on the paths that main passes them.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build's resource step, run by exec-maven-plugin in generate-sources (JDK source launcher):
 * copies the compiled sources (src/main/java and stubs/, less the pom's exclusion list) to
 * target/src, unpacks the AARs that maven-dependency-plugin listed in target/aars.txt, puts their
 * classes into target/classes, links the app's and the AARs' resources with Debian's aapt, writes
 * the R classes of the app and of every package that reads R, and writes Robolectric's
 * test_config.properties.
 *
 * Usage: java tools/BuildResources.java BASEDIR "EXCLUDED PATHS"
 */
public class BuildResources {
    /**
     * The package that aapt writes the real R class into; every other R generated here extends its
     * nested classes.
     */
    static final String CUSTOM_PACKAGE = "com.my.hi.video.editor.client";
    /** Packages of the app's own code, besides the manifest package, that import an R of their own. */
    static final List<String> EXTRA_R_PACKAGES = List.of("com.hw.photomovie", "com.ads.control", "com.facebook");
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath();
        // Splitting an empty or blank second argument yields one empty string, which the next line
        // removes. Entries are compared against paths relative to each source root, so they must
        // use the platform's separator.
        Set<String> excluded = new LinkedHashSet<>(Arrays.asList(args.length > 1 ? args[1].trim().split("\\s+") : new String[0]));
        excluded.remove("");
        Path target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));

        Path src = target.resolve("src");
        // The tree is cleared first, so files that were excluded or deleted since the last run do
        // not linger in target/src.
        deleteTree(src);
        copySources(base.resolve("src/main/java"), src.resolve("app"), excluded);
        copySources(base.resolve("stubs"), src.resolve("stubs"), excluded);

        List<Path> aars = new ArrayList<>();
        // The list is joined with the platform path separator; blank pieces, such as one left by
        // an empty file, are skipped.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Path.of(p));
        }
        Path unpacked = target.resolve("aars");
        deleteTree(unpacked);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : aars) {
            Path dir = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(Files.newInputStream(aar), dir);
            Path jar = dir.resolve("classes.jar");
            // Jar contents from every AAR land in the same classes directory, and a later AAR
            // overwrites a same-named class from an earlier one.
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path lib : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        unzip(Files.newInputStream(lib), classes);
                    }
                }
            }
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            // Comments are stripped first, so a commented-out manifest tag cannot supply the
            // package. An AAR without a package attribute is skipped silently.
            Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL).matcher(stripComments(manifest));
            if (m.find()) packages.add(m.group(1));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                rewriteResources(res);
                resDirs.add(res);
            }
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path rDir = src.resolve("r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        // With -m, aapt writes R.java into package directories under -J. With --auto-add-overlay,
        // later -S directories may add resources that the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-F", apk.toString(),
                "-J", rDir.toString(), "--custom-package", CUSTOM_PACKAGE, "--auto-add-overlay",
                "--no-version-vectors", "--max-res-version", "29"));
        Path appRes = base.resolve("src/main/res");
        // The app's res comes before the AARs' dirs, so by aapt's left-to-right rule it wins when
        // resource names collide.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A failed link stops the build here, before the missing or stale R.java would be read.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = rDir.resolve(CUSTOM_PACKAGE.replace('.', '/')).resolve("R.java");
        // Dropping final from the nested classes lets the per-package R classes written below
        // extend them.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        // Collects the resource kinds, for example attr, id and string, in the order aapt wrote
        // them.
        Matcher k = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (k.find()) kinds.add(k.group(1));
        String appPackage = packageOf(Files.readString(manifest));
        packages.add(appPackage);
        packages.addAll(EXTRA_R_PACKAGES);
        // The set removes duplicate packages. Removing CUSTOM_PACKAGE keeps the loop from
        // overwriting aapt's real R with a subclass of itself.
        packages.remove(CUSTOM_PACKAGE);
        for (String p : packages) {
            // Static fields are inherited for name lookup, so a reference like p.R.string.x
            // resolves to the field in CUSTOM_PACKAGE's R.
            StringBuilder sb = new StringBuilder("package ").append(p).append(";\n\n/** Generated by tools/BuildResources.java: the app's resource ids. */\npublic final class R {\n");
            for (String kind : kinds) {
                sb.append("  public static final class ").append(kind).append(" extends ").append(CUSTOM_PACKAGE)
                        .append(".R.").append(kind).append(" {}\n");
            }
            sb.append("}\n");
            Path out = rDir.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        // The file is written under target/classes so it is on the classpath, and it holds
        // absolute paths because base was made absolute.
        Path config = Files.createDirectories(classes.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n");
    }

    /**
     * Uses the same match as the AAR loop, but a manifest without a package attribute is an error
     * here.
     */
    static String packageOf(String manifest) {
        Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL).matcher(stripComments(manifest));
        if (!m.find()) throw new IllegalStateException("no package in manifest");
        return m.group(1);
    }

    static String stripComments(String xml) {
        // The reluctant, dot-all match removes each comment separately, including comments that
        // span lines. Comments stay removed in every file that is rewritten with this.
        return xml.replaceAll("(?s)<!--.*?-->", "");
    }

    /**
     * A missing source root is skipped. Existing targets are replaced, but stale files are not
     * removed here.
     */
    static void copySources(Path from, Path to, Set<String> excluded) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(p).toString();
                if (excluded.contains(rel)) continue;
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * aapt links against framework-res of API 29 and reads the older resource syntax only, so the
     * AARs' unpacked resources are rewritten in place.
     */
    static void rewriteResources(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Only plain decimal percentages match. For example, <dimen name="w">50%</dimen> becomes
        // <item type="fraction" name="w">50%</item>.
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>");
        // All names are gathered in a first pass, so a reference in any file of this res tree can
        // be renamed, even in a file processed before the one that defines the name.
        Set<String> fractions = new LinkedHashSet<>();
        for (Path f : files) {
            Matcher m = percent.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) fractions.add(m.group(1));
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String x = stripComments(Files.readString(f, StandardCharsets.UTF_8));
            if (dir.startsWith("values")) {
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                x = percent.matcher(x).replaceAll("<item type=\"fraction\" name=\"$1\">$2%</item>");
                // Only attr tags that name an android: attribute lose their format attribute;
                // other attrs keep theirs.
                Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x);
                StringBuilder b = new StringBuilder();
                while (a.find()) {
                    a.appendReplacement(b, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                }
                a.appendTail(b);
                x = dropDuplicateAttrs(b.toString());
            } else if (dir.startsWith("layout")) {
                // Turning @id/ into @+id/ declares any id that a layout references without
                // defining it.
                x = x.replace("\"@id/", "\"@+id/");
            }
            for (String name : fractions) {
                // Only references that end an element's text or an attribute value are renamed, so
                // @dimen/w is not changed inside @dimen/width.
                x = x.replace("@dimen/" + name + "<", "@fraction/" + name + "<").replace("@dimen/" + name + "\"", "@fraction/" + name + "\"");
            }
            Files.writeString(f, x, StandardCharsets.UTF_8);
        }
    }

    /** Drops a second &lt;attr&gt; of the same name inside one declare-styleable. */
    static String dropDuplicateAttrs(String x) {
        // Each declare-styleable block is handled separately, so the same attr may still appear
        // once in each of two blocks.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new LinkedHashSet<>();
            // Matches an attr whose first attribute is name, either self-closing or with a body,
            // such as enum values.
            Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                // The first occurrence is kept and each later one is replaced by nothing. Quoting
                // stops $ or backslash in the XML from being read as group references.
                a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            }
            a.appendTail(b);
            m.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                // Directories are created from file parents instead, and jar manifests are skipped
                // so they do not collide inside the shared classes directory.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as one starting with ../, is
                // skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Copies the current entry to its end. Closing the zip stream at the end also
                // closes the stream passed in.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Deepest paths come first, so every directory is empty by the time it is deleted.
            for (Path p : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}

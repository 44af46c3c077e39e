/*
 * Writes a small MDS dump jar by hand, made of an MDS_PATHS.DAT index plus content entries, and
 * runs MDSDumpArchiveProcessor over it twice. Inspection calls a registered processor for each
 * indexed document whose name matches a regex and whose content entry exists. Update runs a
 * content processor on matching documents and writes a new archive. That archive is then inspected
 * again and read back entry by entry.
 */
package oracle.mds.tools.mdu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MDSDumpArchiveProcessorTest {

    /**
     * Builds one tab-separated index row of 17 columns, all x except the name at index 3, DOCUMENT
     * at 5, the content id at 8, 1 at 9, the encoding at 13 and 0 at 16. The trailing newline lets
     * rows be concatenated into one file.
     */
    private static String row(String name, String contentId) {
        String[] c = new String[17];
        java.util.Arrays.fill(c, "x");
        c[3] = name; c[5] = "DOCUMENT"; c[8] = contentId; c[9] = "1"; c[13] = "UTF-8"; c[16] = "0";
        return String.join("\t", c) + "\n";
    }

    private static void put(JarOutputStream jar, String name, String text) throws Exception {
        jar.putNextEntry(new JarEntry(name));
        jar.write(text.getBytes(StandardCharsets.UTF_8));
        jar.closeEntry();
    }

    /**
     * Collects name=content for each document under /pages that the processor is called for, in
     * callback order.
     */
    private static List<String> inspect(File archive) throws Exception {
        List<String> seen = new ArrayList<>();
        MDSDumpArchiveProcessor p = new MDSDumpArchiveProcessor(archive);
        p.addDocumentInspectProcessor(new DocumentInspectProcessor() {
            public void inspect(DocumentMetadata md, InputStream in) throws Exception {
                seen.add(md.getDocumentFullName() + "=" + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            public String getName() { return "collect"; }
        }, Pattern.compile("/pages/.*"));
        p.inspect();
        return seen;
    }

    @Test
    void inspectsAndUpdatesDocuments(@TempDir Path dir) throws Exception {
        File archive = dir.resolve("dump.jar").toFile();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(archive))) {
            // Content ids 1, 2 and 3; only 1.xml and 3.xml get entries, so /pages/lost.xml has no
            // content.
            put(jar, "MDS_PATHS.DAT", row("/pages/a.xml", "1") + row("/pages/lost.xml", "2") + row("/other/b.xml", "3"));
            put(jar, "1.xml", "<a/>");
            put(jar, "3.xml", "<b/>");
        }
        // the document without content is skipped, the one outside the pattern gets no callback
        assertEquals(List.of("/pages/a.xml=<a/>"), inspect(archive));

        MDSDumpArchiveProcessor p = new MDSDumpArchiveProcessor(archive);
        p.addDocumentContentProcessor(new DocumentContentProcessor() {
            public void update(DocumentMetadata md, InputStream in, OutputStream out) throws Exception {
                out.write("<a changed='1'/>".getBytes(StandardCharsets.UTF_8));
            }
            public String getName() { return "rewrite"; }
        }, Pattern.compile("/pages/a\\.xml"));
        File target = dir.resolve("updated.jar").toFile();
        // The result goes to target, and the assertions below read only that archive.
        p.update(target);

        assertEquals(List.of("/pages/a.xml=<a changed='1'/>"), inspect(target));
        try (JarFile jar = new JarFile(target)) {
            String paths = new String(jar.getInputStream(jar.getJarEntry("MDS_PATHS.DAT")).readAllBytes(), StandardCharsets.UTF_8);
            // the checksum column of the changed document no longer holds the old value
            String first = paths.split("\n")[0];
            // Row 0 is /pages/a.xml, whose last column was written as 0 by row.
            assertEquals(false, first.endsWith("\t0"));
            // A document the processor did not match is copied with its content unchanged.
            assertEquals("<b/>", new String(jar.getInputStream(jar.getJarEntry("3.xml")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

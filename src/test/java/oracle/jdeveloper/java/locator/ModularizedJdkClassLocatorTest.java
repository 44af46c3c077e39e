/*
 * Points ModularizedJdkClassLocator at the running JDK's jrt-fs.jar and checks several things. It
 * caches one locator per URL, lists class simple names and subpackages of a package, and filters
 * all packages with a predicate. It also resolves a class to an mjdk URL that URLFileSystem can
 * open and read.
 */
package oracle.jdeveloper.java.locator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import org.junit.jupiter.api.Test;

class ModularizedJdkClassLocatorTest {

    @Test
    void locatesClassesOfThisJdk() throws Exception {
        URL jar = new File(System.getProperty("java.home"), "lib/jrt-fs.jar").toURI().toURL();
        ModularizedJdkClassLocator locator = ModularizedJdkClassLocator.getInstance(jar);
        assertSame(locator, ModularizedJdkClassLocator.getInstance(jar));

        List<String> classes = new ArrayList<>();
        locator.getClassesInPackage("java.util.concurrent.atomic", classes);
        assertTrue(classes.contains("AtomicInteger"));
        // Nested classes, whose names carry a $, are not listed.
        assertFalse(classes.stream().anyMatch(c -> c.contains("$")));

        List<String> packages = new ArrayList<>();
        locator.getPackages("java.util", packages);
        assertTrue(packages.contains("java.util.concurrent"));

        List<String> all = new ArrayList<>();
        locator.getAllPackages(all, p -> p.startsWith("java.nio"));
        assertTrue(all.contains("java.nio.file"));
        // Only packages accepted by the predicate are added, so java.util stays out.
        assertFalse(all.contains("java.util"));

        URL url = locator.getURL("java.lang.String");
        assertEquals("mjdk", url.getProtocol());
        assertTrue(URLFileSystem.exists(url));
        try (InputStream in = URLFileSystem.openInputStream(url)) {
            byte[] b = in.readNBytes(4);
            // Every class file starts with the magic 0xCAFEBABE; the four bytes are joined
            // big-endian, and masking with 0xff stops negative bytes from sign-extending.
            assertEquals(0xCAFEBABE, ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff));
        }
        // An unknown class yields null rather than an exception.
        assertNull(locator.getURL("java.lang.NoSuchThing"));
    }
}

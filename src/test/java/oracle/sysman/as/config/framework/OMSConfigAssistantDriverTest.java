/*
 * Tests OMSConfigAssistantDriver.preDeploy against console archives that are built as zip files in
 * a temporary directory. The install helpers set up a plug-in install: a home whose jlib jar holds
 * the schema copied from the test classpath, an apps directory holding em.ear with em.war nested
 * inside, and a plug-in archive whose path is passed in the plugin-location property. The
 * fresh-install tests build their templates under home/archives/applications instead and construct
 * the driver directly. After preDeploy returns, each test reads the results back through the read
 * helpers, opening the nested archive first and then the entry inside it.
 */
package oracle.sysman.as.config.framework;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's pre-deploy step for a plug-in install: the plug-in's pre-install handler file is
 * validated against the installer's schema, its actions are merged into the descriptors of the
 * console archive (em.ear/em.war) and the archive is written back.
 */
class OMSConfigAssistantDriverTest
{
  /**
   * The schema's resource path. The tests copy it from the test classpath into the jlib jar under
   * this same entry name.
   */
  static final String XSD = "oracle/sysman/as/config/util/handler/InstallHandler.xsd";

  /**
   * A handler with one file element aimed at the war's descriptor. Its insert adds the CDATA
   * fragment under the root element, and its attr sets plugin="demo" on context-root; the first
   * test checks both effects.
   */
  static final String HANDLER =
    "<installHandler><file fileName=\"/em.war/WEB-INF/weblogic.xml\">"
    + "<insert path=\"/weblogic-web-app\"><![CDATA[<library-ref><library-name>demo</library-name></library-ref>]]></insert>"
    + "<attr path=\"/weblogic-web-app/context-root\" attr=\"plugin\" value=\"demo\"/>"
    + "</file></installHandler>";

  @Test
  void pluginPreDeployMergesTheHandlerIntoTheConsoleArchive(@TempDir Path dir) throws Exception
  {
    // Uses the two-argument helper, so the exploded property is TRUE.
    OMSConfigAssistantDriver driver = install(dir, HANDLER);

    assertTrue(driver.preDeploy());

    File appDir = dir.resolve("apps").toFile();
    // The inner read returns the em.war bytes; the outer read opens that nested war to get the
    // merged descriptor.
    String merged = read(read(new File(appDir, "em.ear"), "em.war"), "WEB-INF/weblogic.xml");
    assertTrue(merged.contains("<library-name>demo</library-name>"), merged);
    assertTrue(merged.contains("plugin=\"demo\""), merged);
    // The plug-in name "demo" comes from the pluginName property in the plug-in's
    // oracle-archive.xml.
    String meta = new String(Files.readAllBytes(dir.resolve("domain/sysman/config/omsca-meta.xml")), StandardCharsets.UTF_8);
    assertTrue(meta.contains("demo"), meta);
    // Exactly one name in apps starts with em.ear. The archive is replaced in place, and no second
    // file such as a backup or temporary copy is left beside it.
    assertEquals(1, appDir.list((d, n) -> n.startsWith("em.ear")).length);
  }

  @Test
  void pluginPreDeployMergesTheHandlerIntoAConsoleInstalledAsADirectory(@TempDir Path dir) throws Exception
  {
    // Exploded is FALSE here. The zipped em.ear the helper wrote is then swapped for a directory
    // tree that holds the same descriptor.
    OMSConfigAssistantDriver driver = install(dir, HANDLER, "FALSE");
    Path webInf = dir.resolve("apps/em.ear/em.war/WEB-INF");
    // The delete succeeds because em.ear is still a plain file at this point, so the directory can
    // then be created at the same path.
    Files.delete(dir.resolve("apps/em.ear"));
    Files.createDirectories(webInf);
    Files.write(webInf.resolve("weblogic.xml"), "<weblogic-web-app><context-root>em</context-root></weblogic-web-app>".getBytes(StandardCharsets.UTF_8));

    assertTrue(driver.preDeploy());

    String merged = new String(Files.readAllBytes(webInf.resolve("weblogic.xml")), StandardCharsets.UTF_8);
    assertTrue(merged.contains("<library-name>demo</library-name>"), merged);
  }

  @Test
  void handlerInsertsItsFragmentAfterTheTargetInTheFragmentsOrder(@TempDir Path dir) throws Exception
  {
    // The fragment holds two sibling elements with position="after". The expected order is
    // context-root, then a, then b.
    OMSConfigAssistantDriver driver = install(dir, "<installHandler><file fileName=\"/em.war/WEB-INF/weblogic.xml\">"
      + "<insert path=\"/weblogic-web-app/context-root\" position=\"after\"><![CDATA[<library-ref>a</library-ref><library-ref>b</library-ref>]]></insert>"
      + "</file></installHandler>");

    assertTrue(driver.preDeploy());

    // All whitespace is stripped, so any indentation the merge adds cannot break the contains
    // check.
    String merged = read(read(dir.resolve("apps/em.ear").toFile(), "em.war"), "WEB-INF/weblogic.xml").replaceAll("\\s", "");
    assertTrue(merged.contains("<context-root>em</context-root><library-ref>a</library-ref><library-ref>b</library-ref>"), merged);
  }

  @Test
  void handlerOutsideTheSchemaLeavesTheConsoleArchiveAsItWas(@TempDir Path dir) throws Exception
  {
    // A file element with neither fileName nor any action fails schema validation.
    OMSConfigAssistantDriver driver = install(dir, "<installHandler><file/></installHandler>");
    File ear = dir.resolve("apps/em.ear").toFile();
    // These bytes are captured so the archive can be compared byte for byte after the failed run.
    byte[] before = Files.readAllBytes(ear.toPath());

    // Any exception type passes; only the untouched archive is asserted.
    assertThrows(Exception.class, driver::preDeploy);
    assertArrayEquals(before, Files.readAllBytes(ear.toPath()));
  }

  @Test
  void freshInstallPreDeployStagesTheConsoleWithItsPropertiesAndLibraryHandlers(@TempDir Path dir) throws Exception
  {
    File home = dir.resolve("oms").toFile();
    File apps = new File(home, "archives/applications");
    apps.mkdirs();
    new File(home, "jlib").mkdirs();
    try (InputStream xsd = OMSConfigAssistantDriverTest.class.getClassLoader().getResourceAsStream(XSD))
    {
      zip(new File(home, "jlib/em-as-fmw-config.jar"), XSD, xsd.readAllBytes());
    }
    byte[] war = zipBytes("WEB-INF/weblogic.xml", "<weblogic-web-app><context-root>em</context-root></weblogic-web-app>",
                          "WEB-INF/config/breadcrumb/em_breadcrumb.xml", "<breadcrumbs/>");
    // The template em.ear holds em.war, an emoms.properties with %EM_UPLOAD_PORT% and %HOSTNAME%
    // placeholders, and an adf-config whose file-store element sits inside a comment between the
    // MDS start and end markers.
    zip(new File(apps, "em.ear"), "em.war", war,
        "META-INF/emoms.properties", "oracle.sysman.emSDK.svlt.ConsoleServerPort=%EM_UPLOAD_PORT%\nhost=%HOSTNAME%\n",
        "adf/META-INF/adf-config.xml", "<adf-config>\n<!--%EM_MDS_FILE_STORE_START%\n<file-store/>\n%EM_MDS_FILE_STORE_END%-->\n</adf-config>\n");
    // The plug-in archive sits beside the template, with its handler at
    // WEB-INF/demo_preInstall.xml.
    zip(new File(apps, "demo.war"), "WEB-INF/demo_preInstall.xml", HANDLER);
    Properties props = new Properties();
    // 4889 is expected to replace %EM_UPLOAD_PORT%.
    props.setProperty("oracle.sysman.install.http_upload_port", "4889");
    props.setProperty("oracle.sysman.as.config.exploded", "TRUE");
    props.setProperty("oracle.sysman.install.dev_mode", "FALSE");
    File appDir = dir.resolve("apps").toFile();
    appDir.mkdirs();

    // "omshost" is the host argument; it is expected to replace %HOSTNAME% in emoms.properties.
    assertTrue(new OMSConfigAssistantDriver(EMAppName.emgc, EMInstallType.FRESH_INSTALL, home.getPath(), dir.toString(),
                                            dir.resolve("domain").toString(), "d", appDir.getPath(), "omshost", 7001, props,
                                            home.getPath()).preDeploy());

    File ear = new File(appDir, "em.ear");
    String emoms = new String(read(ear, "META-INF/emoms.properties"), StandardCharsets.ISO_8859_1);
    // Both placeholders are substituted, and a repositoryMode=repository_less line is expected to
    // be present as well.
    assertTrue(emoms.contains("ConsoleServerPort=4889\nhost=omshost\n")
               && emoms.contains("oracle.sysman.emRep.repositoryMode=repository_less"), emoms);
    // The start marker becomes a comment of its own, which leaves the file-store element
    // uncommented.
    assertTrue(new String(read(ear, "adf/META-INF/adf-config.xml"), StandardCharsets.ISO_8859_1)
               .contains("<!--%EM_MDS_FILE_STORE_START%-->\n<file-store/>"));
    String weblogicXml = read(read(ear, "em.war"), "WEB-INF/weblogic.xml");
    // The handler from demo.war in archives/applications is merged even on a fresh install.
    assertTrue(weblogicXml.contains("<library-name>demo</library-name>"), weblogicXml);
  }

  @Test
  void freshInstallPreDeployStagesANonExplodedInstallIntoAnExistingStageDirectory(@TempDir Path dir) throws Exception
  {
    File home = dir.resolve("oms").toFile();
    File apps = new File(home, "archives/applications");
    apps.mkdirs();
    new File(home, "jlib").mkdirs();
    try (InputStream xsd = OMSConfigAssistantDriverTest.class.getClassLoader().getResourceAsStream(XSD))
    {
      zip(new File(home, "jlib/em-as-fmw-config.jar"), XSD, xsd.readAllBytes());
    }
    zip(new File(apps, "em.ear"), "em.war", zipBytes("WEB-INF/weblogic.xml", "<weblogic-web-app/>"),
        "META-INF/emoms.properties", "host=%HOSTNAME%\n", "adf/META-INF/adf-config.xml", "<adf-config/>\n");
    Properties props = new Properties();
    props.setProperty("oracle.sysman.install.http_upload_port", "4889");
    props.setProperty("oracle.sysman.as.config.exploded", "FALSE");
    props.setProperty("oracle.sysman.install.dev_mode", "FALSE");
    File appDir = dir.resolve("apps").toFile();
    // em.ear already exists as an empty directory. With exploded set to FALSE, the descriptor is
    // expected to be staged inside it as a plain file.
    new File(appDir, "em.ear").mkdirs();

    assertTrue(new OMSConfigAssistantDriver(EMAppName.emgc, EMInstallType.FRESH_INSTALL, home.getPath(), dir.toString(),
                                            dir.resolve("domain").toString(), "d", appDir.getPath(), "omshost", 7001, props,
                                            home.getPath()).preDeploy());
    assertTrue(new File(appDir, "em.ear/em.war/WEB-INF/weblogic.xml").isFile());
  }

  /** An installed console (em.ear), the installer's schema jar and a plug-in archive with the handler file. */
  private static OMSConfigAssistantDriver install(Path dir, String handler) throws Exception
  {
    return install(dir, handler, "TRUE");
  }

  /**
   * Builds the plug-in install layout. The plug-in archive carries the name demo and version 1.0
   * in oracle-archive.xml, plus the handler. The exploded property is passed through unchanged.
   */
  private static OMSConfigAssistantDriver install(Path dir, String handler, String exploded) throws Exception
  {
    File home = dir.resolve("oms").toFile();
    File domain = dir.resolve("domain").toFile();
    File appDir = dir.resolve("apps").toFile();
    new File(home, "jlib").mkdirs();
    appDir.mkdirs();
    try (InputStream xsd = OMSConfigAssistantDriverTest.class.getClassLoader().getResourceAsStream(XSD))
    {
      zip(new File(home, "jlib/em-as-fmw-config.jar"), XSD, xsd.readAllBytes());
    }
    byte[] war = zipBytes("WEB-INF/weblogic.xml",
                          "<weblogic-web-app><context-root>em</context-root></weblogic-web-app>",
                          "WEB-INF/config/breadcrumb/em_breadcrumb.xml", "<breadcrumbs/>");
    // This em.ear holds only em.war, with no properties or adf entries.
    zip(new File(appDir, "em.ear"), "em.war", war);
    File plugin = new File(dir.toFile(), "demo.war");
    zip(plugin, "META-INF/oracle-archive.xml",
        ("<oracle-archive><plugin-properties><property name=\"pluginName\" value=\"demo\"/>"
         + "<property name=\"pluginVersion\" value=\"1.0\"/></plugin-properties></oracle-archive>").getBytes(StandardCharsets.UTF_8),
        "WEB-INF/demo_preInstall.xml", handler.getBytes(StandardCharsets.UTF_8));

    Properties props = new Properties();
    props.setProperty("plugin-location", plugin.getPath());
    props.setProperty("oracle.sysman.as.config.exploded", exploded);
    props.setProperty("oracle.sysman.install.dev_mode", "FALSE");
    return new OMSConfigAssistantDriver(EMAppName.emgc, EMInstallType.PLUGIN_INSTALL, home.getPath(), dir.toString(),
                                        domain.getPath(), "d", appDir.getPath(), "localhost", 7001, props, home.getPath());
  }

  /**
   * Writes the whole archive built by zipBytes to f, replacing any existing file.
   */
  private static void zip(File f, Object... entries) throws IOException
  {
    try (FileOutputStream out = new FileOutputStream(f))
    {
      out.write(zipBytes(entries));
    }
  }

  /**
   * Entries alternate between a name and its content. Content is either a byte array or a String
   * encoded as UTF-8; an odd count fails with ArrayIndexOutOfBoundsException.
   */
  private static byte[] zipBytes(Object... entries) throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes))
    {
      for (int i = 0; i < entries.length; i += 2)
      {
        zip.putNextEntry(new ZipEntry((String) entries[i]));
        Object content = entries[i + 1];
        zip.write(content instanceof byte[] ? (byte[]) content : ((String) content).getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
      }
    }
    return bytes.toByteArray();
  }

  private static byte[] read(File archive, String entry) throws IOException
  {
    // ISO-8859-1 maps each byte to one char and back, so the round trip gives back the exact bytes
    // of the entry. This lets a nested archive be opened again.
    return read(Files.readAllBytes(archive.toPath()), entry).getBytes(StandardCharsets.ISO_8859_1);
  }

  private static String read(byte[] archive, String entry) throws IOException
  {
    try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive)))
    {
      // Backslashes are normalised, so entries stored with Windows separators still match a name
      // such as WEB-INF/weblogic.xml.
      for (ZipEntry e; (e = zip.getNextEntry()) != null; )
        if (e.getName().replace('\\', '/').equals(entry))
          return new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
    // Reached only when no entry matches, so a missing entry fails the test with its name.
    throw new IOException("No entry " + entry);
  }
}

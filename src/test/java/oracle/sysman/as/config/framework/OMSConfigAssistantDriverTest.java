package oracle.sysman.as.config.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
  static final String XSD = "oracle/sysman/as/config/util/handler/InstallHandler.xsd";

  @Test
  void pluginPreDeployMergesTheHandlerIntoTheConsoleArchive(@TempDir Path dir) throws Exception
  {
    File home = dir.resolve("oms").toFile();
    File domain = dir.resolve("domain").toFile();
    File appDir = dir.resolve("apps").toFile();
    new File(home, "jlib").mkdirs();
    appDir.mkdirs();
    try (InputStream xsd = getClass().getClassLoader().getResourceAsStream(XSD))
    {
      zip(new File(home, "jlib/em-as-fmw-config.jar"), XSD, xsd.readAllBytes());
    }
    byte[] war = zipBytes("WEB-INF/weblogic.xml",
                          "<weblogic-web-app><context-root>em</context-root></weblogic-web-app>",
                          "WEB-INF/config/breadcrumb/em_breadcrumb.xml", "<breadcrumbs/>");
    zip(new File(appDir, "em.ear"), "em.war", war);
    File plugin = new File(dir.toFile(), "demo.war");
    zip(plugin, "META-INF/oracle-archive.xml",
        ("<oracle-archive><plugin-properties><property name=\"pluginName\" value=\"demo\"/>"
         + "<property name=\"pluginVersion\" value=\"1.0\"/></plugin-properties></oracle-archive>").getBytes(StandardCharsets.UTF_8),
        "WEB-INF/demo_preInstall.xml",
        ("<installHandler><file fileName=\"/em.war/WEB-INF/weblogic.xml\">"
         + "<insert path=\"/weblogic-web-app\"><![CDATA[<library-ref><library-name>demo</library-name></library-ref>]]></insert>"
         + "<attr path=\"/weblogic-web-app/context-root\" attr=\"plugin\" value=\"demo\"/>"
         + "</file></installHandler>").getBytes(StandardCharsets.UTF_8));

    Properties props = new Properties();
    props.setProperty("plugin-location", plugin.getPath());
    props.setProperty("oracle.sysman.as.config.exploded", "TRUE");
    props.setProperty("oracle.sysman.install.dev_mode", "FALSE");
    OMSConfigAssistantDriver driver =
      new OMSConfigAssistantDriver(EMAppName.emgc, EMInstallType.PLUGIN_INSTALL, home.getPath(), dir.toString(),
                                   domain.getPath(), "d", appDir.getPath(), "localhost", 7001, props, home.getPath());

    assertTrue(driver.preDeploy());

    String merged = read(read(new File(appDir, "em.ear"), "em.war"), "WEB-INF/weblogic.xml");
    assertTrue(merged.contains("<library-name>demo</library-name>"), merged);
    assertTrue(merged.contains("plugin=\"demo\""), merged);
    String meta = new String(Files.readAllBytes(new File(domain, "sysman/config/omsca-meta.xml").toPath()),
                             StandardCharsets.UTF_8);
    assertTrue(meta.contains("demo"), meta);
    assertEquals(1, new File(appDir.getPath()).list((d, n) -> n.startsWith("em.ear")).length);
  }

  private static void zip(File f, Object... entries) throws IOException
  {
    try (FileOutputStream out = new FileOutputStream(f))
    {
      out.write(zipBytes(entries));
    }
  }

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
    return read(Files.readAllBytes(archive.toPath()), entry).getBytes(StandardCharsets.ISO_8859_1);
  }

  private static String read(byte[] archive, String entry) throws IOException
  {
    try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive)))
    {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; )
        if (e.getName().replace('\\', '/').equals(entry))
          return new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
    throw new IOException("No entry " + entry);
  }
}

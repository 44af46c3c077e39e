package oracle.sysman.emas.view.oc4j.deploy.tasks;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

import oracle.sysman.emas.model.oc4j.deploy.DeployModel;

/**
 * Task page of the deployment wizard for the security settings of the deployment plan. It tells
 * whether the archive brings its own credential wallet or policy store file.
 */
public class ConfigSecurityViewBean extends DeploymentTaskViewBeanBase
{
  static final String CWALLET_SSO = "META-INF/cwallet.sso";
  static final String JAZN_DATA_XML = "META-INF/jazn-data.xml";

  public static boolean isUsingCwalletSSO(DeployModel model)
  {
    return _archiveHas(model, CWALLET_SSO);
  }

  public static boolean isUsingJaznDataXML(DeployModel model)
  {
    return _archiveHas(model, JAZN_DATA_XML);
  }

  /** Whether the archive (a file or an exploded folder) holds the entry. */
  private static boolean _archiveHas(DeployModel model, String entry)
  {
    String path = model == null ? null : model.getArchivePath();
    if (path == null)
      return false;
    File archive = new File(path);
    if (archive.isDirectory())
      return new File(archive, entry).isFile();
    if (!archive.isFile())
      return false;
    try (ZipFile zip = new ZipFile(archive))
    {
      return zip.getEntry(entry) != null;
    }
    catch (IOException e)
    {
      return false;
    }
  }
}

/*
 * Builds a plan tree from the active archive of an InstallDirInfo and keeps a deployment plan that
 * holds only context-root overrides. _resetConfigRootFromInstallDir runs in the constructor and in
 * reInitializeWithSavedPlan. It reads the standard descriptor from a packed or exploded archive,
 * picks the module type and adds one child per web module listed in application.xml. savePlan
 * collects context roots from the root node, the web submodules and _overwriteContextRoot, and
 * writes them as module-override elements. reInitializeWithSavedPlan rebuilds the tree and puts
 * those values back on the matching nodes.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Plan tree of an archive deployed to WebLogic. It reads the archive's standard descriptor
 * (META-INF/application.xml of an enterprise archive, WEB-INF/web.xml of a web module) from the
 * active archive of the install directory, whether packed or exploded; the values set in the tree
 * are written as the deployment plan of the install directory.
 */
public class WLSDPConfigTreeManager extends DPConfigTreeManager
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WLSDPConfigTreeManager.class);

  /**
   * Matches a web module of application.xml. Group 1 is the web-uri and group 2 the optional
   * context-root, both trimmed, because the lazy groups leave surrounding whitespace to the \s*
   * parts. For example, "<web><web-uri> shop.war
   * </web-uri><context-root>/shop</context-root></web>" gives "shop.war" and "/shop".
   */
  private static final Pattern WEB_MODULE = Pattern.compile(
      "<web>\\s*<web-uri>\\s*([^<]+?)\\s*</web-uri>(?:\\s*<context-root>\\s*([^<]*?)\\s*</context-root>)?",
      Pattern.DOTALL);

  private final String _planOption;
  private final String _applicationId;
  private final InstallDirInfo _installDir;
  private final DeploymentManager _depMgr;
  private final DeploymentContext _ctx;
  private File _archive;
  /**
   * Context roots given through _overwriteContextRoot, keyed by module name; savePlan adds them
   * last, so they replace those read from the tree.
   */
  private final Map<String, String> _applicationContextRoots = new LinkedHashMap<String, String>();

  public WLSDPConfigTreeManager(String planOption, String applicationId, InstallDirInfo installDir,
      DeploymentManager depMgr, DeploymentContext ctx) throws Exception
  {
    _planOption = planOption;
    _applicationId = applicationId;
    _installDir = installDir;
    _depMgr = depMgr;
    _ctx = ctx;
    _resetConfigRootFromInstallDir();
  }

  /**
   * Returns the entry as UTF-8 text, or null when it is absent; an exploded archive is read as a
   * file under the directory, a packed one through ZipFile using the same "/"-separated entry
   * name.
   */
  private static String _read(File archive, String entry) throws IOException
  {
    if (archive.isDirectory())
    {
      File f = new File(archive, entry);
      return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
    }
    try (ZipFile zip = new ZipFile(archive))
    {
      ZipEntry e = zip.getEntry(entry);
      if (e == null)
        return null;
      try (InputStream in = zip.getInputStream(e))
      {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    }
  }

  /** Builds the tree from the active archive of the install directory. */
  void _resetConfigRootFromInstallDir() throws Exception
  {
    _archive = _installDir == null ? null : _installDir.getActiveArchiveFile();
    // Throws before any field other than _archive is changed, so an existing tree keeps its module
    // type and nodes when the archive is gone.
    if (_archive == null || !_archive.exists())
      throw new IOException("No archive to deploy: " + _archive);
    _exploded = _archive.isDirectory();
    String name = _archive.getName().toLowerCase();
    String appXml = _read(_archive, "META-INF/application.xml");
    String webXml = appXml == null ? _read(_archive, "WEB-INF/web.xml") : null;
    // web.xml is read only without application.xml, and the lower-cased name also decides, so
    // "Shop.WAR" without web.xml is still a web module. An archive with no known descriptor or
    // extension becomes "ejb" only when META-INF/ejb-jar.xml exists, otherwise "jar".
    if (appXml != null || name.endsWith(".ear"))
      _moduleType = DeployConstants.MODULE_TYPE_EAR;
    else if (webXml != null || name.endsWith(".war"))
      _moduleType = DeployConstants.MODULE_TYPE_WAR;
    else if (name.endsWith(".rar"))
      _moduleType = "rar";
    else if (_read(_archive, "META-INF/ejb-jar.xml") != null)
      _moduleType = "ejb";
    else
      _moduleType = "jar";

    String ddXml = appXml != null ? appXml : webXml;
    PlanConfigBean rootBean = new PlanConfigBean(ddXml);
    _rootModuleNode = new WLSDPConfigModuleTreeNode(_archive.getName(), _moduleType, rootBean, ddXml);
    _rootNode = new DPConfigTreeNode(_archive.getName(), rootBean);
    _rootModuleNode.addChild(_rootNode);
    if (appXml != null)
    {
      Matcher m = WEB_MODULE.matcher(appXml);
      while (m.find())
      {
        // Each web module gets a bean with no descriptor text, preset with the context root from
        // application.xml when one is given.
        PlanConfigBean bean = new PlanConfigBean(null);
        if (m.group(2) != null)
          bean.setPropertyVal("ContextRoots", new String[] { m.group(2) });
        WLSDPConfigModuleTreeNode module = new WLSDPConfigModuleTreeNode(m.group(1), DeployConstants.MODULE_TYPE_WAR,
            bean, null);
        module.addChild(new DPConfigTreeNode(m.group(1), bean));
        _rootModuleNode.addChild(module);
      }
    }
  }

  /** Lets go of the archive so that the install directory can be moved. */
  void _releaseDeployableObject()
  {
    _archive = null;
  }

  /** Context roots of web modules that the plan sets in place of those of application.xml. */
  void _overwriteContextRoot(Map<String, String> contextRoots)
  {
    _applicationContextRoots.putAll(contextRoots);
  }

  private File _planFile()
  {
    // Uses the install directory's plan file; without one, DEFAULT_PLAN_NAME under the plan
    // directory, or else under DEFAULT_PLAN_PATH of the default install directory.
    File plan = _installDir.getPlanFile();
    if (plan == null)
    {
      File dir = _installDir.getPlanDir() != null ? _installDir.getPlanDir()
          : new File(_installDir.getDefaultInstallDir(), InstallDirInfo.DEFAULT_PLAN_PATH);
      plan = new File(dir, InstallDirInfo.DEFAULT_PLAN_NAME);
    }
    return plan;
  }

  private static String _esc(String s)
  {
    // Escapes only &, < and >, which is enough for element text; & goes first so the entities
    // added afterwards are not escaped again.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  @Override
  public File savePlan() throws Exception
  {
    File plan = _planFile();
    plan.getParentFile().mkdirs();
    Map<String, String> roots = new LinkedHashMap<String, String>();
    // A standalone web module's first context root is keyed by the root module node's text, the
    // archive's file name.
    if (_rootNode != null && DeployConstants.MODULE_TYPE_WAR.equals(_moduleType))
    {
      Object r = _rootNode.getBean().getPropertyValue("ContextRoots");
      if (r instanceof String[] && ((String[]) r).length > 0)
        roots.put(_rootModuleNode.getText(), ((String[]) r)[0]);
    }
    for (DPConfigTreeNode node : getSubModules(DeployConstants.MODULE_TYPE_WAR))
    {
      Object r = node.getBean().getPropertyValue("ContextRoots");
      // Submodules are keyed by their parent node's text, the web-uri, which
      // reInitializeWithSavedPlan matches on.
      if (r instanceof String[] && ((String[]) r).length > 0)
        roots.put(node.getParent().getText(), ((String[]) r)[0]);
    }
    roots.putAll(_applicationContextRoots);
    try (Writer out = Files.newBufferedWriter(plan.toPath(), StandardCharsets.UTF_8))
    {
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<deployment-plan>\n");
      out.write("  <application-name>" + _esc(String.valueOf(_applicationId)) + "</application-name>\n");
      for (Map.Entry<String, String> e : roots.entrySet())
      {
        out.write("  <module-override>\n    <module-name>" + _esc(e.getKey()) + "</module-name>\n");
        out.write("    <context-root>" + _esc(e.getValue()) + "</context-root>\n  </module-override>\n");
      }
      out.write("</deployment-plan>\n");
    }
    return plan;
  }

  @Override
  public void reInitializeWithSavedPlan() throws Exception
  {
    File plan = _planFile();
    // The plan is read and parsed before the tree is rebuilt, so a missing or malformed plan
    // throws and leaves the current tree as it was.
    byte[] xml = Files.readAllBytes(plan.toPath());
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    _resetConfigRootFromInstallDir();
    NodeList overrides = doc.getElementsByTagName("module-override");
    for (int i = 0; i < overrides.getLength(); i++)
    {
      Element o = (Element) overrides.item(i);
      String name = o.getElementsByTagName("module-name").item(0).getTextContent();
      String[] val = new String[] { o.getElementsByTagName("context-root").item(0).getTextContent() };
      if (DeployConstants.MODULE_TYPE_WAR.equals(_moduleType) && name.equals(_rootModuleNode.getText()))
        _rootNode.getBean().setPropertyVal("ContextRoots", val);
      for (DPConfigTreeNode node : getSubModules(DeployConstants.MODULE_TYPE_WAR))
        if (name.equals(node.getParent().getText()))
          node.getBean().setPropertyVal("ContextRoots", val);
    }
  }

  @Override
  public File saveArchive() throws Exception
  {
    // The archive is returned as it is in the install directory; values from the tree go only into
    // the plan.
    return _installDir.getActiveArchiveFile();
  }
}

package oracle.sysman.emas.model.soaprov.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentState;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.properties.EntityPropertyType;
import oracle.sysman.emSDK.swlib.storage.FileEntry;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.soaprov.artifacts.DomainInfo;

/**
 * Software library helpers of the SOA provisioning steps: creating a component from an uploaded
 * file, finding it again and setting its configuration properties.
 */
public class CommonUtil
{
  /** Where uploaded files are stored when the caller names no storage directory. */
  public static final String STORAGE_DIR_PROPERTY = "emas.swlib.storage";

  private static final int PROPERTY_NAME_INDEX = 0;
  private static final int PROPERTY_VALUE_INDEX = 1;

  private CommonUtil()
  {
  }

  /**
   * Creates a component of the library from a file and registers it under its name.
   *
   * @param mimeType kind of the file, kept as the entity property "mimeType"
   * @param is the file's content; the caller closes it
   * @param urn the component's URN
   * @param name display name, also the component's path in the library
   * @param description may be empty
   * @param binaryPath where the file came from, kept as the entity property "sourcePath"
   * @param conn repository connection of the caller
   * @param user the creator
   * @param subtype internal name of the component's subtype, as "SUB_Generic"
   * @param productVersion the component's version
   * @param fileName name the file is stored under
   * @param entityProperties further entity properties as name/value rows, or null
   * @param parentCategoryUrn folder of the component, or null for none
   * @param storageDir directory the file is stored in, or null for the one named by
   *        {@link #STORAGE_DIR_PROPERTY} (default: "swlib" under the temporary directory)
   * @throws ComponentException when the subtype is unknown to the library
   * @throws IOException when the file cannot be stored
   */
  public static void createNewComponent(String mimeType, InputStream is, String urn, String name,
                                        String description, String binaryPath, Connection conn,
                                        String user, String subtype, String productVersion,
                                        String fileName, String[][] entityProperties,
                                        URN parentCategoryUrn, File storageDir)
    throws ComponentException, IOException
  {
    Component component = new Component(URN.fromString(urn), ComponentType.COMPONENT,
                                        ComponentType.COMPONENT.getSubtypeFromInternalName(subtype), name);
    component.setDescription(description);
    component.setVersion(productVersion);
    component.setCreator(user);
    component.setParentCategoryUrn(parentCategoryUrn);

    File dir = storageDir;
    if (dir == null)
      dir = new File(System.getProperty(STORAGE_DIR_PROPERTY,
                                        new File(System.getProperty("java.io.tmpdir"), "swlib").getPath()));
    File stored = new File(new File(dir, component.getUrn().getGuid() != null ? component.getUrn().getGuid() : name),
                           fileName);
    Files.createDirectories(stored.getParentFile().toPath());
    long size = Files.copy(is, stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
    component.getFileSet().addFileEntry(new FileEntry(fileName, stored));
    component.setTotalSize(size);

    component.getEntityPropertyDictionary().addType(new EntityPropertyType("mimeType", mimeType));
    component.getEntityPropertyDictionary().addType(new EntityPropertyType("sourcePath", binaryPath));
    if (entityProperties != null)
    {
      for (String[] row : entityProperties)
      {
        if (row != null && row[PROPERTY_NAME_INDEX] != null)
          component.getEntityPropertyDictionary().addType(
            new EntityPropertyType(row[PROPERTY_NAME_INDEX], row[PROPERTY_VALUE_INDEX]));
      }
    }
    component.setLastModifiedTime(new Date());
    ComponentManagerFactory.getInstance().getComponentManager().registerComponent(name, component);
  }

  /**
   * The library's component with that URN and name; null when there is none.
   */
  public static Component checkIfCompExist(Connection conn, String urn, String name, String user)
  {
    ComponentManager manager = ComponentManagerFactory.getInstance().getComponentManager();
    try
    {
      Component component = manager.getComponent(URN.fromString(urn));
      return (name == null || name.equals(component.getDisplayName())) ? component : null;
    }
    catch (ComponentException e)
    {
      return null;
    }
  }

  /**
   * Sets name/value rows as configuration properties of the state; rows without a name are
   * skipped. The state is saved by the component manager afterwards.
   */
  public static void setComponentConfigurationProperties(String[][] properties, ComponentState state)
  {
    if (properties == null)
      return;
    for (String[] row : properties)
    {
      if (row != null && row[PROPERTY_NAME_INDEX] != null)
        state.getConfiguration().put(row[PROPERTY_NAME_INDEX], row[PROPERTY_VALUE_INDEX]);
    }
  }

  /**
   * Fills the domain's details from the repository: its target name, its short name (the part
   * after the last '/'), the host of its administration server (the member server whose
   * isAdminServer property is YES; else the domain's host) and the domain's Port. A domain the
   * repository does not know leaves only the names set.
   */
  public static void getDomainDetails(String domainTargetName, DomainInfo info)
  {
    if (domainTargetName == null || info == null)
      return;
    info.setDomainTargetName(domainTargetName);
    info.setDomainName(domainTargetName.substring(domainTargetName.lastIndexOf('/') + 1));
    try
    {
      TargetManager tgtMgr = TargetManager.getInstance();
      TargetInstance domain = tgtMgr.getTargetInstance(domainTargetName, "weblogic_domain");
      if (domain == null)
        return;
      info.setAdminServerPort(domain.getProperty("Port"));
      String adminHost = domain.getHost();
      for (TargetInstance member : tgtMgr.getMembers(domainTargetName, "weblogic_domain"))
      {
        if ("weblogic_j2eeserver".equals(member.getType()) && "YES".equalsIgnoreCase(member.getProperty("isAdminServer")))
        {
          adminHost = member.getProperty("HostName");
          break;
        }
      }
      info.setAdminServerHost(adminHost);
    }
    catch (Exception e)
    {
      s_log.log(java.util.logging.Level.WARNING, "Could not read the details of domain " + domainTargetName, e);
    }
  }

  private static final java.util.logging.Logger s_log = java.util.logging.Logger.getLogger(CommonUtil.class.getName());
}

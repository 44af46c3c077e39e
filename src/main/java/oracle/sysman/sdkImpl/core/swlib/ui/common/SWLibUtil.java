package oracle.sysman.sdkImpl.core.swlib.ui.common;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.ComponentCategory;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.search.ComponentFilter;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.EntityNode;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.FolderNode;
import oracle.sysman.swlib.impl.component.metadata.TypeMetadataImpl;

/**
 * Helpers of the software library pages: messages of the library's bundle, the folder tree and
 * the entities of a folder, read through the component manager for the request's user.
 */
public final class SWLibUtil
{
  public static final String SDK_SWLIB_UI_BUNDLE = "oracle.sysman.sdkImpl.core.swlib.ui.SdkcoreSwlibPublicUiMsg";

  /** Key under which the grant/revoke region publishes its list of grants. */
  public static final String GRANT_REVOKE_OP = "GRANT_REVOKE_OP";

  private SWLibUtil()
  {
  }

  /** The text of the key; the key itself when the bundle has no such entry. */
  public static String getLocalizedString(String bundle, String key, Locale locale)
  {
    try
    {
      return ResourceBundle.getBundle(bundle, locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  public static String getFormattedString(String bundle, String key, Object[] args, Locale locale)
  {
    return new MessageFormat(getLocalizedString(bundle, key, locale), locale).format(args);
  }

  /** Binds the console request's connection and user as the provisioning context of the thread. */
  public static void setSwlibContext() throws SQLException
  {
    EMExecutionContext emCtx = EMExecutionContext.getExecutionContext();
    ProvisioningRequest.setContext(new SWLibContext(emCtx.getConnection(), emCtx.getEMUser()));
  }

  /** The component manager, working for the thread's provisioning context. */
  public static ComponentManager getComponentManager()
  {
    ComponentManager mgr = ComponentManagerFactory.getInstance().getComponentManager();
    ProvisioningRequest.setContextOnRecipient(mgr);
    return mgr;
  }

  public static ComponentCategory getRootCategory() throws ComponentException, SQLException
  {
    return getComponentManager().getRootCategory();
  }

  /** Whether entities of the subtype may be created from the pages (not for entities without one). */
  public static boolean isCreateAllowedFromUI(ComponentSubtype cst)
  {
    TypeMetadataImpl md = metadata(cst);
    return md != null && md.isCreateFromUI();
  }

  public static boolean isEditAllowedFromUI(ComponentSubtype cst)
  {
    TypeMetadataImpl md = metadata(cst);
    return md != null && md.isEditFromUI();
  }

  private static TypeMetadataImpl metadata(ComponentSubtype cst)
  {
    try
    {
      return (cst != null && cst.getMetadata() instanceof TypeMetadataImpl) ? (TypeMetadataImpl) cst.getMetadata() : null;
    }
    catch (ComponentException e)
    {
      return null;
    }
  }

  /**
   * The folders in the root folder.
   * @param writableOnly leave out the folders shipped with the product
   */
  public static List<FolderNode> getRootCatgChildFolders(boolean writableOnly, String rootFullName)
    throws ComponentException, SQLException
  {
    return getChildFolderNodes(getRootCategory().getUrn(), writableOnly, rootFullName);
  }

  public static List<FolderNode> getChildFolderNodes(URN parent, boolean writableOnly, String parentFullName)
    throws ComponentException, SQLException
  {
    List<FolderNode> nodes = new ArrayList<FolderNode>();
    for (ComponentCategory c : getComponentManager().getChildCategories(parent))
    {
      if (!writableOnly || !c.isOracleOwned())
        nodes.add(new FolderNode(c, parentFullName));
    }
    return nodes;
  }

  /** The entities directly in the folder that the filter (if any) keeps. */
  public static List<EntityNode> getChildren(ComponentCategory category, URN urn, boolean root, String fullName,
                                             Filter filter)
    throws ComponentException, SQLException
  {
    List<EntityNode> nodes = new ArrayList<EntityNode>();
    for (ComponentSummary s : getComponentManager().getComponentSummaries())
    {
      if (urn.equals(s.getParentCategoryUrn()) && ComponentFilter.accepts(filter, s))
        nodes.add(new EntityNode(s));
    }
    return nodes;
  }

  /**
   * The full path of a folder as the folder tree shows it ("/Root/A/B"); folders directly in the
   * root report no parent, so the root's name is put in front.
   */
  public static String getPathFromUrn(URN folder) throws ComponentException
  {
    ComponentManager mgr = getComponentManager();
    String sep = getLocalizedString(SDK_SWLIB_UI_BUNDLE, "PATH_SEP", NLSUtil.getClientLocale());
    StringBuilder path = new StringBuilder();
    for (URN u = folder; u != null; )
    {
      ComponentCategory c = mgr.getCategory(u);
      path.insert(0, sep + c.getDisplayName(NLSUtil.getClientLocale()));
      u = c.getParentCategoryUrn();
    }
    ComponentCategory root = mgr.getRootCategory();
    if (!root.getUrn().equals(folder))
      path.insert(0, sep + root.getDisplayName(NLSUtil.getClientLocale()));
    return path.toString();
  }

  /** A size for people: bytes, KB, MB or GB with one decimal. */
  public static String getFormattedBytes(long bytes)
  {
    String[] units = { "bytes", "KB", "MB", "GB" };
    double size = bytes;
    int unit = 0;
    while (size >= 1024 && unit < units.length - 1)
    {
      size /= 1024;
      unit++;
    }
    return unit == 0 ? bytes + " " + units[0] : String.format(NLSUtil.getClientLocale(), "%.1f %s", size, units[unit]);
  }

  /** Rethrows the console's own exceptions as they are; others as a system error with the message. */
  public static void throwEMException(Exception e, String message)
  {
    if (e instanceof EMApplicationException)
      throw (EMApplicationException) e;
    if (e instanceof EMSystemException)
      throw (EMSystemException) e;
    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(message), null, e);
  }
}

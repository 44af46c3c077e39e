package oracle.sysman.emSDK.swlib.component;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.swlib.common.CommonDAO;

/**
 * The software library's components: finds them by URN or by internal
 * path ("folder/.../name").
 */
public class ComponentManager
{
  private final Map<String, ComponentSummary> m_byPath = new ConcurrentHashMap<String, ComponentSummary>();
  private final Map<URN, String> m_pathByUrn = new ConcurrentHashMap<URN, String>();
  private ProvisionContext m_context;

  ComponentManager()
  {
  }

  public void setProvisionContext(ProvisionContext context)
  {
    m_context = context;
  }

  public ProvisionContext getProvisionContext()
  {
    return m_context;
  }

  /** Adds the component to the library under its internal path. */
  public void registerComponent(String internalPath, ComponentSummary summary)
  {
    m_byPath.put(internalPath, summary);
    m_pathByUrn.put(summary.getUrn(), internalPath);
  }

  /**
   * The URN of the component at the internal path; null when the library holds none there (the
   * callers look sub-entities of a profile up this way).
   */
  public URN getURNForInternalPath(String internalPath) throws ComponentException
  {
    ComponentSummary summary = (internalPath == null) ? null : m_byPath.get(internalPath);
    return summary == null ? null : summary.getUrn();
  }

  /**
   * Whether the user of this thread's provisioning request may delete the component: its creator
   * may, and a super user may delete any.
   */
  public boolean hasDeletePriv(URN urn) throws ComponentException
  {
    ComponentSummary summary = m_byPath.get(getComponentInternalPath(urn));
    EMSecurityContext sc = EMSecurityContext.getSecurityContext();
    if (sc != null && sc.isSuperUser())
      return true;
    ProvisionContext request = ProvisioningRequest.getContext();
    return request != null && request.getUserName() != null && request.getUserName().equals(summary.getCreator());
  }

  /**
   * The component with the URN, with its files. An entity registered only by its summary has no
   * files.
   */
  public Component getComponent(URN urn) throws ComponentException
  {
    ComponentSummary summary = m_byPath.get(getComponentInternalPath(urn));
    if (summary instanceof Component)
      return (Component) summary;
    Component component = new Component(summary.getUrn(), summary.getType(), summary.getSubtype(),
                                        summary.getDisplayName());
    component.setDescription(summary.getDescription());
    return component;
  }

  /** The internal path of the component with the URN. */
  public String getComponentInternalPath(URN urn) throws ComponentException
  {
    String path = (urn == null) ? null : m_pathByUrn.get(urn);
    if (path == null)
      throw new ComponentException("No software library entity " + urn);
    return path;
  }

  /** The path of the component as shown to users. */
  public String getComponentPath(URN urn) throws ComponentException
  {
    return getComponentInternalPath(urn);
  }

  /** The state of the component with the URN: its properties and files. */
  public ComponentState getComponentState(URN urn) throws ComponentException
  {
    return new ComponentState(getComponent(urn));
  }

  /**
   * Every component of the library: the entity revisions of the repository (when the current
   * provisioning request has a connection), then those registered here.
   */
  public Collection<ComponentSummary> getComponentSummaries()
  {
    ArrayList<ComponentSummary> all = new ArrayList<ComponentSummary>();
    if (hasRepository())
    {
      try
      {
        all.addAll(new CommonDAO().getComponentSummaries());
      }
      catch (SQLException | ComponentException e)
      {
        throw new IllegalStateException("Cannot read the software library entities", e);
      }
    }
    all.addAll(m_byPath.values());
    return all;
  }

  private static boolean hasRepository()
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    return ctx != null && ctx.getConnection() != null;
  }

  /** The library's root folder. */
  public ComponentCategory getRootCategory() throws ComponentException
  {
    try
    {
      ComponentCategory root = new CommonDAO().getRootCategory();
      if (root == null)
        throw new ComponentException("The software library has no root folder");
      return root;
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot read the software library root folder", e);
    }
  }

  public ComponentCategory getCategory(URN urn) throws ComponentException
  {
    try
    {
      ComponentCategory category = new CommonDAO().getCategory(urn);
      if (category == null)
        throw new ComponentException("No software library folder " + urn);
      return category;
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot read the software library folder " + urn, e);
    }
  }

  /** The folders directly in the folder. */
  public List<ComponentCategory> getChildCategories(URN parent) throws ComponentException
  {
    try
    {
      return new CommonDAO().getChildCategories(parent);
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot read the folders of " + parent, e);
    }
  }

  /** Creates a folder in the state's parent folder, owned by the request's user. */
  public ComponentCategory newCategory(ComponentDescriptionState state) throws ComponentException
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    try
    {
      return getCategory(new CommonDAO().insertCategory(state.getParentUrn(), state.getDisplayName(),
                                                        state.getDescription(), ctx == null ? null : ctx.getUserName()));
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot create the folder " + state.getDisplayName(), e);
    }
  }

  public void deleteCategory(URN urn) throws ComponentException
  {
    try
    {
      new CommonDAO().deleteCategory(urn);
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot delete the folder " + urn, e);
    }
  }

  /**
   * Creates an entity of the subtype in the state's folder, owned by the request's user; returns
   * the URN of its first revision.
   */
  public URN newComponent(ComponentDescriptionState state, ComponentSubtype subtype) throws ComponentException
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    try
    {
      return new CommonDAO().insertEntity(state.getParentUrn(), subtype, state.getDisplayName(), state.getDescription(),
                                          ctx == null ? null : ctx.getUserName());
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot create the entity " + state.getDisplayName(), e);
    }
  }

  /** Deletes an entity revision: from the repository, or one registered here. */
  public void deleteComponent(URN urn) throws ComponentException
  {
    String path = m_pathByUrn.remove(urn);
    if (path != null)
    {
      m_byPath.remove(path);
      return;
    }
    try
    {
      new CommonDAO().deleteEntity(urn);
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot delete the entity " + urn, e);
    }
  }

  /**
   * Saves the changed state of a registered component; it stays under its internal path. With
   * newRevision the change is meant as a new revision; the library keeps one revision of each
   * component, so it is saved in place either way.
   */
  public void updateComponent(ComponentState state, boolean newRevision) throws ComponentException
  {
    Component component = state.getComponent();
    String path = getComponentInternalPath(component.getUrn());
    component.setLastModifiedTime(new java.util.Date());
    registerComponent(path, component);
  }
}

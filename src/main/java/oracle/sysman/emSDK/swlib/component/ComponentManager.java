package oracle.sysman.emSDK.swlib.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;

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

  /** Removes the component with the URN from the library. */
  public void deleteComponent(URN urn) throws ComponentException
  {
    m_byPath.remove(getComponentInternalPath(urn));
    m_pathByUrn.remove(urn);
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

  /** Every component of the library, as registered. */
  public Collection<ComponentSummary> getComponentSummaries()
  {
    return new ArrayList<ComponentSummary>(m_byPath.values());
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

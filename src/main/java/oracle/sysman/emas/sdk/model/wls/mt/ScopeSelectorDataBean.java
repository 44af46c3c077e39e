package oracle.sysman.emas.sdk.model.wls.mt;

import java.io.Serializable;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The scope chosen on a page (the domain, a partition, a resource group or a resource group
 * template): the scope MBean, its kind, name, partition and display name. The factories build
 * it from the MBean of the scope itself or from a resource that lives in it.
 */
public class ScopeSelectorDataBean implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String SCOPE_GLOBAL = "Global";
  public static final String SCOPE_PARTITION = "Partition";
  public static final String SCOPE_RG_AT_DOMAIN = "ResouerceGroupAtDomain";
  public static final String SCOPE_RG_IN_PARTITION = "ResouerceGroupInPartition";
  public static final String SCOPE_RG_TEMPLATE = "ResouerceGroupTemplate";

  private ObjectName m_selectedScopeMBean;
  private String m_selectedScopeType;
  private String m_selectedScopeName;
  private String m_selectedScopePartitionName;
  private String m_selectedScopeDisplayName;

  /** The global (domain) scope, until another is selected. */
  public ScopeSelectorDataBean()
  {
    m_selectedScopeType = SCOPE_GLOBAL;
    m_selectedScopeDisplayName = ScopeUtil.getScopeDisplayName(null, ScopeUtil.getBundle());
  }

  public ScopeSelectorDataBean(ObjectName scopeMBean)
  {
    setSelectedScopeMBean(scopeMBean);
  }

  public static ScopeSelectorDataBean getNewInstanceByParentMBean(ObjectName parentMBean)
  {
    return new ScopeSelectorDataBean(parentMBean);
  }

  /**
   * As getNewInstanceByParentMBean(ObjectName); a bare key property list (as the deploy model
   * passes a domain's) names a configuration MBean of the server's "com.bea" domain. A name that
   * is no object name is refused.
   */
  public static ScopeSelectorDataBean getNewInstanceByParentMBean(String parentMBean)
  {
    try
    {
      if (parentMBean != null && parentMBean.indexOf(':') < 0)
        parentMBean = "com.bea:" + parentMBean;
      return new ScopeSelectorDataBean(parentMBean == null ? null : new ObjectName(parentMBean));
    }
    catch (MalformedObjectNameException e)
    {
      throw new IllegalArgumentException(parentMBean, e);
    }
  }

  /** The scope that holds the resource (its group, template or partition, else the domain). */
  public static ScopeSelectorDataBean getNewInstanceByResourceMBean(MBeanServerConnection conn, ObjectName resourceMBean)
  {
    return new ScopeSelectorDataBean(ScopeUtil.getParentMBean(conn, resourceMBean));
  }

  /**
   * The scope of a resource whose scope MBean is known (parentMBean), or else found from the
   * resource; a display name, when given, replaces the one worked out.
   */
  public static ScopeSelectorDataBean getNewInstanceByResourceMBean(MBeanServerConnection conn, ObjectName resourceMBean,
                                                                    ObjectName parentMBean, String displayName)
  {
    ScopeSelectorDataBean bean = parentMBean != null ? new ScopeSelectorDataBean(parentMBean)
                                                     : getNewInstanceByResourceMBean(conn, resourceMBean);
    if (displayName != null)
      bean.m_selectedScopeDisplayName = displayName;
    return bean;
  }

  /** Selects a scope; its kind, name, partition and display name follow from the MBean. */
  public void setSelectedScopeMBean(ObjectName scopeMBean)
  {
    m_selectedScopeMBean = scopeMBean;
    m_selectedScopeName = scopeMBean == null ? null : scopeMBean.getKeyProperty(ScopeUtil.KEY_NAME);
    m_selectedScopePartitionName = ScopeUtil.getPartitionNameOfResource(scopeMBean);
    if (ScopeUtil.isPartitionType(scopeMBean))
      m_selectedScopeType = SCOPE_PARTITION;
    else if (ScopeUtil.isResourceGroupType(scopeMBean))
      m_selectedScopeType = m_selectedScopePartitionName == null ? SCOPE_RG_AT_DOMAIN : SCOPE_RG_IN_PARTITION;
    else if (ScopeUtil.isResourceGroupTemplateType(scopeMBean))
      m_selectedScopeType = SCOPE_RG_TEMPLATE;
    else
      m_selectedScopeType = SCOPE_GLOBAL;
    m_selectedScopeDisplayName = ScopeUtil.getScopeDisplayName(scopeMBean, ScopeUtil.getBundle());
  }

  public ObjectName getSelectedScopeMBean()
  {
    return m_selectedScopeMBean;
  }

  /** @return the MBean that holds the scope's resources: the selected scope MBean (null for the domain) */
  public ObjectName getParentMBean()
  {
    return m_selectedScopeMBean;
  }

  public String getSelectedScopeType()
  {
    return m_selectedScopeType;
  }

  public String getSelectedScopeName()
  {
    return m_selectedScopeName;
  }

  public String getSelectedScopePartitionName()
  {
    return m_selectedScopePartitionName;
  }

  public String getSelectedScopeDisplayName()
  {
    return m_selectedScopeDisplayName;
  }
}

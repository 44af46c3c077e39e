/*
 * Builds a display entry for one EM application target from a TargetInstance. The constructor
 * copies the instance's name, type and display name. It then picks an icon path and a parent by
 * target type: a cluster name, server names or a partition name. When a parent is found, it
 * replaces the label with a localized template filled with that parent. The icon label is the
 * localized name of the target type, and status starts at -9 until setStatus is called.
 */
package oracle.sysman.as.wlsc.model.cvo.app.deployment;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

/**
 * Em target bean which abstracts details of web app etc em targets.
 */
public class ApplicationDeploymentsEmTargetBean extends ConsoleValueObject
{

    private String     m_label;

    private String     m_emTargetName;

    private String     m_emTargetType;

    private String     m_iconLabel = null;

    private String     m_iconPath  = null;

    private int        m_status    = -9;

    public ApplicationDeploymentsEmTargetBean(TargetInstance emTargetInstance)
    {
      m_emTargetName = emTargetInstance.getName();
      m_emTargetType = emTargetInstance.getType();
      m_label = emTargetInstance.getDisplayName();

      // by default use tree structure child format
      ResourceBundle depBundle = ResourceBundle.getBundle(
                                 "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg",
                                 NLSUtil.getClientLocale());
      String parent = null;
      // Only the clustered and plain application types get an icon path. Partition and all other
      // types leave m_iconPath null unless setIconPath is called later.
      if (m_emTargetType.equals("j2ee_application_cluster"))
      {
        m_iconPath = "/images/clusteredwebapplication_ena.png";
        parent = emTargetInstance.getProperty("ClusterName");
      }
      else if (m_emTargetType.equals("j2ee_application"))
      {
        m_iconPath = "/images/webapplication_ena.png";
        parent = emTargetInstance.getProperty("ServerNames");
      }
      else if (m_emTargetType.equals("j2ee_application_partition"))
      {
        parent = emTargetInstance.getProperty("partitionName");
      }
      else
      {
        // fallback condition , determine the
        // deployedOnLabel from others
        parent = emTargetInstance.getProperty("ClusterName");
        // The fallback prefers the cluster name and uses the server names only when the instance
        // has no ClusterName property.
        if (null == parent)
          parent = emTargetInstance.getProperty("ServerNames");
      }

      // With no parent, the instance's display name stays as the label. Otherwise the parent is
      // passed as the single argument to the bundle's tree-child template.
      if (null != parent)
      {
        m_label = MessageFormat.format(
                  depBundle.getString("DEPLOYMENT_TREE_CHILDREN_TEMPLATE"),
                  parent);
      }

      m_iconLabel = TargetMetricUtil.getLocalizedTargetTypeLabel(m_emTargetType);
      // This runs after the label is final, so the inherited name always matches the label,
      // whether templated or not.
      setName(m_label);
    }

    public String getEmTargetName()
    {
      return m_emTargetName;
    }

    public String getEmTargetType()
    {
      return m_emTargetType;
    }

    public String getLabel()
    {
      return m_label;
    }

    public String getIconLabel()
    {
      return m_iconLabel;
    }

    public void setIconLabel(String iconLabel)
    {
      m_iconLabel = iconLabel;
    }

    public String getIconPath()
    {
      return m_iconPath;
    }

    public void setIconPath(String iconPath)
    {
      m_iconPath = iconPath;
    }

    public int getStatus()
    {
      return m_status;
    }

    public void setStatus(int status)
    {
      m_status = status;
    }
}

/*
 * Drives the application deployments table. It reads the rows selected in the base TableUIBean and
 * the edit flag of the table model bean. From these it works out the enabled state and icon of the
 * fetch plan, undeploy, redeploy, update and override actions, and the canonical JMX object names
 * of the selected applications. Every check re-reads the selection and the model on each call,
 * with no caching, so results follow the current selection. The filter query bean is stored in the
 * model bean, so later calls get the same instance back from it.
 */
package oracle.sysman.as.wlsc.ui.view.app.deployment;

import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.filter.TableQueryBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class AppDeploymentsTableUIBean extends TableUIBean
{
  private static final Logger s_log     = Logger.getLogger(AppDeploymentsTableUIBean.class);
  /**
   * Last query bean taken from or stored in the model; left unchanged when the model is missing.
   */
  private TableQueryBean      _queryBean;

  /**
   * Creates the table UI bean for the application deployments table
   * backed by the given model bean.
   * 
   */
  public AppDeploymentsTableUIBean(String modelBeanName)
  {
    super(modelBeanName);
  }

  @Override
  protected TableQueryBean getTableQueryBean()
  {
    // Without a model, each call returns a new TableQueryBean that is never stored, so filter
    // settings made on it are not kept.
    BaseTableModelBean model = getTableModel();
    if (model == null)
      return new TableQueryBean();
    _queryBean = (TableQueryBean) model.getTableQueryBean();
    if (_queryBean == null)
    {
      // No query bean yet: create one and cache it in the model bean
      _queryBean = new TableQueryBean();
      model.setTableQueryBean(_queryBean);
    }
    return _queryBean;
  }

  /**
   * Returns the icon for Fetch Plan
   * 
   */
  public String getFetchPlanIcon()
  {
    return "/images/export_ena.png";
  }

  /**
   * @see AppDeploymentsTableUIBean#getFetchPlanIcon()
   */
  public String getFetchPlanDisabledIcon()
  {
    return "/images/export_dis.png";
  }

  /**
   * @see AppDeploymentsTableUIBean#getFetchPlanIcon()
   */
  public String getFetchPlanHoverIcon()
  {
    return "/images/export_ovr.png";
  }

  /**
   * @see AppDeploymentsTableUIBean#getFetchPlanIcon()
   */
  public String getFetchPlanDepressedIcon()
  {
    return "/images/export_dwn.png";
  }

  /**
   * @see AppDeploymentsTableUIBean#getFetchPlanIcon()
   */
  public String getFetchMenuIcon()
  {
    if (isSingleRowSelected() && isFetchPlanEnabled())
    {
      return getFetchPlanIcon();
    }
    return getFetchPlanDisabledIcon();
  }

  /**
   * Returns one entry per selected row in selection order, or null when nothing is selected. A row
   * whose cast or handle lookup fails leaves a null slot; for example, three rows with the second
   * one failing give {name, null, name}.
   */
  public String[] getSelectedAppMBeanNames()
  {
    List<ConsoleValueObject> selectedRows = getSelectedRows();
    if ((selectedRows != null) && (selectedRows.size() != 0))
    {
      String[] result = new String[selectedRows.size()];
      for (int i = 0; i < selectedRows.size(); i++)
      {
        Object obj = selectedRows.get(i);
        try
        {
          JMXHandle handle = (JMXHandle) ((ApplicationTableBean) obj).getHandle();
          result[i] = handle.getObjectName().getCanonicalName();
        }
        catch (Exception e)
        {
          if (s_log.isFinestEnabled())
            s_log.finer(e.getMessage(), e);
        }
      }
      return result;
    }
    return null;
  }

  /**
   * Returns the MBean Name of the first selected app.
   * 
   */
  public String getSelectedAppMBeanName()
  {
    // Looks only at the first selected row; returns null if nothing is selected or that row's
    // handle cannot be read.
    List<ConsoleValueObject> selectedRows = getSelectedRows();
    if ((selectedRows != null) && (selectedRows.size() > 0))
    {
      try
      {
        JMXHandle handle = (JMXHandle) ((ApplicationTableBean) selectedRows.get(0)).getHandle();
        return handle.getObjectName().getCanonicalName();
      }
      catch (Exception e)
      {
        if (s_log.isFinestEnabled())
          s_log.finer(e.getMessage(), e);
      }
    }
    return null;
  }

  @Override
  protected DefaultSelectingMode getDefaultSelectingMode()
  {
    // Single-row selection by default, which fits redeploy, update and override, since each needs
    // exactly one selected row.
    return DefaultSelectingMode.singleRow;
  }

  public boolean isMsdiApplicationSelected()
  {
    // True as soon as any selected row is an Msid application; every selected row must be an
    // ApplicationTableBean, or the cast throws.
    List<ConsoleValueObject> selected = getSelectedRows();
    if (selected == null)
    {
      return false;
    }
    for (ConsoleValueObject selectedApp : selected)
    {
      ApplicationTableBean entry = (ApplicationTableBean) selectedApp;
      if (entry.isMsidApplication())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Allows any non-empty selection here; getFetchMenuIcon additionally requires
   * isSingleRowSelected.
   */
  public boolean isFetchPlanEnabled()
  {
    BaseTableModelBean model = getTableModel();
    if ((model == null) || (!model.isEditEnabled()))
    {
      return false;
    }
    List<ConsoleValueObject> selected = getSelectedRows();
    if ((selected == null) || (selected.size() == 0))
    {
      return false;
    }
    if (isMsdiApplicationSelected())
      return false;
    return true;
  }

  public boolean isUndeployEnabled()
  {
    BaseTableModelBean model = getTableModel();
    if ((model == null) || (!model.isEditEnabled()))
    {
      return false;
    }
    List<ConsoleValueObject> selected = getSelectedRows();
    if ((selected == null) || (selected.size() == 0))
    {
      return false;
    }
    if (isMsdiApplicationSelected())
      return false;
    // Undeploy is refused if even one selected row is inherited.
    for (ConsoleValueObject entry : selected)
    {
      if (((ScopedConsoleValueObject) entry).isInherited())
      {
        return false;
      }
    }
    return true;
  }

  public String getUndeployMenuIcon()
  {
    if (isUndeployEnabled())
      return getDeleteIcon();
    return getDeleteDisabledIcon();
  }

  public boolean isRedeployEnabled()
  {
    BaseTableModelBean model = getTableModel();
    if ((model == null) || (!model.isEditEnabled()))
    {
      return false;
    }
    List<ConsoleValueObject> selected = getSelectedRows();
    // Needs exactly one row; for example, two selected rows disable redeploy even when both are
    // editable.
    if ((selected == null) || (selected.size() != 1))
    {
      return false;
    }
    if (isMsdiApplicationSelected())
      return false;
    if (((ScopedConsoleValueObject) selected.get(0)).isInherited())
    {
      return false;
    }
    return true;
  }

  public String getRedeployMenuIcon()
  {
    if (isRedeployEnabled())
      return getCreateLikeIcon();
    return getCreateLikeDisabledIcon();
  }

  /**
   * Update follows the redeploy rules exactly.
   */
  public boolean isUpdateEnabled()
  {
    return isRedeployEnabled();
  }

  public boolean isOverrideEnabled()
  {
    BaseTableModelBean model = getTableModel();
    if ((model == null) || (!model.isEditEnabled()))
    {
      return false;
    }
    List<ConsoleValueObject> selected = getSelectedRows();
    if ((selected == null) || (selected.size() != 1))
    {
      return false;
    }
    if (isMsdiApplicationSelected())
      return false;
    // The reverse of redeploy on this point: override needs the single selected row to be
    // inherited, so with one row selected, redeploy and override are never both enabled.
    if (!((ScopedConsoleValueObject) selected.get(0)).isInherited())
    {
      return false;
    }
    return true;
  }

  public String getAddOverrideMenuIcon()
  {
    if (isOverrideEnabled())
      return getCreateLikeIcon();
    return getCreateLikeDisabledIcon();
  }
}

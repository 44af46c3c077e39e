/*
 * Builds the table rows by reading the domain's Servers from the admin server and skipping each
 * one that was not dynamically created. When the page's handle is a server template, it also skips
 * each server whose template name differs from the template's display name. Rows are collected in
 * a TreeMap keyed by server name, so the returned list is in name order.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Table of the dynamic servers of the domain as the running admin server knows them, one row
 * (name and handle) a server created from a server template; on a server template's page only
 * those created from it.
 */
public class DynamicServersTableModelBean extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_DynamicServersTableModelBean";

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    Handle handle = getJMXHandle();
    // This stays null for a missing handle or any other object type, which turns the template
    // filter off.
    String template = (handle != null && "ServerTemplate".equals(handle.getObjectType())) ? handle.getDisplayName() : null;
    Map<String, ConsoleValueObject> sorted = new TreeMap<String, ConsoleValueObject>();
    WLSMBeanWrapper[] servers = JMXMBeanUtils.getDomainMBeanOnAdminServer(getWLSModelContext()).getAttributeMBeanArray("Servers");
    for (int i = 0; (servers != null) && (i < servers.length); i++)
    {
      WLSMBeanWrapper server = servers[i];
      if (!server.getAttributeBoolean("DynamicallyCreated"))
      {
        continue;
      }
      WLSMBeanWrapper serverTemplate = server.getAttributeMBean("ServerTemplate");
      // With the filter on, a server that has no template is dropped, as well as one created from
      // another template.
      if (template != null && (serverTemplate == null || !template.equals(serverTemplate.getName())))
      {
        continue;
      }
      ConsoleValueObject row = new ConsoleValueObject();
      row.setName(server.getName());
      row.setHandle(new JMXHandle(server.getObjectName()));
      // If two servers have the same name, the later row replaces the earlier one.
      sorted.put(server.getName(), row);
    }
    return new ArrayList<ConsoleValueObject>(sorted.values());
  }
}

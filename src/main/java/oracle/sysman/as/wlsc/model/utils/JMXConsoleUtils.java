package oracle.sysman.as.wlsc.model.utils;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;
import oracle.sysman.as.wlsc.model.env.utils.JMXEnvUtils;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

public class JMXConsoleUtils
{

	/**
	 * Build the target beans (machine name, machine link and machine handle)
	 * for a server
	 * 
	 * @param tableBean    table row for server
	 * @param serverMBean  MBean representing server
	 */
	public static void getMachineLink(WLSModelContext context, BaseMonitorTableBean tableBean, 
			WLSMBeanWrapper serverMBean) throws Exception {
		// get machine name and handle
		WLSMBeanWrapper machineMBean = serverMBean.getAttributeMBean("Machine");

		if (machineMBean != null)
		{
			tableBean.setMachineName(machineMBean.getName());
			tableBean.setMachineLink(JMXEnvUtils.getMachineLink(serverMBean));
			tableBean.setMachineHandle(new JMXHandle(machineMBean.getObjectName()));

		}		
	}
}

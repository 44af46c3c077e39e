/*
 * Gives access to the graph objects currently and previously selected in the topology view. It
 * reads a component bean stored in the ADF page flow scope under a fixed key. Each getInstance
 * call builds a new, stateless instance, and both getters look the bean up again on every call.
 */
package oracle.sysman.emSDK.core.topology.ui.adfintg;

import java.util.Map;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.topology.ui.adfintg.ComponentBean;

public final class Util
{
    private final static Logger    s_log            = Logger.getLogger(Util.class);

	private Util()
	{
	}
	
	public final static Util getInstance()
	{
		return new Util();
	}
	
	/**
	 * @return The currently selected graph object.
	 */
	public GraphObject getGraphObjectSelected()
	{
		return getComponentBean().getGraphObjectSelected();
	}
	

	/**
	 * @return The previously selected graph object.
	 */
	public GraphObject getGraphObjectSelectedPrev()
	{
		return getComponentBean().getGraphObjectSelectedPrev();
	}
	
	private ComponentBean getComponentBean()
	{
		  Map<String, Object> mapPageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
		  // If nothing is stored under this key the lookup yields null, and the selection getters
		  // dereference that result directly.
		  ComponentBean componentBean = (ComponentBean)mapPageFlowScope.get("sdk_topology_adfintg_component_bean");
		  return componentBean;
	}
}

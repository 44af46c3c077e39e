/*
 * Carries the jmsToTux and tuxToJms priority maps as unparsed strings on a ConsoleValueObject; the
 * setters store whatever they receive, and both getters return null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigQBridgePriorityMappingBean extends ConsoleValueObject
{
	private String jmsToTuxPriorityMap;
	private String tuxToJmsPriorityMap;

	public String getJmsToTuxPriorityMap()
	{
		return jmsToTuxPriorityMap;
	}

	public void setJmsToTuxPriorityMap(String value)
	{
		jmsToTuxPriorityMap = value;
	}


	public String getTuxToJmsPriorityMap()
	{
		return tuxToJmsPriorityMap;
	}

	public void setTuxToJmsPriorityMap(String value)
	{
		tuxToJmsPriorityMap = value;
	}


}

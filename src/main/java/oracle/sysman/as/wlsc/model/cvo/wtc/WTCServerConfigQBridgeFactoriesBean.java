/*
 * Holds the three QBridge factory class names, jndiFactory, jmsFactory and tuxFactory, each preset
 * to a fixed fully qualified class name so a new bean already carries values. Setters replace them
 * with any string, null included, without checking that the named class exists.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigQBridgeFactoriesBean extends ConsoleValueObject {
	
	private String jndiFactory = "weblogic.jndi.WLInitialContextFactory";
	private String jmsFactory = "weblogic.jms.XAConnectionFactory";
	private String tuxFactory = "tuxedo.services.TuxedoConnection";

	public String getJndiFactory() {
		return jndiFactory;
	}
	public void setJndiFactory(String value) {
		this.jndiFactory = value;
	}
	public String getJmsFactory() {
		return jmsFactory;
	}
	public void setJmsFactory(String value) {
		this.jmsFactory = value;
	}
	public String getTuxFactory() {
		return tuxFactory;
	}
	public void setTuxFactory(String value) {
		this.tuxFactory = value;
	}

}

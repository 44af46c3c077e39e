/*
 * Gives the DriverConfigExtractor base the XMPP driver's settings: host, port and username as
 * plain property names, IMServerPassword as a password property, plus a component type name and
 * description.
 */
package oracle.ucsinternal.messaging.t2p;

import java.util.Set;

/**
 * A DriverConfigExtractor impl for XMPP Driver
 * 
 */
public class XmppDriverConfigExtractor extends DriverConfigExtractor {

	@Override
	protected void addDriverPropNames(Set<String> propNameSet) {
		propNameSet.add("IMServerHost");    
		propNameSet.add("IMServerPort");    
		propNameSet.add("IMServerUsername");       
	}

	@Override
	protected void addDriverPasswordPropNames(Set<String> passwordPropSet) {
		passwordPropSet.add("IMServerPassword");       
	}

	@Override
	protected String getComponentTypeName() {
		return COMPONENT_TYPE_NAME;
	}

	@Override
	protected String getComponentTypeDescription() {
		return COMPONENT_TYPE_DESCRIPTOR;
	}

	private static final String COMPONENT_TYPE_NAME = "XMPPDriver";
	private static final String COMPONENT_TYPE_DESCRIPTOR = "T2P config for XMPP Driver Instance";
}

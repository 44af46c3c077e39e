/*
 * Defines the JAXB factory registry for the target-instance binding classes. Each method takes no
 * arguments and returns a new, empty instance of its class, with no fields set and no shared
 * state.
 */
package oracle.sysman.gcagent.jaxb.targetinst;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public JaxbProperty createJaxbProperty() {
		return (new JaxbProperty());
	}

	public JaxbMemberOf createJaxbMemberOf() {
		return (new JaxbMemberOf());
	}

	public JaxbCompositeMembership createJaxbCompositeMembership() {
		return (new JaxbCompositeMembership());
	}

	public JaxbTargets createJaxbTargets() {
		return (new JaxbTargets());
	}

	public JaxbTarget createJaxbTarget() {
		return (new JaxbTarget());
	}

	public JaxbAssocTargetInstance createJaxbAssocTargetInstance() {
		return (new JaxbAssocTargetInstance());
	}

	public JaxbCredential createJaxbCredential() {
		return (new JaxbCredential());
	}

	public JaxbMember createJaxbMember() {
		return (new JaxbMember());
	}
}

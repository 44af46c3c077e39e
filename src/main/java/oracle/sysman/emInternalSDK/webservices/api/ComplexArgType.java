package oracle.sysman.emInternalSDK.webservices.api;

import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

/**
 * An argument node of a complex type: it holds its child elements and its attributes by name.
 */
public interface ComplexArgType extends ArgType {
	/** Puts the child element under the name, replacing one of the same name. */
	public void setChildElement(ArgType child, String name) throws SoapTestException;

	/** Sets the value of the named attribute. */
	public void setAttributeElement(String name, Object value) throws SoapTestException;

	/** True once the child elements have been built from the type. */
	public boolean isInitDone();
}

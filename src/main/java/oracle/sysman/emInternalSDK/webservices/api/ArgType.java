/*
 * Describes one node in a tree of message argument types: what kind of value it holds (array,
 * enumeration, complex, attribute), its parent, child elements and attributes, whether it is
 * required or part of a choice, a node id, and its current value.
 */
package oracle.sysman.emInternalSDK.webservices.api;

import java.util.ArrayList;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

public interface ArgType {
	public boolean isArray();
	public boolean isEnum();
	public boolean isComplex();
	public boolean isHasAttribute() throws SoapTestException;
	public boolean isAttribute();
	public boolean isRequired();
	public boolean isInChoice();
	public boolean isChosen();
	public void setInChoice(boolean inChoice);
	public void setChosen(boolean chosen) throws SoapTestException;
	public String getNodeId();
	public void setNodeId(String nodeId);
	public Map<String,Object> getEnumeration() throws SoapTestException;
	public QName getQName() throws SoapTestException;
	public String getName() throws SoapTestException;
	public  ArgType getParent();
	public String getType() throws SoapTestException;
	public ArrayList<ArgType> getAllChildElements() throws SoapTestException ;
	public ArrayList<ArgType> getAttributes() throws SoapTestException;
	public Object getValue();
	public void setValue(Object value) throws SoapTestException;
	/**
	 * The base implementation returns -1, meaning no length applies.
	 */
	public int getLength();
}

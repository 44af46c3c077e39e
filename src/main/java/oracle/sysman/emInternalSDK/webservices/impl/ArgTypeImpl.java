/*
 * Gives argument type nodes shared state and default answers. Unless a subclass overrides them, a
 * node is not an array, enumeration or complex type, has no attributes, and has no value or type
 * name. New nodes start required and chosen. Setting the parent or choosing the node pushes it
 * into a complex parent, so the parent's content follows its children.
 */
package oracle.sysman.emInternalSDK.webservices.impl;

import java.util.ArrayList;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;
import oracle.sysman.emInternalSDK.webservices.api.ComplexArgType;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

abstract class ArgTypeImpl implements ArgType {

	protected ArgType m_parentArg = null;
	protected boolean m_isRequired = true;
	protected ArrayList<ArgType> m_childElements = null;
	protected Map<String, Object> m_enumeration = null;
	protected boolean  m_inChoice =   false;
	protected boolean  m_isChosen = true;
	protected ArrayList<ArgType> m_attributeList = null;
	protected boolean m_isAttr = false;
	protected String m_nodeId = "";

	public boolean isArray(){
		return false;
	}

	public boolean isEnum(){
		return false;
	}

	public boolean isComplex(){
		return false;
	}

	public boolean isRequired(){
		return m_isRequired;
	}
	public boolean isHasAttribute() throws SoapTestException{
		return false;
	}

	public boolean isAttribute(){
		return m_isAttr;
	}

	public boolean isInChoice() {
		return m_inChoice;
	}
	public void setInChoice(boolean inChoice) {
		m_inChoice = inChoice;
	}
	public  boolean  isChosen(){
		return m_isChosen;

	}

	/**
	 * Only choosing registers the node with a complex parent under its name; setting false leaves
	 * the parent's content as it was.
	 */
	public void  setChosen(boolean chosen) throws SoapTestException{
		m_isChosen = chosen;
		if(m_isChosen && m_parentArg !=null && m_parentArg instanceof ComplexArgType){
			((ComplexArgType) m_parentArg).setChildElement(this, this.getName());
		}


	}
	@Override
	public String getNodeId() {
		return m_nodeId;
	}

	public void setNodeId(String nodeId) {
		this.m_nodeId = nodeId;
	}

	public Map<String,Object> getEnumeration() throws SoapTestException{
		return m_enumeration;
	}

	public QName getQName() throws SoapTestException {
		return null;
	}

	/**
	 * @return String name of the type
	 */
	public String getTypeName() {
		return null;
	}
	protected void setRequired(boolean isRequired) {
		this.m_isRequired = isRequired;
	}

	public ArrayList<ArgType> getAllChildElements() throws SoapTestException {
		return m_childElements;
	}
	public ArrayList<ArgType> getAttributes()throws SoapTestException{
		return m_attributeList;
	}

	public ArgType getParent(){
		return m_parentArg;
	}

	/**
	 * An element registers itself as a child of a complex parent, while an attribute passes only
	 * its name and current value; any other parent is just recorded.
	 */
	public void setParent(ArgType parentArgType) throws SoapTestException {
		m_parentArg = parentArgType;
		if (m_parentArg instanceof ComplexArgType ) {
				if(!isAttribute()){
					((ComplexArgType) m_parentArg).setChildElement(this, this.getName());
				}
				else {
					((ComplexArgType) m_parentArg).setAttributeElement(this.getName(), this.getValue());

				}
		}
	}

	public Object getValue() {
		return null;
	}

	/**
	 * Ignores the value by default, so for a class that overrides neither method, getValue stays
	 * null.
	 */
	public void setValue(Object value) throws SoapTestException{
	}

	@Override
	public int getLength(){
		return -1;
	}

}

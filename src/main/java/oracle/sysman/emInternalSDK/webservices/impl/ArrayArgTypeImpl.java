/*
 * Models an array argument over an ArrayPrototype. setArraySize fills the children with that many
 * fresh element nodes seeded with the part's default value and hands them to setArrayElements.
 * setArrayElements creates an ArrayNode holding their values, and getValue refreshes that node
 * from the children on each read. After resizing, a complex parent is told again about this array.
 */
package oracle.sysman.emInternalSDK.webservices.impl;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;
import oracle.sysman.emInternalSDK.webservices.api.ArrayArgType;
import oracle.sysman.emInternalSDK.webservices.api.ComplexArgType;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;
import oracle.webservices.mdds.ArrayPrototype;
import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.Prototype;
import oracle.webservices.mdds.adt.ArrayNode;
import oracle.webservices.mdds.adt.DataTreeFactory;

/**
 * The array argument type holds its values in an "ArrayNode". The values of the child elements,
 * which are of the array's element type, are copied into that node when the value is read.
 */
class ArrayArgTypeImpl extends ArgTypeImpl implements ArrayArgType {
	private ArrayPrototype m_prototype = null;
	private String m_argName = null;
	private ArrayNode m_node =  null;
	/**
	 * Set only through setReturnArray and returned by getArrayElements; setArrayElements and
	 * setArraySize never touch it, so it is separate from m_childElements.
	 */
	private ArgType m_elements[] = null;

	public ArrayArgTypeImpl(ArrayPrototype prototype, String argName) throws SoapTestException{
		m_prototype=prototype;
		m_argName=argName;

	}

	public String getName() {
		return m_argName;
	}

	public String getType() throws SoapTestException{
		return this.getElementType().getType();
	}

	/**
	 * Each call returns a new node of the element's kind. Its parent is this array rather than a
	 * complex type, so setParent only records the link. A prototype of none of the three kinds
	 * leaves the node null, and the resulting exception is wrapped in SoapTestException.
	 */
	public ArgType getElementType() throws SoapTestException {
		Prototype baseProt = null;
		ArgType argumentType = null;
		try {
				baseProt = m_prototype.getPrototype();

				if (baseProt instanceof ComplexPrototype) {
					argumentType = new ComplexArgTypeImpl((ComplexPrototype)baseProt, m_argName );

				}
				if (baseProt instanceof ArrayPrototype) {
					argumentType = new ArrayArgTypeImpl((ArrayPrototype)baseProt,  m_argName );
				}

				if (baseProt instanceof AtomicPrototype) {
					argumentType = new SimpleArgTypeImpl((AtomicPrototype)baseProt,  m_argName );

				}

				((ArgTypeImpl)argumentType).setParent( this);
				return argumentType;
		} catch (Exception ex) {
			throw new SoapTestException(ex);
		}

	}

	/**
	 * Copies each child's current value into the node on every read, so edits to children made
	 * after setArrayElements show up. While no node exists it returns null, even if children are
	 * present.
	 */
	public Object getValue() {
		if(m_childElements !=null && m_node != null){

			int size = m_childElements.size();
			Object values[] = new Object[size];

			for(int i=0; i<size;++i){
				values[i] = m_childElements.get(i).getValue();
			}

			m_node.setValues(values);
		}
		return m_node;
	}

	public int getArraySize(){
		int ret = 0;
		if(m_node!=null&&m_childElements!=null){
			ret = m_childElements.size();
		}

		return ret;

	}

	@Override
	public void setArraySize(int size)throws SoapTestException {
		Object defaultVal = null;
		// For example, a size of -3 becomes 0, which clears the children and adds none.
		size = (size<0)? 0:size; // size cannot be negative, or else something's terribly wrong

		ArgType parentArgType =  getParent();
		ComplexPrototype.Part part = null;
		int pos	= -1;
		// The default value comes from the part of the parent's complex prototype that has this
		// array's name; with no complex parent, or no such part (index -1), it stays null.
		if (parentArgType != null && parentArgType instanceof ComplexArgType) {
			pos = ((ComplexPrototype)((ComplexArgTypeImpl) parentArgType).getPrototype()).getPartIndex(this.getName());
			if(pos >= 0) {
				part = ((ComplexPrototype)((ComplexArgTypeImpl) parentArgType).getPrototype()).getPart(pos);
			}
			defaultVal = ((part!=null)? part.getDefaultValue() : null);
		}

		if(m_childElements == null){
			m_childElements = new ArrayList<ArgType>();
		}
		m_childElements.clear();
		ArgType values[] = new ArgType[size];
		// Each slot gets its own node from getElementType, seeded with the default, so slots never
		// share state.
		for(int i=0;i<size; ++i){

			values[i] = this.getElementType();
			values[i].setValue(defaultVal);
			m_childElements.add(values[i]);
		}

		// Refills the children from the same nodes and builds a matching node; for size 0 this
		// does nothing, so an earlier node survives beside an empty children list.
		this.setArrayElements(values);
		if (m_parentArg != null && m_parentArg instanceof ComplexArgType ) {
			((ComplexArgType) m_parentArg).setChildElement(this, this.getName());
		}
	}

	@Override
	public void setArrayElements(ArgType[] arrayElems)throws SoapTestException {
		try {
			Object values[] = null;
			if (arrayElems == null || arrayElems.length <= 0) {
				// Nothing to be done
			}
			else {
				values = new Object[arrayElems.length];
				if (m_childElements == null) {
					m_childElements = new ArrayList<ArgType>();
				}
				m_childElements.clear();
				for (int i=0; i<arrayElems.length; ++i) {

					values[i] = ((ArgTypeImpl)arrayElems[i]).getValue();
					m_childElements.add(arrayElems[i]);
				}

				// A new node on every call, sized to the element count: three elements give a node
				// of length 3 holding their values in order.
				m_node = DataTreeFactory.newInstance().createArrayNode(values.length);
				m_node.setValues(values);
			}
		} catch (Exception ex) {
			throw new SoapTestException(ex);
		}
	}

	@Override
	public ArgType[] getArrayElements(){
		return m_elements;
	}

	@Override
	public boolean isArray(){
		return true;
	}

	@Override
	public int getNumberOfDimensions()throws SoapTestException{
		int dim = 0;
		try {
			dim = m_prototype.getNumDimensions();
		} catch (Exception ex) {
			throw new SoapTestException(ex);
		}
		return dim;
	}

	@Override
	public int getArrayType() throws SoapTestException{
		// The starting value never reaches the caller, since it is replaced by the prototype's
		// type or an exception is thrown.
		int type = 45; // Magic Number - Dont know what this is !!!
		try {
			type = m_prototype.getType();
		} catch (Exception ex) {
			throw new SoapTestException(ex);
		}

		return type;
	}

	@Override
	public int getMinArraySize() throws SoapTestException {
		int minLen = 0;
		try {
			minLen = m_prototype.getMinLength();
		} catch (Exception ex) {
			throw new SoapTestException(ex);
		}
		return minLen;
	}

	@Override
	public int getMaxArraySize() throws SoapTestException {
		int maxLen = 0;
		try {
			maxLen = m_prototype.getMaxLength();
		} catch (Exception ex) {
			throw new SoapTestException(ex);
		}
		return maxLen;
	}

	/**
	 * @param elems the elements returned by getArrayElements
	 */
	protected void setReturnArray(ArgType[] elems){
		m_elements = elems;
	}
}

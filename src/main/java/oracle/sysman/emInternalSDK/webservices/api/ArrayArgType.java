/*
 * Declares an argument tree node that repeats, with its element type, current size and elements,
 * dimension count, array type code and size bounds. Most accessors throw SoapTestException;
 * getArraySize and getArrayElements declare none.
 */
package oracle.sysman.emInternalSDK.webservices.api;

import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;

/**
 * An argument that repeats: its elements are its child elements.
 */
public interface ArrayArgType extends ArgType {
	public ArgType getElementType() throws SoapTestException;
	public int getArraySize();
	public void setArraySize(int size) throws SoapTestException;
	public void setArrayElements(ArgType[] arrayElems) throws SoapTestException;
	public ArgType[] getArrayElements();
	public int getNumberOfDimensions() throws SoapTestException;
	public int getArrayType() throws SoapTestException;
	public int getMinArraySize() throws SoapTestException;
	public int getMaxArraySize() throws SoapTestException;
}

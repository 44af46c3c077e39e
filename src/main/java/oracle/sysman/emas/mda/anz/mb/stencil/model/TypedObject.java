package oracle.sysman.emas.mda.anz.mb.stencil.model;

/**
 * Java content interface for the "oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObject"
 * element
 */
public interface TypedObject
{
	/**
	 * Sets the value of the name attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setName(String value);

	/**
	 * Gets the value of the name attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getName();

	/**
	 * Sets the value of the type attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setType(String value);

	/**
	 * Gets the value of the type attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getType();

}

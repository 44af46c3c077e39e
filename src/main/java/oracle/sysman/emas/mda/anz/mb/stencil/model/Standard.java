package oracle.sysman.emas.mda.anz.mb.stencil.model;

/**
 * Java content interface for the "oracle.sysman.emas.mda.anz.mb.stencil.model.Standard" element
 */
public interface Standard
{
	/**
	 * Sets the value of the metric-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setMetricColumn(String value);

	/**
	 * Gets the value of the metric-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getMetricColumn();

	/**
	 * Sets the value of the end-date-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setEndDateColumn(String value);

	/**
	 * Gets the value of the end-date-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getEndDateColumn();

	/**
	 * Sets the value of the metric-name attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setMetricName(String value);

	/**
	 * Gets the value of the metric-name attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getMetricName();

	/**
	 * Sets the value of the table-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setTableColumn(String value);

	/**
	 * Gets the value of the table-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getTableColumn();

	/**
	 * Sets the value of the table-name attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setTableName(String value);

	/**
	 * Gets the value of the table-name attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getTableName();

	/**
	 * Sets the value of the object-id-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setObjectIdColumn(String value);

	/**
	 * Gets the value of the object-id-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getObjectIdColumn();

	/**
	 * Sets the value of the start-date-column attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setStartDateColumn(String value);

	/**
	 * Gets the value of the start-date-column attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getStartDateColumn();

}

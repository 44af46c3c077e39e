package oracle.sysman.emas.model.mda;

/**
 * This class represents Current Config table data. It has key/Value pair
 * for each row.
 */
public class CurrentConfigTable {
	
	/**
	 * One config row, an attribute name and its value. Neither is checked, and both may be null.
	 */
	private String configAttr;
	private String configAttrValue;

	/**
	 * @param configAttr the configAttr to set
	 */
	public void setConfigAttr(String configAttr) {
		this.configAttr = configAttr;
	}

	/**
	 * @return the configAttr
	 */
	public String getConfigAttr() {
		return configAttr;
	}
	
	/**
	 * @param configAttrValue the configAttrValue to set
	 */
	public void setConfigAttrValue(String configAttrValue) {
		this.configAttrValue = configAttrValue;
	}
	/**
	 * @return the configAttrValue
	 */
	public String getConfigAttrValue() {
		return configAttrValue;
	}
}

/*
 * Defines the list column for a target's version. It takes each row's version string as its value
 * and reads TARGET_VERSION from GC$GLOBAL_TARGET_PROPERTIES, the same property table ASQuery names
 * as PROP_TABLE.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnVersion extends ASColumnAbstractList {

	// Use resource key properties in externalized with NLS placeholders
    private final String LABEL_KEY = "VERSION_LBL";
    private final String LABEL_KEY_MULTIPLE = "VERSION_LBL_MULTIPLE";
    
	@Override
	public String getLabelKey() {
		return LABEL_KEY;
	}    
	@Override
	public String getLabelKeyMultiple () {
		return LABEL_KEY_MULTIPLE;
	}
	@Override
	public String extractRowValue(ASRow aRow) {
		return aRow.getVersion();
	}
	@Override
	public String getSQLTableName() {
		return "GC$GLOBAL_TARGET_PROPERTIES";
	}
	@Override
	public String getSQLColumnName() {
		return "TARGET_VERSION";
	}

}

/*
 * Defines the free-text column that takes each row's target name as its value and queries
 * TARGET_NAME in MGMT_TARGETS, registered by its NAME_LBL key.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnName extends ASColumnAbstractValue
{
	// Use resource key properties in externalized with NLS placeholders
    private final String LABEL_KEY = "NAME_LBL";
    
	@Override
	public String getLabelKey() {
		return LABEL_KEY;
	}
	@Override
	public String extractRowValue(ASRow aRow) {
		return aRow.getTargetName();
	}
	
    @Override
	public String getSQLTableName() {
		return "MGMT_TARGETS";
	}
    @Override
	public String getSQLColumnName() {
		return "TARGET_NAME";
	}
}

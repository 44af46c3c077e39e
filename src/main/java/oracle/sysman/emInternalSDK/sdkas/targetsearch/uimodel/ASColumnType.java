/*
 * Defines the list column for target type. ASColumnManager always keeps this column selected, and
 * its choice count decides whether the table is hierarchical. Rows supply the raw type as the
 * value and the type's display name for rendering. Queries read TARGET_TYPE from MGMT_TARGETS.
 * Every added item is converted to ASColumnTypeListItem so it gets localized naming.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnType extends ASColumnAbstractList
{

	// Use resource key properties in externalized with NLS placeholders
    private final String LABEL_KEY = "TYPE_LBL";
    private final String LABEL_KEY_MULTIPLE = "TYPE_LBL_MULTIPLE";
    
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
		return aRow.getTargetType();
	}
	
	@Override
	public String extractDisplayRowValue(ASRow aRow) {
		return aRow.getTargetTypeDisplayName();
	}
	@Override
	public String getSQLTableName() {
		return "MGMT_TARGETS";
	}
	@Override
	public String getSQLColumnName() {
		return "TARGET_TYPE";
	}
	@Override
	public ASColumnListItem addItem(ASColumnListItem item) {
		if (item instanceof ASColumnTypeListItem)
			return super.addItem(item);
		// The value and count carry over unchanged, so only the name lookup differs from a plain
		// item.
		ASColumnListItem new_item = new ASColumnTypeListItem(item.getValue(), item.getCount());
		return super.addItem(new_item);
	}
	@Override
    public ASColumnListItem addItem(String value, int count) {
		ASColumnListItem slice = new ASColumnTypeListItem(value, count);
		return addItem(slice);
	}
	

}

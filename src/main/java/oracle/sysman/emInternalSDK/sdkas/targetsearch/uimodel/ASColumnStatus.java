/*
 * Defines the list column for a target's current availability. Each row's integer status becomes a
 * string value, and codes outside the known range collapse to a single code. Every item added,
 * whether a plain item or a value and count, is wrapped as an ASColumnStatusListItem so its name
 * renders as an availability label. Queries read CURRENT_STATUS from MGMT_CURRENT_AVAILABILITY.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnStatus extends ASColumnAbstractList
{
    private final String LABEL_KEY = "STATUS_LBL";
    private final String LABEL_KEY_MULTIPLE = "STATUS_LBL_MULTIPLE";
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
		// A null row yields a null value rather than a status string.
		if (null == aRow) {
        	return null;
        }
        int status = aRow.getStatusInt();
        // statuses outside the known range are reported as not available
        if (status < 0 || status >= 7) {
        	// For example, a status of 7 or -1 yields the string "-9", which
        	// ASColumnStatusListItem names with the not-available text.
        	status = -9;
        }
		return Integer.toString(status);
	}
	@Override
	public String extractDisplayRowValue(ASRow aRow) {
		return aRow.getStatusShortDesc();
	}
	
	@Override
	public String getSQLTableName() {
		return "MGMT_CURRENT_AVAILABILITY";
	}
	@Override
	public String getSQLColumnName() {
		return "CURRENT_STATUS";
	}
	@Override
	public ASColumnListItem addItem(ASColumnListItem item) {
		if (item instanceof ASColumnStatusListItem)
			return super.addItem(item);
		// The value and count are kept, so only the naming behavior of the item changes.
		ASColumnListItem new_item = new ASColumnStatusListItem(item.getValue(), item.getCount());
		return super.addItem(new_item);
	}
	
    @Override
    public ASColumnListItem addItem(String value, int count) {
    	ASColumnListItem slice = new ASColumnStatusListItem(value, count);
    	return addItem(slice);
    }
}

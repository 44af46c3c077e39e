/*
 * Defines the lifecycle status list column, reading row values through ASRow.getLifecyclestatus
 * and querying LIFECYCLE_STATUS, and makes every item it stores an
 * ASColumnLifecycleStatusListItem.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnLifecycleStatus extends ASColumnAbstractList
{
    private final String LABEL_KEY = "LIFECYCLESTATUS_LBL";
    private final String LABEL_KEY_MULTIPLE = "LIFECYCLESTATUS_LBL_MULTIPLE";

    public ASColumnLifecycleStatus()
    {
    }

    public String getLabelKey()
    {
        return LABEL_KEY;
    }

    public String getLabelKeyMultiple()
    {
        return LABEL_KEY_MULTIPLE;
    }

    public String extractRowValue(ASRow aRow)
    {
        return aRow.getLifecyclestatus();
    }

    public String getSQLTableName()
    {
        return "GC$GLOBAL_TARGET_PROPERTIES";
    }
    
    public String getSQLColumnName()
    {
        return "LIFECYCLE_STATUS";
    }
    
    // items are always stored as lifecycle status items so their names get translated
    public ASColumnListItem addItem(ASColumnListItem item)
    {
        if (item instanceof ASColumnLifecycleStatusListItem)
            return super.addItem(item);
        
        // Rewraps a plain item with the same value and count; because list equality compares
        // values only, the base addItem still merges it with an existing entry.
        ASColumnListItem new_item = new ASColumnLifecycleStatusListItem(item.getValue(), item.getCount());
        return super.addItem(new_item);
    }
    
    /**
     * Overrides the base version so that setValue, which calls addItem(value, -1), also creates
     * translated items.
     */
    public ASColumnListItem addItem(String value, int count)
    {
        ASColumnListItem slice = new ASColumnLifecycleStatusListItem(value, count);
        return(addItem(slice));
    }
}

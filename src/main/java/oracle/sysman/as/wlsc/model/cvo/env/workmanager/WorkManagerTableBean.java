/*
 * Holds one row of a work-manager table: a type string, a target list, a config view id and a
 * partition name. Each field is stored and returned unchanged by its getter and setter.
 */
package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class WorkManagerTableBean extends ScopedConsoleValueObject
{
    private String _type;
    
    /**
     * Raw List, so element types are not checked. The caller's list reference is held, not copied.
     */
    private List _targetList;
    
    private String configViewId;

    /** Name of the partition that holds the work manager; null for the domain's own. */
    private String _partition;
    
    public WorkManagerTableBean()
    {
        
    }
   
    public List getTargetList()
    {
        return _targetList;
    }
    
    public void setTargetList(List targetList)
    {
        this._targetList = targetList;
    }
    
    public String getType()
    {
    	return _type;
    }
    
    public void setType(String value)
    {
    	_type = value;
    }
	
	public void setConfigViewId(String configViewId)
	{
		this.configViewId = configViewId;
	}
	
	public String getConfigViewId()
	{
		return this.configViewId;
	}
	
	
    /**
     * Returns this class's own _partition field as set by setPartition, null until then.
     */
    public String getPartition()
    {
        return _partition;
    }

    public void setPartition(String partition)
    {
        _partition = partition;
    }
}

/*
 * Holds a resource group template's name, description and administrative flag, plus the resource
 * groups that reference it. setReferencingResGroups derives the group count and the distinct
 * partition names and count from that list in one step. The getters only return those stored
 * results, so they reflect the list as it was when it was set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.rt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupBean;

/**
 * Value object for a generic resource group template.
 * <p>
 */
public class ResourceGroupTemplateBean extends ConsoleValueObject
{   
    /**
     * Attribute name for the administrative flag held in _administrative; nothing in this class
     * reads it.
     */
    public static final String ATTR_NAME_ADMINISTRATIVE = "Administrative";
       
    public void setAdministrative(boolean administrative)
    {
        _administrative = administrative;
    }
    
    public boolean isAdministrative()
    {
        return _administrative;
    }
    
    @Override
    public String getName()
    {
        return _name;
    }
    
    @Override
    public void setName(String name)
    {
        _name = name;
    }

    @Override
    public String getDescription()
    {
        return _desc;
    }

    @Override
    public void setDescription(String description)
    {
        _desc = description;
    }
    
    /**
     * Keeps the list reference as given and recomputes all three derived fields from it, so later
     * changes to that list are not reflected in the counts. Example: groups in partitions P1, P1
     * and none give a group count of 3, partition names [P1] and a partition count of 1.
     */
    public void setReferencingResGroups(List<ResourceGroupBean> referencingResGroups)
    {
        _referencingResGroups = referencingResGroups;
        _referencingResGroupCount = referencingResGroups == null ? 0 : referencingResGroups.size();
                
        if(referencingResGroups != null)
        {
            // calculate referencing partition count and namelist
            Set<String> partitions = new HashSet<String>();
            
            for(ResourceGroupBean entry : referencingResGroups)
            {
                // Groups without a partition are skipped, and the set drops repeats, so each
                // partition name appears once; list order follows the set's iteration and is not
                // fixed.
                if(entry.getPartition() != null)
                    partitions.add(entry.getPartition());
            }
            
            _referencingPartitionNames = new ArrayList<String>();
            _referencingPartitionNames.addAll(partitions);
        }
        else
        {
            // A null input leaves the names null rather than empty, while both counts become 0.
            _referencingPartitionNames = null;
        }
        
        _referencingPartitionCount = 
            _referencingPartitionNames == null ? 0 : _referencingPartitionNames.size();
    }
    
    public List<ResourceGroupBean> getReferencingResGroups()
    {
        return _referencingResGroups;
    }
    
    public int getReferencingResGroupCount()
    {
        return _referencingResGroupCount;
    }
    
    public List<String> getReferencingPartitionNames()
    {
        return _referencingPartitionNames;
    }
    
    public int getReferencingPartitionCount()
    {
        return _referencingPartitionCount;
    }
    
    private String                 _name;
    private String                 _desc;
    private boolean                _administrative;
    
    private int         _referencingResGroupCount = 0;
    private List<ResourceGroupBean> _referencingResGroups;
    
    private List<String>            _referencingPartitionNames;
    private int                     _referencingPartitionCount = 0;
}

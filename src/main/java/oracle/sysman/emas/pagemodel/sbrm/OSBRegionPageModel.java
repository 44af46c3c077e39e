/*
 * Holds the job priority and expiry settings a page region edits, along with the option lists for
 * priority and expiry unit. Fields are only stored and returned, and save returns null.
 */
package oracle.sysman.emas.pagemodel.sbrm;

import java.util.List;

public class OSBRegionPageModel 
{
    private String jobPriority;
    /**
     * Set independently of expireAfter, and no code here stops both being true or both false.
     */
    private boolean neverExpire;
    private boolean expireAfter;
    /**
     * Kept as a String with no numeric parsing or range check. It is read together with
     * unitExpire.
     */
    private String valueExpire;
    private String unitExpire;
    /**
     * Option lists are held by reference as passed in, and nothing checks that jobPriority or
     * unitExpire is one of their entries.
     */
    private List<String> allJobPriority;
    private List<String> allUnitExpire;

    public OSBRegionPageModel()
    {
        super();
    }

    /**
     * Returns null and changes no field.
     */
    public String save() {
        String result = null;
        return null;
    }

    public String getJobPriority() 
    {
        return jobPriority;
    }

    public void setJobPriority(String jobPriority) 
    {
        this.jobPriority = jobPriority;
    }

    public boolean isNeverExpire() 
    {
        return neverExpire;
    }

    public void setNeverExpire(boolean neverExpire) 
    {
        this.neverExpire = neverExpire;
    }

    public boolean isExpireAfter() 
    {
        return expireAfter;
    }

    public void setExpireAfter(boolean expireAfter) 
    {
        this.expireAfter = expireAfter;
    }

    public String getValueExpire() 
    {
        return valueExpire;
    }

    public void setValueExpire(String valueExpire) 
    {
        this.valueExpire = valueExpire;
    }

    public String getUnitExpire() 
    {
        return unitExpire;
    }

    public void setUnitExpire(String unitExpire) 
    {
        this.unitExpire = unitExpire;
    }

    public void setAllJobPriority(List<String> allJobPriority) 
    {
        this.allJobPriority = allJobPriority;
    }

    public List<String> getAllJobPriority() 
    {
        return allJobPriority;
    }

    public void setAllUnitExpire(List<String> allUnitExpire) 
    {
        this.allUnitExpire = allUnitExpire;
    }

    public List<String> getAllUnitExpire() 
    {
        return allUnitExpire;
    }
    
    /**
     * Fields print one per line in declaration order, and null values print as null.
     */
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("jobPriority ").append(jobPriority).append("\n");
        str.append("neverExpire ").append(neverExpire).append("\n");
        str.append("expireAfter ").append(expireAfter).append("\n");
        str.append("valueExpire ").append(valueExpire).append("\n");
        str.append("unitExpire ").append(unitExpire).append("\n");
        str.append("allJobPriority ").append(allJobPriority).append("\n");
        str.append("allUnitExpire ").append(allUnitExpire).append("\n");
        
        return str.toString();
    }
}

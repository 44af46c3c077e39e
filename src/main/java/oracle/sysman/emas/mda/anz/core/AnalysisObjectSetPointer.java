package oracle.sysman.emas.mda.anz.core;

/**
 * Represents the Object Type and Object Version along with JobID.
 */
public class AnalysisObjectSetPointer
{
    private String        _type;
    private String        _version;
    private int           _jobid;
    
    private objecttype    _objecttype;
    
    public enum objecttype
    {
        /**
         * Each constant carries an uppercase label, such as "TARGET" for target. getObjectType
         * matches on this label, not on the constant name.
         */
        target("TARGET"), request("REQUEST");
        
        String _name;
        
        objecttype(String val)
        {
            _name = val;
        }
        
        public String getName()
        {
            return _name;
        }
        
        /**
         * Matching is exact and case-sensitive. "TARGET" gives target, while "target", an unknown
         * label or null all give null.
         */
        public static objecttype getObjectType(String val)
        {
        	objecttype[] vals = objecttype.values();
        	
            for (int i=0; i<vals.length; i++)
            {
                if (vals[i]._name.equals(val))
                {
                    return vals[i];
                }
            }
            
            return null;
        }
    }

    /**
     * Instantiates this class.
     * 
     * @param type the object type
     * @param version the object version
     * @param objt the object type reference info
     */
    public AnalysisObjectSetPointer(String type, String version,objecttype objt)
    {
        // This constructor leaves _jobid at the int default 0, which getJobid reports as no job.
        _type = type;
        _version = version;
        _objecttype = objt;
    }
    
    /**
     * Instantiates this class.
     * 
     * @param type the object type
     * @param version the object version
     * @param jobid the Job ID this is running for (if any)
     * @param objt the object type reference info
     */
    public AnalysisObjectSetPointer(String type, String version, int jobid, objecttype objt)
    {
        _type = type;
        _version = version;
        _objecttype = objt;
        _jobid = jobid;
    }

    /**
     * Returns the object type. 
     * 
     * @return the object type
     */
    public String getType()
    {
        return _type;
    }
    
    /**
     * Returns the object version. 
     * 
     * @return the object version
     */
    public String getVersion()
    {
        return _version;
    }
    
    /**
     * Returns the Job ID. 
     * 
     * @return the Job ID (0 for none)
     */
    public int getJobid()
    {
        return _jobid;
    }
    
    /**
     * Returns the object type info. 
     * 
     * @return the object type info
     */
    public objecttype getObjectType()
    {
        return _objecttype;
    }
}

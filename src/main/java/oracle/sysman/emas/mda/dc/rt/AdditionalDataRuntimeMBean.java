/*
 * Declares a bean for one collected property: the instance type and name, the property name and
 * value, the collection timestamp and an index, plus the bean's MBean instance name and a method
 * to update it from another bean.
 */
package oracle.sysman.emas.mda.dc.rt;

import java.sql.Timestamp;

/** Interface for Additional Data MBean runtime attributes.
 */
public interface AdditionalDataRuntimeMBean 
{
    public void setInstanceType(String t);
    public String getInstanceType();
    
    public void setInstanceName(String n);
    public String getInstanceName();
    
    public void setPropertyName(String n);
    public String getPropertyName();

    public void setPropertyValue(String v);
    public String getPropertyValue();
        
    public void setCollectedTS(Timestamp t);
    public Timestamp getCollectedTS();
    
    public void setIndex(long t);
    public long getIndex();
    
    public String getMBeanInstanceName();
    
    public void updateMBean(AdditionalDataRuntimeMBean mbean);
}

/*
 * Holds one collected data item (type, name, property name and value, and collection time) as a
 * JMX standard MBean, plus an index that fixes the name it is registered under. The registry
 * reuses one instance across passes by copying fresh data in through updateMBean, which leaves the
 * index untouched.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import java.sql.Timestamp;

import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;

import oracle.sysman.emas.mda.dc.rt.AdditionalDataRuntimeMBean;

/**
 *  Used to create an instance of AdditionalDataRuntimeMBean
 *
 */
public class AdditionalDataRuntimeMBeanImpl extends StandardMBean implements AdditionalDataRuntimeMBean {

    private String instanceType; //type of the mbean instance
    private String instanceName; //name of the mbean instance
    private String propertyName;
    private String propertyValue;
    private Timestamp collectedTS; //collection timestamp

    /**
     * Stays -1 until the registry assigns an index, which would yield the instance name
     * MDA_AM_MBean_InstanceNo_-1.
     */
    private long index = -1; //used for generating unique ObjectName for mbean registration

    /**
     * StandardMBean checks this class against the interface and throws NotCompliantMBeanException
     * if it does not conform.
     */
    public AdditionalDataRuntimeMBeanImpl() throws NotCompliantMBeanException {
        super(AdditionalDataRuntimeMBean.class);
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return this.propertyName;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getPropertyValue() {
        return this.propertyValue;
    }

    public void setCollectedTS(Timestamp ts) {
        this.collectedTS = ts;
    }

    public Timestamp getCollectedTS() {
        return collectedTS;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    /**
     * Example: index 4 gives MDA_AM_MBean_InstanceNo_4. The registry rebuilds the object name from
     * this on unregister, so the index must not change once the bean is registered.
     */
    public String getMBeanInstanceName() {
        return "MDA_AM_MBean_InstanceNo_" + index;
    }

    /**
     * Copies the five data fields but not the index, so the bean stays under its registered object
     * name.
     */
    public synchronized void updateMBean(AdditionalDataRuntimeMBean newData) {

        instanceType = newData.getInstanceType();
        instanceName = newData.getInstanceName();
        propertyName = newData.getPropertyName();
        propertyValue = newData.getPropertyValue();
        collectedTS = newData.getCollectedTS();
    }
}

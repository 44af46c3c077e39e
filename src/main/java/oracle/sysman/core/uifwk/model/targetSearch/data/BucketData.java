/*
 * Mutable holder pairing a string property value with an int count, both set and read through
 * plain accessors.
 */
package oracle.sysman.core.uifwk.model.targetSearch.data;

public class BucketData
{
    private String m_propertyValue;
    /**
     * Stays 0 until setCount is called, and any int, negative included, is stored unchanged.
     */
    private int m_count;

    public BucketData()
    {
    }

    public void setPropertyValue(String propertyValue)
    {
        m_propertyValue = propertyValue;
    }

    public String getPropertyValue()
    {
        return m_propertyValue;
    }

    public void setCount(int count)
    {
        m_count = count;
    }

    public int getCount()
    {
        return m_count;
    }


}

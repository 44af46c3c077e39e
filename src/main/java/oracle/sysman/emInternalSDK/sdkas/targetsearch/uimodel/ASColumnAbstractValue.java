/*
 * Models a free-text filter column with a single string value: null is normalized to "", and ""
 * means no filter and hides the reset control.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public abstract class ASColumnAbstractValue extends ASColumnAbstract
{
    protected String m_value; 

    public boolean getShowResetImage()
    {
        return !"".equals(getValue());
    }

    public void setValue(String value_doNotCache)
    {
        if ( (null == value_doNotCache) || "".equals(value_doNotCache) ) {
            this.m_value = "";
        } else {
            this.m_value = value_doNotCache;
        }
    }

    public String getValue()
    {
        return (null == this.m_value) ? ("") : this.m_value;
    }

    public ASWhereFrag getWhereFrag()
    {
        // Query fragment is built from this column's current value.
        return new ASWhereFragValue(this);
    }
}

package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Agent command to initiate repeated data collection. The request includes
 * an interval at which the data collection activity is to be run.
 * 
 */
public class GetStreamedMetricDataRequest extends GetMetricDataRequest {
    /**
     * Returns the interval specified for the collection run.
     * 
     * @return the interval specified for the collection run.
     */
    public int getRepeatInterval() {
        return m_repeatInterval;
    }

    /**
     * Sets the interval for the recurrence of the collection.
     * 
     * @param repeatInterval
     *            the interval.
     */
    public void setRepeatInterval(int repeatInterval) {
        m_repeatInterval = repeatInterval;
    }

    // //////////////////////////////////////////////////////////////////////////
    // // CxlEntryBinding ////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    protected void packEntry(JaxbEntry entry) {
        super.packEntry(entry);
        // The interval is written after the superclass's entries.
        CxlUtils.setIntegerProperty(entry, REPEAT_INTERVAL, m_repeatInterval);
    }

    protected void unpackEntry(JaxbEntry entry) {
        // The property is looked up by name, so reading it before the superclass fields does not
        // depend on the order packEntry wrote them.
        m_repeatInterval = CxlUtils.getIntegerProperty(entry, REPEAT_INTERVAL);
        super.unpackEntry(entry);
    }

    private int m_repeatInterval;

    private static final String REPEAT_INTERVAL = "repeatInterval"; //$NON-NLS-1$
}

package oracle.sysman.sdkImpl.core.regions.model.services.sla.data;

import java.util.ArrayList;
import java.util.Date;

import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.model.corrChart.StateChange;

/**
 *
 * Chart Data and helper methods for SLA Metrics Availability status.
 */
public class SliAvailData {
    private ArrayList<SlmInfo> m_states;
    private int m_sliGuid;
    private int m_sliType;
    private Raw m_objectGuid;
    private String m_keyValue;
    private String m_operator;
    private double m_criticalThreshold;
    private ArrayList<StateChange> m_stateChanges;

    /*
     * Gaps between consecutive states are filled with a transparent state (-1);
     * the series is closed with state 6 at the current time.
     */
    private ArrayList<StateChange> processSlmInfoToStateChange(ArrayList<SlmInfo> data) {
          // Expects data sorted by start date. A gap is inserted only when the previous end is
          // strictly before the next start. For example, 10:00–11:00 severity 15 and 12:00–13:00
          // severity 25 give (10:00,15), (11:00,-1), (12:00,25), (now,6). An empty list yields
          // only the closing point.
          ArrayList<StateChange> resultList = new ArrayList<StateChange>();
          Date lastDate = null;
          for (SlmInfo info: data) {
            if (lastDate!=null && lastDate.compareTo(info.getStartDate())<0)
              resultList.add(new StateChange(lastDate,-1));
            resultList.add(new StateChange(info.getStartDate(), info.getSeverity()));
            lastDate = info.getEndDate();
          }
          // The last entry's end date is not emitted, so its state runs until this closing point.
          // Code 6 gets the unknown image and UNKNOWN label in SlmStateAttributes.
          resultList.add(new StateChange(new Date(System.currentTimeMillis()), 6));
          return resultList;
    }

    /**
     * Returns the display label for the data.
     *
     * @return the display label
     */
    public String getDisplayLabel() {
        // The key value is followed by one space, and a null key renders as "null ".
        StringBuffer strBfr = new StringBuffer();
        strBfr.append(m_keyValue).append(" ");
        return strBfr.toString();
    }

    /**
     * @return ArrayList
     */
    public ArrayList<StateChange> getStateChanges() {
        // Built once from m_states and cached. A later setStates call is not reflected until
        // setStateChanges(null) clears the cache.
        if ( m_stateChanges == null )
          m_stateChanges = processSlmInfoToStateChange(getStates());
        return m_stateChanges;
    }
    /**
     * @see getSliGuid
     */
    public void setSliGuid(int m_sliGuid) {
        this.m_sliGuid = m_sliGuid;
    }

    /**
     * Returns the SLI Guid for the data 
     * @return int
     */
    public int getSliGuid() {
        return m_sliGuid;
    }

    /**
     * @see getSliType
     */
    public void setSliType(int m_sliType) {
        this.m_sliType = m_sliType;
    }

    /**
     * Returns the SLI Type for the data
     * @return int
     */
    public int getSliType() {
        return m_sliType;
    }

    /**
     * @see getObjectGuid
     */
    public void setObjectGuid(Raw m_objectGuid) {
        this.m_objectGuid = m_objectGuid;
    }

    /**
     * Returns the target guid for the data
     * @return oracle.jbo.domain.Raw
     */
    public Raw getObjectGuid() {
        return m_objectGuid;
    }

    /**
     * @see getKeyValue
     */
    public void setKeyValue(String m_keyValue) {
        this.m_keyValue = m_keyValue;
    }

    /**
     * Returns the key value of the data
     * @return java.lang.String
     */
    public String getKeyValue() {
        return m_keyValue;
    }

    /**
     * @see getOperator
     */
    public void setOperator(String m_operator) {
        this.m_operator = m_operator;
    }

    /**
     * The operator relating the actual value to the
     * critical threshold value.
     *
     * @return java.lang.String
     */
    public String getOperator() {
        return m_operator;
    }

    /**
     * @see getCriticalThreshold
     */
    public void setCriticalThreshold(double m_criticalThreshold) {
        this.m_criticalThreshold = m_criticalThreshold;
    }

    /**
     * The critical threshold value
     * @return double
     */
    public double getCriticalThreshold() {
        return m_criticalThreshold;
    }

    public void setStateChanges(ArrayList<StateChange> m_stateChanges) {
        this.m_stateChanges = m_stateChanges;
    }

    public void setStates(ArrayList<SlmInfo> m_states) {
        this.m_states = m_states;
    }

    public ArrayList<SlmInfo> getStates() {
        return m_states;
    }
}

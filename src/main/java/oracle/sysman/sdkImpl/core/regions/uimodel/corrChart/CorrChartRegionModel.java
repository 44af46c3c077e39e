/*
 * Holds the settings of a correlation chart region: the target, refresh interval, empty text,
 * series set, and a combined XML string that stores custom chart state for many targets.
 * getCustomState pulls the current target's segment out of that string, parses it into a
 * ChartPanelCustomState and caches the result. Changing the target name, the target type or the
 * XML clears the cache, so the next call parses again. The static helpers read or replace one
 * target's segment by splitting the combined string on the closing targetState tag.
 */
package oracle.sysman.sdkImpl.core.regions.uimodel.corrChart;

import java.util.Set;

import oracle.sysman.core.model.corrChart.ChartPanelCustomState;
import oracle.sysman.core.model.corrChart.CustomStateUtils;
import oracle.sysman.emSDK.model.corrChart.CustomStateHolder;

public class CorrChartRegionModel implements CustomStateHolder {
    private String m_targetName;
    private String m_targetType;
    private String m_showRelatedTargets;
    private String m_refreshInterval;
    private String m_emptyText;
    /**
     * The string is a run of segments, each of the form <targetState name="N"
     * type="T">state</targetState>, one segment per target.
     */
    private String m_customStateXML;
    private Set<String> m_seriesSet;
    /**
     * A null value means getCustomState must rebuild the state from the XML on its next call.
     */
    private ChartPanelCustomState m_customStateObj;

    public CorrChartRegionModel() {
    }

    public String getTargetName() {
        return m_targetName;
    }

    public void setTargetName(String targetName) {
        m_targetName = targetName;
        // Clearing the cache makes the next getCustomState call extract the segment for the new
        // target.
        m_customStateObj = null;
    }

    public String getTargetType() {
        return m_targetType;
    }

    public void setTargetType(String targetType) {
        m_targetType = targetType;
        m_customStateObj = null;
    }

    public void setSeriesSet(Set<String> seriesSet) {
        m_seriesSet = seriesSet;
    }

    public Set<String> getSeriesSet() {
        return m_seriesSet;
    }

    public void setShowRelatedTargets(String showRelatedTargets) {
        m_showRelatedTargets = showRelatedTargets;
    }

    public String getShowRelatedTargets() {
        return m_showRelatedTargets;
    }

    public void setRefreshInterval(String refreshInterval) {
        m_refreshInterval = refreshInterval;
    }

    public String getRefreshInterval() {
        return m_refreshInterval;
    }
    
    /**
     * Examples: null or "" gives 60000, "30" gives 30000, "0" gives 0, and "-5" gives -1.
     * Multiplying by 1000L keeps the product in long range.
     */
    public long getRefreshIntervalMillis() {
        if (m_refreshInterval == null || m_refreshInterval.length() == 0) {
            return 60 * 1000; // default to 60 sec
        }
        // Integer.parseInt throws NumberFormatException for text that is not an integer.
        int sec = Integer.parseInt(m_refreshInterval);
        if (sec < 0) {
            return -1; // no refresh
        }
        return sec * 1000L;
    }
    
    public void setEmptyText(String emptyText) {
        m_emptyText = emptyText;
    }

    public String getEmptyText() {
        return m_emptyText;
    }

    public void setCustomStateXML(String customStateXML) {
        m_customStateXML = customStateXML;
        m_customStateObj = null;
    }

    public String getCustomStateXML() {
        return m_customStateXML;
    }

    public Object getCustomState() {
        // The parsed state is cached until setCustomStateXML, setCustomState or a target setter replaces it.
        // Missing XML, target name or type gives an empty ChartPanelCustomState, never null.
        if (m_customStateObj == null) {
            if (m_customStateXML == null || m_customStateXML.length() == 0 ||
                m_targetName == null || m_targetName.length() == 0 ||
                m_targetType == null || m_targetType.length() == 0) {
                m_customStateObj = new ChartPanelCustomState();
            } else {
                String targetCustomStateXML = getTargetCustomStateXML(m_customStateXML, m_targetName, m_targetType);
                if (targetCustomStateXML == null || targetCustomStateXML.length() == 0) {
                    m_customStateObj = new ChartPanelCustomState();
                } else {
                    m_customStateObj = (ChartPanelCustomState)CustomStateUtils.parseCustomStateXML(targetCustomStateXML, null);
                }
            }
        }
        return m_customStateObj;
    }

    public void setCustomState(Object customStateObj) {
        // Any object other than a ChartPanelCustomState throws ClassCastException. Passing null
        // clears the cache, so the next read parses again.
        m_customStateObj = (ChartPanelCustomState)customStateObj;
    }


    /**
     * The start of a segment must match the key exactly, including attribute order, quoting and
     * spacing, and names are not escaped. When several segments match, the last one wins, and no
     * match gives null. For example, "<targetState name=\"a\" type=\"t\">X</targetState>" with a
     * and t gives "X". allStatesXML must be non-null because split is called on it.
     */
    public static String getTargetCustomStateXML(String allStatesXML, String targetName, String targetType) {
        String[] targetStates = allStatesXML.split("</targetState>");
        String targetKey = "<targetState name=\"" + targetName + "\" type=\"" + targetType + "\">";
        String targetCustomStateXML = null;
        for (String targetState : targetStates) {
            if (targetState.startsWith(targetKey)) {
                targetCustomStateXML = targetState.substring(targetKey.length());
                // continue iterating to find last one
            }
        }
        return targetCustomStateXML;
    }

    /**
     * An empty or null input yields a single new segment. A matching segment is replaced only at
     * its first occurrence. With no match, a new segment is appended after the existing text.
     */
    public static String setTargetCustomStateXML(String allStatesXML, String targetName, String targetType, String targetCustomStateXML) {
        String targetKey = "<targetState name=\"" + targetName + "\" type=\"" + targetType + "\">";
        if (allStatesXML == null || allStatesXML.length() == 0) {
            return targetKey + targetCustomStateXML + "</targetState>";
        }
        String[] targetStates = allStatesXML.split("</targetState>");
        boolean found = false;
        for (int i = 0; i < targetStates.length; i++) {
            if (targetStates[i].startsWith(targetKey)) {
                targetStates[i] = targetKey + targetCustomStateXML;
                found = true;
                break;
            }
        }
        if (found) {
            // join drops empty pieces and puts the closing tag after every remaining piece.
            return join(targetStates, "</targetState>");
        }
        return allStatesXML + targetKey + targetCustomStateXML + "</targetState>";
    }


    // Joins the non-empty parts, appending the terminator after each one
    private static String join(String[] a, String term) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < a.length; i++) {
            if (a[i] != null && a[i].length() != 0) {
                buf.append(a[i]);
                buf.append(term);
            }
        }
        return buf.toString();
    }
}

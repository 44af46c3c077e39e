package oracle.sysman.core.perfpage.uimodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The performance page's model, kept in view scope as core_perfpage_PerfPageModel: the target,
 * its metric keys, the charts, label/value sections and tables the page shows, and the values
 * they read (metricValues[section][row], tableValues[table]).
 */
public class PerfPageModel {
    private String m_targetName;
    private String m_targetType;
    private String[] m_keys = new String[7];
    private List<String> m_multiKeys;
    private Map<String, Object> m_targetComponents;
    private final List<ChartDef> m_chartDefs = new ArrayList<ChartDef>();
    private final List<LabelValueSectionDef> m_labelValueSectionDefs = new ArrayList<LabelValueSectionDef>();
    private final List<TableDef> m_tableDefs = new ArrayList<TableDef>();
    private List<List<Object>> m_metricValues = new ArrayList<List<Object>>();
    private List<List<?>> m_tableValues = new ArrayList<List<?>>();
    private String m_unavailableMsg;
    private String m_metricDetailsKeyValue;

    public void setTargetName(String value) {
        m_targetName = value;
    }

    public String getTargetName() {
        return m_targetName;
    }

    public void setTargetType(String value) {
        m_targetType = value;
    }

    public String getTargetType() {
        return m_targetType;
    }

    /** The metric key values 1 to 7 of the page (fewer leave the rest null). */
    public void setKeys(String... keys) {
        m_keys = Arrays.copyOf(keys, 7);
    }

    public String getKey1() {
        return m_keys[0];
    }

    public String getKey2() {
        return m_keys[1];
    }

    public String getKey3() {
        return m_keys[2];
    }

    public String getKey4() {
        return m_keys[3];
    }

    public String getKey5() {
        return m_keys[4];
    }

    public String getKey6() {
        return m_keys[5];
    }

    public String getKey7() {
        return m_keys[6];
    }

    /** The key values a multi-key chart draws one series for; null when the page has none. */
    public void setMultiKeys(List<String> value) {
        m_multiKeys = value;
    }

    public List<String> getMultiKeys() {
        return m_multiKeys;
    }

    /** The target's components ("type": their type, "names": their names); null when none. */
    public void setTargetComponents(Map<String, Object> value) {
        m_targetComponents = value;
    }

    public Map<String, Object> getTargetComponents() {
        return m_targetComponents;
    }

    public List<ChartDef> getChartDefs() {
        return m_chartDefs;
    }

    public List<LabelValueSectionDef> getLabelValueSectionDefs() {
        return m_labelValueSectionDefs;
    }

    public List<TableDef> getTableDefs() {
        return m_tableDefs;
    }

    public void setMetricValues(List<List<Object>> value) {
        m_metricValues = value;
    }

    public List<List<Object>> getMetricValues() {
        return m_metricValues;
    }

    public void setTableValues(List<List<?>> value) {
        m_tableValues = value;
    }

    public List<List<?>> getTableValues() {
        return m_tableValues;
    }

    public void setUnavailableMsg(String value) {
        m_unavailableMsg = value;
    }

    public String getUnavailableMsg() {
        return m_unavailableMsg;
    }

    public void setMetricDetailsKeyValue(String value) {
        m_metricDetailsKeyValue = value;
    }

    public String getMetricDetailsKeyValue() {
        return m_metricDetailsKeyValue;
    }
}

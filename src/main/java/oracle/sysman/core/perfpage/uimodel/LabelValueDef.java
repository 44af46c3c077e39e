package oracle.sysman.core.perfpage.uimodel;

/**
 * One label and metric value of a label/value section. A numeric value links to the details of
 * its metric column.
 */
public class LabelValueDef {
    private String m_label;
    private String m_metric;
    private String m_column;
    private boolean m_numeric;
    private boolean m_hasKeys;

    public void setLabel(String value) {
        m_label = value;
    }

    public String getLabel() {
        return m_label;
    }

    public void setMetric(String value) {
        m_metric = value;
    }

    public String getMetric() {
        return m_metric;
    }

    public void setColumn(String value) {
        m_column = value;
    }

    public String getColumn() {
        return m_column;
    }

    public void setNumeric(boolean value) {
        m_numeric = value;
    }

    public boolean isNumeric() {
        return m_numeric;
    }

    public void setHasKeys(boolean value) {
        m_hasKeys = value;
    }

    public boolean getHasKeys() {
        return m_hasKeys;
    }
}

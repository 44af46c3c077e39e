package oracle.sysman.core.perfpage.uimodel;

/**
 * One label and metric value of a label/value section: the metric and column of its value (as
 * a series pairs them), and the label. A numeric value links to the details of
 * its metric column.
 */
public class LabelValueDef extends SeriesDef {
    private String m_label;
    private boolean m_numeric;
    private boolean m_hasKeys;

    public void setLabel(String value) {
        m_label = value;
    }

    public String getLabel() {
        return m_label;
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

/*
 * Holds a metric name and a column name as a mutable pair, read and written through plain
 * accessors without validation.
 */
package oracle.sysman.core.perfpage.uimodel;

public class SeriesDef {
    /**
     * Stays null until setMetric is called.
     */
    private String m_metric;
    private String m_column;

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
}

package oracle.sysman.core.perfpage.uimodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart of the performance page: its chart type and the metric series it draws. A multi-key
 * chart with one series is drawn once per key (or target component) of the page.
 */
public class ChartDef {
    private String m_type;
    private boolean m_multiKey;
    private final List<SeriesDef> m_series = new ArrayList<SeriesDef>();

    public void setType(String value) {
        m_type = value;
    }

    public String getType() {
        return m_type;
    }

    public void setMultiKey(boolean value) {
        m_multiKey = value;
    }

    public boolean isMultiKey() {
        return m_multiKey;
    }

    public List<SeriesDef> getSeries() {
        return m_series;
    }
}

package oracle.sysman.core.perfpage.uimodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled section of label/value pairs of the performance page.
 */
public class LabelValueSectionDef {
    private String m_title;
    private final List<LabelValueDef> m_labelValues = new ArrayList<LabelValueDef>();

    public void setTitle(String value) {
        m_title = value;
    }

    public String getTitle() {
        return m_title;
    }

    public List<LabelValueDef> getLabelValues() {
        return m_labelValues;
    }
}

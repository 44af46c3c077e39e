package oracle.sysman.core.perfpage.uimodel;

/**
 * A column of a performance page table: its header, the row property it shows, whether it is
 * numeric, and its initial sort (null for none).
 */
public class ColumnDef {
    private String m_header;
    private String m_propName;
    private boolean m_numeric;
    private SortDirection m_sort;

    public void setHeader(String value) {
        m_header = value;
    }

    public String getHeader() {
        return m_header;
    }

    public void setPropName(String value) {
        m_propName = value;
    }

    public String getPropName() {
        return m_propName;
    }

    public void setNumeric(boolean value) {
        m_numeric = value;
    }

    public boolean isNumeric() {
        return m_numeric;
    }

    public void setSort(SortDirection value) {
        m_sort = value;
    }

    public SortDirection getSort() {
        return m_sort;
    }
}

package oracle.sysman.core.perfpage.uimodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled table of the performance page and its columns.
 */
public class TableDef {
    private String m_title;
    private final List<ColumnDef> m_columns = new ArrayList<ColumnDef>();

    public void setTitle(String value) {
        m_title = value;
    }

    public String getTitle() {
        return m_title;
    }

    public List<ColumnDef> getColumns() {
        return m_columns;
    }
}

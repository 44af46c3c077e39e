package oracle.sysman.emSDK.swb.drivers.core;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.swb.DiagDriverContext;

/**
 * The rows of a diagnostic repository query as the repository's host returned them: one row a
 * line, columns separated by '|'. Empty output has no rows.
 */
public class ADRResult implements IADRResult
{
  private final DiagDriverContext m_context;
  private final List<String[]> m_rows = new ArrayList<String[]>();
  private int m_current = -1;

  public ADRResult(DiagDriverContext context, String output)
  {
    m_context = context;
    if (output != null)
      for (String line : output.split("\r?\n"))
        if (line.trim().length() > 0)
          m_rows.add(line.split("\\|", -1));
  }

  public DiagDriverContext getContext()
  {
    return m_context;
  }

  public boolean next()
  {
    if (m_current + 1 >= m_rows.size())
      return false;
    m_current++;
    return true;
  }

  public String getString(int colIndex)
  {
    if (m_current < 0 || m_current >= m_rows.size())
      return null;
    String[] row = m_rows.get(m_current);
    return colIndex < 1 || colIndex > row.length ? null : row[colIndex - 1].trim();
  }
}

// Stand-in for oracle.core.ojdl.reader: one record of a structured (ODL) log, its fields by their ODL names.
package oracle.core.ojdl.reader;

import java.util.HashMap;
import java.util.Map;

public class LogRecord
{
  private final Map<String, Object> m_fields = new HashMap<String, Object>();

  /** The field's value; null when the record does not carry it. */
  public Object getField(String name)
  {
    return m_fields.get(name);
  }

  public void setField(String name, Object value)
  {
    m_fields.put(name, value);
  }
}

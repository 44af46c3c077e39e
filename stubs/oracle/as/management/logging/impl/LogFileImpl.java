// Stand-in for oracle.as.management.logging.impl: one log file of a server, described as open data (name, path, size, last change) from the file on this machine.
package oracle.as.management.logging.impl;

import java.io.File;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.management.logging.LogMetaData;

public class LogFileImpl
{
  private static final String[] ITEMS = { "name", "absolutePath", "size", "lastModified" };

  private final LogMetaData m_metaData;
  private final File m_file;

  public LogFileImpl(LogMetaData metaData, String path)
  {
    m_metaData = metaData;
    m_file = new File(path);
  }

  public LogMetaData getLogMetaData()
  {
    return m_metaData;
  }

  public static CompositeType toCompositeType() throws OpenDataException
  {
    return new CompositeType("LogFile", "A log file", ITEMS, ITEMS,
                             new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.LONG, SimpleType.LONG });
  }

  public CompositeData toCompositeData(CompositeType type) throws OpenDataException
  {
    return new CompositeDataSupport(type, ITEMS, new Object[] { m_file.getName(), m_file.getAbsolutePath(),
                                                                Long.valueOf(m_file.length()), Long.valueOf(m_file.lastModified()) });
  }
}

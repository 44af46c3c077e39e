package oracle.sysman.sdkImpl.core.mext.model.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.BlobDomain;
import oracle.jbo.domain.ClobDomain;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.ColumnDescriptor;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.xml.DelegatingHandler;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

import org.xml.sax.InputSource;

/**
 * One version of a metric extension. A version starts editable; it is
 * registered with the metric system when it becomes a deployable draft or is
 * published, and only then can it be deployed.
 */
public class EmMextVersionsEOImpl extends EntityImpl
{
  public static final Number MESTATUS_EDITABLE = new Number(0);
  public static final Number MESTATUS_DRAFT = new Number(1);
  public static final Number MESTATUS_PUBLISHED = new Number(2);

  public EmMextVersionsEOImpl()
  {
  }

  public Number getVersion()
  {
    return (Number)getAttributeInternal("Version");
  }

  public Number getStatus()
  {
    return (Number)getAttributeInternal("Status");
  }

  /** The columns registered for this version (EmMextColumnsEOImpl rows). */
  public RowIterator getEmMextColumns()
  {
    return (RowIterator)getAttributeInternal("EmMextColumns");
  }

  /** The group this version belongs to. */
  public EmMextGroupsEOImpl getEmMextGroups()
  {
    return (EmMextGroupsEOImpl)getAttributeInternal("EmMextGroups");
  }

  /** The metric definition stored with this version, or null when there is none. */
  public Metric getMetric()
  {
    return (Metric)read("MetadataDefinition", new Metric());
  }

  /** The default collection stored with this version, or null when there is none. */
  public CollectionItem getCollection()
  {
    return (CollectionItem)read("CollectionDefinition", new CollectionItem());
  }

  private XmlParseable2 read(String attribute, XmlParseable2 obj)
  {
    ClobDomain clob = (ClobDomain)getAttributeInternal(attribute);
    if (clob == null || clob.toString().length() == 0)
      return null;
    try
    {
      DelegatingHandler.parseObj(new InputSource(new StringReader(clob.toString())), obj);
      return obj;
    }
    catch (Exception e)
    {
      throw new MextException("INVALID_METRIC", "Could not read the " + attribute + " of metric extension " +
                              getAttributeInternal("Name") + ": " + e.getMessage(), e);
    }
  }

  /**
   * Records the metric's columns as this version's columns. A system version is registered at once,
   * so only the columns the repository keeps are recorded (transient ones are computed by the
   * collection); a user version keeps all while it is edited.
   */
  public void expandMetric(Metric metric, CollectionItem collItem, boolean systemMext)
  {
    List<Row> columns = new ArrayList<Row>();
    for (ColumnDescriptor col : metric.getColDescsVector())
    {
      if (systemMext && col.isTransient())
        continue;
      EmMextColumnsEOImpl column = new EmMextColumnsEOImpl();
      column.setAttribute("ColumnName", col.getName());
      column.setAttribute("ValueType", new Number(col.getTypeId()));
      column.setAttribute("IsKey", col.isKey() ? MextUtil.NUMBER_TRUE : MextUtil.NUMBER_FALSE);
      columns.add(column);
    }
    setAttributeInternal("EmMextColumns", new Rows(columns));
    setAttributeInternal("CollectionEnabled",
                         collItem != null && !collItem.isDisabled() ? MextUtil.NUMBER_TRUE : MextUtil.NUMBER_FALSE);
  }

  /**
   * Builds the archive agents load (the jar named after the extension): the metric definition, the
   * default collection and the attached files.
   */
  public void createMextArchive()
  {
    BlobDomain archive = new BlobDomain();
    try (OutputStream out = archive.getBinaryOutputStream();
         JarOutputStream jar = new JarOutputStream(out))
    {
      String name = (String)getAttributeInternal("Name");
      putText(jar, "metadata/" + name + ".xml", (ClobDomain)getAttributeInternal("MetadataDefinition"));
      putText(jar, "collection/" + name + ".xml", (ClobDomain)getAttributeInternal("CollectionDefinition"));
      RowIterator attachments = (RowIterator)getAttributeInternal("EmMextAttachments");
      while (attachments != null && attachments.hasNext())
      {
        Row attachment = attachments.next();
        BlobDomain contents = (BlobDomain)attachment.getAttribute("FileContents");
        jar.putNextEntry(new JarEntry("scripts/" + attachment.getAttribute("Filename")));
        if (contents != null)
          try (InputStream in = contents.getBinaryStream())
          {
            in.transferTo(jar);
          }
        jar.closeEntry();
      }
    }
    catch (IOException | SQLException e)
    {
      throw new MextException("UNEXPECTED_ERROR", "Could not build the metric extension archive", e);
    }
    setAttributeInternal("MextArchive", archive);
  }

  private static void putText(JarOutputStream jar, String entry, ClobDomain text) throws IOException
  {
    if (text == null)
      return;
    jar.putNextEntry(new JarEntry(entry));
    jar.write(text.toString().getBytes(StandardCharsets.UTF_8));
    jar.closeEntry();
  }

  /**
   * Registers the version's metric: it must keep to the versioning rules of the group's registered
   * versions, and it becomes a deployable draft.
   */
  public void registerWithMetricSystem()
  {
    String errors = MextUtil.checkVersionRules(getMetric(), getEmMextGroups(), getVersion());
    if (errors != null)
      throw new MextException("INVALID_VERSION", errors);
    if (getStatus() == null || MESTATUS_EDITABLE.equals(getStatus()))
      setAttributeInternal("Status", MESTATUS_DRAFT);
  }

  /** Removes the version; a registered version is in use by the metric system and stays. */
  public void deleteMext()
  {
    if (getStatus() != null && !MESTATUS_EDITABLE.equals(getStatus()))
      throw new MextException("INVALID_STATUS", "Only editable metric extensions can be deleted");
    remove();
  }

  /** Rows of an accessor, walked again from the start once walked. */
  private static class Rows implements RowIterator
  {
    private final List<Row> m_rows;
    private int m_next;

    Rows(List<Row> rows)
    {
      m_rows = rows;
    }

    public boolean hasNext()
    {
      if (m_next < m_rows.size())
        return true;
      m_next = 0;
      return false;
    }

    public Row next()
    {
      return m_rows.get(m_next++);
    }

    public Row createRow()
    {
      return new EmMextColumnsEOImpl();
    }

    public void insertRow(Row row)
    {
      m_rows.add(row);
    }
  }
}

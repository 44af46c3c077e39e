/*
 * Holds one metric collection result and converts it to and from XML. The result is either a
 * single value or a header of column types plus value rows. It is built from parts, or from a
 * TMCollectionResult, or by a parser that calls init with the tag's attributes and then
 * addSubElement for each TypeHeader and ValueRow child; printXml writes the same shape back. Every
 * row added through addValueRow, insertValueRowAt or setRsltPointers is given a back pointer to
 * this result. The compute time in milliseconds follows the compute date whenever a date is set,
 * and it is the time printed as DATE.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionRow;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionValue;
import oracle.sysman.emSDK.xml.XmlParseable;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;
import oracle.sysman.emSDK.xml.XmlUtil;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MetricResult implements XmlPrintable,XmlParseable,XmlParseable2
{
  public static final String TAGNAME          = "MetricResult";

  private static final String ATTR_TYPE   = "TYPE";
  private static final String ATTR_DATE = "DATE";
  private static final String ATTR_WARNING = "WARNING";

    // This should be put in a central location.
    //
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private int         m_typeId;
  /**
   * Printed by printXml as the DATE attribute and returned by getComputeDate when no date object
   * is held.
   */
  private long        m_computeTime;        // In milliseconds
  private Date        m_computeDate = null;
  /**
   * When non-null, printXml prints only this value and equals compares only values, ignoring
   * header and rows.
   */
  private MetricValue m_value       = null;
  private TypeHeader  m_typeHdr     = null;
  private Vector      m_valueRows   = null;

  /**
   * Shared by all instances: US locale, at most two fraction digits and no grouping, so 1234.567
   * formats as "1234.57". formatNumericResult does nothing while this is null.
   */
  private static DecimalFormat m_df = null;

  private String      m_warning      = null;

  /**
   * Opaque object that is only stored and returned here.
   */
  private Object      m_dataObj = null;

  /**
   * Only stored and returned here; nothing in this class fills or reads it.
   */
  private Hashtable m_keyRowMap = null;

  private static final Category m_log = Category.getInstance("emSDK.metric");


  static
  {
    NumberFormat f = NumberFormat.getInstance(Locale.US);
    if (f != null)
    {
      m_df = (DecimalFormat) f;
      m_df.setMaximumFractionDigits(2);
      m_df.setGroupingUsed(false);
    }
  }

  public MetricResult()
  {
    // Defaults the compute time to the moment of construction; init and setComputeDate may later
    // replace it.
    m_computeTime = System.currentTimeMillis();
  }

  public MetricResult(int typeId,TypeHeader typeHdr,MetricValue value,Vector valueRows)
  {
    this();
    m_typeId = typeId;
    m_value = value;
    m_typeHdr = typeHdr;
    m_valueRows = valueRows;
    // Rows passed in from outside get their back pointer to this result here.
    setRsltPointers();
  }

  public MetricResult(int typeId,TableDescriptor tblDesc)
  {
    this();
    m_typeId = typeId;

    if(tblDesc != null)
      m_typeHdr = new TypeHeader(tblDesc);
  }

  public MetricResult(int typeId)
  {
    this(typeId,(TableDescriptor) null);
  }

  /**
   * Unlike the other constructors this does not call this(), so the compute time is zero unless
   * the collection timestamp sets it at the end.
   */
  public MetricResult(TMCollectionResult result)
  {
    if (result != null)
    {
      m_log.debug("turning TMCollectionResult into MetricResult");
      m_computeDate = result.getCollectionTimestamp().getTime();
      String timestampColumn = result.getTimestampColumn();
      int timestampColumnIndex = -1;

      // printXml indexes Metric.TYPES with this id, so the enum's ordinal order decides the
      // printed TYPE.
      m_typeId = result.getCollectionType().ordinal();
      m_value = null;
      m_typeHdr = new TypeHeader();

      m_valueRows = new Vector(result.getRowSize());

      // For type 2 with non-null but empty column metadata, no header columns are built and each
      // row's cells are copied in iteration order as strings, with null cells becoming "" and no
      // timestamp parsing.
      if (m_typeId == 2 && result.getColumnMetadata() != null
          && result.getColumnMetadata().isEmpty())
      {
        Iterator<CollectionRow> rowIter = result.getRowIterator();

        while (rowIter.hasNext())
        {
          CollectionRow row = rowIter.next();
          ValueRow vr = new ValueRow();

          Iterator<CollectionValue> colIter = row.getCollectionValueIterator();
          while (colIter.hasNext())
          {
            CollectionValue value = colIter.next();
            vr.addValue(new MetricValue(value == null ? "" : value.collectionStringValue()));
          }

          vr.setResult(this);
          m_valueRows.add(vr);
        }
      }
      else
      {
        // Column Headers
        Iterator<TMCollectionResult.ColumnMetadata> columnIter = result.getColumnIterator();
        // Column position counter, used to remember which index holds the timestamp column.
        int i = 0;

        while (columnIter.hasNext())
        {
          TMCollectionResult.ColumnMetadata column = columnIter.next();
          // Convert types to metric versions
          String metricColumnType;
          // NUMERIC, BLOB and CLOB keep matching metric names; every other collection type is
          // written as STRING.
          switch (column.getType())
          {
          case NUMERIC:
            metricColumnType = "NUMBER";
            break;
          case BLOB:
            metricColumnType = "BLOB";
            break;
          case CLOB:
            metricColumnType = "CLOB";
            break;
          default:
            metricColumnType = "STRING";
            break;
          }
          String metricColumnName = column.getName();

          m_typeHdr.addColType(new ColType(metricColumnName, metricColumnType));

          // If several columns carry the timestamp name, the last one wins because the index is
          // overwritten.
          if (timestampColumn != null && timestampColumn.equals(metricColumnName))
            timestampColumnIndex = i;

          i++;
        }

        // One formatter serves all rows; timestamp cells are parsed in the JVM default time zone.
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);

        // Data rows
        Iterator<CollectionRow> rowIter = result.getRowIterator();

        while (rowIter.hasNext())
        {
          CollectionRow row = rowIter.next();
          ValueRow vr = new ValueRow();

          i = 0;
          // The column iterator is restarted for each row so cells are added in header order and
          // looked up by column name rather than by position in the row.
          columnIter = result.getColumnIterator();
          while (columnIter.hasNext())
          {
            TMCollectionResult.ColumnMetadata column = columnIter.next();
            CollectionValue value = result.getColumnValue(row, column.getName());

            MetricValue mv = null;

            if (value == null)
            {
              mv = new MetricValue("");
            }
            else
            {
              switch (column.getType())
              {
              case NUMERIC:
                // Numeric cells are stored as the text of collectionNumberValue().toString(); all
                // others use the string form.
                mv = new MetricValue(value.collectionNumberValue().toString());
                break;
              default:
                mv = new MetricValue(value.collectionStringValue());
                break;
              }
            }

            vr.addValue(mv);

            // A timestamp cell that does not match the date pattern is skipped, leaving that row
            // without a row timestamp.
            if (timestampColumnIndex == i)
            {
              try
              {
                vr.setRowTimestamp(df.parse(mv.getContents()));
              }
              catch (ParseException px)
              {
                // Ignore..
              }
            }

            i++;
          }

          vr.setResult(this);
          m_valueRows.add(vr);
        }
      }
    }

    if (m_computeDate != null)
    {
      // Makes the printed DATE match the collection timestamp instead of zero.
      m_computeTime = m_computeDate.getTime();
    }
  }

  // XmlParseable Implementation
  public void init(Attributes atts) throws SAXException {

    String type = atts.getValue(ATTR_TYPE);
    if (type == null)
    {
      // A missing TYPE defaults to type 2; an unknown TYPE name makes Metric.getTypeId return -1
      // and the parse fails.
      m_typeId = 2;
    }
    else
    {
      m_typeId = Metric.getTypeId(type);
      if (m_typeId == -1)
      {
        throw new SAXException("Invalid value for type  : "
        + atts.getValue(ATTR_TYPE)
        + " in "
        + TAGNAME);
      }
    }
    m_warning = atts.getValue(ATTR_WARNING);
    String dateStr = atts.getValue(ATTR_DATE);

    // A missing or empty DATE keeps the construction time as compute time.
    if (dateStr != null && dateStr.length() > 0)
    {
      try
      {
        SimpleDateFormat formatter = null;
        
        // A value exactly as long as the pattern is read in the JVM default zone; a longer one is
        // split after that length and the trimmed rest is used as a zone id, so a trailing " UTC"
        // reads the time as UTC. TimeZone.getTimeZone falls back to GMT for ids it does not know.
        if (dateStr.length() == DATE_FORMAT.length())
        {
          formatter = new SimpleDateFormat(DATE_FORMAT);              
          m_computeDate = formatter.parse(dateStr);
        }
        else 
        {
          // Anything after the date part is taken as the time zone id.
          //
          String time = dateStr.substring(0,DATE_FORMAT.length());
          String timezone = dateStr.substring(DATE_FORMAT.length());
          
          TimeZone tz = TimeZone.getTimeZone(timezone.trim());
          
          formatter = new SimpleDateFormat(DATE_FORMAT);
          formatter.setTimeZone(tz);
          
          m_computeDate = formatter.parse(time);
        }
        formatter = null;
        // Set the time used by the collection processor.

        if (m_computeDate != null)
        {
          m_computeTime = m_computeDate.getTime();
        }
        else
        {
          m_log.warn("Unable to parse date string : " + dateStr);
        }
      }
      catch (ParseException pe)
      {
        // On a parse failure only a warning is logged; compute date stays null and compute time
        // keeps its previous value.
        m_log.warn("Unable to parse date string : " + dateStr);
      }
    }
  }

  public void setValue(MetricValue value)
  {
    m_value = value;
  }

  public void setTypeId(int typeId)
  {
    m_typeId = typeId;
  }

  public int getTypeId()
  {
    return m_typeId;
  }

  public void setComputeTime(long computeTime)
  {
    m_computeTime = computeTime;
  }

  public long getComputeTime()
  {
    return m_computeTime;
  }

  public Date getComputeDate()
  {
    // Without a date object a new Date is built from the millisecond time on each call.
    if (m_computeDate != null)
    {
      return m_computeDate;
    }
    else
    {
      return new Date(m_computeTime);
    }
  }

  public void setComputeDate(Date date)
  {
    m_computeDate = date;
    if (m_computeDate != null)
    {
      m_computeTime = m_computeDate.getTime();
    }
    else
    {
      // A null date resets the compute time to now rather than leaving the old time.
      m_computeTime = System.currentTimeMillis();
    }
  }
  public void setTypeHdr(TypeHeader typeHdr)
  {
    m_typeHdr = typeHdr;
  }

  /**
   * The index must lie between 0 and the current row count, as Vector.insertElementAt requires.
   */
  public void insertValueRowAt(ValueRow valueRow,int index)
  {
    if (m_valueRows == null)
      m_valueRows = new Vector();

    valueRow.setResult(this);
    m_valueRows.insertElementAt(valueRow,index);
  }

  public void addValueRow(ValueRow valueRow)
  {
    if (m_valueRows == null)
      m_valueRows = new Vector();

    valueRow.setResult(this);
    m_valueRows.addElement(valueRow);
  }

  public ValueRow addValueRow(int rowSize)
  {
    // The new row is presized but empty; callers fill it through the returned reference.
    ValueRow row = new ValueRow(rowSize);
    addValueRow(row);

    return row;
  }

  public ValueRow addValueRow()
  {
    ValueRow row = new ValueRow();
    addValueRow(row);

    return row;
  }

  public MetricValue getValue()
  {
    // Lazily caches the first cell of the first row; once cached, printXml prints only that value
    // and equals compares only values.
    if (m_value == null && m_valueRows != null)
    {
      ValueRow firstRow = (ValueRow) m_valueRows.firstElement();
      m_value = (MetricValue) firstRow.getValues().firstElement();
    }

    return m_value;
  }

  public TypeHeader getTypeHdr()
  {
    return m_typeHdr;
  }

  public Vector getValueRows()
  {
    return m_valueRows;
  }

  public Hashtable getKeyRowMap()
  {
    return m_keyRowMap;
  }

  public void setKeyRowMap(Hashtable keyRowMap)
  {
    m_keyRowMap = keyRowMap;
  }

  // Reformats the values of numeric columns with at most two fraction digits.
  //
  public void formatNumericResult()
  {
    if (m_valueRows == null || m_valueRows.size() == 0 || m_df == null)
    {
      return;
    }

    // Columns are found from the header; without a header nothing is changed.
    Vector resColumns = (m_typeHdr == null ? null : m_typeHdr.getColTypes());
    if (resColumns == null)
      return;

    int numCols = resColumns.size();
    Vector numberTypes = new Vector(numCols);
    for (int i=0; i < numCols; i++)
    {
      int nColType = ((ColType)resColumns.elementAt(i)).getTypeID();
      // Only columns whose type id is 0 are treated as numeric and reformatted.
      if (nColType == 0)
        numberTypes.addElement(new Integer(i));
    }

    int numRows = m_valueRows.size();
    int numColsToChange = numberTypes.size();
    for (int i=0; i < numRows; i++)
    {
      ValueRow vr = (ValueRow)m_valueRows.elementAt(i);
      Vector colValues = vr.getValues();
      for (int j=0; j < numColsToChange; j++)
      {
        // The header's column index is used directly into each row, so every row must have at
        // least as many cells as the header has columns.
        MetricValue mv = (MetricValue)colValues.elementAt(((Integer)numberTypes.elementAt(j)).intValue());
        String contents = (mv != null ? mv.getContents() : null);
        if (XmlUtil.parseNumber(contents) != null)
        {
          // Only reformat values that a double represents exactly.
          String raw = mv.getContents();
          double reduced = Double.parseDouble(raw);
          BigDecimal complete = new BigDecimal(raw);
          // BigDecimal.equals also compares scale. "1.125" equals its double exactly and becomes
          // "1.12" under the half-even rounding of m_df. "0.1" differs from the binary value of
          // 0.1, and "2.50" has a different scale from 2.5, so both stay unchanged. "3" matches
          // and prints as "3".
          if (complete.equals(new java.math.BigDecimal(reduced)))
          {
            mv.setContents(m_df.format(reduced));
          }
        }
      }
    }
  }

  public void setDataObject(Object data)
  {
    m_dataObj = data;
  }
  public Object getDataObject()
  {
    return m_dataObj;
  }


  // XmlPrintable Implementation
  public void printXml(XmlPrintWriter pw)
  {
    // Get the date formatter.
    SimpleDateFormat formatter =  new SimpleDateFormat(DATE_FORMAT);

    pw.print('<');
    pw.print(TAGNAME);

      // Resulttype
    pw.printAttr(ATTR_TYPE,Metric.TYPES[m_typeId]);

    // The date is always printed in the JVM default zone with no zone suffix, so a zone given in
    // the parsed DATE survives only as the converted millisecond time.
    pw.printAttr(ATTR_DATE,formatter.format(new Date(m_computeTime)));

    pw.printAttr(ATTR_WARNING,m_warning);
    pw.println('>');

    if (m_value != null)
    {
      pw.printXml(m_value);
    }
    else
    {
      // Header and rows are printed only when no single value is set.
      pw.printXml(m_typeHdr);
      pw.printXml(m_valueRows);
    }

    pw.endTag(TAGNAME);


    formatter = null;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof MetricResult))
      return false;

    MetricResult result = (MetricResult) o;

    if (m_value != null)
    {
      // Calling getValue on the other result may fill its cached value from its first row as a
      // side effect.
      MetricValue resVal = result.getValue();
      if (resVal != null)
      {
        return getValue().equals(resVal);
      }
      else
      {
        return false;
      }
    }
    else
    {
      // The header is compared only when this result has one; a null header here matches any
      // header on the other side.
      if(getTypeHdr() != null && !getTypeHdr().equals(result.getTypeHdr()))
        return false;

      Vector rows = getValueRows();
      if (rows == null)
        return (result.getValueRows() == null);
      else
      {
        Vector rows2 = result.getValueRows();
        int nrows = rows.size();
        if (rows2 == null || nrows != rows2.size())
          return false;
        // Rows are compared pairwise by position, with two null entries counting as equal.
        for (int i=0; i<nrows; ++i)
        {
          Object v = rows.elementAt(i);
          if (v == null)
          {
            if (rows2.elementAt(i) != null)
              return false;
          }
          else
          {
            if (!v.equals(rows2.elementAt(i)))
              return false;
          }
        }
        return true;
      }
    }
  }

  public String toString()
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    XmlPrintWriter pw = new XmlPrintWriter(bytes);
    printXml(pw);
    pw.flush();

    try 
    {
      // The XML is written to a byte buffer and decoded as UTF-8, falling back to the default
      // charset if UTF-8 is unavailable.
      return bytes.toString("UTF-8");
    }
    catch (UnsupportedEncodingException e) 
    {
      return bytes.toString();
    }
  }

  public int findColPos(String colName)
  {
    int colPos = -1;

    if (m_typeHdr != null)
      colPos = m_typeHdr.getColTypePos(colName);

    // Returns -1 when there is no header or the header does not know the column.
    return colPos;
  }

  // Sets back pointers to "this" in the result rows.
  public void setRsltPointers()
  {
    int numRows = m_valueRows == null ? 0 : m_valueRows.size();
    ValueRow valueRow = null;

    for(int iter = 0; iter < numRows; iter++)
    {
      valueRow = (ValueRow)m_valueRows.elementAt(iter);
      valueRow.setResult(this);
    }
  }

  public void setWarning(String warning) { m_warning = warning; }
  public String getWarning() { return m_warning; }


  // Transpose the result, i.e. make rows as columns and vice-versa
  public MetricResult transpose()
  {
    // Prepare the return value
    MetricResult retVal = new MetricResult();

    // Get the value rows
    int numRows = m_valueRows == null ? 0 : m_valueRows.size();

    // for each row
    int numTRows = 0;

    for(int row = 0; row < numRows; row++)
    {
      // Get the current value row
      ValueRow valueRow = (ValueRow)m_valueRows.elementAt(row);

      // Get all the column values for this result row
      Vector values = valueRow.getValues();
      int numCols = values == null ? 0 : values.size();

      // If we have more cols in this row than the number of rows we have in
      // return value, add the appropriate number of rows to return value.
      // Make the return value rows as long as the number of source result rows
      if(numTRows < numCols)
      {
        for(int rowid = numTRows; rowid < numCols; rowid++)
          retVal.addValueRow(numRows);

        numTRows = numCols;
      }

      // Add the current value row's columns as rows to transposed value
      int col = 0;
      for(col = 0; col < numCols; col++)
      {
        // Get the transposed row
        ValueRow retTRow = (ValueRow)retVal.m_valueRows.elementAt(col);

        // Add the column value of the current row, as value for the appropriate
        // row of the tranposed result value
        retTRow.setValue(row,valueRow.getValue(col));
      }

      // for the remaining columns enter a null value,
      for(; col < numTRows ; col++)
      {
        // Get the transposed row
        ValueRow retTRow = (ValueRow)retVal.m_valueRows.elementAt(col);

        // Set its value to be null
        retTRow.setValue(row);
      }
    }

    return retVal;
  }

  // XmlParseable2 Implementation
  public String getTagName() { return TAGNAME; }
  /**
   * Tells the parser which class to build for each child tag name it may meet inside this element.
   */
  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("TypeHeader", "oracle.sysman.emSDK.emd.dtd.TypeHeader");
    ctmap.put("ValueRow", "oracle.sysman.emSDK.emd.dtd.ValueRow");
    return ctmap;
  }
  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    // A TypeHeader child replaces any header already held; a ValueRow child is appended with its
    // back pointer set; anything else is only logged.
    if (child instanceof TypeHeader)
      setTypeHdr((TypeHeader)child);
    else
    if (child instanceof ValueRow)
      addValueRow((ValueRow)child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " + TAGNAME);
  }
  /**
   * Text between child elements carries no data for a result.
   */
  public void characters(char[] ch, int start, int length) throws SAXException {}   // Ignored
}

package oracle.sysman.emSDK.agent.client;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import oracle.sysman.emSDK.agent.datacollection.CollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionRow;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionNumericValue;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionStringValue;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionTimestampValue;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionValue;
import oracle.sysman.gcagent.common.StringUtils;

/**
 * The result of a single metric collection.
 */
public class TMCollectionResult {
	/**
	 * Create a new instance of a result of a collection.
	 * 
	 * @param targetName
	 * 				the name of the collection target
	 * @param targetType
	 * 				the type of the collection target
	 * @param metricName
	 * 				the name of the result metric
	 * @param collectionTimestamp
	 * 				the timestamp of the collection
	 */
	public TMCollectionResult(String targetName, String targetType, String metricName, Calendar collectionTimestamp){
		m_targetName		= targetName;
		m_targetType		= targetType;
		m_metricName		= metricName;
		m_collectionTimestamp	= collectionTimestamp; 
	}
	
	/**
	 * Get the name of the collection target.
	 * @return
	 * 			the name of the collection target
	 */
	public String getTargetName(){
		return m_targetName;
	}
	/**
	 * Get the type name of the collection target.
	 * @return
	 * 			the type name of the collection target
	 */
	public String getTargetType(){
		return m_targetType;
	}
	/**
	 * Get the name of the result metric.
	 * @return
	 * 			the name of the result metric
	 */
	public String getMetricName(){
		return m_metricName;
	}
	/**
	 * Get the timestamp of the collection.
	 * @return
	 * 			the timestamp of the collection
	 */
	public Calendar getCollectionTimestamp(){
		return m_collectionTimestamp;
	}

	/**
	 * Get the type of the collection result.
	 * @return
	 * 			the type of the collection; <code>TABLE</code> when there are no rows
	 */
	public CollectionResult.COLLECTION_TYPE getCollectionType(){
		return (m_rows==null) ? CollectionResult.COLLECTION_TYPE.TABLE : m_rows.getCollection_Type();
	}
	
	/**
	 * Produce the string form of a column value, so that it can be emitted to CSV.
	 * @param	v	the column value
	 * @return	the string form of the value
	 */
	public static String toString(CollectionValue v){
		String s=null;
		if(v instanceof CollectionTimestampValue){
			Timestamp t=((CollectionTimestampValue)v).collectionTimestampValue();
			// SimpleDateFormat keeps mutable state, so the shared instance is locked for each use.
			// The same lock guards parsing in ColumnType, so formatting and parsing never overlap.
			synchronized(_TIMESTAMP_FORMAT){
				s=_TIMESTAMP_FORMAT.format(t);
			}
		}else{
			s=v.toString();
		}
		return StringUtils.nonNullString(s);
	}
	
	/**
	 * Print a row to a writer.
	 * @param	row		result set row
	 * @param	writer	the writer to printer the CSV row to
	 */
	public void printRowAsCSV(CollectionRow row, StringWriter writer){
		if(null != row && null != writer){
			// Both iterators are built over the same unexposed-column set, so value and metadata
			// positions stay paired. The row itself still holds every column.
			final Iterator<CollectionValue> rowValueIter=new SelectiveIterator<CollectionValue>(row.getCollectionValueIterator(), m_unexposedColumns);
			final Iterator<ColumnMetadata> colTypeIter=getColumnIterator();
			while(rowValueIter.hasNext() && colTypeIter.hasNext()){
				final CollectionValue rcv=rowValueIter.next();
				final ColumnMetadata colType=colTypeIter.next();
				if(null != rcv){
					// BLOB values are written as an empty field, which keeps the column's place in
					// the CSV line.
					writer.append(CollectionResult.encodeCSV(isColumnDataHidden(colType)?"":toString(rcv)));
				}
				// The separator goes only between values, so there is no trailing comma: values a
				// and b print as a,b.
				if(rowValueIter.hasNext()){
					writer.append(',');
				}
			}
		}
	}

	/**
	 * Represent a type of a column.
	 */
	public static enum ColumnType{
		NUMERIC, STRING, CLOB, BLOB, TIMESTAMP;

		/**
		 * NUMERIC and TIMESTAMP turn null or empty text into a null value, while the other types
		 * turn null into an empty string. Malformed text throws: NumberFormatException from
		 * BigDecimal, ParseException from the formatter.
		 */
		public CollectionValue toCollectionValue(String value)throws Exception{
			CollectionValue v=null;
			switch(this){
				case NUMERIC:{
					if(null!=value && value.length()>0){
						v=new CollectionNumericValue(new BigDecimal(value));
					}
					break;
				}
				case TIMESTAMP:{
					if(null!=value && value.length()>0){
						Date d=null;
						synchronized(_TIMESTAMP_FORMAT){
							d=_TIMESTAMP_FORMAT.parse(value);
						}
						v=new CollectionTimestampValue(new Timestamp(d.getTime()));
					}
					break;
				}
				default:{
					v=new CollectionStringValue(null==value?"":value);
				}
			}
			return v;
		}
	}
	/**
	 * Represent a type of a metric column. 
	 */
	public class ColumnMetadata{
		
		/**
		 * Instantiate a new instance of ColumnMetadata.
		 * 
		 * @param name	the name of the column
		 * @param type	the type of the column
		 */
		public ColumnMetadata(String name, ColumnType type){
			m_name=name;
			m_type=type;
		}
		/**
		 * Get the name of the column.
		 * @return	the name of the column
		 */
		public String getName(){return m_name;}
		/**
		 * Get the type of the column.
		 * @return	the type of the column
		 */
		public ColumnType getType(){return m_type;}
		/**
		 * Produce the string representation of the type and name.
		 * @return	the string representation of the type and name
		 */
		@Override
		public String toString(){
			return new StringBuffer(m_name).append(':').append(m_type.name()).toString();
		}

		private String m_name;
		private ColumnType m_type;
	}

	/**
	 * Create a new instance of ColumnMetadata.
	 * @param name	the name of the column
	 * @param type	the type of the column
	 * @return	the new instance
	 */
	public ColumnMetadata newColumnMetadata(String name, ColumnType type){
		return new ColumnMetadata(name, type);
	}
	/**
	 * Test if the column contains data that should be hidden.
	 * @param columnType	type of a column 
	 * @return	<code>true</code>: the data of the column, if any, should be hidden.
	 * 			<code>false</code>: the data of the column should be exposed. 
	 */
	public static boolean isColumnDataHidden(ColumnMetadata columnType){
		// Only BLOB is hidden; CLOB data is still printed.
		return columnType.getType()==ColumnType.BLOB;
	}
	
	/**
	 * Get the name of the timestamp column.<br>
	 * 
	 * @return	the name of the timestamp column
	 */
	public String getTimestampColumn() {
		return m_timestampColumn;
	}

	/**
	 * Set or update the name of the timestamp column.<br>
	 * 
	 * @param timestampColumn	the name of the timestamp column
	 */
	public void setTimestampColumn(String timestampColumn) {
		m_timestampColumn = timestampColumn;
	}

	/**
	 * Set the contents of the collection result.
	 * 
	 * @param columns	the columns of the table result - can be empty if the result is not TABLE
	 * @param rows			the list of rows
	 */
	public void setContents(List<ColumnMetadata> columns, CollectionResult rows){
		m_columns=columns;
		m_rows=rows;
	}
	
	/**
	 * Set the unexposed columns.
	 * @param unexposedColumns	column positions that shouldn't be exposed
	 */
	public void setUnexposedColumns(BitSet unexposedColumns){
		m_unexposedColumns=unexposedColumns;
	}
	/**
	 * Get the unexposed columns.
	 * @return	unexposed columns
	 */
	public BitSet getUnexposedColumns(){
		return m_unexposedColumns;
	}
	
	
	/**
	 * Get the metadata of columns in this result. 
	 * 
	 * @return	the metadata of columns in this result. 
	 * 			This list can be empty if it's a non-table result.
	 */
	public List<ColumnMetadata> getColumnMetadata(){
		return m_columns;
	}
	
	/**
	 * Get an iterator which iterates the rows of this result.
	 * @return	an iterator which iterates the rows of this result
	 * 			<br>
	 * 			Columns that might be unexposed, still exist in the row interator.
	 */
	public Iterator<CollectionRow> getRowIterator(){
		Iterator<CollectionRow> rowIter=null;
		if(null != m_rows){
			rowIter=m_rows.getCollectionRow();
		}
		// Never returns null. An empty iterator stands in when there are no rows or the result
		// gives no iterator.
		if(null == rowIter){
			rowIter=(new ArrayList<CollectionRow>()).iterator();
		}
		return rowIter;
	}
	
	/**
	 * Get the size of the result.
	 * @return	the size of the result
	 */
	public int getRowSize(){
		return null == m_rows ? 0:m_rows.CollectionResultRowCnt();
	}
	
	/**
	 * Get a particular row.
	 * @param 	index	0-based index of the row
	 * @return	the row
	 */
	public CollectionRow getRow(int index){
		CollectionRow row=null;
		if(null != m_rows && 0 <= index && index < m_rows.CollectionResultRowCnt()){
			// The walk starts from the first row on every call, so the cost grows with index. An
			// index out of range returns null without building an iterator.
			final Iterator<CollectionRow> rowIter=getRowIterator();
			int rowI=0;
			while(rowI<index){
				rowIter.next();
				rowI++;
			}
			row=rowIter.next();
		}
		return row;
	}
	
	/**
	 * Get a column-type iterator.
	 * @return	the iterator
	 */
	public Iterator<ColumnMetadata> getColumnIterator(){
		return new SelectiveIterator<ColumnMetadata>(null==m_columns?null:m_columns.iterator(), m_unexposedColumns);
	}
	
	/**
	 * Get the value of a column of a row. 
	 * @param row		the CollectionRow object
	 * @param columnName		the column name
	 * @return	the value of the column in the row
	 */
	public CollectionValue getColumnValue(CollectionRow row, String columnName){
		CollectionValue value=null;
		if(null != row && null != columnName){
			// The index is the position in the full column list, unexposed columns included, which
			// matches the positions inside a row.
			value=row.getCollectionValueIdx(_getColumnIndex(columnName));
		}
		return value;
	}

	/**
	 * Get the value of a column at a given position of a row. 
	 * @param row		the CollectionRow object
	 * @param columnPos	the column position
	 * @return	the value of the column at the position in the row
	 */
	public CollectionValue getColumnValue(CollectionRow row, int columnPos){
		CollectionValue value=null;
		// A position out of range gives null rather than an exception.
		if(null != row && columnPos >=0 && columnPos<row.getColumnCount()){
			value=row.getCollectionValueIdx(columnPos);
		}
		return value;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		// <metric name>@<target type>.<target name> <collection timestamp> columns: <columns> rows: <rows>
		final StringBuffer result=new StringBuffer();
		// printDateTime gives the xsd:dateTime lexical form of the calendar, so the time zone is
		// kept, unlike the CSV timestamp format.
		result.append(m_metricName).append('@').append(m_targetType).append('.').append(m_targetName)
			.append(' ').append(DatatypeConverter.printDateTime(m_collectionTimestamp));
		result.append(" columns: ").append(null==m_columns ? "{}":m_columns.toString());
		result.append(" rows: ").append(_rowsToString());
		return result.toString();
	}

	/**
	 * Second precision in the JVM default time zone. Fractional seconds of a Timestamp are dropped
	 * on output, so a value that is formatted and then parsed back loses them.
	 */
	private static final DateFormat _TIMESTAMP_FORMAT=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private String			m_targetName;
	private String			m_targetType;
	private String			m_metricName;
	private Calendar		m_collectionTimestamp;
	private List<ColumnMetadata>	m_columns;
	private String			m_timestampColumn;
	private CollectionResult	m_rows;
	private BitSet			m_unexposedColumns;

	/**
	 * Get the index of a column.
	 * @param columnName	the column name
	 * @return	the column's index
	 */
	private int _getColumnIndex(String columnName){
		if(null == m_columns || null == columnName){
			return -1;
		}
		// The first match wins when names repeat. The result is -1 when the name is absent or
		// there is no column list.
		int cp=0;
		for(ColumnMetadata cm:m_columns){
			if(columnName.equals(cm.getName())){
				return cp;
			}
			cp++;
		}
		return -1;
	}

	/**
	 * Print rows of the result.
	 * @return	the rows written to string.
	 */
	private String _rowsToString(){
		// Output looks like {#1=<a,b>,#2=<c,d>}, and a result with no rows gives {}.
		final StringBuffer rows=new StringBuffer("{");
		if(null != m_rows){
			int rowI=0;
			final int rowC=getRowSize();
			final Iterator<CollectionRow> rowIter=getRowIterator();
			while(rowIter.hasNext()){
				CollectionRow row=rowIter.next();
				rows.append('#').append(++rowI).append('=').append('<');
				StringWriter writer=new StringWriter();
				printRowAsCSV(row, writer);
				rows.append(writer.toString()).append('>');
				// Comma placement relies on getRowSize matching the number of rows the iterator
				// yields.
				if(rowI<rowC){
					rows.append(',');
				}
			}
		}
		return rows.append('}').toString();
	}
}

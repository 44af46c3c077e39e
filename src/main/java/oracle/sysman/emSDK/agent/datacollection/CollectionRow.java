package oracle.sysman.emSDK.agent.datacollection;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.ListIterator;

import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionStringValue;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionValue;

/**
 * This class holds the data collected from a metric. It contains a list of
 * fields of type CollectionValue. Each CollectionValue can be of type number,
 * string, timestamp, date or time.
 * 
 */
public class CollectionRow implements Comparable<CollectionRow>
{

	private ArrayList<CollectionValue> Collection_Row;
	private int			          rownum;
	private CollectionResult.DIFF_OPCODE diffOpcode;;
	/**
	 * columns is only the initial capacity; the row starts with no columns, and its opcode starts
	 * as NONE.
	 */
	protected CollectionRow(int columns)
	{
		Collection_Row = new ArrayList<CollectionValue>(columns);
		rownum = 0;
		diffOpcode = CollectionResult.DIFF_OPCODE.NONE;
	}

	protected CollectionRow()
	{
		this(1);
	}

	/**
	 * Adds data column to collection representing a row in a table
	 * 
	 * @param column
	 *            The data to be added
	 */
	public void addCollectionRowColumn(CollectionValue column)
	{
		Collection_Row.add(column);
	}

	/**
	 * Removes data column from collection representing a row in a table
	 * 
	 * @param idx
	 *            The index of the column to be removed
	 */
	public void removeCollectionRowColumn(int idx)
	{
		// An index at or past the end is ignored rather than rejected.
		if (idx < Collection_Row.size())
		{
			Collection_Row.remove(idx);
		}
	}

	/**
	 * Set a particular index in a row to a given value
	 * 
	 * @param val
	 *            The value to be placed in row
	 * @param idx
	 *            The column in which to place the value
	 */
	public void setCollectionColumn(CollectionValue val, int idx)
	{
		// Gaps are padded with null columns. For example, with 2 columns and idx 4, nulls go at 2
		// and 3 and val is appended at 4.
		if (idx > Collection_Row.size())
			for (int i = Collection_Row.size(); i < idx; i++)
				addCollectionRowColumn(null);

		// An index equal to the size must append, because set() only replaces existing positions.
		if (idx == Collection_Row.size())
			addCollectionRowColumn(val);
		else
			Collection_Row.set(idx, val);
	}

	/**
	 * Inserts an empty column into the row at the given position
	 * 
	 * @param idx
	 *            The position at which to insert the column
	 */
	public void addCollectionColumn(int idx)
	{
		// Later columns shift one place right; idx must lie between 0 and the column count.
		Collection_Row.add(idx, null);
	}

	/**
	 * 
	 * @return The number of columns in this row
	 */
	public int getColumnCount()
	{
		return Collection_Row.size();
	}

	/**
	 * @param buf
	 *            Prints a row of the csv file to buf
	 */
	public void PrintCollectionRow(StringWriter buf, BitSet skipBits)
	{
		CollectionValue v;
		ListIterator<CollectionValue> i;
		int idx = 0;

		i = Collection_Row.listIterator();
		// Skipped columns print neither a value nor a comma. A null value or the one-character
		// string "\0" prints an empty field but keeps its comma. With a,b,c and column 1 skipped,
		// the output is "a,c".
		while (i.hasNext() == true) {
			v = i.next();
			if (skipBits.get(idx) == false && v != null) {
				if (v instanceof CollectionStringValue) {
					String temp = v.collectionStringValue();
					if (temp != null && temp.compareTo("\0") != 0)
						v.printCollectionValue(buf);
				} else
					v.printCollectionValue(buf);
			}
			if (skipBits.get(idx) == false && i.hasNext() == true)
				buf.append(',');
			idx++;
		}
	}

	/**
	 * 
	 * @return The iterator over the Collection_Row array containing the data
	 */
	public Iterator<CollectionValue> getCollectionValueIterator()
	{
		return Collection_Row.iterator();
	}

	/**
	 * @param idx
	 * @return The collection value at position idx from zero;
	 */
	public CollectionValue getCollectionValueIdx(int idx)
	{
		// An index past the end returns null, the same as a stored null column.
		if (idx < getColumnCount())
			return Collection_Row.get(idx);
		return null;
	}

	/**
	 * Sets the sequence number of this row within its table
	 * 
	 * @param rownum
	 */
	protected void setRownum(int rownum)
	{
		this.rownum = rownum;
	}

	protected int getRownum()
	{
		return rownum;
	}

	public void trim(int trueColumnCount)
	{
		// Columns are dropped from the end; a row already at or below trueColumnCount is
		// unchanged.
		for (int i = Collection_Row.size(); i > trueColumnCount; i--)
			Collection_Row.remove(i - 1);
	}

	public int compareTo(CollectionRow o, BitSet skipColumns) {
		// Rows with different column counts always give 1, whichever side is longer.
		if (getColumnCount() != o.getColumnCount())
			return 1;
		for (int i = 0; i < getColumnCount(); ++i) {
			if (skipColumns.get(i)) continue;
			CollectionValue v1 = getCollectionValueIdx(i);
			CollectionValue v2 = o.getCollectionValueIdx(i);
			// Unlike the other compareTo, this compares values directly without the null and
			// empty-string equivalence.
			if (v1 == null || v2 == null) {
				if (v1 == v2)
					continue;
				return v1 == null ? -1 : 1;
			}
			int cmp = v1.compareTo(v2);
			if (cmp != 0)
				return cmp;
		}
		return 0;
	}
	
	private static boolean isNull(CollectionValue v) {
		return v == null || v.isnull();
	}
	
	/**
	 * A missing or null-wrapping value equals a string value with empty text. Otherwise null sorts
	 * before non-null.
	 */
	public int compareValues(CollectionValue v1, CollectionValue v2) {
		// null and empty string have the same semantics. So we need special comparison code
		if (isNull(v1) || isNull(v2)) {
			if (isNull(v1) && !isNull(v2)) { // v1 is null, v2 may be an empty string
				if (!v2.isnull()) {
					if (v2 instanceof CollectionStringValue) {
						if (v2.collectionStringValue().length() == 0)
							return 0; // null equals empty string
					}
				}
				return -1;
			}
			else if (!isNull(v1) && isNull(v2)) { // v2 is null, v1 may be an empty string
				if (!v1.isnull()) {
					if (v1 instanceof CollectionStringValue) {
						if (v1.collectionStringValue().length() == 0)
							return 0; // null equals empty string
					}
				}
				return 1;
			}
			return 0; // both values null
		}
		assert v1 != null && v1.isnull() == false; // v1 non-null
		assert v2 != null && v2.isnull() == false; // v2 non-null
		return v1.compareTo(v2);
	}
	
	public int compareTo(CollectionRow o) {
		// Rows with different column counts always give 1, whichever side is longer.
		if (getColumnCount() != o.getColumnCount())
			return 1;
		for (int i = 0; i < getColumnCount(); ++i) {
			CollectionValue v1 = getCollectionValueIdx(i);
			CollectionValue v2 = o.getCollectionValueIdx(i);
			int cmp = compareValues(v1, v2);
			if (cmp != 0)
				return cmp;
		}
		return 0;
	}
	
	protected void setOpcode(CollectionResult.DIFF_OPCODE code) {
		this.diffOpcode = code;
	}
	
	public CollectionResult.DIFF_OPCODE getOpcode() {
		return this.diffOpcode;
	}

}

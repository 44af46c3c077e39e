/*
 * Base of the typed collection values: each subclass wraps one object in value and supplies
 * compareTo, while shared code converts, compares for equality, hashes and prints that object as a
 * CSV field. The typed accessors return null when the subclass does not match the requested kind.
 */
package oracle.sysman.emSDK.agent.datacollection.collectionvalue;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.Date;

import oracle.sysman.emSDK.agent.datacollection.CollectionResult;
import oracle.sysman.gcagent.common.DateAdapter;

/**
 * This is an abstract class representing a value in a CollectionRow.
 * printCollectionValue is for printing the value in a csv formatted value.
 * 
 */
public abstract class CollectionValue
{
	protected Object value;
	private static final String NUMBER_TYPE = "NUMBER";
	private static final String STRING_TYPE = "STRING";
	
	public static enum CollectionTypes {
		DATE, NUMERIC, STRING, TIMESTAMP, TIME
	}
	
	public CollectionValue(Object value) {
		this.value = value;
	}
 
	
	protected abstract Object getCollectionValue(); 

	public abstract int compareTo(Object v2);
	
	/**
	 * Dates go through DateAdapter, while strings, times and timestamps go through toString;
	 * numeric values yield null here.
	 */
	public String collectionStringValue() {
		if (this instanceof CollectionDateValue) {
			Date dt = (Date)value;
			return DateAdapter.dateToString(dt);
		}
		else if ((this instanceof CollectionStringValue) || (this instanceof CollectionTimestampValue) || (this instanceof CollectionTimeValue)) {
			if (value == null)
				return null;
			return value.toString();
		}
		return null;
	}

	
	public Number collectionNumberValue() {
		if (this instanceof CollectionNumericValue)
			return (Number)getCollectionValue();
		return null;
	}

	public Timestamp collectionTimestampValue() {
		if (this instanceof CollectionTimestampValue)
			return (Timestamp)getCollectionValue();
		return null;
	}


  @Override
  public String toString()
	{
  	if (value == null)
  		return null;
    return value.toString ();
  }

	/**
	 * A null value is never equal to anything. Against an object that is not a CollectionValue,
	 * the text of the value is compared, so a numeric value built from 5 equals the String "5".
	 */
	@Override
	public boolean equals(Object obj) {
		if (value == null)
			return false;
		if (obj == null)
			return false;
		if (obj instanceof CollectionValue) {
			CollectionValue v = (CollectionValue)obj;
			return value.equals(v.value);
		}
		if (value.equals(obj))
			return true;
		return value.toString().equals(obj.toString());
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends only on value, the field that equality between two CollectionValues
		// compares.
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	/**
	 * Writes nothing for a null value or for a string that is exactly "\0"; every other value goes
	 * through CollectionResult.encodeCSV.
	 */
	public void printCollectionValue(StringWriter buf) {
		if (getCollectionValue () == null) {
			buf.write("");
		}
		else {
			if (this instanceof CollectionStringValue) {
				String temp = collectionStringValue();
				if (temp.compareTo("\0") == 0)
					return;
			}
			buf.write(CollectionResult.encodeCSV(getCollectionValue ().toString ()));
		}
	}

	/**
	 * Only numeric values report NUMBER; dates, times and timestamps report STRING.
	 */
	public String getType() {
	  if (this instanceof CollectionNumericValue)
      return NUMBER_TYPE;
    
    return STRING_TYPE;
	}
	
	public boolean isnull() {
	  
	  if (this.value == null)
	    return true;
	  
	  return false;
	}

}

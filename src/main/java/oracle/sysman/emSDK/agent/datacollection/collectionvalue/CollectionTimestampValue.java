/*
 * Wraps a java.sql.Timestamp and orders it against other timestamp values with
 * Timestamp.compareTo, which also weighs nanoseconds.
 */
package oracle.sysman.emSDK.agent.datacollection.collectionvalue;

import java.sql.Timestamp;

public class CollectionTimestampValue extends CollectionValue {

	public CollectionTimestampValue(Timestamp value) {
		super(value);
	}
	
	/**
	 * Public here, unlike the sibling accessors, so callers can read the Timestamp directly.
	 */
	@Override
	public Timestamp getCollectionValue() {
		return (Timestamp)value;
	}

	@Override
	public int compareTo(Object v2)
	{
		if (v2 instanceof CollectionTimestampValue) {
			Timestamp t1 = (Timestamp)value;
			Timestamp t2 = ((CollectionTimestampValue)v2).getCollectionValue();
			return t1.compareTo(t2);
		}
		return 1;
	}
}

/*
 * Wraps a java.sql.Time and orders it against other time values with Time.compareTo.
 */
package oracle.sysman.emSDK.agent.datacollection.collectionvalue;

import java.sql.Time;

public class CollectionTimeValue extends CollectionValue {

	public CollectionTimeValue(Time value) {
		super(value);
	}
	
	@Override
	protected Time getCollectionValue() {
		return (Time)value;
	}

	@Override
	public int compareTo(Object v2)
	{
		if (v2 instanceof CollectionTimeValue) {
			Time t1 = (Time)value;
			Time t2 = ((CollectionTimeValue)v2).getCollectionValue();
			return t1.compareTo(t2);
		}
		// Any other argument type makes this value compare as greater.
		return 1;
	}

}

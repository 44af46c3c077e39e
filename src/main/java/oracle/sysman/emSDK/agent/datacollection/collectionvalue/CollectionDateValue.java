/*
 * Wraps a java.util.Date and orders it chronologically against other date values.
 */
package oracle.sysman.emSDK.agent.datacollection.collectionvalue;

import java.util.Date;

public class CollectionDateValue extends CollectionValue {

	public CollectionDateValue(Date value) {
		super(value);
	}
	
	@Override
	protected Date getCollectionValue() {
		return (Date)value;
	}

	@Override
	public int compareTo(Object v2)
	{
		if (v2 instanceof CollectionDateValue) {
			Date d1 = (Date)value;
			Date d2 = ((CollectionDateValue)v2).getCollectionValue();
			return d1.compareTo(d2);
		}
		// Any non-date argument makes this value compare as greater.
		return 1;
	}


}

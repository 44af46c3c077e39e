/*
 * Wraps a String, possibly null, and compares it lexicographically against other string values.
 */
package oracle.sysman.emSDK.agent.datacollection.collectionvalue;

public class CollectionStringValue extends CollectionValue {
	
	public CollectionStringValue(String value) {
		super(value);
	}

	@Override
	protected String getCollectionValue() {
		return (String)value;
	}

	@Override
	public int compareTo(Object v2)
	{
		if (v2 instanceof CollectionStringValue) {
			String s1 = (String)value;
			String s2 = ((CollectionStringValue)v2).getCollectionValue();
			if (s1 != null && s2 != null)
				return s1.compareTo(s2);
			// If exactly one side is null, the result is 1 whichever side it is; two nulls compare
			// equal.
			if ((s1 == null && s2 != null) || (s1 != null && s2 == null))
				return 1;
			return 0;
		}
		return 1;
	}
}

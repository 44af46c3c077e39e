/*
 * Stores every numeric input as a BigDecimal, so comparisons use BigDecimal.compareTo, where 1.0
 * and 1.00 compare equal.
 */
package oracle.sysman.emSDK.agent.datacollection.collectionvalue;

import java.math.BigDecimal;

import oracle.sysman.gcagent.common.LocaleDecimalFormat;

public class CollectionNumericValue extends CollectionValue {
	
	public CollectionNumericValue(BigDecimal value) {
		super(value);
	}
	
	public CollectionNumericValue(double value) {
		// Builds the BigDecimal from the text produced by the LocaleDecimalFormat formatter, so
		// precision and scale follow that formatted text.
		super(new BigDecimal((new LocaleDecimalFormat()).getFormatter().format(value)));
	}
	public CollectionNumericValue(float value) {
		super(new BigDecimal((new LocaleDecimalFormat()).getFormatter().format(value)));
	}
	public CollectionNumericValue(long value) {
		// Integer types convert through their decimal string, which gives an exact value with
		// scale zero.
		super(new BigDecimal(Long.toString(value)));
	}
	public CollectionNumericValue(int value) {
		super(new BigDecimal(Integer.toString(value)));
	}
	public CollectionNumericValue(short value) {
		super(new BigDecimal(Short.toString(value)));
	}
	public CollectionNumericValue(byte value) {
		super(new BigDecimal(Byte.toString(value)));
	}

	@Override
	protected BigDecimal getCollectionValue() {
		return (BigDecimal)value;
	}

	@Override
	public int compareTo(Object v2)
	{
		if (v2 instanceof CollectionNumericValue) {
			BigDecimal d1 = (BigDecimal)value;
			BigDecimal d2 = ((CollectionNumericValue)v2).getCollectionValue();
			return d1.compareTo(d2);
		}
		// This value sorts after any non-numeric argument.
		return 1;
	}
}

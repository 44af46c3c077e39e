/*
 * Wraps an int or double literal as an operand that has no column, table or modifier. It renders
 * as the number's text. Used as the left side of any comparison, it throws InternalException.
 */
package oracle.sysman.emas.mda.anz.dsp.predicate;

import oracle.sysman.emas.mda.fwk.env.rules.DataSetPredicate;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ConstantPredicate extends AnzPredicate
{
	Object _val = null;

	public ConstantPredicate(int val)
	{
		super(null, null, null);
		_val = new Integer(val);
	}

	public ConstantPredicate(double val)
	{
		super(null, null, null);
		_val = new Double(val);
	}

	@Override
	public String getPredicate() {
		return _val.toString();
	}

	@Override
	protected boolean handleOperator(anzoperators comp, DataSetPredicate... rhs)
			throws InternalException, MDAException
	{
		throw new InternalException("Cannot call comparison functions on constants.");
	}
}

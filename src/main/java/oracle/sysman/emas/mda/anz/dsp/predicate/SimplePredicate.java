/*
 * Turns comparisons between a column and another operand into SQL filter strings, which it adds to
 * the GenericQueryModifier given at construction. handleOperator sends between and in to their own
 * builders and every other operator to addfilter. After a filter is added, the modifier is also
 * appended to the list set by addTo, if there is one. When a builder gets an operand type it does
 * not accept, it adds nothing and returns false.
 */
package oracle.sysman.emas.mda.anz.dsp.predicate;

import java.util.List;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPredicate;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class SimplePredicate extends AnzPredicate
{
	/**
	 * Null until addTo is called. After that, each successful filter appends _mod again, so
	 * several filters put the same modifier in the list several times.
	 */
	private List<GenericQueryModifier> _addToMods;

	public SimplePredicate(String col, GenericQueryModifier mod, String table)
	{
		super(col, mod, table);
	}

	public SimplePredicate(String col, GenericQueryModifier mod)
	{
		super(col, mod, null);
	}

	/**
	 * Add this filter to the provided list if a fetch is done.  This is usually done for value
	 * select fetches.
	 *
	 * @param mods The list to add to.
	 */
	public void addTo(List<GenericQueryModifier> mods)
	{
		_addToMods = mods;
	}

	@Override
	protected boolean handleOperator(anzoperators comp, DataSetPredicate... rhs)
			throws InternalException, MDAException
	{
		boolean ret = false;

		switch (comp)
		{
			case btoper:
				ret = betimpl(rhs[0], rhs[1]);
				break;
			case inoper:
				ret = inimpl(rhs);
				break;
			default:
				// Only rhs[0] is used. For example, a column rendering as t1.SIZE with gt(10) adds
				// the filter t1.SIZE > 10.
				ret = addfilter(rhs[0], comp);
				break;
		}

		return ret;
	}

	/**
	 * @param rhs The comparison opperand.
	 * @param comp The comparison operator.
	 * @throws InternalException
	 */
	private boolean addfilter(DataSetPredicate rhs, AnzPredicate.anzoperators comp) throws InternalException
	{
		if (rhs instanceof SimplePredicate)
		{
			SimplePredicate srhs = (SimplePredicate) rhs;
			_mod.addFilter(getPredicate() + " " + comp.getRep() + " " + srhs.getPredicate());
			if (_addToMods != null)
				_addToMods.add(_mod);
			return true;
		}
		if (rhs instanceof ConstantPredicate)
		{
			ConstantPredicate srhs = (ConstantPredicate) rhs;
			_mod.addFilter(getPredicate() + " " + comp.getRep() + " " + srhs.getPredicate());
			if (_addToMods != null)
				_addToMods.add(_mod);
			return true;
		}
		return false;
	}

	private boolean betimpl(DataSetPredicate rhs1, DataSetPredicate rhs2)
			throws InternalException, MDAException
	{
		// Both bounds must be SimplePredicates. A ConstantPredicate bound makes this return false
		// without adding anything.
		if (rhs1 instanceof SimplePredicate && rhs2 instanceof SimplePredicate)
		{
			SimplePredicate srhs1 = (SimplePredicate) rhs1;
			SimplePredicate srhs2 = (SimplePredicate) rhs2;
			_mod.addFilter(getPredicate() + " " + anzoperators.btoper.getRep()
				+ " " + srhs1.getPredicate() + " AND " + srhs2.getPredicate());
			if (_addToMods != null)
				_addToMods.add(_mod);
			return true;
		}
		return false;
	}

	private boolean inimpl(DataSetPredicate... rhs)
			throws InternalException, MDAException
	{
		String add = getPredicate() + " " + anzoperators.inoper.getRep() + " (";
		boolean mustadd = false;

		for (int i = 0; i < rhs.length; i++)
		{
			if (!(rhs[i] instanceof SimplePredicate))
			{
				// Any non-column operand drops the whole list, even when earlier operands were
				// columns. An empty rhs also leaves mustadd false, so no filter is added.
				mustadd = false;
				break;
			}
			SimplePredicate srhs = (SimplePredicate) rhs[i];
			if (i > 0)
				add = add + " ,";

			// Each operand's rendered text is quoted. For example, table-less operands x and y on
			// column t1.C give t1.C in ('x' ,'y').
			add = add + "'" + srhs.getPredicate() + "'";
			mustadd = true;
		}

		if (mustadd)
		{
			_mod.addFilter(add);
			if (_addToMods != null)
				_addToMods.add(_mod);
		}

		return mustadd;
	}

}

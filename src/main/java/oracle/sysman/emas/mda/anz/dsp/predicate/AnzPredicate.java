/*
 * Base for the column and constant operands of data-set rules. Each comparison method of
 * DataSetPredicate sends its operands to the single abstract handleOperator along with an
 * anzoperators tag, so each subclass decides what a comparison does. The int overloads first wrap
 * the number in a ConstantPredicate. The constructor registers the table with the query modifier
 * and keeps the returned alias, which getPredicate then uses to qualify the column.
 */
package oracle.sysman.emas.mda.anz.dsp.predicate;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPredicate;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public abstract class AnzPredicate implements DataSetPredicate
{
	/**
	 * Each constant holds the SQL text that SimplePredicate puts between the operands. between and
	 * in are built separately because they take two operands and any number of operands.
	 */
	protected enum anzoperators
	{
		ltoper("<"),
		gtoper(">"),
		gteoper(">="),
		lteoper("<="),
		eqoper("="),
		btoper("between"),
		inoper("in");

		String _rep;

		anzoperators(String op)
		{
			_rep = op;
		}

		public String getRep()
		{
			return _rep;
		}
	}

	protected String _column;
	protected String _alias;
	/**
	 * Receives the filters built by subclasses. It is null for constants, and with no table no
	 * alias is taken from it.
	 */
	protected GenericQueryModifier _mod;

	public AnzPredicate(String col, GenericQueryModifier mod, String table)
	{
		_column = col;
		_mod = mod;
		//Note: table may be null if this is a ConstantPredicate
		if (_mod != null && table != null)
		{
			// The table name is passed as both arguments, and only the first element of the result
			// is kept. For example, alias t1 with column NAME later renders as t1.NAME.
			String[] als = _mod.addUniqueTable(table, table);
			_alias = als[0];
		}
	}

	/**
	 * Gives alias.column when a table was registered, otherwise the bare column. ConstantPredicate
	 * overrides this to give its value.
	 */
	public String getPredicate()
	{
		if (_alias != null)
			return _alias + "." + _column;

		return _column;
	}

	/**
	 * rhs holds one operand for plain comparisons, two for between and any number for in. The
	 * boolean is returned unchanged to the DataSetPredicate caller.
	 */
	protected abstract boolean handleOperator(anzoperators comp, DataSetPredicate... rhs)
			throws InternalException, MDAException;

	public boolean validate(String op, DataSetPredicate rhs)
			throws InternalException, MDAException
	{
		return false;
	}

	@Override
	public boolean lt(DataSetPredicate rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.ltoper, rhs);
	}

	@Override
	public boolean gt(DataSetPredicate rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.gtoper, rhs);
	}

	@Override
	public boolean gte(DataSetPredicate rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.gteoper, rhs);
	}

	@Override
	public boolean lte(DataSetPredicate rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.lteoper, rhs);
	}

	@Override
	public boolean equals(DataSetPredicate rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.eqoper, rhs);
	}

	@Override
	public boolean between(DataSetPredicate rhs1, DataSetPredicate rhs2) throws InternalException, MDAException {
		return handleOperator(anzoperators.btoper, rhs1, rhs2);
	}

	@Override
	public boolean in(DataSetPredicate... rhs) throws InternalException, MDAException {
		// The whole varargs array is passed through, so a call with no arguments reaches
		// handleOperator with zero operands.
		return handleOperator(anzoperators.inoper, rhs);
	}

	@Override
	public boolean lt(int rhs) throws InternalException, MDAException {
		// Wrapping the int lets subclasses treat a literal like any other DataSetPredicate
		// operand.
		return handleOperator(anzoperators.ltoper, new ConstantPredicate(rhs));
	}

	@Override
	public boolean gt(int rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.gtoper, new ConstantPredicate(rhs));
	}

	@Override
	public boolean gte(int rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.gteoper, new ConstantPredicate(rhs));
	}

	@Override
	public boolean lte(int rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.lteoper, new ConstantPredicate(rhs));
	}

	@Override
	public boolean equals(int rhs) throws InternalException, MDAException {
		return handleOperator(anzoperators.eqoper, new ConstantPredicate(rhs));
	}


}

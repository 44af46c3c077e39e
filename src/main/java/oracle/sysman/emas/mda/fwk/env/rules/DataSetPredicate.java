/*
 * Contract for comparing data set values, either against another predicate or against an int, with
 * range and membership tests. Every method may throw InternalException or MDAException, so callers
 * must handle both.
 */
package oracle.sysman.emas.mda.fwk.env.rules;

import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public interface DataSetPredicate
{
	public boolean lt(DataSetPredicate pred) throws InternalException, MDAException;
	
	public boolean gt(DataSetPredicate lower) throws InternalException, MDAException;
	
	public boolean gte(DataSetPredicate lower) throws InternalException, MDAException;
	
	public boolean lte(DataSetPredicate pred) throws InternalException, MDAException;
	
	public boolean equals(DataSetPredicate pred) throws InternalException, MDAException;
	
	/**
	 * Takes the lower and upper predicates as two separate bounds, while in takes any number of
	 * candidates as varargs.
	 */
	public boolean between (DataSetPredicate lower,DataSetPredicate upper)  throws InternalException, MDAException;

	public boolean in(DataSetPredicate...  data)  throws InternalException, MDAException;

	public boolean lt(int rhs) throws InternalException, MDAException;

	public boolean gt(int rhs) throws InternalException, MDAException;

	public boolean gte(int rhs) throws InternalException, MDAException;

	public boolean lte(int rhs) throws InternalException, MDAException;

	public boolean equals(int rhs) throws InternalException, MDAException;
}

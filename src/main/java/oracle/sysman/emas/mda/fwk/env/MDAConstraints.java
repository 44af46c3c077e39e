/*
 * Marker interface with no members, extended by specific constraint sets.
 */
package oracle.sysman.emas.mda.fwk.env;

public interface MDAConstraints
{
	
}

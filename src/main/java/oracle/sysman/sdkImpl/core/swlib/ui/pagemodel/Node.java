package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

/**
 * Node
 * 
 * Abstract class primarily used for convenience and polymorphism in the Tree Tables in this region.
 * The basic details of the software library entity can be extracted using this interface
 */
public abstract class Node
{
	/**
	 * Each getter supplies one column value of a tree table row. All are strings, including the
	 * revision.
	 */
	public abstract String getDisplayName () ;

	public abstract String getType () ;

	public abstract String getSubtype () ;

	public abstract String getRevision () ;

	public abstract String getStatus () ;

	public abstract String getMaturity () ;

	public abstract String getDescription () ;
}

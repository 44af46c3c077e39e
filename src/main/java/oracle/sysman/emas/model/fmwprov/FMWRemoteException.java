/*
 * Checked exception with an optional message and cause; the shorter constructors pass null for
 * whatever is omitted.
 */
package oracle.sysman.emas.model.fmwprov;

public class FMWRemoteException extends Exception
{
	public FMWRemoteException()
	{
		this( null );
	}

	public FMWRemoteException( String msg )
	{
		this( msg, null );
	}

	public FMWRemoteException( String msg, Throwable cause )
	{
		super( msg, cause );
	}

}

package oracle.sysman.emas.mda.fwk.resources;

import java.io.File;
import java.io.InputStream;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 * Interface to retrieve Resources in MDA.
 * Objects that wish to use MDA's Resource retrieval methods need to implement this interface.
 */
public interface ResourceLoader {

	/**
	 * The file-based implementation returns null, not an exception, when the resource cannot be
	 * opened.
	 */
	InputStream getResourceAsStream( String res , MDALogger logger) throws InternalException ;
	public File getResourceAsFile( String res) throws InternalException ;
	/**
	 * The separator to use when building resource paths.
	 */
	String getSeparator();

}

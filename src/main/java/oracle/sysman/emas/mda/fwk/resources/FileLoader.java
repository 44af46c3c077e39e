/*
 * Resolves resource names against a base directory on the local file system and returns them as an
 * open stream or a File.
 */
package oracle.sysman.emas.mda.fwk.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;

public class FileLoader implements ResourceLoader {
	private String baseDir;

	/**
	 * Constructor
	 * @param basedir  The base dir for Resource loading
	 */
	public FileLoader(String basedir) {
		this.baseDir= basedir;
	}

	@Override
	public InputStream getResourceAsStream(String resourceLoc,MDALogger logger) throws InternalException {
		String filename=null;
		// An empty base dir uses the name as given; otherwise the two are joined with the platform
		// separator, e.g. "conf" and "a.xml" give "conf/a.xml" on Unix.
		if ("".equals(baseDir) )
			 filename=resourceLoc;
		else
			 filename=baseDir + File.separator + resourceLoc;

		logger.debug ("filename --> "  + filename);

		InputStream inputstream=null;
		// Any failure to open is only logged as a warning and null is returned, so callers must
		// check for null and close any stream they get.
		try {
			inputstream=new FileInputStream(filename);
		} catch (Exception e) {
			logger.warn("Error while loading the reseource " + resourceLoc);
		}
		return inputstream;
	}

	@Override
	public File getResourceAsFile(String res) throws InternalException {
		String filename=null;
		if ("".equals(baseDir) )
			 filename=res;
		else
			 filename=baseDir + File.separator + res;

		// Uses the same path rule as getResourceAsStream; the file's existence is not checked.
		File file= new File(filename);
		if (file == null ) 
			throw new InternalException ("Error while retriveing Resource - " + filename);
		return file;
	}

	@Override
	public String getSeparator(){
		return File.separator;
	}
}

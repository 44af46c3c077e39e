package oracle.sysman.emas.mda.fwk.resources;

/**
 * Base Class for implementing the Strategy for different
 * types of Resource Loading
 * 
 */
public class ResourceLoaderStrategy {

	private String basedir;

	public ResourceLoaderStrategy(String basedir){
		this.basedir=basedir;
	}

	/**
	 * Each call returns a new FileLoader. A later setBaseDir does not affect loaders already
	 * handed out.
	 */
	public ResourceLoader getResourceLoader(){
		ResourceLoader loader =  new FileLoader(this.basedir);
		return loader;
	}

	public String getBaseDir() {
		return basedir;
	}

	public void setBaseDir(String basedir) {
		this.basedir = basedir;
	}

}

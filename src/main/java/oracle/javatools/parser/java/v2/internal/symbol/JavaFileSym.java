package oracle.javatools.parser.java.v2.internal.symbol;

import java.net.URL;
import java.util.Collection;

import oracle.javatools.parser.java.v2.JavaProvider;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaPackage;
import oracle.javatools.parser.java.v2.model.SourceFile;

/**
 * A JavaFile that wraps a SourceFile and delegates to it.
 */
public class JavaFileSym implements JavaFile {
	private SourceFile fileSym;
	
	/**
	 * Creates a new JavaFileSym, built by wrapping an existing SourceFile
	 * @param fileSym the existing SourceFile we are wrapping
	 */
	public JavaFileSym(SourceFile fileSym) {
		this.fileSym=fileSym;
	}

	/**
	 * Shallow copy constructor
	 * @param orig the file we are copying
	 * @param provider the provider to set on the wrapped file
	 */
	public JavaFileSym(JavaFileSym orig, JavaProvider provider) {
		// The copy shares the same SourceFile as orig rather than duplicating it, so the provider
		// set here also becomes the provider seen through orig.
		fileSym = orig.fileSym;
		fileSym.setProvider(provider);
	}
	
	/**
	 * Clears the compilation information.
	 */
	public void clearCompiledInfo()
	{
		fileSym.clearCompiledInfo();
	}
	
	/**
	 * @return true if the wrapped file has parse errors
	 */
	public boolean hasParseErrors() {
		return fileSym.hasParseErrors();
	}
	
	/**
	 * Returns the package if the SourceFile has a provider, null otherwise.
	 * @return the package of this file, or null if the wrapped file has no provider
	 */
	public JavaPackage getPackage()
	{
		// Without a provider there is no way to look up a package, so null is returned rather than
		// a package built from the name alone.
		return fileSym.getProvider() != null ? fileSym.getProvider().getPackage(getPackageName()) : null;
	}
	
	public String getPackageName()
	{
		return fileSym.getPackageName();
	}
	
	public Collection<JavaClass> getClasses()
	{
		return JavaClassSym.wrapClasses(fileSym.getClasses());
	}
	
	public JavaClass getClass( String name )
	{
		return JavaClassSym.wrapClass(fileSym.getClass(name));
	}
	
	public JavaClass getPrimaryClass()
	{
	  return JavaClassSym.wrapClass(fileSym.getPrimaryClass());
	}

	public URL getURL() {
	  return fileSym.getURL();
	}
	
	public int getElementKind() {
		return fileSym.getElementKind();
	}

	public JavaFile getFile() {
		// Returns this wrapper, not the wrapped SourceFile, so callers stay on the JavaFile view.
		return this;
	}

  public JavaElement getOwner() {
    return fileSym.getOwner();
  }

	public boolean isSourceElement() {
		// Always false, even though getSourceElement still exposes the owning source file.
		return false;
	}

	public SourceFile getSourceElement() {
		return fileSym.getOwningSourceFile();
	}

	public int getModifiers() {
		return fileSym.getModifiers();
	}

	public boolean isFinal() {
		return fileSym.isFinal();
	}
	
	public boolean isSynthetic() {
	  return fileSym.isSynthetic();
	}

  public boolean isHidden() {
    return fileSym.isHidden();
  }

  public boolean isDeprecated() {
    return fileSym.isDeprecated();
  }

	public String printCompiledInfo() {
		return fileSym.printCompiledInfo();
	}
	
	@Override
	public String toString() 
	{
		URL url = getURL();
		// Falls back to Object's identity string when the wrapped file has no URL.
		return url != null ? url.getPath() : super.toString();
	}
}

package oracle.jdeveloper.java.locator;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLKey;
import oracle.javatools.util.ArraySortedSet;
import oracle.jdeveloper.java.filter.ClassNameFilter;
import oracle.jdeveloper.java.filter.PackageNameFilter;

/**
 * An implementation of a class locator for a Modularized JDK, represented
 * by {@code jrt-fs.jar}.
 */
public class ModularizedJdkClassLocator extends BaseClassLocator
{
    private static final String MODULES_PATH_NAME = "/modules/";
    private String actualModulesPathName;

    static
    {
      // register the URL file system helper for the mjdk protocol
      URLFileSystem.registerHelper("mjdk",
                                   new ModularizedJdkURLFileSystemHelper());

      // now set up the hook that will allow all the mjdks URL logic to work
      URLStreamHandlerFactory factory = new URLStreamHandlerFactory()
        {
        public URLStreamHandler createURLStreamHandler(String protocol)
          {
          if ("mjdk".equals(protocol))
            {
            return new URLStreamHandler()
                {
                protected URLConnection openConnection(URL u) throws IOException
                  {
                  return null;
                  }
                };
            }
          return null;
          }
        };
      URLFileSystem.addURLStreamHandlerFactory("mjdk", factory);
    }

    /**
     * Weak references let a locator be collected once no caller holds it. getInstance then creates
     * a fresh one for that URL.
     */
    private static final Map<URLKey, WeakReference<ModularizedJdkClassLocator>> INSTANCES = new HashMap<URLKey, WeakReference<ModularizedJdkClassLocator>>();

    /**
     * Obtains an instance of {@code ModularizedJdkClassLocator} for
     * the {@code jrt-fs.jar} at the given URL. There will be exactly
     * one instance of this for each URL.
     *
     * @param jrtfsjar the URL of the {@code jrt-fs.jar} file
     * @return the instance
     */
    public static ModularizedJdkClassLocator getInstance(URL jrtfsjar)
    {
        // The constructor registers itself in INSTANCES while this lock is held. Java monitors are
        // reentrant, so taking the lock again there does not block.
        synchronized (INSTANCES)
        {
            URLKey key = URLKey.getInstance(jrtfsjar);
            WeakReference<ModularizedJdkClassLocator> ref = INSTANCES.get(key);
            if (ref != null)
            {
                ModularizedJdkClassLocator locator = ref.get();
                if (locator != null)
                {
                    return locator;
                }
                // The locator was garbage collected. Its stale entry is removed, and the new
                // instance puts its own entry under the same key.
                INSTANCES.remove(key);
            }
            return new ModularizedJdkClassLocator(jrtfsjar);
        }
    }

    /**
     * The timestamp for the {@code jrt-fs.jar} file at the time we
     * (last) constructed the index
     */
    private long _lastJrtfsJarTimestamp = -1L;
    /**
     * The URL of the {@code jrt-fs.jar} file
     */
    private final URL _jrtfsjar;
    /**
     * The file system object for the {@code jrt-fs.jar} file
     */
    private FileSystem _fs;
    /**
     * The class loader that provides the file system for {@code _fs}
     */
    private URLClassLoader _loader;
    /**
     * A list of module names at the time we
     * (last) constructed the index
     */
    private List<String> _moduleNames;

    private ModularizedJdkClassLocator(URL jrtfsjar)
    {
        super();
        _jrtfsjar = URLFactory.intern(jrtfsjar);
        synchronized (INSTANCES)
        {
            INSTANCES.put(URLKey.getInstance(_jrtfsjar), new WeakReference<ModularizedJdkClassLocator>(this));
        }
        // Recording the timestamp here does not skip the first build, because _packageMap is still
        // null until buildIndexImpl runs.
        _lastJrtfsJarTimestamp = URLFileSystem.lastModified(_jrtfsjar);
    }

    protected void finalize() throws Throwable
    {
        // _fs is only set once an index build has succeeded, so a locator that was never queried has
        // nothing to close.
        if (_fs != null)
        {
            _fs.close();
        }
        if (_loader != null)
        {
            _loader.close();
        }
    }

    //-----------------------
    // Implementing ClassLocator
    //-----------------------

    /**
     * Returns all subpackages (as fully-qualified names) contained
     * in the {@code jrtfs.jar} package with the given name. This
     * applies to packages in all modules.
     * @see oracle.jdeveloper.java.locator.ClassLocator#getPackages(java.lang.String, java.util.Collection)
     */
    public void getPackages(String packagePrefix, Collection<String> out)
    {
        PackageEntry entry = findPackage(packagePrefix);
        if (entry != null)
        {
            out.addAll(entry.getSubpackageNamesAsList());
        }
    }

    /**
     * Returns all subpackages (as fully-qualified names) contained
     * in the {@code jrtfs.jar} package with the given name. This
     * applies to packages in all modules.
     * @see oracle.jdeveloper.java.locator.ClassLocator#getPackages(java.lang.String, java.util.Collection)
     */
    public void getPackagesInterruptibly(String packagePrefix,
                                         Collection<String> out) throws InterruptedException
    {
        checkInterrupt();
        PackageEntry entry = findPackageInterruptibly(packagePrefix);
        if (entry != null)
        {
            out.addAll(entry.getSubpackageNamesAsList());
        }
    }

    /**
     * Returns all Java classes contained in the {@code jrtfs.jar}.
     * package with the given name. For example, a package named
     * {@code java.lang} will return classes from all modules.
     * @param packagePrefix
     * @param out
     * @see oracle.jdeveloper.java.locator.ClassLocator#getClassesInPackage(java.lang.String, java.util.Collection)
     */
    public void getClassesInPackage(String packagePrefix, Collection<String> out)
    {
        try
        {
            getClassesInPackageImpl(packagePrefix, out, false);
        }
        catch (InterruptedException e)
        {
            // won't happen
            throw new IllegalStateException();
        }
    }

    /**
     * Returns all Java classes contained in the {@code jrtfs.jar}.
     * package with the given name. For example, a package named
     * {@code java.lang} will return classes from all modules.
     * @param packagePrefix
     * @param out
     * @throws InterruptedException
     * @see oracle.jdeveloper.java.locator.ClassLocator#getClassesInPackage(java.lang.String, java.util.Collection)
     */
    public void getClassesInPackageInterruptibly(String packagePrefix,
                                                 Collection<String> out) throws InterruptedException
    {
        getClassesInPackageImpl(packagePrefix, out, true);
    }

    /**
     * Returns all Java classes contained in the {@code jrtfs.jar}.
     * This includes classes in all modules.
     * @see oracle.jdeveloper.java.locator.ClassLocator#getAllClasses(java.util.Collection)
     */
    public void getAllClasses(Collection<String> out, ClassNameFilter filter)
    {
        try
        {
            getAllClassesImpl(out, filter, false);
        }
        catch (InterruptedException e)
        {
            // won't happen
            throw new IllegalStateException();
        }
    }

    /**
     * Returns all Java classes contained in the {@code jrtfs.jar}.
     * This includes classes in all modules.
     * @see oracle.jdeveloper.java.locator.ClassLocator#getAllClasses(java.util.Collection)
     */
    public void getAllClassesInterruptibly(Collection<String> out, ClassNameFilter filter) throws InterruptedException
    {
        getAllClassesImpl(out, filter, true);
    }

    /**
     * Returns all Java packages contained in the {@code jrtfs.jar}.
     * This includes all packages in all modules.
     * @see oracle.jdeveloper.java.locator.ClassLocator#getAllPackages(java.util.Collection)
     */
    public void getAllPackages(Collection<String> out, PackageNameFilter filter)
    {
        try
        {
            getAllPackagesImpl(out, filter, false);
        }
        catch (InterruptedException e)
        {
            // won't happen
            throw new IllegalStateException();
        }
    }

    /**
     * Returns all Java packages contained in the {@code jrtfs.jar}.
     * This includes all packages in all modules.
     * @see oracle.jdeveloper.java.locator.ClassLocator#getAllPackages(java.util.Collection)
     */
    public void getAllPackagesInterruptibly(Collection<String> out, PackageNameFilter filter) throws InterruptedException
    {
        getAllPackagesImpl(out, filter, true);
    }

    /**
     * Builds an index of all packages and classes for this class locator.
     * @see oracle.jdeveloper.java.locator.ClassLocator#buildIndex()
     */
    public void buildIndex()
    {
        try
        {
            buildIndexImpl(false);
        }
        catch (InterruptedException e)
        {
            // won't happen
            throw new IllegalStateException();
        }
    }

    /**
     * Builds an index of all packages and classes for this class locator.
     * @throws InterruptedException
     * @see oracle.jdeveloper.java.locator.ClassLocator#buildIndex()
     */
    public void buildIndexInterruptibly() throws InterruptedException
    {
        buildIndexImpl(true);
    }

    public URL getURL(String fqClassName)
    {
        try
        {
            return getURLImpl(fqClassName, false);
        }
        catch (InterruptedException e)
        {
            // won't happen
            throw new IllegalStateException();
        }
    }

    public URL getURLInterruptibly(String fqClassName) throws InterruptedException
    {
        return getURLImpl(fqClassName, true);
    }

    /**
     * Returns null.
     * @param fqClassName the fully qualified name of a class
     * @return null
     * @see oracle.jdeveloper.java.locator.ClassLocator#getSourceURL(java.lang.String)
     */
    public URL getSourceURL(String fqClassName)
    {
        return null;
    }

    public URL getClassURL(String fqClassName)
    {
        return getURL(fqClassName);
    }

    public URL getClassURLInterruptibly(String fqClassName) throws InterruptedException
    {
        return getURLInterruptibly(fqClassName);
    }

    /**
     * Returns null.
     * @param resourceName the name of a resource
     * @return null
     * @see oracle.jdeveloper.java.locator.ClassLocator#getResourceURL(java.lang.String)
     */
    public URL getResourceURL(String resourceName)
    {
        return null;
    }

    synchronized boolean classExists(String moduleIndex, String className)
    {
        // Builds or refreshes the index first, so _moduleNames and actualModulesPathName are
        // filled before use.
        buildIndex();
        String module = getModule(moduleIndex);
        if (module != null)
        {
            // className is a path relative to the module, such as "java/lang/String.class".
            // Backslashes are normalised before splitting so each segment becomes one path element
            // under the module directory.
            String[] pieces = className.replace('\\', '/').split("/");
            String[] allPieces = new String[1+pieces.length];
            allPieces[0] = module;
            for (int x = 0; x < pieces.length; x++)
            {
                allPieces[1 + x] = pieces[x];
            }
            // Resolves to the modules root, then the module name, then the class path segments.
            Path path = _fs.getPath(actualModulesPathName, allPieces);
            return Files.exists(path, LinkOption.NOFOLLOW_LINKS);
        }
        return false;
    }

    private String getModule(String moduleIndex)
    {
        try
        {
            // The index is hex without the slash, so "1a" reads entry 26. A bad number, an index
            // out of range or an unbuilt list all return null, and the assert reports this when
            // assertions are on.
            return _moduleNames.get(Integer.parseInt(moduleIndex, 16));
        }
        catch (Exception ex)
        {
            assert false;
            return null;
        }
    }

    boolean packageExists(String name)
    {
        return findPackage(name) != null;
    }

    synchronized byte[] getBytes(String moduleIndex, String fqClassName) throws IOException
    {
        buildIndex();
        String module = getModule(moduleIndex);
        if (module != null)
        {
            // Same path construction as classExists: the module name first, then the
            // slash-separated segments of the class path.
            String[] pieces = fqClassName.replace('\\', '/').split("/");
            String[] allPieces = new String[1+pieces.length];
            allPieces[0] = module;
            for (int x = 0; x < pieces.length; x++)
            {
                allPieces[1 + x] = pieces[x];
            }
            Path path = _fs.getPath(actualModulesPathName, allPieces);
            if (Files.exists(path, LinkOption.NOFOLLOW_LINKS))
            {
                InputStream inputStream = null;
                try
                {
                    inputStream = Files.newInputStream(path, StandardOpenOption.READ);
                    byte[] bytes = new byte[4096];
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    int read;
                    // read returns -1 at end of stream. A return of 0 just loops again.
                    while ((read = inputStream.read(bytes)) >= 0)
                    {
                        out.write(bytes, 0, read); 
                     }
                    return out.toByteArray();
                }
                finally
                {
                    if (inputStream != null)
                    {
                        inputStream.close();
                    }
                }
            }
        }
        // A missing module or file yields an empty array, never null.
        return new byte[0];
    }

    long getLastModified()
    {
      return _lastJrtfsJarTimestamp;
    }

    boolean isLocal()
    {
      return URLFileSystem.isLocal(_jrtfsjar);
    }
    
    //---------------------------
    // Index building
    //---------------------------

    private PackageEntry findPackage(String packageName)
    {
        buildIndex();
        return _packageMap.get(packageName);
    }

    private PackageEntry findPackageInterruptibly(String packageName) throws InterruptedException
    {
        buildIndexInterruptibly();
        return _packageMap.get(packageName);
    }

    /**
     * A map from package names to package entries, built over the classes
     * that are in the {@code jrtfs.jar} file.
     */
    private volatile Map<String, PackageEntry> _packageMap;

    /**
     * Builds an index of all classes and packages stored in the
     * {@code jrtfs.jar} file.
     * @param checkInterrupt whether or not to periodically check for
     * thread interruption and abort the operation.
     */
    private synchronized void buildIndexImpl(boolean checkInterrupt) throws InterruptedException
    {
        if (checkInterrupt)
        {
            checkInterrupt();
        }
        long timestamp = URLFileSystem.lastModified(_jrtfsjar);
        if (_packageMap == null || _packageMap.isEmpty() || timestamp != _lastJrtfsJarTimestamp)
        {
            List<String> moduleNames = new ArrayList<String>();
            Map<String, String> _moduleToIndex = new HashMap<String,String>();
            
            // The timestamp is stored before building. If a rebuild throws IOException, it is not
            // retried until the file changes again, and the previous map stays in use. If the
            // first build fails, an empty map is used and the next call tries again.
            _lastJrtfsJarTimestamp = timestamp;
            URLClassLoader loader = null;
            FileSystem fs = null;
            try
            {
                // The jrt provider is loaded from the given jrt-fs.jar rather than the running
                // JDK, so the image read is the one that jar belongs to.
                loader = new URLClassLoader(new URL[] {_jrtfsjar});
                fs = FileSystems.newFileSystem(URI.create("jrt:/"),
                                                              Collections.<String, Object> emptyMap(), loader);
                Map<String, Collection<String>> packageToClassMap =
                    new HashMap<String,Collection<String>>(512);
                Map<String, Collection<String>> packageToSubMap =
                    new HashMap<String,Collection<String>>(512);
                
                for (Path rootDir : fs.getRootDirectories())
                {
                    if (checkInterrupt)
                    {
                        checkInterrupt();
                    }
                    try (Stream<Path> rootDirStream = Files.list(rootDir))
                    {
                    Iterator<Path> rootDirIter = rootDirStream.iterator();
                    while (rootDirIter.hasNext())
                    {
                        if (checkInterrupt)
                        {
                            checkInterrupt();
                        }
                        Path rootDirPath = rootDirIter.next();
                        String rootDirPathString = rootDirPath.toString();
                        // Root entries print without a trailing separator, for example "/modules".
                        // The separator is normalised and a slash appended so the name can be
                        // compared with MODULES_PATH_NAME. Every other top-level directory is
                        // skipped.
                        String fileSystemName = rootDirPathString.replace('\\', '/') + "/";
                        if (!MODULES_PATH_NAME.equals(fileSystemName) )
                        {
                            continue;
                        }
                        // Kept as the file system prints it, without the trailing slash. The
                        // offsets in indexClasses and the paths built in classExists and getBytes
                        // depend on this form.
                        actualModulesPathName = rootDirPathString;
                        
                        try (Stream<Path> moduleStream = Files.list(rootDirPath))
                        {
                        Iterator<Path> moduleIter = moduleStream.iterator();
                        while (moduleIter.hasNext())
                        {
                            if (checkInterrupt)
                            {
                                checkInterrupt();
                            }
                            Path modulePath = moduleIter.next();
                            String moduleName = modulePath.toString();
                            if (moduleName.startsWith(actualModulesPathName))
                            {
                                // Drops the root and its separator: "/modules/java.base" becomes
                                // "java.base".
                                moduleName = moduleName.substring(actualModulesPathName.length()+1);
                            }
                            
                            // A module name seen again reuses its first index, so each name has
                            // exactly one index.
                            String moduleIndex = _moduleToIndex.get(moduleName);
                            if (moduleIndex == null)
                            {
                                // Each module gets a hex index with a trailing slash, taken from
                                // its position in _moduleNames. The 27th module gets "1a/", and
                                // its classes are stored as "1a/Name". getModule parses the digits
                                // back with radix 16.
                                moduleIndex = Integer.toHexString(moduleNames.size()) + "/";
                                moduleNames.add(moduleName);
                                _moduleToIndex.put(moduleName, moduleIndex);
                            }
                            indexClasses(moduleIndex, moduleName, modulePath,
                                         packageToClassMap, packageToSubMap,
                                         checkInterrupt);
                        }
                        }
                    }
                    }
                }

                // collect all package names
                ArraySortedSet<String> allKeys = new ArraySortedSet<String>(100);
                allKeys.addAll(packageToClassMap.keySet());
                allKeys.addAll(packageToSubMap.keySet());
                // now build the index
                Map<String, PackageEntry> finalPackageMap = new HashMap<String, PackageEntry>(allKeys.size());
                for (String packageName: allKeys)
                {
                    if (checkInterrupt)
                    {
                        checkInterrupt();
                    }
                    Collection<String> classes = packageToClassMap.get(packageName);
                    Collection<String> subs = packageToSubMap.get(packageName);
                    // A package is indexed only if it has at least one class or subpackage.
                    if( (classes != null && !classes.isEmpty()) || (subs != null && !subs.isEmpty()) ) 
                    {
                        finalPackageMap.put(packageName, new PackageEntry(packageName, classes, subs));
                    }
                }
                
                FileSystem oldFs = _fs;
                URLClassLoader oldLoader = _loader;
                _fs = fs;
                _loader = loader;
                _moduleNames = moduleNames;
                _packageMap = finalPackageMap;
                fs = null;
                loader = null;
                closeQuietly(oldFs);
                closeQuietly(oldLoader);
            }
            catch (IOException ioex)
            {
                // ignored
                if (_packageMap == null)
                {
                    _packageMap = Collections.<String, PackageEntry>emptyMap();
                }
            }
            finally
            {
                closeQuietly(fs);
                closeQuietly(loader);
            }
        }
    }

    private static void closeQuietly(Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                // ignored
            }
        }
    }

    private void indexClasses(String moduleIndex, String moduleName, Path dirPath,
                              Map<String,Collection<String>> packageToClassMap,
                              Map<String,Collection<String>> packageToSubMap,
                              boolean checkInterrupt) throws IOException, InterruptedException
      {
      if (Files.isDirectory(dirPath, LinkOption.NOFOLLOW_LINKS))
        {
        if (checkInterrupt)
          {
          checkInterrupt();
          }
        try (Stream<Path> stream = Files.list(dirPath))
        {
        Iterator<Path> streamIter = stream.iterator();
        while (streamIter.hasNext())
          {
          if (checkInterrupt)
            {
            checkInterrupt();
            }
          Path path = streamIter.next();
          String pathName = path.toString();
          if (pathName.endsWith(".class"))
          {
            // The slice removes the modules root, the module name and both separators. For
            // "/modules/java.base/java/lang/String.class" with root "/modules" that is 8 + 1 + 9 +
            // 1 = 19 characters, leaving "java/lang/String.class".
            indexClassMaps(moduleIndex, pathName.substring(actualModulesPathName.length()+
                                                           1 + moduleName.length() + 1),
                           packageToClassMap, packageToSubMap);
          }
          else
          {
            indexClasses(moduleIndex, moduleName, path, packageToClassMap, packageToSubMap, checkInterrupt);
          }
        }
        }
      }
    }

    /**
     * Inserts class into index maps. The entry parameter is the path of
     * the class relative to its module. It looks something like:
     * "com/x/foo/x$bleep$gorp.class".
     * @param moduleIndex the module index prefix stored with the class name
     * @param classEntry a module-relative path corresponding to a class
     * @param packageToClassMap a map from package prefixes (e.g., "com.x.foo") to class names
     * (e.g., "x$bleep")
     * @param packageToSubMap a map from package prefixes to subpackages. For example,
     * if the package is "com.x.foo" the map will contain the following entries:
     * <ul>
     * <li>"" to "com"</li>
     * <li>"com" to "x"</li>
     * <li>"com.x" to "foo"</li>
     * </ul>
     */
    private void indexClassMaps(String moduleIndex, String classEntry,
                                Map<String, Collection<String>> packageToClassMap,
                                Map<String, Collection<String>> packageToSubMap)
    {
        // strip off the suffix
        int suffixDot = classEntry.lastIndexOf('.');
        // "java/lang/String.class" becomes "java.lang.String", giving prefix "java.lang" and class
        // name "String". In the module with index "0/", the stored entry is "0/String".
        String fqName = classEntry.substring(0, suffixDot).
            replace('\\', '.').replace('/', '.');
        // strip off the class name
        int lastDot = fqName.lastIndexOf('.');
        String packagePrefix = (lastDot != -1 ? fqName.substring(0, lastDot) : "");
        String className = (lastDot != -1 ? fqName.substring(lastDot + 1) : fqName);

        boolean existingPackage = true;
        Collection<String> classList = packageToClassMap.get(packagePrefix);
        if (classList == null)
        {
            classList = new ArraySortedSet<String>(75);
            packageToClassMap.put(packagePrefix, classList);
            existingPackage = false; // new package we haven't seen
        }
        className = moduleIndex+new String(className);
        classList.add(className);
        // two paths: if this the first class in the package, we need to
        // ensure all subpackages are in the package map. If this is not
        // the first class, we know all subpackages have already been
        // entered...
        if (existingPackage)
        {
            // The parent chain of a package was already inserted when its first class was indexed,
            // so later classes skip indexPackageMaps.
            return; // exit quickly, since we know this package exists
        }
        // Classes in the default package have no parent chain to record.
        if (packagePrefix.length() == 0) // empty prefix
        {
            return; // short-circuit...
        }
        // otherwise, we have a new prefix that we need to index
        indexPackageMaps(packagePrefix, packageToSubMap);
    }

    /**
     * Inserts a new prefix into the subpackage map. For example,
     * suppose the prefix is "com.x.foo". We need to insert the following data
     * into the map:
     * <ul>
     * <li>"" to "com"</li>
     * <li>"com" to "x"</li>
     * <li>"com.x" to "foo"</li>
     * </ul>
     * @param packagePrefix the package name
     * @param packageToSubMap a map for subpackage name mapping
     */
    private static void indexPackageMaps(String packagePrefix,
                                         Map<String, Collection<String>> packageToSubMap)
    {
        // For "com.x.foo", the loop runs three times with outer "", "com", "com.x" and sub "com",
        // "x", "foo". It ends after the segment that has no following dot.
        String outer = "";
        int pos = 0;
        boolean done = false;
        while (!done)
        {
            int nextDot = packagePrefix.indexOf('.', pos);
            if (nextDot == -1)
            {
                done = true;
                nextDot = packagePrefix.length();
            }
            String sub = packagePrefix.substring(pos, nextDot);
            Collection<String> subList = packageToSubMap.get(outer);
            if (subList == null)
            {
                subList = new ArraySortedSet<String>(20);
                packageToSubMap.put(outer, subList);
            }
            subList.add(sub);
            // advance to the next segment
            outer = packagePrefix.substring(0, nextDot);
            pos = nextDot + 1;
        }
    }

    private void getClassesInPackageImpl(String packagePrefix,
                                         Collection<String> out,
                                         boolean checkInterrupt) throws InterruptedException
      {
      if (checkInterrupt)
        {
        checkInterrupt();
        }
      PackageEntry entry = checkInterrupt ? 
        findPackageInterruptibly(packagePrefix) : findPackage(packagePrefix);
      if (entry != null)
        {
        String[] classList = entry.getClasses();
        int classCount = classList.length;
        for (int i = 0; i < classCount; i++)
          {
          if (checkInterrupt)
            {
            checkInterrupt();
            }
          // The module index is removed before the name is given to callers, so out receives plain
          // simple names.
          String className = stripModuleIndex(classList[i]);
          
          // Suppress all compound classes with $. This is imperfect—some legitimate classes could
          // have $ symbols.
          if (className.indexOf('$') == -1)
            {
            out.add(className);
            }
          }
        }
      }


    /**
     * @see ClassLocator#getAllClasses(Collection)
     */
    private void getAllClassesImpl(Collection<String> out,
                                   ClassNameFilter filter,
                                   boolean checkInterrupt) throws InterruptedException
    {
        if (checkInterrupt)
        {
            checkInterrupt();
            // The index is built before iterating, so _packageMap is filled and current for the
            // loop below.
            buildIndexInterruptibly();
        }
        else
        {
            buildIndex();
        }
        for (PackageEntry entry : _packageMap.values())
        {
            if (checkInterrupt)
            {
                checkInterrupt();
            }
            String packageName = entry._packageName;
            String[] classList = entry.getClasses();
            int classCount = classList.length;
            for (int i = 0; i < classCount; i++)
            {
                if (checkInterrupt)
                {
                    checkInterrupt();
                }
                String className = classList[i];
                
                // Suppress all compound classes with $. This is imperfect—some legitimate classes could
                // have $ symbols.
                if (className.indexOf('$') == -1)
                {
                    className = stripModuleIndex(className);
                    boolean acceptName = true;
                    
                    if (filter != null)
                    {
                        acceptName = filter.acceptClassName(className, packageName);
                    }
                    
                    if (acceptName)
                    {
                        String fqName = buildFQName(packageName, className);
                        out.add(fqName);
                    }
                }
            }
        }
    }


    /**
     * @see ClassLocator#getAllPackages(Collection)
     */
    private void getAllPackagesImpl(Collection<String> out, PackageNameFilter filter, boolean checkInterrupt) throws InterruptedException
    {
        if (checkInterrupt)
        {
            checkInterrupt();    
            buildIndexInterruptibly();
        }
        else
        {
            buildIndex();
        }
        for (String packagePrefix : _packageMap.keySet())
        {

            if (checkInterrupt)
            {
                checkInterrupt();
            }

            // The empty name stands for the root of the package tree and is never reported as a
            // package.
            if (packagePrefix.length() > 0 && ((filter == null) || filter.acceptPackageName(packagePrefix)))
            {
                out.add(packagePrefix);
            }
        }
    }
    
    private URL getURLImpl(String fqClassName, boolean checkInterrupt) throws InterruptedException
    {
        String moduleIndex = getModuleIndexForClass(fqClassName, checkInterrupt);
        // A null index means no package entry holds a class with that simple name.
        if (moduleIndex != null) // null if the class was not found
        {
            // The URL carries the jrt-fs.jar path, the module index and the class name, which the
            // helper needs to find the bytes again.
            return ModularizedJdkURLFileSystemHelper.createClassURL(_jrtfsjar.getPath(), moduleIndex, fqClassName);
        }
        else
        {
            return null;
        }
    }

    private String getModuleIndexForClass(String fqClassName, boolean checkInterrupt)
    throws InterruptedException
    {
        if (checkInterrupt)
        {
            buildIndexInterruptibly();
        }
        else
        {
            buildIndex();
        }
        // Only the last cascade but one and the last name part are used: the first is the package
        // to search, the second the simple class name compared against entries.
        String[] nameCascades = getNameCascades(fqClassName);
        String[] nameParts = getNameParts(fqClassName);
        int countCascades = nameCascades.length;
        int countParts = countCascades;
        if (countCascades> 1)
        {
            String packagePrefix = nameCascades[countCascades - 2];
            PackageEntry foundEntry = checkInterrupt ? 
                findPackageInterruptibly(packagePrefix) :  findPackage(packagePrefix);
            if (foundEntry == null)
            {
                return null;
            }

            String className = nameParts[countParts - 1];
            List<String> classes = foundEntry.getClassesAsList();
            // The first entry whose name matches wins. The index returned has no trailing slash,
            // for example "1a" from "1a/Name".
            for (String oneClass: classes)
            {
                String[] parts = separateModuleIndexAndName(oneClass);
                if (parts[1].equals(className))
                {
                    return parts[0];
                }
            }
                
        }
        return null;
    }

    private String stripModuleIndex(String className)
    {
        int index = className.indexOf('/');
        // Every name stored in the index begins with a non-empty hex index and a slash, so index
        // must be greater than 0 here.
        assert index > 0;
        if (index > 0)
        {
            return className.substring(index+1);
        }
        return className;
    }

    private String[] separateModuleIndexAndName(String className)
    {
        int index = className.indexOf('/');
        assert index > 0;
        if (index > 0)
        {
            return new String[] { className.substring(0, index), className.substring(index+1) };
        }
        // Names without a module prefix are attributed to module index "0".
        return new String[] { Integer.toHexString(0), className };
    }

}

/*
 * Reads a deployed application's structure and descriptors. completeInitialization resolves the
 * source path, wraps it in a Deployable and turns its entry list into a ModuleInfo tree. The
 * getters need that call first, since they use _application and _moduleInfo. Modules are reached
 * through Deployable.module: a directory module stays on disk, and an archive nested in an archive
 * is read into memory. Descriptors are parsed with DOM and returned as dynamic proxies whose
 * DescriptorHandler maps each getter to child elements.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import javax.enterprise.deploy.shared.ModuleType;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.deploy.api.model.WebLogicDeployableObject;
import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.tools.ModuleInfo;
import weblogic.descriptor.DescriptorBean;
import weblogic.j2ee.descriptor.EjbJarBean;
import weblogic.j2ee.descriptor.wl.JDBCDataSourceBean;
import weblogic.j2ee.descriptor.wl.VariableAssignmentBean;

/**
 * The deployment configuration of one deployed application: its install directory, source
 * (archive or exploded directory) and deployment plan. Once initialized, it tells the
 * application's module structure and reads the descriptors of the application and of its
 * modules, as bean trees whose getters read the descriptor's elements.
 */
public class DeploymentConfigurationHelper
{
    private final String _installDir;
    private final String _sourcePath;
    private final String _planPath;
    private final boolean _newPlan;
    private final boolean _readOnly;
    private final WLSModelContext _modelContext;

    /**
     * Both stay null until completeInitialization sets them.
     */
    private Deployable _application;
    private ModuleInfo _moduleInfo;

    /**
     * @param newPlan true when the application has no plan yet and planPath names the plan to create
     * @param readOnly true when the configuration is only read
     */
    public DeploymentConfigurationHelper(String installDir, String sourcePath, String planPath, boolean newPlan,
                                         boolean readOnly, WLSModelContext modelContext)
    {
        _installDir = installDir;
        _sourcePath = sourcePath;
        _planPath = planPath;
        _newPlan = newPlan;
        _readOnly = readOnly;
        _modelContext = modelContext;
    }

    /**
     * Opens the application's source and reads its module structure.
     *
     * @throws FileNotFoundException when the source is not there
     */
    public void completeInitialization() throws Exception
    {
        File source = new File(_sourcePath);
        // An absolute source is used as given; a relative one is resolved under the install
        // directory, or against the working directory when there is none.
        if (!source.isAbsolute() && _installDir != null) source = new File(_installDir, _sourcePath);
        if (!source.exists()) throw new FileNotFoundException(source.getPath());
        _application = new Deployable(source.getName(), source, null);
        List<ModuleInfo> modules = new ArrayList<ModuleInfo>();
        for (String entry : _application.entryNames())
        {
            // Only top-level entries with a module extension become modules, e.g. "web.war" but
            // not "lib/util.jar". A -jdbc.xml entry is a JDBC module at any depth, e.g.
            // "META-INF/ds-jdbc.xml".
            if (entry.indexOf('/') < 0 && typeOf(entry) != null)
                modules.add(new ModuleInfo(entry, typeOf(entry), null, null));
            else if (entry.endsWith("-jdbc.xml"))
                modules.add(new ModuleInfo(entry, WebLogicModuleType.JDBC, null, null));
        }
        // The application's JDBC descriptors are its JDBC modules; data source definitions of the
        // application's own descriptors are not read here, so it declares none besides them.
        _moduleInfo = new ModuleInfo(_application.getName(), _application.getType(),
                                     modules.toArray(new ModuleInfo[0]), null);
    }

    public String getPlanPath()
    {
        return _planPath;
    }

    public boolean isNewPlan()
    {
        return _newPlan;
    }

    /** @return the structure of the application (its type, modules and data source modules) */
    public ModuleInfo getModuleInfo()
    {
        return _moduleInfo;
    }

    /** @return the module of that URI in the application, or the application when it is itself the module */
    public WebLogicDeployableObject getDeployableObject(String moduleUri) throws ManagementException
    {
        // A null URI, or the application's own name, returns the application itself rather than
        // looking up an entry.
        if (moduleUri == null || moduleUri.equals(_application.getName())) return _application;
        try
        {
            return _application.module(moduleUri);
        }
        catch (IOException e)
        {
            throw new ManagementException(e);
        }
    }

    /**
     * @return the standard descriptor of the module (ejb-jar.xml of an EJB module, as an
     *         EjbJarBean), or null when the module has none
     */
    public DescriptorBean getStandardDescriptorBean(String moduleUri) throws Exception
    {
        // The cast holds because getDeployableObject hands back only Deployable instances.
        Deployable module = (Deployable) getDeployableObject(moduleUri);
        Element root = module.read("META-INF/ejb-jar.xml");
        return (root == null) ? null : (DescriptorBean) descriptor(root, EjbJarBean.class);
    }

    /** @return the data source descriptor of the JDBC module of that URI, or null */
    public JDBCDataSourceBean getJdbcDataSourceDescriptorBean(String moduleUri) throws Exception
    {
        // The URI is an entry path inside the application, as completeInitialization recorded it
        // for JDBC modules.
        Element root = _application.read(moduleUri);
        return (root == null) ? null : (JDBCDataSourceBean) descriptor(root, JDBCDataSourceBean.class);
    }

    /** @return the data source descriptor of a JDBC application (its first -jdbc.xml), or null */
    public JDBCDataSourceBean getJdbcDataSourceDescriptorBean() throws Exception
    {
        // The first JDBC module in entry-listing order wins. When there is none, an application
        // that is itself a bare -jdbc.xml file is parsed whole.
        for (ModuleInfo module : _moduleInfo.getSubModules())
            if (WebLogicModuleType.JDBC.equals(module.getType())) return getJdbcDataSourceDescriptorBean(module.getName());
        if (_application.getName().endsWith("-jdbc.xml"))
            return (JDBCDataSourceBean) descriptor(_application.readSelf(), JDBCDataSourceBean.class);
        return null;
    }

    /** @return whether the plan's variable assignment is there and does not remove its value */
    public static boolean variableExists(VariableAssignmentBean vab)
    {
        // The operation is compared case-sensitively with "remove", and a null operation counts as
        // present.
        return vab != null && !"remove".equals(vab.getOperation());
    }

    // ---- modules ------------------------------------------------------------------------------

    private static ModuleType typeOf(String name)
    {
        // Locale.ENGLISH keeps the lower-casing independent of the default locale, so extension
        // matches do not vary by platform.
        String n = name.toLowerCase(Locale.ENGLISH);
        if (n.endsWith(".ear")) return ModuleType.EAR;
        if (n.endsWith(".war")) return ModuleType.WAR;
        if (n.endsWith(".rar")) return ModuleType.RAR;
        if (n.endsWith(".jar")) return ModuleType.EJB;
        if (n.endsWith(".gar")) return WebLogicModuleType.GAR;
        if (n.endsWith("-jms.xml")) return WebLogicModuleType.JMS;
        if (n.endsWith("-jdbc.xml")) return WebLogicModuleType.JDBC;
        return null;
    }

    /** An application or module: a directory, an archive file, or an archive held in memory. */
    private static final class Deployable implements WebLogicDeployableObject
    {
        private final String _name;
        private final File _file;
        /**
         * The application has a file. A module of a directory gets a file under it, and a module
         * of an archive gets its bytes.
         */
        private final byte[] _bytes;

        Deployable(String name, File file, byte[] bytes)
        {
            _name = name;
            _file = file;
            _bytes = bytes;
        }

        String getName()
        {
            return _name;
        }

        @Override
        public ModuleType getType()
        {
            // A known extension decides first. An unnamed directory is probed for EAR, WAR, RAR
            // and EJB markers, in that order.
            ModuleType t = typeOf(_name);
            if (t != null) return t;
            if (_file != null && _file.isDirectory())
            {
                if (new File(_file, "META-INF/application.xml").exists()) return ModuleType.EAR;
                if (new File(_file, "WEB-INF").isDirectory()) return ModuleType.WAR;
                if (new File(_file, "META-INF/ra.xml").exists()) return ModuleType.RAR;
                if (new File(_file, "META-INF/ejb-jar.xml").exists()) return ModuleType.EJB;
            }
            return WebLogicModuleType.UNKNOWN;
        }

        @Override
        public JarEntry getEntry(String name)
        {
            try
            {
                // Each call lists all entries anew. A listing failure is answered as a missing
                // entry.
                return entryNames().contains(name) ? new JarEntry(name) : null;
            }
            catch (IOException e)
            {
                return null;
            }
        }

        List<String> entryNames() throws IOException
        {
            List<String> names = new ArrayList<String>();
            if (_file != null && _file.isDirectory())
            {
                // Paths are made relative to this root and use '/'. For example,
                // /apps/x/web.war/WEB-INF/web.xml under /apps/x becomes "web.war/WEB-INF/web.xml".
                String root = _file.getAbsolutePath();
                try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(_file.toPath()))
                {
                    // Regular files are listed, and so are subdirectories with a module extension.
                    // This lets exploded modules such as "web.war" show up as entries; the root
                    // itself is excluded.
                    paths.filter(p -> Files.isRegularFile(p)
                                      || (Files.isDirectory(p) && !p.equals(_file.toPath())
                                          && typeOf(p.getFileName().toString()) != null)).forEach(p -> names.add(
                        p.toAbsolutePath().toString().substring(root.length() + 1).replace(File.separatorChar, '/')));
                }
            }
            else if (_file == null || isArchive())
            {
                // This branch covers in-memory archives and on-disk files not ending in .xml.
                // Directory entries are skipped, so only file paths are listed.
                try (JarInputStream in = new JarInputStream(openSelf()))
                {
                    for (JarEntry e = in.getNextJarEntry(); e != null; e = in.getNextJarEntry())
                        if (!e.isDirectory()) names.add(e.getName());
                }
            }
            // A plain .xml file that is not a directory yields an empty list.
            return names;
        }

        private boolean isArchive()
        {
            // Any name not ending in .xml is treated as an archive, whatever its extension.
            return !_name.toLowerCase(Locale.ENGLISH).endsWith(".xml");
        }

        private InputStream openSelf() throws IOException
        {
            return (_bytes != null) ? new ByteArrayInputStream(_bytes) : Files.newInputStream(_file.toPath());
        }

        /** @return the content of the entry, or null when there is no such entry */
        byte[] bytes(String entry) throws IOException
        {
            // A directory entry is a file under it, and a missing file reads as null.
            if (_file != null && _file.isDirectory())
            {
                File f = new File(_file, entry);
                return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            }
            if (_file != null && isArchive())
            {
                // An on-disk archive is opened for random access. The entry is read before the try
                // block closes the jar.
                try (JarFile jar = new JarFile(_file))
                {
                    JarEntry e = jar.getJarEntry(entry);
                    return (e == null) ? null : jar.getInputStream(e).readAllBytes();
                }
            }
            // In-memory archives are scanned entry by entry until the name matches.
            try (JarInputStream in = new JarInputStream(openSelf()))
            {
                for (JarEntry e = in.getNextJarEntry(); e != null; e = in.getNextJarEntry())
                {
                    if (e.getName().equals(entry))
                    {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // transferTo stops at the end of the current entry, because JarInputStream
                        // reads one entry at a time.
                        in.transferTo(out);
                        return out.toByteArray();
                    }
                }
            }
            return null;
        }

        Deployable module(String uri) throws IOException
        {
            // A module of a directory is a file or directory under it, not checked for existence
            // here.
            if (_file != null && _file.isDirectory()) return new Deployable(uri, new File(_file, uri), null);
            byte[] b = bytes(uri);
            // A nested archive is loaded whole into memory. A missing entry fails here with the
            // URI as the message.
            if (b == null) throw new FileNotFoundException(uri);
            return new Deployable(uri, null, b);
        }

        Element read(String entry) throws Exception
        {
            byte[] b = bytes(entry);
            return (b == null) ? null : parse(new ByteArrayInputStream(b));
        }

        /**
         * Parses the deployable's own content instead of an entry inside it.
         */
        Element readSelf() throws Exception
        {
            try (InputStream in = openSelf())
            {
                return parse(in);
            }
        }
    }

    private static Element parse(InputStream in) throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness gives elements a local name without a prefix, which children matches
        // on.
        f.setNamespaceAware(true);
        // Any document carrying a DOCTYPE is rejected with a parse exception.
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(in).getDocumentElement();
    }

    // ---- descriptor beans ---------------------------------------------------------------------

    /**
     * @return a view of the descriptor element as the bean interface: a getter of text reads the
     *         child element named after the property (EjbName: ejb-name), a getter of a bean the
     *         child element as that bean, a getter of an array all such children (Sessions:
     *         session elements)
     */
    static Object descriptor(Element element, Class<?> type)
    {
        // The proxy implements both the requested interface and DescriptorBean, so callers may
        // cast to either.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type, DescriptorBean.class },
                                      new DescriptorHandler(element));
    }

    private static String elementName(String property)
    {
        // The first pass splits acronyms, and the second splits lower-to-upper boundaries. For
        // example, "JDBCDataSource" becomes "JDBC-DataSource", then "jdbc-data-source"; "EjbName"
        // becomes "ejb-name".
        String s = property.replaceAll("([A-Z]+)([A-Z][a-z])", "$1-$2").replaceAll("([a-z0-9])([A-Z])", "$1-$2");
        return s.toLowerCase(Locale.ENGLISH);
    }

    private static String singular(String name)
    {
        // This gives the element name for each array item: "properties" becomes "property" and
        // "sessions" becomes "session". Names not ending in s are kept.
        if (name.endsWith("ies")) return name.substring(0, name.length() - 3) + "y";
        if (name.endsWith("s")) return name.substring(0, name.length() - 1);
        return name;
    }

    private static List<Element> children(Element parent, String name)
    {
        List<Element> result = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            // Only direct children are matched. The node name is used when the parser supplies no
            // local name.
            if (n instanceof Element && name.equals(((Element) n).getLocalName() != null
                                                    ? ((Element) n).getLocalName() : n.getNodeName()))
                result.add((Element) n);
        }
        return result;
    }

    private static final class DescriptorHandler implements InvocationHandler
    {
        private final Element _element;
        private final Map<String, String> _unset = new LinkedHashMap<String, String>();

        DescriptorHandler(Element element)
        {
            _element = element;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args)
        {
            String n = m.getName();
            if (m.getDeclaringClass() == Object.class)
            {
                // Object methods reaching the proxy use identity for equals and hashCode. Any
                // other, such as toString, answers the element's name.
                if ("equals".equals(n)) return proxy == args[0];
                if ("hashCode".equals(n)) return System.identityHashCode(proxy);
                return _element.getNodeName();
            }
            if ("unSet".equals(n))
            {
                // unSet receives a property name such as "EjbName" and removes all matching
                // children from the DOM. Later getters on this element then return their defaults.
                for (Element e : children(_element, elementName((String) args[0]))) _element.removeChild(e);
                return null;
            }
            // Methods that are not getters, and getters with arguments, answer null.
            if (!(n.startsWith("get") || n.startsWith("is")) || (args != null && args.length > 0)) return null;
            // For example, "isEnabled" becomes "Enabled" and "getEjbName" becomes "EjbName".
            String property = n.substring(n.startsWith("is") ? 2 : 3);
            Class<?> r = m.getReturnType();
            if (r.isArray())
            {
                // An array getter collects every child named in the singular, e.g. getSessions
                // reads the session elements. String items are trimmed text and interface items
                // become nested proxies; with no matches the array is empty.
                List<Element> found = children(_element, singular(elementName(property)));
                Object array = Array.newInstance(r.getComponentType(), found.size());
                for (int i = 0; i < found.size(); i++)
                    Array.set(array, i, r.getComponentType() == String.class ? found.get(i).getTextContent().trim()
                                                                          : descriptor(found.get(i), r.getComponentType()));
                return array;
            }
            List<Element> found = children(_element, elementName(property));
            // For a primitive return type, element 0 of a fresh one-element array gives its zero
            // value, e.g. 0 for int and false for boolean.
            Object none = r.isPrimitive() ? Array.get(Array.newInstance(r, 1), 0) : null;
            if (found.isEmpty()) return none;
            // Only the first matching child is read.
            String text = found.get(0).getTextContent().trim();
            if (r == String.class) return text;
            // Text other than "true", in any case, gives false. Non-numeric text for int or long
            // throws NumberFormatException.
            if (r == boolean.class) return Boolean.valueOf(text);
            if (r == int.class) return Integer.valueOf(text);
            if (r == long.class) return Long.valueOf(text);
            // A getter returning an interface yields a proxy over the child element, so bean trees
            // nest lazily.
            if (r.isInterface()) return descriptor(found.get(0), r);
            // Other return types get null, or the zero value for primitives.
            return none;
        }
    }
}

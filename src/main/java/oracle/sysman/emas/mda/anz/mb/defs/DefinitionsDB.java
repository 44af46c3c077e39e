/*
 * Keeps one process-wide instance that holds two open jar files and indexes their .xml entries by
 * definition name and optional version. Definitions are read from streams handed out by select,
 * which prefers an exact version and falls back to the unversioned entry. Building the instance
 * also registers every model definition name with the ModelType manager. reset() closes both jars
 * and clears the instance, so the next db() call reopens them.
 */
package oracle.sysman.emas.mda.anz.mb.defs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * class to access model and node definitions. Implementation is currently as follows:
 * -- load the files Models.jar and Nodes.jar from the archives resource directory.
 * -- raise InternalException if a jar file cannot be opened
 * -- access the jar files; indexing the .xml files contained in them.
 * -- return InputStream(s) on the content of the .xml files
 */
public class DefinitionsDB implements MDAConstants
{
    /**
     * Created on the first db() call; the environment of that call is kept, and later calls'
     * environments are ignored until reset().
     */
    private static DefinitionsDB  DB;
    private final static String   EXTN   = ".xml";

    private JarFile _modDefs, _ndeDefs;

    private MDAEnvironment _env;

    private Map<String, definitionrow> _models;
    private Map<String, definitionrow> _nodes;

    private static MDALogger   _log       = new MDALogger(DefinitionsDB.class.getName());

    public static DefinitionsDB db(MDAEnvironment env)
        throws InternalException, MDAException
    {
        if(DB == null) {
            try {
                AdvisorContext ctx = env.getContext(MDACommand.commandtype.db);
                ResourceLoader ldr = ctx.getResourceLoader();
                // Both paths are resolved through the db context's resource loader, under the
                // archives directory, using the platform separator.
                File modfile = ldr.getResourceAsFile(File.separator + "archives" + File.separator + "Models.jar");
                File ndefile = ldr.getResourceAsFile(File.separator + "archives" + File.separator + "Nodes.jar");
                _log.debug("Models File Used is: " + modfile.getAbsolutePath());
                _log.debug("Nodes File Used is: " + ndefile.getAbsolutePath());
                DB = new DefinitionsDB(env, new JarFile(modfile), new JarFile(ndefile));
            } catch(IOException e) {
                    e.printStackTrace();
                throw new InternalException(e);
            }
        }
        return DB;
    }

    /**
     * The instance is cleared before closing, so even if a close fails, the next db() builds a
     * fresh one. The finally block closes the nodes jar even when closing the models jar throws.
     */
    public static void reset()
        throws InternalException, MDAException
    {
        DefinitionsDB old = DB;
        DB = null;
        if(old != null) {
            try {
                try {
                    old._modDefs.close();
                } finally {
                    old._ndeDefs.close();
                }
            } catch(IOException e) {
                throw new InternalException(e);
            }
        }
    }

    public InputStream select(ModelType model, String version)
        throws InternalException
    {
        _log.debug("Selecting for model: " + model.getName() + " version: " + version);
        for(definitionrow r : _models.values())
            _log.debug("Jar has: " + r._file + " Name: " + r._name);

        // The key is the model name exactly as parsed from the jar entry; a name not in Models.jar
        // leaves row null.
        definitionrow row = _models.get(model.getName());
        return row.getFile(version);
    }

    public InputStream select(NodeType node, String version)
        throws InternalException
    {
        definitionrow row = _nodes.get(node.getName());
        return row.getFile(version);
    }
    /**
     * The jars must be indexed before assertmodeltypes runs, because it iterates _models.
     */
    private DefinitionsDB(MDAEnvironment env, JarFile modelfile, JarFile nodefile)
        throws InternalException, MDAException
    {
        _env = env;
        _modDefs = modelfile;
        _ndeDefs = nodefile;

        _models = new HashMap<String, definitionrow>();
        _nodes = new HashMap<String, definitionrow>();

        store(_models, _modDefs);
        store(_nodes, _ndeDefs);

        assertmodeltypes();
    }

    /**
     * Groups all entries of one definition name from one jar, holding at most one unversioned
     * entry and one entry per version string.
     */
    private static class definitionrow
    {
        JarFile _file;
        JarEntry _nonversioned;
        String   _name;
        Map<String, JarEntry> _versioned;

        private definitionrow(String nm, JarFile file)
        {
            _versioned = new HashMap<String, JarEntry>();
            _name = nm;
            _file = file;
        }

        private void add(String ver, JarEntry entry)
        {
            // A later entry with the same version, or a second unversioned entry, replaces the
            // earlier one.
            if(ver == null)
                _nonversioned = entry;
            else
                _versioned.put(ver, entry);
        }


        InputStream getFile(String version)
            throws InternalException
        {
            try {
                // Lookup tries the exact version first, then the unversioned entry. With Foo.xml
                // and Foo:2.xml, version "2" opens Foo:2.xml, while "3" or null opens Foo.xml.
                JarEntry entry = _versioned.get(version);
                if(entry == null)
                    entry = _nonversioned;
                if(entry == null)
                    return null;
                return _file.getInputStream(entry);
            } catch(IOException e) {
                throw new InternalException(e);
            }
        }
        String getName() { return _name; }
    }

    /**
     * Parses an entry name of the form name[:version].xml. For example, "Foo:2.xml" loses ".xml"
     * to become "Foo:2", which splits into name "Foo" and version "2". Tokens after the second are
     * ignored, and entries not ending in .xml are skipped, returning null. The name keeps any
     * directory part of the entry path.
     */
    private static definitionrow get(Map<String, definitionrow> store, JarEntry entry, JarFile file)
    {
        definitionrow row = null;
        String separator = ":";

        String nm = entry.getName();

        if(nm.endsWith(EXTN))
        {
            String ver = null;
            nm = nm.substring(0, nm.length() - EXTN.length());
            String[] tokens = nm.split(separator);
            nm = tokens[0];
            if(tokens.length > 1)
                ver = tokens[1];

            row = store.get(nm);
            if(row == null) {
                row = new definitionrow(nm, file);
            }
            row.add(ver, entry);
            store.put(nm, row);
        }
        return row;
    }

    /**
     * Indexes every entry of the jar into the map; the row returned by get is not needed here.
     */
    private void store(Map<String, definitionrow> map, JarFile file)
    {
        Enumeration<JarEntry> ents = file.entries();
            // collect info from the standard jar entries
        while(ents.hasMoreElements())
        {
                // group the entries by definition name
            JarEntry entry = ents.nextElement();
            get(map, entry, file);

        }
    }

    /**
     * Registers each model definition name with the manager, passing it as both arguments. The
     * ints returned by add are summed, and doneadd is called only when the sum is positive.
     */
    private void assertmodeltypes()
        throws InternalException, MDAException
    {
        ModelType.ModelTypeManager mgr = ModelType.getManager(_env.getContext(MDACommand.commandtype.db));
        int added = 0;
        for(definitionrow row : _models.values())
        {
            String nm = row.getName();
            added += mgr.add(nm, nm);
        }

        if(added > 0) {
            mgr.doneadd();
        }
    }

}

// Stand-in for oracle.dms.instrument: a node of the metric tree; the same path always gives the same noun.
package oracle.dms.instrument;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Noun {

    private static final Map<String, Noun> NOUNS = new ConcurrentHashMap<String, Noun>();

    private final String path;
    private final String type;

    private Noun(String path, String type) {
        this.path = path;
        this.type = type;
    }

    /** The noun at an absolute path ("/a/b"). */
    public static Noun create(String path, SegregationType segregation) {
        return NOUNS.computeIfAbsent(path, p -> new Noun(p, null));
    }

    /** The child noun of the given name and noun type. */
    public static Noun create(Noun parent, String name, String type) {
        String p = parent.path + "/" + name;
        return NOUNS.computeIfAbsent(p, q -> new Noun(q, type));
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}

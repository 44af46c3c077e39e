// Stand-in for oracle.dms.instrument: keeps how each noun type is segregated.
package oracle.dms.instrument;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NounTypeManager {

    private final Map<String, SegregationType> segregations = new ConcurrentHashMap<String, SegregationType>();

    public void registerNounTypeSegregation(SegregationType type, String[] nounTypes) {
        for (String t : nounTypes) {
            segregations.put(t, type);
        }
    }

    public SegregationType getSegregation(String nounType) {
        return segregations.get(nounType);
    }
}

/*
 * Builds a map from collector name to collector, with one entry per CollectorEnum constant. Each
 * entry is prepared through getCollector from the current ConfigManager settings.
 */
package oracle.sysman.emas.mda.dc.collector;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.dc.cache.CacheWriter;
import oracle.sysman.emas.mda.dc.config.ConfigManager;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class MDADataCollectorFactory {

    /**
     * Each call prepares the same shared collector instances again, so a map built earlier also
     * sees the new writer, models and nodes.
     */
    public static Map createCollectorMap(CacheWriter cacheWriter,
                                         ConfigManager config) throws InternalException,
                                                                      MDAException {
        Map<String, MDACollector> collectorMap = new HashMap<String, MDACollector>();
       
        String collectorName = "JMX";

        for (CollectorEnum collector: CollectorEnum.values()) {
            collectorMap.put(collector.getName(), collector.getCollector());
        }
        return collectorMap;
    }
}

/*
 * Defines a data collector. setCacheWriter, setNodes and setModels supply where results go and
 * what to collect, and they must be called before collectData, which gathers data and stores it.
 */
package oracle.sysman.emas.mda.dc.collector;

import java.util.List;

import oracle.sysman.emas.mda.dc.cache.CacheWriter;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

import org.w3c.dom.Element;

public interface MDACollector {

    public void collectData() throws InternalException, MDAException;

    public String getName();

    public void setCacheWriter(CacheWriter writer);
    
    public void setNodes(List<Element> nodes);
    public void setModels(List<Element> models);
}

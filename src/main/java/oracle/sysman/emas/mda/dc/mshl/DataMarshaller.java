package oracle.sysman.emas.mda.dc.mshl;

import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.cache.CacheRegion;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.dc.vo.NodeKey;
import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 * <p>This class is responsible for marshalling the data collected
 * in a cache region to an output stream.
 */
public class DataMarshaller
{
    //singleton instance of this class
    private static DataMarshaller m_instance;

    /**
     * The class keeps no per-call state apart from this logger, so one shared instance serves all
     * calls.
     */
    private static final Logger logger = MDADataCollectorUtil.getServerLogger();    

    /**
     * <p>Private constructor to prevent instantiation.
     */
    private DataMarshaller()
    {
    }

    public static DataMarshaller getInstance()
    {
        if (m_instance==null)
            m_instance = new DataMarshaller();
        return m_instance;
    }
    

    /**
     * <p>Method to marshall the objects stored in the cache region
     * 
     * @param region The region from which the data needs to be marshalled
     * @param os The OutputStream to which the marshalled data should be written.
     * @throws InternalException if any error occurs during marshalling the data.
     */
    public void marshalData (CacheRegion region, ObjectOutputStream os)
    throws InternalException
    {
        //map of node keys to their data lists
        Map<NodeKey, List> resultMap = new HashMap<NodeKey, List>();
        //get the key set
        Set nodeKeySet = region.getKeys();
        //get the iterator for the keys
        Iterator keyIter = nodeKeySet.iterator();
        // The map is a snapshot of the region's entries, with each NodeKey mapped to its stored
        // list.
        logger.fine("in MARSHALLER: NUM OF KEYS:"+nodeKeySet.size());
        //iterate over keys in the map
        for (int keyInd=0; keyInd < nodeKeySet.size(); keyInd++)
        {
            //get NodeKey object
            NodeKey nodeKey = (NodeKey) keyIter.next();
            //get the list containing VO objects
            List nodeDataList = (List)region.get(nodeKey);
            //store the nodekey and the VO list in a result map
            resultMap.put(nodeKey, nodeDataList);            
        }
        //write the marshalled object to the specified output stream
        try {
            // Every NodeKey and list element must be serializable, or writeObject throws before
            // the region is cleared.
            os.writeObject(resultMap);
            // Cleared only after a successful write; on failure the region keeps its data.
            region.clear();
        } catch (Exception ex) {
            logger.throwing(this.getClass().getName(), "marshalData", ex);
            // The stream may already hold part of the map when this is thrown.
            throw new InternalException (ex);
        }
    }
}

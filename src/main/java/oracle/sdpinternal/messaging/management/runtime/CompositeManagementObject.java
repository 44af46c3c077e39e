package oracle.sdpinternal.messaging.management.runtime;

import java.util.Date;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeDataView;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.SimpleType;

import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * Base for the management value types. It holds the open array types shared by subclasses with
 * array-valued items. Each subclass maps itself to open data through its toCompositeData.
 */
public abstract class CompositeManagementObject implements CompositeDataView {
    
    private static final Logger<CoreLogMessages> sLogger
               = LogFactory.getLogger(CompositeManagementObject.class);

    protected static final ArrayType<String> STRING_ARRAY;
    
    protected static final ArrayType<Date> DATE_ARRAY;
    
    
    static {
        try {
            // false selects arrays of String objects rather than primitive arrays. Primitive
            // arrays are only allowed for wrapper element types.
            STRING_ARRAY = new ArrayType<String>(SimpleType.STRING, false);
            DATE_ARRAY = new ArrayType<Date>(SimpleType.DATE, false);

        } catch (OpenDataException e) {
            // fail class initialization so the types are never used half-built
            sLogger.log(CoreLogMessages.SDP_25409_ERROR, e);
            throw new ExceptionInInitializerError(e);
        }
    }

}

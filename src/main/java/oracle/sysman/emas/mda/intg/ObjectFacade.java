/*
 * Declares what a mapping source supplies: its mapping type and version, bind parameters, the
 * named query that lists its objects, and a threshold query string. It also holds an enum with one
 * shared RequestClass and one shared RequestGroup instance, so callers can find a source by its
 * mapping type string.
 */
package oracle.sysman.emas.mda.intg;

import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.btm.RequestClass;
import oracle.sysman.emas.mda.intg.btm.RequestGroup;

public interface ObjectFacade 
{
    /////////////////////
    // Enum Definition //
    /////////////////////
    public enum facade
    {
        requestcls(new RequestClass()),
        requestgrp(new RequestGroup());
        
        /**
         * Built once when the enum initialises and shared by every caller of get.
         */
        ObjectFacade _face;
        
        facade(ObjectFacade face)
        {
            _face = face;
        }
        
        /**
         * Scans the constants in declaration order and returns the first whose mapping type equals
         * face. A null face or an unknown type gives null.
         */
        public static ObjectFacade get(String face)
        {
            facade vals[] = values();
            for (int i = 0; i < vals.length; ++i)
            {
                if (vals[i]._face.getMappingType().equals(face))
                {
                    return vals[i]._face;
                }
            }
            return null;
        }
    }

    ///////////////////////
    // Interface Methods //
    ///////////////////////
    String getMappingType();
    String getMappingVersion();
    Object[] getParams();
    NamedQuery getObjectQuery(MDAEnvironment env) throws MDAException, InternalException;
    String getThresholdQuery();
}

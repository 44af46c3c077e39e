/*
 * Supplies the Spanish texts for the policy attachment log messages through ListResourceBundle.
 * Each key constant declared here labels one row of the contents table. getContents gives that
 * table to the base class, which turns it into a key lookup when a message is first requested. The
 * key strings match those declared in the German, French and Italian classes, so one key reaches
 * the text in each language. Several later messages hold {0}, {1} or {2} slots for policy, subject
 * or application values.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * Class to manage all the messages used in the Policy Attachment code.
 */
public class PolicyAttachmentLogMsg_es extends ListResourceBundle
{
    //
    // This section defines the constants by which the error ids can be accessed.
    //    

    public static final String EM_00601 = "EM-00601";

    public static final String EM_00602 = "EM-00602";

    public static final String EM_00603 = "EM-00603";

    /**
     * CAUSE and ACTION keys carry the number of their EM error, pairing messages 00601 to 00603
     * with a reason and a remedy text.
     */
    public static final String CAUSE00601 = "CAUSE-00601";

    public static final String CAUSE00602 = "CAUSE-00602";

    public static final String CAUSE00603 = "CAUSE-00603";

    public static final String ACTION00601 = "ACTION-00601";

    public static final String ACTION00602 = "ACTION-00602";

    public static final String ACTION00603 = "ACTION-00603";

    // Obsolete strings
    public static final String EM_00604 = "OBSOLETE";
    
    /**
     * EM_00604 through EM_00614 share the value "OBSOLETE", so their eleven rows collide on one
     * key. Because ListResourceBundle loads rows in array order and a later row replaces an
     * earlier one, a lookup of "OBSOLETE" returns the EM_00614 text about starting the association
     * module.
     */
    public static final String EM_00605 = "OBSOLETE";
    
    public static final String EM_00606 = "OBSOLETE";
    
    public static final String EM_00607 = "OBSOLETE";
    
    public static final String EM_00608 = "OBSOLETE";

    public static final String EM_00609 = "OBSOLETE";
    
    public static final String EM_00610 = "OBSOLETE";
    
    public static final String EM_00611 = "OBSOLETE";
    
    public static final String EM_00612 = "OBSOLETE";
    
    public static final String EM_00613 = "OBSOLETE";
    
    public static final String EM_00614 = "OBSOLETE";

    /**
     * The key string equals its value, so getString(OJDL) returns this same class name.
     */
    public static final String OJDL = "oracle.core.ojdl.logging.MessageIdKeyResourceBundle";

    /*
     * This is the contents field
     */
    private static final Object[][] contents = {
            { EM_00601, "Error al obtener WSDL para el cliente del servicio Web." 
            },
            { EM_00602, "Error al asociar/desasociar las pol\u00EDticas." 
            },
            { EM_00603, "Error al obtener el asunto de pol\u00EDtica de la aplicaci\u00F3n de destino." 
            },
            { EM_00604, "Error al registrar la pol\u00EDtica {0} con el asunto {1}."
            },
            { EM_00605, "Error al validar el asunto {0} en la aplicaci\u00F3n {1}"
            },
            { EM_00606, "Error al recuperar informaci\u00F3n de asunto." 
            },
            { EM_00607, "Error al recuperar la informaci\u00F3n para la pol\u00EDtica {0}" 
            },
            { EM_00608, "La pol\u00EDtica del cliente {0} no es compatible con la pol\u00EDtica del servidor."
            },
            { EM_00609, "La pol\u00EDtica {0} est\u00E1 asociada correctamente al asunto {1} en la aplicaci\u00F3n {2} "
            },
            { EM_00610, "La pol\u00EDtica {0} est\u00E1 correctamente desasociada del asunto {1} en la aplicaci\u00F3n {2} "
            },
            { EM_00611, "La asociaci\u00F3n en bloque asocia las pol\u00EDticas {0} a los asuntos {1}. "
            },
            { EM_00612, "Error al acceder a pol\u00EDticas de cliente compatibles. "
            },
            { EM_00613, "Error al asociar pol\u00EDtica al asunto {0}."
            },
            { EM_00614, "Error al iniciar el m\u00F3dulo de asociaci\u00F3n de pol\u00EDtica."
            },
            { CAUSE00601, "La aplicaci\u00F3n de servicio Web de destino est\u00E1 ca\u00EDda." 
            },
            { CAUSE00602, "La aplicaci\u00F3n de destino u Oracle WSM Policy Manager est\u00E1n ca\u00EDdos." 
            },
            { CAUSE00603, "La aplicaci\u00F3n de servicio Web de destino est\u00E1 ca\u00EDda." 
            },
            { ACTION00601, "Aseg\u00FArese de que la aplicaci\u00F3n de servicio Web de destino se est\u00E1 ejecutando." 
            },
            { ACTION00602, "Aseg\u00FArese de que la aplicaci\u00F3n de destino y Oracle WSM Policy Manager se est\u00E1n ejecutando." 
            },
            { ACTION00603, "Aseg\u00FArese de que la aplicaci\u00F3n de servicio Web de destino se est\u00E1 ejecutando." 
            },            
            // messageBundle name
            { OJDL, "oracle.core.ojdl.logging.MessageIdKeyResourceBundle" },
            };

    /**
     * This method gets the contents of the resource bundle.
     * 
     * @return       the resource bundle contents
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array without copying it. A null key or value in it would make
        // ListResourceBundle throw NullPointerException when it builds its lookup.
        return contents;
    }

}

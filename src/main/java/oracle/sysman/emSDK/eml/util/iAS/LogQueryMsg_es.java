/*
 * Gives Spanish messages for the log query errors, keyed by short IDs; ResourceBundle.getBundle
 * loads it for the es locale.
 */
package oracle.sysman.emSDK.eml.util.iAS;

import java.util.ListResourceBundle;

public class LogQueryMsg_es
       extends ListResourceBundle
       implements LogQueryMsgID
  {
    /**
     * ListResourceBundle reads this array to build its lookup.
     */
    @Override
    public Object[][] getContents()
      {
        return contents;
      }

    /**
     * Each row pairs an error ID with its Spanish text; none of the messages take arguments.
     */
    static final Object contents[][] =
      {
        {"INV_HOST", "Se ha recuperado un nombre de host no válido."},
        {"INV_PORT", "Se ha recuperado un número de puerto no válido."},                
        {"NO_TGT_TYPE", "No se ha especificado ningún tipo de destino."},                
        {"NO_TGT_NAME", "No se ha especificado ningún nombre de destino."},                        
        {"NO_TGT_TYPE_CTX", "No se ha especificado ningún de contexto de tipo de destino."},                        
        {"NO_TGT_NAME_CTX", "No se ha especificado ningún contexto de nombre de destino."}     
      };
  }

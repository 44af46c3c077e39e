/*
 * Holds only the view-scope bean name of the MDS operation progress model.
 */
package oracle.sysman.emai.model.mds.progress;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class ProgressListenerModel extends EMASObject {
    public static final String BEAN_NAME = "viewScope.emai_mds_operation_progress_model";
}

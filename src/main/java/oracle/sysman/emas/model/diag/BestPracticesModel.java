package oracle.sysman.emas.model.diag;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Model of the best practices entry page. The page lists fixed tasks from its bundle and
 * keeps no data of its own; the view loads it before moving on to the pre-check steps.
 */
public class BestPracticesModel extends EMASObject
{
}

package oracle.sysman.emas.view.wsm;

/**
 * Filters the rows of the WSM pages' tables by their filter fields: the console SDK's table
 * query bean, which WSM views extend with their own row matching.
 */
public class TableQueryBean extends oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean
{
}

package oracle.sysman.as.wlsc.ui.view.utils.filter;

/**
 * The column filter of a console table: the console SDK's table query (descriptor and row
 * filtering), kept by the table's model bean between requests.
 */
public class TableQueryBean extends oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean
{
    private static final long serialVersionUID = 1L;
}

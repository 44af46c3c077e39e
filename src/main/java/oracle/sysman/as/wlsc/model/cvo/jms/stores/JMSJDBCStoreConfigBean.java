package oracle.sysman.as.wlsc.model.cvo.jms.stores;

import java.util.List;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

/**
 * Value object of a console page (jmsjdbcstore config bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSJDBCStoreConfigBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _dataSourceName;
    private List<LabelValueBean> _dataSourceOptions;

    public String getDataSourceName()
    {
        return _dataSourceName;
    }

    public void setDataSourceName(String dataSourceName)
    {
        _dataSourceName = dataSourceName;
    }

    public List<LabelValueBean> getDataSourceOptions()
    {
        return _dataSourceOptions;
    }

    public void setDataSourceOptions(List<LabelValueBean> dataSourceOptions)
    {
        _dataSourceOptions = dataSourceOptions;
    }
}

package oracle.sysman.as.wlsc.model.deployment;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * The request class runtime table of the application's workload region: its rows are the ones the workload
 * region (WorkloadRegionModelBean) collected from the servers' runtimes and handed over.
 */
public class ReqClassRtimeTblModelBean extends BaseTableModelBean
{
    private static final long serialVersionUID = 1L;

    private List<ConsoleValueObject> _rows;

    public void setReqClasses(List<ConsoleValueObject> rows)
    {
        _rows = rows;
    }

    /** @return the rows handed over by the workload region; none before it collected them */
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        if (_rows == null)
        {
            _rows = new ArrayList<ConsoleValueObject>();
        }
        return _rows;
    }
}

package oracle.sysman.as.wlsc.model.cvo;

import java.util.ArrayList;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

/**
 * Value object of a console page (target deploy bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class TargetDeployBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _target;
    private ArrayList<LabelValueBean> _validTargets;

    public String getTarget()
    {
        return _target;
    }

    public void setTarget(String target)
    {
        _target = target;
    }

    public ArrayList<LabelValueBean> getValidTargets()
    {
        return _validTargets;
    }

    public void setValidTargets(ArrayList<LabelValueBean> validTargets)
    {
        _validTargets = validTargets;
    }
}

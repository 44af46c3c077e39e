/*
 * Holds a work manager's form settings. For each of seven selections (the request class, the fair
 * share, response time and context request classes, the min and max threads constraints, and
 * capacity) it keeps the chosen name as a string beside a list of label/value choices. A
 * stuck-thread action has its own choices list, and there are two stuck-thread numbers and a
 * resume flag. Every accessor reads or writes one field directly, with no validation and no link
 * between a selection and its choices list. The partition and scope display name come from
 * WMConfigBaseBean.
 */
package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

public class WorkManagerConfigBean extends WMConfigBaseBean
{
    /**
     * Each selection string is kept apart from its Choices list. Nothing checks that the chosen
     * value appears in that list, and either may be null on its own.
     */
    private String requestClass; 
    /**
     * Null until setRequestClassChoices runs. The same list reference is stored and returned, so a
     * caller that changes the list later changes what this bean reports.
     */
    private ArrayList<LabelValueBean> requestClassChoices;

    private String fairShareRequestClass; 
    private ArrayList<LabelValueBean> fairShareRequestClassChoices;
    
    private String responseTimeRequestClass;
    private ArrayList<LabelValueBean> responseTimeRequestClassChoices;
    
    private String contextRequestClass;
    private ArrayList<LabelValueBean> contextRequestClassChoices;
    
    private String minThreadsConstraint;
    private ArrayList<LabelValueBean> minThreadsConstraintChoices;
    
    private String maxThreadsConstraint;
    private ArrayList<LabelValueBean> maxThreadsConstraintChoices;
    
    private String capacity;
    private ArrayList<LabelValueBean> capacityChoices;
    
    /**
     * Paired with stuckThreadActionChoices in the same way as the selections above.
     */
    private String stuckThreadAction;
    private ArrayList<LabelValueBean> stuckThreadActionChoices;
    /**
     * This and stuckThreadCount start at 0 and take any int; no unit conversion or range check
     * happens here.
     */
    private int maxStuckThreadTime;
    private int stuckThreadCount;
    
    /**
     * The only field with a non-default initial value: it reads true until
     * setResumeWhenUnstuck(false) is called.
     */
    private boolean resumeWhenUnstuck = true;
    
    public String getCapacity()
    {
        return this.capacity;
    }

    public void setCapacity(String capacity)
    {
        this.capacity = capacity;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list alters this
     * bean's choices.
     */
    public ArrayList<LabelValueBean> getCapacityChoices()
    {
        return this.capacityChoices;
    }

    /**
     * Keeps the caller's list reference; it is not copied and may be null.
     */
    public void setCapacityChoices(ArrayList<LabelValueBean> capacityChoices)
    {
        this.capacityChoices = capacityChoices;
    }

    public String getContextRequestClass()
    {
        return this.contextRequestClass;
    }

    public void setContextRequestClass(String contextRequestClass)
    {
        this.contextRequestClass = contextRequestClass;
    }

    public ArrayList<LabelValueBean> getContextRequestClassChoices()
    {
        return this.contextRequestClassChoices;
    }

    public void setContextRequestClassChoices(ArrayList<LabelValueBean> contextRequestClassChoices)
    {
        this.contextRequestClassChoices = contextRequestClassChoices;
    }

    public String getRequestClass()
    {
        return this.requestClass;
    }

    public void setRequestClass(String requestClass)
    {
        this.requestClass = requestClass;
    }

    public ArrayList<LabelValueBean> getRequestClassChoices()
    {
        return this.requestClassChoices;
    }

    public void setRequestClassChoices(ArrayList<LabelValueBean> requestClassChoices)
    {
        this.requestClassChoices = requestClassChoices;
    }
    
    public String getFairShareRequestClass()
    {
        return this.fairShareRequestClass;
    }

    public void setFairShareRequestClass(String fairShareRequestClass)
    {
        this.fairShareRequestClass = fairShareRequestClass;
    }
    
    public ArrayList<LabelValueBean> getFairShareRequestClassChoices()
    {
        return this.fairShareRequestClassChoices;
    }

    public void setFairShareRequestClassChoices(ArrayList<LabelValueBean> fairShareRequestClassChoices)
    {
        this.fairShareRequestClassChoices = fairShareRequestClassChoices;
    }
    
    public String getMaxThreadsConstraint()
    {
        return this.maxThreadsConstraint;
    }

    public void setMaxThreadsConstraint(String maxThreadsConstraint)
    {
        this.maxThreadsConstraint = maxThreadsConstraint;
    }

    public ArrayList<LabelValueBean> getMaxThreadsConstraintChoices()
    {
        return this.maxThreadsConstraintChoices;
    }

    public void setMaxThreadsConstraintChoices(ArrayList<LabelValueBean> maxThreadsConstraintChoices)
    {
        this.maxThreadsConstraintChoices = maxThreadsConstraintChoices;
    }

    public String getMinThreadsConstraint()
    {
        return this.minThreadsConstraint;
    }

    public void setMinThreadsConstraint(String minThreadsConstraint)
    {
        this.minThreadsConstraint = minThreadsConstraint;
    }

    public ArrayList<LabelValueBean> getMinThreadsConstraintChoices()
    {
        return this.minThreadsConstraintChoices;
    }

    public void setMinThreadsConstraintChoices(ArrayList<LabelValueBean> minThreadsConstraintChoices)
    {
        this.minThreadsConstraintChoices = minThreadsConstraintChoices;
    }

    public String getResponseTimeRequestClass()
    {
        return this.responseTimeRequestClass;
    }

    public void setResponseTimeRequestClass(String responseTimeRequestClass)
    {
        this.responseTimeRequestClass = responseTimeRequestClass;
    }

    public ArrayList<LabelValueBean> getResponseTimeRequestClassChoices()
    {
        return this.responseTimeRequestClassChoices;
    }

    public void setResponseTimeRequestClassChoices(
            ArrayList<LabelValueBean> responseTimeRequestClassChoices)
    {
        this.responseTimeRequestClassChoices = responseTimeRequestClassChoices;
    }
    
    public String getStuckThreadAction()
    {
        return this.stuckThreadAction;
    }
    
    public int getMaxStuckThreadTime()
    {
        return this.maxStuckThreadTime;
    }
    
    public int getStuckThreadCount()
    {
        return this.stuckThreadCount;
    }
    
    /**
     * Stored as given; it is not checked against stuckThreadActionChoices.
     */
    public void setStuckThreadAction(String action)
    {
        this.stuckThreadAction = action;
    }
    
    /**
     * The parameter is named age but the value goes unchanged into maxStuckThreadTime.
     */
    public void setMaxStuckThreadTime(int age)
    {
        this.maxStuckThreadTime = age;
    }
    
    /**
     * Any int is accepted, including zero or negative values.
     */
    public void setStuckThreadCount(int count)
    {
        this.stuckThreadCount = count;
    }
    
    public ArrayList<LabelValueBean> getStuckThreadActionChoices()
    {
        return this.stuckThreadActionChoices;
    }
    
    public void setStuckThreadActionChoices(ArrayList<LabelValueBean> choices)
    {
        this.stuckThreadActionChoices = choices;
    }
    
    /**
     * Uses the is prefix, so bean introspection reads this as the boolean property
     * resumeWhenUnstuck.
     */
    public boolean isResumeWhenUnstuck()
    {
        return this.resumeWhenUnstuck;
    }
    
    public void setResumeWhenUnstuck(boolean resume)
    {
        this.resumeWhenUnstuck = resume;
    }
}

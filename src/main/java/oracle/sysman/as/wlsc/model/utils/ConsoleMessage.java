package oracle.sysman.as.wlsc.model.utils;

import java.io.Serializable;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * A message that a model bean leaves for its page: severity, summary and detail, and the id of
 * the component it is about. The severity is the number the callers pass (0 confirmation,
 * 1 information, 2 warning, 3 error, 4 fatal), in the order of the page's message types.
 */
public class ConsoleMessage implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final int CONFIRMATION = 0;
    public static final int INFORMATION = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int FATAL = 4;

    private final int _severity;
    private final String _summary;
    private final String _detail;
    private String _componentId;

    public ConsoleMessage(int severity, String summary, String detail)
    {
        _severity = severity;
        _summary = summary;
        _detail = detail;
    }

    public ConsoleMessage(int severity, String summary, String detail, String componentId)
    {
        this(severity, summary, detail);
        _componentId = componentId;
    }

    /** @return the page's message type for the severity (out-of-range numbers count as errors) */
    public AdfUtil.MESSAGE_TYPE getSeverity()
    {
        AdfUtil.MESSAGE_TYPE[] types = AdfUtil.MESSAGE_TYPE.values();
        return (_severity >= 0 && _severity < types.length) ? types[_severity] : AdfUtil.MESSAGE_TYPE.ERROR;
    }

    public int getSeverityLevel()
    {
        return _severity;
    }

    public String getSummary()
    {
        return _summary;
    }

    public String getDetail()
    {
        return _detail;
    }

    public String getMessage()
    {
        return (_detail == null || _detail.length() == 0) ? _summary : _summary + " " + _detail;
    }

    public String getComponentId()
    {
        return _componentId;
    }

    public void setComponentId(String componentId)
    {
        _componentId = componentId;
    }

    @Override
    public String toString()
    {
        return getSeverity() + ": " + getMessage();
    }
}

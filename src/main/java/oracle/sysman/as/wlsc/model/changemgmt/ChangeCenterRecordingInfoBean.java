package oracle.sysman.as.wlsc.model.changemgmt;

import java.io.Serializable;
import java.util.Map;

/**
 * The change center's recording state as its region shows it: whether configuration changes are
 * being recorded and to which file, the status icon and text, and which recording menu items
 * (start, stop) are enabled.
 */
public class ChangeCenterRecordingInfoBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean _recording;
    private String _recordingFileName;
    private String _recordingInfo;
    private String _recordingStatusIcon;
    private Map<String, Boolean> _recordingMenuItemEnablingStatus;

    public boolean isRecording()
    {
        return _recording;
    }

    public void setRecording(boolean recording)
    {
        _recording = recording;
    }

    public String getRecordingFileName()
    {
        return _recordingFileName;
    }

    public void setRecordingFileName(String recordingFileName)
    {
        _recordingFileName = recordingFileName;
    }

    public String getRecordingInfo()
    {
        return _recordingInfo;
    }

    public void setRecordingInfo(String recordingInfo)
    {
        _recordingInfo = recordingInfo;
    }

    public String getRecordingStatusIcon()
    {
        return _recordingStatusIcon;
    }

    public void setRecordingStatusIcon(String recordingStatusIcon)
    {
        _recordingStatusIcon = recordingStatusIcon;
    }

    public Map<String, Boolean> getRecordingMenuItemEnablingStatus()
    {
        return _recordingMenuItemEnablingStatus;
    }

    public void setRecordingMenuItemEnablingStatus(Map<String, Boolean> recordingMenuItemEnablingStatus)
    {
        _recordingMenuItemEnablingStatus = recordingMenuItemEnablingStatus;
    }
}

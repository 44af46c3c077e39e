/*
 * Backs the extra-files page for a clone: it holds the list of file rows, stamps new rows with the
 * current source and destination hosts, and checks the rows' source and destination locations.
 * validate builds a message from the resource bundle, and getMessage returns that text, so
 * validate must run before getMessage. isFileDisabled reads SelectSourceModel to lock the page in
 * the software library and installation media flows.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.FileBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class FileModel extends FMWProvPageModel implements Validable
{
	/**
	 * getFilesList swaps a null list for an empty one, but validate reads this field directly.
	 */
	private List filesList = new ArrayList();
	private String name = "";

	/**
	 * The corresponding bean name
	 */
	public static final String BEAN_NAME = "pageFlowScope.FileModel";

	/**
	 * Replaced on each validate call and read by getMessage.
	 */
	private StringBuffer msg;

    /**
     * Copied into each row that createNewRow builds; they stay null until the setters are called.
     */
    private String srcHost;
    private String destHost;

	public static FileModel getCurrentInstance()
	{
		return (FileModel) CommonCode.getManagedBeanValue(BEAN_NAME);
	}

	public void setFilesList (List filesList)
	{
		this.filesList = filesList;
	}

	public List getFilesList()
	{
		if(filesList == null)
			filesList = new ArrayList();
		return filesList;
	}

	/**
	 * Returns true when SelectSourceModel reports either the software library flow or the
	 * installation media flow.
	 */
	public boolean isFileDisabled()
	{
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();

		if(ssm.isSwlibFlow() || ssm.isInstMediaFlow())
		{
			return true;
		}

		return false;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}


	public String getPageModelName()
	{
		return "Extra Files";
	}

	public String getPageModelDescription()
	{
		return "Extra Files to be included during clone operation.";
	}

	public List getFMWProvBeansList()
	{
		return getFilesList();
	}

	public String getMessage()
	{
		return msg.toString();
	}

	/**
	 * The empty checks stop at the first failure, while both path checks always run and add to the
	 * message; e.g. rows missing a destination give the header plus the ENTER_DEST_LOC text and
	 * return false without checking paths.
	 */
	public boolean validate()
	{
		boolean valid = true;

		msg = new StringBuffer();

		msg.append(getBundle().getString("STR_FILES")+": \n");

		if(ValidationUtil.isNullorEmpty(filesList, "SourceLocation"))
		{
			msg.append(getBundle().getString("ENTER_SOURCE_LOC")+"\n");
			return false;
		}

		if(ValidationUtil.isNullorEmpty(filesList, "DestinationLocation"))
		{
			msg.append(getBundle().getString("ENTER_DEST_LOC")+"\n");
			return false;
		}

		if(!ValidationUtil.isValidUnixPath(filesList, "SourceLocation"))
		{
			valid = false;
			msg = msg.append(getBundle().getString("ENTER_VALID_SOURCE_LOC")+"\n");
		}

		if(!ValidationUtil.isValidUnixPath(filesList, "DestinationLocation"))
		{
			valid = false;
			msg = msg.append(getBundle().getString("ENTER_VALID_DEST_LOC")+"\n");
		}

		return valid;
	}

    public void setSrcHost(String srcHost)
    {
        this.srcHost = srcHost;
    }

    public void setDestHost(String destHost)
    {
        this.destHost = destHost;
    }

    /**
     * Builds a row whose three string fields are empty, marked old or new as asked and carrying
     * the current hosts.
     */
    public FileBean createNewRow(boolean old)
    {
        FileBean fb = new FileBean("", "", "");
        fb.setOld(old);
        fb.setSrcHost(srcHost);
        fb.setDestHost(destHost);

        return fb;
    }

}

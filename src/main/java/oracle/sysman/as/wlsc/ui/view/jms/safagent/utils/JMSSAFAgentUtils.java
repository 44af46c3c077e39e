/*
 * Builds the dropdown of localized SAF agent service types and answers, for a list of SAF agent
 * monitoring rows, whether any row is paused or running for incoming, forwarding or receiving.
 * Each check walks the rows in order, casts the ones of a known bean type and stops at the first
 * match; a null or empty list gives false. The receiving checks look only at statistics rows,
 * while the other checks also look at remote endpoint rows. Rows of any other type are skipped.
 */
package oracle.sysman.as.wlsc.ui.view.jms.safagent.utils;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentMntrRemoteEndPntTableBean;
import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentMntrStatsTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.utils.JMSTableUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Array of UTIL methods to be used by SAF Agent table.
 */
public class JMSSAFAgentUtils extends JMSTableUtils
{
	private final static Logger LOG = Logger.getLogger(JMSSAFAgentUtils.class,"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"); //$NON-NLS-1$
	
	/**
	 * Resource keys that getSAFAgentTypes resolves against the JMSMsg bundle; their order here
	 * does not set the order of the options, because the labels are sorted.
	 */
	private final static String SAF_AGENT_TYPE_KEYS[] =
	{
		"jms.safagent.createsafagent.servicetype.both.label",				//$NON-NLS-1$
	    "jms.safagent.createsafagent.servicetype.sendingonly.label",		//$NON-NLS-1$
	    "jms.safagent.createsafagent.servicetype.receivingonly.label"		//$NON-NLS-1$
	};
	

	/**
     * Create select items for the SAF Agent types
     * @return SelectItem options
     */
    public static List<SelectItem> getSAFAgentTypes()
    {
    	// The TreeSet sorts the labels in natural String order and drops duplicates, so the blank
    	// entry always sorts first; if two keys localize to the same text, only one option is
    	// shown.
    	Set<String> options = new TreeSet<String>();
    	
    	// Add a "blank" option.
    	options.add("");					//$NON-NLS-1$
    	
    	for (String typeKey : SAF_AGENT_TYPE_KEYS)
    	{
        	final String msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", typeKey); //$NON-NLS-1$
        	options.add(msg);
    	}
    	// The array is sized to the key count of three, but the set normally holds four entries
    	// with the blank, so toArray returns a new array of the right size.
    	return GeneralUtil.getSelectChoiceUIData(options.toArray(new String[SAF_AGENT_TYPE_KEYS.length]));
    }
	
	
	/**
	 * Returns true at the first statistics or remote endpoint row paused for incoming; for rows
	 * [running, paused] the loop stops at the second row.
	 */
	public static boolean isAnyIncomingPaused
	(final List<ConsoleValueObject> rows)
	{
		boolean result = false;
		if (rows != null)
		{
			for (ConsoleValueObject row : rows)
			{
				// Each branch casts only after its instanceof test, so rows of other types never
				// throw and never count.
				if (row instanceof SAFAgentMntrStatsTableBean)
				{
    				final SAFAgentMntrStatsTableBean tableBean = (SAFAgentMntrStatsTableBean) row;
    				if (tableBean.isPausedForIncoming())
    				{
    					result = true;
    					break;
    				}
				}
				else if (row instanceof SAFAgentMntrRemoteEndPntTableBean)
				{
    				final SAFAgentMntrRemoteEndPntTableBean tableBean = (SAFAgentMntrRemoteEndPntTableBean) row;
    				if (tableBean.isPausedForIncoming())
    				{
    					result = true;
    					break;
    				}
				}
			}
		}
		return result;
	}

	
	/**
	 * Returns true if any statistics or remote endpoint row is not paused for incoming; for a
	 * mixed list, both this and isAnyIncomingPaused return true.
	 */
	public static boolean isAnyIncomingResumed
	(final List<ConsoleValueObject> rows)
	{
		boolean result = false;
		if (rows != null)
		{
			for (ConsoleValueObject row : rows)
			{
				if (row instanceof SAFAgentMntrStatsTableBean)
				{
    				final SAFAgentMntrStatsTableBean tableBean = (SAFAgentMntrStatsTableBean) row;
    				if (!tableBean.isPausedForIncoming())
    				{
    					result = true;
    					break;
    				}
				}
				else if (row instanceof SAFAgentMntrRemoteEndPntTableBean)
				{
    				final SAFAgentMntrRemoteEndPntTableBean tableBean = (SAFAgentMntrRemoteEndPntTableBean) row;
    				if (!tableBean.isPausedForIncoming())
    				{
    					result = true;
    					break;
    				}
				}
			}
		}
		return result;
	}
	
	

	/**
	 * Same scan as the incoming check, but it tests the forwarding pause flag on both row types.
	 */
	public static boolean isAnyForwardingPaused
	(final List<ConsoleValueObject> rows)
	{
		boolean result = false;
		if (rows != null)
		{
			for (ConsoleValueObject row : rows)
			{
				if (row instanceof SAFAgentMntrStatsTableBean)
				{
    				final SAFAgentMntrStatsTableBean tableBean = (SAFAgentMntrStatsTableBean) row;
    				if (tableBean.isPausedForForwarding())
    				{
    					result = true;
    					break;
    				}
				}
				else if (row instanceof SAFAgentMntrRemoteEndPntTableBean)
				{
    				final SAFAgentMntrRemoteEndPntTableBean tableBean = (SAFAgentMntrRemoteEndPntTableBean) row;
    				if (tableBean.isPausedForForwarding())
    				{
    					result = true;
    					break;
    				}
				}
			}
		}
		return result;
	}

	
	/**
	 * Returns true at the first statistics or remote endpoint row not paused for forwarding; a
	 * list with only paused rows gives false.
	 */
	public static boolean isAnyForwardingResumed
	(final List<ConsoleValueObject> rows)
	{
		boolean result = false;
		if (rows != null)
		{
			for (ConsoleValueObject row : rows)
			{
				if (row instanceof SAFAgentMntrStatsTableBean)
				{
    				final SAFAgentMntrStatsTableBean tableBean = (SAFAgentMntrStatsTableBean) row;
    				if (!tableBean.isPausedForForwarding())
    				{
    					result = true;
    					break;
    				}
				}
				else if (row instanceof SAFAgentMntrRemoteEndPntTableBean)
				{
    				final SAFAgentMntrRemoteEndPntTableBean tableBean = (SAFAgentMntrRemoteEndPntTableBean) row;
    				if (!tableBean.isPausedForForwarding())
    				{
    					result = true;
    					break;
    				}
				}
			}
		}
		return result;
	}
	
	
	/**
	 * Only statistics rows are tested here, so a list holding only remote endpoint rows always
	 * gives false.
	 */
	public static boolean isAnyReceivingPaused
	(final List<ConsoleValueObject> rows)
	{
		boolean result = false;
		if (rows != null)
		{
			for (ConsoleValueObject row : rows)
			{
				if (row instanceof SAFAgentMntrStatsTableBean)
				{
    				final SAFAgentMntrStatsTableBean tableBean = (SAFAgentMntrStatsTableBean) row;
    				if (tableBean.isPausedForReceiving())
    				{
    					result = true;
    					break;
    				}
				}
			}
		}
		return result;
	}

	
	/**
	 * Returns true at the first statistics row not paused for receiving; remote endpoint rows are
	 * ignored, as in isAnyReceivingPaused.
	 */
	public static boolean isAnyReceivingResumed
	(final List<ConsoleValueObject> rows)
	{
		boolean result = false;
		if (rows != null)
		{
			for (ConsoleValueObject row : rows)
			{
				if (row instanceof SAFAgentMntrStatsTableBean)
				{
    				final SAFAgentMntrStatsTableBean tableBean = (SAFAgentMntrStatsTableBean) row;
    				if (!tableBean.isPausedForReceiving())
    				{
    					result = true;
    					break;
    				}
				}
			}
		}
		return result;
	}
	
}

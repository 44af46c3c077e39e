/*
 * Holds the Korean texts for the same policy attachment message keys, as one static table of {key,
 * text} rows. The public constants name the keys, contents pairs them with texts, and getContents
 * passes the table to ListResourceBundle for lookup. The key constants and their values match
 * those of the Japanese and Brazilian Portuguese bundles, so one key string resolves to the text
 * of whichever locale getBundle selects.
 */
package oracle.sysman.emas.rsc.policyAttachment;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a Korean locale through the _ko suffix on the base name.
 */
public class PolicyAttachmentLogMsg_ko extends ListResourceBundle
{
	public static final String EM_00601 = "EM-00601";
	public static final String EM_00602 = "EM-00602";
	public static final String EM_00603 = "EM-00603";
	public static final String CAUSE00601 = "CAUSE-00601";
	public static final String CAUSE00602 = "CAUSE-00602";
	public static final String CAUSE00603 = "CAUSE-00603";
	public static final String ACTION00601 = "ACTION-00601";
	public static final String ACTION00602 = "ACTION-00602";
	public static final String ACTION00603 = "ACTION-00603";
    /**
     * As in the other bundles, all eleven constants from EM_00604 to EM_00614 equal "OBSOLETE", so
     * their rows target one key; whichever of them a caller passes, it reaches the same single
     * entry.
     */
    public static final String EM_00604 = "OBSOLETE";
	public static final String EM_00605 = "OBSOLETE";
	public static final String EM_00606 = "OBSOLETE";
	public static final String EM_00607 = "OBSOLETE";
	public static final String EM_00608 = "OBSOLETE";
	public static final String EM_00609 = "OBSOLETE";
	public static final String EM_00610 = "OBSOLETE";
	public static final String EM_00611 = "OBSOLETE";
	public static final String EM_00612 = "OBSOLETE";
	public static final String EM_00613 = "OBSOLETE";
	public static final String EM_00614 = "OBSOLETE";

	/**
	 * Both the key and the text of the last row are this string, so a lookup of the class name
	 * gives back the name unchanged.
	 */
	public static final String OJDL="oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
	/**
	 * In the Korean patterns the EM_00604 text places {1} before {0}, so formatting it with ("P",
	 * "S") prints S first; EM_00609 and EM_00610 run {0}, {2}, {1}. The texts for EM_00609 through
	 * EM_00612 end with a space after the period, and that space stays in any formatted message.
	 */
	private static final Object[][] contents =
	{

		{ EM_00601, "\uc6f9 \uc11c\ube44\uc2a4 \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0 \ub300\ud55c WSDL\uc744 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ EM_00602, "\uc815\ucc45\uc744 \ucca8\ubd80/\ubd84\ub9ac\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
		{ EM_00603, "\ub300\uc0c1 \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc5d0\uc11c \uc815\ucc45 \uc8fc\uccb4\ub97c \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { EM_00604, "{1} \uc8fc\uccb4\uc5d0 {0} \uc815\ucc45\uc744 \ub4f1\ub85d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { EM_00605, "{1} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc5d0 \uc788\ub294 {0} \uc8fc\uccb4\ub97c \uac80\uc99d\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { EM_00606, "\uc8fc\uccb4 \uc815\ubcf4\ub97c \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { EM_00607, "{0} \uc815\ucc45\uc5d0 \ub300\ud55c \uc815\ubcf4\ub97c \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { EM_00608, "{0} \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0 \ub300\ud55c \uc815\ucc45\uc774 \uc11c\ubc84\uce21 \uc815\ucc45\uacfc \ud638\ud658\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
        { EM_00609, "{0} \uc815\ucc45\uc774 {2} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc5d0 \uc788\ub294 {1} \uc8fc\uccb4\uc5d0 \uc131\uacf5\uc801\uc73c\ub85c \ucca8\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " },
        { EM_00610, "{0} \uc815\ucc45\uc774 {2} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc5d0 \uc788\ub294 {1} \uc8fc\uccb4\uc5d0\uc11c \uc131\uacf5\uc801\uc73c\ub85c \ubd84\ub9ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " },
        { EM_00611, "\ub300\ub7c9 \ucca8\ubd80\uac00 {0}\uac1c\uc758 \uc815\ucc45\uc744 {1}\uac1c\uc758 \uc8fc\uccb4\uc5d0 \ucca8\ubd80\ud569\ub2c8\ub2e4. " },
        { EM_00612, "\ud638\ud658 \ud074\ub77c\uc774\uc5b8\ud2b8 \uc815\ucc45\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " },
        { EM_00613, "{0} \uc8fc\uccb4\uc5d0 \uc815\ucc45\uc744 \ucca8\ubd80\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
        { EM_00614, "\uc815\ucc45 \ucca8\ubd80 \ubaa8\ub4c8\uc744 \uc2dc\uc791\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },

         // Cause and Action
        { CAUSE00601, "\ub300\uc0c1 \uc6f9 \uc11c\ube44\uc2a4 \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
        { CAUSE00602, "\ub300\uc0c1 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub610\ub294 Oracle WSM \uc815\ucc45 \uad00\ub9ac\uc790\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
        { CAUSE00603, "\ub300\uc0c1 \uc6f9 \uc11c\ube44\uc2a4 \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
        { ACTION00601, "\ub300\uc0c1 \uc6f9 \uc11c\ube44\uc2a4 \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc774 \uc2e4\ud589 \uc911\uc778\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },
        { ACTION00602, "\ub300\uc0c1 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ubc0f Oracle WSM \uc815\ucc45 \uad00\ub9ac\uc790\uac00 \uc2e4\ud589 \uc911\uc778\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },
        { ACTION00603, "\ub300\uc0c1 \uc6f9 \uc11c\ube44\uc2a4 \uc560\ud50c\ub9ac\ucf00\uc774\uc158\uc774 \uc2e4\ud589 \uc911\uc778\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

              {OJDL, OJDL},
	};

	/**
	 * ListResourceBundle calls this to obtain its rows; the method returns the same static array
	 * on every call rather than a fresh one.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}

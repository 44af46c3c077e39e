/*
 * English-locale bundle with no entries; JEEAppCompClientSideMsg supplies every key.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

public class JEEAppCompClientSideMsg_en
  extends JEEAppCompClientSideMsg
{
}

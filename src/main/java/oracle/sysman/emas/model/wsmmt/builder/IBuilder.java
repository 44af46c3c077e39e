/*
 * Contract for producing a WSMMT node tree and exposing its root.
 */
package oracle.sysman.emas.model.wsmmt.builder;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;

public interface IBuilder
{
	public WSMMTNode getResult();
	
	public WSMMTNode build() throws Exception;
}
